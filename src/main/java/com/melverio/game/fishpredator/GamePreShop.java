/*
 * Runs the pre-level screen with two tabs: a tool shop, where coins buy tools and extra lives, and
 * a fish picker, where unlocked fish are chosen and locked ones are unlocked with coins through a
 * yes/no popup. The constructor and setFish load bitmaps and build buttons once. init(int) then
 * loads the level, unlock flags, tool counts and coins from Preference, and must run before init()
 * or drawFrame because it is what first sets the tab flag. drawFrame renders the screen from the
 * state that onTouch and its helpers change. Every purchase updates the on-screen numbers and
 * writes the new totals back to Preference.
 */
package com.melverio.game.fishpredator;

import android.os.Handler;
import android.view.MotionEvent;

import com.melverio.game.basic.Button;
import com.melverio.game.basic.ButtonMng;
import com.melverio.game.global.Constants;
import com.melverio.game.global.ConstantsAnim;
import com.melverio.game.global.ConstantsFishParas;
import com.melverio.game.global.ConstantsMethod;
import com.melverio.game.global.ConstantsToolParas;
import com.melverio.game.global.Sounds;
import com.melverio.game.global.ViewsType;
import com.melverio.game.opengl.AbstractGame;
import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.BitmapTiles;

import javax.microedition.khronos.opengles.GL10;

public class GamePreShop extends AbstractGame {

	private GameActivity _ac;

	/**
	 * Per-fish factor that scales each fish bitmap to its target icon height; it multiplies
	 * _scaleX and _scaleY when fish are drawn.
	 */
	private float[] _fishFixScale;
	private int _targetLevel;
	private int _coinNum;
	/**
	 * Display copy of _coinNum, capped at 999999, while _coinNum keeps the real total used for
	 * purchases.
	 */
	private int _showCoinNum;
	private GLTextures _textures;
	private float screen_width;

	private Button[] _btnsPreshop;
	private ButtonMng _btnMng;
	/**
	 * Shrink factor below 1 only on screens narrower than 800; otherwise 1.
	 */
	private float _fixScale;

	private Bitmap _bmpBg;
	private Bitmap _bmpCoinBox;

	private Bitmap _bmpToolBg;

	private float _scaleX;
	private float _scaleY;
	/**
	 * Center of each of the four tool boards; icon, count, price and buy-button positions are all
	 * offsets from these.
	 */
	private float[][] _posToolBoardXY;
	private Bitmap[] _bmpToolIcon;
	private float[][] _posToolIconXY;
	private BitmapTiles[] _numToolNum;
	private float[][] _posToolNumXleftY;

	private BitmapTiles  _numCoinNum;
	private BitmapTiles[] _numToolPrice;
	private float[][] _posToolPriceXleftY;
	/**
	 * Owned count per tool; slots 0 to 2 are tool counts and slot 3 is the life count.
	 */
	private int[] _toolTotalNum;

	private Button[] _btnsToolPurchase;

	/**
	 * Ids for the tool tab, fish tab, shop, fish bowl and play buttons, in that order;
	 * onTouchRemainBtn compares hit ids against these.
	 */
	private static final int[] btnsPreshopId = { 1001, 1002, 1003, 1004, 1005 };
	private Bitmap[] _bmpAvatarText;
	private Bitmap _bmpAvtarTextCoin;
	/**
	 * Set when the down event landed on a tab button, so the rest of that gesture does no more
	 * button work.
	 */
	private boolean _onTouchCardBtn;
	/**
	 * Set when the down event was taken by a top-bar button, so move and up events for that
	 * gesture go to onTouchRemainBtn.
	 */
	private boolean _onTouchRemainBtn;

	private static final int tool_num = 4;

	private static final int[] bmpToolIconIndexs = { 198, 210, 211, 178 };

	/**
	 * Boxed Boolean that stays null until init(int) runs; true shows the tool tab, false shows the
	 * fish tab.
	 */
	private Boolean _inViewTool;

	private float[][] _fish_pos;
	private Button[] _btnFishIce;
	private boolean[] _fish_unlock;

	private GameNemoUnlockMng _gameNemoUnlockMng;
	private Bitmap _fishIce1;
	private Bitmap _fishLock;
	private Bitmap[] _fish;
	private Bitmap[] _fishShadow;
	private Bitmap _bmpLable;
	private float[][] _fishLablePos;

	/**
	 * Index of the currently chosen fish, read from and written to the "nemo type index"
	 * preference.
	 */
	private int _selectFishIndex;
	private float[][] _shadowPosFix;
	private BitmapTiles[] _fishUnlockCoinsNum;
	private Button[] _btnfishUnlockView;
	private Bitmap _bmpFishUnlockBg;
	private boolean _inFishUnlockView;
	/**
	 * Fish index (1 to 3) whose unlock popup is open; it selects the popup text, the price and the
	 * fish to unlock.
	 */
	private int _inFishUnlockIndex;

	private float _fishUnlockBgX;
	private float _fishUnlockBgY;
	private float[][] _fishFixPos;
	/**
	 * Set on a fish-tab down so that the up and move events of that gesture are ignored.
	 */
	private boolean _onTouchIce;
	private float _fishLableNumFixX;
	private float _fishLableNumFixY;
	private float _fishLableLockFixX;
	private float _fishLableLockFixY;

	/**
	 * Loads the shared bitmaps, works out the scale and builds the tool-tab and top-bar buttons
	 * once; per-visit state is filled by init(int).
	 */
	public GamePreShop(GameActivity ac, GLTextures textures, Handler handler) {
		super(ac, handler);
		_ac = ac;
		_fixScale = 1.0f;
		_textures = textures;
		screen_width = Constants.SCREEN_WIDTH;
		_gameNemoUnlockMng = new GameNemoUnlockMng(ac);

		_btnMng = ac.getBtnMng();

		_bmpBg = ac.getBmpStore().load(textures, 120);// background
		_bmpCoinBox = ac.getBmpStore().load(textures, 728);// coin box
		_bmpToolBg = ac.getBmpStore().load(textures, 756);// tool bg

		// Worked scale: at width 480, _fixScale is 0.6, so _scaleX = 800/480*0.6 = 1.0 and _scaleY
		// = 0.6; at width 1280, _fixScale stays 1, so _scaleX = 0.625 and _scaleY = 1.
		if (Constants.SCREEN_WIDTH < 800) {
			_fixScale = Constants.SCREEN_WIDTH / 800f;
		}

		_scaleX = 800f / Constants.SCREEN_WIDTH * _fixScale;
		_scaleY = 1f * _fixScale;

		_posToolBoardXY = new float[][] { { 225f, 311f }, { 543f, 311f },
				{ 225f, 143f }, { 543f, 143f } };

		_numToolNum = new BitmapTiles[tool_num];
		_numCoinNum = new BitmapTiles(textures, 118, 10);
		_numToolPrice = new BitmapTiles[tool_num];

		for (int i = 0; i < tool_num; i++) {

			_numToolNum[i] = new BitmapTiles(textures, 755, 10);// tool number
		}

		// Prices are fixed, so their digit tiles are built once here and never refreshed.
		for (int i = 0; i < tool_num; i++) {

			_numToolPrice[i] = new BitmapTiles(textures, 135, 10);
			ConstantsMethod.updateBitmapTilesNum(
					ConstantsToolParas.SHOP_TOOL_PRICE[i], _numToolPrice[i]);
		}

		_btnsToolPurchase = new Button[tool_num];
		for (int i = 0; i < tool_num; i++) {

			// Each buy button gets the tool index as its id, so onKeyUp returns the index that
			// selectToolPurchase uses directly.
			_btnsToolPurchase[i] = _ac.getBtnMng().newButtonCenter(
					_posToolBoardXY[i][0] + 56 * _scaleX,
					_posToolBoardXY[i][1] - 28f * _scaleY, 757, 758, i, 800,
					480);
		}

		_bmpToolIcon = new Bitmap[tool_num];
		for (int i = 0; i < tool_num; i++) {

			_bmpToolIcon[i] = ac.getBmpStore().load(textures,
					bmpToolIconIndexs[i]);// load tool texture
		}

		_posToolIconXY = new float[tool_num][2];
		for (int i = 0; i < tool_num; i++) {

			// The icon sits left of and above the board center, with offsets scaled like the board
			// itself.
			_posToolIconXY[i][0] = _posToolBoardXY[i][0] - 73f * _scaleX;
			_posToolIconXY[i][1] = _posToolBoardXY[i][1] + 17f * _scaleY;
		}

		_posToolNumXleftY = new float[tool_num][2];
		for (int i = 0; i < tool_num; i++) {

			_posToolNumXleftY[i][0] = _posToolBoardXY[i][0] - 77f * _scaleX;
			_posToolNumXleftY[i][1] = _posToolBoardXY[i][1] - 42f * _scaleY;
		}

		// The price sits right of and above the board center, and the count sits left of and below
		// it; both are left-aligned and vertically centered when drawn.
		_posToolPriceXleftY = new float[tool_num][2];
		for (int i = 0; i < tool_num; i++) {

			_posToolPriceXleftY[i][0] = _posToolBoardXY[i][0] + 52f * _scaleX;
			_posToolPriceXleftY[i][1] = _posToolBoardXY[i][1] + 28f * _scaleY;
		}

		// Only the two tab buttons get 16-pixel padding on every side, which enlarges their touch
		// area.
		_btnsPreshop = new Button[btnsPreshopId.length];
		_btnsPreshop[0] = _ac.getBtnMng().newButtonB(128, 415, 752, 751, // tool
																			// btn
																			// shop
				btnsPreshopId[0], 800, 480, true);
		_btnsPreshop[0].setPadding(16, 16, 16, 16);

		_btnsPreshop[1] = _ac.getBtnMng().newButtonB(266, 415, 746, 745, // fish
																			// btn
																			// shop
				btnsPreshopId[1], 800, 480, true);
		_btnsPreshop[1].setPadding(16, 16, 16, 16);

		_btnsPreshop[2] = _ac.getBtnMng().newButtonCenter(600, 449, 747, 748, // shop
																							// btn
				btnsPreshopId[2], 800, 480, true);
		_btnsPreshop[2].setPadding(16, 16, 16, 16);

		_btnsPreshop[3] = _ac.getBtnMng().newButtonCenter(744, 434, 753, 754, // view
				btnsPreshopId[3],
				800, 480, true);// fish bowl
		_btnsPreshop[4] = _ac.getBtnMng().newButtonCenter(760, 230, 749, 750, // play btn
				btnsPreshopId[4],
				800, 480, true);// play

		// Popup text for fish 1 to 3, read with fish index minus one.
		_bmpAvatarText = new Bitmap[3];

		_bmpAvatarText[0] = _ac.getBmpStore().load(textures, 740);// text image
		_bmpAvatarText[1] = _ac.getBmpStore().load(textures, 741);// text image
		_bmpAvatarText[2] = _ac.getBmpStore().load(textures, 742);// text image

		_bmpAvtarTextCoin = _ac.getBmpStore().load(textures, 739);// coin text
																	// image

		_toolTotalNum = new int[tool_num];

		setFish();

	}

	/**
	 * Loads the fish-tab assets and lays out a 2x2 grid of fish, the ice buttons over locked fish,
	 * their price plates, and the unlock popup with its two buttons.
	 */
	private void setFish() {
		_bmpLable = _ac.getBmpStore().load(_textures, 764); // plate
		// Per-fish shadow offset from the fish cell, applied only under the selected fish.
		_shadowPosFix = new float[][] { { 0f, 0f }, { -2f * _scaleX, 6f * _scaleY },
				{ 0f * _scaleX, 13f * _scaleY }, { -2f * _scaleX, 2f * _scaleY } };

		_fish_pos = new float[4][2];
		_fish_unlock = new boolean[4];
		_fishShadow = new Bitmap[4];
		_fish = new Bitmap[4];

		for (int i = 0; i < 4; i++) {
			_fishShadow[i] = _ac.getBmpStore().load(_textures,
					ConstantsAnim.SHOP_FISH_SHADOW_IDS[i]);
			_fish[i] = _ac.getBmpStore().load(_textures,
					ConstantsAnim.SHOP_FISH_IDS[i]);
		}

		// The target icon height divided by the bitmap height, so fish of different sizes are
		// drawn at their target heights.
		_fishFixScale = new float[4];
		for (int i = 0; i < 4; i++) {
			_fishFixScale[i] = ConstantsFishParas.FISH_AVATAR_UNLOCK_ICON_HEIGHT[i]
					/ _fish[i].getHeight();
		}

		_bmpFishUnlockBg = _ac.getBmpStore().load(_textures, 763); // base
		// The popup is centered horizontally at y 220; yes (id 0) sits 120 scaled units left of
		// center and no (id 1) the same distance right.
		_fishUnlockBgX = Constants.SCREEN_WIDTH / 2f;
		_fishUnlockBgY = 220;
		_btnfishUnlockView = new Button[2];
		_btnfishUnlockView[0] = _btnMng.newButtonCenter(_fishUnlockBgX - 120
				* _scaleX, _fishUnlockBgY - 78 * _scaleY, 87, 88, 0,
				Constants.SCREEN_WIDTH, 480);
		_btnfishUnlockView[1] = _btnMng.newButtonCenter(_fishUnlockBgX + 120
				* _scaleX, _fishUnlockBgY - 78 * _scaleY, 84, 85, 1,
				Constants.SCREEN_WIDTH, 480);

		_fishFixPos = new float[][] { { 6f * _scaleX, -3f * _scaleY },
				{ 0f, 0f }, { 1f, 11f * _scaleY }, { 0f, -3f * _scaleY } };

		_fishIce1 = _ac.getBmpStore().load(_textures, 743); // ice mask
		_fishLock = _ac.getBmpStore().load(_textures, 765); // lock word

		_inFishUnlockView = false;

		// Columns at 27.5% and 67.5% of screen width, for example x 220 and 540 at width 800, with
		// rows at y 306 and 117.
		_fish_pos[0][0] = 0.275f * screen_width;
		_fish_pos[0][1] = 306;
		_fish_pos[1][0] = 0.675f * screen_width;
		_fish_pos[1][1] = 306;
		_fish_pos[2][0] = 0.275f * screen_width;
		_fish_pos[2][1] = 117;
		_fish_pos[3][0] = 0.675f * screen_width;
		_fish_pos[3][1] = 117;

		// Same texture for both button states; the id is the fish index, which selectIce receives.
		_btnFishIce = new Button[4];
		for (int i = 0; i < 4; i++) {
			_btnFishIce[i] = _btnMng.newButtonCenter(_fish_pos[i][0],
					_fish_pos[i][1], 744, 744, i, Constants.SCREEN_WIDTH, 480);
		}

		// Row 0 is empty and only fish 1 to 3 get unlock prices, so the locked-fish drawing path
		// expects fish 0 to be unlocked.
		_fishLablePos = new float[][] { {},
				{ 0.82375f * screen_width, 352f }, { 0.41125f * screen_width, 155f },
				{ 0.82375f * screen_width, 155f } };

		_fishUnlockCoinsNum = new BitmapTiles[4];
		for (int i = 1; i < 4; i++) {
			_fishUnlockCoinsNum[i] = new BitmapTiles(_textures, 135, 10);
			ConstantsMethod.updateBitmapTilesNum(
					ConstantsFishParas.FISH_AVATAR_UNLOCK_COIN[i],
					_fishUnlockCoinsNum[i]);
		}
		// Offsets from the plate point for the tilted price and for the lock word.
		_fishLableNumFixX = 6f * _scaleX;
		_fishLableNumFixY = -15f * _scaleY;

		_fishLableLockFixX = 39f * _scaleX;
		_fishLableLockFixY = 2f * _scaleY;

	}

	/**
	 * Full reset for a new level: opens the tool tab, reloads the unlock flags and selection, the
	 * tool and life counts, and the coins.
	 */
	public void init(int level) {
		_inViewTool = true;
		_targetLevel = level;
		setBtnCardShow();
		initFish();
		initToolNum();
		initRemain();
	}

	/**
	 * Refreshes only the coin total and the tab buttons, keeping the current tab, level, fish
	 * state and tool counts.
	 */
	public void init() {
		initRemain();
		setBtnCardShow();

	}

	private void initFish() {
		_inFishUnlockView = false;
		_gameNemoUnlockMng.init(_ac);
		int[] unlock = _gameNemoUnlockMng.getUnlock();
		int len = unlock.length;

		// Copies the manager's flags, where 1 means unlocked and any other value means locked.
		for (int i = len - 1; i >= 0; i--) {
			if (unlock[i] == 1) {
				_fish_unlock[i] = true;
			} else {
				_fish_unlock[i] = false;
			}
		}
		_selectFishIndex = Preference.getInt(_ac, "nemo type index");
	}

	/**
	 * The first three slots are read per tool index and the last slot comes from the stored life
	 * count.
	 */
	private void initToolNum() {
		int len = tool_num - 1;
		for (int i = 0; i < len; i++) {

			_toolTotalNum[i] = Preference.getToolNum(_ac, i);
			ConstantsMethod.updateBitmapTilesNum(_toolTotalNum[i],
					_numToolNum[i]);
		}

		_toolTotalNum[tool_num - 1] = Preference.getLife(_ac);
		ConstantsMethod.updateBitmapTilesNum(_toolTotalNum[tool_num - 1],
				_numToolNum[tool_num - 1]);
	}

	private void initRemain() {

		// Example: a stored 1234567 coins shows as 999999 but keeps 1234567 for spending.
		_coinNum = Preference.getScore(_ac);
		if (_coinNum > 999999) {
			_showCoinNum = 999999;
		} else {
			_showCoinNum = _coinNum;
		}
		ConstantsMethod.updateBitmapTilesNum(_showCoinNum, _numCoinNum);
	}

	/**
	 * Lights the active tab button and shows the ad only on the tool tab.
	 */
	private void setBtnCardShow() {
		if (_inViewTool) {

			_btnsPreshop[0].BtnOn();
			_btnsPreshop[1].BtnOff();
			_ac.showAd();
		} else {
			_btnsPreshop[0].BtnOff();
			_btnsPreshop[1].BtnOn();
			_ac.removeAd();
		}
	}

	/**
	 * Nothing changes per frame; state changes only in the touch handlers and the init methods.
	 */
	@Override
	protected void updateFrameImpl() {

	}

	@Override
	public void drawFrame(GL10 gl) {
		gl.glPushMatrix();
		_bmpBg.draw(gl);
		gl.glPopMatrix();

		gl.glPushMatrix();
		gl.glTranslatef(403, 430, 0);
		_bmpCoinBox.draw(gl); // draw base of total coin
		gl.glPopMatrix();

		_btnMng.drawBtns(gl, _btnsPreshop);

		if (_inViewTool) {
			drawTool(gl);
		} else {
			drawFish(gl);
			drawFishUnlock(gl);
		}

		gl.glPushMatrix();
		gl.glTranslatef(453, 447, 0);
		gl.glScalef(_scaleX, _scaleY, 1f);
		// Shifting down by half the scaled height centers the digits vertically on y 447, with
		// their left edge at x 453.
		gl.glTranslatef(0, -_numCoinNum.getHeight() / 2f, 0);
		_numCoinNum.draw(gl); // draw total coin number
		gl.glPopMatrix();
	}

	/**
	 * For each board draws the base, icon, buy button, owned count and price, in that order.
	 */
	private void drawTool(GL10 gl) {
		for (int i = 0; i < tool_num; i++) {

			gl.glPushMatrix();
			_bmpToolBg.drawFlip(gl, _posToolBoardXY[i][0],
					_posToolBoardXY[i][1], true, _scaleX, _scaleY); // draw base
																	// of tool
			gl.glPopMatrix();
			gl.glPushMatrix();
			_bmpToolIcon[i].drawFlip(gl, _posToolIconXY[i][0],
					_posToolIconXY[i][1], true, _scaleX, _scaleY); // draw icon
																	// of tool
			gl.glPopMatrix();

			_btnMng.drawBtns(gl, _btnsToolPurchase[i]);

			gl.glPushMatrix();
			gl.glTranslatef(_posToolNumXleftY[i][0], _posToolNumXleftY[i][1], 0);
			gl.glScalef(_scaleX, _scaleY, 1f);
			gl.glTranslatef(0, -_numToolNum[i].getHeight() / 2f, 0);
			_numToolNum[i].draw(gl); // draw number of tool
			gl.glPopMatrix();

			gl.glPushMatrix();
			gl.glTranslatef(_posToolPriceXleftY[i][0],
					_posToolPriceXleftY[i][1], 0);
			gl.glScalef(_scaleX, _scaleY, 1f);
			gl.glTranslatef(0, -_numToolPrice[i].getHeight() / 2f, 0);
			_numToolPrice[i].draw(gl); // draw price number of tool
			gl.glPopMatrix();

		}
	}

	/**
	 * An unlocked fish is drawn plainly, with a shadow only if selected; a locked fish gets an ice
	 * mask, its ice button, a plate, the lock word and the tilted unlock price.
	 */
	private void drawFish(GL10 gl) {
		int fish_num = 4;
		for (int i = 0; i < fish_num; i++) {
			if (_fish_unlock[i]) {
				if (i == _selectFishIndex) {
					gl.glPushMatrix();
					_fishShadow[i].drawFlip(gl, _fish_pos[i][0]
							+ _shadowPosFix[i][0], _fish_pos[i][1]
							+ _shadowPosFix[i][1], true, _scaleX, _scaleY); // draw
																			// shadow
																			// of
																			// selected
																			// fish
					gl.glPopMatrix();
				}

				gl.glPushMatrix();
				_fish[i].drawFlip(gl, _fish_pos[i][0] + _fishFixPos[i][0],
						_fish_pos[i][1] + _fishFixPos[i][1], false, _scaleX
								* _fishFixScale[i], _scaleY * _fishFixScale[i]);
				gl.glPopMatrix();
			} else {
				gl.glPushMatrix();
				_fishIce1.drawFlip(gl, _fish_pos[i][0], _fish_pos[i][1], true,
						_scaleX, _scaleY); // draw ice mask
				gl.glPopMatrix();

				gl.glPushMatrix();
				_fish[i].drawFlip(gl, _fish_pos[i][0] + _fishFixPos[i][0],
						_fish_pos[i][1] + _fishFixPos[i][1], false, _scaleX
								* _fishFixScale[i], _scaleY * _fishFixScale[i]);
				gl.glPopMatrix();

				gl.glPushMatrix();
				_btnFishIce[i].draw(gl); // ice button
				gl.glPopMatrix();

				gl.glPushMatrix();
				_bmpLable.drawFlip(gl, _fishLablePos[i][0], _fishLablePos[i][1],
						true, _scaleX, _scaleY); // plate
				gl.glPopMatrix();

				// Both offsets add up to the plate point; the final negative half-size shift
				// centers the lock word on that point.
				gl.glPushMatrix();
				gl.glTranslatef(_fishLableLockFixX, _fishLableLockFixY, 0);
				gl.glTranslatef(_fishLablePos[i][0], _fishLablePos[i][1], 0);
				gl.glScalef(_scaleX, _scaleY, 1f);
				gl.glTranslatef(-_fishLock.getWidth() / 2f,
						-_fishLock.getHeight() / 2f, 0); // center fix
				_fishLock.draw(gl); // lock word
				gl.glPopMatrix();

				gl.glPushMatrix();
				gl.glTranslatef(_fishLableNumFixX, _fishLableNumFixY, 0);
				gl.glTranslatef(_fishLablePos[i][0], _fishLablePos[i][1], 0);
				// Rotation is applied before scaling and before the centering shift, so the price
				// tilts by 21 degrees around its own center.
				gl.glRotatef(-21f, 0, 0, 1);
				gl.glScalef(_scaleX, _scaleY, 1f);
				gl.glTranslatef(-_fishUnlockCoinsNum[i].getWidth() / 2f,
						-_fishUnlockCoinsNum[i].getHeight() / 2f, 0); // center
																		// fix
				_fishUnlockCoinsNum[i].draw(gl);
				gl.glPopMatrix();
			}
		}
	}

	/**
	 * Draws the popup only while it is open; fish 1 uses slightly higher text rows than fish 2 and
	 * 3, and index 0 gets only the base and buttons.
	 */
	private void drawFishUnlock(GL10 gl) {
		if (_inFishUnlockView) {
			gl.glPushMatrix();
			_bmpFishUnlockBg.drawFlip(gl, _fishUnlockBgX, _fishUnlockBgY, true,
					_scaleX, _scaleY); // popup base
			gl.glPopMatrix();

			switch (_inFishUnlockIndex) {
			case 1:
				gl.glPushMatrix();

				gl.glTranslatef(_fishUnlockBgX - _scaleX * 227,
						_fishUnlockBgY + 42f * _scaleY, 0);
				gl.glScalef(_scaleX, _scaleY, 1f);
				// Popup text is indexed from fish 1, hence the minus one.
				_bmpAvatarText[_inFishUnlockIndex - 1].draw(gl);
				gl.glPopMatrix();
				gl.glPushMatrix();

				gl.glTranslatef(_fishUnlockBgX - _scaleX * 227,
						_fishUnlockBgY - 17f * _scaleY, 1);
				gl.glScalef(_scaleX, _scaleY, 1f);
				_bmpAvtarTextCoin.draw(gl);
				gl.glPopMatrix();
				gl.glPushMatrix();

				gl.glTranslatef(_fishUnlockBgX - _scaleX * 108,
						_fishUnlockBgY - 11f * _scaleY, 0);
				gl.glScalef(_scaleX, _scaleY, 1f);
				_fishUnlockCoinsNum[_inFishUnlockIndex].draw(gl);
				gl.glPopMatrix();
				break;

			case 2:
			case 3:
				gl.glPushMatrix();

				gl.glTranslatef(_fishUnlockBgX - _scaleX * 227,
						_fishUnlockBgY + 38 * _scaleY, 0);
				gl.glScalef(_scaleX, _scaleY, 1f);
				_bmpAvatarText[_inFishUnlockIndex - 1].draw(gl);
				gl.glPopMatrix();
				gl.glPushMatrix();

				gl.glTranslatef(_fishUnlockBgX - _scaleX * 227,
						_fishUnlockBgY - 29f * _scaleY, 1);
				gl.glScalef(_scaleX, _scaleY, 1f);
				_bmpAvtarTextCoin.draw(gl);
				gl.glPopMatrix();
				gl.glPushMatrix();

				gl.glTranslatef(_fishUnlockBgX - _scaleX * 108,
						_fishUnlockBgY - 23f * _scaleY, 0);
				gl.glScalef(_scaleX, _scaleY, 1f);
				_fishUnlockCoinsNum[_inFishUnlockIndex].draw(gl);
				gl.glPopMatrix();

				break;

			default:
				break;
			}

			_btnMng.drawBtns(gl, _btnfishUnlockView); // popup yes/no button
		}
	}

	/**
	 * On down the flags are reset and targets are tried in priority order: top-bar buttons, then
	 * the open popup, then the tool buttons or fish ice buttons of the current tab.
	 */
	public void onTouch(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			_onTouchIce = false;
			_onTouchCardBtn = false;
			_onTouchRemainBtn = false;
			if (onTouchRemainBtn(event)) {
				_onTouchRemainBtn = true;
				break;
			}
			if (_inFishUnlockView) {// popup yes no
				_btnMng.onKeyDown(_btnfishUnlockView, event);
				break;
			}
			if (_inViewTool) {
				_btnMng.onKeyDown(_btnsToolPurchase, event);
				break;
			} else {
				// Fish choice acts on down. _onTouchIce is set even when no ice button was hit, so
				// that gesture's up and move events touch nothing else.
				int iceId = _btnMng.onKeyDown(_btnFishIce, event);// for ice
																	// button
				selectIce(iceId);

				_onTouchIce = true;
				break;
			}

		case MotionEvent.ACTION_UP:
			if (_onTouchRemainBtn) {
				onTouchRemainBtn(event);
			} else {
				if (!_onTouchIce) {
					if (_inFishUnlockView) {
						int id = _btnMng.onKeyUp(_btnfishUnlockView, event);
						// Yes spends the fish's unlock price. On success the fish is unlocked,
						// stored as the selection and the popup closes; on failure useCoin has
						// already opened the shop and the popup just closes.
						if (id == 0) {// yes
							int needCoin = ConstantsFishParas.FISH_AVATAR_UNLOCK_COIN[_inFishUnlockIndex];
							boolean res = useCoin(needCoin);
							if (res) {
								_gameNemoUnlockMng.unlockFish(_inFishUnlockIndex);// unlock
																					// fish
								_fish_unlock[_inFishUnlockIndex] = true;
								_inFishUnlockView = false;

								Preference.setInt(_ac, _inFishUnlockIndex,
										"nemo type index");// set select
																// fish
								_selectFishIndex = _inFishUnlockIndex;
								break;
							} else {
								_inFishUnlockView = false;
								break;
							}

						} else if (id == 1) {// no
							_inFishUnlockView = false;
							break;
						}
						break;

					}

					// Tool purchases fire on up, only for a gesture that began on the tool tab and
					// not on the top bar.
					if (_inViewTool) {
						int id = _btnMng.onKeyUp(_btnsToolPurchase, event);
						selectToolPurchase(id);
					}
				}
			}
			break;
		case MotionEvent.ACTION_MOVE:

			if (_onTouchRemainBtn) { // on touch card button
				onTouchRemainBtn(event);
			} else {
				if (!_onTouchIce) {
					if (_inFishUnlockView) {// popup
						_btnMng.onKeyMove(_btnfishUnlockView, event);
						break;
					}
					if (_inViewTool) {
						_btnMng.onKeyMove(_btnsToolPurchase, event);
					}
				}
				break;
			}
			break;
		default:
			break;
		}

	}

	/**
	 * Returns false when no top-bar button is hit, which lets onTouch try the other targets; tabs
	 * switch on down, and shop, fish bowl and play act on up.
	 */
	private boolean onTouchRemainBtn(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:

			int id = _btnMng.onKeyDown(_btnsPreshop, event);

			// Both -1 and -2 are treated as no button being hit.
			if ((id == -1) || (id == -2)) {
				return false;
			} else {
				// Switching to the tool tab also closes any open unlock popup.
				if (id == btnsPreshopId[0]) {
					if (!_inViewTool) {
						_inViewTool = true;
						_inFishUnlockView = false;
						setBtnCardShow();
					}
					_onTouchCardBtn = true;
				} else if (id == btnsPreshopId[1]) {
					if (_inViewTool) {
						_inViewTool = false;
						setBtnCardShow();
					}
					_onTouchCardBtn = true;
				}
				break;
			}

		case MotionEvent.ACTION_UP:

			// A tab press finishes on down, so its up event only reports that it was handled.
			if (_onTouchCardBtn) {
				return true;
			}

			int idd = _btnMng.onKeyUp(_btnsPreshop, event);

			if ((idd == -1) || (idd == -2)) {
				return false;
			} else {
				if (idd == btnsPreshopId[2]) {
					goShopView();
					break;
				} else if (idd == btnsPreshopId[3]) {
					_ac.goFishBowl(getViewType());
					break;
				} else if (idd == btnsPreshopId[4]) {
					// Starts loading the level that init(int) was given.
					_ac.startGameLoading(_targetLevel, false);

				}
				break;
			}

		case MotionEvent.ACTION_MOVE:
			if (_onTouchCardBtn) {
				return true;
			}

			_btnMng.onKeyMove(_btnsPreshop, event);

			break;
		default:
			break;
		}
		return true;
	}

	/**
	 * Ids 0 to 2 buy a tool and id 3 buys a life; each count stops growing at 99, and the click
	 * sound plays even when nothing is bought.
	 */
	private void selectToolPurchase(int id) {
		if ((id == -1) || (id == -2)) {

		} else {
			GameActivity.playSound(Sounds.Btnclick);
			if ((id < (tool_num - 1))
					&& (_toolTotalNum[id] < 99)) {
				int purePrice = ConstantsToolParas.SHOP_TOOL_PRICE[id];
				boolean res = useCoin(purePrice);
				if (res) {
					GameActivity.logEvent("ToolShop", Preference.toolTag[id], "buyTool", 1);
					_toolTotalNum[id] = _toolTotalNum[id] + 1;
					Preference.setTool(_ac, _toolTotalNum[id], id);
					ConstantsMethod.updateBitmapTilesNum(_toolTotalNum[id],
							_numToolNum[id]);
				}
			} else if ((id == (tool_num - 1))
					&& (_toolTotalNum[id] < 99)) {
				int purePrice = ConstantsToolParas.SHOP_TOOL_PRICE[id];
				boolean res = useCoin(purePrice);
				if (res) {
					GameActivity.logEvent("ToolShop", "life", "buyTool", 1);
					_toolTotalNum[id] = _toolTotalNum[id] + 1;
					Preference.setLife(_ac, _toolTotalNum[id]);
					ConstantsMethod.updateBitmapTilesNum(_toolTotalNum[id],
							_numToolNum[id]);
				}
			}
		}
	}

	/**
	 * A hit on an unlocked fish selects and stores it; a hit on a locked fish opens the unlock
	 * popup for that index.
	 */
	private void selectIce(int id) {
		if ((id == -1) || (id == -2)) {

		} else {
			GameActivity.playSound(Sounds.Btnclick);
			if (_fish_unlock[id]) {// if select unlock fish
				Preference.setInt(_ac, id, "nemo type index");
				_selectFishIndex = id;

			} else {
				_inFishUnlockIndex = id;
				_inFishUnlockView = true;
			}
		}
	}

	/**
	 * A price equal to the balance is allowed and leaves 0. A larger price opens the shop and
	 * spends nothing. Example: 500 coins and price 200 leave 300, shown and saved.
	 */
	private boolean useCoin(int _price) {
		if (_price > _coinNum) {
			goShopView();
			return false;
		} else {
			GameActivity.playSound(Sounds.Usecoin);
			_coinNum = _coinNum - _price;
			_showCoinNum = _coinNum;
			if (_showCoinNum > 999999) {
				_showCoinNum = 999999;
			}
			ConstantsMethod.updateBitmapTilesNum(_showCoinNum, _numCoinNum);
			Preference.setScore(_ac, _coinNum);
			return true;
		}
	}

	private void goShopView() {
		_ac.goShopView(getViewType());
	}

	@Override
	public ViewsType getViewType() {
		return ViewsType.preshop;
	}

	@Override
	public float getCameraX() {
		return 0;
	}

	@Override
	public float getCameraY() {
		return 0;
	}

	public int getLevel() {
		return _targetLevel;
	}

	/**
	 * Lets other code check whether the popup is open and close it with resetFishUnlockView.
	 */
	public boolean inFishUnlockView() {
		return _inFishUnlockView;
	}

	public void resetFishUnlockView() {
		_inFishUnlockView = false;
	}

}

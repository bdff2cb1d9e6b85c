/*
 * Runs the fish-tank shop screen, a horizontally scrolling field of fish buttons where the player
 * picks a fish, pays coins to unlock it, then adds or discards copies of it. init reads the
 * per-fish digit strings, the coin score and the level tasks from Preference into static arrays
 * and number tiles, lays out the buttons and places the camera on the saved selection. onTouch
 * splits the screen into a top strip (coin and close buttons), a middle drag-and-select band and a
 * bottom strip (unlock, add and discard buttons). Purchases rewrite one digit of the shared string
 * and save it back. updateFrameImpl glides the camera after a fling, and drawFrame renders with
 * the camera X stored at the end of the previous frame.
 */
package com.melverio.game.fishpredator.fishBowl.bowlshop;

import android.os.Handler;
import android.view.MotionEvent;

import com.melverio.game.basic.Button;
import com.melverio.game.basic.ButtonMng;
import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.fishpredator.GameActivity;
import com.melverio.game.fishpredator.Preference;
import com.melverio.game.global.Constants;
import com.melverio.game.global.ConstantsBowlfishUnlockTask;
import com.melverio.game.global.ConstantsMethod;
import com.melverio.game.global.FishType;
import com.melverio.game.global.Sounds;
import com.melverio.game.global.ViewsType;
import com.melverio.game.opengl.AbstractGame;
import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.BitmapTiles;

import javax.microedition.khronos.opengles.GL10;

/**
 * Holds the shop's scroll, selection and purchase state. The per-fish counts live in static arrays
 * that init reloads on each visit.
 */
public class Bowlshop extends AbstractGame {

	/**
	 * Touch regions chosen on ACTION_DOWN. touch_coin and touch_close are set after the top
	 * strip's button test, and touch_coin has no MOVE or UP handling, so the rest of that gesture
	 * is ignored.
	 */
	private static final int touch_upbtns = 0;
	private static final int touch_move = 1;
	private static final int touch_downbtns = 2;
	private static final int touch_coin = 3;
	private static final int touch_close = 4;

	/**
	 * One entry per fish in ConstantsBowlfishUnlockTask.bowlfishs, and every per-fish array here
	 * is sized by it.
	 */
	public static final int fishTotalNum = ConstantsBowlfishUnlockTask.bowlfishs.length;
	/**
	 * Shared buffer with one digit per fish. Both init readers fill it, and after init it holds
	 * the unlock string, which unlock, add and discard edit in place and write back to Preference.
	 * So initFishUnlockArray has to run after initFishGrayUnlockArray.
	 */
	private static StringBuffer _unlocksString = new StringBuffer();
	// the value that record the number of each fishes.
	private static int[] bowlfishUnlocks = new int[fishTotalNum];
	// just the record the fishes that can show in bowl
	private static boolean[] bowlfishGrayUnlocks = new boolean[fishTotalNum];

	/**
	 * True when the selected fish has a shellfish index. drawIfo then shows the star total from
	 * _numShellNum against the target instead of the hunt count.
	 */
	private boolean _chosenSpeFish = false;

	private int touchState;

	private GameActivity _ac;

	private FishType[] bowlfishs;

	private ButtonMng _btnMng;
	private Button[] _btnsFish;// fish buttons

	/**
	 * Index into the fish arrays. init restores it from Preference, treating -1 as 0, and
	 * checkSelectFish saves each new choice.
	 */
	private int _selectFishIndex;

	private GLTextures _textures;

	private Bitmap[] _bmpsFishName;

	private BitmapTiles _targetNum;// the target
	private BitmapTiles _targetCoin;
	private BitmapTiles _curHuntNum;// the fish has
	private BitmapTiles[] _bmpFishNum;// the fish has
	private BitmapTiles _numCoinNum, _numShellNum;// the coin and "shell" the
													// player has
	private BitmapTiles _addFishCostCoin;// the coin cost by adding a fish
	/**
	 * _showCoinNum is _coinNum capped at 999999 for display, while _coinNum keeps the real balance
	 * for purchases.
	 */
	private int _coinNum, _starNum, _showCoinNum;;// the coin and "shell" the
													// player has

	private Button _btnCoin;// the btn to open the shop Gold/Coin window
	private Button[] _btnsAddDiscard;// btn and icon of add/discard fish

	private Bitmap _bmpBg, _bmpYugangUiadd1, _bmpYugangUiadd2,
			_bmpYugangUiadd3, _bmpYugangUiadd4, _bmpCoinBox, _bmpBgLeft,
			_bmpBgRight;
	private Bitmap _bmpIconSelected, _bmpCircle,
			_bmpStrGainShell, _bmpStrHunt, _bmpStrToUnlock, _bmpStrSlash,
			_bmpStrCost, _bmpToAdd;

	private Button _btnUnlock, _btnclose;

	// map move parameters
	private float _speedX;
	/**
	 * _cameraX is the scroll offset changed by drags and flings, and move, init and
	 * updateFrameImpl keep it within [_limit_left, _limit_right].
	 */
	private float _cameraX, _limit_left, _limit_right;
	/**
	 * _oldX is the last pointer X, used for drag deltas. _calcX and _oldTime mark where and when
	 * the current stroke direction began, and calcSpeed uses them for the fling speed.
	 */
	private float _oldTime, _oldX, _calcX;

	private float _scaleX;
	private float _fixScale;
	/**
	 * Deceleration applied to _speedX per unit of frame span time.
	 */
	private float _a;

	/**
	 * Horizontal space between neighbouring fish columns in initFishBtn, also used as a margin in
	 * the right scroll limit.
	 */
	private float _gap;
	
	/**
	 * _compMove true means no glide is running. _setComp stays false while a finger is dragging,
	 * so updateFrameImpl does not move the camera under it.
	 */
	private boolean _compMove;
	private boolean _setComp;
	private boolean _dirReset;// change from LR to RL
	private boolean _moveRight;// true:right, false:left
	
	private float    _selectIconDeltaY;

	//X of _targetCoin
	private float _targetCoinX;                       
	
	/**
	 * For each fish, the [x, y] centre of the count circle drawn by drawIfo. x is 0.35 of the
	 * upper fish's width right of the column centre, and y is 8 below the button.
	 */
	private float[][]    _fishCirclePos;
	
	/**
	 * Camera X used for the whole current frame. drawFrame copies _cameraX into it only after
	 * drawing, so touch handlers and the glide change _cameraX without shifting items mid-frame.
	 */
	private float    _cameraXTemp;
	
	private boolean  _selectIconUp;

	/**
	 * Loads every bitmap and builds the fixed buttons, with coordinates in an 800x480 layout and X
	 * multiplied by _scaleX. The fish buttons and per-fish count tiles are built later, in init.
	 */
	public Bowlshop(GameActivity ac, Handler handler, GLTextures textures) {
		super(ac, handler);

		_ac = ac;

		this.bowlfishs = ConstantsBowlfishUnlockTask.bowlfishs;
		_btnMng = ac.getBtnMng();
		_textures = textures;

		_scaleX = Constants.ANIM_FIX_SCALE;
		_fixScale = Constants.TOUCH_FIX_SCALE;

		_gap = 76;
		_a = 0.0005f;

		_fishCirclePos = new float[fishTotalNum][2];
		
		_bmpsFishName = new Bitmap[fishTotalNum];
		for (int i = 0; i < fishTotalNum; i++) {
			_bmpsFishName[i] = ac
					.getBmpStore()
					.load(
							textures,
							ConstantsBowlfishUnlockTask.bowlfishs[i].getBmpNameTexIndex());
		}
		_targetNum = new BitmapTiles(textures, 118, 10);
		_targetCoin = new BitmapTiles(textures, 135, 10);
		_curHuntNum = new BitmapTiles(textures, 118, 10);
		_bmpFishNum = new BitmapTiles[fishTotalNum];
		
		_numCoinNum = new BitmapTiles(textures, 118, 10);
		_numShellNum = new BitmapTiles(textures, 118, 10);
		_addFishCostCoin = new BitmapTiles(textures, 118,
				10);

		// Button id 0. onTouch opens the shop when onKeyDown returns this id.
		_btnCoin = _ac.getBtnMng().newButtonR(656 * _scaleX, 449,
				747, 748,
				0, 800f,
				480f, true);
		_btnCoin.setPadding(18, 18, 18, 18);

		_bmpBg = ac.getBmpStore().load(textures, 120);
		_bmpYugangUiadd1 = ac.getBmpStore().load(textures,
				719);
		_bmpYugangUiadd2 = ac.getBmpStore().load(textures,
				720);
		_bmpYugangUiadd3 = ac.getBmpStore().load(textures,
				721);
		_bmpYugangUiadd4 = ac.getBmpStore().load(textures,
				722);
		_bmpCoinBox = ac.getBmpStore().load(textures,
				728);
		_bmpBgLeft = ac.getBmpStore().load(textures,
				734);
		_bmpBgRight = ac.getBmpStore().load(textures,
				735);
		_bmpIconSelected = ac.getBmpStore().load(textures, 733);
		_bmpCircle = ac.getBmpStore().load(textures, 727);
		_bmpStrGainShell = ac.getBmpStore().load(textures, 712);
		_bmpStrHunt = ac.getBmpStore().load(textures, 713);
		_bmpStrToUnlock = ac.getBmpStore().load(textures, 716);
		_bmpStrSlash = ac.getBmpStore().load(textures, 714);
		_bmpStrCost = ac.getBmpStore().load(textures, 711);
		_bmpToAdd = ac.getBmpStore().load(textures, 715);

		_btnUnlock = _btnMng.newButtonCenter(642 * _scaleX, 74,
				736,
				737,
				0, Constants.SCREEN_WIDTH, 480f);
		
		// Where the unlock price is drawn: 76 units left of the unlock button, with the 76 scaled
		// only on screens narrower than 800.
		_targetCoinX = _scaleX * 642
				- (Constants.SCREEN_WIDTH >= 800 ? 1.0f : Constants.ANIM_FIX_SCALE) * 76;
		
		_btnsAddDiscard = new Button[2];
		// Add is id 0 and discard is id 1, and onTouch matches these ids on release.
		_btnsAddDiscard[0] = _btnMng.newButtonCenter(517 * _scaleX, 74,
				723,
				724,
				0, Constants.SCREEN_WIDTH, 480f);
		_btnsAddDiscard[1] = _btnMng.newButtonCenter(676 * _scaleX, 74,
				729,
				730,
				1, Constants.SCREEN_WIDTH, 480f);
		_btnclose = _btnMng.newButtonCenter(756 * _scaleX, 449,
				725,
				726,
				1, Constants.SCREEN_WIDTH, 480f);
		_btnclose.setPadding(25, 25, 25, 25);
	}

	/**
	 * Rebuilds all per-visit state. Order matters: the digit arrays come first, then coins and
	 * buttons, because the camera is placed from the selected fish's button.
	 */
	public void init() {

		initFishGrayUnlockArray();
		initFishUnlockArray();

		_selectIconDeltaY = 35;
		_selectIconUp = true;

		initRemain();
		initFishBtn();
		
        _selectFishIndex = Preference.getBowlShopFishTarget(_ac);
		
		if(_selectFishIndex == -1){
			_selectFishIndex = 0;
		}
		
		selectFish();

		// Starts the view 200 units left of the selected fish, clamped to the scroll limits.
		_cameraX = _btnsFish[_selectFishIndex].getX() - 200;

		if (_cameraX < _limit_left) {
			_cameraX = _limit_left;
		} else if (_cameraX > _limit_right) {
			_cameraX = _limit_right;
		}
		// Matching _cameraXTemp keeps the first frame from jumping, and setting both flags means
		// no glide runs until the player flings.
		_cameraXTemp = _cameraX;
		_setComp = true;
		_compMove = true;
		initStarNum();

	}

	/**
	 * Counts the '1' characters in the level task string and shows that as the shell total. For
	 * example, "10110" gives 3.
	 */
	private void initStarNum() {
		StringBuffer str = new StringBuffer();
		str.append(Preference.getLevelTask(_ac).toString());
		_starNum = 0;
		for (int i = 0; i < str.length(); i++) {
			if (str.charAt(i) == '1') {
				_starNum = _starNum + 1;
			}
		}
		ConstantsMethod.updateBitmapTilesNum(_starNum, _numShellNum);
	}

	/**
	 * Caps the displayed balance at six digits, so 1234567 coins show as 999999.
	 */
	private void initRemain() {
		_coinNum = Preference.getScore(_ac);
		if (_coinNum > 999999) {
			_showCoinNum = 999999;
		} else {
			_showCoinNum = _coinNum;
		}
		ConstantsMethod.updateBitmapTilesNum(_showCoinNum, _numCoinNum);

	}

	/**
	 * Lays the fish out in columns from left to right. Even indexes go in the upper row at y 331,
	 * each odd index sits directly below its even neighbour at y 202, and the last four form a
	 * middle row at y 270 that continues after them. Each new centre is the previous centre plus
	 * half its width, plus _gap, plus half the new width. Assumes at least 24 fish, since indexes
	 * 22 and 23 get padding directly.
	 */
	private void initFishBtn() {
		_btnsFish = new Button[bowlfishs.length];

		float fishwidth = bowlfishs[0].getFishRect()[1]
				- bowlfishs[0].getFishRect()[0];
		_btnsFish[0] = _btnMng.newButtonCenter(_gap / 2 + fishwidth / 2, 331,
						ConstantsBowlfishUnlockTask.bowlfishsTexIndex[0],
						ConstantsBowlfishUnlockTask.bowlfishsTexIndex[0], 0,
						Constants.SCREEN_WIDTH, 480f, false);

		_fishCirclePos[0][0] = _btnsFish[0].getX() + 0.35f * fishwidth;
		_fishCirclePos[1][0] = _btnsFish[0].getX() + 0.35f * fishwidth;

		_btnsFish[1] = _btnMng.newButtonCenter(
				_gap
						/ 2
						+ (bowlfishs[1].getFishRect()[1] - bowlfishs[1]
								.getFishRect()[0]) / 2, 202,
				ConstantsBowlfishUnlockTask.bowlfishsTexIndex[1],
				ConstantsBowlfishUnlockTask.bowlfishsTexIndex[1], 1,
				Constants.SCREEN_WIDTH, 480f, false);

		// Circle heights for the paired fish follow the row: even indexes sit 8 below the upper
		// row, odd ones 8 below the lower row.
		for (int i = 0; i < _btnsFish.length - 4; i++) {
			if (i % 2 == 0) {
				_fishCirclePos[i][1] = _btnsFish[0].getY() - 8;
			} else {
				_fishCirclePos[i][1] = _btnsFish[1].getY() - 8;
			}
		}

		// Example with _gap 76: if fish 0 is 120 wide it centres at 38 + 60 = 98. A 90-wide fish 2
		// then centres at 98 + 60 + 76 + 45 = 279, and fish 3 takes x 279.
		for (int i = 2; i < fishTotalNum - 4; i++) {
			if (i % 2 == 0) {
				fishwidth = bowlfishs[i].getFishRect()[1]
						- bowlfishs[i].getFishRect()[0];
				_btnsFish[i] = _btnMng.newButtonCenter(
						_btnsFish[i - 2].getX()
								+ (bowlfishs[i - 2].getFishRect()[1] - bowlfishs[i - 2]
										.getFishRect()[0]) / 2 + _gap
								+ fishwidth / 2, 331,
						ConstantsBowlfishUnlockTask.bowlfishsTexIndex[i],
						ConstantsBowlfishUnlockTask.bowlfishsTexIndex[i], i,
						Constants.SCREEN_WIDTH, 480f, false);

				_fishCirclePos[i][0] = _btnsFish[i].getX() + (0.35f)
				* fishwidth;

				// The odd fish below shares this circle X, which is computed from the upper fish's
				// width.
				_fishCirclePos[i + 1][0] = _btnsFish[i].getX() + (0.35f)
				* fishwidth;

			} else {
				_btnsFish[i] = _btnMng.newButtonCenter(_btnsFish[i - 1].getX(),
						202, ConstantsBowlfishUnlockTask.bowlfishsTexIndex[i],
						ConstantsBowlfishUnlockTask.bowlfishsTexIndex[i], i,
						Constants.SCREEN_WIDTH, 480f, false);
			}
		}
		// The middle row continues from fish i-1, using that fish's own width.
		for (int i = fishTotalNum - 4; i < fishTotalNum; i++) {
			fishwidth = bowlfishs[i].getFishRect()[1]
					- bowlfishs[i].getFishRect()[0];
			_btnsFish[i] = _btnMng.newButtonCenter(_btnsFish[i - 1].getX()
					+ (bowlfishs[i - 1].getFishRect()[1] - bowlfishs[i - 1]
							.getFishRect()[0]) / 2
					+ _gap + fishwidth / 2, 270,
					ConstantsBowlfishUnlockTask.bowlfishsTexIndex[i],
					ConstantsBowlfishUnlockTask.bowlfishsTexIndex[i], i,
					Constants.SCREEN_WIDTH, 480f, false);

			_fishCirclePos[i][0] = _btnsFish[i].getX() + (0.35f)
			* fishwidth;

			_fishCirclePos[i][1] = _btnsFish[i].getY() - 8;
		}

		for (int i = 0; i < 8; i++) {
			_btnsFish[i].setPadding(15, 15, 15, 15);
		}
		_btnsFish[22].setPadding(15, 15, 15, 15);
		_btnsFish[23].setPadding(15, 15, 15, 15);

		// The view can scroll 20 units past the first fish on the left, and on the right 20 units
		// past the last fish's edge plus half a gap. Example: last fish centre 1900, 200 wide,
		// screen 800 gives 1900 + 100 + 38 - 800 + 20 = 1258.
		_limit_left = -20;
		_limit_right = _btnsFish[bowlfishs.length - 1].getX()
				+ (bowlfishs[bowlfishs.length - 1].getFishRect()[1] - bowlfishs[bowlfishs.length - 1]
						.getFishRect()[0]) / 2 + _gap / 2 - Constants.SCREEN_WIDTH + 20;
	}

	/**
	 * Reads the gray flags, one digit per fish, where only '1' sets the flag. drawFrame draws a
	 * locked fish gray when the flag is set and black otherwise. The stored string needs at least
	 * fishTotalNum characters.
	 */
	private void initFishGrayUnlockArray() {
		// init the grays
		if (_unlocksString.length() > 0) {
			_unlocksString.delete(0, _unlocksString.length());
		}
		_unlocksString.append(Preference.getFishBowlGrayUnlock(_ac));
		for (int i = fishTotalNum - 1; i >= 0; i--) {
			if (Integer.valueOf(_unlocksString.charAt(i) - '0').intValue() == 1) {
				bowlfishGrayUnlocks[i] = true;
			} else {
				bowlfishGrayUnlocks[i] = false;
			}
		}
	}

	/**
	 * Reads each fish's digit. 0 means locked, and any other value v means unlocked with v-1
	 * copies shown in the circle. A count tile is made for every fish, but digits are written only
	 * for unlocked ones.
	 */
	private void initFishUnlockArray() {
		// init the fishes
		if (_unlocksString.length() > 0) {
			_unlocksString.delete(0, _unlocksString.length());
		}
		_unlocksString.append(Preference.getFishBowlUnlock(_ac));
		for (int i = fishTotalNum - 1; i >= 0; i--) {
			bowlfishUnlocks[i] = Integer.valueOf(_unlocksString.charAt(i)
					- '0');
		}

		for (int i = 0; i < fishTotalNum; i++) {
			_bmpFishNum[i] = new BitmapTiles(_textures, 755, 10);
			if (bowlfishUnlocks[i] > 0) {
				ConstantsMethod.updateBitmapTilesNum((bowlfishUnlocks[i] - 1),
						_bmpFishNum[i]);
			}
		}
	}

	/**
	 * Stores digit 2, so a freshly unlocked fish shows 1 copy, then saves the whole string and
	 * refreshes its tile. The caller has already paid.
	 */
	private void unlockFishByCoin(int index) {
		GameActivity.logEvent("fishTank", "unlock", "fish" + index, 1);
		_unlocksString.replace(index, index + 1, "2");
		bowlfishUnlocks[index] = 2;
		Preference.setFishBowlUnlock(_ac, _unlocksString.toString());
		ConstantsMethod.updateBitmapTilesNum(bowlfishUnlocks[index] - 1,
				_bmpFishNum[index]);
	}

	/**
	 * onTouch calls this only below digit 6, so the value stays a single digit and the shown count
	 * is at most 5.
	 */
	private void addFishByCoin(int index) {
		GameActivity.logEvent("fishTank", "add", "fish" + index, 1);
		bowlfishUnlocks[index] = bowlfishUnlocks[index] + 1;
		_unlocksString.replace(index, index + 1, ""
				+ bowlfishUnlocks[index]);
		Preference.setFishBowlUnlock(_ac, _unlocksString.toString());
		ConstantsMethod.updateBitmapTilesNum(bowlfishUnlocks[index] - 1,
				_bmpFishNum[index]);

	}

	/**
	 * Removes one copy without a refund. onTouch calls this only above digit 1, so an unlocked
	 * fish never returns to locked.
	 */
	private void discardFish(int index) {
		GameActivity.logEvent("fishTank", "discard", "fish" + index, 1);
		bowlfishUnlocks[index] = bowlfishUnlocks[index] - 1;
		_unlocksString.replace(index, index + 1, ""
				+ bowlfishUnlocks[index]);
		Preference.setFishBowlUnlock(_ac, _unlocksString.toString());
		ConstantsMethod.updateBitmapTilesNum(bowlfishUnlocks[index] - 1,
				_bmpFishNum[index]);
	}

	/**
	 * Each frame moves the speed toward zero by _a times the frame span, then moves the camera by
	 * speed times span. Example: speed 0.5 with 16-unit frames drops by 0.008 per frame and moves
	 * the camera about 8 units. The glide stops below 0.05 or at a scroll limit.
	 */
	@Override
	protected void updateFrameImpl() {

		if (_compMove || !_setComp)
			return;

		if (Math.abs(_speedX) < 0.05f) {
			_compMove = true;
			return;
		}

		if (_speedX < 0) {
			_speedX += _a * getLastSpanTime();
			_cameraX += _speedX * getLastSpanTime();
			if (_cameraX < _limit_left) {
				_cameraX = _limit_left;
				_compMove = true;
			}
		} else {
			_speedX -= _a * getLastSpanTime();
			_cameraX += _speedX * getLastSpanTime();
			if (_cameraX > _limit_right) {
				_cameraX = _limit_right;
				_compMove = true;
			}
		}
	}

	/**
	 * Draws back to front: background and decorations, coin button and totals, fish, selection
	 * marker and info row, then the left and right frame edges and the close button over the
	 * scrolled fish. Screen-fixed parts are translated by _cameraXTemp so they keep their place
	 * while the fish scroll.
	 */
	@Override
	public void drawFrame(GL10 gl) {
		updateFrame();

		gl.glPushMatrix();
		gl.glTranslatef(_cameraXTemp, 0, 0);
		gl.glScalef(_scaleX, 1, 1);
		_bmpBg.draw(gl);
		gl.glPopMatrix();

		gl.glPushMatrix();
		gl.glTranslatef(_cameraXTemp, 0, 0);
		gl.glScalef(_scaleX, 1, 1);
		gl.glTranslatef(48, 425, 0);
		_bmpYugangUiadd1.draw(gl);
		gl.glPopMatrix();

		gl.glPushMatrix();
		gl.glTranslatef(_cameraXTemp, 0, 0);
		gl.glScalef(_scaleX, 1, 1);
		gl.glTranslatef(254, 428, 0);
		_bmpYugangUiadd2.draw(gl);
		gl.glPopMatrix();

		gl.glPushMatrix();
		gl.glTranslatef(_cameraXTemp, 0, 0);
		gl.glScalef(_scaleX, 1, 1);
		gl.glTranslatef(19, 109, 0);
		_bmpYugangUiadd3.draw(gl);
		gl.glPopMatrix();

		gl.glPushMatrix();
		gl.glTranslatef(_cameraXTemp, 0, 0);
		gl.glScalef(_scaleX, 1, 1);
		gl.glTranslatef(707, 164, 0);
		_bmpYugangUiadd4.draw(gl);
		gl.glPopMatrix();

		gl.glPushMatrix();
		gl.glTranslatef(_cameraXTemp, 0, 0);
		gl.glScalef(_scaleX, 1, 1);
		gl.glTranslatef(403, 430, 0);
		_bmpCoinBox.draw(gl);
		gl.glPopMatrix();

		// fixXY offsets the button by the camera, like the bitmaps above.
		_btnMng.fixXY(_btnCoin, _cameraXTemp, 0);
		_btnMng.drawBtns(gl, _btnCoin);

		gl.glPushMatrix();
		gl.glTranslatef(_cameraXTemp + 339 * _scaleX - _numShellNum.getWidth(),
				437, 0);
		_numShellNum.draw(gl);
		gl.glPopMatrix();

		gl.glPushMatrix();
		gl.glTranslatef(_cameraXTemp + 453 * _scaleX, 447
				- _numCoinNum.getHeight() / 2, 0);
		_numCoinNum.draw(gl);
		gl.glPopMatrix();

		for (int i = 0; i < fishTotalNum; i++) {
			// Digit 0 means locked, so the fish is drawn gray or black by its gray flag.
			if (bowlfishUnlocks[i] == 0) {
				if (bowlfishGrayUnlocks[i]) {
					_btnsFish[i].drawGray(gl);
				} else {
					_btnsFish[i].drawBalck(gl);
				}
			} else {
				_btnsFish[i].draw(gl);
			}

		}

		drawSelectIcon(gl);

		drawIfo(gl);

		gl.glPushMatrix();
		gl.glTranslatef(_cameraXTemp, 0, 0);
		gl.glScalef(_scaleX, 1, 1);
		_bmpBgLeft.draw(gl);
		gl.glPopMatrix();

		gl.glPushMatrix();
		gl.glTranslatef(_cameraXTemp, 0, 0);
		gl.glScalef(_scaleX, 1, 1);
		gl.glTranslatef(800 - _bmpBgRight.getWidth(), 0, 0);
		_bmpBgRight.draw(gl);
		gl.glPopMatrix();

		_btnMng.fixXY(_btnclose, _cameraXTemp, 0);
		_btnMng.drawBtns(gl, _btnclose);
		
		// Copied after drawing, so the change updateFrame made above appears on the next frame,
		// and touch hit tests until then match what is on screen.
		_cameraXTemp = _cameraX;

	}

	/**
	 * Bobs the marker between 40 and 50 units above the selected fish, reversing at each bound. At
	 * 0.0166666667 per span unit, one rise of 10 takes 600 units of span time.
	 */
	private void drawSelectIcon(GL10 gl) {
		if (_selectFishIndex != -1) {
			if (_selectIconUp) {
				_selectIconDeltaY = _selectIconDeltaY + getLastSpanTime()
						* 0.0166666667f;
				if (_selectIconDeltaY > 50) {
					_selectIconDeltaY = 50;
					_selectIconUp = false;
				}
			} else {
				_selectIconDeltaY = _selectIconDeltaY - getLastSpanTime()
						* 0.0166666667f;
				if (_selectIconDeltaY < 40) {
					_selectIconDeltaY = 40;
					_selectIconUp = true;
				}
			}
			// Indexes from 26 use the upper row's height instead of their own button Y.
			if (_selectFishIndex < 26) {
			gl.glPushMatrix();
			_bmpIconSelected.drawFlip(gl,
					_btnsFish[_selectFishIndex].getX(), _btnsFish[_selectFishIndex]
							.getY()
							+ _selectIconDeltaY, true);
			gl.glPopMatrix();
			} else {
				gl.glPushMatrix();
				_bmpIconSelected.drawFlip(gl, _btnsFish[_selectFishIndex].getX(),
						_btnsFish[0].getY() + _selectIconDeltaY, true);
				gl.glPopMatrix();				
			}
		}
	}

	/**
	 * Draws count circles for every unlocked fish, then one info row starting 74 scaled units from
	 * the left, placing each piece after the previous by adding widths. A locked fish shows
	 * progress toward its target, and an unlocked fish shows the add cost. Below that come either
	 * the unlock button with its price or the add and discard pair, then the fish name.
	 */
	private void drawIfo(GL10 gl) {
	
		for (int i = 0; i < fishTotalNum; i++) {
			if (bowlfishUnlocks[i] != 0) {
				gl.glPushMatrix();
				_bmpCircle.drawFlip(gl, _fishCirclePos[i][0], _fishCirclePos[i][1], true);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(_fishCirclePos[i][0] - _bmpFishNum[i].getWidth()
						/ 2, _fishCirclePos[i][1] - _bmpFishNum[i].getHeight()
						/ 2, 0);
				_bmpFishNum[i].draw(gl);
				gl.glPopMatrix();
			}
		}

		if (_selectFishIndex != -1) {
			if (bowlfishUnlocks[_selectFishIndex] == 0) {
				// Shellfish show the star total over the target. Other fish show their recorded
				// hunt count over the target.
				if (_chosenSpeFish) {
					gl.glPushMatrix();
					gl.glTranslatef(_cameraXTemp + 74 * Constants.ANIM_FIX_SCALE,
							78 - _bmpStrGainShell.getHeight() / 2, 0);
					_bmpStrGainShell.draw(gl);
					gl.glPopMatrix();

					gl.glPushMatrix();
					gl.glTranslatef(_cameraXTemp + 74 * Constants.ANIM_FIX_SCALE
							+ _bmpStrGainShell.getWidth() + 3, 81
							- _bmpStrGainShell.getHeight() / 2, 0);
					_numShellNum.draw(gl);
					gl.glPopMatrix();

					gl.glPushMatrix();
					gl.glTranslatef(_cameraXTemp + 74 * Constants.ANIM_FIX_SCALE
							+ _bmpStrGainShell.getWidth()
							+ _numShellNum.getWidth() + 3, 78
							- _bmpStrGainShell.getHeight() / 2, 0);
					_bmpStrSlash.draw(gl);
					gl.glPopMatrix();

					gl.glPushMatrix();
					gl.glTranslatef(_cameraXTemp + 74 * Constants.ANIM_FIX_SCALE
							+ _bmpStrGainShell.getWidth()
							+ _numShellNum.getWidth() + _bmpStrSlash.getWidth()
							+ 3, 81 - _bmpStrGainShell.getHeight() / 2, 0);
					_targetNum.draw(gl);
					gl.glPopMatrix();

					gl.glPushMatrix();
					gl.glTranslatef(_cameraXTemp + 74 * Constants.ANIM_FIX_SCALE
							+ _bmpStrGainShell.getWidth()
							+ _numShellNum.getWidth() + _bmpStrSlash.getWidth()
							+ _targetNum.getWidth() + 3, 78
							- _bmpStrGainShell.getHeight() / 2, 0);
					_bmpStrToUnlock.draw(gl);
					gl.glPopMatrix();

				} else {

					gl.glPushMatrix();
					gl.glTranslatef(_cameraXTemp + 74 * Constants.ANIM_FIX_SCALE,
							78 - _bmpStrGainShell.getHeight() / 2, 0);
					_bmpStrHunt.draw(gl);
					gl.glPopMatrix();

					gl.glPushMatrix();
					gl.glTranslatef(_cameraXTemp + 74 * Constants.ANIM_FIX_SCALE
							+ _bmpStrHunt.getWidth(), 81
							- _bmpStrGainShell.getHeight() / 2, 0);
					_curHuntNum.draw(gl);
					gl.glPopMatrix();

					gl.glPushMatrix();
					gl.glTranslatef(_cameraXTemp + 74 * Constants.ANIM_FIX_SCALE
							+ _bmpStrHunt.getWidth()
							+ _curHuntNum.getWidth(), 78
							- _bmpStrGainShell.getHeight() / 2, 0);
					_bmpStrSlash.draw(gl);
					gl.glPopMatrix();

					gl.glPushMatrix();
					gl.glTranslatef(_cameraXTemp + 74 * Constants.ANIM_FIX_SCALE
							+ _bmpStrHunt.getWidth()
							+ _curHuntNum.getWidth() + _bmpStrSlash.getWidth(),
							81 - _bmpStrGainShell.getHeight() / 2, 0);
					_targetNum.draw(gl);
					gl.glPopMatrix();

					gl.glPushMatrix();
					gl.glTranslatef(_cameraXTemp + 74 * Constants.ANIM_FIX_SCALE
							+ _bmpStrHunt.getWidth()
							+ _curHuntNum.getWidth() + _bmpStrSlash.getWidth()
							+ _targetNum.getWidth(), 78
							- _bmpStrGainShell.getHeight() / 2, 0);
					_bmpStrToUnlock.draw(gl);
					gl.glPopMatrix();

				}
			} else {
				gl.glPushMatrix();
				gl.glTranslatef(_cameraXTemp + 74 * Constants.ANIM_FIX_SCALE,
						78 - _bmpStrGainShell.getHeight() / 2, 0);
				_bmpStrCost.draw(gl);
				gl.glPopMatrix();

				gl.glPushMatrix();
				gl
						.glTranslatef(_cameraXTemp + 74 * Constants.ANIM_FIX_SCALE
								+ _bmpStrCost.getWidth(), 81
								- _bmpStrGainShell.getHeight() / 2, 0);
				_addFishCostCoin.draw(gl);
				gl.glPopMatrix();

				gl.glPushMatrix();
				gl.glTranslatef(_cameraXTemp + 74 * Constants.ANIM_FIX_SCALE
						+ _bmpStrCost.getWidth()
						+ _addFishCostCoin.getWidth(), 78
						- _bmpStrGainShell.getHeight() / 2, 0);
				_bmpToAdd.draw(gl);
				gl.glPopMatrix();
			}

		}

		if (_selectFishIndex != -1) {
			if (bowlfishUnlocks[_selectFishIndex] == 0) {

				_btnMng.fixXY(_btnUnlock, _cameraXTemp, 0);
				_btnMng.drawBtns(gl, _btnUnlock);

				gl.glPushMatrix();
				gl.glTranslatef(_cameraXTemp + _targetCoinX, 74, 0);
				// The price is drawn at 78% size and centred vertically on y 74.
				gl.glScalef(0.78f * _scaleX, 0.78f, 1);
				gl.glTranslatef(0, -_targetCoin.getHeight() / 2, 0);
				_targetCoin.draw(gl);
				gl.glPopMatrix();

			
			} else {
			
				_btnMng.fixXY(_btnsAddDiscard, _cameraXTemp, 0);
				
				// Digit 6 is the most copies allowed, so add is grayed. Digit 1 means no copies,
				// so discard is grayed.
				if(bowlfishUnlocks[_selectFishIndex] == 6){
					
					_btnsAddDiscard[0].drawGray(gl);
					_btnsAddDiscard[1].draw(gl);
					
					
				}else if(bowlfishUnlocks[_selectFishIndex] == 1){
					
					_btnsAddDiscard[0].draw(gl);
					_btnsAddDiscard[1].drawGray(gl);
					
				}else{
					_btnMng.drawBtns(gl, _btnsAddDiscard);
				}
			}
		}

		if (_selectFishIndex != -1) {
			gl.glPushMatrix();
			_bmpsFishName[_selectFishIndex].drawFlip(gl,
					183 * Constants.ANIM_FIX_SCALE + _cameraXTemp, 117, true);
			gl.glPopMatrix();
		}
	}

	/**
	 * Converts the pointer to layout units with Y measured from the bottom, then routes by the
	 * region chosen on ACTION_DOWN: above 400, 125 to 400, or 125 and below. Example: with fix
	 * scale 2 and screen height 960, a raw Y of 100 gives y = 430, which is the top strip.
	 */
	public void onTouch(MotionEvent event) {

		float x = event.getX() / _fixScale;
		float y = (Constants.ACTUAL_SCREEN_HEIGHT - event.getY()) / _fixScale;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:

            if (y > 400) {
				touchState = touch_upbtns;
			} else if (y > 125) {
				touchState = touch_move;
			} else {
				touchState = touch_downbtns;
			}
			switch (touchState) {
			case touch_upbtns:

				// The coin button opens the shop as soon as it is pressed. Any other press in the
				// top strip is treated as a press on the close button.
				if (_btnMng.onKeyDown(_btnCoin, event) == 0) {

					touchState = touch_coin;
					goShopView();
				} else {
					touchState = touch_close;
					_btnMng.onKeyDown(_btnclose, event);
				}
				break;
			case touch_move:
				_oldX = x;
				_calcX = x;
				_speedX = 0;
				_oldTime = getGameTime();
				_dirReset = true;
				// A new press stops any glide and holds the camera until ACTION_UP sets _setComp
				// again. The same press also picks a fish if one is under it.
				_compMove = false;
				_setComp = false;
				checkSelectFish(event);
				break;
			case touch_downbtns:
				if (_selectFishIndex != -1) {
					if (bowlfishUnlocks[_selectFishIndex] == 0) {
						_btnMng.onKeyDown(_btnUnlock, event);
					} else {
						// At the bounds only the usable button receives the press, matching the
						// gray button drawn by drawIfo.
						if(bowlfishUnlocks[_selectFishIndex] == 1){
							_btnMng.onKeyDown(_btnsAddDiscard[0], event);
						}else if(bowlfishUnlocks[_selectFishIndex] == 6){
							_btnMng.onKeyDown(_btnsAddDiscard[1], event);
						}else{
						_btnMng.onKeyDown(_btnsAddDiscard, event);
						}
					}
				}
				break;
			}
			break;
		case MotionEvent.ACTION_UP:

			switch (touchState) {
			case touch_move:
				// The fling speed comes from the last stroke only, measured from where the
				// direction last changed.
				calcSpeed(getGameTime() - _oldTime, x - _calcX);
				_setComp = true;
				break;
			case touch_downbtns:
				int idd = -1;
				if (_selectFishIndex != -1) {
					if (bowlfishUnlocks[_selectFishIndex] == 0) {
						idd = _btnMng.onKeyUp(_btnUnlock, event);
						// Ids -1 and -2 are treated as no release on a button.
						if (idd != -1
								&& idd != -2) {

							// Column 1 of Bowlfish_prefe_ifo is the unlock price. Without enough
							// coins, the shop opens.
							if (useCoin(ConstantsBowlfishUnlockTask.Bowlfish_prefe_ifo[_selectFishIndex][1])) {
								GameActivity.playSound(Sounds.Btnclick);
								unlockFishByCoin(_selectFishIndex);
							} else {
								goShopView();
							}
						}
					} else {
						if(bowlfishUnlocks[_selectFishIndex] == 1){
							idd = _btnMng.onKeyUp(_btnsAddDiscard[0], event);
						}else if(bowlfishUnlocks[_selectFishIndex] == 6){
							idd = _btnMng.onKeyUp(_btnsAddDiscard[1], event);
						}else{
							idd = _btnMng.onKeyUp(_btnsAddDiscard, event);
						}
						if (idd != -1
								&& idd != -2) {
							// These digit checks repeat the button limits, so add never goes past
							// 6 and discard never goes below 1.
							if (idd == 0 && bowlfishUnlocks[_selectFishIndex] != 6) {

								if (useCoin(ConstantsBowlfishUnlockTask.Bowlfish_prefe_ifo[_selectFishIndex][2])) {
									GameActivity.playSound(Sounds.Btnclick);
									addFishByCoin(_selectFishIndex);
								} else {
									goShopView();
								}
							} else if (idd == 1 && bowlfishUnlocks[_selectFishIndex] != 1) {
								GameActivity.playSound(Sounds.Btnclick);
								discardFish(_selectFishIndex);
							}
						}
					}

				}

				break;
			case touch_close:
				if (_btnMng.onKeyUp(_btnclose, event) == 1) {

					_ac.goFishBowl(ViewsType.cover);
				}
				break;
			default:
				break;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			switch (touchState) {
			case touch_move:
				// The first move fixes the stroke direction. A later reversal restarts the fling
				// measurement at the turning point, so a back-and-forth drag flings with the last
				// stroke only.
				if (_dirReset) {
					_dirReset = false;
					_moveRight = (x - _oldX) > 0 ? true : false;
				} else {
					if ((x > _oldX) != _moveRight) {
						_calcX = x;
						_oldTime = getGameTime();
						_moveRight = _moveRight ? false : true;
					}
				}
				// The camera moves opposite to the finger: dragging left by 30 units adds 30 to
				// _cameraX.
				float delta = _oldX - x;
				move(delta);
				_oldX = x;
				break;
			case touch_downbtns:
				if (_selectFishIndex != -1) {
					if (bowlfishUnlocks[_selectFishIndex] == 0) {
						_btnMng.onKeyMove(_btnUnlock, event);
					} else {
						
						if(bowlfishUnlocks[_selectFishIndex] == 1){
							_btnMng.onKeyMove(_btnsAddDiscard[0], event);
					}else if(bowlfishUnlocks[_selectFishIndex] == 6){
							_btnMng.onKeyMove(_btnsAddDiscard[1], event);
					}else{
						_btnMng.onKeyMove(_btnsAddDiscard, event);
						}
					}
				}
				break;
			case touch_close:
					_btnMng.onKeyMove(_btnclose, event);
				break;
            default:
				break;
			}
			break;

		default:
			break;
		}

	}

	/**
	 * Hit tests the fish in raw pixels by scaling the camera offset from layout width to real
	 * screen width and adding the touch X. Example: camera 100, layout 800 wide and screen 1600
	 * wide adds 200 pixels. A hit saves the choice and refreshes the shown numbers.
	 */
	private void checkSelectFish(MotionEvent event) {
        int id = _btnMng.onKeyDown(_btnsFish,
                _cameraXTemp * Constants.ACTUAL_SCREEN_WIDTH / Constants.SCREEN_WIDTH + event.getX(),
                event.getY());
		if (id != -1 && id != -2) {
			_selectFishIndex = id;
			Preference
			.setBowlShopFishTarget(_ac, _selectFishIndex);
			selectFish();

		}
	}

	/**
	 * Refreshes the numbers from the fish's Bowlfish_prefe_ifo row: column 0 is the target, column
	 * 1 the unlock price and column 2 the add cost. The hunt count is read only for non-shellfish,
	 * since shellfish show the star total.
	 */
	private void selectFish() {
		if (ConstantsBowlfishUnlockTask
				.getShellfishIndexByType(bowlfishs[_selectFishIndex]) != -1) {
			_chosenSpeFish = true;

		} else {
			_chosenSpeFish = false;

		}
		ConstantsMethod
		.updateBitmapTilesNum(
				ConstantsBowlfishUnlockTask.Bowlfish_prefe_ifo[_selectFishIndex][0],
				_targetNum);

		ConstantsMethod
		.updateBitmapTilesNum(
				ConstantsBowlfishUnlockTask.Bowlfish_prefe_ifo[_selectFishIndex][1],
				_targetCoin);
		
		ConstantsMethod
		.updateBitmapTilesNum(
				ConstantsBowlfishUnlockTask.Bowlfish_prefe_ifo[_selectFishIndex][2],
				_addFishCostCoin);
		
		if (!_chosenSpeFish) {
			ConstantsMethod
					.updateBitmapTilesNum(
							Preference
									.getEatfishRecord(
											_ac,
											bowlfishs[_selectFishIndex]),
							_curHuntNum);
		}
	}

	/**
	 * Applies a drag delta and clamps the result to the scroll limits.
	 */
	private void move(float x) {
		_cameraX += x;
		if (_cameraX < _limit_left) {
			_cameraX = _limit_left;
		} else if (_cameraX > _limit_right) {
			_cameraX = _limit_right;
		}
	}

	/**
	 * Turns the last stroke into a glide at half the average drag speed, opposite to the finger.
	 * Example: 200 units left over 100 time units gives 200/100/2 = 1. Strokes under 2 time units,
	 * or speeds under 0.05, start no glide.
	 */
	private void calcSpeed(float t, float deltaX) {

		if (t < 2.0f) {
			_compMove = true;
			return;
		}

		_speedX = -deltaX / t / 2;
		if (Math.abs(_speedX) < 0.05f) {
			_compMove = true;
			return;
		}
		_compMove = false;
	}

	/**
	 * If the price is affordable, deducts it, saves the new score and refreshes the capped
	 * display. Otherwise opens the shop and returns false. A price equal to the balance is allowed
	 * and leaves 0.
	 */
	private boolean useCoin(int coin) {
		if (coin <= _coinNum) {

			GameActivity.playSound(Sounds.Usecoin);
			_coinNum = _coinNum - coin;

            _showCoinNum = _coinNum;
            if(_showCoinNum > 999999){
				_showCoinNum = 999999;
            }
			ConstantsMethod.updateBitmapTilesNum(_showCoinNum, _numCoinNum);
			Preference.setScore(_ac, _coinNum);
			return true;
		} else {
			goShopView();
			return false;
		}
	}

	private void goShopView() {
		_ac.goShopView(getViewType());
	}

	@Override
	public ViewsType getViewType() {

		return ViewsType.bowolshop;
	}

	/**
	 * Returns the camera X of the frame on screen, not the pending _cameraX.
	 */
	@Override
	public float getCameraX() {

		return _cameraXTemp;
	}

	@Override
	public float getCameraY() {

		return 0;
	}

}

/*
 * Draws and handles a level-select screen for one map: twelve buttons in a 4×3 grid, each unlocked
 * level labelled with the map number, a symbol and its level number above three shell marks, and
 * each locked level showing a lock. init must run before drawFrame or onTouch, because it creates
 * the buttons, loads the background, reads the unlocked-level count and fills the star flags from
 * stored preferences. Touches arm on key-down over an unlocked button and act on key-up, sending
 * the map-wide level index to either game loading or the pre-shop.
 */
package com.melverio.game.fishpredator;

import android.os.Handler;
import android.view.MotionEvent;

import com.melverio.game.basic.Button;
import com.melverio.game.basic.ButtonMng;
import com.melverio.game.global.Constants;
import com.melverio.game.global.ConstantsMethod;
import com.melverio.game.global.ViewsType;
import com.melverio.game.opengl.AbstractGame;
import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.BitmapTiles;

import javax.microedition.khronos.opengles.GL10;

public class GameSelectLevel extends AbstractGame {

	/**
	 * Button centres in 800×480 layout units: four columns 167 apart, rows at y 410, 275 and 140
	 * from top to bottom. Entry i is both button i and level i of the map.
	 */
	private final static int[][] posXY = { { 150, 410 }, { 317, 410 },
			{ 484, 410 }, { 651, 410 }, { 150, 275 }, { 317, 275 },
			{ 484, 275 }, { 651, 275 }, { 150, 140 }, { 317, 140 },
			{ 484, 140 }, { 651, 140 } };

	private int _mapIndex;
	private Bitmap _bmpBg;

	private Button[] _btnsLevel;

	private GLTextures _textures;
	private ButtonMng _btnMng;

	// 关卡索引
	private Bitmap _bmpSymbol;
	private BitmapTiles _numMapIndex;
	private float _symbolWidth;
	private BitmapTiles[] _numsLevelIndex;

	private int _unlockLevel;

	private GameActivity _ac;

	private int[] _levelStarIndex;

	private float _scaleX;
	private float _fixScale;

	private float _scaleY;
	private float _numLevelIndexPosFixY;

	private Bitmap _bmpShell;
	private Bitmap _bmpLock;
	private Bitmap _bmpShellShadow;

	private float[][] shellPosFixXY;

	private boolean _touchBtn;
	private int _showUnlockNum;

	public GameSelectLevel(GameActivity ac, GLTextures textures,
			Handler viewHandler) {
		super(ac, viewHandler);
		_btnMng = ac.getBtnMng();
		_ac = ac;
		_textures = textures;

		_bmpSymbol = ac.getBmpStore().load(textures, 115);
		_symbolWidth = _bmpSymbol.getWidth();

		_numMapIndex = new BitmapTiles(textures, 114, 10);

		_fixScale = 1f;
		// Narrow screens shrink everything. Width 480 gives _fixScale 0.6, so _scaleX =
		// (800/480)·0.6 = 1.0 and _scaleY = 0.6. Width 1280 gives _scaleX 0.625 and _scaleY 1.
		if (Constants.SCREEN_WIDTH < 800) {
			_fixScale = Constants.SCREEN_WIDTH / 800f;
		}
		_scaleX = (800f / Constants.SCREEN_WIDTH) * _fixScale;
		_scaleY = (1) * _fixScale;

		// Left, centre and right shell offsets from a button centre: 42 units apart and 21 units
		// below it.
		shellPosFixXY = new float[][] { { -42 * _scaleX, -21 * _scaleY },
				{ 0 * _scaleX, -21 * _scaleY }, { 42 * _scaleX, -21 * _scaleY } };
		_numLevelIndexPosFixY = 18 * _scaleY;

		// Each level has its own digit tiles so that each can keep its own number.
		_numsLevelIndex = new BitmapTiles[12];
		for (int i = 0; i < _numsLevelIndex.length; i++) {
			_numsLevelIndex[i] = new BitmapTiles(textures, 114,
					10);
		}
		_bmpShell = ac.getBmpStore().load(textures, 116);
		_bmpLock = ac.getBmpStore().load(textures, 113);
		_bmpShellShadow = ac.getBmpStore().load(textures,
				117);

	}

	public void init(int mapIndex) {
		_mapIndex = mapIndex;
		ConstantsMethod.updateBitmapTilesNum(_mapIndex + 1, _numMapIndex);

		// Buttons with an id below this count accept touches.
		_unlockLevel = Preference.getUnlockLevel(_ac, _mapIndex);
		_bmpBg = _ac.getBmpStore().load(_textures, 61);
		// 按键
		_btnsLevel = new Button[12];
		for (int i = 0; i < _btnsLevel.length; i++) {
			_btnsLevel[i] = _btnMng.newButtonCenter(posXY[i][0], posXY[i][1],
					112, 112,
					i % 12, 800, 480);
		}

		for (int i = 0; i < _numsLevelIndex.length; i++) {
			ConstantsMethod.updateBitmapTilesNum(i + 1, _numsLevelIndex[i]);
		}
		// drawFrame indexes posXY and _numsLevelIndex up to this value, so it must not exceed 12.
		_showUnlockNum = _unlockLevel;
		/* 星数 */
		getLevelStarNum();

	}

	public int getMapIndex() {
		return _mapIndex;
	}

	/**
	 * The stored task string holds one digit per shell, 36 per map (12 levels × 3). Map 1 reads
	 * characters 36 to 71. The string must be at least (mapIndex+1)·36 long, or charAt throws.
	 */
	private void getLevelStarNum() {
		_levelStarIndex = new int[36];
		StringBuffer strLevelStar = new StringBuffer();
		strLevelStar.append(Preference.getLevelTask(_ac));

		for (int i = 0; i < _levelStarIndex.length; i++) {
			_levelStarIndex[i] = Integer.valueOf(strLevelStar.charAt(_mapIndex
					* 3 * 12 + i) - '0');
		}
	}

	public void onTouch(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			int id = _btnMng.onKeyDown(_btnsLevel, event);
			_touchBtn = false;
			// Both -1 and -2 mean no button was hit. Locked levels never arm the touch.
			if (id != -1 && id != -2
					&& _unlockLevel > id) {
				_touchBtn = true;
			}
			break;
		case MotionEvent.ACTION_UP:
			if (_touchBtn) {
				id = _btnMng.onKeyUp(_btnsLevel, event);
				if (id == -1 || id == -2) {
					break;
				}
				// The map-wide index is mapIndex·12 + id, so map 2 button 4 gives 28. Only index 0
				// with the help flag set goes straight to loading.
				if (_mapIndex * 12 + id == 0 && Preference.getShowHelp(_ac)) {
					_ac.startGameLoading(0,false);
				} else {
					_ac.goPreShop(_mapIndex * 12 + id);
				}
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (_touchBtn) {
				_btnMng.onKeyMove(_btnsLevel, event);
			}
			break;
		}

	}

	@Override
	public void drawFrame(GL10 gl) {

		gl.glPushMatrix();
		_bmpBg.draw(gl);
		gl.glPopMatrix();
		// 绘制按钮
		_btnMng.drawBtns(gl, _btnsLevel);

		// 索引
		for (int i = 0; i < _showUnlockNum; i++) {
			gl.glPushMatrix();
			// The three label parts sit side by side, centred on the button. The map number starts
			// at x minus half the total width, the symbol is shifted right by the map-number
			// width, and the level digits by both widths. Each part is lowered by half its height
			// to share one vertical centre.
			gl.glTranslatef(posXY[i][0]
					- (_symbolWidth + _numMapIndex.getWidth() + _numsLevelIndex[i]
							.getWidth()) / 2, posXY[i][1] + _numLevelIndexPosFixY, 0);
			gl.glScalef(_scaleX, _scaleY, 1);
			gl.glTranslatef(0, -_numMapIndex.getHeight() / 2f, 0);
			_numMapIndex.draw(gl);
			gl.glPopMatrix();

			gl.glPushMatrix();
			gl.glTranslatef(posXY[i][0]
					- (_symbolWidth - _numMapIndex.getWidth() + _numsLevelIndex[i]
							.getWidth()) / 2, posXY[i][1] + _numLevelIndexPosFixY, 0);
			gl.glScalef(_scaleX, _scaleY, 1);
			gl.glTranslatef(0, -_bmpSymbol.getHeight() / 2f, 0);
			_bmpSymbol.draw(gl);
			gl.glPopMatrix();

			gl.glPushMatrix();
			gl.glTranslatef(posXY[i][0]
					- (-_symbolWidth - _numMapIndex.getWidth() + _numsLevelIndex[i]
							.getWidth()) / 2, posXY[i][1] + _numLevelIndexPosFixY, 0);
			gl.glScalef(_scaleX, _scaleY, 1);
			gl.glTranslatef(0, -_numsLevelIndex[i].getHeight() / 2f, 0);
			_numsLevelIndex[i].draw(gl);
			gl.glPopMatrix();
		}

		for (int i = 0; i < 12; i++) {
			if (i < _showUnlockNum) {
				for (int j = 0; j < 3; j++) {
					// A digit of 1 draws a filled shell; any other digit draws its shadow.
					if (_levelStarIndex[i * 3 + j] == 1) {
						gl.glPushMatrix();
						_bmpShell
								.drawFlip(gl, posXY[i][0]
										+ shellPosFixXY[j][0], posXY[i][1]
										+ shellPosFixXY[j][1], true, _scaleX,
										_scaleY);
						gl.glPopMatrix();
					} else {
						gl.glPushMatrix();
						_bmpShellShadow.drawFlip(gl, posXY[i][0]
								+ shellPosFixXY[j][0], posXY[i][1]
								+ shellPosFixXY[j][1], true, _scaleX, _scaleY);
						gl.glPopMatrix();
					}
				}
			} else {
				// Locked levels get only the lock image and no shells.
				gl.glPushMatrix();
				_bmpLock.drawFlip(gl, posXY[i][0], posXY[i][1], true, _scaleX, _scaleY);
				gl.glPopMatrix();
			}
		}

	}

	/**
	 * Left empty: the screen has no per-frame state to advance.
	 */
	@Override
	protected void updateFrameImpl() {

	}

	@Override
	public ViewsType getViewType() {
		return ViewsType.selectlevel;
	}

	/**
	 * The camera stays at the origin, so drawing uses screen coordinates directly.
	 */
	@Override
	public float getCameraX() {
		return 0;
	}

	@Override
	public float getCameraY() {
		return 0;
	}

}

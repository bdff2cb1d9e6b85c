/*
 * Shows the level number in two places: a top row of three images (two tile numbers on either side
 * of a label) that is always drawn, and a centred row of four images that stays at full size for a
 * set time and then shrinks to nothing. init captures the camera and resets the timer and scale.
 * calc advances the hold-then-shrink state each frame, and draw renders both rows. isAppear turns
 * false once the shrink is done.
 */
package com.melverio.game.fishpredator.game;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.global.Constants;
import com.melverio.game.global.ConstantsMethod;
import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.BitmapTiles;

import javax.microedition.khronos.opengles.GL10;

public class LevelShowMng {

	private final static int showLevel1 = 0;
	private final static int showLevel1Dis = 1;

	private boolean _appear;

	private Game _game;
	/**
	 * Camera position used by draw. It is refreshed at the end of each draw, so each frame places
	 * items with the camera read by the previous draw or by init.
	 */
	private float _cameraXTemp;
	private float _cameraYTemp;

	private Bitmap _bmpLevel_;
	private Bitmap _bmpSymbol1;
	private BitmapTiles _bmpLevelNum1;
	private BitmapTiles _bmpLevelNum2;
	private int _state;
	private float _time;
	private BitmapTiles _bmplevelNums11;
	private BitmapTiles _bmplevelNums12;
	private Bitmap _bmpLevelStr1;

	private float _scale;
	private float _deltaScale;
	private float _timeTemp;

	private float _fixScale;

	private float[] _xLeft;
	private float _center;

	public LevelShowMng(Game game, GLTextures textures, int levelNum) {
		_game = game;
		_bmplevelNums11 = new BitmapTiles(textures, 176, 10);
		_bmplevelNums12 = new BitmapTiles(textures, 176, 10);
		_bmpLevelStr1 = game.getBmpStore().load(textures, 196);
		// Hold time, compared in calc against the sum of getLastSpanTime values since init.
		_time = 1500;
		_bmpSymbol1 = game.getBmpStore().load(textures, 177);
		_fixScale = Math.min(Constants.SCREEN_WIDTH / 800, 1);
		_bmpLevel_ = game.getBmpStore().load(textures, 172);
		_bmpLevelNum1 = new BitmapTiles(textures, 171, 10);
		_bmpLevelNum2 = new BitmapTiles(textures, 171, 10);
		// The first number is levelNum / 12 + 1 and the second is levelNum % 12 + 1, so levelNum
		// 13 shows 2 and 2, and levelNum 11 shows 1 and 12.
		ConstantsMethod.updateBitmapTilesNum(levelNum / 12 + 1, _bmpLevelNum1);
		ConstantsMethod.updateBitmapTilesNum(levelNum % 12 + 1, _bmpLevelNum2);
		ConstantsMethod.updateBitmapTilesNum(levelNum / 12 + 1, _bmplevelNums11);
		ConstantsMethod.updateBitmapTilesNum(levelNum % 12 + 1, _bmplevelNums12);
		_center = Constants.SCREEN_WIDTH / 2f;
		_xLeft = new float[4];
		setLeftX(_bmpLevelStr1, _bmplevelNums11, _bmpSymbol1, _bmplevelNums12);

	}

	// Lays the four parts out in a row, centred on the screen.
	private void setLeftX(Bitmap bmpStr, BitmapTiles bmpNums1, Bitmap bmpSymbol, BitmapTiles bmpNums2) {
		// The row starts half its total width left of the screen centre, and each later part
		// starts where the previous one ends. With widths 100, 40, 20 and 40 on an 800-wide
		// screen, the starts are 300, 400, 440 and 460.
		_xLeft[0] = Constants.SCREEN_WIDTH / 2f - (bmpStr.getWidth() + bmpNums1.getWidth() + bmpSymbol.getWidth() + bmpNums2.getWidth()) / 2f;
		_xLeft[1] = _xLeft[0] + bmpStr.getWidth();
		_xLeft[2] = _xLeft[1] + bmpNums1.getWidth();
		_xLeft[3] = _xLeft[2] + bmpSymbol.getWidth();
	}

	public void init() {
		_cameraXTemp = _game.getCameraX();
		_cameraYTemp = _game.getCameraY();
		_state = showLevel1;
		_timeTemp = 0;
		_scale = 1f;
		// At 0.0025 per time unit, the scale falls from 1 to 0 over 400 units once the hold ends.
		_deltaScale = 0.0025f;
		_appear = true;
	}

	public void calc() {
		if (_appear) {
			switch (_state) {
			case showLevel1:
				_timeTemp += _game.getLastSpanTime();
				if (_timeTemp > _time) {
					_state = showLevel1Dis;
				}
				break;
			case showLevel1Dis:
				_scale -= _deltaScale * _game.getLastSpanTime();
				// The scale is clamped at zero so a long frame never leaves it negative.
				if (_scale < 0) {
					_scale = 0;
					_appear = false;
				}
				break;
			default:
				break;
			}
		}

	}

	public void draw(GL10 gl) {
		gl.glPushMatrix();
		// The first number ends where the label begins, a half label width left of the anchor.
		// Each image is shifted down by half its height so it is centred on the anchor line.
		gl.glTranslatef(_cameraXTemp + 209 * Constants.ANIM_FIX_SCALE - (_bmpLevel_.getWidth() / 2f + _bmpLevelNum1.getWidth()) * _fixScale, _cameraYTemp + 463, 0);
		gl.glScalef(_fixScale, _fixScale, 1);
		gl.glTranslatef(0, -_bmpLevelNum1.getHeight() / 2f, 0);
		_bmpLevelNum1.draw(gl);
		gl.glPopMatrix();

		gl.glPushMatrix();
		gl.glTranslatef(_cameraXTemp + 209 * Constants.ANIM_FIX_SCALE - (_bmpLevel_.getWidth() / 2f) * _fixScale, _cameraYTemp + 463, 0);
		gl.glScalef(_fixScale, _fixScale, 1);
		gl.glTranslatef(0, -_bmpLevel_.getHeight() / 2f, 0);
		_bmpLevel_.draw(gl);
		gl.glPopMatrix();

		gl.glPushMatrix();
		// The second number starts at the label's right edge.
		gl.glTranslatef(_cameraXTemp + 209 * Constants.ANIM_FIX_SCALE + (_bmpLevel_.getWidth() / 2f) * _fixScale, _cameraYTemp + 463, 0);
		gl.glScalef(_fixScale, _fixScale, 1);
		gl.glTranslatef(0, -_bmpLevelNum2.getHeight() / 2f, 0);
		_bmpLevelNum2.draw(gl);
		gl.glPopMatrix();

		switch (_state) {
		case showLevel1:
		case showLevel1Dis:
			gl.glPushMatrix();
			// Each part is scaled about the screen centre at y 261: translate there, scale,
			// translate back, then move to the part's own left x. The whole row therefore shrinks
			// toward its middle.
			gl.glTranslatef(_cameraXTemp + _center, _cameraYTemp + 261, 0);
			gl.glScalef(_scale, _scale, 1);
			gl.glTranslatef(-_center, -261, 0);
			gl.glTranslatef(_xLeft[0], 261, 0);
			gl.glTranslatef(0, -_bmpLevelStr1.getHeight() / 2f, 0);
			_bmpLevelStr1.draw(gl);
			gl.glPopMatrix();

			gl.glPushMatrix();
			gl.glTranslatef(_cameraXTemp + _center, _cameraYTemp + 261, 0);
			gl.glScalef(_scale, _scale, 1);
			gl.glTranslatef(-_center, -261, 0);
			gl.glTranslatef(_xLeft[1], 261, 0);
			gl.glTranslatef(0, -_bmplevelNums11.getHeight() / 2f, 0);
			_bmplevelNums11.draw(gl);
			gl.glPopMatrix();

			gl.glPushMatrix();
			gl.glTranslatef(_cameraXTemp + _center, _cameraYTemp + 261, 0);
			gl.glScalef(_scale, _scale, 1);
			gl.glTranslatef(-_center, -261, 0);
			gl.glTranslatef(_xLeft[2], 261, 0);
			gl.glTranslatef(0, -_bmpSymbol1.getHeight() / 2f, 0);
			_bmpSymbol1.draw(gl);
			gl.glPopMatrix();

			gl.glPushMatrix();
			gl.glTranslatef(_cameraXTemp + _center, _cameraYTemp + 261, 0);
			gl.glScalef(_scale, _scale, 1);
			gl.glTranslatef(-_center, -261, 0);
			gl.glTranslatef(_xLeft[3], 261, 0);
			gl.glTranslatef(0, -_bmplevelNums12.getHeight() / 2f, 0);
			_bmplevelNums12.draw(gl);
			gl.glPopMatrix();
			break;
		default:
			break;
		}
		_cameraXTemp = _game.getCameraX();
		_cameraYTemp = _game.getCameraY();
	}

	public boolean isAppear() {
		return _appear;
	}
}

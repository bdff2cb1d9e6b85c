/*
 * Tracks lives and draws them in the top bar. _lifeTemp is the working count and _life is the
 * shown count. addDelayLife raises only the working count until showDelayLife copies it across,
 * while reduceLife lowers both. Each change starts a flash that fades the digits toward red and
 * back. calc rebuilds the digits only at the end of that flash. Once lives run out and getNemo no
 * longer appears, calc also saves preferences through Game.
 */
package com.melverio.game.fishpredator.game;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.fishpredator.GameActivity;
import com.melverio.game.fishpredator.Preference;
import com.melverio.game.global.Constants;
import com.melverio.game.global.ConstantsMethod;
import com.melverio.game.global.Sounds;
import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.BitmapTiles;

import javax.microedition.khronos.opengles.GL10;

public class LifeMng {
	private static final int iconLifeX = 652;
	private static final int iconLifeY = 460;

	public static final int initLife = 0;

	private GameActivity _ac;

	private Bitmap _iconLife;
	private Bitmap _iconX;
	private BitmapTiles _nums;
	private int _life;
	private Game _game;
	private boolean _showChange = false;
	private float _alpha;
	private boolean _alphaTag;
	private float _deltaAlpha;
	private float _fixScale;
	private int _lifeTemp;
	private boolean _isOver;
	private Bitmap _ifobg;
	private float _cameraXTemp;
	private float _cameraYTemp;
	private boolean _isInReduce;// 当前被减少 了

	public LifeMng(GameActivity ac, GLTextures textures, Game game) {
		_ac = ac;
		_deltaAlpha = 0.002f;
		_fixScale = Constants.ANIM_FIX_SCALE;
		_game = game;
		_showChange = false;
		_alpha = 1;
		_iconLife = _ac.getBmpStore().load(textures, 178);
		_iconX = _ac.getBmpStore().load(textures, 223);
		_ifobg = _ac.getBmpStore().load(textures, 222);
		// The starting count comes from saved preferences, and setLife writes _life back.
		_life = Preference.getLife(_ac);
		_lifeTemp = _life;
		_nums = new BitmapTiles(textures, 135, 10);

		_cameraXTemp = game.getCameraX();
		_cameraYTemp = game.getCameraY();
		ConstantsMethod.updateBitmapTilesNum(_life, _nums);
	}

	public boolean isGameAlmostOver() {
		return _isOver;
	}

	public void addDelayLife() {
		_lifeTemp++;
	}

	public void showDelayLife() {
		_life = _lifeTemp;
		GameActivity.playSound(Sounds.Addlife);
		// The sound plays on every call, but the flash starts only when the copied count is not
		// zero.
		if (_life != 0) {
			_alphaTag = true;
			_showChange = true;
			_alpha = 1;
		}
	}

	public void reduceLife() {
		// With the working count already 0, the game is marked almost over and both counts are
		// pinned at 0 instead of going negative.
		if ((_lifeTemp - 1) < 0) {
			_isOver = true;
			_lifeTemp = 0;
			_life = 0;
		} else {
			_lifeTemp--;
			if (_life != 0) {
				_life--;
				// This is set only when both counts agree after the decrement, e.g. 3 and 3
				// becoming 2 and 2. checkShowHelpLife then reports true once the fade-out half of
				// the flash has finished.
				if (_life == _lifeTemp) {
					_isInReduce = true;
				}
				_alphaTag = true;
				_showChange = true;
				_alpha = 1;
			}
		}

	}

	public int getLifeToolNum() {
		return _lifeTemp;
	}

	public boolean isOver() {
		return _isOver;
	}

	public void addLife(int num) {
		GameActivity.playSound(Sounds.Addlife);
		// Only the shown count changes here. _lifeTemp, used by reduceLife and getLifeToolNum, is
		// left as it was.
		_life += num;
		_alphaTag = true;
		_showChange = true;
		_alpha = 1;
	}

	public void addLife() {
		addLife(1);
	}

	public int getLife() {
		return _life;
	}

	public void setLife() {
		Preference.setLife(_ac, _life);
	}

	public void calc() {
		if (_isOver && !_game.getNemo().isAppear()) {
			_game.setPreference();
			_game.setIsGameOver(false);
			_isOver = false;
		}
		if (_showChange) {
			if (_alphaTag) {
				// At 0.002 per time unit, each half of the flash lasts 500 units.
				_alpha -= _deltaAlpha * _game.getLastSpanTime();
				if (_alpha < 0) {
					_alpha = 0;
					_alphaTag = false;
				}
			} else {
				_alpha += _deltaAlpha * _game.getLastSpanTime();
				if (_alpha > 1) {
					_alpha = 1;
					_showChange = false;
					// During the flash the digits still show the old count.
					ConstantsMethod.updateBitmapTilesNum(_life, _nums);
					_isInReduce = false;
				}
			}
		}
	}

	public void draw(GL10 gl) {

		gl.glPushMatrix();
		gl.glTranslatef(_cameraXTemp, _cameraYTemp + 480 - _ifobg.getHeight(), 0);
		gl.glScalef(_fixScale, 1f, 1f);
		_ifobg.draw(gl);
		gl.glPopMatrix();

		gl.glPushMatrix();
		_iconLife.drawFlip(gl, _cameraXTemp + iconLifeX * _fixScale, _cameraYTemp + iconLifeY, true, 0.6f * _fixScale);
		gl.glPopMatrix();
		gl.glPushMatrix();
		gl.glTranslatef(_cameraXTemp + 688 * _fixScale, _cameraYTemp + iconLifeY, 0);
		gl.glScalef(_fixScale, _fixScale, 1f);
		gl.glTranslatef(-_iconX.getWidth() / 2f, -_iconX.getHeight() / 2f, 0);
		_iconX.draw(gl);
		gl.glPopMatrix();

		gl.glPushMatrix();
		// Red stays at 1 while green and blue follow _alpha, so the digits turn red at the middle
		// of the flash.
		gl.glColor4f(1.0f, _alpha, _alpha, 1);
		gl.glTranslatef(_cameraXTemp + 695 * _fixScale, _cameraYTemp + 450, 0);
		gl.glScalef(_fixScale, 1f, 1f);
		_nums.draw(gl);
		gl.glColor4f(1.0f, 1.0f, 1.0f, 1);
		gl.glPopMatrix();

		this._cameraXTemp = _game.getCameraX();
		this._cameraYTemp = _game.getCameraY();
	}

	public float getXOfIconLife() {
		return iconLifeX * _fixScale;
	}

	public float getYOfIconLife() {
		return iconLifeY;
	}

	public boolean checkShowHelpLife() {
		return _isInReduce && !_alphaTag;
	}

}

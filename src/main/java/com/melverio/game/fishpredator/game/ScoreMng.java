/*
 * Keeps the coin score: the stored total, a display value limited to six digits, and the sum added
 * since construction. addScore updates all three. setIsGameOver saves a final total and sets a
 * count-up target. calcGameOver then requests an interstitial once and raises the shown digits
 * toward that target each frame.
 */
package com.melverio.game.fishpredator.game;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.fishpredator.GameActivity;
import com.melverio.game.fishpredator.Preference;
import com.melverio.game.global.Constants;
import com.melverio.game.global.ConstantsMethod;
import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.BitmapTiles;
import com.game.featured.Interstitial;

import javax.microedition.khronos.opengles.GL10;

public class ScoreMng {
	private int _scoreTemp;
	private int _score;// 分数
	private int _showScore;
	private BitmapTiles _nums;
	private GameActivity _ac;
	private GLTextures _textures;
	private Bitmap _icon_coin;
	private Game _game;
	private float _numsHalfHeightIngame;
	private float _fixScale;
	private float _cameraXTemp;
	private float _cameraYTemp;
	private int _addScoreSpeed;
	private int _scoreRecord;
	private boolean _hasShowInterstitial;

	public ScoreMng(GameActivity ac, GLTextures textures, Game game) {
		_ac = ac;
		_textures = textures;
		_game = game;
		_nums = new BitmapTiles(textures, 135, 10);
		_scoreRecord = 0;
		init(ac);
		_icon_coin = ac.getBmpStore().load(_textures, 134);
		_fixScale = Constants.ANIM_FIX_SCALE;
		_numsHalfHeightIngame = textures.getGLTexture(135).height() * _fixScale / 2f;
		_cameraXTemp = game.getCameraX();
		_cameraYTemp = game.getCameraY();
	}

	public void init(GameActivity ac) {
		_score = Preference.getScore(ac);
		// Totals above six digits display as 999999 while the stored value is kept.
		if (_score > 999999) {
			_showScore = 999999;
		} else {
			_showScore = _score;
		}
		ConstantsMethod.updateBitmapTilesNum(_showScore, _nums);
	}

	public void addScore(int num) {
		this._score = _score + num;
		// The stored total is capped at 99999999.
		if (_score > 99999999) {
			_score = 99999999;
		}
		_showScore = _score;
		if (_showScore > 999999) {
			_showScore = 999999;
		}
		// Unlike _score, this sum starts at 0 for each instance and is what getThisLgetScore
		// returns.
		_scoreRecord+=num;
		ConstantsMethod.updateBitmapTilesNum(_showScore, _nums);
	}

	public void setScore() {
		Preference.setScore(_ac, _score);
	}
	
	public int getThisLgetScore() {
		return _scoreRecord;
	}

	public void setIsGameOver(int nemoScore) {
		_hasShowInterstitial = false;
		_scoreTemp = this._score + nemoScore;
		if (_scoreTemp > 99999999) {
			Preference.setScore(_ac, 99999999);
		} else {
			Preference.setScore(_ac, _scoreTemp);
		}
		if (_scoreTemp > 999999) {
			_scoreTemp = 999999;
		}
		// The step makes the count-up take about 600 time units: showing 1000 with a target of
		// 7000 gives 10 per unit. A gap under 600 would round to 0, so the step is raised to 1.
		_addScoreSpeed = (int) ((_scoreTemp - _showScore) / 600f);
		if (_addScoreSpeed == 0) {
			_addScoreSpeed = 1;
		}
	}

	/**
	 * 过关加分
	 */
	public void calcGameOver() {
		if (!_hasShowInterstitial) {
			_hasShowInterstitial = true;
			Interstitial.showInterstitial();
		}
		if (_showScore < _scoreTemp) {
			// The step is truncated to an int and clamped so the display never passes the target.
			int score = (int) (_addScoreSpeed * _game.getLastSpanTime());
			if ((_showScore + score) > _scoreTemp) {
				_showScore = _scoreTemp;
			} else {
				_showScore += score;
			}
			ConstantsMethod.updateBitmapTilesNum(_showScore, _nums);

		}
	}

	public void draw(GL10 gl) {
		gl.glPushMatrix();
		_icon_coin.drawFlip(gl, _cameraXTemp + 31 * Constants.ANIM_FIX_SCALE, _cameraYTemp + 458, true, 0.8f * _fixScale);
		gl.glPopMatrix();

		gl.glPushMatrix();
		// The digits are centred vertically on y 457 using the half height computed once in the
		// constructor.
		gl.glTranslatef(_cameraXTemp + 60 * Constants.ANIM_FIX_SCALE, _cameraYTemp + 457 - _numsHalfHeightIngame, 0);
		gl.glScalef(_fixScale, _fixScale, 1f);
		_nums.draw(gl);
		gl.glPopMatrix();

		_cameraXTemp = _game.getCameraX();
		_cameraYTemp = _game.getCameraY();
	}
}

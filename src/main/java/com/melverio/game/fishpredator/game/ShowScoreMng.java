/*
 * Shows floating score popups that drift and then fade out, using a growable pool of reusable
 * entries. showScore puts a popup's position, score and kind into the first idle entry, and adds a
 * new entry only when every existing one is still showing. calc advances each entry's timer, drift
 * and fade once per frame, and draw renders the entries still showing. All entries share the
 * bitmaps the outer class loads once in its constructor.
 */
package com.melverio.game.fishpredator.game;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.global.ConstantsMethod;
import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.BitmapTiles;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class ShowScoreMng {

	// index
	private final static int[] bmpNumsIndex = { 137, // 数字
			140 };

	/**
	 * The multiplier entries here run parallel to bmpNumsIndex: the chain multiplier minus one
	 * picks both the digit set and the plus sign, so a multiplier must be 1 or 2.
	 */
	private final static int[] bmpPlussIndex = { 138, // 所有 +
			141 };
	private final static int[] bmpComboShowIndex = { 142 };
	private Bitmap _bmp100;
	private Bitmap _bmp500;
	private Bitmap _bmpBonus;
	private Bitmap[] _bmpPlus;
	/**
	 * Width of the first plus bitmap, used as the horizontal offset between the plus sign and its
	 * digits.
	 */
	private float _plusWidth;
	private Bitmap[] _bmpCombo;
	private Game _game;
	private GLTextures _textures;

	/**
	 * Pool of popups; entries are reused once isAppear turns false and are never removed.
	 */
	private ArrayList<SingleScoreShow> _fishScores;
	public final static int type_shell = 0;
	public final static int type_normal = 1;
	public final static int type_rainbow = 2;
	public final static int type_combo = 3;
	public final static int type_bonus = 4;

	public ShowScoreMng(Game game, GLTextures textures) {
		_game = game;
		_textures = textures;
		_fishScores = new ArrayList<SingleScoreShow>();
		// Five idle entries are created up front so the first few popups need no allocation.
		for (int i = 0; i < 5; i++) {
			_fishScores.add(newFishScore());
		}

		_bmpPlus = new Bitmap[bmpPlussIndex.length];
		for (int i = 0; i < _bmpPlus.length; i++) {
			_bmpPlus[i] = game.getBmpStore().load(textures, bmpPlussIndex[i]);
		}
		_bmp100 = game.getBmpStore().load(textures, 193);
		_bmp500 = game.getBmpStore().load(textures, 194);
		_bmpBonus = game.getBmpStore().load(textures, 131);

		_plusWidth = _bmpPlus[0].getWidth();

		_bmpCombo = new Bitmap[bmpComboShowIndex.length];
		for (int i = 0; i < _bmpCombo.length; i++) {
			_bmpCombo[i] = game.getBmpStore().load(textures,
					bmpComboShowIndex[i]);
		}

	}

	private SingleScoreShow newFishScore() {
		return new SingleScoreShow();
	}

	/**
	 * Scans for the first idle entry; if all are busy, the pool grows by one and the new last
	 * index is used.
	 */
	public void showScore(float x, float y, int score, int type) {
		int count = -1;
		for (int i = 0; i < _fishScores.size(); i++) {
			if (!_fishScores.get(i).isAppear()) {
				count = i;
				break;
			}
		}
		if (count == -1) {
			_fishScores.add(newFishScore());
			count = _fishScores.size() - 1;
		}
		_fishScores.get(count).init(x, y, score, type);
	}

	public void calc() {
		for (int i = 0; i < _fishScores.size(); i++) {
			_fishScores.get(i).calc();
		}
	}

	public void draw(GL10 gl) {
		for (int i = 0; i < _fishScores.size(); i++) {
			_fishScores.get(i).draw(gl);
		}
	}

	/**
	 * One popup: it holds full opacity for _time units of frame span, then fades to zero over the
	 * same span while moving up or down by _speedY per unit the whole time.
	 */
	private class SingleScoreShow {
		private Bitmap _bmpPlusTemp, _bmpScore;
		private BitmapTiles _numsTemp;
		private Bitmap _bmpTemp;
		private float _x, _y;
		private boolean _appear;
		private int _showType;
		private float _numsWidth, _normalWidth;
		private BitmapTiles[] _nums;
		private int _fishScore;
		private float _timeTemp;
		private float _deltaAlpha;
		private float _alpha;
		private float _time;
		private float _speedY;

		public SingleScoreShow() {
			_nums = new BitmapTiles[bmpNumsIndex.length];
			for (int i = 0; i < _nums.length; i++) {
				// Each entry gets its own digit tiles, because updateBitmapTilesNum rewrites them
				// to the popup's score and a shared set would show the latest score in every
				// popup.
				_nums[i] = new BitmapTiles(_textures, bmpNumsIndex[i], 10);
			}
			_speedY = 0.05f;
			_appear = false;
			_time = 800f;
			// With _time at 800 this is 1.25, so the fade in calc removes span * 1.25 / 1000 of
			// alpha per frame and takes 800 units of span in total to go from 1 to 0.
			_deltaAlpha = 1000f / _time;
		}

		public void init(float x, float y, int score, int showType) {
			_showType = showType;
			_appear = true;
			_x = x;
			_y = y;
			_fishScore = score;
			_alpha = 1f;
			// The timer is reset here, so an entry reused by showScore starts again at full
			// opacity.
			_timeTemp = 0;
			switch (_showType) {
			case type_shell:
				// A shell score of exactly 20 picks the _bmp100 image; any other value picks
				// _bmp500.
				if (score == 20) {
					_bmpScore = _bmp100;
				} else {
					_bmpScore = _bmp500;
				}

				// Half the image width, so that draw, which subtracts this full value, centres the
				// image on _x.
				_normalWidth = _bmpScore.getWidth() / 2.0f;
				break;
			case type_normal:
				int counter = _game.getChainHit().getMulti();
				_numsTemp = _nums[counter - 1];
				_bmpPlusTemp = _bmpPlus[counter - 1];
				ConstantsMethod.updateBitmapTilesNum(_fishScore, _numsTemp);
				_numsWidth = _numsTemp.getWidth();
				// Full width of the plus sign and digits together; draw subtracts half of it to
				// centre the pair on _x.
				_normalWidth = _plusWidth + _numsWidth;
				break;
			case type_rainbow:
				_numsTemp = _nums[0];
				_bmpPlusTemp = _bmpPlus[0];
				ConstantsMethod.updateBitmapTilesNum(_fishScore, _numsTemp);
				_numsWidth = _numsTemp.getWidth();

				_normalWidth = _plusWidth + _numsWidth;
				break;
			case type_combo:
				// For this kind the score is an index into _bmpCombo rather than a value shown, so
				// it must be 0 while the array holds one image.
				_bmpTemp = _bmpCombo[score];
				break;
			case type_bonus:
				_bmpScore = _bmpBonus;
				_normalWidth = _bmpScore.getWidth() / 2.0f;
				break;

			}

		}

		public void calc() {
			if (_appear) {
				float span = _game.getLastSpanTime();
				// The entry stays fully opaque until the elapsed time passes _time; only after
				// that does alpha start to drop.
				if (_timeTemp > _time) {
					_alpha -= span * _deltaAlpha / 1000f;
					if (_alpha < 0f) {
						_alpha = 0f;
						// Clamping at zero and clearing _appear together hands the entry back to
						// the pool.
						_appear = false;
					}
				} else {
					_timeTemp += span;
				}
				_y += _speedY * span;
			}
		}

		public boolean isAppear() {
			return _appear;
		}

		public void draw(GL10 gl) {
			if (_appear) {
				switch (_showType) {
				case type_combo:
					gl.glPushMatrix();
					// Every channel is scaled by alpha so the image fades as a whole; the colour
					// is reset to white afterwards so later drawing is not tinted.
					gl.glColor4f(_alpha, _alpha, _alpha, _alpha);
					_bmpTemp.drawFlip(gl, _x, _y, true);
					gl.glColor4f(1f, 1f, 1f, 1f);
					gl.glPopMatrix();
					break;
				case type_shell:
				case type_bonus:
					gl.glPushMatrix();
					gl.glColor4f(_alpha, _alpha, _alpha, _alpha);
					gl.glTranslatef(_x - _normalWidth, _y, 0);
					_bmpScore.draw(gl);
					gl.glColor4f(1f, 1f, 1f, 1f);
					gl.glPopMatrix();
					break;
				case type_normal:
				case type_rainbow:
					gl.glPushMatrix();
					gl.glColor4f(_alpha, _alpha, _alpha, _alpha);
					gl.glTranslatef(_x - _normalWidth / 2.0f, _y, 0);
					_bmpPlusTemp.draw(gl);

					// Moves past the plus sign so that the digits start right after it.
					gl.glTranslatef(_plusWidth, 0, 0);
					_numsTemp.draw(gl);
					gl.glColor4f(1f, 1f, 1f, 1f);
					gl.glPopMatrix();
					break;
				}
			}

		}
	}
}

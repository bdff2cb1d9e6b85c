/*
 * Creates, updates and draws the special creatures for a level, and varies how many of three
 * pooled kinds are active as the level changes. Call setSpecialFish, setYuerPara and
 * setSleepFishPara before init, because init builds only the kinds whose arrays or start times
 * were set. Each pooled kind keeps an array sized for its largest count and an active count in
 * _curNum; calc and draw touch only the first _curNum entries. changeNumBasedOnNemoLevel sets new
 * target counts, and calc applies them over later frames.
 */
package com.melverio.game.fishpredator.game;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.fishpredator.sprite.Dianman;
import com.melverio.game.fishpredator.sprite.NormalFish;
import com.melverio.game.fishpredator.sprite.Relang;
import com.melverio.game.fishpredator.sprite.SleepFish;
import com.melverio.game.fishpredator.sprite.Tianluo;
import com.melverio.game.fishpredator.sprite.Yuer;
import com.melverio.game.global.FishType;
import com.melverio.game.opengl.Sprite;

import javax.microedition.khronos.opengles.GL10;

public class SpecialFishMng {
	public final static int _special_fishType_num = 3; // number of special
														// fishes
	public final static int dianman_tag = 0;
	public final static int relang_tag = 1;
	public final static int icefish_tag = 2;
	private Dianman[] _dianman;
	private Tianluo _tianluo;
	private Relang[] _relang;
	private Yuer _yuer;
	private NormalFish[] _iceFish;
	
	private SleepFish _sleepFish;
	
	private float _cleanerStartTime;
	private float _cleanerRoundTimeA;
	private float _cleanerRoundTimeB;
	private int _sleepFishStartTime;

	private Game _game;
	private GLTextures _textures;

	/**
	 * Per tag, true while the active count still has to move toward the target.
	 */
	private boolean[] _change;
	private int[] _targetNum;
	private int[] _curNum;

	/**
	 * Per tag, the count for each level as passed to setSpecialFish; the same array is kept, not a
	 * copy.
	 */
	private int[][] _specialFishNum;

	public SpecialFishMng(Game game, GLTextures textures) {
		_game = game;
		_textures = textures;
		_change = new boolean[_special_fishType_num];
		_curNum = new int[_special_fishType_num];
		_targetNum = new int[_special_fishType_num];
		_specialFishNum = new int[_special_fishType_num][];
	}

	/**
	 * num must hold at least three counts; the array is sized to the largest of the first three,
	 * and the first count becomes the starting active count. Example: {2, 4, 3} gives an array of
	 * 4 with 2 active.
	 */
	public void setSpecialFish(int[] num, FishType type) {
		int max = Math.max(num[0], num[1]);
		max = Math.max(max, num[2]);

		switch (type) {
		case dianman:
			_dianman = new Dianman[max];
			_specialFishNum[dianman_tag] = num;
			_change[dianman_tag] = false;
			_curNum[dianman_tag] = num[0];
			break;
		case relang:
			_relang = new Relang[max];
			_specialFishNum[relang_tag] = num;
			_change[relang_tag] = false;
			_curNum[relang_tag] = num[0];
			break;
		case icefish:
			_iceFish = new NormalFish[max];
			_specialFishNum[icefish_tag] = num;
			_change[icefish_tag] = false;
			_curNum[icefish_tag] = num[0];
			break;

		}
	}

	public void setYuerPara(int startTime, int roundtimea, int roundTimeb) {
		_cleanerStartTime = startTime;
		_cleanerRoundTimeA = roundtimea;
		_cleanerRoundTimeB = roundTimeb;
	}
	
	public void setSleepFishPara(int startTime) {
		_sleepFishStartTime = startTime;
	}

	public void init(int level) {

		if (_dianman != null) {
			for (int i = 0; i < _dianman.length; i++) {
				_dianman[i] = new Dianman(_game, _textures);
				_dianman[i].init(FishType.dianman, 0.2f, 2);
			}
		}
		// The shell creature is built whenever getLevel() is not -1.
		if (_game.getLevel() + 1 != 0) {
			_tianluo = new Tianluo(_game, _textures);
			_tianluo.init(FishType.tianluo, 0.15f, 0);
		}
		if (_relang != null) {
			for (int i = 0; i < _relang.length; i++) {
				_relang[i] = new Relang(_game, _textures);
				_relang[i].init(5, 8);
			}
		}
		if (_iceFish != null) {
			for (int i = 0; i < _iceFish.length; i++) {
				_iceFish[i] = new NormalFish(_game, _textures);
				_iceFish[i].init(FishType.icefish, 0.22f, 1);
			}
		}
		// A start time of zero means no cleaner fish in this level; the same holds for the
		// sleeping fish below.
		if (_cleanerStartTime != 0) {
			_yuer = new Yuer(_game, _textures, _cleanerStartTime,
					_cleanerRoundTimeA, _cleanerRoundTimeB);
			_yuer.init();
		}
		
		if (_sleepFishStartTime != 0) {
			_sleepFish = new SleepFish(_game,_textures,_sleepFishStartTime);
			_sleepFish.init(FishType.sleepfish,0.12f,1);
		}
	}

	public void calc() {
		if (_dianman != null) {
			for (int i = 0; i < _curNum[dianman_tag]; i++) {
				_dianman[i].calc();
			}
			// Runs after this frame's updates, so any creature that just left the screen can be
			// retired in the same frame.
			updateSpecialFishNum(dianman_tag, _dianman);
		}
		if (_tianluo != null) {
			_tianluo.calc();
		}
		if (_relang != null) {
			for (int i = 0; i < _curNum[relang_tag]; i++) {
				_relang[i].calc();
			}
			updateSpecialFishNum(relang_tag, _relang);
		}
		if (_iceFish != null) {
			for (int i = 0; i < _curNum[icefish_tag]; i++) {
				_iceFish[i].calc();
			}
			updateSpecialFishNum(icefish_tag, _iceFish);
		}

		if (_yuer != null) {
			_yuer.calc();
		}
		
		if (_sleepFish != null) {
			_sleepFish.calc();
		}
	}

	public void draw(GL10 gl) {
		if (_dianman != null) {
			for (int i = 0; i < _curNum[dianman_tag]; i++)
				_dianman[i].draw(gl);
		}
		if (_tianluo != null) {
			_tianluo.draw(gl);
		}
		if (_relang != null) {
			for (int i = 0; i < _curNum[relang_tag]; i++)
				_relang[i].draw(gl);
		}
		if (_iceFish != null) {
			for (int i = 0; i < _curNum[icefish_tag]; i++)
				_iceFish[i].draw(gl);
		}

		if (_yuer != null) {
			_yuer.draw(gl);
		}
		if (_sleepFish != null) {
			_sleepFish.draw(gl);
		}
	}

	/**
	 * A rise in the count takes effect at once. A drop retires only creatures that are no longer
	 * showing, so none disappears in mid-swim, and it can take several frames.
	 */
	private void updateSpecialFishNum(int type, Sprite[] fish) {
		if (_change[type]) {

			if (_curNum[type] < _targetNum[type]) {
				_curNum[type] = _targetNum[type];
				_change[type] = false;
			} else if (_curNum[type] > _targetNum[type]) {

				// Each creature found idle is swapped to the end of the active range before the
				// count shrinks, which keeps every active creature in indices below _curNum.
				// Example: with count 4, target 2 and fish[1] idle, fish[1] swaps with fish[3] and
				// the count becomes 3.
				for (int i = 0; i < _curNum[type]; i++) {
					if (!fish[i].isAppear()) {
						if (i != _curNum[type] - 1) {
							Sprite fishTemp = fish[i];
							fish[i] = fish[_curNum[type] - 1];
							fish[_curNum[type] - 1] = fishTemp;
						}
						_curNum[type]--;
						if (_curNum[type] == _targetNum[type]) {
							_change[type] = false;
							break;
						}
					}
				}

			} else
				_change[type] = false;

		}
	}

	/**
	 * level indexes each stored count array, so it must be within their length; the flags for
	 * kinds that were never set are raised too, but calc checks them only when that kind's array
	 * exists.
	 */
	public void changeNumBasedOnNemoLevel(int level) {
			for (int i =0;i<_special_fishType_num;i++){
				_change[i] = true;
			}
			if (_dianman != null) {
				_targetNum[dianman_tag] = _specialFishNum[dianman_tag][level];
			}
			if (_relang != null) {
				_targetNum[relang_tag] = _specialFishNum[relang_tag][level];
			}
			if (_iceFish != null) {
				_targetNum[icefish_tag] = _specialFishNum[icefish_tag][level];
			}

	}

	/**
	 * Null when init ran at level -1 or has not been called.
	 */
	public Tianluo getTianluos() {
		return _tianluo;
	}

	public Dianman[] getDianman() {
		return _dianman;
	}

	public Relang[] getRelang() {
		return _relang;
	}

	public Yuer getYuer() {
		return _yuer;
	}

	public NormalFish[] getIceFish() {
		return _iceFish;
	}
	
	public SleepFish getSleepFish() {
		return _sleepFish;
	}
	
}

/*
 * Spawns and steers GROUP_FISH_NUM schools, each made of ONEGROUP_FISH_NUM BowlGroupFish, with
 * per-group state held in parallel arrays indexed by group id. calc runs each idle group's spawn
 * countdown; when it expires, groupNumCalc chooses a side, height, heading and acceleration, then
 * resets every fish with a staggered first turn. While a group is ready, calcOneGroup bounces it
 * off the bottom, rotates the center fish, and issues coordinated turns led by the front fish.
 * Fish report back through addFishDie, changePath and lockGroup. When all fish in a group have
 * died, the group goes idle again. init must run before calc or draw.
 */
package com.melverio.game.fishpredator.fishBowl;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.global.Constants;
import com.melverio.game.global.FishType;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class BowlGroupFishMng {
	// 鱼缸鱼群系统最大鱼群数定义
	public static int GROUP_FISH_NUM = 2;
	// 组最大适应范围
	public final static float GROUP_CHECK_AREA = 180;
	private static final float GROUP_WIDTH = 150;
	/**
	 * Vertical spread of a school: fish spawn within ±75 of the group's initY.
	 */
	private static final float GROUP_HEIGHT = 150;
	private static final int ONEGROUP_FISH_NUM = 5;

	// 鱼群最大最小速度
	public static final float GROUPFISH_SPEED_MIN = 0.12f;
	public static final float GROUPFISH_SPEED_MAX = 0.2f;
	private static final float GROUP_INIT_SPEED = 0.16f;

	/**
	 * Upper bound, in ms, on each fish's random first-turn stagger.
	 */
	private static final float DELAY_TOTAL_TIME = 937.5f;
	public static final float GROUPFISH_MAXSPEED_LIMIT = 0.3f;

	private Random _random;

	/**
	 * _delayTime is each idle group's countdown target, and _delay is the time accumulated toward
	 * it.
	 */
	private float[] _delayTime;
	private float[] _delay;

	private GLTextures _textures;

	private boolean[] _ready;

	private BowlGroupFish[][] _fishs;

	private int[] _houseCheck;

	private float[] _accer;

	/**
	 * Turns issued since the group spawned; calcOneGroup stops issuing turns after 10.
	 */
	private int[] _changePathTimes;

	private float[] _angle;

	private FishType[] _fishtype;

	private float[] _scale;

	private int[] _dieNum;

	/**
	 * Set when a fish is retired off-screen. It blocks further turns until the group spawns again.
	 */
	private boolean[] _lockGroup;

	private float[] _changeCenterFishTime;

	private int[] _centerFishIndex;

	private float[] _changePathTimeTemp;

	private float[] _changePathTime;

	private float[] _changeCenterFishTimeTemp;

	private FishBowlFishsMng _fishBowlFishsMng;

	/**
	 * Raised by any fish whose x speed hits a clamp. It is honored once 800 ms have passed since
	 * the last turn.
	 */
	private boolean[] _changePath;

	public BowlGroupFishMng(FishBowlFishsMng fishBowlFishsMng,
			GLTextures texture) {
		_fishBowlFishsMng = fishBowlFishsMng;
		_textures = texture;
		_random = _fishBowlFishsMng.getRandom();

		_centerFishIndex = new int[GROUP_FISH_NUM];
		_dieNum = new int[GROUP_FISH_NUM];
		_houseCheck = new int[GROUP_FISH_NUM];
		_changePathTimes = new int[GROUP_FISH_NUM];
		_ready = new boolean[GROUP_FISH_NUM];
		_lockGroup = new boolean[GROUP_FISH_NUM];
		_changePath = new boolean[GROUP_FISH_NUM];
		_fishs = new BowlGroupFish[GROUP_FISH_NUM][ONEGROUP_FISH_NUM];
		// 定义的是各鱼群的延时出现时间和距离上次出现鱼群的时间
		this._delay = new float[GROUP_FISH_NUM];
		this._delayTime = new float[GROUP_FISH_NUM];
		this._angle = new float[GROUP_FISH_NUM];
		this._accer = new float[GROUP_FISH_NUM];
		this._changePathTime = new float[GROUP_FISH_NUM];
		this._changeCenterFishTime = new float[GROUP_FISH_NUM];
		this._changePathTimeTemp = new float[GROUP_FISH_NUM];
		this._changeCenterFishTimeTemp = new float[GROUP_FISH_NUM];
		this._scale = new float[GROUP_FISH_NUM];
		this._fishtype = new FishType[GROUP_FISH_NUM];
	}

	/**
	 * fishType must have at least GROUP_FISH_NUM entries; each group keeps one type for all its
	 * fish.
	 */
	public void init(FishType[] fishType) {
		for (int i = 0; i < GROUP_FISH_NUM; i++) {
			_fishtype[i] = fishType[i];
		}
		for (int i = 0; i < GROUP_FISH_NUM; i++) {
			_scale[i] = 0.3f;
		}

		for (int i = 0; i < GROUP_FISH_NUM; i++) {
			for (int j = 0; j < ONEGROUP_FISH_NUM; j++) {
				_fishs[i][j] = new BowlGroupFish(_fishBowlFishsMng, _textures);
				_fishs[i][j].init(_fishtype[i], GROUP_INIT_SPEED, 0, i, this);
			}
		}
		for (int i = 0; i < GROUP_FISH_NUM; i++) {
			getRanomDelayTime(i);
		}
	}

	/**
	 * Steering runs before the spawn check, so a new group is steered from the frame after it
	 * spawns, but its fish are calculated on the spawn frame itself.
	 */
	public void calc() {
		for (int i = 0; i < GROUP_FISH_NUM; i++) {
			if (_ready[i]) {
				calcOneGroup(i);
			}
			if (groupNumCalc(i)) {
				calcOneGroupFish(i);
			}
		}
	}

	public void draw(GL10 gl) {
		for (int i = 0; i < GROUP_FISH_NUM; i++) {
			if (_ready[i]) {
				for (int j = 0; j < ONEGROUP_FISH_NUM; j++) {
					_fishs[i][j].draw(gl);
				}
			}
		}
	}

	// 得到延迟出现时间
	private void getRanomDelayTime(int id) {
		// The random part is multiplied by the id, so group 0 always waits exactly 2000 ms and
		// group 1 waits 2000 to 12000 ms.
		_delayTime[id] = _random.nextFloat() * id * 10000 + 2000;
	}

	/**
	 * Returns whether the group's fish should be calculated this frame, spawning the group when
	 * its delay runs out. The next idle delay, 2000 to 7000 ms, is drawn here.
	 */
	private boolean groupNumCalc(int id) {
		boolean bl = false;
		if (_ready[id]) {
			bl = true;
		} else {
			_delay[id] += (float) _fishBowlFishsMng.getLastSpanTime();
			if (_delay[id] > _delayTime[id]) {
				_delayTime[id] = _random.nextFloat() * 5000 + 2000;
				_ready[id] = true;
				_centerFishIndex[id] = _fishBowlFishsMng.getRandom().nextInt(
						ONEGROUP_FISH_NUM);
				BowlGroupFish centerFish = _fishs[id][_centerFishIndex[id]];
				// OutX is negative, 1.5 scaled fish widths left of the screen. inX mirrors it past
				// the right edge, and a coin flip picks the side.
				float OutX = -((_fishtype[id].getFishRect()[1] - _fishtype[id]
						.getFishRect()[0]) * 1.5f * _scale[id]);
				float inX = Constants.SCREEN_WIDTH - OutX;
				float initX = OutX;
				if (!_random.nextBoolean()) {
					initX = inX;
				}

				float hafltHeight = (_fishtype[id].getFishRect()[3] - _fishtype[id]
						.getFishRect()[2]) * 0.5f * _scale[id];// 一半高度
				float initY = hafltHeight + GROUP_HEIGHT / 2;
				// With m = half the scaled fish height + 75, initY lands in [m+15, 495-m], so the
				// whole school spawns inside the band.
				initY = initY + _random.nextFloat() * (480 - 2 * initY) + 15;

				// The heading is biased away from the nearer edge. middle runs from -1 at y=0 to 1
				// at y=480, and per shrinks to 0 at the edges. The angle spans
				// [-per-17.5(1+middle), per+17.5(1-middle)) degrees: -35 to 34 at middle 0, and
				// -35 to -1 at middle 1.
				float middle = (initY - 240) / 240;// 在-1到1之间
				float directionGap = 35 / 2f;
				float per = (directionGap * (1 - middle * middle));

				_angle[id] = (float) ((-per - directionGap * (1 + middle)
						+ _random.nextInt((int) (per * 2 + directionGap * 2))) / 180.0f * Math.PI);
				// A group spawning on the right mirrors its heading to point left.
				if (initX > 0) {
					_angle[id] = (float) (Math.PI - _angle[id]);
				}

				// Half of all spawns accelerate by 0.00002 to 0.00005 along x. Vertical
				// acceleration is half of that, with a random sign.
				if (_random.nextBoolean()) {
					_accer[id] = 0.00002f + _random.nextFloat() * 0.00003f;
				} else {
					_accer[id] = 0;
				}
				float accerY;
				if (_random.nextBoolean()) {
					accerY = _accer[id] * 0.5f;
				} else {
					accerY = -_accer[id] * 0.5f;
				}
				for (int i = 0; i < ONEGROUP_FISH_NUM; i++) {
					initOneGroup(id, i, centerFish, initX, initY, accerY);
				}
				_dieNum[id] = 0;
				_changePathTimes[id] = 0;
				_changePathTimeTemp[id] = 0;
				// The first scheduled turn comes 1237.5 to 7237.5 ms after the spawn.
				_changePathTime[id] = 1687.5f - 450 + _random.nextFloat() * 6000;
				_changeCenterFishTimeTemp[id] = 0;
				_changeCenterFishTime[id] = 2000 + _random.nextFloat() * 3000;
				_lockGroup[id] = false;

				bl = true;
			}
		}
		return bl;
	}

	/**
	 * All fish share the group's x. Each fish's y is spread uniformly over GROUP_HEIGHT around
	 * initY.
	 */
	private void initOneGroup(int i, int j, BowlGroupFish centerFish,
			float initX, float initY, float accerY) {
		float initx = initX;
		float inity = initY - GROUP_HEIGHT / 2 + _random.nextFloat()
				* GROUP_HEIGHT;
		float delaytime = _random.nextFloat() * DELAY_TOTAL_TIME;
		_fishs[i][j].resetPara(delaytime, initx, inity, centerFish, _angle[i],
				_accer[i], accerY);
	}

	private void calcOneGroup(int id) {
		for (int i = 0; i < ONEGROUP_FISH_NUM; i++) {
			// If any fish drops below y 30 while the heading points downward (outside 0..π), every
			// fish immediately turns upward by 0 to 34° and drops its acceleration. The angle is
			// mirrored if that fish is swimming left.
			if (_fishs[id][i].getY() < 30
					&& (_angle[id] < 0f || _angle[id] > Math.PI)) {
				_angle[id] = (float) (_random.nextInt(35) / 180.f * Math.PI);
				if (_fishs[id][i].getSpeedX() < 0) {
					_angle[id] = (float) (Math.PI - _angle[id]);
				}
				for (int j = 0; j < ONEGROUP_FISH_NUM; j++) {
					_fishs[id][j].setPara(_angle[id], 0, 0);
				}
				break;
			}
		}
		float deltaTime = (float) _fishBowlFishsMng.getLastSpanTime();
		// The center fish is re-picked every 2 to 5 s, or as soon as it stops appearing. Only fish
		// that are appearing switch to the new center.
		if (!_fishs[id][_centerFishIndex[id]].isAppear()
				|| _changeCenterFishTimeTemp[id] > _changeCenterFishTime[id]) {
			_centerFishIndex[id] = _fishBowlFishsMng.getRandom().nextInt(
					ONEGROUP_FISH_NUM);
			BowlGroupFish centerFish = _fishs[id][_centerFishIndex[id]];
			for (int i = 0; i < ONEGROUP_FISH_NUM; i++) {
				if (_fishs[id][i].isAppear()) {
					_fishs[id][i].changeCenterFish(centerFish);
				}
			}
			_changeCenterFishTimeTemp[id] = 0;
			_changeCenterFishTime[id] = 2000 + _random.nextFloat() * 3000;
		} else {
			_changeCenterFishTimeTemp[id] += deltaTime;
		}

		// A turn needs an unlocked group, fewer than 10 prior turns, and either a fish's request
		// held for 800 ms or the scheduled interval elapsed. If the fish face different ways, the
		// method returns early and the timer does not advance, so the turn is retried next frame.
		if (!_lockGroup[id] && _changePathTimes[id] < 10
				&& ((_changePath[id] && _changePathTimeTemp[id] > 800) || // 延时800毫秒改变路线
						_changePathTimeTemp[id] > _changePathTime[id])) {
			boolean checkDir = _fishs[id][0].isFaingRight();
			int frontFishIndex = 0;
			// The front fish is the one furthest along the shared facing direction: the largest x
			// when facing right, the smallest when facing left.
			for (int i = 1; i < ONEGROUP_FISH_NUM; i++) {
				if (_fishs[id][i].isFaingRight() != checkDir) {
					return;
				}
				if (checkDir) {

					if (_fishs[id][i].getX() > _fishs[id][frontFishIndex].getX()) {
						frontFishIndex = i;
					}
				} else {
					if (_fishs[id][i].getX() < _fishs[id][frontFishIndex].getX()) {
						frontFishIndex = i;
					}
				}
			}
			// 80% of turns drop acceleration. Otherwise, the front fish speeds up if slower than
			// 0.16 and slows down if not.
			if (_random.nextInt(100) < 80) {
				_accer[id] = 0;
			} else {
				if (Math.abs(_fishs[id][frontFishIndex].getSpeedX()) < GROUP_INIT_SPEED) {
					_accer[id] = 0.00003f
							+ _random.nextFloat()
							* 0.00003f;
				} else {
					_accer[id] = -(0.00003f + _random.nextFloat() * 0.00003f);
				}
			}
			// Half the time, when the front fish is near an edge, the heading is steered back.
			// directionGap = 35 - 25·middle; at y 480, middle is 1 and the gap is 10, so the angle
			// spans -35 to 9 degrees, then is mirrored for right-facing fish.
			if (_random.nextInt(100) < 50
					&& ((checkDir && _fishs[id][frontFishIndex].getX() > 800)
							|| (!checkDir && _fishs[id][frontFishIndex].getX() < 200)
							|| _fishs[id][frontFishIndex].getY() < 150 || _fishs[id][frontFishIndex]
							.getY() > 550)) {
				float middle = (_fishs[id][frontFishIndex].getY() - 240) / 240;
				int directionGap = (int) (35 - 25 * middle);
				if (middle > 0) {
					_angle[id] = (float) ((_random.nextInt(directionGap + 35) - 35) / 180.0f * Math.PI);
				} else {
					_angle[id] = (float) ((-directionGap
							+ _random.nextInt(directionGap + 35)) / 180.0f * Math.PI);
				}
				if (checkDir) {
					_angle[id] = (float) (Math.PI - _angle[id]);
				}
			} else {
				// Otherwise any heading within ±35° of horizontal, pointing left or right at
				// random.
				_angle[id] = (float) ((_random.nextInt(70) - 35) / 180.0f * Math.PI);
				if (_random.nextBoolean()) {
					_angle[id] = (float) (Math.PI - _angle[id]);
				}
			}
			float accerY;
			if (_random.nextBoolean()) {
				accerY = _accer[id] * 0.5f;
			} else {
				accerY = -_accer[id] * 0.5f;
			}
			// The front fish turns at once; the others follow after their staggered delays.
			_fishs[id][frontFishIndex].changePath(0, _angle[id], _accer[id],
					accerY);
			for (int i = 0; i < ONEGROUP_FISH_NUM; i++) {
				if (i != frontFishIndex) {
					// Followers turn after their x distance from the front fish divided by 0.3,
					// plus 0–299 ms.
					float delay = Math.abs(_fishs[id][i].getX() - _fishs[id][frontFishIndex]
							.getX()) / GROUPFISH_MAXSPEED_LIMIT;
					delay += _random.nextInt(300);
					_fishs[id][i].changePath(delay, _angle[id], _accer[id],
							accerY);
				}
			}
			// Clears the request and schedules the next regular turn 1237.5 to 2237.5 ms out.
			_changePath[id] = false;
			_changePathTimeTemp[id] = 0;
			_changePathTime[id] = 1687.5f - 450 + _random.nextFloat() * 1000;
			_changePathTimes[id]++;
		} else {
			_changePathTimeTemp[id] += deltaTime;
		}
	}

	/**
	 * When every fish has reported, the group goes idle and calc restarts its spawn countdown.
	 * This relies on BowlGroupFish.resetAI reporting each fish only once per spawn.
	 */
	public void addFishDie(int groupid) {
		_dieNum[groupid]++;
		if (_dieNum[groupid] == ONEGROUP_FISH_NUM) {
			_houseCheck[groupid] = 0;
			_ready[groupid] = false;
		}
	}

	/**
	 * Only raises the flag; calcOneGroup acts on it.
	 */
	public void changePath(int groupId) {
		if (!_changePath[groupId]) {
			_changePath[groupId] = true;
		}
	}

	public void lockGroup(int id) {
		_lockGroup[id] = true;
	}

	private void calcOneGroupFish(int id) {
		for (int i = 0; i < ONEGROUP_FISH_NUM; i++) {
			_fishs[id][i].calc();
		}
	}

	/**
	 * Returns the live array itself, not a copy.
	 */
	public BowlGroupFish[][] getGroupFishs() {
		return _fishs;
	}
}

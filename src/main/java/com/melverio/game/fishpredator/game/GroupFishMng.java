/*
 * Runs the schooling fish groups: a fixed grid of GroupFish slots, ONEGROUP_FISH_NUM fish per
 * group, that spawn after random delays, steer as a unit and are counted down as their fish die.
 * Per-slot state lives in parallel arrays indexed by group id. calc is called each frame to spawn
 * or steer each enabled group and step its fish, and draw renders only groups marked ready. The
 * trailing slots are kept for groups summoned by the call tool, which openToolCall unlocks with
 * staggered delays, while normal slots are capped by the Nemo level. init must run before calc or
 * draw.
 */
package com.melverio.game.fishpredator.game;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.fishpredator.sprite.GroupFish;
import com.melverio.game.fishpredator.tools.CallMng;
import com.melverio.game.global.FishType;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

/**
 * 鱼群管理类
 */
public class GroupFishMng {
	// 组间总延时
	private static final float DELAY_TOTAL_TIME = 750;
	/**
	 * Static and grown in the constructor: it starts as the normal group count and then also holds
	 * the tool slots, so every per-group array and loop uses the grown value.
	 */
	public static int GROUP_FISH_NUM = 2;
	/**
	 * Dying fish and bonus calls are compared with this to detect a whole group.
	 */
	private static final int ONEGROUP_FISH_NUM = 5;
	// 组高和宽
	private static final float GROUP_WIDTH = 150;
	/**
	 * Sets the vertical spread of a group: each fish starts within half of it above or below the
	 * group's y.
	 */
	private static final float GROUP_HEIGHT = 150;

	private CallMng _callMng;

	/**
	 * 当前尼莫等级，最大允许配置鱼群数
	 */
	private int[] _groupNumsByNemoLevel;

	public static final float GROUPFISH_SPEED_MAX = 0.28f;
	public static final float GROUPFISH_MAXSPEED_LIMIT = 0.38f;
	// 鱼群中每条鱼的速度 最小值
	public final static float GROUPFISH_SPEED_MIN = 0.15f;

	// 鱼群检测范围
	public final static float GROUP_CHECK_AREA = 180;
	// 鱼群的初速度
	private static final float GROUP_INIT_SPEED = 0.2f;
	// 道具召唤的鱼群组数
	private static final int _tool_call_groupfish_groupNum = ONEGROUP_FISH_NUM + 4;

	// 屏内鱼群吃掉普通鱼群总数
	private int _eatGroupFishNum = 0;
	// 普通鱼群总数
	private int _normalGroupfishGroupNum;
	// 普通鱼群总数
	private int _normalGroupfishGroupTotalNum;

	/**
	 * Indexed [group][fish]; the group id indexes every parallel array below, and each fish is
	 * given its group id in init so it can report back.
	 */
	private GroupFish[][] _fishs;

	/**
	 * True while a group is on screen; set on spawn, cleared when all its fish have died.
	 */
	private boolean[] _ready;

	private int[] _dieNum;

	/**
	 * Index of the fish the others follow; re-chosen when it stops appearing or its timer runs
	 * out.
	 */
	private int[] _centerFishIndex;
	/**
	 * Counts checkGroupBonus calls for the group; every ONEGROUP_FISH_NUM calls pays one bonus.
	 */
	private int[] _houseCheck;
	/**
	 * Path changes made since spawn; steering stops after 10.
	 */
	private int[] _changePathTimes;
	/**
	 * Set by changePath to ask for an early turn once 800 time units have passed.
	 */
	private boolean[] _changePath;
	/**
	 * Group acceleration passed to each fish; zero or a small positive or negative value.
	 */
	private float[] _accer;
	private Random _random;

	/**
	 * _delay accumulates frame time until it passes _delayTime, and then the slot spawns.
	 */
	private float[] _delay;
	private float[] _delayTime;
	/**
	 * Heading in radians, where π minus a value is the same heading mirrored horizontally.
	 */
	private float[] _angle;
	/**
	 * When true, timed path changes are suppressed for the group.
	 */
	private boolean[] _lockGroup;
	private float[] _scale;
	/**
	 * Each Temp field accumulates time and is compared with its paired limit; the limit is drawn
	 * again whenever it fires.
	 */
	private float[] _changePathTime;
	private float[] _changeCenterFishTime;
	private float[] _changePathTimeTemp;
	private float[] _changeCenterFishTimeTemp;

	private FishType[] _fishtype;
	private Game _game;
	private GLTextures _textures;

	/**
	 * calc skips slots where this is false; with a tool call active, tool slots start false until
	 * openToolCall.
	 */
	private boolean[] _unlockByTool;
	/**
	 * False marks a normal slot parked because the normal count was over the Nemo level cap; calc
	 * keeps trying to re-enable it.
	 */
	private boolean[] _groupNumCtlByNemoLevel;

	public GroupFishMng(Game game, GLTextures textures) {
		_game = game;
		_textures = textures;
		_random = game.getRandom();

		// The normal count is saved before the static is grown, so ids below
		// _normalGroupfishGroupTotalNum are normal slots and the rest are tool slots; starting
		// from 2 the total becomes 11, normal ids 0–1 and tool ids 2–10.
		_normalGroupfishGroupTotalNum = GROUP_FISH_NUM;
		GROUP_FISH_NUM = GROUP_FISH_NUM + _tool_call_groupfish_groupNum;

		_centerFishIndex = new int[GROUP_FISH_NUM];
		_dieNum = new int[GROUP_FISH_NUM];
		_houseCheck = new int[GROUP_FISH_NUM];
		_changePathTimes = new int[GROUP_FISH_NUM];
		_ready = new boolean[GROUP_FISH_NUM];
		_lockGroup = new boolean[GROUP_FISH_NUM];
		_changePath = new boolean[GROUP_FISH_NUM];
		_fishs = new GroupFish[GROUP_FISH_NUM][ONEGROUP_FISH_NUM];

		_delay = new float[GROUP_FISH_NUM];
		_delayTime = new float[GROUP_FISH_NUM];
		_angle = new float[GROUP_FISH_NUM];
		_accer = new float[GROUP_FISH_NUM];
		_changePathTime = new float[GROUP_FISH_NUM];
		_changeCenterFishTime = new float[GROUP_FISH_NUM];
		_changePathTimeTemp = new float[GROUP_FISH_NUM];
		_changeCenterFishTimeTemp = new float[GROUP_FISH_NUM];

		_scale = new float[GROUP_FISH_NUM];
		_fishtype = new FishType[GROUP_FISH_NUM];

		_unlockByTool = new boolean[GROUP_FISH_NUM];
		_groupNumCtlByNemoLevel = new boolean[GROUP_FISH_NUM];

	}

	/**
	 * Cap on active normal groups, indexed by the Nemo level index; read when a group dies or a
	 * parked slot is rechecked.
	 */
	public void initNumByNemolevel(int[] groupNumsByNemoLevel) {
		_groupNumsByNemoLevel = groupNumsByNemoLevel;
	}

	public void initCallMng(CallMng callMng) {
		_callMng = callMng;
	}

	public void init() {

		final int nType = 4;

		for (int i = 0; i < GROUP_FISH_NUM; i++) {
			int type = nType;// 鱼的种类索引
			_fishtype[i] = MissionMng._fishTypes[type];
		}

		for (int i = 0; i < GROUP_FISH_NUM; i++) {
			_scale[i] = 0.3f;
		}

		for (int i = 0; i < GROUP_FISH_NUM; i++) {
			for (int j = 0; j < ONEGROUP_FISH_NUM; j++) {
				_fishs[i][j] = new GroupFish(_game, _textures);
				_fishs[i][j].init(_fishtype[i], GROUP_INIT_SPEED, 0, i, this);
			}
		}

		// 初始化鱼群可否出现
		if (MissionMng.tool_call_used) {
			// Locks the last _tool_call_groupfish_groupNum slots: with 11 slots, GROUP_FISH_NUM -
			// i <= 9 holds for i 2..10, leaving 0 and 1 open.
			for (int i = GROUP_FISH_NUM - 1; i >= 0; i--) {
				if (GROUP_FISH_NUM - i <= _tool_call_groupfish_groupNum) {
					_unlockByTool[i] = false;
				} else {
					_unlockByTool[i] = true;
				}
			}

			_normalGroupfishGroupNum = GROUP_FISH_NUM
					- _tool_call_groupfish_groupNum;
		} else {
			// Without a tool call every slot, the tool range included, acts as a normal group
			// until the level cap parks some.
			for (int i = 0; i < GROUP_FISH_NUM; i++) {
				_unlockByTool[i] = true;
			}

			_normalGroupfishGroupNum = GROUP_FISH_NUM;
		}

		for (int i = 0; i < GROUP_FISH_NUM; i++) {
			_groupNumCtlByNemoLevel[i] = true;
		}

		// 配置下组延时时间
		for (int i = 0; i < GROUP_FISH_NUM; i++) {
			// First spawn comes at a random time below 10000; later normal respawns use the
			// shorter delays set in groupNumCalc.
			_delayTime[i] = _random.nextFloat() * 10000f;
		}

	}

	/**
	 * Disabled slots are skipped, parked slots only retry the level cap, and enabled slots steer
	 * if ready and then step their fish once spawned.
	 */
	public void calc() {
		for (int i = 0; i < GROUP_FISH_NUM; i++) {
			// 如果未解锁则跳过
			if (!_unlockByTool[i]) {
				continue;
			}
			// 如果尼莫升级，则普通鱼群数会变多，则要打开随机锁定开关
			if (!_groupNumCtlByNemoLevel[i]) {
				normalGroupfishGroupNumCtlByNemoLevel_add(i);
			} else {
				if (_ready[i]) {
					calcOneGroup(i);
				}

				// groupNumCalc also spawns the group when its delay runs out, so the fish are
				// stepped in the same frame they appear.
				if (groupNumCalc(i)) {
					calcOneGroupFish(i);
				}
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

	/**
	 * Returns whether the group's fish should be stepped this frame, spawning the group when its
	 * accumulated delay passes the limit; false while still waiting.
	 */
	private boolean groupNumCalc(int id) {

		if (_ready[id]) {
			return true;
		}

		_delay[id] += _game.getLastSpanTime();

		// 如果开启道具召唤，则在指定的组数进行道具召唤鱼群
		if (MissionMng.tool_call_used && id >= _normalGroupfishGroupTotalNum) {
			// 已经召唤过则直接返回
			if (_delayTime[id] == 0) {
				// Tool slots use _delayTime 0 as the already-summoned mark, so they keep returning
				// true afterward.
				return true;
			}
			if (_delay[id] > _delayTime[id]) {
				_delay[id] = 0;
				_delayTime[id] = 0;
				setToolGroupFish(id);

				// Summoning ends when the last tool slot appears, the one given the longest delay
				// by openToolCall.
				if (id == GROUP_FISH_NUM - 1) {
					_callMng.endShow();
				}
				return true;
			}
		} else {
			if (_delay[id] > _delayTime[id]) {
				_delay[id] = 0;

				// Wait before the next respawn, used once the group dies and _ready goes false.
				_delayTime[id] = _random.nextFloat() * 2000f;

				_ready[id] = true;
				_centerFishIndex[id] = _game.getRandom().nextInt(
						ONEGROUP_FISH_NUM);
				GroupFish centerFish = _fishs[id][_centerFishIndex[id]];

				// 鱼群从屏外出现（左或右）
				float groupX = -((_fishtype[id].getFishRect()[1] - _fishtype[id]
						.getFishRect()[0]) * 1.5f * _scale[id]);
				if (!_random.nextBoolean()) {
					groupX = 1000f - groupX;
				}

				// y keeps half a scaled fish height plus 75 from both the 0 and 720 edges; a
				// 200-high rect at scale 0.3 gives 105, so y falls in [105, 615).
				float groupY = ((_fishtype[id].getFishRect()[3] - _fishtype[id]
						.getFishRect()[2]) * 0.5f * _scale[id])
						+ 75;
				groupY += _random.nextFloat() * (720f - 2 * groupY);

				// The heading in degrees is nextInt(2·var+35)+minY, which narrows near the edges:
				// y 360 gives fy 0, var 17.5, minY −35 and −35..34; y 0 gives 0..34 and y 720
				// would give −35..−1.
				float fy = (groupY - 360f) / 360f;
				float var = -(fy * fy) + 1;
				var = var * 17.5f;

				float minY = -17.5f * (1f + fy);
				minY = minY - var;

				_angle[id] = (float) ((_random.nextInt((int) (2f * var + 35)) + minY) / 180f * Math.PI);

				// A group starting on the right is mirrored so it heads back across the screen.
				if (groupX > 0) {
					_angle[id] = (float) (Math.PI - _angle[id]);
				}

				// Half of the groups get a small acceleration; each fish also gets plus or minus
				// half of it as its own term.
				if (_random.nextBoolean() == true) {
					_accer[id] = 0.00002f + _random.nextFloat() * 0.00003f;
				} else {
					_accer[id] = 0;
				}

				float groupAccer;
				if (_random.nextBoolean() == true) {
					groupAccer = 0.5f * _accer[id];
				} else {
					groupAccer = -0.5f * _accer[id];
				}

				for (int i = 0; i < ONEGROUP_FISH_NUM; i++) {
					initOneGroup(id, i, centerFish, groupX, groupY, groupAccer,
							false);
				}

				_dieNum[id] = 0;
				_changePathTimes[id] = 0;
				_changePathTimeTemp[id] = 0;
				// First path change after 1050–7050 and first center switch after 2000–5000 time
				// units.
				_changePathTime[id] = 1050 + _random.nextFloat() * 6000;
				_changeCenterFishTimeTemp[id] = 0;
				_changeCenterFishTime[id] = 2000 + _random.nextFloat() * 3000;
				_lockGroup[id] = false;
				return true;
			}
		}

		return false;
	}

	/**
	 * Spawns a summoned group at a position from CallMng, with the same heading, acceleration and
	 * timer setup as a normal spawn.
	 */
	private void setToolGroupFish(int id) {
		_ready[id] = true;
		_centerFishIndex[id] = _game.getRandom().nextInt(ONEGROUP_FISH_NUM);
		GroupFish centerFish = _fishs[id][_centerFishIndex[id]];

		float groupX = _callMng.getRandomGroupFishX();
		float groupY = _callMng.getRandomGroupFishY();

		float fy = (groupY - 360f) / 360f;
		float var = -(fy * fy) + 1;
		var = var * 17.5f;
		float minY = -17.5f * (1f + fy);
		minY = minY - var;

		_angle[id] = (float) ((_random.nextInt((int) (2f * var + 35)) + minY) / 180f * Math.PI);
		// Here the mirror applies when the spawn x is left of the CallMng midpoint.
		if (groupX < _callMng.getMidX()) {
			_angle[id] = (float) (Math.PI - _angle[id]);
		}

		if (_random.nextBoolean() == true) {
			_accer[id] = 0.00002f + _random.nextFloat() * 0.00003f;
		} else {
			_accer[id] = 0;
		}

		float groupAccer;
		if (_random.nextBoolean() == true) {
			groupAccer = 0.5f * _accer[id];
		} else {
			groupAccer = -0.5f * _accer[id];
		}

		for (int i = 0; i < ONEGROUP_FISH_NUM; i++) {
			initOneGroup(id, i, centerFish, groupX, groupY, groupAccer, true);
		}

		_dieNum[id] = 0;
		_changePathTimes[id] = 0;
		_changePathTimeTemp[id] = 0;
		_changePathTime[id] = 1050 + _random.nextFloat() * 6000;
		_changeCenterFishTimeTemp[id] = 0;
		_changeCenterFishTime[id] = 2000 + _random.nextFloat() * 3000;
		_lockGroup[id] = false;
	}

	/**
	 * Fish j gets a random start delay below DELAY_TOTAL_TIME and a y offset in [−75, 75), so the
	 * group appears staggered around the shared point.
	 */
	private void initOneGroup(int i, int j, GroupFish centerFish, float x,
			float y, float accer, boolean callingFromTool) {
		float deltaY = (-GROUP_HEIGHT * 0.5f + _random.nextFloat() * GROUP_HEIGHT);
		_fishs[i][j].resetPara(
				(float) (_random.nextFloat() * DELAY_TOTAL_TIME), x, y + deltaY,
				centerFish, _angle[i], _accer[i], accer, callingFromTool);
	}

	private void calcOneGroup(int id) {

		float dt = _game.getLastSpanTime();

		// The new center is random; if it has not appeared either, the next frame picks again.
		if (_fishs[id][_centerFishIndex[id]].isAppear() == false
				|| _changeCenterFishTimeTemp[id] > _changeCenterFishTime[id]) {
			_centerFishIndex[id] = _game.getRandom().nextInt(
					ONEGROUP_FISH_NUM);
			GroupFish centerFish = _fishs[id][_centerFishIndex[id]];
			for (int i = 0; i < ONEGROUP_FISH_NUM; i++) {
				if (_fishs[id][i].isAppear()) {
					_fishs[id][i].changeCenterFish(centerFish);
				}
			}
			_changeCenterFishTimeTemp[id] = 0;
			_changeCenterFishTime[id] = 2000 + _random.nextFloat() * 3000;
		} else {
			_changeCenterFishTimeTemp[id] += dt;
		}

		// Turns happen only when unlocked and under 10 changes; a changePath request cuts the wait
		// to 800.
		if (_lockGroup[id] == false
				&& _changePathTimes[id] < 10
				&& ((_changePath[id] == true && _changePathTimeTemp[id] > 800) || _changePathTimeTemp[id] > _changePathTime[id])) {
			boolean isDirRight = _fishs[id][0].isFaingRight();
			int furthestIndex = 0;
			for (int i = 1; i < ONEGROUP_FISH_NUM; i++) {
				// If the fish face different ways there is no turn and the timer is not advanced,
				// so the check repeats next frame.
				if (_fishs[id][i].isFaingRight() != isDirRight) {
					return;
				}
				// The leader is the fish furthest ahead in the facing direction.
				if (isDirRight) {
					if (_fishs[id][i].getX() > _fishs[id][furthestIndex].getX()) {
						furthestIndex = i;
					}
				} else {
					if (_fishs[id][i].getX() < _fishs[id][furthestIndex].getX()) {
						furthestIndex = i;
					}
				}
			}

			// 80% of turns drop the acceleration; otherwise a leader slower than 0.215 in x speeds
			// up and a faster one slows down.
			if ((_random.nextInt(100) < 80)) {
				_accer[id] = 0;
			} else if (Math.abs(_fishs[id][furthestIndex].getSpeedX()) < 0.215f) {
				_accer[id] = 0.00003f + _random.nextFloat() * 0.00003f;
			} else {
				_accer[id] = -(0.00003f + _random.nextFloat() * 0.00003f);
			}

			// Half the time, a leader near an edge (x past 800 or below 200 in its direction, or y
			// outside 150..550) gets a heading biased away from it.
			if (_random.nextInt(100) < 50
					&& ((isDirRight && _fishs[id][furthestIndex].getX() > 800)

							|| (!isDirRight && _fishs[id][furthestIndex].getX() < 200)

							|| _fishs[id][furthestIndex].getY() < 150 || _fishs[id][furthestIndex]
							.getY() > 550)) {
				float fy = (_fishs[id][furthestIndex].getY() - 360f) / 360f;
				// limit is 35 − 25·fy; y 540 gives fy 0.5, limit 22 and angles −35..21, while y
				// 180 gives limit 47 and angles −47..34. Facing right mirrors the heading so the
				// group turns back.
				int limit = (int) (35 - 25f * fy);

				if (fy > 0) {
					_angle[id] = (float) _random.nextInt(limit + 35) - 35;
				} else {
					_angle[id] = -limit
							+ (float) _random.nextInt(limit + 35);
				}
				_angle[id] = (float) (_angle[id] / 180f * Math.PI);

				if (isDirRight) {
					_angle[id] = (float) (Math.PI - _angle[id]);
				}

			} else {
				// Otherwise any heading in −35..34 degrees, mirrored at random.
				_angle[id] = (float) ((_random.nextInt(35 * 2) - 35) / 180f * Math.PI);

				if (_random.nextBoolean() == true) {
					_angle[id] = (float) (Math.PI - _angle[id]);
				}
			}

			float changePathAccer;
			if (_random.nextBoolean() == true) {
				changePathAccer = 0.5f * _accer[id];
			} else {
				changePathAccer = -0.5f * _accer[id];
			}

			_fishs[id][furthestIndex].changePath(0, _angle[id], _accer[id],
					changePathAccer);
			for (int i = 0; i < ONEGROUP_FISH_NUM; i++) {
				if (i != furthestIndex) {
					// Followers turn later by their x distance to the leader over 0.3 plus up to
					// 300 of jitter, so they turn near where the leader did; 60 apart gives
					// 200–499.
					float delay = (Math.abs(_fishs[id][i].getX() - _fishs[id][furthestIndex]
							.getX()) / 0.3f + _random.nextInt(300));
					_fishs[id][i].changePath(delay, _angle[id], _accer[id],
							changePathAccer);
				}
			}

			_changePath[id] = false;
			_changePathTimeTemp[id] = 0;
			// Later turns come sooner, after 1050–2050.
			_changePathTime[id] = 1050 + _random.nextFloat() * 1000;
			_changePathTimes[id]++;

			return;
		}
		_changePathTimeTemp[id] += dt;

	}

	/**
	 * Called per fish death; when all of a group's fish are dead the slot goes unready and may be
	 * locked or parked.
	 */
	public void addFishDie(int groupid) {
		_dieNum[groupid]++;
		if (_dieNum[groupid] == ONEGROUP_FISH_NUM) {
			_houseCheck[groupid] = 0;
			_ready[groupid] = false;

			// 如果win game时鱼群消失则更改传递过来的groupIndex的开关
			if (_game.isWinGame()) {
				_unlockByTool[groupid] = false;
			}

			// 如果打开了工具召唤，召唤出的鱼群死亡后关闭其开关
			if (MissionMng.tool_call_used && _unlockByTool[groupid]
					&& groupid >= _normalGroupfishGroupTotalNum) {
				_unlockByTool[groupid] = false;
			}

			// 如果当前鱼群是普通鱼群，且数量大于尼莫升级的上限，则关闭相应鱼群的开关
			if (!MissionMng.tool_call_used
					|| GROUP_FISH_NUM - groupid > _tool_call_groupfish_groupNum) {
				normalGroupfishGroupNumCtlByNemoLevel_minus(groupid);
			}
		}
	}

	/**
	 * 如果是普通鱼群，且数量大于尼莫升级的上限，则关闭相应鱼群的开关
	 */
	private void normalGroupfishGroupNumCtlByNemoLevel_minus(int groupId) {

		// Parks the slot only while the normal count is over the cap for the current Nemo level,
		// so the count drops only as groups die.
		if (_normalGroupfishGroupNum > this._groupNumsByNemoLevel[this._game
				.getNemo().getLevelIndex()]) {
			_groupNumCtlByNemoLevel[groupId] = false;
			_normalGroupfishGroupNum--;
		}
	}

	private void normalGroupfishGroupNumCtlByNemoLevel_add(int groupId) {

		// Re-enables one parked slot per call when the normal count is below the current level's
		// cap; calc calls it each frame for parked slots.
		if (_normalGroupfishGroupNum < this._groupNumsByNemoLevel[this._game
				.getNemo().getLevelIndex()]) {
			_groupNumCtlByNemoLevel[groupId] = true;
			_normalGroupfishGroupNum++;
		}
	}

	/**
	 * Every ONEGROUP_FISH_NUM calls for a group show a score popup above Nemo on its facing side,
	 * add 20 points and count one eaten group.
	 */
	public void checkGroupBonus(int groupid, float nemoX, float nemoY) {

		_houseCheck[groupid] += 1;
		if (_houseCheck[groupid] == ONEGROUP_FISH_NUM) {
			_houseCheck[groupid] = 0;
			float scale = 1;
			float fixx = _game.getNemo().getWidth() * 0.3f;

			if (!_game.getNemo().isFaingRight()) {
				fixx = -fixx;
			}
			_game.getShowScoreMng().showScore(nemoX + fixx,
					_game.getNemo().getHeight() / 2f + nemoY + 30f * scale, 0,
					4);
			_game.getScoreMng().addScore(20);

			this._eatGroupFishNum++;

		}
	}

	public int getEatGroupFishNum() {
		return _eatGroupFishNum;
	}

	public void changePath(int groupid) {
		_changePath[groupid] = true;
	}

	public void lockGroup(int id) {
		_lockGroup[id] = true;
	}

	private void calcOneGroupFish(int id) {
		for (int i = 0; i < ONEGROUP_FISH_NUM; i++) {
			_fishs[id][i].calc();
		}
	}

	public GroupFish[][] getGroupFishs() {
		return _fishs;
	}

	public void gameOverBomb() {
		for (int i = 0; i < GROUP_FISH_NUM; i++) {
			// Ready, unlocked groups have every fish bombed; every other slot is locked so calc
			// stops spawning it.
			if (_unlockByTool[i]==false||_ready[i]==false) {
				_unlockByTool[i] = false;
				continue;
			}
			for (int j = 0; j < ONEGROUP_FISH_NUM; j++) {
				_fishs[i][j].bomb();
			}
		}
	}

	public void openToolCall() {
		if (!_game.isWinGame()){
			// Offsets from the first tool slot stagger the spawns: 0 gets 700–1699, 1–2 get
			// 2700–3699, 3–5 get 4700–5899, 6–8 get 6900–8099. groupNumCalc reads these in its
			// tool branch only while MissionMng.tool_call_used is set.
			for (int i = _normalGroupfishGroupTotalNum; i < GROUP_FISH_NUM; i++) {
				_unlockByTool[i] = true;
				if (i - _normalGroupfishGroupTotalNum < 1) {
					_delayTime[i] = _game.getRandom()
							.nextInt((int) (1f * 1000)) + 700;
				} else if (i - _normalGroupfishGroupTotalNum < 3) {
					_delayTime[i] = _game.getRandom().nextInt(
							(int) (1f * 1000)) + 2700;
				} else if (i - _normalGroupfishGroupTotalNum < 6) {
					_delayTime[i] = _game.getRandom().nextInt((int) (1.2f * 1000)) + 4700;
				} else if (i - _normalGroupfishGroupTotalNum < 9) {
					_delayTime[i] = _game.getRandom().nextInt((int) (1.2f * 1000)) + 6900;
				}
			}
		}
	}
}

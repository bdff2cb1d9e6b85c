/*
 * Moves one member of a fish school. BowlGroupFishMng calls init once, then resetPara on each
 * spawn, and queues turns through changePath. swimAI waits out the delay of the turn at the head
 * of the queue and applies it with setPara; the first applied turn sets _start, which lets
 * updatePos begin moving the fish. updatePos adds acceleration to the velocity, clamps the speed,
 * and every _outGroupCheckGap ms pulls the fish back toward its center fish. When no turns are
 * pending and the fish has drifted 150 units past its limits, updatePos retires it and reports to
 * the manager through resetAI, addFishDie and lockGroup.
 */
package com.melverio.game.fishpredator.fishBowl;

import android.util.FloatMath;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.global.ConstantsMethod;
import com.melverio.game.global.FishType;

import java.util.ArrayList;
import java.util.Stack;

public class BowlGroupFish extends BowlFish {
	public BowlGroupFish(FishBowlFishsMng fishBowlFishsMng, GLTextures gLTexture) {
		super(fishBowlFishsMng, gLTexture);
	}

	/**
	 * Milliseconds between regroup checks in fixOutOfGroup; _outGroupCheckTimeTemp adds up frame
	 * time toward this value.
	 */
	private float _outGroupCheckGap = 1000;
	private float _outGroupCheckTimeTemp;

	/**
	 * Random interval until the next speed jitter, from 1500 to 2499 ms, and the time elapsed
	 * since the last jitter.
	 */
	private float _randomFixSpeedTime, _randomFixSpeedTimeTemp;

	/**
	 * Position of the center fish as read at the last successful regroup check.
	 */
	private float _groupX, _groupY;

	private BowlGroupFish _centerFish;

	private float _accerX, _accerY;

	/**
	 * True from resetPara until resetAI. Clearing it in resetAI means each spawn reports at most
	 * one death.
	 */
	private boolean _alive;
	private BowlGroupFishMng _groupFishMng;

	private int _groupId;

	/**
	 * Stays false until the first queued turn fires, so updatePos holds the fish still during its
	 * spawn stagger.
	 */
	private boolean _start = false;

	/**
	 * One queued turn: wait _delayTime ms after the previous applied turn, then head at __angle
	 * radians with the given accelerations.
	 */
	private class ChangePathPara {
		private float _delayTime;
		private float __angle;
		private float _accerX;
		private float _accerY;

		public void init(float delay, float angle, float accerX, float accerY) {
			_delayTime = delay;
			__angle = angle;
			_accerX = accerX;
			_accerY = accerY;
		}

		public float getDelay() {
			return _delayTime;
		}

		public float getAngle() {
			return __angle;
		}

		public float getAccerX() {
			return _accerX;
		}

		public float getAccerY() {
			return _accerY;
		}
	}

	/**
	 * Applied turns move from _pathList to _cache, and changePath reuses them, so a new object is
	 * created only when the cache is empty.
	 */
	private Stack<ChangePathPara> _cache = new Stack<BowlGroupFish.ChangePathPara>();
	private ArrayList<ChangePathPara> _pathList = new ArrayList<BowlGroupFish.ChangePathPara>();

	/**
	 * The fish starts dead and only becomes alive in resetPara. _speedX is seeded after super.init
	 * so that the first setPara has a magnitude to rotate.
	 */
	public void init(FishType fishType, float speed, int level, int groupId,
			BowlGroupFishMng groupFishMng) {
		_groupId = groupId;
		_groupFishMng = groupFishMng;
		_alive = false;
		super.init(fishType, speed, level);
		_speedX = _speedNormal;
	}

	/**
	 * Spawns the fish. updateGroupXY(true) reads the center fish even if it is not alive yet. The
	 * first turn is queued with the spawn delay, and the fish faces right when it starts left of x
	 * = 0.
	 */
	public void resetPara(float delay, float initX, float initY,// 出生位置
			BowlGroupFish centerfish,// 出生时的中心鱼
			float angle,// 第一个转折角度
			float accerX, // 加速度
			float accerY // 加速度
	) {
		_x = initX;
		_y = initY;
		_outGroupCheckTimeTemp = 0;
		_centerFish = centerfish;
		_appear = true;
		_alive = true;
		_start = false;
		updateGroupXY(true);
		changePath(delay, angle, accerX, accerY);
		_isFacingRight = _x < 0;// 初始化方向
	}

	/**
	 * The death is reported only if the fish was alive, so repeated resets do not inflate the
	 * group's die count.
	 */
	public void resetAI() {
		super.resetAI();
		if (_alive) {
			_alive = false;
			_groupFishMng.addFishDie(_groupId);
		}
	}

	public void updatePos() {
		if (!_appear || !_start)
			return;
		fixOutOfGroup();
		float a1 = _accerX;
		float a2 = _accerY;
		// Acceleration acts along the current direction on each axis. A positive accerX speeds the
		// fish up whichever way it swims; a negative one slows it.
		if (_speedX < 0) {
			a1 = -_accerX;
		}
		if (_speedY < 0) {
			a2 = -_accerY;
		}
		float deltaTime = (float) _fishBowlFishsMng.getLastSpanTime();
		_speedX += a1 * deltaTime;
		_speedY += a2 * deltaTime;

		// Hitting either bound on horizontal speed clamps the value and asks the manager for an
		// early turn. Vertical speed is capped at 0.1, half the max, without that request.
		if (Math.abs(_speedX) < BowlGroupFishMng.GROUPFISH_SPEED_MIN) {
			if (_speedX > 0) {
				_speedX = BowlGroupFishMng.GROUPFISH_SPEED_MIN;
			} else {
				_speedX = -BowlGroupFishMng.GROUPFISH_SPEED_MIN;
			}
			_groupFishMng.changePath(_groupId);
		}
		if (Math.abs(_speedX) > BowlGroupFishMng.GROUPFISH_SPEED_MAX) {
			if (_speedX > 0) {
				_speedX = BowlGroupFishMng.GROUPFISH_SPEED_MAX;
			} else {
				_speedX = -BowlGroupFishMng.GROUPFISH_SPEED_MAX;
			}
			_groupFishMng.changePath(_groupId);
		}
		if (Math.abs(_speedY) > BowlGroupFishMng.GROUPFISH_SPEED_MAX / 2) {
			if (_speedY > 0) {
				_speedY = BowlGroupFishMng.GROUPFISH_SPEED_MAX / 2;
			} else {
				_speedY = -BowlGroupFishMng.GROUPFISH_SPEED_MAX / 2;
			}
		}
		// Scaling both components by limit/speed keeps the direction and caps the magnitude at
		// 0.3.
		float speed = FloatMath.sqrt(_speedX * _speedX + _speedY * _speedY);
		if (speed > BowlGroupFishMng.GROUPFISH_MAXSPEED_LIMIT) {
			float scale = BowlGroupFishMng.GROUPFISH_MAXSPEED_LIMIT / speed;
			_speedX *= scale;
			_speedY *= scale;
		}

		// Displacement follows v·t + ½·a·t², using the speed already updated this frame.
		_deltaX = _speedX * deltaTime + 0.5f * a1 * deltaTime * deltaTime;
		_deltaY = _speedY * deltaTime + 0.5f * a2 * deltaTime * deltaTime;

		_x += _deltaX;
		_y += _deltaY;

		// A fish is retired only while its turn queue is empty, so a fish with a queued turn is
		// never removed, however far out it is.
		if (_pathList.size() == 0) {
			if (_x < _limit_left - 150 || _x > _limit_right + 150
					|| _y < _limit_bottom - 150 || _y > _limit_top + 150) {
				resetAI();
				_groupFishMng.lockGroup(_groupId);
			}
		}
	};

	public void changeCenterFish(BowlGroupFish centerFish) {
		_centerFish = centerFish;
	}

	/**
	 * Rotates the current velocity to the given angle plus a random offset of up to ±5°, keeping
	 * its magnitude, then jitters it. A fish with zero speed stays at zero.
	 */
	public void setPara(float angle, float accerX, float accerY) {
		float speed = FloatMath.sqrt(_speedX * _speedX + _speedY * _speedY);
		float fixangle = (float) (_fishBowlFishsMng.getRandom().nextFloat()
				* 5 / 180 * Math.PI);
		if (!_fishBowlFishsMng.getRandom().nextBoolean()) {
			fixangle = -fixangle;
		}
		_speedY = FloatMath.sin(angle + fixangle) * speed;
		_speedX = FloatMath.cos(angle + fixangle) * speed;
		setRandomFixSpeed();
		this._accerX = accerX;
		this._accerY = accerY;
	}

	/**
	 * Multiplies each velocity component by a random factor between 0.8 and 1.2, then restarts the
	 * jitter timer.
	 */
	private void setRandomFixSpeed() {
		_randomFixSpeedTimeTemp = 0;
		_randomFixSpeedTime = _random.nextInt(1000) + 1500;
		float fix = _random.nextFloat() * 0.2f * _speedX;
		if (!_random.nextBoolean()) {
			fix = -fix;
		}
		_speedX += fix;

		fix = _random.nextFloat() * 0.2f * _speedY;
		if (!_random.nextBoolean()) {
			fix = -fix;
		}

		_speedY += fix;
	}

	/**
	 * Only the head of the queue counts down. _delay resets when a turn fires, so each delay is
	 * measured from the previous turn.
	 */
	protected void swimAI() {
		if (_alive) {
			if (_pathList.size() != 0) {
				_delay += (float) _fishBowlFishsMng.getLastSpanTime();
				if (_delay > _pathList.get(0).getDelay()) {
					if (!_start) {
						_start = true;
					}
					_delay = 0;
					setPara((float) _pathList.get(0).getAngle(), _pathList
							.get(0).getAccerX(), _pathList.get(0).getAccerY());
					_cache.add(_pathList.remove(0));
				}
			}
			if (_randomFixSpeedTimeTemp > _randomFixSpeedTime) {
				setRandomFixSpeed();
			} else {
				_randomFixSpeedTimeTemp += (float) _fishBowlFishsMng
						.getLastSpanTime();
			}
		}

	}

	/**
	 * Returns false and keeps the old group position when the center fish is dead. The init flag
	 * skips that liveness check at spawn.
	 */
	private boolean updateGroupXY(boolean init) {
		boolean has = true;
		if (init || _centerFish.isAlive()) {
			has = true;
			_groupX = _centerFish.getX();
			_groupY = _centerFish.getY();
		} else {
			has = false;
		}
		return has;
	}

	/**
	 * A fish farther than GROUP_CHECK_AREA from its center gains 30% of its speed toward it.
	 * Example: at 200 units away with speed 0.2, it gains 0.06 along the unit vector to the
	 * center.
	 */
	private void fixOutOfGroup() {
		_outGroupCheckTimeTemp += _fishBowlFishsMng.getLastSpanTime();
		if (_outGroupCheckTimeTemp > _outGroupCheckGap) {
			_outGroupCheckTimeTemp = 0;
			if (updateGroupXY(false)) {
				float w = _x - _groupX;
				float h = _y - _groupY;
				float dis = ConstantsMethod.distance(_x, _y, _groupX, _groupY);
				if (dis > BowlGroupFishMng.GROUP_CHECK_AREA) {
					float speed = FloatMath.sqrt(_speedX * _speedX + _speedY
							* _speedY);
					_speedX += -w / dis * speed * 0.3f;
					_speedY += -h / dis * speed * 0.3f;
				}
			}
		}
	}

	/**
	 * Appends a turn to the queue; turns fire in the order they were queued.
	 */
	public void changePath(float delay, float angle, float accerX, float accerY) {
		ChangePathPara temp;
		if (_cache.size() == 0) {
			temp = new ChangePathPara();
		} else {
			temp = _cache.pop();
		}
		temp.init(delay, angle, accerX, accerY);
		_pathList.add(temp);
	}

	public float getSpeedX() {
		return _speedX;
	}

	public float getSpeedY() {
		return _speedY;
	}

	public boolean isAlive() {
		return _alive;
	}
}

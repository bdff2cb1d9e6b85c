/*
 * Drives the swimming of an ordinary bowl fish. resetAI places it at the left or right limit,
 * facing the way it swims. swimAI, run each frame, picks a new heading after each random wait. All
 * timers add up the manager's last frame span, so waits use the same units. Every 3000 of time
 * spent in normal mode arms one 5 in 100 chance of a burst at maximum speed. Near the bottom the
 * fish is steered upward instead.
 */
package com.melverio.game.fishpredator.fishBowl;

import android.util.FloatMath;

import com.melverio.game.fishpredator.GLTextures;

public class BowlNormalFish extends BowlFish {

	public BowlNormalFish(FishBowlFishsMng manager,
			GLTextures textures) {
		super(manager, textures);
	}
	
	/**
	 * Stays mode_ready until the first wait ends, then becomes mode_normal and never goes back
	 * until the next resetAI.
	 */
	private int mode;
	private static final int mode_ready = 0;
	private static final int mode_normal = 1;
	private static final int mode_normal_random_time = 4000;
	/**
	 * Serves twice: as the time needed to arm a speed-up roll, and as the exclusive bound on the
	 * wait after a burst.
	 */
	private static final int mode_speedup_random_time = 3000;
	private float _speedUp_check_time;
	/**
	 * Set when the check timer runs out; checkIfSpeedUp clears it, so each period gives at most
	 * one roll.
	 */
	private boolean _speedUpCheck;

	@Override
	public void resetAI() {
		super.resetAI();
		_delay = 0;
		_delayTime = 0;
		mode = mode_ready;
		
		_speedUpCheck = false;

		// Speed is chosen first so the fish starts at the edge it swims away from; a positive
		// _speedX starts at _limit_left.
		getRandomSpeed();
		if (_speedX > 0) {
			_x = _limit_left;		
		} else {
			_x = _limit_right;
		}
		
		float min = _limit_bottom;
		// The top bound keeps the body's upper half below 480.
		float max = 480 - _height/2;
		_y = min + _random.nextFloat() * (max - min);
		
		_isFacingRight = _speedX > 0 ? true : false;
	}	
	
	private void getRandomSpeed() {
		// nextInt(70) - 35 gives -35..34 degrees, converted to radians; a roll of 20 gives -15
		// degrees, a slight dive.
		float degree = (float)((_random.nextInt(70) - 35) / 180f * Math.PI);
		getSpeed(degree, _speedNormal);
	}
	
	private void getSpeedUpSpeed() {
		float degree = (float)((_random.nextInt(70) - 35) / 180f * Math.PI);
		getSpeed(degree, _speedMax);
	}
	
	/**
	 * cos is positive for these angles, so the random sign alone picks left or right, while
	 * _speedY keeps the angle's sign.
	 */
	private void getSpeed(float degree, float speed) {
		if(_random.nextBoolean()){
			_speedX = FloatMath.cos(degree) * speed;
		} else {
			_speedX =  -FloatMath.cos(degree) * speed;
		}
		_speedY = FloatMath.sin(degree) * speed;
	}	
	
	private void getUpSpeed() {
		// 0..34 degrees, so _speedY is never negative; the current horizontal direction is kept.
		float degree = (float)(_random.nextInt(35) / 180f * Math.PI);
		if (_speedX > 0) {
			_speedX = FloatMath.cos(degree) * _speedNormal;
		} else {
			_speedX = -FloatMath.cos(degree) * _speedNormal;
		}

		_speedY = FloatMath.sin(degree) * _speedNormal;
	}
	
	@Override
	protected void swimAI() {
		if (_sleep) {
			_speedX = 0;
			_speedY = 0;
			return;
		}
		
		// The bottom edge is y minus half the height; returning here skips the delay and mode
		// logic, so the climb heading is re-rolled every frame until the fish is clear.
		if (_y - _height / 2 < 25) {
			getUpSpeed();
			return;
		}

		if (!_speedUpCheck && mode == mode_normal) {
			if (_speedUp_check_time < mode_speedup_random_time) {
				_speedUp_check_time += _fishBowlFishsMng.getLastSpanTime();
			} else {
				_speedUp_check_time = 0;
				_speedUpCheck = true;
			}
		}

		//根据模式设置状态
		if (_delay < _delayTime) {
			_delay += _fishBowlFishsMng.getLastSpanTime();
			return;
		} else {
			_delay = 0;
		}

		switch (mode) {
		case mode_ready:
			_appear = true;
			mode = mode_normal;
			_delayTime = 0;
			break;
		case mode_normal:
			if (checkIfSpeedUp()) {
				_delayTime = 1000 + _random.nextInt(1500);
				goSpeedUpWay();
			} else {
				goNormalWay();
			}
			break;
		}

	}

	private void goNormalWay() {
		// During a turn animation the heading is kept and the wait is set to 0, so the next frame
		// tries again.
		if (isInFliping() == false) {
			getRandomSpeed();
			_delayTime = _random.nextInt(mode_normal_random_time);
		}else{
			_delayTime = 0;
		}
	}

	private void goSpeedUpWay() {
		if (isInFliping() == false) {
			getSpeedUpSpeed();
			_delayTime = _random.nextInt(mode_speedup_random_time);
		}else{
			_delayTime = 0;
		}
	}

	private boolean checkIfSpeedUp() {
		boolean speedUp = false;
		if (_speedUpCheck) {
			_speedUpCheck = false;
			// A roll of 0..99 below 5 makes a burst 5 times in 100.
			int temp = _random.nextInt(100);
			if (temp < 5) {	
				speedUp = true;
			}
		}
		return speedUp;
	}

}

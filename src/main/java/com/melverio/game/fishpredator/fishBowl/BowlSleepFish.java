/*
 * Controls a fish that swims in from a side edge, falls asleep from time to time, and can emerge
 * from another fish's body while growing from zero to full scale. resetAI gives a long random
 * first delay only on the first reset. swimAI adds up awake time and calls sleep once it passes
 * sleepCheckTime, and sleep rerolls that threshold and the sleep length. Going out of bounds
 * zeroes the wait, so a heading pointing back into the bowl is chosen at once. updatePos moves the
 * fish only while _appear is set, and updateFrame switches animations by state.
 */
package com.melverio.game.fishpredator.fishBowl;

import android.util.FloatMath;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.global.Constants;

import javax.microedition.khronos.opengles.GL10;

public class BowlSleepFish extends BowlFish {

	public BowlSleepFish(FishBowlFishsMng fishBowlFishsMng,
			GLTextures textures) {
		super(fishBowlFishsMng, textures);
		// _random must be assigned here, because the next lines roll with it.
		_random = fishBowlFishsMng.getRandom();
		_firstTime = true;
		// Awake time before sleeping: 6000..11999.
		sleepCheckTime = _random.nextInt(6000) + 6000;
	}
	
	private float _sleepCheckTimeTemp;	
	private boolean _firstTime;

	private int mode;
	private static final int mode_ready = 0;
	private static final int mode_normal = 1;
	private static final int mode_normal_random_time = 5000;
	private float sleepCheckTime;
	private boolean _outOfFishBody;
	private float _outSpeed;
	/**
	 * Horizontal speed, per time unit, while emerging from another fish.
	 */
	private static final float _outOfFishBodySpeed = 0.3f;
	private float _outDeltaScale;
	private float _outScale;
	
	@Override
	public void resetAI() {
		super.resetAI();
		_delay = 0;
		if(_firstTime){
			// First wait is 0..19999; later resets keep whatever _delayTime already holds.
			_delayTime = _random.nextInt(20000);
			_firstTime = false;
		}
		mode = mode_ready;

		if (_random.nextBoolean()) {
			_x = _limit_left;
		} else {
			_x = _limit_right;
		}

        float min = _limit_bottom;
        float max = _limit_top;
		_y = min + _random.nextFloat() * (max - min);

		getRandomSpeed();
		_isFacingRight = _speedX > 0;

	}
	
	private void getRandomSpeed() {
		float degree;
		// Below 25 the angle is forced 15..34 degrees upward, above 630 it is forced 15..34
		// degrees downward, and otherwise it is -35..34.
		if (_y < 25) {
			degree = (float) ((_random.nextInt(20) + 15) / 180f * Math.PI);
		} else if (_y > 630) {
			degree = (float) (-(_random.nextInt(20) + 15) / 180f * Math.PI);
		} else {
			degree = (float) ((_random.nextInt(70) - 35) / 180f * Math.PI);
		}
		getSpeed(degree, _speedNormal);
	}

	private void getSpeed(float degree, float speed) {
		// More than 150 past the left or right screen edge forces the fish back toward the screen;
		// otherwise the direction is random.
		if (_x < -150) {
			_speedX = FloatMath.cos(degree) * speed;
		} else if (_x > Constants.SCREEN_WIDTH + 150) {
			_speedX = -FloatMath.cos(degree) * speed;
		} else if (_random.nextBoolean()) {
			_speedX = FloatMath.cos(degree) * speed;
		} else {
			_speedX = -FloatMath.cos(degree) * speed;
		}
		_speedY = FloatMath.sin(degree) * speed;
	}

	@Override
	protected void swimAI() {
		if (_outOfFishBody) {
			_speedX = _outSpeed;
			// Scale grows by _outDeltaScale times the span; with 0.002 from outOfFishBody, full
			// size is reached after about 500 time units, then it clamps and a normal heading is
			// picked.
			_outScale += _outDeltaScale * _fishBowlFishsMng.getLastSpanTime();
			if (_outScale > 1) {
				_outScale = 1;
				goNormalWay();
				_outOfFishBody = false;
			}
		} else {
			// The sleep timer runs only while the fish is visible and awake.
			if (_appear && !_sleep){
				_sleepCheckTimeTemp += _fishBowlFishsMng.getLastSpanTime();
				if (_sleepCheckTimeTemp > sleepCheckTime){
					_sleepCheckTimeTemp = 0;
					sleep();
					sleepSymbolReset();
				}
			}
			
			if (_sleep) {
				_speedX = 0;
				_speedY = 0;
				return;
			}

			// Zeroing the wait makes the code below pick a new heading this same frame, and
			// getSpeed and getRandomSpeed aim it back inside.
			if(_x < -150 || _x > Constants.SCREEN_WIDTH + 150 || _y > 630 || _y < 25){
				_delayTime = 0;
			}
			
			// 根据模式设置状态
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
				// First wait after appearing is 0..4999.
				_delayTime = _random.nextInt(mode_normal_random_time);
				break;
			case mode_normal:
				goNormalWay();
				break;
			}
		}

	}

	@Override
	protected void wakeup() {
		// Makes the next swimAI treat the wait as finished, so a heading is chosen right after
		// waking.
		_delay = _delayTime;
	}
	
	@Override
	protected void updateFrame() {
		long spanTime = _fishBowlFishsMng.getLastSpanTime();
		switch (state) {
		case 0:
			_bmps_cur = _bmps_swim;
			_bmps_cur.updateFrame(_fishBowlFishsMng.getGameTime());		
			break;

		case 2:
			_bmps_cur = _bmps_turn;
			_bmps_cur.setFrame(spanTime);
			// Halfway through the turn, when the frame reaches _turnTagIndex, facing flips once
			// (guarded by _isFacingRightTag2), and x shifts by twice _fishCenter[0] toward the new
			// facing.
			if (_isFacingRightTag2 == false && _bmps_cur.getCurIndex() == _turnTagIndex) {
				_isFacingRight = !_isFacingRight;
				_isFacingRightTag2 = true;
				if (_isFacingRight) {
					_x += _fishCenter[0] * 2f;
				} else {
					_x -= _fishCenter[0] * 2f;
				}
			} else {
				if (_bmps_cur.completeOneTurn(spanTime)) {
					state = 0;
					// Calls itself once so the swim frame is set in this same frame; the turn
					// flags are cleared for the next turn.
					updateFrame();
					_isFacingRightTag2 = false;
					_isFacingRightTag = false;			
				}
			}
			break;

		case 1:
			_bmps_cur = _bmps_eat;
			_bmps_cur.setFrame(spanTime);
			if (_bmps_cur.completeOneTurn(spanTime)) {
				state = 0;
				updateFrame();
			}
			break;
		}
		
	}
	
	@Override
	public void draw(GL10 gl) {
		// While emerging, the fish is drawn at _scale times _outScale, so it grows from nothing;
		// push and pop keep the drawing's matrix changes local.
		if (_outOfFishBody){
			gl.glPushMatrix();
			_bmps_cur.drawFlip(gl, _x, _y, _isFacingRight, _scale*_outScale);
			gl.glPopMatrix();
			return;
		}else{
			super.draw(gl);
		}
	}

	@Override
	protected void updatePos() {
		// Hidden fish do not move; each step is speed times the last span.
		if (_appear){
			final float deltaTime = _fishBowlFishsMng.getLastSpanTime();
			_deltaX = _speedX * deltaTime;
			_deltaY = _speedY * deltaTime;
	
			_x += _deltaX;
			_y += _deltaY;
		}
	}

	private void goNormalWay() {
		if (isInFliping() == false) {
			getRandomSpeed();
			_delayTime = _random.nextInt(mode_normal_random_time);
		}else{
			_delayTime = 0;
		}
	}
	
	@Override
	protected void sleep() {
		super.sleep();
		// Sleep lasts 4000..6999, and the next awake threshold is rerolled to 6000..11999.
		_sleepTimeTemp = _fishBowlFishsMng.getRandom().nextInt(3000) + 4000;
		sleepCheckTime = _fishBowlFishsMng.getRandom().nextInt(6000) + 6000;
	}
	
	/**
	 * Starts emergence at the given point, moving 0.3 in the facing direction at scale 0, awake
	 * and in the swim state.
	 */
	public void outOfFishBody(float x, float y, boolean isFacingRight){
		_outOfFishBody = true;
		state = 0;
		if (isFacingRight){
			_outSpeed = _outOfFishBodySpeed;
		} else {
			_outSpeed = -_outOfFishBodySpeed;
		}		
		_outDeltaScale = 0.002f;
		_outScale = 0;
		_x = x;
		_y = y;
		_appear = true;
		_sleep = false;
		_sleepCheckTimeTemp = 0;
	}
	
	/**
	 * right false places the fish at the left limit, and true at the right limit.
	 */
	public void resetAfterMaxfish(boolean right, float y){
		if (!right) {
			_x = _limit_left;
		} else {
			_x = _limit_right;
		}
		_y = y;
		_appear = true;
		_sleep = false;
		_sleepCheckTimeTemp = 0;
	}
	
	/**
	 * Repeats resetAI's placement and heading but leaves the wait and mode as they are; it also
	 * makes the fish visible, wakes it and restarts its sleep timer.
	 */
	public void reset(){
		if (_random.nextBoolean()) {
			_x = _limit_left;
		} else {
			_x = _limit_right;
		}

        float min = _limit_bottom;
        float max = _limit_top;
		_y = min + _random.nextFloat() * (max - min);

		getRandomSpeed();
		_isFacingRight = _speedX > 0;
		_appear = true;
		_sleep = false;
		_sleepCheckTimeTemp = 0;
	}
}

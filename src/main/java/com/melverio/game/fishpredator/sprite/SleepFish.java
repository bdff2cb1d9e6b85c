/*
 * A fish that enters from the left or right edge at a random height, waits a start delay, then
 * swims in straight runs at random angles, picking a new heading after a random interval or at
 * once when it strays outside the box x 150..850, y 100..620. While it is visible and awake it
 * builds up awake time; past a random threshold it calls sleep(), which stops it and rolls new
 * sleep and awake times. outOfFishBody makes it grow from scale 0 to 1 at a given point while
 * drifting sideways, then resume normal swimming. updateFrame picks the animation by state: 0
 * swim, 1 eat, 2 turn, 3 shrink away.
 */
package com.melverio.game.fishpredator.sprite;

import android.util.FloatMath;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.fishpredator.game.Game;
import com.melverio.game.opengl.BitmapSeriesIdentical;

import javax.microedition.khronos.opengles.GL10;

public class SleepFish extends Fish {

	/**
	 * Used once, as the delay before the fish first appears, on the first resetAI call only.
	 */
	private float _startTime;
	private boolean _firstTime;

	private static final int mode_ready = 0x0;
	private static final int mode_normal = 0x1;

	private static final int mode_normal_random_time = 3000;

	private int mode;

	public SleepFish(Game game, GLTextures textures, float startTime) {
		super(game, textures);
		_startTime = startTime;
		_random = game.getRandom();
		_firstTime = true;
		// Awake time before the first sleep: nextInt(6000) gives 0..5999, so 6000..11999.
		sleepCheckTime = _random.nextInt(6000) + 6000;
	}

	@Override
	public void resetAI() {
		super.resetAI();

		_delay = 0;
		// Only the first reset takes _startTime as the delay; later resets leave _delayTime as it
		// is here.
		if (_firstTime) {
			_delayTime = _startTime;
			_firstTime = false;
		}
		mode = mode_ready;
		// getRandomSpeed picks the horizontal sign from _x, so when the chosen edge lies outside
		// 150..850, the edge decides which way the fish swims.
		boolean right = _random.nextBoolean();
		if (right) {
			_x = _limit_left;
		} else {
			_x = _limit_right;
		}

		float high = _limit_bottom + _random.nextFloat()
				* (_limit_top - _limit_bottom);

		_y = high;
		getRandomSpeed();

		// Facing follows the sign of the speed that was just picked.
		this._isFacingRight = _speedX > 0;
	}

	/**
	 * Angle in degrees: below y 100 it is 15..34 (sine positive), above 620 it is -15..-34, and
	 * otherwise -35..34. For example, nextInt(20) = 5 gives 20 degrees, about 0.349 rad.
	 */
	private void getRandomSpeed() {
		float randomAngle = 0;
		if (_y < 100) {
			randomAngle = (float) (((_random.nextInt(20) + 15)) / 180.0f * Math.PI);
		} else if (_y > 620) {
			randomAngle = (float) ((-(_random.nextInt(20) + 15)) / 180.0f * Math.PI);
		} else {
			randomAngle = (float) (((_random.nextInt(70) - 35)) / 180.0f * Math.PI);
		}
		getSpeed(randomAngle, _speedNormal);
	}

	/**
	 * Splits speed into cos and sin parts, so the total speed equals speed. Left of x 150 the fish
	 * moves right, right of 850 it moves left, and in between the direction is a coin flip.
	 */
	private void getSpeed(float randomAngle, float speed) {
		if (_x < 150) {
			_speedX = FloatMath.cos(randomAngle) * speed;
		} else if (_x > 850) {
			_speedX = -FloatMath.cos(randomAngle) * speed;
		} else {
			if (_random.nextBoolean()) {
				_speedX = FloatMath.cos(randomAngle) * speed;
			} else {
				_speedX = -FloatMath.cos(randomAngle) * speed;
			}
		}
		_speedY = FloatMath.sin(randomAngle) * speed;
	}
	private float sleepCheckTime;
	private float _sleepCheckTimeTemp;
	
	protected void swimAI() {
		if (_outOfFishBody) {
			_speedX = _outSpeed;
			// With _outDeltaScale at 0.002 per span unit, the scale takes 500 units to grow from 0
			// to 1.
			_outScale += _outDeltaScale * _game.getLastSpanTime();
			if (_outScale > 1.0f) {
				_outScale = 1.0f;

				goNormalWay();
				_outOfFishBody = false;
			}
		} else {
			if(_appear && !_sleep){
				// The awake time counts only while the fish is visible.
				_sleepCheckTimeTemp += _game.getLastSpanTime();
				if(_sleepCheckTimeTemp > sleepCheckTime){
					_sleepCheckTimeTemp = 0;
					sleep();
					sleepSymbolReset();
				}
			}
			if(_sleep){
				_speedX = 0;
				_speedY = 0;
				return;				
			}
			// Near the box edges a zero delay sends goNormalWay this frame, so a new heading is
			// picked before the fish drifts further out.
			if (mode == mode_normal
					&& (_x < 150 || _x > 850 || _y > 620 || _y < 100)) {
				_delayTime = 0;
			}

			if (_delay < _delayTime) {
				_delay += _game.getLastSpanTime();
			} else {

				_delay = 0;

				switch (mode) {
				// First expiry: the fish becomes visible, and its first heading change comes after
				// 0..2999.
				case mode_ready:
					_appear = true;// after ready
					mode = mode_normal;
					_delayTime = _random.nextInt(mode_normal_random_time);
					break;
				case mode_normal:
					goNormalWay();
					break;
				default:
					break;
				}
			}

		}
	}

	protected void updateFrame() {
		long span = _game.getLastSpanTime();
		switch (state) {
		case 0:
			_bmps_cur = _bmps_swim;
			_bmps_cur.updateFrame(_game.getGameTime());
			break;
		case 2:

			_bmps_cur = _bmps_turn;
			_bmps_turn.setFrame(span);

			// _isFacingRightTag2 makes the flip happen once per turn. At _turnTagIndex the facing
			// reverses and x moves by twice _fishCenter[0] in the new direction.
			if (!_isFacingRightTag2
					&& _bmps_cur.getCurIndex() == _turnTagIndex) {
				_isFacingRight = !_isFacingRight;
				_isFacingRightTag2 = true;

				if (_isFacingRight) {
					_x += _fishCenter[0] * 2;
				} else {
					_x -= _fishCenter[0] * 2;
				}
			} else {
				// Once the turn animation ends, the state goes back to swim, and the recursive
				// call sets the swim frame in the same update.
				if (_bmps_cur.completeOneTurn(span)) {
					state = 0;
					updateFrame();

					_isFacingRightTag2 = false;
					_isFacingRightTag = false;
				}
			}
			break;
		case 1:
			_bmps_cur = _bmps_eat;
			_bmps_cur.setFrame(span);

			if (_bmps_cur.completeOneTurn(span)) {
				state = 0;
				updateFrame();
			}
			break;

		case 3:
			// Dying shrinks the scale by speed times span. When it falls below zero, the fish is
			// hidden.
			_dieScale -= _dieDeltaScaleSpeed * span;
			if (_dieScale < 0) {
				_dieScale = 0.0f;
				_appear = false;

				_dieScale = 1;
			}
			break;

		default:
			break;
		}

	}

	public void draw(GL10 gl) {

		if (_outOfFishBody) {
			gl.glPushMatrix();
			// While emerging, the current animation is drawn at the normal scale times _outScale.
			_bmps_cur.drawFlip(gl, _x, _y, _isFacingRight, _scale * _outScale);
			gl.glPopMatrix();

		} else {
			super.draw(gl);
		}
	}

	public boolean canBeEaten() {
		// Hidden, dying or emerging fish can't be eaten.
		return _appear && state != 3 && !_outOfFishBody;
	}

	protected void updatePos() {

		if (_appear && !isBeingEaten()) {
			// Speed
			float span = _game.getLastSpanTime();
			_deltaX = _speedX * span;
			_deltaY = _speedY * span;

			// _relangSlow adds 0.2 per span unit of upward drift for a single frame, then clears.
			if (_relangSlow) {
				_deltaY += 0.2f * span;
				_relangSlow = false;
			}
			_x += _deltaX;
			_y += _deltaY;
		}
	}

	private void goNormalWay() {
		// During a flip it retries next frame with a zero delay. Otherwise the next heading change
		// comes after 3000..5999.
		if (!isInFliping()) {
			getRandomSpeed();
			_delayTime = _random.nextInt(mode_normal_random_time)
					+ mode_normal_random_time;
		} else {
			_delayTime = 0;
		}
	}

	public void beEaten(Fish _beEatFish) {
		_beEatId = _beEatFish.getId();
		this._beEatFish = _beEatFish;
		// This fish goes into the dying state with sleep cleared. The eater gets sleepTemp unless
		// it is being eaten itself.
		state = 3;
		_sleepTemp = false;
		_sleep = false;
		if (!this._beEatFish.isBeingEaten()) {
			this._beEatFish.sleepTemp();
		}
	}
	
	protected void sleep(){
		super.sleep();
		// Sleep lasts 4000..6999, and the next awake threshold is rolled again at 6000..11999.
		_sleepTimeTemp = _game.getRandom().nextInt(3000) + 4000;
		sleepCheckTime = _game.getRandom().nextInt(6000) + 6000;
	}

	/***** out of fish body *******/
	private float _outScale;
	private float _outDeltaScale;
	private float _outSpeed;
	private boolean _outOfFishBody;
	private static final float _outOfFishBodySpeed = 0.3f;

	public void outOfFishBody(float x, float y, boolean faceRight) {
		_outOfFishBody = true;
		// Starts emerging in swim state with the awake timer cleared. _outSpeed sets the sideways
		// drift until the scale reaches 1.
		state = 0;

		if (faceRight) {
			_outSpeed = _outOfFishBodySpeed;
		} else {
			_outSpeed = -_outOfFishBodySpeed;
		}
		_outDeltaScale = 0.002f;
		_outScale = 0.0f;

		_x = x;
		_y = y;

		_appear = true;
		_sleep = false;
		_sleepCheckTimeTemp = 0;
	}

	public void resetAfterMaxfish(boolean right, float fishY) {

		state = 0;

		// The side is the reverse of reset's coin: right false places the fish at _limit_left. The
		// speed is kept, not rolled again.
		if (!right) {
			_x = _limit_left;
		} else {
			_x = _limit_right;
		}
		_y = fishY;

		_appear = true;
		_sleep = false;
		_sleepCheckTimeTemp = 0;
	}

	/**
	 * Places the fish like resetAI but leaves the delay and mode alone, and makes it visible and
	 * awake at once.
	 */
	public void reset() {

		state = 0;

		boolean right = _random.nextBoolean();
		if (right) {
			_x = _limit_left;
		} else {
			_x = _limit_right;
		}

		float high = _limit_bottom + _random.nextFloat()
				* (_limit_top - _limit_bottom);

		_y = high;
		getRandomSpeed();

		this._isFacingRight = _speedX > 0;

		_appear = true;
		_sleep = false;
		_sleepCheckTimeTemp = 0;
	}
}

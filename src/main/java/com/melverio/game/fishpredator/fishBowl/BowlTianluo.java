/*
 * Controls a creature that stays hidden for 15000..24999 after reset. It then switches between
 * climbing diagonally at maximum speed and sinking straight down at normal speed. Because
 * appearPercent is 100, the nextInt(100) check always passes, so it appears as soon as the hidden
 * delay is exceeded. Once visible, it picks a random mode after each wait of 0..4999 and is forced
 * upward near the bottom. Each mode change gives one chance to reverse when it passes above 540 or
 * below 180. The swim animation's frame time changes with the mode.
 */
package com.melverio.game.fishpredator.fishBowl;

import android.util.FloatMath;

import com.melverio.game.fishpredator.GLTextures;

public class BowlTianluo extends BowlFish {

	public BowlTianluo(FishBowlFishsMng fishBowlFishsMng,
			GLTextures textures) {
		super(fishBowlFishsMng, textures);
	}

	private static final int mode_random = 0;
	private static final int mode_up = 1;
	private static final int mode_down = 2;
	private static final int appearPercent = 100;
	private int _curMode;
	private boolean _chanceToBack;

	@Override
	public void resetAI() {
		super.resetAI();
		_delay = 0;
		// Hidden time before appearing: 15000..24999.
		_delayTime = _random.nextInt(10000) + 15000;

		getRandomSpeedMode(mode_random);

		if (_speedX > 0) {
			_x = _limit_left;
		} else {
			_x = _limit_right;
		}

		float min = _limit_bottom;
		float max = _limit_top;
		_y = min + _random.nextFloat() * (max - min);

		_isFacingRight = _speedX > 0 ? true : false;
	}
	
	private void getRandomSpeedMode(int mode){
		switch (mode) {
		case mode_random:
			if(_random.nextBoolean()){
				getRandomSpeedMode(mode_up);
			} else {
				getRandomSpeedMode(mode_down);
			}
			break;

		case mode_up:
			// Climb angle 0..44 degrees; the swim animation runs faster, at frame time 51.
			float degreeUp = (float)((_random.nextInt(45)) / 180f * Math.PI);
			_speedX = _speedMax * FloatMath.cos(degreeUp);
			_speedY = _speedMax * FloatMath.sin(degreeUp);
			_bmps_swim.changeFrameTime(51);
			_curMode = mode_up;
			break;

		case mode_down:
			// A small sideways drift while sinking at normal speed, with a slower 100 frame time.
			_speedX = 0.02f;
			_speedY = -_speedNormal;
			_bmps_swim.changeFrameTime(100);
			_curMode = mode_down;
			break;
		}
		// Every mode change re-arms the single reversal chance.
		_chanceToBack = true;
	}	

	private void resetSwimDelayTime() {
		_delay = 0;
		_delayTime = _random.nextInt(5000);
	}

	@Override
	protected void swimAI() {
		long spanTime = _fishBowlFishsMng.getLastSpanTime();
		if(!_appear){
			_delay += spanTime;
			if (_delay > _delayTime){
				if (_fishBowlFishsMng.getRandom().nextInt(100) < appearPercent){					
					resetSwimDelayTime();
					_appear = true;
				}else{
					_delay = 0;
					_delayTime = _random.nextInt(15000) + 5000;
				}
			}
		}else{
			//当田螺到底时，强制让其变为向上游
			if (_y - _height / 2 < 25) {
				getRandomSpeedMode(mode_up);
				// Returning skips the reversal check and the wait this frame, so the climb heading
				// is re-rolled each frame until the creature is clear of the bottom.
				return;
			}
	
			if (_chanceToBack){
				// Above 540 a climber turns to sink, and below 180 a sinker turns to climb; the
				// chance is used up either way until the next mode change.
				if (_y > 540){
					_chanceToBack = false;
					if (_curMode == mode_up){
						getRandomSpeedMode(mode_down);
					}
				} else if (_y < 180){
					_chanceToBack = false;	
					if (_curMode == mode_down){
						getRandomSpeedMode(mode_up);
					}
				}
			}
			
			_delay += spanTime;
			if (_delay > _delayTime) {
				// When the wait runs out, a new wait of 0..4999 starts and a random mode is
				// picked.
				resetSwimDelayTime();
				getRandomSpeedMode(mode_random);
			}
		}
	}
}

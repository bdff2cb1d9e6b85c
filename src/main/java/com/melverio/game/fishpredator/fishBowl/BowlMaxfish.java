/*
 * Drives one large fish that crosses the screen horizontally at _speedMax. resetAI picks a
 * direction, places the fish at the matching side limit at a random height, and hides it for 0 to
 * 2999 ms. swimAI counts down that delay and then makes the fish appear.
 */
package com.melverio.game.fishpredator.fishBowl;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.global.Constants;

public class BowlMaxfish extends BowlFish {

	public BowlMaxfish(FishBowlFishsMng fishBowlFishsMng, GLTextures gLTexture) {
		super(fishBowlFishsMng, gLTexture);
		_random = fishBowlFishsMng.getRandom();
	}

	public void resetAI() {
		super.resetAI();
		_delay = 0;
		_delayTime = _random.nextInt(3000);
		if (_random.nextBoolean()) {
			_speedX = _speedMax;
		} else {
			_speedX = -_speedMax;
		}
		if (_speedX > 0) {
			_x = _limit_left;
		} else {
			_x = _limit_right;
		}
		float ya = _limit_bottom;
		// Vertical range keeps the whole body inside the 480-unit band.
		float yb = 480 - _height / 2;
		_y = ya + _random.nextFloat() * (yb - ya);
		_isFacingRight = _speedX > 0;
	}

	/**
	 * The side limits sit half a body width beyond each screen edge, so the fish starts fully
	 * off-screen.
	 */
	protected void initLimitFishArea() {
		_limit_left = -_width / 2;
		_limit_right = Constants.SCREEN_WIDTH - _limit_left;
		_limit_bottom = _height / 2;
		_limit_top = 480 - _limit_bottom;
	}

	protected void swimAI() {
		if (!_appear) {
			_delay += (float) _fishBowlFishsMng.getLastSpanTime();
			if (_delay > _delayTime) {
				_appear = true;
			}
		}
	}

	public void resetSwimFrame() {
		_bmps_swim.resetFrameTime(51.0f);
	}
}

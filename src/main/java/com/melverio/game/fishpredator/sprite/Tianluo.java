/*
 * A creature that stays hidden until a random delay of 15000..24999 runs out, then appears with a
 * 10 percent chance; on a miss it rolls a new delay. While visible it switches between an up mode
 * (0..44 degrees at _speedMax, animation frame time 51) and a down mode (a slight rightward drift
 * while sinking at _speedNormal, frame time 100), with a new random pick every 0..4999. Each pick
 * allows one reversal when the creature crosses y 540 going up or y 180 going down. The hidden
 * timer stops while HelpMng.openHelp is set.
 */
package com.melverio.game.fishpredator.sprite;

import android.util.FloatMath;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.fishpredator.game.Game;
import com.melverio.game.fishpredator.game.help.HelpMng;

public class Tianluo extends Fish {

	public Tianluo(Game game, GLTextures textures) {
		super(game, textures);
	}

	@Override
	public void resetAI() {
		super.resetAI();

		_delay = 0;
		_delayTime = _random.nextInt(10000) + 15000;
		getRandomSpeedMode(0);
		// The start edge and the facing both follow the sign of _speedX from the speed just
		// picked.
		if (_speedX > 0) {
			_x = _limit_left;
		} else {
			_x = _limit_right;
		}

		float high = _limit_bottom + _random.nextFloat()
				* (_limit_top - _limit_bottom);

		_y = high;

		this._isFacingRight = _speedX > 0;
	}

	private static final int mode_random = 0;
	private static final int mode_up = 1;
	private static final int mode_down = 2;
	private static final int appearPercent = 10;
	/**
	 * Allows one bounce at the 180 or 540 band per speed pick. It is set again by every
	 * getRandomSpeedMode call.
	 */
	private boolean _chanceToBack;
	private int _curMode;

	private void getRandomSpeedMode(int mode) {
		switch (mode) {
		case mode_random:
			if (_random.nextBoolean()) {
				getRandomSpeedMode(mode_up);
			} else {
				getRandomSpeedMode(mode_down);
			}
			break;
		case mode_up:
			// For example, nextInt(45) = 30 gives 30 degrees: speedX is about 0.866 times
			// _speedMax and speedY is 0.5 times _speedMax.
			float randomAngle = (float) (_random.nextInt(45) / 180.0f * Math.PI);
			_speedX = _speedMax * FloatMath.cos(randomAngle);
			_speedY = _speedMax * FloatMath.sin(randomAngle);
			_bmps_swim.changeFrameTime(51);
			_curMode = mode_up;
			break;
		case mode_down:
			_speedX = 0.02f;
			_speedY = -_speedNormal;
			_bmps_swim.changeFrameTime(100);
			_curMode = mode_down;
			break;
		default:
			break;
		}

		// Runs after the recursive call from mode_random too, so the flag is set whichever way the
		// mode was picked.
		_chanceToBack = true;
	}

	protected void swimAI() {
		float span = _game.getLastSpanTime();

		if (!_appear) {
			if (HelpMng.openHelp) {
				return;
			}
			_delay += span;
			if (_delay > _delayTime) {
				// 概率出现
				if (_game.getRandom().nextInt(100) < appearPercent) {
					resetSwimDelayTime();
					_appear = true;
				} else {
					_delay = 0;
					_delayTime = _random.nextInt(10000) + 15000;
				}
			}
			return;
		} else {
			if (_chanceToBack) {
				// It only turns around if it is moving toward that band. A down-mode fish above
				// 540 keeps sinking.
				if (_y > 540) {
					_chanceToBack = false;
					if (_curMode == mode_up) {
						getRandomSpeedMode(mode_down);
					}
				} else if (_y < 180) {
					_chanceToBack = false;
					if (_curMode == mode_down) {
						getRandomSpeedMode(mode_up);
					}
				}
			}

			_delay += span;
			if (_delay > _delayTime) {
				resetSwimDelayTime();
				getRandomSpeedMode(mode_random);
			}
		}

	}

	/**
	 * Time between new up/down picks while visible: 0..4999.
	 */
	private void resetSwimDelayTime() {
		_delay = 0;
		_delayTime = _random.nextInt(5000);
	}

}

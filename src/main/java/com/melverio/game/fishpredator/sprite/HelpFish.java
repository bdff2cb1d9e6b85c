/*
 * Scripted fish that waits a set delay, then swims in a straight horizontal line from a start X to
 * an end X at a fixed height and stops there. setLocus stores the path, resets the fish hidden at
 * its start, then arms the delayed appearance. swimAI reveals the fish, and updatePos moves it
 * until it reaches the end.
 */
package com.melverio.game.fishpredator.sprite;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.fishpredator.game.Game;

public class HelpFish extends Fish {

	private float _startX;
	private float _endX;
	private float _posY;
	private boolean _getEnd;
	private boolean _appearOnce;
	private boolean _beEatByNemo;
	private boolean _beEatTemp = false;

	public HelpFish(Game game, GLTextures gl) {
		super(game, gl);
	}

	public void setLocus(float x1, float x2, float y, float delay) {
		_startX = x1;
		_endX = x2;
		_posY = y;
		resetAI();
		_appearOnce = true;
		_delayTime = delay;
		_beEatByNemo = false;
	}

	@Override
	public void resetAI() {
		super.resetAI();
		// Direction comes from the end point: start 100 and end 40 give -_speedMax and a
		// left-facing fish.
		if (_endX > _startX) {
			_speedX = _speedMax;
		} else {
			_speedX = -_speedMax;
		}
		_isFacingRight = _speedX > 0;
		_x = _startX;
		_y = _posY;
		_delayTime = 0;
		_delay = 0;
		_appear = false;
		_appearOnce = false;
		_getEnd = false;
		// Set true here but cleared by setLocus; hasBeEatByNemo needs both this flag and an
		// earlier beEaten call.
		_beEatByNemo = true;
	}

	@Override
	protected void swimAI() {
		if (_appearOnce) {
			_delay += _game.getLastSpanTime();
			if (_delay > _delayTime) {
				_appearOnce = false;
				_appear = true;
			}
		}
	}

	@Override
	protected void updatePos() {
		if (_appear) {
			if (!isBeingEaten()) {
				if (_getEnd == false) {
					_deltaX = _speedX * _game.getLastSpanTime();
					_x += _deltaX;
					if (_speedX > 0f) {
						// Clamps to the end so the fish stops exactly there and getEnd turns true.
						if (_x > _endX) {
							_x = _endX;
							_getEnd = true;
						}
					} else {
						if (_x < _endX) {
							_x = _endX;
							_getEnd = true;
						}
					}
				}
			}

		}

	}

	public boolean getEnd() {
		return _getEnd;
	}

	public boolean hasBeEatByNemo() {
		return _beEatByNemo && _beEatTemp;
	}

	@Override
	public void beEaten(Fish fish) {
		super.beEaten(fish);
		_beEatTemp = true;
	}
}

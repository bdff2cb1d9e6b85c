/*
 * Turns a drag vector passed to onAction into a swim speed and direction, and after nemoInvincible
 * glides the camera back to its start as the other controllers do. init must run first so the game
 * and fish are set. Input is dropped while gliding or locked, and the fish only swims while
 * isAppear reports true.
 */
package com.melverio.game.fishpredator.game.control;

import android.util.FloatMath;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.fishpredator.GameActivity;
import com.melverio.game.fishpredator.game.Game;
import com.melverio.game.fishpredator.game.ViewController;
import com.melverio.game.fishpredator.sprite.Nemo;
import com.melverio.game.global.Constants;
import com.melverio.game.global.ConstantsMethod;

import javax.microedition.khronos.opengles.GL10;

public class WaveController implements ViewController {
	private Game _game;

	private float[] _speedLevelR = new float[2];

	private float _initX;
	private float _initY;

	private boolean _invincible;
	private boolean _lockWheel;
	private float _invincibleMoveSpeedX;
	private float _invincibleMoveSpeedY;

	private float _camera_x;
	private float _camera_y;

	private Nemo _nemo;

	public WaveController(GLTextures textures, GameActivity ac) {
		_speedLevelR[0] = 0.4f;
		_speedLevelR[1] = 1.0f;

		_initX = (1000 - Constants.SCREEN_WIDTH) / 2f;
		_initY = 240;
		_camera_x = _initX;
		_camera_y = _initY;

		reset();
		unlockControl();
	}

	public void init(Game game) {
		_game = game;
		_nemo = _game.getNemo();
	}

	public void calc() {
		if (_invincible) {
			float span = _game.getLastSpanTime();
			_camera_x += _invincibleMoveSpeedX * span;
			_camera_y += _invincibleMoveSpeedY * span;

			// The glide ends within 5 units of the start or after passing it on both axes. The
			// camera is then snapped home and the fish is told it is invincible.
			if (ConstantsMethod.distance(_camera_x, _camera_y, _initX, _initY) < 5
					|| (_invincibleMoveSpeedX > 0 && _camera_x > _initX
							&& _invincibleMoveSpeedY > 0 && _camera_y > _initY)
					|| (_invincibleMoveSpeedX < 0 && _camera_x < _initX
							&& _invincibleMoveSpeedY > 0 && _camera_y > _initY)
					|| (_invincibleMoveSpeedX < 0 && _camera_x < _initX
							&& _invincibleMoveSpeedY < 0 && _camera_y < _initY)
					|| (_invincibleMoveSpeedX > 0 && _camera_x > _initX
							&& _invincibleMoveSpeedY < 0 && _camera_y < _initY)) {
				_camera_x = _initX;
				_camera_y = _initY;
				_invincible = false;
				reset();

				_nemo.invincible();
			}
		}
	}

	public void draw(GL10 gl) {


	}

	public void lockControl() {
		reset();
		_lockWheel = true;
	}

	public void unlockControl() {
		_lockWheel = false;
	}

	public void onAction(float x, float y) {
		if (!_invincible && !_lockWheel)
			controlSwimXY(x, y);

	}

	public void touchUp() {
	}


	private void controlSwimXY(float dx, float dy) {

		float r = FloatMath.sqrt(dx * dx + dy * dy);
		// Clamping r to 0.1 keeps dy / r finite for a zero vector, which then maps to angle 0 and
		// speed 0.
		if (r < 0.1) {
			r = (float) 0.1;
		}
		float angle = (float) Math.asin(dy / r);

		// Mirrors the asin result for leftward drags so the angle covers the full circle.
		if (dx < 0)
			angle = (float) (Math.PI - angle);

		float speed;

		// Below 0.4 the fish stays still, up to 1.0 the speed equals r (r = 0.7 gives 0.7), and
		// beyond that the speed is capped at 1.
		if (r < _speedLevelR[0]) {
			speed = 0;
		} else if (r < _speedLevelR[1]) {
			speed = r / _speedLevelR[1];
		} else {
			speed = 1;
		}
		if (_nemo.isAppear())
			_nemo.swim(speed, angle);
	}

	public float getCameraX() {
		return _camera_x;
	}

	public float getCameraY() {
		return _camera_y;
	}

	public void moveCamera(float x, float y) {
		_camera_x = x;
		_camera_y = y;
	}

	public void nemoInvincible() {
		_invincible = true;
		// The camera would reach the start after 500 units of frame time at these speeds.
		_invincibleMoveSpeedX = (_initX - _camera_x) / 500f;
		_invincibleMoveSpeedY = (_initY - _camera_y) / 500f;
	}

	public void reset() {

	}
}

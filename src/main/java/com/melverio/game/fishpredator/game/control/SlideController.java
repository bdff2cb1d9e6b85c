/*
 * Steers the fish toward the touched world point and, after nemoInvincible, glides the camera back
 * to its start position. init must run before touch or calc calls, since both use the stored game
 * and fish. Touches are ignored while gliding or locked. Lifting the finger stops the fish. calc
 * moves the camera by each frame's elapsed time, then snaps it home and calls the fish's
 * invincible method on arrival.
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

public class SlideController implements ViewController, TouchControl {
	private Game _game;
	private Nemo _nemo;

	private float[] _speedLevelR = new float[2];

	private float _initX;
	private float _initY;

	private boolean _invincible;
	private boolean _lockWheel;
	private float _invincibleMoveSpeedX;
	private float _invincibleMoveSpeedY;

	private float _camera_x;
	private float _camera_y;
	private boolean _compSet;

	public SlideController(GLTextures textures, GameActivity ac) {
		_speedLevelR[0] = 10f;
		_speedLevelR[1] = 40f;

		_initX = (1000 - Constants.SCREEN_WIDTH) / 2f;
		_initY = 240;
		_camera_x = _initX;
		_camera_y = _initY;

		_compSet = true;

		reset();
		unlockControl();
	}

	@Override
	public void init(Game game) {
		_game = game;
		_nemo = _game.getNemo();
	}

	@Override
	public void reset() {

	}

	public void calc() {
		if (_invincible) {
			float span = _game.getLastSpanTime();
			_camera_x += _invincibleMoveSpeedX * span;
			_camera_y += _invincibleMoveSpeedY * span;

			// Ends the glide within 5 units of the start, or once the camera has passed the start
			// on both axes, so a large time span does not leave it overshooting.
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

	@Override
	public void lockControl() {
		reset();
		_lockWheel = true;
	}

	@Override
	public void unlockControl() {
		_lockWheel = false;
	}

	public void onKeyDown(float x, float y) {
		if (!_invincible && !_lockWheel)
			setControl(x, y);
	}

	public void onKeyMove(float x, float y) {
		if (!_invincible && !_lockWheel)
			setControl(x, y);

	}

	public void onKeyUp() {
		if (!_invincible && !_lockWheel) {
			_compSet = false;
			_nemo.swim(0, 0);
			reset();
			_compSet = true;
		}
	}

	public void setControl(float x, float y) {
		if (_compSet) {
			// Touch arrives in screen coordinates; adding the camera offset puts it in the same
			// world space as the fish position.
			x += _camera_x;
			y += _camera_y;
			float r = FloatMath.sqrt((x - _game.getNemo().getX())
					* (x - _game.getNemo().getX())
					+ (y - _game.getNemo().getY())
					* (y - _game.getNemo().getY()));
			// Within 20 units of the fish the fish is stopped rather than turned.
			if (r < 20) {
				_nemo.swim(0, 0);
				_compSet = true;
			} else {
				// asin alone yields only -PI/2..PI/2; mirroring with PI - angle for touches left
				// of the fish covers the full circle, e.g. a point straight left gives asin(0) =
				// 0, turned into PI.
				float angle = (float) Math.asin((y - _game.getNemo().getY())
						/ r);
				if (x < _game.getNemo().getX())
					angle = (float) (Math.PI - angle);
				_nemo.swim(1, angle);
				_compSet = true;
			}
	    }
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

	@Override
	public void nemoInvincible() {
		_invincible = true;
		// Speeds are chosen so the camera reaches the start after 500 units of frame time; a
		// camera 300 right of the start moves at -0.6 per unit.
		_invincibleMoveSpeedX = (_initX - _camera_x) / 500f;
		_invincibleMoveSpeedY = (_initY - _camera_y) / 500f;
	}
}

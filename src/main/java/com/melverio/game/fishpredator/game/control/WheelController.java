/*
 * Draws an on-screen steering wheel in a corner, turns touches on it into swim commands, and
 * glides the camera home after nemoInvincible like the other controllers. Touch handlers move the
 * small knob to the touch, clamp it to 65 units from the big wheel's center, derive a speed and
 * angle for the fish, and copy positions into snapshot fields. draw reads either the live
 * positions or those snapshots depending on _compSet. Both branches place the wheel relative to
 * the camera recorded at the previous draw. init must run before touches or calc, which use the
 * stored game and fish.
 */
package com.melverio.game.fishpredator.game.control;

import android.util.FloatMath;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.fishpredator.GameActivity;
import com.melverio.game.fishpredator.Preference;
import com.melverio.game.fishpredator.game.Game;
import com.melverio.game.fishpredator.game.ViewController;
import com.melverio.game.fishpredator.sprite.Nemo;
import com.melverio.game.global.Constants;
import com.melverio.game.global.ConstantsMethod;
import com.melverio.game.opengl.Bitmap;

import javax.microedition.khronos.opengles.GL10;

public class WheelController implements ViewController, TouchControl {
	private Game _game;

	private boolean _invincible;
	private boolean _lockWheel;
	private float _invincibleMoveSpeedX;
	private float _invincibleMoveSpeedY;

	private float[] _speedLevelR = new float[2];

	private float _smallWheelR;
	private float _bigWheelR;

	private float _bigWheelCenterX;
	private float _bigWheelCenterY;
	private Nemo _nemo;
	private float _smallWheelX;
	private float _smallWheelY;

	private float _bigWheelXOld;
	private float _bigWheelYOld;
	private float _smallWheelXOld;
	private float _smallWheelYOld;
	private GLTextures _textures;

	private float _initX;
	private float _initY;

	private float _camera_x;
	private float _camera_y;
	private Bitmap _steeringWheel;
	private Bitmap _steeringSmallWheel;
	private GameActivity _ac;
	private float _oldCameraX;
	private float _oldCameraY;
	private boolean _compSet;

	public WheelController(GLTextures textures, GameActivity ac) {
		_textures = textures;
		_ac = ac;

		_speedLevelR[0] = 10f;
		_speedLevelR[1] = 40f;

		_steeringWheel = ac.getBmpStore().load(_textures, 154);
		_steeringSmallWheel = ac.getBmpStore().load(_textures, 155);

		_smallWheelR = _steeringSmallWheel.getWidth() / 2f;
		_bigWheelR = _steeringWheel.getHeight() / 2f;

		_initX = (1000 - Constants.SCREEN_WIDTH) / 2f;
		_initY = 240;
		_camera_x = _initX;
		_camera_y = _initY;
		_oldCameraX = _camera_x;
		_oldCameraY = _camera_y;

		_compSet = true;

		initWheelXY();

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
		// Centers the knob on the wheel, which means zero deflection.
		_smallWheelX = _bigWheelCenterX;
		_smallWheelY = _bigWheelCenterY;
	}

	private void initWheelXY() {
		// mode 1 puts the wheel on the right side of the screen
		if (Preference.getControlMode(_ac) == 1) {
			_bigWheelCenterX = Constants.SCREEN_WIDTH - _bigWheelR - 20;
			_bigWheelCenterY = _bigWheelR + 20;
		} else {
			// Otherwise the wheel sits 20 units in from the x = 0 and y = 0 edges.
			_bigWheelCenterX = _bigWheelR + 20;
			_bigWheelCenterY = _bigWheelR + 20;
		}
	}

	public void calc() {
		if (_invincible) {
			float span = _game.getLastSpanTime();
			_camera_x += _invincibleMoveSpeedX * span;
			_camera_y += _invincibleMoveSpeedY * span;

			// Same arrival test as the other controllers: within 5 units of the start or past it
			// on both axes.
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
		// _compSet is false only while a touch handler is rewriting the knob, so draw then falls
		// back to the snapshot copies from updateOldPos.
		if (_compSet) {
			gl.glPushMatrix();// bigWheel
			// The wheel center in world space is the previous frame's camera plus the screen-space
			// center, and subtracting the radius then offsets the bitmap by half its size.
			gl.glTranslatef(_oldCameraX + _bigWheelCenterX, _oldCameraY
					+ _bigWheelCenterY, 0);
			gl.glTranslatef(-_bigWheelR, -_bigWheelR, 0);
			_steeringWheel.draw(gl);
			gl.glPopMatrix();
			gl.glPushMatrix();// smallWheel
			// The knob is placed at its offset from the wheel center plus the same camera-relative
			// center.
			gl.glTranslatef(_smallWheelX - _bigWheelCenterX, _smallWheelY
					- _bigWheelCenterY, 0);
			gl.glTranslatef(_oldCameraX + _bigWheelCenterX, _oldCameraY
					+ _bigWheelCenterY, 0);
			gl.glTranslatef(-_smallWheelR, -_smallWheelR, 0);
			_steeringSmallWheel.draw(gl);
			gl.glPopMatrix();
		} else {
			gl.glPushMatrix();// bigWheel
			gl.glTranslatef(_oldCameraX + _bigWheelXOld, _oldCameraY
					+ _bigWheelYOld, 0);
			gl.glTranslatef(-_bigWheelR, -_bigWheelR, 0);
			_steeringWheel.draw(gl);
			gl.glPopMatrix();
			gl.glPushMatrix();// smallWheel
			gl.glTranslatef(_smallWheelXOld - _bigWheelXOld, _smallWheelYOld
					- _bigWheelYOld, 0);
			gl.glTranslatef(_oldCameraX + _bigWheelXOld, _oldCameraY
					+ _bigWheelYOld, 0);
			gl.glTranslatef(-_smallWheelR, -_smallWheelR, 0);
			_steeringSmallWheel.draw(gl);
			gl.glPopMatrix();
		}
		// Recorded after drawing, so the next frame draws with this frame's camera.
		_oldCameraX = _camera_x;
		_oldCameraY = _camera_y;
	}

	@Override
	public void lockControl() {
		reset();
		_lockWheel = true;
	}

	@Override
	public void unlockControl() {
		_lockWheel = false;
		// Unlocking also recenters the knob, unlike in the slide controller.
		reset();
	}

	public void onKeyDown(float x, float y) {
		if (!_invincible && !_lockWheel) {
			initSmallWheelXY(x, y);
			updateOldPos();
		}
	}

	public void onKeyMove(float x, float y) {
		if (!_invincible && !_lockWheel) {
			initSmallWheelXY(x, y);
			updateOldPos();
		}
	}

	public void onKeyUp() {
		if (!_invincible && !_lockWheel) {
			_compSet = false;
			_nemo.swim(0, 0);
			reset();
			_compSet = true;
			// Refreshes the snapshots so the recentered knob is what draw shows during a later
			// update.
			updateOldPos();
		}
	}

	private void updateOldPos() {
		_smallWheelXOld = _smallWheelX;
		_smallWheelYOld = _smallWheelY;
		_bigWheelXOld = _bigWheelCenterX;
		_bigWheelYOld = _bigWheelCenterY;

	}

	private void initSmallWheelXY(float x, float y) {
		// Acts only when no other update is in progress. Clearing _compSet during the update makes
		// draw use the snapshots.
		if (_compSet) {
			_compSet = false;
			_smallWheelX = x;
			_smallWheelY = y;
			// Touch coordinates are compared with the wheel center directly, so both are in screen
			// space.
			float r = FloatMath.sqrt((x - _bigWheelCenterX)
					* (x - _bigWheelCenterX) + (y - _bigWheelCenterY)
					* (y - _bigWheelCenterY));
			// Keeps the asin division finite when the touch lands exactly on the center.
			if (r < 0.01)
				r = (float) 0.01;
			float angle = (float) Math.asin((y - _bigWheelCenterY) / r);
			if (_smallWheelX < _bigWheelCenterX)
				angle = (float) (Math.PI - angle);
			// Beyond 65 units the knob is pulled back onto a 65-unit circle along the same angle,
			// and r becomes 65 for the speed step.
			if (r > 65) {
				r = 65;
				_smallWheelX = _bigWheelCenterX + FloatMath.cos(angle) * r;
				_smallWheelY = _bigWheelCenterY + FloatMath.sin(angle) * r;
			}
			float speed;
			// Under 10 gives speed 0, 10 to 40 scales linearly (r = 25 gives 0.625), and 40 or
			// more, including every clamped 65, gives full speed.
			if (r < _speedLevelR[0]) {
				speed = 0;
			} else if (r < _speedLevelR[1]) {
				speed = r / _speedLevelR[1];
			} else {
				speed = 1;
			}
			_nemo.swim(speed, angle);
			_compSet = true;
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
		_invincibleMoveSpeedX = (_initX - _camera_x) / 500f;
		_invincibleMoveSpeedY = (_initY - _camera_y) / 500f;
	}
}

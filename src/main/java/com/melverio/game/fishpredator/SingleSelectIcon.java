/*
 * Draws one selectable icon in a horizontally scrolling row and answers touches on it. update
 * takes the camera's x position and sets _scale from how far the icon sits from the screen centre.
 * draw renders either the normal or the lock bitmap at that scale, and onTouch tests a point
 * against the scaled bounds, so update must run first for both to reflect the current camera.
 */
package com.melverio.game.fishpredator;

import com.melverio.game.global.Constants;
import com.melverio.game.opengl.Bitmap;

import javax.microedition.khronos.opengles.GL10;

public class SingleSelectIcon {

	protected GameActivity _ac;
	protected Bitmap _bmp;
	protected Bitmap _bmpLock;
	protected Bitmap _bmpLockRing;
	protected GLTextures _textures;

	protected float _height, _width;
	protected float _initScale; // your defined scale when you draw this object
	protected float _scale;
	protected float _fixScale;
	protected float _maxScale, _minScale;
	protected float _logicX;

	protected float screen_width;

	/**
	 * x,y is the default location when this object is on screen central.
	 */
	protected float _x, _y;

	/**
	 * Starts false, so a new icon draws its lock bitmap until setUnlock(true) is called.
	 */
	protected boolean _unlock;

	public SingleSelectIcon(GameActivity ac, GLTextures textures, int bmpIndex,
			int bmpIndexRing, int bmpIndexLock, float scale, float x) {

		_ac = ac;

		_textures = textures;
		_x = x;
		_bmp = _ac.getBmpStore().load(textures, bmpIndex);
		_bmpLock = _ac.getBmpStore().load(textures, bmpIndexLock);
		_bmpLockRing = _ac.getBmpStore().load(textures, bmpIndexRing);
		_initScale = scale;
		// Every icon built here shares y 240; its place along the row comes only from x.
		_y = 240.0f;

		screen_width = Constants.SCREEN_WIDTH; // logic width of the screen.
		_minScale = 0.33333333f;
		_maxScale = 0.66666666f;
		_fixScale = 1;

		_width = _initScale * _bmp.getWidth();
		_height = _initScale * _bmp.getHeight();

	}

	public void setUnlock(boolean bol) {
		if (bol)
			_unlock = true;
		else
			_unlock = false;
	}

	public boolean isUnlock() {
		return _unlock;
	}

	public void update(float cameraX) {

		// Icons outside the visible span from cameraX to cameraX + SCREEN_WIDTH stay at the
		// minimum scale of 1/3.
		if (_x <= cameraX || (_x >= Constants.SCREEN_WIDTH + cameraX)) {
			_scale = _minScale;
		} else {

			_logicX = (_x - cameraX) % screen_width;
			if (_logicX < 0)
				_logicX += screen_width;

			if (_logicX > screen_width / 2) {
				_logicX = screen_width - _logicX;
			}
			// _logicX is the distance to the nearer screen edge, so the scale rises linearly from
			// 1/3 at an edge to 1/3 + (2/3)/W * W/2 = 2/3 at the centre.
			_scale = _minScale + _maxScale / screen_width * _logicX;
		}
	}

	public void draw(GL10 gl) {

		if (_unlock) {
			gl.glPushMatrix();
			_bmp.drawFlip(gl, _x, _y, true, _scale * _initScale * _fixScale);
			gl.glPopMatrix();
		} else {
			gl.glPushMatrix();
			_bmpLock.drawFlip(gl, _x, _y, true, _scale * _initScale);
			gl.glPopMatrix();
		}

	}

	public boolean onTouch(float xP, float yP) {

		// The box is centred on (_x, _y), and its size is _width/_height, which already include
		// _initScale, times the current _scale. xP is compared with _x directly, so it must be in
		// the same coordinate space.
		if (xP > _x - 0.5f * _scale * _width && xP < _x + 0.5f * _scale * _width
				&& yP > _y - 0.5f * _scale * _height
				&& yP < _y + 0.5f * _scale * _height)
			return true;

		return false;
	}

}

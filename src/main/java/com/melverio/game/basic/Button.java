/*
 * A touchable OpenGL sprite button. init stores a model-space centre, off and on bitmaps and an
 * id, derives draw scales from the model size and screen width, and computes a screen-pixel hit
 * rectangle. BtnOn and BtnOff swap _bmp between the two bitmaps. onTouch tests a point against the
 * rectangle and returns the id or -1. Model y grows upward, so updateRect flips it into screen
 * space. setXY and setPadding recompute the rectangle, while fixXY only offsets drawing.
 */
package com.melverio.game.basic;

import android.graphics.RectF;
import android.view.MotionEvent;

import com.melverio.game.global.Constants;
import com.melverio.game.opengl.Bitmap;

import javax.microedition.khronos.opengles.GL10;

public class Button {

	protected float _x;
	protected float _y;
	protected int _btnId;
	/**
	 * Draw-only offset added to _x/_y in the draw methods; it never moves the hit rectangle.
	 */
	protected float _fixY;
	protected float _fixX;
	private float _modelWidth;

	private float _modelHeight;
	/**
	 * Bitmap currently drawn; it is always one of _bmpOff or _bmpOn.
	 */
	protected Bitmap _bmp;
	protected Bitmap _bmpOn;
	protected Bitmap _bmpOff;
	private float _halfWidth;
	private float _halfHeight;
	protected float scaleX;
	protected float scaleY;

	/**
	 * Enlarges the hit rectangle by Constants.TOUCH_FIX_SCALE so touches slightly outside the
	 * image still count.
	 */
	private float _bigscale;
	protected RectF _rect;
	/**
	 * 1 on screens at least 800 wide, otherwise SCREEN_WIDTH/800; it shrinks both the drawn size
	 * and the hit area.
	 */
	private float _fixScale;
	protected ButtonMng _btnMng;
	private boolean _isFacingRight;
	/**
	 * When false the button neither draws nor responds to touch.
	 */
	private boolean _appear;

	private float _paddingTop;
	private float _paddingRight;
	private float _paddingLeft;
	private float _paddingBottom;

	public void init(ButtonMng ButtonMng, float x, float y, Bitmap bmpOff,
			Bitmap bmpOn, int BtnId, float modelWidth, float modelHeight,
			ButtonAlignment alignment, boolean isFacingRight) {
		init(ButtonMng, x, y, bmpOff, bmpOn, BtnId, modelWidth,
				modelHeight, alignment);
		_isFacingRight = isFacingRight;
	}

	public void init(ButtonMng ButtonMng, float x, float y, Bitmap bmpOff,
			Bitmap bmpOn, int BtnId, float modelWidth, float modelHeight,
			ButtonAlignment alignment) {
		init(ButtonMng, x, y, bmpOff, bmpOn, BtnId, modelWidth, modelHeight);
		setAlignment(bmpOff, alignment);
		// Recomputed because setAlignment moved _x/_y after the base init already built the
		// rectangle from the unshifted position.
		updateRect();
	}

	/**
	 * Shifts the position so the scaled bitmap stays anchored at the given alignment.
	 */
	private void setAlignment(Bitmap bmpOff, ButtonAlignment alignment) {
		switch (alignment) {
		case Center:
			break;
		case LT:
			// With a 100-wide bitmap and scaleX 0.5 the shift is 100*0.5/2 = 25, pulling the
			// centre left by what scaling removed so the left edge stays put; y adds because model
			// y grows upward.
			_x = _x - bmpOff.getWidth() * (1 - scaleX) / 2;
			_y = _y + bmpOff.getHeight() * (1 - scaleY) / 2;
			break;
		case RT:
			_x = _x + bmpOff.getWidth() * (1 - scaleX) / 2;
			_y = _y + bmpOff.getHeight() * (1 - scaleY) / 2;
			break;
		case LB:
			_x = _x - bmpOff.getWidth() * (1 - scaleX) / 2;
			_y = _y - bmpOff.getHeight() * (1 - scaleY) / 2;
			break;
		case RB:
			_x = _x + bmpOff.getWidth() * (1 - scaleX) / 2;
			_y = _y - bmpOff.getHeight() * (1 - scaleY) / 2;
			break;
		case L:
			_x = _x - bmpOff.getWidth() * (1 - scaleX) / 2;
			break;
		case R:
			_x = _x + bmpOff.getWidth() * (1 - scaleX) / 2;
			break;
		case T:
			_y = _y + bmpOff.getHeight() * (1 - scaleY) / 2;
			break;
		case B:
			_y = _y - bmpOff.getHeight() * (1 - scaleY) / 2;
			break;
		}
	}

	public void init(ButtonMng btnMng, float x, float y, Bitmap bmpOff,
			Bitmap bmpOn, int BtnId, float modelWidth, float modelHeight,
			boolean isFacingRight) {
		init(btnMng, x, y, bmpOff, bmpOn, BtnId, modelWidth, modelHeight);
		_isFacingRight = isFacingRight;
	}

	public void init(ButtonMng btnMng, float x, float y, Bitmap bmpOff,
			Bitmap bmpOn, int BtnId, float modelWidth, float modelHeight) {
		_appear = true;
		_btnMng = btnMng;
		_x = x;
		_y = y;
		_modelHeight = modelHeight;
		_modelWidth = modelWidth;
		_fixY = 0;
		_fixX = 0;
		_bmpOff = bmpOff;
		_bmpOn = bmpOn;
		_btnId = BtnId;
		_rect = new RectF();

		_fixScale = 1;
		_paddingTop = 0;
		_paddingRight = 0;
		_paddingLeft = 0;
		_paddingBottom = 0;

		// For example, a 480-wide screen gives _fixScale 0.6.
		if (Constants.SCREEN_WIDTH < 800) {
			_fixScale = (float) Constants.SCREEN_WIDTH / (float) 800;
		}

		// For example, model 800x480 on a 480-wide screen gives scaleX = 800/480*0.6 = 1.0 and
		// scaleY = 480/480*0.6 = 0.6.
		scaleX = (modelWidth / Constants.SCREEN_WIDTH)* _fixScale;
		scaleY = (modelHeight / 480) * _fixScale;

		// Half-sizes come from the off bitmap only, so swapping to the on image never changes the
		// hit area.
		_halfWidth = _bmpOff.getWidth() / 2.0f;
		_halfHeight = _bmpOff.getHeight() / 2.0f;

		_bigscale = Constants.TOUCH_FIX_SCALE;

		updateRect();
		_bmp = _bmpOff;
		// The overloads taking isFacingRight assign it after this call returns, overriding this
		// default.
		_isFacingRight = true;

	}

	/**
	 * Scales the centre by ACTUAL_SCREEN size over model size, flips y as _modelHeight - _y, then
	 * extends by half-size plus padding times _bigscale and _fixScale. For example, model 800x480,
	 * actual 1600x960, centre (400,100), half-height 20, scales 1: top = 380*2 - 20 = 740, bottom
	 * = 780.
	 */
	private void updateRect() {
		_rect.left = _x * Constants.ACTUAL_SCREEN_WIDTH / _modelWidth - (_halfWidth + _paddingLeft)
		* _bigscale * _fixScale;
		_rect.right = _x * Constants.ACTUAL_SCREEN_WIDTH / _modelWidth + (_halfWidth + _paddingRight)
		* _bigscale * _fixScale;
		_rect.bottom = (_modelHeight - _y) * Constants.ACTUAL_SCREEN_HEIGHT / _modelHeight + (_halfHeight + _paddingBottom)
		* _bigscale * _fixScale;
		_rect.top = (_modelHeight - _y) * Constants.ACTUAL_SCREEN_HEIGHT / _modelHeight - (_halfHeight + _paddingTop)
		* _bigscale * _fixScale;
	}

	/**
	 * Padding widens only the hit rectangle, in the same units as the bitmap half-size; drawing is
	 * unchanged.
	 */
	public void setPadding(int paddingLeft, int paddingRight, int paddingTop,
			int paddingBottom) {
		_paddingLeft = paddingLeft;
		_paddingRight = paddingRight;
		_paddingBottom = paddingBottom;
		_paddingTop = paddingTop;

		updateRect();
	}

	public void draw(GL10 gl) {
		if (_appear) {
			// Push/pop keeps the transforms applied by drawFlip from leaking into later draws.
			gl.glPushMatrix();
			_bmp.drawFlip(gl, _x + _fixX, _y + _fixY, _isFacingRight, scaleX,
					scaleY);
			gl.glPopMatrix();
		}
	}
	
	public void drawBalck(GL10 gl) {
		if (_appear) {
			gl.glPushMatrix();
			// Tints the drawn image and resets to opaque white afterwards so later draws in the
			// frame are not tinted.
			gl.glColor4f(0, 0, 0, 1);
			_bmp.drawFlip(gl, _x + _fixX, _y + _fixY, _isFacingRight, scaleX,
					scaleY);
			gl.glColor4f(1, 1, 1, 1);
			gl.glPopMatrix();
		}
	}
	
	public void drawGray(GL10 gl) {
		if (_appear) {
			gl.glPushMatrix();
			gl.glColor4f(0.588f, 0.588f, 0.588f, 1);
			_bmp.drawFlip(gl, _x + _fixX, _y + _fixY, _isFacingRight, scaleX,
					scaleY);
			gl.glColor4f(1, 1, 1, 1);
			gl.glPopMatrix();
		}
	}

	public int getId() {
		return _btnId;
	}

	public int onTouch(MotionEvent content) {// pointer 0
		// -1 equals ButtonMng.BTN_USEDTOBE_CHOSEN_BUTNOTNOW, which callers read as a miss.
		int backId = -1;
		if (_appear) {
			float x = content.getX();
			float y = (content.getY());
			// Strict comparisons, so a point lying exactly on an edge misses.
			if ((x < _rect.right && x > _rect.left && y < _rect.bottom && y > _rect.top)) {
				backId = _btnId;
			}

		}

		return backId;

	}

	public int onTouch(float x, float y) {// pointer 0
		int backId = -1;
		if (_appear) {
			if ((x < _rect.right && x > _rect.left && y < _rect.bottom && y > _rect.top)) {
				backId = _btnId;
			}

		}

		return backId;
	}

	public void BtnOn() {
		_bmp = _bmpOn;

	}

	public void BtnOff() {
		_bmp = _bmpOff;

	}

	/**
	 * Replaces, rather than adds to, any previous offset.
	 */
	public void fixXY(float x, float y) {
		_fixX = x;
		_fixY = y;
	}

	public void setXY(float x, float y) {
		_x = x;
		_y = y;
		updateRect();
	}

	/**
	 * Half-sizes are not recomputed, so the new pictures must match the original size for the hit
	 * area to fit.
	 */
	public void changeSameSizePic(int offPicId, int onPicId) {
		_bmpOff = _btnMng.loadBmp(offPicId);
		_bmpOn = _btnMng.loadBmp(onPicId);
		BtnOff();
	}

	public void setAppear(boolean appear) {
		_appear = appear;
	}

	public float getX() {
		return _x;
	}

	public float getY() {
		return _y;
	}

}

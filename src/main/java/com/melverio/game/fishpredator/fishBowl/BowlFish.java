/*
 * Runs a bowl fish. init builds its animations, scaled hit geometry and movement limits from a
 * FishType and level index. Each frame, calc then does sleep handling, the swimAI hook, the facing
 * check, the frame update and movement, in that order. Speed pointing against the facing starts a
 * turn animation that swaps facing midway; eat and turn animations fall back to swimming after one
 * pass. The fish stops showing once it passes the left, right or top limit, and sleep, requested
 * through sleepTemp, halts it and shows a fading, drifting symbol until a timer ends.
 */
package com.melverio.game.fishpredator.fishBowl;

import android.graphics.RectF;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.fishpredator.sprite.Fish;
import com.melverio.game.global.Constants;
import com.melverio.game.global.ConstantsFishParas;
import com.melverio.game.global.ConstantsMethod;
import com.melverio.game.global.FishType;
import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.BitmapSeriesIdentical;
import com.melverio.game.opengl.Sprite;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class BowlFish implements Sprite {
	public static final int state_swim = 0;

	public static final int state_eat = 1;

	public static final int state_turn = 2;

	// for sleep
	protected static final float _sleepTime = 10000;

	protected GLTextures _textures;

	// resources
	protected BitmapSeriesIdentical _bmps_swim;

	protected BitmapSeriesIdentical _bmps_eat;

	protected BitmapSeriesIdentical _bmps_turn;

	protected BitmapSeriesIdentical _bmps_cur; // the resource that is used at current.

	/**
	 * Layout is x-left, x-right, y-bottom, y-top, as offsets from the fish position while it faces
	 * right; see initRect.
	 */
	protected float[] _bodyRect; // with scaling, and base on 0

	protected float[] _mouseRect; // mouse rect, with scaling. base on 0

	protected float[] _fishCenter; // with scaling. base on 0.

	protected float[] _fishMouseCenter; // mouse's center, with scaling. base on 0

	// -----FishBowl-----
	protected FishBowlFishsMng _fishBowlFishsMng;

	protected float _width;

	protected float _height;

	protected float _x;

	protected float _y;

	/**
	 * Limits set by initLimitFishArea; updatePos tests only left, right and top.
	 */
	protected float _limit_left;

	protected float _limit_top;

	protected float _limit_bottom;

	protected float _limit_right;

	/**
	 * Set once the fish has passed a limit; init clears it, resetAI does not.
	 */
	private boolean _endShow;

	// delta

	protected float _deltaX;

	protected float _deltaY;

	// speed paras

	protected float _speedMax; // the max of speed.

	protected float _speedNormal; // the speed of normal swimming.

	protected float _speedX;

	protected float _speedY;

	protected float _dieDeltaScaleSpeed;

	protected float _dieScale;

	protected Bitmap _bmpSleepSymbol;

	protected float _sleepSymbolScale;

	protected float _sleepSymbolAlpha;

	protected float _sleepSymbolSpeed;

	protected float _sleepSymbolX;

	protected float _sleepSymbolY;

	/**
	 * Remaining sleep time; once it drops below 0 the fish wakes.
	 */
	protected float _sleepTimeTemp;

	/**
	 * Time since the sleep symbol last reversed its sideways drift.
	 */
	protected float _sleepTurnTimeTemp;

	/**
	 * Time spent in the symbol's wait phase.
	 */
	protected float _sleepAlphaTimeTemp;

	/**
	 * Pending sleep request; checkDebuff turns it into real sleep once no turn or eat is running.
	 */
	protected boolean _sleepTemp;

	private boolean _sleepSymbolRight;

	private int _sleepSymbolState;

	/**
	 * 1 at the type's max level, times 0.69 for each level below it; see init.
	 */
	protected float _scale;

	// about level
	protected int _levelIndex;

	protected int _level;

	protected int _beEatId;

	// ai
	protected int state;

	protected Random _random;

	/**
	 * While false, updatePos and draw skip the fish; resetAI clears it.
	 */
	protected boolean _appear;

	protected float _delay;

	protected float _delayTime;

	protected boolean _isFacingRight;

	/**
	 * True while a turn runs; flip ignores requests while it is set.
	 */
	protected boolean _isFacingRightTag;

	/**
	 * Set once facing has been swapped in the current turn, so the swap and x shift happen only
	 * once per turn.
	 */
	protected boolean _isFacingRightTag2;

	/**
	 * Turn frame at which facing swaps: half the turn length minus one, e.g. 8 frames give index
	 * 3.
	 */
	protected int _turnTagIndex;

	protected boolean _sleep;

	private static final float _sleepSymbolTurnTime = 500;

	private static final float _sleepSymbolAlphaWaitTime = 200;

	/**
	 * Alpha changes by 1/620 per span unit, so a full fade in or out takes about 620 units.
	 */
	private static final float _sleepSymbolAlphaSpeed = 1 / 620f;

	private static final int sleepSymbolState_appear = 0;

	private static final int sleepSymbolState_wait = 1;

	private static final int sleepSymbolState_disappear = 2;
	
	private FishType _type;

	/**
	 * Only stores shared objects and loads the sleep symbol; init must run before calc or draw,
	 * since the animations and geometry are built there.
	 */
	public BowlFish(FishBowlFishsMng fishBowlFishsMng, GLTextures textures) {
		_fishBowlFishsMng = fishBowlFishsMng;
		_random = fishBowlFishsMng.getRandom();
		_textures = textures;
		_bmpSleepSymbol = fishBowlFishsMng.getBmpStore().load(textures, 608);
	}

	/**
	 * Order matters: _scale must be known before initRect and initCenter, and the body rect before
	 * initWH, whose width and height feed the limits and the sleep symbol scale.
	 */
	public void init(FishType type, float normalSpeed, int levelIndex) {

		_endShow = false;
		_type = type;

		_bmps_swim = new BitmapSeriesIdentical(_textures, _type.getBmpsSwimIndex(), 160);
		if (_type.getBmpsTurnIndex() != null) {
			_bmps_turn = new BitmapSeriesIdentical(_textures, _type.getBmpsTurnIndex(), 51);
		}
		if (_bmps_turn != null) {
			_turnTagIndex = _bmps_turn.getLength() / 2 - 1;
		}

		_bodyRect = new float[_type.getFishRect().length];
		if (_type.getFishCenter() != null) {
			_fishCenter = new float[2];
		} else {
			_fishCenter = null;
		}

		_bmps_cur = _bmps_swim;

		// set speed
		_speedMax = normalSpeed;
		// The given speed becomes the maximum and normal swimming uses 65% of it, e.g. 2.0 gives
		// 1.3.
		_speedNormal = 0.65f * normalSpeed;

		state = 0;

		// level
		_levelIndex = levelIndex;
		_scale = 1;
		// Each level below the type's max shrinks the fish by 0.69: max 3 and index 1 give 0.69
		// squared, about 0.476. At or above the max the scale stays 1.
		int level = levelIndex;
		while (_type.getMaxLevel() > level) {
			_scale *= 0.69f;
			++level;
		}
		initLevel();

		// init only allocates the body rect and centre, so the mouse geometry is filled only when
		// already allocated.
		if (_mouseRect != null) {
			initRect(_mouseRect, _type.getFishMouseRect());
		}

		initRect(_bodyRect, _type.getFishRect());

		if (_fishCenter != null) {
			initCenter(_fishCenter, _type.getFishCenter());
		}

		if (_fishMouseCenter != null) {
			initCenter(_fishMouseCenter, _type.getFishMouseCenter());
		}

		initWH();
		initLimitFishArea();

		resetAI();
		
		// Symbol scale follows body width, e.g. width 150 gives 1.5.
		_sleepSymbolScale = _width / 100;
	}

	/**
	 * Turns a rect in unscaled image pixels into scaled offsets from the image centre: X bounds
	 * use the width, Y bounds the height. E.g. width 200, left 40, scale 0.5 gives 40*0.5 -
	 * 200*0.5/2 = -30.
	 */
	protected void initRect(float[] rect, float[] rectOri) {

		rect[0] = rectOri[0] * _scale - _bmps_swim.getWidth() * _scale / 2;
		rect[1] = rectOri[1] * _scale - _bmps_swim.getWidth() * _scale / 2;

		rect[2] = rectOri[2] * _scale - _bmps_swim.getHeight() * _scale / 2;
		rect[3] = rectOri[3] * _scale - _bmps_swim.getHeight() * _scale / 2;

	}

	/**
	 * Same conversion for one point: x against image width, y against image height.
	 */
	protected void initCenter(float[] fishCenter, float[] center) {

		fishCenter[0] = center[0] * _scale - _bmps_swim.getWidth() * _scale / 2;

		fishCenter[1] = center[1] * _scale - _bmps_swim.getHeight() * _scale / 2;

	}

	protected void initWH() {
		_width = _bodyRect[1] - _bodyRect[0];
		_height = _bodyRect[3] - _bodyRect[2];

	}

	/**
	 * Horizontal limits sit half a body width beyond each screen edge, e.g. width 100 on an 800
	 * screen gives -50 and 850. Top is 480 plus half a height; bottom is 26 plus half a height.
	 */
	protected void initLimitFishArea() {
		_limit_left = -_width / 2;
		_limit_right = Constants.SCREEN_WIDTH - _limit_left;
		_limit_bottom = 26 + _height / 2;
		_limit_top = 480 + _height / 2;
	}

	public float getWidth() {
		return _width;
	}

	public float getHeight() {
		return _height;
	}

	/**
	 * _levelIndex must be a valid index into fishlevels.
	 */
	protected void initLevel() {
		_level = ConstantsFishParas.fishlevels[_levelIndex];
	}

	/**
	 * Returns to hidden, swimming, awake and not turning; position, speed and _endShow are kept.
	 */
	public void resetAI() {
		_appear = false;

		_dieDeltaScaleSpeed = 0.2f / 60;
		_isFacingRightTag2 = false;
		_isFacingRightTag = false;
		_dieScale = 1;
		state = 0;

		_bmps_cur = _bmps_swim;

		_sleepTemp = false;
		_sleep = false;

	}

	/**
	 * swimAI runs before checkIfFlp, so a new speed starts its turn in the same frame; frames are
	 * updated before the move.
	 */
	@Override
	public void calc() {
		checkDebuff();

		swimAI();
		checkIfFlp();
		updateFrame();
		updatePos();
	}

	private void checkDebuff() {

		// A sleep request waits until no turn or eat animation runs, so it never cuts one off.
		if (_sleepTemp && !isInFliping() && state != state_eat) {
			_sleepTemp = false;
			sleep();

			sleepSymbolReset();

		} else if (_sleep) {

			// While asleep, the symbol rises by speed times span and zigzags sideways, reversing
			// every _sleepSymbolTurnTime.
			float span = _fishBowlFishsMng.getLastSpanTime();
			_sleepTimeTemp -= span;
			_sleepTurnTimeTemp += span;
			if (_sleepSymbolRight) {
				_sleepSymbolX += _sleepSymbolSpeed * span;
			} else {
				_sleepSymbolX -= _sleepSymbolSpeed * span;
			}
			_sleepSymbolY += _sleepSymbolSpeed * span;
			if (_sleepTurnTimeTemp > _sleepSymbolTurnTime) {
				_sleepTurnTimeTemp = 0;
				_sleepSymbolRight = !_sleepSymbolRight;
			}

			// The symbol fades in, holds for _sleepSymbolAlphaWaitTime and fades out, then
			// sleepSymbolReset restarts it near the fish, looping until wakeup.
			switch (_sleepSymbolState) {
			case sleepSymbolState_appear:
				_sleepSymbolAlpha += span * _sleepSymbolAlphaSpeed;
				if (_sleepSymbolAlpha > 1) {
					_sleepSymbolAlpha = 1;
					_sleepAlphaTimeTemp = 0;
					_sleepSymbolState = sleepSymbolState_wait;
				}
				break;
			case sleepSymbolState_wait:
				_sleepAlphaTimeTemp += span;
				if (_sleepAlphaTimeTemp > _sleepSymbolAlphaWaitTime) {
					_sleepAlphaTimeTemp = 0;
					_sleepSymbolState = sleepSymbolState_disappear;
				}
				break;
			case sleepSymbolState_disappear:
				_sleepSymbolAlpha -= span * _sleepSymbolAlphaSpeed;
				if (_sleepSymbolAlpha < 0) {
					_sleepSymbolAlpha = 0;
					_sleepAlphaTimeTemp = 0;
					sleepSymbolReset();
				}
				break;
			default:
				break;
			}

			// The timer is clamped at 0 before the wakeup hook runs.
			if (_sleepTimeTemp < 0) {
				_sleepTimeTemp = 0;
				_sleep = false;
				wakeup();
			}
		}
	}

	protected void wakeup() {

	}

	/**
	 * Stops the fish, forces swim state and starts the timer; symbol speed grows with fish size,
	 * e.g. symbol scale 1.5 gives 0.075 per span unit.
	 */
	protected void sleep() {
		resetSpeed();
		_sleep = true;
		state = 0;
		_sleepSymbolSpeed = 0.05f * _sleepSymbolScale;
		_sleepTimeTemp = _sleepTime;
	}

	public void resetSpeed() {

		_speedX = 0;
		_speedY = 0;
	}

	/**
	 * Zero horizontal speed never starts a turn, and no new turn starts while one runs.
	 */
	protected void checkIfFlp() {
		if (!isInFliping()) {
			if (_speedX > 0 && !_isFacingRight || _speedX < 0 && _isFacingRight) {
				flip();
			}
		}
	}

	/**
	 * Span is capped at 50 so a long frame gap cannot jump the fish far; speed 0.1 moves at most
	 * 5. There is no bottom test.
	 */
	protected void updatePos() {

		if (_appear) {
			float span = _fishBowlFishsMng.getLastSpanTime();
			if (span > 50) {
				span = 50;
			}
			_deltaX = _speedX * span;
			_deltaY = _speedY * span;

			_x += _deltaX;
			_y += _deltaY;

			if (_x < _limit_left || _x > _limit_right || _y > _limit_top) {
				_appear = false;
				_endShow = true;
			}

		}

	}

	/**
	 * Swim frames follow game time, while eat and turn frames advance by span. After one pass they
	 * return to swim, and the recursive call sets the swim frame in the same call.
	 */
	protected void updateFrame() {

		long span = _fishBowlFishsMng.getLastSpanTime();

		switch (state) {

		case state_swim:
			_bmps_cur = _bmps_swim;
			_bmps_cur.updateFrame(_fishBowlFishsMng.getGameTime());
			break;

		case state_eat:
			_bmps_cur = _bmps_eat;
			_bmps_cur.setFrame(span);
			if (_bmps_cur.completeOneTurn(span)) {
				state = state_swim;
				updateFrame();
			}
			break;

		case state_turn:
			_bmps_cur = _bmps_turn;
			_bmps_turn.setFrame(span);
			// At the tag frame, facing flips once and x moves by twice the scaled centre x offset:
			// right when now facing right, left otherwise. Types with turn frames need a centre.
			if (!_isFacingRightTag2 && _bmps_cur.getCurIndex() == _turnTagIndex) {
				_isFacingRight = !_isFacingRight;
				_isFacingRightTag2 = true;
				if (_isFacingRight) {
					_x += _fishCenter[0] * 2;
				} else {
					_x -= _fishCenter[0] * 2;
				}
			} else if (_bmps_cur.completeOneTurn(span)) {
				state = state_swim;

				updateFrame();

				_isFacingRightTag2 = false;
				_isFacingRightTag = false;
			}
			break;
		}
	}

	protected boolean isInFliping() {
		return _isFacingRightTag;
	}

	/**
	 * Restarts the turn series; _bmps_turn must exist for a turn to run.
	 */
	protected void flip() {
		if (!_isFacingRightTag) {
			_bmps_turn.resetCount();

			_isFacingRightTag = true;
			state = state_turn;
		}
	}

	@Override
	public void draw(GL10 gl) {
		if (_appear) {

			gl.glPushMatrix();
			_bmps_cur.drawFlip(gl, _x, _y, _isFacingRight, _scale);
			gl.glPopMatrix();
			// Colour is set to alpha in every channel to fade the symbol, then reset to white so
			// later draws are not tinted.
			if (_sleep) {
				gl.glPushMatrix();
				gl.glColor4f(_sleepSymbolAlpha, _sleepSymbolAlpha, _sleepSymbolAlpha,
						_sleepSymbolAlpha);
				_bmpSleepSymbol.drawFlip(gl, _sleepSymbolX, _sleepSymbolY, true, _sleepSymbolScale);

				gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
				gl.glPopMatrix();
			}
		}

	}

	protected void swimAI() {

	}

	/**
	 * Y grows upward, so bottom takes offset [2] and top takes [3]. Facing left mirrors the X
	 * offsets around _x: offsets -30..40 become _x-40 .. _x+30.
	 */
	@Override
	public void getRect(RectF removedRect) {
		removedRect.bottom = _bodyRect[2] + _y;
		removedRect.top = _bodyRect[3] + _y;
		if (_isFacingRight) {
			removedRect.left = _bodyRect[0] + _x;
			removedRect.right = _bodyRect[1] + _x;
		} else {
			removedRect.left = _x - _bodyRect[1];
			removedRect.right = _x - _bodyRect[0];
		}

	}

	/**
	 * Same mirroring as getRect; _mouseRect must have been allocated.
	 */
	public void getMouseRect(RectF removedRect) {

		removedRect.bottom = _mouseRect[2] + _y;
		removedRect.top = _mouseRect[3] + _y;
		if (_isFacingRight) {
			removedRect.left = _mouseRect[0] + _x;
			removedRect.right = _mouseRect[1] + _x;
		} else {
			removedRect.left = _x - _mouseRect[1];
			removedRect.right = _x - _mouseRect[0];
		}
	}

	public float getX() {
		return _x;
	}

	public float getY() {
		return _y;
	}

	/**
	 * The mouse centre x offset is added when facing right and subtracted when facing left.
	 */
	public float getEatAttractX() {
		if (_isFacingRight) {
			return _fishMouseCenter[0] + _x;
		} else {
			return _x - _fishMouseCenter[0];
		}
	}

	public float getEatAttractY() {
		return _fishMouseCenter[1] + _y;
	}

	/**
	 * Midpoint of the mirrored mouse rect's X bounds.
	 */
	public float getMouseCenterX() {
		if (_isFacingRight) {
			return (_mouseRect[0] + _x + _mouseRect[1] + _x) / 2;
		} else {
			return (_x - _mouseRect[1] + _x - _mouseRect[0]) / 2;
		}

	}

	public float getMouseCenterY() {

		return (_mouseRect[2] + _y + _mouseRect[3] + _y) / 2;
	}

	@Override
	public boolean isAppear() {
		return _appear;
	}

	public int getLevel() {
		return _level;
	}

	public int getLevelIndex() {
		return _levelIndex;
	}

	/**
	 * Measured from this fish's position to the other fish's mouse centre.
	 */
	public float getBeEatDistance(Fish fish) {
		float fishX = fish.getMouseCenterX();
		float fishY = fish.getMouseCenterY();
		return ConstantsMethod.distance(_x, _y, fishX, fishY);
	}

	public int getState() {
		return state;
	}

	public boolean isFaingRight() {
		return _isFacingRight;
	}

	/**
	 * Places the symbol 40% of a width from _x on the facing side, and 18% of a height plus half
	 * the symbol's scaled height above _y. It first drifts the other way: width 100 facing right
	 * starts at _x+40, moving left.
	 */
	protected void sleepSymbolReset() {
		_sleepSymbolAlpha = 0.0f;
		_sleepSymbolState = sleepSymbolState_appear;
		_sleepSymbolRight = !_isFacingRight;
		_sleepAlphaTimeTemp = 0f;
		_sleepTurnTimeTemp = 0f;
		if (_isFacingRight) {
			_sleepSymbolX = _x + _width * 0.4f;
		} else {
			_sleepSymbolX = _x - _width * 0.4f;
		}
		_sleepSymbolY = _y + _height * 0.18f + _bmpSleepSymbol.getHeight() * _sleepSymbolScale / 2;
	}

	public void sleepTemp() {
		_sleepTemp = true;
	}

	/**
	 * True from the request until wakeup, including the pending phase before sleep begins.
	 */
	public boolean isInSleepState() {
		return _sleepTemp || _sleep;
	}

	public boolean isInSleep() {
		return _sleep;
	}

	public FishType getFishType(){
		return _type;
	}
	
	public float getScale(){
		return _scale;
	}

	public boolean endShow() {
		return _endShow;
	}
}

/*
 * Relang is a sprite that waits a random time between two bounds set in seconds by init, then
 * appears at a random x along the bottom. It plays its appear animation once, then loops its move
 * animation while rising at a fixed speed. Once it passes _limitTop, it resets and waits again.
 * _bmpsCur is set only in calc, so calc must run after appearing before draw uses it.
 */
package com.melverio.game.fishpredator.sprite;

import android.graphics.RectF;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.fishpredator.game.Game;
import com.melverio.game.global.ConstantsSpecialFishPara;
import com.melverio.game.global.FishType;
import com.melverio.game.opengl.BitmapSeriesIdentical;
import com.melverio.game.opengl.Sprite;

import javax.microedition.khronos.opengles.GL10;

public class Relang implements Sprite{
	private final static int state_appear = 0;
	private final static int state_move = 1;
	private final static float _speedY = .2f;
	private boolean _appear;
	private GLTextures _textures;
	private Game _game;
	private BitmapSeriesIdentical _bmpsRelangMove;
	private BitmapSeriesIdentical _bmpsRelangAppear;
	private BitmapSeriesIdentical _bmpsCur;
	private float _x, _y; 
	
	private float _limitLeft;
	private float _limitRight;
	private float _limitBottom;
	private float _limitTop;
	private int state;
	/**
	 * These are static, so every Relang shares them and the last init call sets the timing for
	 * all.
	 */
	private static int _timeLimitA;
	private static int _timeLimitB;
	private float _time;
	private float _timeTemp;
	/**
	 * The half sizes are static as well and are overwritten by each constructor from the move
	 * animation.
	 */
	private static float _toolHalfHeight;
	private static float _toolHalfWidth;
	
	private float[] _collisionRect;
	
	
	public Relang(Game game, GLTextures textures){
		_textures = textures;
		_game = game;
		_bmpsRelangMove = new BitmapSeriesIdentical(_textures, ConstantsSpecialFishPara.RELANG_SWIM_IDS, 100);
		_bmpsRelangAppear = new BitmapSeriesIdentical(_textures, ConstantsSpecialFishPara.REALNG_APPEAR_IDS, 100);
		
		_toolHalfWidth = _bmpsRelangMove.getWidth()/2.0f;
		_toolHalfHeight = _bmpsRelangMove.getHeight()/2.0f;
		_limitLeft = _toolHalfWidth;
		_limitRight = 1000.0f - _limitLeft;
		_limitBottom = _toolHalfHeight; 
		// The top limit is half a height above 720, so the sprite leaves the screen completely
		// before it resets.
		_limitTop = 720.0f + _limitBottom;
		_collisionRect = new float[4];
		// The FishType rect values are shifted by half the size to give offsets from the centre.
		// [0] and [1] are left and right and use half the width; [2] and [3] are bottom and top
		// and use half the height.
		_collisionRect[0] = FishType.relang.getFishRect()[0]-_toolHalfWidth;
		_collisionRect[1] = FishType.relang.getFishRect()[1]-_toolHalfWidth;
		_collisionRect[2] = FishType.relang.getFishRect()[2]-_toolHalfHeight;
		_collisionRect[3] = FishType.relang.getFishRect()[3]-_toolHalfHeight;
	}
	
	
	
	public void init(int timeRoundA, int timeRoundB){
		// Seconds become milliseconds; init(5, 10) gives a wait from 5000 to 9999. B must exceed
		// A, because nextInt needs a positive bound.
		_timeLimitA = timeRoundA*1000;
		_timeLimitB = timeRoundB*1000;
		
		resetAI();
	}
	
	private void resetAI(){		
		_bmpsRelangAppear.resetCount();
		state = state_appear;
		_appear = false;
		_timeTemp = 0;
		_time = _timeLimitA + _game.getRandom().nextInt(_timeLimitB - _timeLimitA);
		_x = _limitLeft + _game.getRandom().nextFloat() * (_limitRight - _limitLeft);
		_y = _limitBottom; 
	}
	
	@Override
	public void calc() {
		if(!_appear){
			_timeTemp += _game.getLastSpanTime();
			if (_timeTemp > _time){
				_appear = true;
				// The recursive call handles the first visible frame straight away, so _bmpsCur is
				// set before the next draw.
				calc();
			}
		}else{
			float span = _game.getLastSpanTime();
			switch (state) {
			case state_appear:
				_bmpsCur = _bmpsRelangAppear;
				_bmpsRelangAppear.setFrame(span);
				// The appear animation advances by the span, and state switches to moving once a
				// full pass of its frames completes.
				if(_bmpsRelangAppear.completeOneTurn(span)){
					state = state_move;
				}
				break;
			
			case state_move:
				_bmpsCur = _bmpsRelangMove;
				_bmpsRelangMove.updateFrame(_game.getGameTime());
				break;
			}
			
			// The sprite rises in both states. A span of 100 moves it up 20.
			_y += _speedY*_game.getLastSpanTime();
			if(_y > _limitTop){
				resetAI();
			}
		}
	}

	@Override
	public void draw(GL10 gl) {
		if(_appear){
			gl.glPushMatrix();
			// Shifting by half the size centres the bitmap on _x, _y, which getRect also treats as
			// the centre.
			gl.glTranslatef(_x - _toolHalfWidth, _y - _toolHalfHeight, 0);
				_bmpsCur.draw(gl);
			gl.glPopMatrix();
		}
	}



	@Override
	public void getRect(RectF rect) {
		rect.left = _x + _collisionRect[0];
		rect.right = _x + _collisionRect[1];
		rect.bottom = _y + _collisionRect[2];
		rect.top = _y + _collisionRect[3];
	}

	@Override
	public boolean isAppear() {
		return _appear;
	}
}

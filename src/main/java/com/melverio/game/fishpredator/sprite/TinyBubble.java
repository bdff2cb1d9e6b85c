/*
 * A single decorative bubble that gets a random position in 1000 by 720, a size, a speed and a
 * life of 2000..4999. It waits 0..2999 before showing, then drifts and fades out linearly. When
 * its life is over it starts again at a new random place in the same update. calc does all the
 * updating, and draw shows the bubble only once it has started.
 */
package com.melverio.game.fishpredator.sprite;

import android.util.FloatMath;

import com.melverio.game.fishpredator.GameActivity;
import com.melverio.game.opengl.AbstractGame;
import com.melverio.game.opengl.Bitmap;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class TinyBubble {

	private AbstractGame _game;

	private Random _random;

	private Bitmap _bmp;

	/**
	 * Static fields, so every constructor call overwrites the size for all bubbles.
	 */
	private static float _width;
	private static float _height;

	private float _x;
	private float _y;
	private float _scale;
	private float _speedX;
	private float _speedY;
	private float _alpha;

	private boolean _appear;

	private float _life;
	private float _lifeTemp;

	private float _delay;
	private float _delayTime;
	private boolean _start;

	public TinyBubble(GameActivity ac, AbstractGame game, Bitmap bmp) {
		_game = game;
		_bmp = bmp;
		_random = ac.getRandom();

		_width = _bmp.getWidth();
		_height = _bmp.getHeight();
	}

	private void  init(){
		_x = _random.nextFloat() * 1000;
		_y = _random.nextFloat() * 720;
		_scale = 0.5f + _random.nextFloat() * 0.8f;
		float speed = 0.05f + _random.nextFloat() * 0.2f;
		// The heading is 180 degrees minus -30..29, so 151..210 degrees, and cos is always
		// negative (leftward). For example, nextInt(60) = 40 gives 170 degrees: cos is about
		// -0.985 and sin about 0.174.
		float degree = (float) (Math.PI - ((_random.nextInt(60)- 30) / 180.0f) * Math.PI);
		_speedX = FloatMath.cos(degree) * speed;
		_speedY = FloatMath.sin(degree) * speed;
		_alpha = 1.0f;
		_life = _random.nextInt(3000) + 2000;
		_lifeTemp = 0.0f;
		_appear = true;
		_start = false;
		_delay = 0.0f;
		_delayTime = _random.nextInt(3000);
		
	}
	
	public void calc(){
		// _appear starts false, so the first call only initialises; no movement happens that
		// frame.
		if(!_appear){
			init();
		}else{
			if(!_start){
				_delay += (float)_game.getLastSpanTime();
				if(_delay > _delayTime){
					_start = true;
				}else{
					return;
				}
			}
			
			float span = _game.getLastSpanTime();
			_x += _speedX * span;
			_y += _speedY * span;
			_lifeTemp += span;
			// Alpha falls from 1 at birth to 0 at _life. The recursive calc only runs init,
			// because _appear is false, so it goes one level deep.
			_alpha = 1.0f - _lifeTemp / _life;
			if(_lifeTemp > _life){
				_appear = false;
				//要马上出现
				calc();
			}
		}
		
	}
	
	public void draw(GL10 gl){
		if(_start){
			gl.glPushMatrix();
			gl.glTranslatef(_x, _y, 0);
			gl.glScalef(_scale, _scale, 1.0f);
			// After scaling, this shift centres the bitmap on _x, _y.
			gl.glTranslatef(-_width / 2.0f, -_height / 2.0f, 0);
			// Alpha is also multiplied into RGB, and white is restored afterwards so later draws
			// aren't tinted.
			gl.glColor4f(_alpha, _alpha, _alpha, _alpha);
			_bmp.draw(gl);
			gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
			gl.glPopMatrix();
		}
	}

	public boolean isAppear() {
		return _appear;
	}
}

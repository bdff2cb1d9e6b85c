/*
 * An object that comes down from above the 720 line to a random resting height, waits 5000 with an
 * absorb animation drawn under it, then rises back past its start point and hides. It first shows
 * after startTime. Later shows come once its timer passes a round time between roundTimeA and
 * roundTimeB. calc never calls init, so position, state, round time and resting height are set
 * only when init is called from outside. It gives its absorb area to eating code through
 * getEatAttractX/Y and getRect, and canEat is true only while it waits.
 */
package com.melverio.game.fishpredator.sprite;

import android.graphics.RectF;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.fishpredator.game.Game;
import com.melverio.game.global.ConstantsToolParas;
import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.BitmapSeriesIdentical;

import javax.microedition.khronos.opengles.GL10;

public class Yuer extends Fish {
 
 
	private BitmapSeriesIdentical _bmpsAbsorb;
 
	private Bitmap _bmpCleaner;
	private static final int state_down =0;
	private static final int state_wait = 1;
	private static final int state_up = 2;
	
	private int state;
	
	private float _timeTemp;
	private float _speedY;
	private float _limitY;
	private float _limitTop;
	private float _limitBottom;
	private float _top;
 
	private float _roundTime;
	private float _roundTimeA;
	private float _roundTimeB;
 
	private float _startTime;
	private boolean _startFirstTime;
	private float _x;
	private float _y;
  	private boolean _appear;
  	private float _absorbFixY;

 
 
	private Game _game;
	private float _absorbHalfWidth;
	private float _absorbHalfHeight;
	
	public Yuer(Game game, GLTextures textures, float startTime, float roundTimeA, float roundTimeB) {
		super(game, textures);
	 
		_game = game;
		_bmpCleaner = _game.getBmpStore().load(textures, 606);
		
		// Moves its own height every 4000 span units.
		_speedY = (float)_bmpCleaner.getHeight() / 4000;
		
		_bmpsAbsorb = new BitmapSeriesIdentical(textures, ConstantsToolParas.TOOL_ABSORB_IDS, 100f);
		_startFirstTime = true;
		_startTime = startTime;
		_roundTimeA = roundTimeA;
		_roundTimeB = roundTimeB;
		// For a height of 400, the resting y lies between 520 (_limitBottom) and 800 (_limitTop),
		// and it starts and ends at 920 (_top).
		_limitTop = 720 + _bmpCleaner.getHeight() / 2f - 120;
		_limitBottom = 720 - _bmpCleaner.getHeight() / 2f;
		_top = 720 + _bmpCleaner.getHeight() / 2f;
		// The absorb animation and attraction point sit half a height below the centre, at the
		// object's lower edge.
		_absorbFixY = - _bmpCleaner.getHeight() / 2f;
		_absorbHalfWidth = _bmpsAbsorb.getWidth() / 2f;
		_absorbHalfHeight = _bmpsAbsorb.getHeight() / 2f;
	}
	
	public void init(){
		_y = _top;
		float halfWidth = _bmpCleaner.getWidth() / 2f;
		float xWidth = 1000 - (50 + halfWidth);
		// Picks x uniformly in [50 + halfWidth, 1000). With a halfWidth of 100 that is 150..1000.
		_x = (50 + halfWidth) + _game.getRandom().nextFloat() * xWidth;
		_timeTemp = 0;
		state = state_down;
		_roundTime = _roundTimeA + _game.getRandom().nextFloat() * (_roundTimeB - _roundTimeA); 
		_limitY = _limitBottom + _game.getRandom().nextFloat() * (_limitTop - _limitBottom); 
 	}
	
	public void calc() {
		
		// Once _bomb is set, all movement and timers stop.
		if (_bomb) {
			return;
		}
		
		float lastSpantime = _game.getLastSpanTime();
		
		if (!_appear) {

			_timeTemp += lastSpantime;
			
			// The first show waits for _startTime. Later shows wait for _roundTime, using the same
			// _timeTemp.
			if(_startFirstTime){
				if(_timeTemp > _startTime){
					_appear = true;
					_startFirstTime = false;
				}
			}else{
				if(_timeTemp > _roundTime){
					_appear = true;
				}
			}
			
		} else {
  
			switch(state){
			case state_down:
				_y -= _speedY * lastSpantime;
				// Clamps to the resting height and restarts the timer for the 5000 wait.
				if(_y < _limitY){
					_y = _limitY;
					state = state_wait;
					_timeTemp = 0;
				}
				break;
			case state_wait:
				_timeTemp += lastSpantime;
				if(_timeTemp > 5000){
					state = state_up;
				}
				break;
			case state_up:
				_y += _speedY * lastSpantime;
				// Hides after rising past _top. State stays state_up and _timeTemp isn't cleared
				// here.
				if(_y > _top){
					_appear = false;
				}
				break;
			}

		}
	}
	
	public void draw(GL10 gl) {
		if (!_appear) {
			return;
		}
 	
			gl.glPushMatrix();
			_bmpCleaner.drawFlip(gl, _x, _y, true);
			gl.glPopMatrix();
		 
			// The absorb animation plays only while waiting, drawn at the lower edge.
			if(state == state_wait){
				_bmpsAbsorb.updateFrame(_game.getGameTime());
				gl.glPushMatrix();
				_bmpsAbsorb.drawFlip(gl, _x, _y + _absorbFixY, true);
				gl.glPopMatrix();
			}
 
	}
	
	public boolean isAppear(){
		return _appear;
	}
	
	
	@Override
	public int getId() {
		// Returns the same fixed id for every instance.
		return 100000;
	}



	@Override
	public float getEatAttractX() {
		return _x;
	}



	@Override
	public float getEatAttractY() {
		return _y+ _absorbFixY;
	}



	@Override
	public void getRect(RectF rect) {
		// The box is the absorb sprite's size around the lower-edge point, with top set to the
		// larger y value.
		rect.left = _x - _absorbHalfWidth;
		rect.right = _x + _absorbHalfWidth;
		rect.top = _y + _absorbFixY + _absorbHalfHeight;
		rect.bottom = _y + _absorbFixY - _absorbHalfHeight;
		
	}

	
	public boolean canEat(){
		// It can eat only while resting in the wait state.
		return state == state_wait;
	}



	@Override
	public boolean isBeingEaten() {
		return false;
	}

}

/*
 * Shows pooled icons that pop in at a world point, bob up and down for a second, then speed up
 * toward a screen target while shrinking. When an icon arrives it triggers one game effect chosen
 * by its bitmap: chain hits, a delayed life display, or a delayed tool count. Tool icons also
 * pulse a light behind them. showFlyScore starts an icon, calc advances all icons, and draw
 * renders them and then stores the camera position.
 */
package com.melverio.game.fishpredator.game;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.opengl.Bitmap;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class ShowFlyScoreMng {
	
	private float _cameraX;
	private float _cameraY;
	
	private Game _game;
	
	private ArrayList<FlyScore> _flyScore;
	
	/**
	 * Parallel to _bmps. Slot 0 is the chain-hit bonus, slot 1 is life, and slots 2 to 4 are tools
	 * with tool index slot - 2.
	 */
	private int[] _bmpIndexs;
	private Bitmap[] _bmps;
	private Bitmap _bmpLight;
	
	public ShowFlyScoreMng(Game game, GLTextures textures){
		_game = game;	
		_flyScore = new ArrayList<FlyScore>();
		
		_bmpIndexs = new int[]{
				131,
				178,
				198,
				210,
				211
		};
		_bmps = new Bitmap[_bmpIndexs.length];
		_bmps[0] = game.getBmpStore().load(textures, 131);
		_bmps[1] = game.getBmpStore().load(textures, 178);
		_bmps[2] = game.getBmpStore().load(textures, 198);
		_bmps[3] = game.getBmpStore().load(textures, 210);
		_bmps[4] = game.getBmpStore().load(textures, 211);
		
		_bmpLight = game.getBmpStore().load(textures, 160);
		
	}
	
	/**
	 * Always returns a new instance; reuse is handled by showFlyScore.
	 */
	public ShowFlyScoreMng.FlyScore getFlyScore(){
		return new FlyScore();
	}
	
	
	private class FlyScore{
		
		private static final int state_appear = 0;
		private static final int state_move = 1;
		
		private static final int category_chainhitbonus = 0;
		private static final int category_life = 1;
		private static final int category_tool = 2;
		
		private float _x;
		private float _y;
		
		private float _targetX;
		private float _targetY;
		
		private float _initScale;
		private float _deltaScale = 1.0f/600;
		private float _scale;
		
		private float _alpha;
		private float _deltaAlpha = 1.0f/120;
		
		private float _speedX;
		private float _speedY;
		
		private float _bgLightAlpha;
		private boolean _showBgLight;
		private boolean _lighter;
		private float _deltaBgLightAlpha = 0.0015f;
		
		private int _toolIndex;
		
		private int state;
		
		private int category;
		
		private Bitmap _bmpTemp;
		
		private float _timeTemp;
		
		private boolean _appear;
		
		private boolean _right;
		private boolean _up;
		
		public FlyScore(){}
		
		/**
		 * x and y are world coordinates made camera-relative here, and they are compared directly
		 * with targetX and targetY. _showBgLight is cleared before getBmp so that only tool
		 * bitmaps turn it on.
		 */
		public void init(int bmpIndex, float x, float y, float targetX, float targetY, float scale){
			_showBgLight = false;
			getBmp(bmpIndex);
			_initScale = scale;
			state = state_appear;
			_cameraX = _game.getCameraX();
			_cameraY = _game.getCameraY();
			_x = x - _cameraX;
			_y = y - _cameraY;
			_targetX = targetX;
			_targetY = targetY;
			_scale = 1;
			_alpha = 0f;
			calcSpeed();
			_appear = true;
			_timeTemp = 0;
		}
		
		private void getBmp(int bmpIndex){
			for (int i = 0; i < _bmpIndexs.length; i++) {
				if(_bmpIndexs[i] == bmpIndex){
					_bmpTemp = _bmps[i];
					if(i==0){
						category = category_chainhitbonus;
					}else if(i==1){
						category = category_life;
					}else if(i>1){
						category = category_tool;
						_showBgLight = true;
						_lighter = false;
						_bgLightAlpha = 1;
						_toolIndex = i-2;
					}
					break;
				}
			}
		}
		
		/**
		 * Gives a unit direction times 0.35 per time unit. The length is floored at 0.1 so it
		 * never divides by zero. For example, from (0,0) to (30,40) the length is 50 and the speed
		 * is (0.21, 0.28). A zero component counts as not right or not up.
		 */
		private void calcSpeed(){
			float length = (float)Math.sqrt((_targetX - _x)*(_targetX - _x) + (_targetY - _y)*(_targetY - _y));
			if(length < 0.1f){
				length = 0.1f;
			}
			float speed = 0.35f;
			_speedX = (_targetX - _x)/length * speed;
			_speedY = (_targetY - _y)/length * speed;
			
			if(_speedX>0){
				_right = true;
			}else{
				_right = false;
			}
			
			if(_speedY>0){
				_up = true;
			}else{
				_up = false;
			}
		}
		
		public void calc(){
			if(_appear){
				float deltaTime = _game.getLastSpanTime();
				
				// The light pulses between 1 and 0.4 at 0.0015 per unit, taking 400 units each
				// way, in both states.
				if(_showBgLight){
					if(_lighter){
						_bgLightAlpha += _deltaBgLightAlpha * deltaTime;
						if(_bgLightAlpha > 1){
							_bgLightAlpha = 1;
							_lighter = false;
						}
					}else{
						_bgLightAlpha -= _deltaBgLightAlpha * deltaTime;
						if(_bgLightAlpha<0.4f){
							_bgLightAlpha = 0.4f;
							_lighter = true;
						}
					}
				}
				
				
				switch(state){
				case state_appear:{
					// Reaches full alpha after 120 units. The icon rises 0.03 per unit for the
					// first 500 units and falls for the next 500, then starts moving.
					if(_alpha<1){
						_alpha += _deltaAlpha * deltaTime;
						
						if(_alpha > 1){
							_alpha = 1;
						}
					}
					_timeTemp += deltaTime;
					if(_timeTemp<500){
						_y += 0.03f*deltaTime;
					}else if(_timeTemp<1000){
						_y -= 0.03f*deltaTime;
					}else{
						state = state_move;
					}
					
				}
				break;
				case state_move:{
					// Shrinking stops only after scale drops below 0.5, so the final value may be
					// a little under 0.5.
					if(_scale > 0.5f){
						_scale -= _deltaScale * deltaTime;
					}
					
					
					_x += _speedX * deltaTime;
					_y += _speedY * deltaTime;
					
					// Speed grows 5% on each calc call, so acceleration depends on the number of
					// frames rather than time; after 10 calls it is about 1.63 times the start.
					_speedX *= 1.05f;
					_speedY *= 1.05f;
					
					// The icon finishes as soon as either axis passes its target. The _appear
					// checks stop the y test from calling finish a second time in the same call.
					if(_right){
						if(_x>_targetX){
							finish();
						}
					}else{
						if(_x<_targetX){
							finish();
						}
					}
					if(_up&&_appear){
						if(_y>_targetY){
							finish();
						}
					}else if(!_up&&_appear){
						if(_y<_targetY){
							finish();
						}
					}
					
				}
				break;
				}
			}
		}
		
		/**
		 * Runs once per flight, because _appear is cleared and calc skips hidden icons.
		 */
		private void finish(){
			_appear = false;
			switch (category) {
			case category_chainhitbonus:{
				_game.getChainHit().addHit(5);
			}
				break;
			case category_life:{
				_game.getLifeMng().showDelayLife();
			}
				break;
			case category_tool:{
				_game.getToolsFunc().getToolFuncs()[_toolIndex].showDelayNum();
			}
			default:
				break;
			}
		}
		public void draw(GL10 gl){
			if(_appear){
				if(_showBgLight){//draw bg light
					gl.glPushMatrix();
					// The light shares the icon's scale and sits 5 units further along y.
					gl.glTranslatef(_x + _cameraX, _y + _cameraY + 5, 0);
					gl.glScalef(_scale*_initScale,_scale*_initScale, 1);
					gl.glTranslatef(- _bmpLight.getWidth()/2.0f,- _bmpLight.getHeight()/2.0f, 0);
					gl.glColor4f(_alpha*_bgLightAlpha, _alpha*_bgLightAlpha,_alpha*_bgLightAlpha,_alpha*_bgLightAlpha);
					_bmpLight.draw(gl);
					gl.glColor4f(1,1,1,1);
					gl.glPopMatrix();
				}
				
				gl.glPushMatrix();
				// Translates to the center point, scales, then shifts by half the bitmap size, so
				// the bitmap is centered on the point and scales around its center.
				gl.glTranslatef(_x + _cameraX, _y + _cameraY, 0);
				gl.glScalef(_scale*_initScale,_scale*_initScale, 1);
				gl.glTranslatef(- _bmpTemp.getWidth()/2.0f, - _bmpTemp.getHeight()/2.0f, 0);
				gl.glColor4f(_alpha,_alpha,_alpha,_alpha);
				_bmpTemp.draw(gl);
				gl.glColor4f(1,1,1,1);
				gl.glPopMatrix();
			}
		}
		public boolean isAppear(){
			return _appear;
		}
	}
	
	/**
	 * Takes the first finished icon, or appends a new one when all are flying.
	 */
	public void showFlyScore(int bmpIndex, float x, float y, float targetX, float targetY, float scale){
		int index = -1;
		for (int i = 0; i < _flyScore.size(); i++) {
			if(!_flyScore.get(i).isAppear()){
				index = i;
				break;
			}
		}

		if (index == -1) {
			_flyScore.add(getFlyScore());
			index = _flyScore.size() - 1;
		}

		_flyScore.get(index).init(bmpIndex, x, y, targetX, targetY, scale);
	}

	public void calc() {

		for (int i = 0; i < _flyScore.size(); i++) {
			_flyScore.get(i).calc();
		}
	}

	public void draw(GL10 gl) {
		
		for (int i = 0; i < _flyScore.size(); i++) {
			_flyScore.get(i).draw(gl);
		}
		// Read after drawing, so these values apply on the next frame.
		_cameraX = _game.getCameraX();
		_cameraY = _game.getCameraY();
	}

}

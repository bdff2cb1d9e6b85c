/*
 * Manages two timed status icons, one for the grow-up state and one for the bonefish state, placed
 * in two fixed screen slots. addClock starts or restarts an icon and puts a hidden icon in the
 * free slot. Each icon stays solid for 7000 time units, then blinks faster and faster and fades
 * out. If it held slot 0 when it vanishes, the other visible icon moves into slot 0. calc and draw
 * only touch icons that are visible.
 */
package com.melverio.game.fishpredator.game;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.opengl.Bitmap;

import javax.microedition.khronos.opengles.GL10;

public class ShowClockMng {
	
	private OneClock[] _clocks;
	/**
	 * Both the number of icons and the number of slots; _clocks is indexed by type, so entry 0 is
	 * grow-up and entry 1 is bonefish.
	 */
	private static final int status_num = 2;
	
	
	public static final int type_growup = 0;
	public static final int type_bonefish = 1;
	
	private Bitmap _bmpClockGrowup;
	private Bitmap _bmpClockBonefish;
	
	private Game _game;
	
	private float[][] pos;
	
	public ShowClockMng(Game game, GLTextures textures){
		_game = game;
		
		_bmpClockGrowup = game.getBmpStore().load(textures, 174);
		_bmpClockBonefish = game.getBmpStore().load(textures, 173);
		
		_clocks = new OneClock[status_num];
		_clocks[0] = new OneClock();
		_clocks[0].setBmp(_bmpClockGrowup,0);
		
		_clocks[1] = new OneClock();
		_clocks[1].setBmp(_bmpClockBonefish,1);
		
		// Slot coordinates, relative to the camera.
		pos = new float[][]{{38,385},{114,385}};
	}
	
	public void calc(){
		for (int i = 0; i < status_num; i++) {
			if(_clocks[i].isAppear()){
				_clocks[i].calc();
			}
		}
	}
	
	public void draw(GL10 gl){
		for (int i = 0; i < status_num; i++) {
			if(_clocks[i].isAppear()){
				_clocks[i].draw(gl);
			}
		}
	}
	
	/**
	 * type is used as an array index, so it must be 0 or 1. A hidden clock takes slot 1 if the other
	 * clock is visible, else slot 0. Re-adding a visible clock keeps its slot and restarts its timer.
	 */
	public void addClock(int type){
		int pos = 0;
		if(type == type_growup){
			if(_clocks[1].isAppear()){
				pos = 1;
			}else{
				pos = 0;
			}
		}else if (type == type_bonefish){
			if(_clocks[0].isAppear()){
				pos = 1;
			}else{
				pos = 0;
			}
		}
		if(!_clocks[type].isAppear()){
			_clocks[type].setPos(pos);
		}
		// Resets the timer, blink phase and alpha and takes the current camera position, even when
		// the icon was already visible.
		_clocks[type].init();	
	}
	
	/**
	 * status is the index of the vanishing icon and 1 - status picks the other one. For example,
	 * if grow-up in slot 0 fades while bonefish is in slot 1, bonefish moves to slot 0.
	 */
	private void setOneClockDisappear(int status, int pos){
		if(pos == 0){
			if(_clocks[1-status].isAppear()){
				_clocks[1-status].setPos(0);
			}
		}
	}
	
	/**
	 * Hides both icons at once without changing any slot.
	 */
	public void setStatusDisappear(){
		_clocks[0].setDisappear();
		_clocks[1].setDisappear();
	}
	
	/**
	 * Puts bonefish in slot 0 whether or not it is visible.
	 */
	public void setStatusGrowupDisappear(){
		_clocks[0].setDisappear();
		_clocks[1].setPos(0);
	}
	
	public boolean isInGowup(){
		return _clocks[0].isAppear();
	}
	
	
	private class OneClock{
		
		private Bitmap _bmpTemp;
		private float _cameraX;
		private float _cameraY;
		private float _alpha;
		private float _timeTemp;
		private boolean _appear = false;
		private float _x;
		private float _y;
		/**
		 * Fade rates for each blink phase, indexed by _showBlinkIndex. Phases 0 to 7 each move
		 * alpha by 0.5 between 1 and 0.5, taking 400, 400, 370, 370, 340, 340, 310 and 310 units.
		 * Phase 8 fades from 1 to 0 in 320 units and ends the icon.
		 */
		private float[] _showDeltaAlpha={
				1.0f/800,1.0f/800,1.0f/740,1.0f/740,1.0f/680,1.0f/680,1.0f/620,1.0f/620,2.0f/640
		};
		private int _showBlinkIndex;
		private int _status;
		private int _posIndex;
		
		private boolean _showBlink;
		private boolean _showAlphaPlus;
		
		public OneClock(){}
		
		public void setBmp(Bitmap bmp, int status){
			_bmpTemp = bmp;
			_status = status;
		}
		
		public void init(){
			_appear = true;
			_timeTemp = 0;
			_showBlink = false;
			_showAlphaPlus = false;
			_showBlinkIndex = 0;
			_alpha = 1f;
			_cameraX = _game.getCameraX();
			_cameraY = _game.getCameraY();
		}
		
		public void setPos(int posIndex){
			_posIndex = posIndex;
			_x = pos[posIndex][0];
			_y = pos[posIndex][1];
		}
		
		public void calc(){
			float deltaTime = _game.getLastSpanTime();
			_timeTemp += deltaTime;
			// Blinking begins after 7000 units, starting with a fade down because _showAlphaPlus
			// is false.
			if(!_showBlink && _timeTemp>7000){
				_showBlink = true;
			}
			if(_showBlink){
				if(_showAlphaPlus){
					_alpha += _showDeltaAlpha[_showBlinkIndex]*deltaTime;
					if(_alpha>1.0f){
						_alpha = 1.0f;
						_showAlphaPlus = false;
						_showBlinkIndex++;
					}
				}else{
					_alpha -= _showDeltaAlpha[_showBlinkIndex]*deltaTime;
					if(_showBlinkIndex == 8){
						if(_alpha<0){
							_alpha = 0;
							_appear = false;
							
							setOneClockDisappear(_status, _posIndex);
						}
					}else{
						if(_alpha<0.5f){
							_alpha = 0.5f;
							_showAlphaPlus = true;
							_showBlinkIndex++;
						}
					}
				}	
			}
		}
		
		public void setDisappear(){
			_appear = false;
		}
		
		
		public void draw(GL10 gl){
			gl.glPushMatrix();
			gl.glColor4f(_alpha, _alpha, _alpha, _alpha);
			_bmpTemp.drawFlip(gl, _x + _cameraX, _y + _cameraY, true);
			gl.glColor4f(1,1,1,1);
			gl.glPopMatrix();
			// Stored after drawing for the next frame; init takes the current camera so the first
			// draw after a restart is placed correctly.
			_cameraX = _game.getCameraX();
			_cameraY = _game.getCameraY();
		}
		public boolean isAppear(){
			return _appear;
		}
	}
}

/*
 * Shows pooled on-screen markers that point toward a tracked y position from the left or right
 * edge of the view. Each marker fades in, holds while its background pulses, then fades out, after
 * which it can be reused. ShowAttention starts a marker, calc advances every marker by the frame
 * time, and draw renders them. The camera position is stored at the end of draw, so markers drawn
 * in a frame use the camera from the previous draw call.
 */
package com.melverio.game.fishpredator.game;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.global.Constants;
import com.melverio.game.opengl.Bitmap;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class ShowAttentionMaxfish {
	
	private Game _game;
	/**
	 * Entries are never removed; once a marker's isAppear turns false it is reused by
	 * ShowAttention.
	 */
	private ArrayList<SingleAttention> _attentions;
	private Bitmap _bmpAttention;
	private Bitmap _bmpAttentionBg;
	
	/**
	 * Zero until the first draw; after that they hold the camera position read at the end of the
	 * previous draw.
	 */
	private float _cameraX;
	private float _cameraY;
	
	public ShowAttentionMaxfish(Game game, GLTextures textures){
		_game = game;
		
		_attentions = new ArrayList<SingleAttention>();
		_bmpAttention = game.getBmpStore().load(textures, 225);
		_bmpAttentionBg = game.getBmpStore().load(textures, 224);
		
	}
	
	private static final int state_appear = 0;
	private static final int state_show = 1;
	private static final int state_disappear = 2;
	
	private class SingleAttention{
		
		private float _x;
		private float _y;
		private float _maxfishY;
		private float _alpha;
		private float _bgAlpha;
		private boolean _bgAlphaAdd;
		/**
		 * Rates per unit of getLastSpanTime: the marker fades in from 0 to 1 in 300 units, and the
		 * background rises from 0.5 to 1 in 300 units (0.5/300 × 300) and falls back in 150 units.
		 */
		private float _deltaAlpha = 1.0f/300;
		private float _bgDeltaAlphaAdd = 0.5f/300;
		private float _bgDeltaAlphaMinus = 1.0f/300;
		
		
		private boolean _appear;
		private int state;
		
		private float _showTimeTemp;
		
		public SingleAttention(){}
		
		/**
		 * On the left the marker sits at x 48; on the right its center is half the bitmap width
		 * plus 5 in from the screen width. The background pulse restarts at 0.5 and rising.
		 */
		public void init(boolean left, float y){
			_alpha = 0;
			_maxfishY = y;
			if(left){
				_x = 48;
			}else{
				_x = Constants.SCREEN_WIDTH - (_bmpAttention.getWidth()/2.0f + 5);
			}
			state = state_appear;
			_showTimeTemp = 0.0f;
			_appear = true;
			
			_bgAlphaAdd = true;
			_bgAlpha = 0.5f;
		}
		
		// keep the marker inside the visible screen band
		private void updateY(){
			// Band example: with a 40-high bitmap and cameraY 0, y is clamped to 105..455 (20 + 85
			// above, 480 - 25 below), and any y inside that band passes through unchanged.
			if(_maxfishY < (_cameraY + _bmpAttention.getHeight()/2.0f + 85)){
				_y = _cameraY + _bmpAttention.getHeight()/2.0f + 85;
			}else if(_maxfishY > (_cameraY + 480 - (_bmpAttention.getHeight()/2.0f + 5))){
				_y = _cameraY + 480 - (_bmpAttention.getHeight()/2.0f + 5);
			}else{
				_y = _maxfishY;
			}
		}
		
		
		
		/**
		 * Appear ends once alpha passes 1. Show lasts until more than 1000 units have built up,
		 * with the background alpha bouncing between 0.5 and 1. In disappear the background alpha
		 * stays where it stopped while the marker fades out; at 0 the marker becomes reusable.
		 */
		public void calc(){
			if(_appear){
				float _deltaTime = _game.getLastSpanTime();
				switch(state){
				case state_appear:{
					_alpha += _deltaAlpha*_deltaTime;
					if(_alpha>1.0f){
						_alpha = 1.0f;
						state = state_show;
					}
				}
				break;
				case state_show:{
					_showTimeTemp += _deltaTime;
					if(_showTimeTemp > 1000){//show 1 second;
						state = state_disappear;
					}
					
					if(_bgAlphaAdd){
						_bgAlpha += _bgDeltaAlphaAdd*_deltaTime;
						if(_bgAlpha>1.0f){
							_bgAlpha = 1.0f;
							_bgAlphaAdd = false;
						}
					}else{
						_bgAlpha -= _bgDeltaAlphaMinus*_deltaTime;
						if(_bgAlpha<0.5f){
							_bgAlpha = 0.5f;
							_bgAlphaAdd = true;
						}
					}		
				}
				break;
				case state_disappear:{
					_alpha -= _deltaAlpha*_deltaTime;
					if(_alpha<0){
						_alpha = 0;
						_appear = false;
					}
				}
				}
			}
		}
		
		public boolean isAppear(){
			return _appear;
		}
		
		public void draw(GL10 gl){
			if(_appear){
				
				updateY();
				
				gl.glPushMatrix();
				// All four channels are scaled by alpha × background alpha, so the background is
				// never brighter than the marker; for example, alpha 1 with background alpha 0.5
				// gives 0.5. The color is reset to white afterwards so later draws are not tinted.
				gl.glColor4f(_alpha*_bgAlpha, _alpha*_bgAlpha,_alpha*_bgAlpha,_alpha*_bgAlpha);
				_bmpAttentionBg.drawFlip(gl, _cameraX + _x, _y, true);//draw attention bg
				gl.glColor4f(1,1,1,1);
				gl.glPopMatrix();
				
				gl.glPushMatrix();
				gl.glColor4f(_alpha, _alpha, _alpha, _alpha);
				_bmpAttention.drawFlip(gl, _cameraX + _x, _y, true);//draw attention
				gl.glColor4f(1,1,1,1);
				gl.glPopMatrix();
			}
		}
	}
	
	private SingleAttention newAttention(){
		return new SingleAttention();
	}
	
	/**
	 * Takes the first marker that has finished, or appends a new one when all are busy; init
	 * restarts it in either case.
	 */
	public void ShowAttention(boolean left, float y){
		int index = -1;
		for (int i = 0; i < _attentions.size(); i++) {
			if(!_attentions.get(i).isAppear()){
				index = i;
				break;
			}
		}

		if (index == -1) {
			_attentions.add(newAttention());
			index = _attentions.size() - 1;
		}

		_attentions.get(index).init(left, y);
	}

	public void calc() {

		for (int i = 0; i < _attentions.size(); i++) {
			_attentions.get(i).calc();
		}
	}

	public void draw(GL10 gl) {

		for (int i = 0; i < _attentions.size(); i++) {
			_attentions.get(i).draw(gl);
		}
		
		// Read after drawing, so these values take effect on the next frame.
		_cameraX = _game.getCameraX();
		_cameraY = _game.getCameraY();
	}

}

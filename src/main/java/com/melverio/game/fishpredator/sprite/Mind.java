/*
 * Mind keeps a growable pool of thought bubbles, each a shared background plus an icon, that
 * follow a fish. addMind reuses an inactive OneMind or appends a new one, and calc and draw step
 * through every entry each frame. removeMind hides every entry bound to a given fish. Each entry
 * grows in, holds for 1000, then shrinks out at 1.5 times the growth rate, after which it can be
 * reused.
 */
package com.melverio.game.fishpredator.sprite;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.fishpredator.game.Game;
import com.melverio.game.opengl.Bitmap;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class Mind {
	
	private Game _game;
	private GLTextures _textures;
	private Bitmap _bmpMind;
	
	private ArrayList<OneMind> _minds;
	
	public Mind(Game game, GLTextures textures){
		_game = game;
		_textures = textures;
		// The shared bubble background that draws behind every icon.
		_bmpMind = game.getBmpStore().load(textures, 190);
		
		_minds = new ArrayList<OneMind>();
	}
	
	public void calc() {
		for(int i=_minds.size()-1;i>=0;i--){
			_minds.get(i).calc();
		}
	}
	
	public void draw(GL10 gl) {
		for(int i=_minds.size()-1;i>=0;i--){
			_minds.get(i).draw(gl);
		}
	}
	
	/**
	 * 100/bmpwidth normalises the icon to 100 units wide: bmpwidth 50 gives a factor of 2.
	 */
	public void addMind(Fish fish, int bmpIndex, float bmpwidth, float mindScale, float fishExtraScale){
		for(int i=0;i<_minds.size()-1;i++){
			if(!_minds.get(i).isAppear()){
				_minds.get(i).init(fish, _game.getBmpStore().load(_textures, bmpIndex), 100.0f/bmpwidth, mindScale, fishExtraScale);
				return;
			}
		}
		
		// When no inactive entry is found, a new one is appended, so the list only grows.
		OneMind mind = new OneMind();
		mind.init(fish, _game.getBmpStore().load(_textures, bmpIndex), 100.0f/bmpwidth, mindScale, fishExtraScale);
		_minds.add(mind);
	}
	
	/**
	 * Matching uses equals, so every bubble bound to this fish is hidden at once, whatever phase
	 * it is in.
	 */
	public void removeMind(Fish fish){
		for(int i=0; i<_minds.size();i++){
			_minds.get(i).remove(fish);
		}
	}
	
	private class OneMind{
		private final static int state_appear = 0;
		private final static int state_show = 1;
		private final static int state_disappear = 2;
		
		
		private float _initScale;
		private float _iconInitScale;
		private float _deltaScale;
		private float _scale;
		private float _showTime;
		private Bitmap _bmp;
		
		private float _showTimeTemp;
		private int state;
		private Fish _fish;	
		
		private boolean _appear = false;
		/**
		 * Every field is reset here, so a reused entry restarts cleanly from the grow phase.
		 */
		public void init(Fish fish, Bitmap bmp, float bmpScale, float mindScale, float fishExtraScale){
			_bmp = bmp;
			_fish = fish;
			_initScale = mindScale;
			_scale = 0.0f;
			// At 1/700 per unit of span time, growing to full size takes 700 units and shrinking
			// takes about 467, since it runs 1.5 times faster.
			_deltaScale = 1f/700f;
			_showTimeTemp = 0.0f;
			
			// The icon's scale combines the bubble scale, the width normalisation and a per-fish
			// extra factor.
			_iconInitScale = _initScale * bmpScale * fishExtraScale;
			
			state = state_appear;
			_showTime = 1000.0f;
			_appear = true;
		}
		
		public void remove(Fish fish){
			if(fish.equals(_fish)){
				_appear = false;
			}
		}
		
		public void calc(){
			switch(state){
			case state_appear:
				_scale += _deltaScale*_game.getLastSpanTime();
				if(_scale > 1){
					_scale = 1;
					state = state_show;
				}
				break;
			case state_show:
				_showTimeTemp += _game.getLastSpanTime();
				if (_showTimeTemp > _showTime){
					state = state_disappear;
				}
				break;
			case state_disappear:
				_scale -= 1.5f * _deltaScale*_game.getLastSpanTime();
				// The entry is hidden only when the shrink ends, which is what frees it for reuse
				// in addMind.
				if(_scale<0){
					_scale = 0;
					_appear = false;
				}
				break;
			}
			
		}
		
		public void draw(GL10 gl){
			if(_appear){
				// Both branches draw the same two layers. First the bubble, scaled by
				// _initScale*_scale and shifted left by 0.6 of its width. Then the icon, offset
				// relative to the bubble and centred by subtracting half its scaled size.
				if(_fish.isFaingRight()){//right
					gl.glPushMatrix();
					gl.glTranslatef(_fish.getX()+_fish.getWidth()*0.3f , _fish.getY() + _fish.getHeight()*0.45f, 0);
						gl.glScalef(_initScale*_scale,_initScale*_scale,1);
							gl.glTranslatef(-_bmpMind.getWidth()*0.6f,0,0);
							_bmpMind.draw(gl);
					gl.glPopMatrix();
							
					gl.glPushMatrix();
					gl.glTranslatef(_fish.getX()+_fish.getWidth()*0.3f , _fish.getY() + _fish.getHeight()*0.45f, 0);
						gl.glScalef(_scale,_scale,1);
							// The outer _scale multiplies both this offset and the icon's size, so
							// the icon grows from the anchor point in step with the bubble.
							gl.glTranslatef((-_bmpMind.getWidth()*0.6f+98)*_initScale - _bmp.getWidth()*_iconInitScale/2,110*_initScale - _bmp.getHeight()*_iconInitScale/2,0);
							gl.glScalef(_iconInitScale,_iconInitScale,1);
						_bmp.draw(gl);
					gl.glPopMatrix();
				}else{//left
					gl.glPushMatrix();
					// Mirroring x and negating the fish's x puts the anchor at getX() - 0.3*width
					// and flips both layers to the fish's other side.
					gl.glScalef(-1,1,1);
					gl.glTranslatef(-_fish.getX()+_fish.getWidth()*0.3f , _fish.getY() + _fish.getHeight()*0.45f, 0);
						gl.glScalef(_initScale*_scale,_initScale*_scale,1);
							gl.glTranslatef(-_bmpMind.getWidth()*0.6f,0,0);
							_bmpMind.draw(gl);
					gl.glPopMatrix();
							
					gl.glPushMatrix();
					gl.glScalef(-1,1,1);
					gl.glTranslatef(-_fish.getX()+_fish.getWidth()*0.3f , _fish.getY() + _fish.getHeight()*0.45f, 0);
						gl.glScalef(_scale,_scale,1);
							gl.glTranslatef((-_bmpMind.getWidth()*0.6f+98)*_initScale - _bmp.getWidth()*_iconInitScale/2,110*_initScale - _bmp.getHeight()*_iconInitScale/2,0);
							gl.glScalef(_iconInitScale,_iconInitScale,1);
						_bmp.draw(gl);
					gl.glPopMatrix();
				}
			}
		}
		
		public boolean isAppear(){
			return _appear;
		}
		
	}
}

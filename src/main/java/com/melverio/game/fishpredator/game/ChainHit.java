/*
 * Tracks a hit combo and draws its counter at a fixed screen spot offset by the camera. addHit
 * raises the count, and calc runs a scale pulse for the number and a 4000-unit countdown that
 * clears the combo if no new hit arrives. From 10 hits on, the counter uses the second font and
 * ring, the score multiplier doubles and a one-shot combo animation plays. The highest count
 * reached is kept across resets.
 */
package com.melverio.game.fishpredator.game;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.global.Constants;
import com.melverio.game.global.ConstantsMethod;
import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.BitmapSeriesIdentical;
import com.melverio.game.opengl.BitmapTiles;
import com.melverio.game.opengl.Pieslice;
import com.melverio.game.opengl.SimpleTexture;

import javax.microedition.khronos.opengles.GL10;

public class ChainHit {
	private static final int[] comboRingTexIndex = new int[]{136 , 139};
	private static final int[] comboNumTexIndex = new int[]{137, 140};
	private static final int[] comboShowTexIndex = new int[]{144, 145, 146, 147, 148, 149, 150, 151, 152,153};

	private static final int _comboMark=10;
	private BitmapTiles[] _nums;
	private BitmapTiles _numsTemp;
	private float _numsWidth;
	private float _numsHeight;
	private Pieslice[] _rings;
	private Pieslice _ringTemp;
	private BitmapSeriesIdentical _bmpsComboShow;

	private Bitmap _bmpBg;
	private int _maxComboNum;
	private int _chainHit;
	private int _multi;
	
	private float _cameraX;
	private float _cameraY;
	
	private float _lastTime = 4000;
	private float _timeTemp;
	
	private float _initScale =0.8f;
	private float _endScale =1.2f;
	private float _scale =_initScale;
	/**
	 * Change in scale per unit of span time, so each grow or shrink phase between 0.8 and 1.2
	 * lasts 130 units.
	 */
	private float _deltaScale = (_endScale -_initScale)/130;
	
	private boolean _showNum;
	private boolean _appear = false;
	private boolean _turnlarger;
	
	private float _x;
	private float _y;
	private Game _game;
	
	

	public ChainHit(Game game, GLTextures textures) {
		_game = game;
		_multi =1;
		_nums = new BitmapTiles[comboNumTexIndex.length];
		for(int i=0; i< _nums.length; i++){
			_nums[i] = new BitmapTiles(textures,comboNumTexIndex[i], 10);
		}
		_bmpBg = _game.getBmpStore().load(textures, 143);
		_bmpsComboShow = new BitmapSeriesIdentical(textures, comboShowTexIndex, 51);
		_numsHeight = _nums[0]. getHeight();
		
		_x = Constants.SCREEN_WIDTH -48;
		_y = 377;
		
		
		
		_rings = new Pieslice[2];
		for(int i= 0; i<_rings.length ;i++){
			_rings[i]= new Pieslice((SimpleTexture) textures.getGLTexture(comboRingTexIndex[i]), 38, 37, 35, 100);
		}
		

	}
	public void addHit(){
		addHit(1);
	}
	/**
	 * Below 2 the counter is hidden. At exactly 2 it appears at full scale with the number set and
	 * shrinks. Above 2 the countdown restarts and a grow phase starts, and calc writes the new
	 * number at its peak. The camera is read here so the first draw lands at the current view.
	 */
	public void addHit(int num){
		showComboBmp(_chainHit,(_chainHit + num));
		_chainHit += num;
		if(_chainHit<2){
			_showNum = false;
			_appear = false;
		}else if(_chainHit == 2){
			setNumRing();
			_scale = _endScale;
			ConstantsMethod.updateBitmapTilesNum(2, _nums[0]);
			_numsWidth = _numsTemp.getWidth();
			_turnlarger = false;
			_showNum = true;
			_appear = true;
		}else{
			_timeTemp =0;
			_appear = true;
			_showNum = true;
			_turnlarger = true;
		}
		
		if(_maxComboNum < _chainHit){
			_maxComboNum = _chainHit;
		}
		 _cameraX = _game.getViewCtl().getCameraX();
		 _cameraY = _game.getViewCtl().getCameraY();
	}
	/**
	 * Fires only when a hit takes the count from below 10 to 10 or more, for example from 9 to 11
	 * with addHit(2).
	 */
	private void showComboBmp(int chainHitOld, int chaintHitNew) {
		if((chainHitOld< _comboMark)&&(chaintHitNew >= _comboMark)){
			_game.getShowScoreMng().showScore(_game.getNemo().getX(), _game.getNemo().getY(), 0, 3);
			_bmpsComboShow.resetCount();
		}
	}


	public void resetChainHit(){
		_timeTemp =0;
		_chainHit = 0;
		_multi = 1;
		_showNum = false;
		_appear = false;
	}
	
	/**
	 * The multiplier is what setNumRing last chose, so a hit that crosses 10 doubles scores only
	 * after the next calc.
	 */
	public int getScoreAfterBonus(int score){
		return _multi*score;
	}
	public int getMulti(){
		return _multi;
	}
	
	public void calc(){
		if(_appear){
			float time =  _game.getLastSpanTime();
			if(_appear){
				
				setNumRing();
				if(_multi==2){
					_bmpsComboShow.setFrame(time);
				}
				if(_showNum){
					if(_turnlarger){
						_scale +=  _deltaScale * time;
						if(_scale >_endScale){
							_turnlarger = false;
							// The number text changes only at the peak of the pulse, before the
							// shrink phase.
							ConstantsMethod.updateBitmapTilesNum(_chainHit, _numsTemp);
							_numsWidth =_numsTemp. getWidth();
						}
					}else{
						_scale -=  _deltaScale * time ;
						if(_scale  < _initScale){
							_scale = _initScale;
							// Ends the pulse; draw still shows the number at base scale while
							// _appear is true.
							_showNum = false;
						}
					}
				}
				
				// The share of time left, from 0 to 100, sets the ring; for example, 1000 of 4000
				// elapsed shows 75.
				_timeTemp += time;
				if(_timeTemp> _lastTime){
					_timeTemp = _lastTime;
					resetChainHit();
				}
				//update ring length
				_ringTemp.setShowParts((int)((_lastTime -_timeTemp)/_lastTime *100));
			}
		}
	}

	/**
	 * Below 10 hits uses the first font, the first ring and multiplier 1; from 10 on, the second
	 * set and multiplier 2.
	 */
	private void setNumRing() {
		
		if(_chainHit < _comboMark){
			_multi =1;
			_numsTemp = _nums[0];
			_ringTemp = _rings[0];
		}else{
			_numsTemp = _nums[1];
			_ringTemp = _rings[1];
			_multi =2;
		}
		
	}
	/**
	 * @param gl
	 */
	public void draw(GL10 gl) {
		if(_appear){
			gl.glPushMatrix();
			_bmpBg.drawFlip(gl, (_x +_cameraX), (_y+ _cameraY),true);
			gl.glPopMatrix();
			
			if(_multi==2){
				gl.glPushMatrix();
				_bmpsComboShow.drawFlip(gl,  (_x +_cameraX), (_y+ _cameraY),true);
				gl.glPopMatrix();
			}
			_ringTemp.setPosition(_x +_cameraX, _y + _cameraY);
			_ringTemp.drawing(gl);
			
			gl.glPushMatrix();
			gl.glTranslatef(_x+ _cameraX, _y +_cameraY, 0);
			if(_multi != 2){
				gl.glScalef(_scale * 0.7f, _scale * 0.7f, 1);
			}else{
				gl.glScalef(_scale * 0.9f, _scale * 0.9f, 1);
			}
			// Scaling comes before this offset, so the number stays centred on the anchor at any
			// scale.
			gl.glTranslatef(-_numsWidth  /2, -_numsHeight  /2, 0);
			_numsTemp.draw(gl);
			gl.glPopMatrix();
			// The camera is read after drawing, so each frame uses the position from the previous
			// frame or the last hit.
			_cameraX = _game.getViewCtl().getCameraX();
			_cameraY = _game.getViewCtl().getCameraY();
		}
		
	}
	public int getMaxComboNum() {
		return _maxComboNum;
	}
	public boolean checkShowHelpCombo() {
		// True once the combo reaches 10 or more and no grow phase is running.
		return _chainHit>=_comboMark&& !_turnlarger;
	}
	

}

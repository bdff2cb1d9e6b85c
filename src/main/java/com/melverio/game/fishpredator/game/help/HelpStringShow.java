/*
 * Reveals a bitmap block after a delay, widening its visible crop by a fixed step each frame until
 * the full width shows. After init, callers call draw every frame: draw first runs calc to advance
 * the timer and the reveal, then renders at fixed coordinates or, after setOnScreen, offset by the
 * camera position.
 */
package com.melverio.game.fishpredator.game.help;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.fishpredator.game.Game;
import com.melverio.game.opengl.unusual.BitmapBlock;

import javax.microedition.khronos.opengles.GL10;

public class HelpStringShow {


	private Game _game;

	private float _leftX;
	private float _bottomY;
	private float _cameraXTemp;
	private float _cameraYTemp;

	private BitmapBlock _bmpBlockTemp;

	private float _length;
	private float _deltaWidth;
	private boolean _appear;
	private float _delay;
	private float _delayTemp;
	private boolean _ready;
	private boolean _showComplete;
	private boolean _onScreen;
	
	public HelpStringShow(Game game, GLTextures gl){
		_game = game;

	}
	
	public void init(BitmapBlock bmp, float x,float y, float delay) {
		_bmpBlockTemp = bmp;
		// Centres the block on (x, y): a 200-wide block at x = 500 starts at 400.
		_leftX = x - _bmpBlockTemp.getWidth() / 2f;
		_bottomY = y - _bmpBlockTemp.getHeight() / 2f;
		_length = 0;
		_bmpBlockTemp.selectBlock(0, _length);
		_deltaWidth = 10;
		_delay = delay;
		_delayTemp = 0;
		_appear = false;
		// _ready lets the delay fire only once per init, so after setDisappear the block stays
		// hidden until init runs again.
		_ready = true;
		_showComplete = false;
		_onScreen = false;
	}
	public void setOnScreen(){
		_onScreen=true;
	}
	
	private void calc(){
		if(!_appear){
			if(_ready){
				// A zero frame span still advances the timer by 20, so the delay can elapse.
				if(_game.getLastSpanTime()==0){
					_delayTemp+=20;
				}else{
					_delayTemp+=_game.getLastSpanTime();
				}
				if(_delayTemp>_delay){
					_appear = true;
					_ready = false;
					_cameraXTemp = _game.getCameraX();
					_cameraYTemp = _game.getCameraY();
				}
			}
		}else{
			if(_length<_bmpBlockTemp.getWidth()){
				_length += _deltaWidth;
			}
			// With a width of 95 the crop grows 10, 20 … 90, then 100 is clamped to 95 and
			// completion is flagged.
			if(_length>=_bmpBlockTemp.getWidth()){
				_length = _bmpBlockTemp.getWidth();
				_showComplete = true;
			}
			_bmpBlockTemp.selectBlock(0, _length);
		}
	}
	
	public void draw(GL10 gl) {
		calc();
		if (_appear) {
			if (_onScreen) {
				gl.glPushMatrix();
				// Uses the camera position saved at the end of the previous draw, so the
				// screen-anchored offset trails the camera by one frame.
				gl.glTranslatef(_leftX + _cameraXTemp, _bottomY + _cameraYTemp,
						0);
				_bmpBlockTemp.draw(gl);
				gl.glPopMatrix();
			}else{
				gl.glPushMatrix();
				gl.glTranslatef(_leftX, _bottomY, 0);
				_bmpBlockTemp.draw(gl);
				gl.glPopMatrix();
			}
			_cameraXTemp = _game.getCameraX();
			_cameraYTemp = _game.getCameraY();
		}
	}
	
	
	public boolean isAppear(){
		return _appear;
	}
	public float getWidth() {
		return _bmpBlockTemp.getWidth();
	}

	public float getHeight() {
		return _bmpBlockTemp.getHeight();
	}
	
	public void setDisappear(){
		_appear = false;
	}
	
	public void setShowComplete(){
		_showComplete = true;
		_length = _bmpBlockTemp.getWidth();
	}
	
	public boolean isShowComp(){
		return _showComplete;
	}
}

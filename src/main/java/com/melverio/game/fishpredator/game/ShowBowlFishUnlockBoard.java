/*
 * Shows a list of fish types one at a time on a button board that slides in from just past the 480
 * edge, rests for a while, slides back out, and then moves to the next type. When the list runs
 * out, the board and its button are hidden. init must be called before draw. draw runs calc
 * itself, so the animation advances only while draw is called, and the button's visibility is kept
 * in step with _appear.
 */
package com.melverio.game.fishpredator.game;

import com.melverio.game.basic.Button;
import com.melverio.game.basic.ButtonMng;
import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.fishpredator.R;
import com.melverio.game.global.Constants;
import com.melverio.game.global.ConstantsBowlfishUnlockTask;
import com.melverio.game.global.FishType;
import com.melverio.game.opengl.Bitmap;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class ShowBowlFishUnlockBoard {
	
	private static final int state_down = 0;
	private static final int state_wait = 1;
	private static final int state_up = 2;
	
	private Game _game;
	private ButtonMng _btnMng;
	private GLTextures _textures;
	
	private Button _btnBoard;
	
	private float _x;
	private float _y;
	
	private float _initY;
	private float _timeTemp;
	private float _deltaSpeed;

	private float _scale;
	
	private float _bottom;
	
	private float _btnHeight;
	private int _curUnlockIndex;
	
	private float _cameraX;
	private float _cameraY;
	
	private ArrayList<FishType> _types;
	private int _index;
	
	private boolean _appear;
	
	public ShowBowlFishUnlockBoard(Game game, GLTextures textures){
		_game = game;
		_textures = textures;
		
		_btnMng = game.getBtnMng();
		_btnBoard = game.getBtnMng().newButtonCenter(480 + _btnHeight/2, Constants.SCREEN_WIDTH/2.0f, 
				156, 156, R.id.btn_showbowlfishunlock_ok, Constants.SCREEN_WIDTH, 480);
		
		_btnHeight = textures.getGLTexture(156).height();
		
		_bottom = 480 - _btnHeight/2;
		// Sliding the full board height, which is the distance between _initY and _bottom, takes
		// 600 time units at this speed.
		_deltaSpeed = _btnHeight/600;
	}
	
	/**
	 * An empty list hides the board at once; otherwise the board starts off-screen on the first
	 * type, in the sliding-in state.
	 */
	public void init(ArrayList<FishType> types, float cameraX, float cameraY){
		_types = types;
		_index = 0;
		_cameraX = cameraX;
		_cameraY = cameraY;
		if(types.size()==0){
			_appear = false;
		}else{
			_appear = true;
			state = state_down;
			_initY = 480 + _btnHeight/2;
			_y = _initY;
			_x = Constants.SCREEN_WIDTH/2.0f;
			_btnBoard.fixXY(cameraX, cameraY);
			updateBmp(types.get(_index));
		}
		_btnBoard.setAppear(_appear);
	}
	
	private Bitmap _bmpTemp;
	private void updateBmp(FishType type){
		_bmpTemp = _game.getBmpStore().load(_textures, type.getBmpsSwimIndex()[3]);
		_curUnlockIndex = ConstantsBowlfishUnlockTask.getIndexByType(type);
		
		// Limits the fish to 40 units wide; for example, a rect width of 80 gives scale 0.5, and a
		// width of 40 or less keeps scale 1.
		float width = type.getFishRect()[3] - type.getFishRect()[2];
		
		if(width > 40){
			_scale = 40/width;
		}else{
			_scale = 1f;
		}
	}
	
	private int state;
	public void calc(){
		
		// A null entry in the list hides the board.
		if(_types.get(_index) == null){
			_appear = false;
			return;
		}
		
		switch(state){
		case state_down:{
			_y -= _deltaSpeed * _game.getLastSpanTime();
			if(_y < _bottom){
				_y = _bottom;
				state = state_wait;
			}
		}
		break;
		case state_wait:{
			_timeTemp += _game.getLastSpanTime();
			if(_timeTemp > 8000){//wait eight seconds
				state = state_up;
				_timeTemp = 0;
			}
		}
		break;
		case state_up:{
			_y += _deltaSpeed * _game.getLastSpanTime();
			if(_y > _initY){
				_y = _initY;
				// Going back to state_down starts the same slide-in cycle for the next type;
				// reaching the end of the list hides the board instead.
				state = state_down;
				
				_index ++;
				if(_types.size() == _index){
					_appear = false;
				}else{
					
					updateBmp(_types.get(_index));
				}
				
			}
		}
		break;
		}
	}
	
	
	public void draw(GL10 gl){
		if(_appear){
			// calc can set _appear to false, so it is checked again before anything is drawn, and
			// the button follows the same flag.
			calc();
			_btnBoard.setAppear(_appear);
			if(_appear){
				_btnBoard.setXY(_x, _y);
				_btnMng.drawBtns(gl, _btnBoard);
				
				//draw bowl fish bmp
				gl.glPushMatrix();
				// The fish is drawn 20 units off the board center in y, with the camera offset
				// added; the button gets the coordinates without that offset.
				_bmpTemp.drawFlip(gl, _cameraX + _x, _cameraY + _y - 20, false, _scale, _scale);
				gl.glPopMatrix();
			}
		}
		
		
	}

	public Button getBtnBoard() {
		return _btnBoard;
	}

	/**
	 * Recomputed from the fish type each time the shown type changes.
	 */
	public int getCurUnlockFishIndex() {
		return _curUnlockIndex;
	}

	
	
}

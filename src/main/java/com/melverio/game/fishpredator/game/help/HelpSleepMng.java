/*
 * Shows a repeated hint to tap the screen: a hand moves up and down above a wave that keeps
 * expanding and fading. The first time it is shown it also points an arrow and text at Nemo. init
 * counts how many times the hint was shown, up to 2, and setPreference saves that count. calc
 * advances the animation each frame and draw renders it. onTouch and draw together dismiss the
 * arrow and text and give control back.
 */
package com.melverio.game.fishpredator.game.help;

import android.view.MotionEvent;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.fishpredator.GameActivity;
import com.melverio.game.fishpredator.Preference;
import com.melverio.game.fishpredator.game.Game;
import com.melverio.game.global.Constants;
import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.unusual.BitmapBlock;

import javax.microedition.khronos.opengles.GL10;

public class HelpSleepMng {
	
	//----------------------------------------------------------------------
	private boolean _appear;//显示
	private float _xHand;
	private float _xWave;
	private float _alpha;
	private float _scale;
	private GameActivity _ac;
	private Game _game;
	private boolean _left;
	/**
	 * How many times the hint has been shown. It starts from the saved value and init stops
	 * counting at 2.
	 */
	private int _helpTime;
	private boolean _down;
	private float _yBottom;
	private float _yTop;
	private float _yTemp;
	private float _deltaY;
	private float _deltaAlpha;
	private float _deltaScale;
	private Bitmap _bmpHelpClickHand;
	private Bitmap _bmpHelpClickWave;
	private HelpArrow _arrow;
	private HelpStringShow _helpStr;
	private BitmapBlock _bmpHelpStr;
	private boolean _inControl;
	private boolean _resetHelpSleepWhenShowStr;
	
	public HelpSleepMng(Game game, GameActivity ac,GLTextures textures,int helpSleepTime){
		//入口
		_helpTime=helpSleepTime;
		_ac=ac;
		_game=game;
		_bmpHelpClickHand=_game.getBmpStore().load(textures, 93);
		_bmpHelpClickWave=_game.getBmpStore().load(textures, 94);
		
		//是否是左侧控制
		if(Preference.getControlMode(ac)==1){
			_left=true;
			//wave x ,hand x
			_xWave=Constants.SCREEN_WIDTH*0.3125f;
			_xHand=_xWave-27;
		}else{
			_left=false;
			_xWave=Constants.SCREEN_WIDTH-Constants.SCREEN_WIDTH*0.3125f;
			_xHand=_xWave+27;
		}
		// The hand moves between y 264 and 284 at 2.4 per frame, so each half of its travel takes
		// about 9 frames.
		_yBottom=264;
		_yTop=284;
		
		_deltaY=2.3999999f;
		// Each frame the wave loses 1/15 of its alpha, so it fades to 0 in 15 frames, and grows
		// 0.1 in scale.
		_deltaAlpha=0.06666667f;
		_deltaScale=0.099999994f;
		
		_arrow=new HelpArrow(game, textures);
		_helpStr=new HelpStringShow(game, textures);
		_bmpHelpStr = new BitmapBlock(textures , 106);
	}
	
	//----------------------------------------------------------------------
	public void setPreference(){
		//记录次数，存起来
		Preference.setHelpSleedFish(_ac, _helpTime);
	}
	
	/**
	 * Does nothing after the second showing. Only the first showing adds the arrow and text,
	 * placed 130 to the side of Nemo that is nearer the screen centre.
	 */
	public void init(){
		if(_helpTime!=2){
			_helpTime++;
			_appear=true;
				
			_scale=1;
			_alpha=1;
			_yTemp=_yTop;
			if(_helpTime==1){
				//初始化控制权限
				_inControl=true;
				_arrow.init(_game.getNemo().getX(), _game.getNemo().getY()+110, false);
				if(_game.getNemo().getX()>_game.getCameraX()+Constants.SCREEN_WIDTH/2f){
					_helpStr.init(_bmpHelpStr,_game.getNemo().getX()-130, _game.getNemo().getY()+110, 0);
				}else{
					_helpStr.init(_bmpHelpStr,_game.getNemo().getX()+130, _game.getNemo().getY()+110, 0);
				}
			}
		}
	}
	
	public void setDisappear(){
		_appear=false;
	}
	
	public void calc() {
		if(_appear){
			if(_down){
				_yTemp-=_deltaY;
				// Reaching the bottom counts as a tap: the wave restarts at full size and full
				// alpha.
				if(_yTemp<_yBottom){
					_yTemp=_yBottom;
					_down=false;
					
					//波浪弹
					_scale=1;
					_alpha=1;
				}
			}else{
				_yTemp+=_deltaY;
				if(_yTemp>_yTop){
					_yTemp=_yTop;
					_down=true;
				}
			}
			_alpha-=_deltaAlpha;
			if(_alpha<0){
				_alpha=0;
			}
			_scale+=_deltaScale;
		}
	}
	
	public void draw(GL10 gl){
		if(_appear){
			gl.glPushMatrix();
			// A fixed copy of the wave is drawn first. The fading, growing copy is scaled about
			// the same centre point.
			_bmpHelpClickWave.drawFlip(gl, _game.getCameraX()+_xWave, _game.getCameraY()+_yBottom+41, true);
			gl.glPopMatrix();
			
			
			gl.glPushMatrix();
			// All four channels are set to the same alpha so the wave fades as a whole. The colour
			// is reset to white afterwards so later drawing is not tinted.
			gl.glColor4f(_alpha , _alpha , _alpha , _alpha);
			gl.glTranslatef(_game.getCameraX()+_xWave, _game.getCameraY()+_yBottom+41, 0f);
			gl.glScalef(_scale , _scale, 1);
			gl.glTranslatef(-_bmpHelpClickWave.getWidth()/2f, -_bmpHelpClickWave.getHeight()/2f, 0f);
			_bmpHelpClickWave.draw(gl);

			gl.glColor4f(1 , 1 , 1 , 1);
			gl.glPopMatrix();
			
			
			//draw手
			gl.glPushMatrix();
			_bmpHelpClickHand.drawFlip(gl, _game.getCameraX()+_xHand, _game.getCameraY()+_yTemp, !_left);
			gl.glPopMatrix();
			
			_arrow.draw(gl);
			_helpStr.draw(gl);
			// Hiding is deferred from onTouch to the next draw, which also hands touch control
			// back.
			if(_resetHelpSleepWhenShowStr){
				_resetHelpSleepWhenShowStr=false;
				_helpStr.setDisappear();
				_arrow.setDisappear();
				_inControl=false;
			}
		}
	}
	
	public void onTouch(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// The first tap completes the text and the next tap dismisses it.
			if(_helpStr.isShowComp()){
				//本帖就消失
				_resetHelpSleepWhenShowStr=true;
			}else{
				_helpStr.setShowComplete();
			}
			break;
		}
	}
	
	public boolean inControl() {
		return _inControl;
	}
	
}

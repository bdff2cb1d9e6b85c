/*
 * Runs the in-game tutorial as a step machine held in _step. The host game calls calc every frame,
 * draw and drawFishs to render, and onTouch on taps. calc moves through the steps when game
 * conditions are met, such as Nemo swimming far enough or a help fish being eaten. It then calls
 * checkTouch, which handles the tap that onTouch flagged in _click. The help takes the player's
 * control away and gives it back at set points with lockControl and unlockControl, and tells the
 * game it owns touches through inHelpTouchCtl. It ends by giving Nemo two tools and clearing
 * openHelp.
 */
package com.melverio.game.fishpredator.game.help;

import android.view.MotionEvent;

import com.melverio.game.basic.Button;
import com.melverio.game.basic.ButtonMng;
import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.fishpredator.GameActivity;
import com.melverio.game.fishpredator.Preference;
import com.melverio.game.fishpredator.game.Game;
import com.melverio.game.fishpredator.sprite.HelpFish;
import com.melverio.game.fishpredator.tools.ToolsType;
import com.melverio.game.global.Constants;
import com.melverio.game.global.FishType;
import com.melverio.game.global.ViewsType;
import com.melverio.game.opengl.unusual.BitmapBlock;

import javax.microedition.khronos.opengles.GL10;

public class HelpMng {
	//通过Id区分
	private static final int step0_move = 0;
	/**
	 * Ids for _step. The run order is step0_wait, step0_move, step0_move2, step1_showControl,
	 * step2_hunt1 to step2_hunt3, step3_progress, step4_absorb1, step4_absorb2 and step6_endshow.
	 */
	private static final int step0_move2 = 1;
	
	private static final int step1_showControl = 2;
	private static final int step2_hunt1 = 3;
	private static final int step2_hunt2 = 4;
	private static final int step2_hunt3 = 5;
	private static final int step3_progress = 6;
	private static final int step4_absorb1 = 7;
	private static final int step4_absorb2 = 8;
	private static final int step6_endshow = 10;
	private static final int step0_wait = 11;
	
	/**
	 * Static flag, so it is shared by every instance. The constructor sets it, and it is cleared
	 * in calc once both tools are given after the end text. calc and draw do nothing while it is
	 * false.
	 */
	public static boolean openHelp;//开启教程
	private static final int btnSettingId = 222;
	//通过Id区分
	private static final int str_tryToMove = 0;
	/**
	 * Each string id indexes both str_bmp_texIndex and _bmpBlocks.
	 */
	private static final int str_goodJob = 1;
	private static final int str_changeControl = 2;
	private static final int str_tryHunt = 3;
	private static final int str_becomeStrThroughHunting = 4;
	private static final int str_skillAbsorb = 5;
	private static final int str_tryOtherProp = 6;
	
	private static final int[] str_bmp_texIndex = {95,96,97,98,99,100,101};
	private GameActivity _ac;
	private Game _game;
	private ButtonMng _btnMng;
	private BitmapBlock[] _bmpBlocks;
	
	/**
	 * _1fish is the target in the hunt lesson. _3fishs swim in for the absorb lesson, and only
	 * _3fishs[0] is watched to move the steps on.
	 */
	private HelpFish _1fish;
	private HelpFish[] _3fishs;
	private HelpStringShow[] _strShow;
	/**
	 * True while the tutorial owns touches and the player's touches should not steer Nemo. It is
	 * read through inHelpTouchCtl.
	 */
	private boolean _inControl;
	
	/**
	 * Tool hand-out stage: 0 is idle, 1 gives growup, 2 waits 600 ms, 3 gives rainbow, and 4 waits
	 * for _endShow to close the help.
	 */
	private int _giveTool;
	private int _giveToolTimeDelay;
	
	private HelpArrow _arrow;
	private int _step;
	/**
	 * Millisecond counter. In step0_move2 a value of 0 means the hide timer has stopped.
	 */
	private float _timeTemp;
	
	private boolean _touchMove;
	/**
	 * Set by onTouch and consumed, then cleared, by checkTouch at the end of calc, so a tap is
	 * handled inside the frame update.
	 */
	private boolean _click=false;
	
	private float _fixScale;
	
	/**
	 * The touch-move prompt coordinates are used without a camera offset. The absorb coordinates
	 * get the camera position added when they are used.
	 */
	private boolean _touchMoveArrowShow;
	private float _touchMoveArrowX;
	private float _touchMoveArrowY;
	private float _touchMoveStrX;
	private float _touchMoveStrY;
	private float _absorbArrowX;
	private float _absorbArrowY;
	private float _absorbStrX;
	private float _absorbStrY;
	
	private boolean _endShow;
	private Button _btnSetting;
	private boolean _passHelpMove;
	
	public HelpMng(Game game, GameActivity ac,GLTextures textures,boolean passHelpMove){
		_ac=ac;
		_game=game;
		_btnMng=game.getBtnMng();
		openHelp=true;
		
		_bmpBlocks=new BitmapBlock[str_bmp_texIndex.length];
		for(int i=0;i<str_bmp_texIndex.length;i++){
			_bmpBlocks[i]=new BitmapBlock(textures, str_bmp_texIndex[i]);
		}
		_1fish=new HelpFish(game,textures);
		_1fish.init(FishType.fish11, 0.28f, 1);
		_3fishs=new HelpFish[3];
		for(int i=0;i<_3fishs.length;i++){
			_3fishs[i]=new HelpFish(game,textures);
			_3fishs[i].init(FishType.fish11, 0.28f, 1);
		}
		// Nemo stays locked until the player has tapped away the "try to move" text.
		_game.getViewCtl().lockControl();
		_strShow=new HelpStringShow[2];
		_strShow[0]=new HelpStringShow(game, textures);
		_strShow[1]=new HelpStringShow(game, textures);
		_inControl=false;
		
		_giveTool=0;
		_giveToolTimeDelay=0;
		
		_arrow=new HelpArrow(game, textures);
		//位置变化
		_fixScale=Constants.ANIM_FIX_SCALE;
		
		// Control mode 0 puts the move arrow and text on the left and the absorb pointer on the
		// right, and mode 1 mirrors this. Any other mode hides the move arrow and centres the
		// text.
		if(Preference.getControlMode(ac)==0){
			_touchMoveArrowShow=true;
			_touchMoveArrowX=111;
			_touchMoveArrowY=270;
			_touchMoveStrX=222;
			_touchMoveStrY=270;
			_absorbArrowX=Constants.SCREEN_WIDTH-290;
			_absorbArrowY=120;
			_absorbStrX=_absorbArrowX+100;
		}else if(Preference.getControlMode(ac)==1){
			_touchMoveArrowShow=true;
			_touchMoveArrowX=Constants.SCREEN_WIDTH-111;
			_touchMoveArrowY=270;
			_touchMoveStrX=Constants.SCREEN_WIDTH-222;
			_touchMoveStrY=270;
			_absorbArrowX=290;
			_absorbArrowY=120; 
			_absorbStrX=_absorbArrowX-100;
		}else{
			_absorbArrowX=Constants.SCREEN_WIDTH-290;
			_absorbArrowY=120;
			_absorbStrX=_absorbArrowX+100;
			_touchMoveArrowShow=false;
			_touchMoveStrX=Constants.SCREEN_WIDTH/2f;
			_touchMoveStrY=240;
		}
		_absorbStrY=_absorbArrowY;
		
		// The settings button starts hidden and only appears once the change-control text has
		// fully shown.
		_btnSetting=_btnMng.newButtonCenter(Constants.SCREEN_WIDTH/2f+226, 243, 68, 69, btnSettingId, Constants.SCREEN_WIDTH, 480);
		_btnSetting.setAppear(false);
		_passHelpMove=passHelpMove;
		// Skipping the move lesson starts at step1_showControl with a click already pending.
		// Because _passHelpMove bypasses the text check in checkTouch, the first calc goes
		// straight to the hunt lesson.
		if(_passHelpMove){
			_step=step1_showControl;
			_click=true;
		}else{
			_step=step0_wait;
		}
	}
	
	public void calc() {
		if(openHelp){
			switch(_step){
			case step0_move:
				// Needs a tap (_touchMove) and a fully shown string before the player is allowed
				// to swim.
				if(_strShow[0].isShowComp()&&_touchMove){
					//开始计时
					_game.getViewCtl().unlockControl();
					_step=step0_move2;
					// Starts at 1 rather than 0, because 0 means the timer is stopped.
					_timeTemp=1;
					_game.getNemo().initHelpDis();
				}
				break;
			case step0_move2:
				if(_timeTemp!=0){
					// After about 1000 ms of accumulated frame time, the prompt and arrow fade out
					// while the player keeps swimming.
					if(_timeTemp>1000){
						_timeTemp=0;
						_strShow[0].setDisappear();
						if(_touchMoveArrowShow){
							_arrow.setDisappear();
						}
					}else{
						_timeTemp+=_game.getLastSpanTime();
					}
					
				}
				_game.getNemo().calcHelpDis();
				// Both conditions must hold: more than 400 of distance swum and more than 3000 ms.
				// Only then is Nemo stopped and the next prompt shown.
				if(_game.getNemo().getHelpDis()>400&&_game.getNemo().getHelpTime()>3000){
					_game.getViewCtl().lockControl();
					_game.getNemo().swim(0, 0);
					_inControl=true;
					
					// Positions are world coordinates, so the camera offset is added. The "good
					// job" text sits above the centre and the change-control text sits 53 left of
					// it, with a 300 delay.
					_strShow[0].init(_bmpBlocks[str_goodJob],_game.getCameraX()+Constants.SCREEN_WIDTH/2f, _game.getCameraY()+240+_strShow[0].getHeight(), 0);
					_strShow[1].init(_bmpBlocks[str_changeControl],_game.getCameraX()+Constants.SCREEN_WIDTH/2f-53, _game.getCameraY()+240, 300);
					_btnSetting.fixXY(_game.getCameraX(), _game.getCameraY());
					_step=step1_showControl;	
				}
				break;
			case step1_showControl:
					if(_strShow[1].isShowComp()){
						_btnSetting.setAppear(true);
					}
				break;
			case step2_hunt1:
					// getEnd turns true once the fish has finished its entry path, and only then
					// is the hunt prompt placed above the fish.
					if(_1fish.getEnd()){
						_step=step2_hunt2;
						_strShow[0].init(_bmpBlocks[str_tryHunt],_1fish.getX(), _1fish.getY()+100, 300);
					}				
				break;
			case step2_hunt3:
					if(_1fish.hasBeEatByNemo()){
						_strShow[0].setDisappear();
						_arrow.setDisappear();
						_game.getViewCtl().lockControl();
						_game.getNemo().swim(0, 0);
						_step=step3_progress;
						// Keeps the text on screen: the x is SCREEN_WIDTH-500 unless that would
						// push the left half off-screen. For example, with width 800 and a text
						// 400 wide, 300-200 is not negative, so the x is 300. With width 600 the
						// result would be -100, so the x becomes 200.
						_strShow[0].init(_bmpBlocks[str_becomeStrThroughHunting],_game.getCameraX()+(Constants.SCREEN_WIDTH-500-_bmpBlocks[str_becomeStrThroughHunting].getWidth()/2f<0?_bmpBlocks[str_becomeStrThroughHunting].getWidth()/2f:Constants.SCREEN_WIDTH-500),_game.getCameraY()+192+142,0);
						_arrow.init(_game.getCameraX()+290*_fixScale, _game.getCameraY()+210+192, true);
						_inControl=true;
					}
				break;
			case step4_absorb1:
					if(_3fishs[0].getEnd()){
						_step=step4_absorb2;
						_arrow.init(_game.getCameraX()+_absorbArrowX, _game.getCameraY()+_absorbArrowY, false);
						_strShow[0].init(_bmpBlocks[str_skillAbsorb],_game.getCameraX()+_absorbStrX, _game.getCameraY()+_absorbStrY, 0);
						// Releasing control lets the player's tap reach the absorb tool the arrow
						// points at.
						_inControl=false;
					}
				break;
			case step4_absorb2:
					if(_3fishs[0].hasBeEatByNemo()){
						_step=step6_endshow;
						// Eating the first absorb fish ends the lessons. The last text waits for a
						// tap in checkTouch.
						_strShow[0].init(_bmpBlocks[str_tryOtherProp],_game.getCameraX()+Constants.SCREEN_WIDTH/2f, _game.getCameraY()+240, 0);
						_arrow.setDisappear();
						_inControl=true;
					}
				break;
			case step0_wait:
				// Waits until the level banner is gone and more than 500 ms have passed before
				// showing the first prompt.
				_timeTemp += _game.getLastSpanTime();
				if (!_game.getLevelShowMng().isAppear() && _timeTemp > 500) {
					_timeTemp = 0;
					_step = step0_move;
					if (_touchMoveArrowShow) {
						_arrow.init(_touchMoveArrowX, _touchMoveArrowY, false);
						_arrow.setOnscreen();
					}
					_strShow[0].init(_bmpBlocks[str_tryToMove], _touchMoveStrX,
							_touchMoveStrY, 0);
					_strShow[0].setOnScreen();
					_inControl = false;
				}
				break;
			}
			// One stage runs per frame: growup is given, then a 600 ms pause, then rainbow. The
			// help closes only after the end text has been tapped (_endShow).
			if(_giveTool==1){
				_game.getNemo().showMindTianluo(ToolsType.growup, 3);
				_giveTool=2;
			}else if(_giveTool==2){
				_giveToolTimeDelay+=_game.getLastSpanTime();
				if(_giveToolTimeDelay>600){
					_giveTool=3;
				}
			}else if(_giveTool==3){
				_game.getNemo().showMindTianluo(ToolsType.rainbow, 3);
				_giveTool=4;
			}else if(_giveTool==4&&_endShow){
				openHelp=false;
			}
			checkTouch();
		}
	}
	
	/**
	 * In each tap-driven step, the first tap completes a text that is still animating and the
	 * second tap moves the step on.
	 */
	private void checkTouch(){
		if(_click){
			switch(_step){
			case step0_move:
				if(!_touchMove){
					_strShow[0].setShowComplete();
					_touchMove=true;
				}					
				break;
			case step1_showControl:
				if(_passHelpMove||_strShow[1].isShowComp()){
					_inControl=true;
					_game.getViewCtl().lockControl();
					_step=step2_hunt1;
					
					// The fish enters from the screen side away from Nemo. The second setLocus
					// value is derived from x values: Nemo's x ±200, kept at least 150 inside the
					// edge. For example, with camera 0, width 800 and Nemo at 600, the fish starts
					// at -dis and the value is 600-200=400.
					float dis=_1fish.getWidth()/2f;
					float fishX,fishY;
						if(_game.getNemo().getX()>=_game.getViewCtl().getCameraX()+Constants.SCREEN_WIDTH/2f){
						fishX=_game.getViewCtl().getCameraX()-dis;
						if(_game.getNemo().getX()-200-_game.getViewCtl().getCameraX()>150){
							fishY=_game.getNemo().getX()-200;
						}else{
							fishY=_game.getViewCtl().getCameraX()+150;
						}
					}else{
						fishX=_game.getViewCtl().getCameraX()+Constants.SCREEN_WIDTH+dis;
						if(_game.getViewCtl().getCameraX()+Constants.SCREEN_WIDTH-(_game.getNemo().getX()+200)>150){
							fishY=_game.getNemo().getX()+200;
						}else{
							fishY=_game.getViewCtl().getCameraX()+Constants.SCREEN_WIDTH-150;
						}
					}

					_1fish.setLocus(fishX, fishY, _game.getCameraY()+240, 0);
					_game.getNemo().showMind();
					_strShow[0].setDisappear();
					_strShow[1].setDisappear();
					_btnSetting.setAppear(false);
					_arrow.init(_1fish.getX(), _1fish.getY()+50, false);
				}else{
					_strShow[0].setShowComplete();
					_strShow[1].setShowComplete();
					_btnSetting.setAppear(true);
				}
				break;
			case step2_hunt2:
				if(_strShow[0].isShowComp()){
					_game.getViewCtl().unlockControl();
					_step=step2_hunt3;
					_inControl=false;
				}else{
					_strShow[0].setShowComplete();
				}
				break;
			case step3_progress:
				if(_strShow[0].isShowComp()){
					_step=step4_absorb1;
					// Gives four absorb items, then brings in three fish around Nemo to absorb.
					_game.getNemo().showMindTianluo(ToolsType.absorb, 4);
					_strShow[0].setDisappear();
					float fishx,fishy;
					// If Nemo is on the left half, the fish targets are random between
					// max(NemoX-140, left edge plus half a fish) and NemoX+80. For example, with
					// camera 0, width 800, Nemo at 200 and fish width 100, dis=0-350+50+800=500,
					// so fish 0 and fish 1 start 500 left of their targets and fish 2 goes from
					// 840 to 340.
					if(_game.getNemo().getX()<_game.getViewCtl().getCameraX()+Constants.SCREEN_WIDTH/2f){
						float dis=_game.getViewCtl().getCameraX()-(_game.getNemo().getX()+150)+_1fish.getWidth()/2f+Constants.SCREEN_WIDTH;
						float min=Math.max(_game.getNemo().getX()-140, _game.getViewCtl().getCameraX()+_1fish.getWidth()/2f);
						float max=_game.getNemo().getX()+80;
						fishx=min+_game.getRandom().nextFloat()*(max-min);
						fishy=min+_game.getRandom().nextFloat()*(max-min);
						_3fishs[0].setLocus(fishx-dis, fishx, _game.getNemo().getY()+70, 0);
						_3fishs[1].setLocus(fishy-dis, fishy, _game.getNemo().getY()-70, 0);
						_3fishs[2].setLocus(_game.getNemo().getX()+140+dis, _game.getNemo().getX()+140, _game.getNemo().getY(), 0);
						
					}else{
						float dis=_game.getNemo().getX()-150-(_game.getViewCtl().getCameraX()-_1fish.getWidth()/2f);
						float max=Math.min(_game.getNemo().getX()+140, _game.getViewCtl().getCameraX()+Constants.SCREEN_WIDTH-_1fish.getWidth()/2f);
						float min=_game.getNemo().getX()-80;
						fishx=min+_game.getRandom().nextFloat()*(max-min);
						fishy=min+_game.getRandom().nextFloat()*(max-min);
						_3fishs[0].setLocus(fishx+dis, fishx, _game.getNemo().getY()+70, 0);
						_3fishs[1].setLocus(fishy-dis, fishy, _game.getNemo().getY()-70, 0);
						_3fishs[2].setLocus(_game.getNemo().getX()-140-dis, _game.getNemo().getX()-140, _game.getNemo().getY(), 0);
					}
					
				}else{
					_strShow[0].setShowComplete();
				}
				break;
			case step6_endshow:
				if(_strShow[0].isShowComp()){
					// Closing the tutorial: the help fish are dropped from collision, the normal
					// fish count is set from Nemo's level, and the game timer is reset.
					_giveTool=1;
					_game.getViewCtl().unlockControl();
					_inControl=false;
					_endShow=true;
					_game.getColDec().setHelpfishNull();
					_game.getNormalFishNumCtl().changeNumBasedOnNemoLevel(_game.getNemo().getLevelIndex());
					
					_game.resetGamePassTime();
				}else{
					_strShow[0].setShowComplete();
				}
				break;
			}
			_click=false;
		}
	}
	
	/**
	 * Only ACTION_DOWN counts. In step1_showControl a press on the settings button opens the
	 * settings view and no click is queued.
	 */
	public void onTouch(MotionEvent event){
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			switch(_step){
			case HelpMng.step0_move:
			case HelpMng.step3_progress:
			case HelpMng.step6_endshow:
			case HelpMng.step2_hunt2:
				_click=true;
				break;
			case HelpMng.step1_showControl:
				if(_btnMng.onKeyDown(_btnSetting, event)==btnSettingId){
					_ac.goViewSettting(ViewsType.game);
				}else{
					_click=true;
				}
				break;
			}			
			break;
		}
	}

	public boolean inHelpTouchCtl() {
		return _inControl;
	}
	
	/**
	 * True only while the "try to move" prompt waits for its first tap.
	 */
	public boolean inHelpMoveCtl() {
		return _step==step0_move;
	}
	
	public void draw(GL10 gl){
		if(openHelp){
			_arrow.draw(gl);
			for(int i=0;i<_strShow.length;i++){
				_strShow[i].draw(gl);
			}
			_btnMng.drawBtns(gl, _btnSetting);
		}
	}
	
	public HelpFish[] getHelpFishs() {
		return _3fishs;
	}
	
	public HelpFish getHelpFish() {
		return _1fish;
	}

	/**
	 * While the hunt fish is visible, the arrow tracks its x.
	 */
	public void calcFishs() {	
		_1fish.calc();
		if(_1fish.isAppear()){
			_arrow.updatePos(_1fish.getX());
		}
		for(int i=0;i<_3fishs.length;i++){
			_3fishs[i].calc();
		}					
	}
	
	public void drawFishs(GL10 gl){
		_1fish.draw(gl);
		for(int i=0;i<_3fishs.length;i++){
			_3fishs[i].draw(gl);
		}
	}
}

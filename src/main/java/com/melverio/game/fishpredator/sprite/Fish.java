/*
 * Drives one fish sprite. init() builds the animation series and scales the configured hit shapes
 * for a level. After that, each frame calc() updates timers, steering, facing, animation and
 * position, and draw() renders the fish to match. A state machine of swim, eat, turn and being
 * eaten picks the animation: a turn swaps facing partway through, and being eaten shrinks the fish
 * toward its eater until resetAI() hides it. Sleep, electric stun, freeze slow and a punishment
 * sequence tied to Nemo add flags on top. init() must run before calc(), draw() or any rect
 * getter, because it allocates the arrays they read.
 */
package com.melverio.game.fishpredator.sprite;

import android.graphics.RectF;
import android.util.FloatMath;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.fishpredator.GameActivity;
import com.melverio.game.fishpredator.game.Game;
import com.melverio.game.fishpredator.game.MissionMng;
import com.melverio.game.fishpredator.tools.ToolsType;
import com.melverio.game.global.Constants;
import com.melverio.game.global.ConstantsFishParas;
import com.melverio.game.global.ConstantsMethod;
import com.melverio.game.global.ConstantsSpecialFishPara;
import com.melverio.game.global.FishType;
import com.melverio.game.global.Sounds;
import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.BitmapSeriesIdentical;
import com.melverio.game.opengl.Sprite;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

/**
 * The code tests this object with instanceof against Nemo, SleepFish, Maxfish, Yuer, Dianman and
 * Tianluo to vary its behaviour per kind of fish.
 */
public class Fish implements Sprite {

   
	protected int _id;
	
	protected GLTextures _textures;
	
	protected Game _game;
	
	protected Random _random;
	
	protected Nemo _nemo;
	
	protected BitmapSeriesIdentical _bmps_swim;
	protected BitmapSeriesIdentical _bmps_turn;
	protected BitmapSeriesIdentical _bmps_eat;
	public static final int state_swim = 0;
	public static final int state_eat = 1;
	public static final int state_turn = 2;
	public static final int state_beingEaten = 3;
	/**
	 * Holds one of the four state_ constants. updateFrame() switches on it, and isReadyToEat(),
	 * canBeEaten() and updatePos() read it.
	 */
	protected int state;
	
	/**
	 * Whichever series is active (swim, eat or turn); draw() renders this one.
	 */
	protected BitmapSeriesIdentical _bmps_cur;
	/**
	 * Set in init() as 0.69 raised to the number of levels below the type's maximum. For example,
	 * max level 4 and levelIds 2 give 0.69*0.69 ≈ 0.476.
	 */
	protected float _scale;
	
	//鱼的方向面向右
	protected boolean _appear;
	protected boolean _isFacingRight;
	
	/**
	 * True from flip() until the turn series finishes; isInFliping() reports it and it blocks new
	 * flips, stuns and pending sleep.
	 */
	protected boolean _isFacingRightTag;
	/**
	 * Set once facing has been swapped at the turn's middle frame, so the swap and x shift happen
	 * only once per turn.
	 */
	protected boolean _isFacingRightTag2;
	
	//移动
	protected float _x;
	protected float _y;
	
	protected float _speedX;
	protected float _speedY;
	
	/**
	 * Movement applied in the last updatePos(), after freeze scaling.
	 */
	protected float _deltaX;
	protected float _deltaY;
	
	/**
	 * _speedMax is the speed passed to init() and is used for punishment steering; _speedNormal is
	 * 65% of it.
	 */
	protected float _speedMax;
	protected float _speedNormal;
	
	protected float _width;
	protected float _height;
	
	//鱼被嘴吸碰撞die后的缩放效果
	protected float _dieScale;//当前尺寸
	protected float _dieDeltaScaleSpeed;//收缩速度
	/**
	 * Turns the spiral suck-in path on while being eaten; set by openSkillAbsorbDie() and cleared
	 * by resetAI() or when the shrink finishes.
	 */
	private boolean _openAbsorbDie = false;
	private float _absorbEndX;
	private float _absorbEndY;
	private float _absorbStartX;
	private float _absorbStartY;
	/**
	 * Radius and angle of the spiral around the eater's mouth; the angle's rate grows by
	 * _absorbDeltaDeltaDegree per span unit up to the limit.
	 */
	private float _absorbDis;
	private float _absorbDegree;
	private float _absorbDeltaDegree;
	private float _absorbDeltaDegreeLimit;
	private float _absorbDeltaDeltaDegree;
    
	/**
	 * Eat-animation frames below this index count as the biting part (see isInEatingFrame()).
	 */
	private int _eatMidBmpIndex;
	

	/**
	 * Once set by bomb(), calc() skips all updates unless the fish is being eaten.
	 */
	protected boolean _bomb = false;
	protected float _delayTime;
	protected float _delay;
	
	//左右移动边界
	protected float _limit_left;
	/**
	 * Filled by initLimitFishArea(); updatePos() resets the fish once its position leaves this
	 * box.
	 */
	protected float _limit_right;
	protected float _limit_top;
	protected float _limit_bottom;	

	private FishType _type;//鱼的类型 对应鱼图形加载
	
	protected int _level;//鱼的等级 级别用于分的
	protected int _levelIndex;//鱼的等级 对应基准值的等级 configdata 主要用作基准值的索引, 需要把它与level区分 否则索引fishlevels 的时候会超出范围
	
	/**
	 * Stretch factors for the electric overlay, relative to a 140 by 110 body.
	 */
	protected float _scaleStuckX;
	protected float _scaleStuckY;
	
	/**
	 * Offsets from the fish position, already scaled, for facing right: [0] and [1] are x left and
	 * right, [2] and [3] are y bottom and top. Getters mirror the x pair when facing left.
	 */
	protected float[] _mouseRect;
	protected float[] _bodyRect;
	protected float[] _fishCenter;
	protected float[] _fishMouseCenter;	//嘴巴中心

	/**
	 * Static, so it is shared by every fish; each constructor writes it again (2000 cooldown, 1500
	 * stun).
	 */
	protected static float _stuckTime;
	protected static float _stuckCDTime;
	
	/**
	 * Per-fish counters; only the cooldown counter advances in checkDebuff().
	 */
	protected float _stuckTimeTemp;
	protected float _stuckCDTimeTemp;
	
	protected boolean _stuckInCd;
	protected boolean _stuck;

	/**
	 * Static electric overlay series; each constructor replaces it with a new instance.
	 */
	protected static BitmapSeriesIdentical _bmpsElectric;
	
	protected Bitmap _bmpSleepSymbol;

	/**
	 * Frame of the turn series at which facing flips: half the length minus one, so a 12-frame
	 * turn swaps on frame 5.
	 */
	protected int _turnTagIndex;

	private int _curScore;
	/**
	 * Speed toward the camera centre, computed in checkPunishmentCtl() and applied in swimAI().
	 */
	private float _godPunishmentSx;
	private float _godPunishmentSy;
	
	protected boolean _showGodPunishment;//是否要上演惩罚动画
	protected boolean _inGodPunishment;//是否处于惩罚范围
	protected boolean _punishmentCtl;//是否在惩罚控制下
	/**
	 * Set through setEatNemoComp() on the eater once it has finished eating Nemo and lives remain;
	 * this starts the punishment flow in calc() and updatePos().
	 */
	protected boolean _eatNemoComp;
	
	/**
	 * Needs a game whose Nemo and random source already exist, because both are copied here;
	 * init() must still follow.
	 */
	public Fish(Game game, GLTextures textures){
		_game = game;
		_random = _game.getRandom();
		
		_nemo = _game.getNemo();
		
		_textures = textures;
		
		_stuckCDTime = 2000;
		_stuckTime = 1500;
		
		_bmpsElectric = new BitmapSeriesIdentical(textures, ConstantsSpecialFishPara.SHANDIAN_IDS, 51f);
		
		_bmpSleepSymbol = game.getBmpStore().load(_textures, 608);
		
	}
	
	public void initNemo(Nemo nemo) {
		_nemo = nemo;
	}

	/**
	 * levelIds indexes ConstantsFishParas.fishlevels and fishScore, so it must be in range for
	 * both. speedNormal becomes the maximum speed.
	 */
	public void init(FishType curType, float speedNormal,int levelIds) {
		_type = curType;
		_id = _game.getFishId();
		_bmps_swim = new BitmapSeriesIdentical(_textures, curType.getBmpsSwimIndex(), 100);
		// The eat and turn series exist only when the type supplies frame indices; eat() and
		// flip() use them without null checks.
		if (null!=curType.getBmpsEatIndex()) {
			_bmps_eat = new BitmapSeriesIdentical(_textures, curType.getBmpsEatIndex(), 100);
		}
		if(null!=curType.getBmpsTurnIndex()){
			_bmps_turn = new BitmapSeriesIdentical(_textures, curType.getBmpsTurnIndex(), 51);
		}
		_eatMidBmpIndex = curType.getEatmidBmpIndex();
		
		if (null!=curType.getFishMouseRect()) {
			// A type without a mouth rect leaves _mouseRect null, so getMouseRect() and the
			// mouth-centre getters must not be used on it.
			_mouseRect = new float[curType.getFishMouseRect().length];
		}
		
		if(null!=_bmps_turn){
			_turnTagIndex = _bmps_turn.getLength()/2-1;
		}
		
		_bodyRect = new float[curType.getFishRect().length];
		
		if (null!=curType.getFishCenter()) {
			_fishCenter = new float[2];
		}
		if (null!=curType.getFishMouseCenter()) {
			_fishMouseCenter = new float[2];
		}
		
		_bmps_cur = _bmps_swim;
		_speedMax = speedNormal;
		_speedNormal = speedNormal * 0.65f;
		
		state = state_swim;
		
		
		//读取等级配置
		_levelIndex = levelIds;
		// Each level below the maximum multiplies _scale by 0.69, so the highest level draws at
		// full size.
		int temp = levelIds;
		_scale = 1;
		while (curType.getMaxLevel()>temp) {
			_scale *= 0.69f;
			temp++;
		}
		
		
		// The rects and centres are converted after _scale is final, because initRect() and
		// initCenter() multiply by it.
		initLevel();
		
		//handle fish img config
		
		if (null!=_mouseRect) {
			initRect(_mouseRect,curType.getFishMouseRect());
		}
		
		// Order matters here: initWH() reads _bodyRect, initLimitFishArea() reads the width and
		// height, and the sleep symbol scale below reads _width.
		initRect(_bodyRect,curType.getFishRect());
		
		if (null!=_fishCenter) {
			initCenter(_fishCenter,curType.getFishCenter());
		}
		
		if (null!=_fishMouseCenter) {
			initCenter(_fishMouseCenter,curType.getFishMouseCenter());
		}
		
		initWH();
		
		initLimitFishArea();
		
		// resetAI() leaves the fish hidden with a fresh id.
		resetAI();
		
		_sleepSymbolScale = _width/100f;
	}

	/**
	 * Turns image-pixel coordinates into offsets from the image centre, scaled. For example, with
	 * a 200-wide image, scale 0.5 and source[0]=40, the result is 20-50=-30. Entries 2 and 3 are
	 * offset by the image height instead.
	 */
	protected void initRect(float[] target,float[] source){
        target[0] = source[0] * _scale - _bmps_swim.getWidth() * _scale/ 2;
        target[1] = source[1] * _scale - _bmps_swim.getWidth() * _scale/ 2;
        
        target[2] = source[2] * _scale - _bmps_swim.getHeight() * _scale/ 2;
        target[3] = source[3] * _scale - _bmps_swim.getHeight() * _scale/ 2;
	}
	
	/**
	 * Same conversion as initRect() for a single point: x is measured from the image centre's x, y
	 * from its y.
	 */
	protected void initCenter(float[] target,float[] source){
		target[0] = source[0] * _scale - _bmps_swim.getWidth() * _scale/ 2;
		target[1] = source[1] * _scale - _bmps_swim.getHeight() * _scale/ 2;
	}

	/**
	 * With a body 70 wide the stun overlay is scaled by 70/140 = 0.5 horizontally.
	 */
	protected void initWH(){
		_width = _bodyRect[1] - _bodyRect[0];
		_height = _bodyRect[3] - _bodyRect[2];
		
		_scaleStuckX = _width/140;
		_scaleStuckY = _height/110;
	}

	/**
	 * The allowed box is the 1000 by 720 area widened by half the fish on each side. For example,
	 * width 100 and height 60 give x from -50 to 1050 and y from -30 to 750.
	 */
	protected void initLimitFishArea(){
        _limit_left =  -_width/2f;
        _limit_right = 1000f - _limit_left;
        _limit_bottom = -_height/2f;
        _limit_top = 720f - _limit_bottom;
	}
	
	public  float getWidth(){
		return _width;
	}
	public float getHeight(){
		return _height;
	}

	/**
	 * The level index maps to the level used for scoring and comparison; the two are kept apart
	 * because fishlevels is indexed by _levelIndex.
	 */
	protected void initLevel() {
		_level = ConstantsFishParas.fishlevels[_levelIndex];
	}	
	

	/**
	 * Returns the fish to a hidden, swimming, unstunned, awake state. It also takes a new id, so
	 * any fish that stored the old id in _beEatId sees the change in draw() and drops its eat
	 * animation.
	 */
	public void resetAI() {
		
		_punishmentCtl = false;
		_eatNemoComp = false;
		
		_showGodPunishment = false;
		_inGodPunishment = false;
		
		_openAbsorbDie = false;
		
		_appear = false;
		// Shrink rate while being eaten: at 1/300 per span unit, _dieScale goes from 1 to 0 over
		// 300 units.
		_dieDeltaScaleSpeed = 1/300f;
		
		_isFacingRightTag2 = false;
		_isFacingRightTag=false;
		
		_dieScale = 1;
		
		state = state_swim;
		_bmps_cur = _bmps_swim;
		_id = _game.getFishId();
		
		_stuckTimeTemp = 0;
		_stuckCDTimeTemp = 0;
		
		_stuckInCd = false;
		_stuck = false;
		
		_sleepTemp = false;
		_sleep = false;
		
		_skill_freeze = false;
	}

	/**
	 * Order per frame: punishment check, then either the punishment animation alone, or debuffs,
	 * steering and, while shown, flip, animation and movement.
	 */
	@Override
	public void calc() {
		// Steering toward the view is chosen only once, after this fish has eaten Nemo and been
		// marked for punishment, and before the animation starts.
		if(_eatNemoComp&&_inGodPunishment&&!_punishmentCtl){
			if(!_showGodPunishment){
				checkPunishmentCtl();
			}
		}
		
		if(_showGodPunishment){
			_game.getGodPunishment().calc();
			
		}else{
			if(_bomb&&state!=state_beingEaten){
				return;
			}
			
			checkDebuff();
			
            swimAI();

            if (_appear) {

            	checkIfFlp();

                updateFrame();

                updatePos();
            }
		}

		
        
	}

	/**
	 * If the fish is outside the camera view by half its size, it steers at _speedMax toward the
	 * view centre. For example, from (0,0) toward (400,240), dis ≈ 466.5 and x speed ≈
	 * 0.857*_speedMax. A Maxfish checks only the edge behind it and starts the punishment at once
	 * otherwise.
	 */
	private void checkPunishmentCtl() {
		if(!(this instanceof Maxfish)){
			if((_x<_game.getCameraX()+_width/2)||(_x>_game.getCameraX() + Constants.SCREEN_WIDTH - _width/2)
				||(_y<_game.getCameraY()+_height/2)||(_y>_game.getCameraY()+480f-this._height/2)){
				float dis = ConstantsMethod.distance(_x, _y, _game.getCameraX()+Constants.SCREEN_WIDTH/2f, _game.getCameraY()+240f);
				_godPunishmentSx = ((_game.getCameraX()+Constants.SCREEN_WIDTH/2f)-_x)/dis*_speedMax;
				_godPunishmentSy = ((_game.getCameraY()+240f)-_y)/dis*_speedMax;			
				_punishmentCtl = true;
			}
		}else{
			if ((_isFacingRight&&_x < _game.getCameraX() + _width / 2)||
					(!_isFacingRight&&_x > _game.getCameraX() + Constants.SCREEN_WIDTH - _width / 2)) {
				float dis = ConstantsMethod.distance(_x, _y, _game.getCameraX()+Constants.SCREEN_WIDTH/2f, _game.getCameraY()+240f);
				_godPunishmentSx = ((_game.getCameraX()+Constants.SCREEN_WIDTH/2f)-_x)/dis*_speedMax;
				_godPunishmentSy = ((_game.getCameraY()+240f)-_y)/dis*_speedMax;				
				_punishmentCtl = true;
			} else {
				setGodPunishment();
			}
		}
		
	}

	/**
	 * Advances stun cooldown, sets the freeze factor (0.2 while the freeze tool is active, else
	 * 1), starts pending sleep and animates the sleep symbol.
	 */
	private void checkDebuff() {
		
		if(_stuckInCd){
			_stuckCDTimeTemp+=(float)_game.getLastSpanTime();
			
			if(_stuckCDTimeTemp>_stuckCDTime){
				_stuckInCd = false;
			}	
		}
		
		if(_game.getToolsFunc().inFreezeSlow()){
			_freezeSpeedScale = 0.2f;
		}else{
			_freezeSpeedScale = 1f;
		}
		
		// A pending sleep waits until no turn or eat animation is running, so sleep() does not cut
		// either short.
		if(_sleepTemp&&!isInFliping()&&state!=state_eat){
			_sleepTemp = false;
			sleep();
			sleepSymbolReset();
		}else if(_sleep){
			float tempTime = _game.getLastSpanTime();
			_sleepTimeTemp -= tempTime;
			_sleepTurnTimeTemp += tempTime;
			
			if(_game.getHelpSleepMng() != null){
				// The sleep timer starts at 10000, so this fires once Nemo has slept 500 units,
				// and only once, guarded by Nemo's one-time flag.
				if(_sleepTimeTemp < 9500){
					if(this instanceof Nemo){
						if(_nemo.showSleepOneTime()){
							_nemo.setShowSleepOnetime();
							_game.getHelpSleepMng().init();
						}
					}
				}
			}
				    	
			if(_sleepSymbolRight){
				_sleepSymbolX += _sleepSymbolSpeed * tempTime;
			}else{
				_sleepSymbolX -= _sleepSymbolSpeed * tempTime;
			}
			
			_sleepSymbolY += _sleepSymbolSpeed * tempTime;
			
			// The symbol drifts upward and changes horizontal direction every 500 units, giving a
			// zigzag.
			if(_sleepTurnTimeTemp>_sleepSymbolTurnTime){
				_sleepTurnTimeTemp = 0;
				_sleepSymbolRight = (_sleepSymbolRight)?false:true;
			}
			
			// Alpha rises at 1/620 per unit (about 620 units to full), holds for 200, fades out,
			// then sleepSymbolReset() restarts the cycle from the fish.
			switch(_sleepSymbolState){
			case sleepSymbolState_appear:
				_sleepSymbolAlpha += tempTime * _sleepSymbolAlphaSpeed;
				if(_sleepSymbolAlpha>1f){
					_sleepSymbolAlpha=1f;
					_sleepAlphaTimeTemp = 0f;
					_sleepSymbolState = sleepSymbolState_wait;
				}
				break;
			case sleepSymbolState_wait:
				_sleepAlphaTimeTemp += tempTime;
				if(_sleepAlphaTimeTemp>_sleepSymbolAlphaWaitTime){
					_sleepAlphaTimeTemp = 0f;
					_sleepSymbolState = sleepSymbolState_disappear;
				}
				break;
			case sleepSymbolState_disappear:
				_sleepSymbolAlpha -= tempTime * _sleepSymbolAlphaSpeed;
				if(_sleepSymbolAlpha<0f){
					_sleepSymbolAlpha=0f;
					_sleepAlphaTimeTemp = 0f;
					sleepSymbolReset();
				}
				break;	
			}
			
			checkSleepFishEnd();
		}
	}
	
	/**
	 * When the sleep timer runs out, a fish other than SleepFish plays its eat animation and a
	 * SleepFish is released at its mouth, facing the same way.
	 */
	protected void checkSleepFishEnd(){
		if(_sleepTimeTemp<0){
			_sleepTimeTemp = 0;
			if(!(this instanceof SleepFish)){
				eat();
				_game.getSpecialFishMng().getSleepFish().outOfFishBody(this.getEatAttractX(), this.getEatAttractY(),this._isFacingRight);
				GameActivity.playSound(Sounds.Outsleepfish);
			}
			_sleep = false;
		}
	}
	
	/**
	 * Stops movement and clears any stun; the state is forced to swim. The timer counts down from
	 * _sleepTime.
	 */
	protected void sleep(){
		resetSpeed();
		_sleep = true;
		_stuck = false;
		state = state_swim;//避免在眩晕的情况进入睡眠
		_sleepSymbolSpeed = 0.05f*_sleepSymbolScale;
		_sleepTimeTemp = _sleepTime;
	}
	
    public void resetSpeed() {
        _speedX = 0;
        
        _speedY = 0;
    }

	/**
	 * A zero x speed never triggers a turn. A fish being eaten or already turning keeps its
	 * facing.
	 */
	protected void checkIfFlp() {
		if(!isBeingEaten()&&!isInFliping()){
		     if ((_speedX > 0 && !_isFacingRight)||(_speedX < 0 && _isFacingRight)) {
		     	flip(); 
		     }
		}
		
	}

	/**
	 * A fish being eaten is not moved, because draw() places it relative to its eater.
	 */
	protected void updatePos() {
        if (_appear) {
        	if(isBeingEaten()){
        		return;
        	}
        	
        	float span = _game.getLastSpanTime();
        	
        	// The freeze skill replaces this frame's factor with 0.5; checkDebuff() sets it again
        	// on the next calc().
        	if(_skill_freeze){
        		_freezeSpeedScale = 0.5f;
        	}
        	        	
        	_deltaX = _speedX * span * _freezeSpeedScale;
            _deltaY = _speedY * span * _freezeSpeedScale;
            // Each relangSlow() call adds 0.2 per span unit to y for a single frame, because the
            // flag is cleared here.
            if(_relangSlow){
            	_deltaY += (relang_causeSy * span);
            	_relangSlow = false;
            }
            
            _x += _deltaX;
            _y += _deltaY;
            
            // During punishment steering, the punishment animation starts as soon as the fish is
            // fully inside the 480-high camera view.
            if(_eatNemoComp&&_inGodPunishment&&!_showGodPunishment){
            	if((_x > _game.getCameraX() + _width / 2)&&(_x < _game.getCameraX() + Constants.SCREEN_WIDTH - _width / 2)&&(_y > _game.getCameraY() + _height / 2)&&(_y < _game.getCameraY() + 480f - _height / 2)){
            		setGodPunishment();
            	}
            }else if(!_inGodPunishment){
            	if(_x < _limit_left || _x > _limit_right || _y < _limit_bottom || _y > _limit_top) {
	                // A sleeping fish that leaves the area also resets the SleepFish tied to it.
	                if(isInSleepState()){
	                	_game.getSpecialFishMng().getSleepFish().reset();
	                }
	                resetAI();
            	}
            }
            
           
               
        }
    }
	
	public void setEatNemoComp(){
		_eatNemoComp = true;
	}
	
    /**
     * Moves the active animation forward and handles state changes: the end of an eat, the middle
     * and end of a turn, and the shrink after being eaten.
     */
    protected void updateFrame() {

    	long span = _game.getLastSpanTime();
        
    	// While stunned only the electric overlay animates; swim and turn frames stay frozen, but
    	// eating and being eaten continue.
    	if(_stuck){
    		_bmpsElectric.updateFrame(_game.getGameTime());
    		if(!(state == state_eat || state == state_beingEaten)){
    			return;
    		}
    	}
    	
        switch (state) {
        case state_swim:
        	_bmps_cur = _bmps_swim;
        	_bmps_cur.updateFrame(_game.getGameTime());
        	break;
        case state_eat:
        	_bmps_cur = _bmps_eat;
        	_bmps_cur.setFrame(span);
            // The fish goes back to swim and updates again at once, so _bmps_cur is the swim
            // series before the next getRect().
            if (_bmps_cur.completeOneTurn(span)) {
            	state = state_swim;
            	updateFrame();//update for next Fish update,in order to avoid getRect eror
            	
            }
        	break;
        case state_turn:
        	_bmps_cur = _bmps_turn;
        	_bmps_turn.setFrame(span);
        	if(!_isFacingRightTag2&&_bmps_cur.getCurIndex()==_turnTagIndex){
        		_isFacingRight = !_isFacingRight;
        		_isFacingRightTag2 = true;
        		if(_isFacingRight){
        			// Mirroring happens about _x, so shifting x by twice the centre offset keeps
        			// the body centre in place. For example, with a centre offset of -10, turning
        			// right moves x by -20. Fish types that can turn need a centre.
        			_x += (_fishCenter[0]*2);
        		}else{
        			_x -= (_fishCenter[0]*2);
        		}
        	}else{
        		if (_bmps_cur.completeOneTurn(span)) {
        			state = state_swim;
        			updateFrame();//update for next Fish update,in order to avoid getRect eror
        			_isFacingRightTag2 = false;
        			_isFacingRightTag = false;
        		}
        	}
        	break;
        case state_beingEaten:
        	_dieScale -= span * _dieDeltaScaleSpeed;
        	
        	//吸入的动画特效 高级技能启用
        	if (_openAbsorbDie) {
				// The spiral's angular speed ramps up to 0.0045 and the angle shrinks by it each
				// frame. The radius loses 5% per frame while the centre follows Nemo's mouth.
				if (_absorbDeltaDegree < _absorbDeltaDegreeLimit) {
					_absorbDeltaDegree += _absorbDeltaDeltaDegree * _game.getLastSpanTime();
				}
				if (_absorbDeltaDegree > _absorbDeltaDegreeLimit) {
					_absorbDeltaDegree = _absorbDeltaDegreeLimit;
				}
				_absorbDegree -= _absorbDeltaDegree*_game.getLastSpanTime();
				
				_absorbEndX = _nemo.getMouseCenterX();
				_absorbEndY = _nemo.getMouseCenterY();
				
				_absorbDis *= 0.95f;
				
				_absorbStartX = FloatMath.cos(_absorbDegree)*_absorbDis+_absorbEndX;
				_absorbStartY = FloatMath.sin(_absorbDegree)*_absorbDis+_absorbEndY;

			}
        	
			if(_dieScale<0){
				 _dieScale = 0;
				 _openAbsorbDie = false;
				 
				 // Nemo gets the ice fish effect only if Nemo is still the eater (its id
				 // unchanged) and is not being eaten itself.
				 if((_beEatFish instanceof Nemo)&&(_type == FishType.icefish)&&(_beEatId == _nemo.getId())&&(!_nemo.isBeingEaten())){
					 _nemo.eatIceFish();
				 }
				
            	// When Nemo itself has been eaten: time mode ends the game with a win, a Yuer
            	// eater ends the game with false, and otherwise the eater is marked for punishment
            	// while lives remain.
            	if(this instanceof Nemo){
            		if(MissionMng.timeMode){
            			_game.getNemo().winGame();
            			_game.setIsGameOver(true);
                        return;
            		}else{
	            		if(_beEatFish instanceof Yuer)
	            		{
	            			resetAI();
	            			_game.setIsGameOver(false);
	            			return;
	            		}else{
	                		if (!_game.getLifeMng().isOver()) {
	                			resetAI(); 
	                			 _beEatFish.setEatNemoComp();
	                		}else{
	                			resetAI();
	                		}
	            		}
            		}
            		
            	}else{
            		resetAI();
            	}
                 
            }

        	break;
        }
    }

	protected boolean _relangSlow;
	
	private static final int sleepSymbolState_appear = 0;
	private static final int sleepSymbolState_wait = 1;
	private static final int sleepSymbolState_disappear = 2;
	
	private static final float _sleepSymbolAlphaWaitTime = 200;
	private static final float _sleepSymbolAlphaSpeed = 1/620f;
	private static final float _sleepSymbolTurnTime = 500;
    
    //技能
    protected boolean _skill_freeze;
    protected float _freezeSpeedScale;
    
    protected float _sleepTimeTemp;
    protected float _sleepTurnTimeTemp;
    protected float _sleepSymbolAlpha;
    protected float _sleepAlphaTimeTemp;
    protected float _sleepSymbolX;
    protected float _sleepSymbolY;
    private boolean _sleepSymbolRight;
    private int _sleepSymbolState;
    protected float _sleepSymbolScale;
    protected float _sleepSymbolSpeed;
    protected boolean _sleep;
    
    protected boolean _sleepTemp;
    
	/**
	 * True for the whole turn, from flip() until the turn series completes.
	 */
	protected boolean isInFliping() {
		return _isFacingRightTag;
	}
	
	/**
	 * Restarts the turn series and enters state_turn; requests during a turn are ignored.
	 */
	protected void flip() {
		if(!_isFacingRightTag){
			_bmps_turn.resetCount();
			_isFacingRightTag = true;
			state = state_turn;
		}

	}
	
	protected final static float relang_causeSy = 0.2f;
	protected float _relang_causeSy;

	@Override
	public void draw(GL10 gl) {

		// The punishment animation replaces the fish's own drawing, and the fish resets once that
		// animation stops appearing.
		if(_showGodPunishment){
			if(!_game.getGodPunishment().isAppear()){
				resetAI();
			}
			_game.getGodPunishment().draw(gl);
			
		}else{
	        if (_appear) {
	        	if(state == state_beingEaten){
	        		// If the eater is itself being eaten or has been reset (its id changed), this
	        		// fish stops its death animation: SleepFish just hides, others reset.
	        		if((_beEatFish.isBeingEaten())||(_beEatId != _beEatFish.getId())){
	        			if(this instanceof SleepFish){
	        				_appear = false;
	        				return;
	        			}
	        			resetAI();
	        			return;
	        		}
	        		if (_openAbsorbDie) {
						gl.glPushMatrix();
						_bmps_cur.drawFlip(gl, _absorbStartX, _absorbStartY, _isFacingRight, _scale*_dieScale);
						gl.glPopMatrix();
					} else {
						gl.glPushMatrix();
						// This translate-scale-translate shrinks the fish around the eater's mouth
						// point, so it shrinks toward the mouth as _dieScale falls.
						gl.glTranslatef(_beEatFish.getEatAttractX(), _beEatFish.getEatAttractY(), 0f);
						gl.glScalef(_dieScale, _dieScale, 1f);
						gl.glTranslatef(-_beEatFish.getEatAttractX(), -_beEatFish.getEatAttractY(), 0f);
						gl.glTranslatef(_x - _bmps_cur.getWidth() / 2 * _scale,
								_y- _bmps_cur.getHeight() / 2 * _scale,0);
						gl.glScalef(_scale, _scale, 1f);
						_bmps_cur.draw(gl);
						
						gl.glPopMatrix();
					}
	        	}else{
	        		gl.glPushMatrix();
	        		_bmps_cur.drawFlip(gl, _x,_y,_isFacingRight, _scale);
	        		gl.glPopMatrix();
	        		
	                if(_stuck){
	                	gl.glPushMatrix();

	                	_bmpsElectric.drawFlip(gl, _x, _y,_isFacingRight, _scaleStuckX, _scaleStuckY);
	                	gl.glPopMatrix();
	                }
	        	}

                if(_sleep){
                	gl.glPushMatrix();
                	
                	// The same alpha goes into all four colour channels to fade the symbol. White
                	// is restored afterwards so later draws are not tinted.
                	gl.glColor4f(_sleepSymbolAlpha, _sleepSymbolAlpha, _sleepSymbolAlpha, _sleepSymbolAlpha);

                	_bmpSleepSymbol.drawFlip(gl, _sleepSymbolX, _sleepSymbolY,true, _sleepSymbolScale);
                	
                	gl.glColor4f(1f, 1f, 1f, 1f);
                	gl.glPopMatrix();
                }
                
	        }
		}

	}
	
	/**
	 * The base version only applies the punishment steering speed, and only before the punishment
	 * animation begins.
	 */
	protected void swimAI() {
		if(_inGodPunishment){
			if(!_showGodPunishment){
				if(_punishmentCtl){
					_speedX = _godPunishmentSx;
					_speedY = _godPunishmentSy;
				}
			}
		}
	}

	@Override
	public void getRect(RectF result) {
        result.bottom = _bodyRect[2] + _y;
        result.top = _bodyRect[3] + _y;
        if (_isFacingRight) {
        	result.left = _bodyRect[0] + _x;
        	result.right = _bodyRect[1] + _x;
        } else {
            result.left = _x - _bodyRect[1];
            result.right = _x - _bodyRect[0];
        }
        
		
	}
	
	public void getMouseRect(RectF result) {
		result.bottom = _mouseRect[2] + _y;
		result.top = _mouseRect[3] + _y;
        if (_isFacingRight) {
        	result.left = _mouseRect[0] + _x;
        	result.right = _mouseRect[1] + _x;
        } else {
            result.left = _x - _mouseRect[1];
            result.right = _x - _mouseRect[0];
        }
        
	}
	
	public float getX(){
		return _x;
	}
	
	public float getY(){
		return _y;
	}
	
	/**
	 * The mouth point that eaten fish shrink toward and where a SleepFish is released, mirrored in
	 * x by facing.
	 */
	public float getEatAttractX() {
		return  (_isFacingRight?(_fishMouseCenter[0]+_x):(_x-_fishMouseCenter[0]));
	}
	
	public float getEatAttractY() {
		return _fishMouseCenter[1]+_y;
	}
	
	/**
	 * Midpoint of the mirrored mouth rect, used as the spiral target and for eat distance.
	 */
	public float getMouseCenterX() {
		return  (_isFacingRight?((_mouseRect[0]+_x+_mouseRect[1]+_x)/2):((_x-_mouseRect[1]+_x-_mouseRect[0])/2));
	}
	
	public float getMouseCenterY() {
		return ((_mouseRect[2]+_y+_mouseRect[3]+_y)/2);
	}

	@Override
	public boolean isAppear() {
		return _appear;
	}
	
	public int getLevel() {
		return _level;
	}
	
	public int getLevelIndex() {
		return _levelIndex;
	}

	public boolean isReadyToEat() {
		// Ready to eat only when shown, not turning, not being eaten, not stunned, not asleep or
		// pending sleep, and not under punishment.
		return _appear && !_isFacingRightTag && (state!=state_beingEaten)&& !_stuck  && !_sleep && !_sleepTemp && !_inGodPunishment;
	}

	/**
	 * If the fish passed in is a Nemo, this fish is marked for punishment and any sleep is
	 * cancelled, including its SleepFish. If another fish, other than a SleepFish, is asleep, this
	 * fish gets a pending sleep.
	 */
	public void eatCheck(Fish nemo) {
		if(nemo instanceof Nemo){
			_inGodPunishment = true;
			if(_sleep||_sleepTemp){
    			_game.getSpecialFishMng().getSleepFish().reset();
    			_sleepTemp = false;
    			_sleep = false;
    		}
		}else{
			if(!(nemo instanceof SleepFish)){
				if(nemo.isInSleepState()){
					sleepTemp();
				}
			}	
		}
		
	}
	
	/**
	 * Clamps the Nemo image position so Nemo fits fully inside the view, starting from this fish's
	 * position. It then hands both sprites to the punishment animation.
	 */
	private void setGodPunishment(){
		float nemoX = _x;
		float nemoY = _y;
		
		if(nemoX < _game.getCameraX() + _nemo.getWidth() / 2){
			nemoX = _game.getCameraX() + _nemo.getWidth() / 2;
		}else if(nemoX > _game.getCameraX() + Constants.SCREEN_WIDTH - _nemo.getWidth() / 2){
			nemoX = _game.getCameraX() + Constants.SCREEN_WIDTH - _nemo.getWidth() / 2;
		}
		if(nemoY < _game.getCameraY() + _nemo.getHeight() / 2){
			nemoY = _game.getCameraY() + _nemo.getHeight() / 2;
		}else if(nemoY > _game.getCameraY() + 480f-_nemo.getHeight()/2){
			nemoY = _game.getCameraY() + 480f - _nemo.getHeight() / 2;
		}
		
		_game.getGodPunishment().showGodPunishment(this._bmps_swim, _isFacingRight, _x, _y, _scale, _nemo.getBmpsSwim(), _nemo.isFaingRight(), nemoX, nemoY, _nemo.getScale());
		_showGodPunishment = true;
	}

	/**
	 * Requires an eat series; a type without eat frames would fail here.
	 */
	public void eat() {
		_bmps_eat.resetCount();
		state = state_eat;
	}
	
	public boolean canBeEaten(){
		return _appear && state != state_beingEaten&&!_inGodPunishment;
	}
	
	public boolean isBeingEaten(){
		return state == state_beingEaten;
	}

	/**
	 * Stores the eater and its current id so draw() can detect a reset eater. Only a Nemo eater
	 * earns score: the map and level base score is boosted by the chain hit bonus and shown 20
	 * units above the fish.
	 */
	public void beEaten(Fish beEatFish) {
		_sleepTemp = false;
		_sleep = false;
		
		_beEatId = beEatFish.getId();
		_beEatFish = beEatFish;
		
		state = state_beingEaten;
		
		if((_beEatFish instanceof Nemo)){
			_curScore = _game.getChainHit().getScoreAfterBonus(ConstantsFishParas.fishScore[Game._mapIndex][_levelIndex]);
			_game.getShowScoreMng().showScore(getX(), getY() + 20, _curScore,1);
			_game.getChainHit().addHit();
            if (_game.getUpgradeMng() != null) {
            	_game.getUpgradeMng().eat(_levelIndex);
            }
            _game.getScoreMng().addScore(_curScore);
            _game.getFishNumCountMng().addFish(_type);
		}
        
	}
	
	/**
	 * Distance from this fish's position to the eater's mouth centre.
	 */
	public float getBeEatDistance(Fish nemo) {
        float xx = nemo.getMouseCenterX();
        float yy = nemo.getMouseCenterY();

        return  ConstantsMethod.distance(_x, _y, xx, yy);
	}

	protected Fish _beEatFish;
	protected int _beEatId;
	
	public int getId() {
		return _id;
	}

	public boolean isInEatingFrame() {
		// True only during the early frames of the eat animation, before the configured middle
		// frame.
		return state == state_eat&&_bmps_eat.getCurIndex()<_eatMidBmpIndex;
	}
	
	public int getState(){
		return state;
	}

	public boolean isFaingRight() {
		return _isFacingRight;
	}

	/**
	 * A stun cannot start while already stunned, during the cooldown, or mid-turn.
	 */
	public void electStuck() {
		if(!_stuck&&!_stuckInCd&&!isInFliping()){
			_stuck = true;
		}
		
	}

	public void relangSlow() {
		_relangSlow = true;
		
	}

	/**
	 * The symbol starts at 40% of the width ahead of the fish, 18% of the height plus half the
	 * symbol above, and first drifts away from the facing side.
	 */
	protected void sleepSymbolReset() {
		_sleepSymbolAlpha = 0;
		_sleepSymbolState = sleepSymbolState_appear;
		_sleepSymbolRight = _isFacingRight?false:true;
		
		_sleepAlphaTimeTemp = 0;
		_sleepTurnTimeTemp = 0;
		
		if(_isFacingRight){
			_sleepSymbolX = _x + _width*0.4f;
		}else{
			_sleepSymbolX = _x - _width*0.4f;
		}

		_sleepSymbolY = _y + _height*0.18f+_bmpSleepSymbol.getHeight()*_sleepSymbolScale/2;
	}
	
	protected final static float _sleepTime = 10000f;
	
	public void sleepTemp(){
		_sleepTemp = true;
		
	}
	
	public boolean isInSleepState(){
		return _sleepTemp||_sleep;
	}
	
	public boolean isInSleep(){
		return _sleep;
	}
	
	/**
	 * _bomb is set even if the fish is being eaten or hidden. Special kinds give no reward, though
	 * a Dianman counts toward the level task.
	 */
	public void bomb(){
		_bomb = true;
		if(state == state_beingEaten){
			return;
		}
		if(!_appear){
			return;
		}else{
			_appear = false;
		}


		
		if(this instanceof Yuer||(_type == FishType.sleepfish)||(_type == FishType.icefish)||(this instanceof Dianman)||(this instanceof Tianluo)){
			if(this instanceof Dianman){
				_game.getLevelTaskMng().addKillDianman();
			}
			return;
		}
		
		FishType type = _type;
		

		
		// Rewards by level index: 0 gives double score, 1 to 3 drop a rainbow tool (3 jittered by
		// -30..29), and 4 drops five random rainbows within -50..49 and counts a Maxfish kill.
		if(getLevelIndex() == 0){
			_game.getShowScoreMng().showScore(getX(), getY() + 20, 2 * ConstantsFishParas.fishScore[Game._mapIndex][0],2);
			
			_game.getScoreMng().addScore(2 * ConstantsFishParas.fishScore[Game._mapIndex][0]);
		}else if(getLevelIndex() ==1){
			_game.getToolsMng().addEndToolByType(ToolsType.fishrainbow1, getX(), getY());
			
		}else if(getLevelIndex() == 2){
			_game.getToolsMng().addEndToolByType(ToolsType.fishrainbow2, getX(), getY());
			
		}else if(getLevelIndex() == 3){
			_game.getToolsMng().addEndToolByType(ToolsType.fishrainbow3, getX() - 30 + _game.getRandom().nextInt(60), getY() - 30 + _game.getRandom().nextInt(60));
			
		}else if(getLevelIndex() == 4){
			for(int i = 0; i < 5; i ++){
				
				int tt = _game.getRandom().nextInt(3);

				switch(tt){
				case 0:
					_game.getToolsMng().addEndToolByType(ToolsType.fishrainbow1, getX() - 50 + _game.getRandom().nextInt(100), getY() - 50 + _game.getRandom().nextInt(100));
					
					break;
				case 1:
					_game.getToolsMng().addEndToolByType(ToolsType.fishrainbow2,getX() - 50 + _game.getRandom().nextInt(100), getY() - 50 + _game.getRandom().nextInt(100));
					
					break;
				case 2:
					_game.getToolsMng().addEndToolByType(ToolsType.fishrainbow3,getX() - 50 + _game.getRandom().nextInt(100), getY() - 50 + _game.getRandom().nextInt(100));
					
					break;
				}
			}

			_game.getLevelTaskMng().addKillMaxfish();
		}
		
		_game.getFishNumCountMng().addFish(type);

		_game.getDeathBomb().addBomb(getX(), getY());
		
	}

	/**
	 * Starts the spiral death around Nemo's mouth using polar coordinates from the current
	 * position, with a slower shrink (1000 units instead of 300). It then goes through
	 * beEaten(_nemo), so scoring follows a Nemo eat.
	 */
	public void openSkillAbsorbDie() {
		_openAbsorbDie = true;
		
		_absorbStartX = getX();
		_absorbStartY = getY();
		
		_absorbEndX = _nemo.getMouseCenterX();
		_absorbEndY = _nemo.getMouseCenterY();
		_absorbDis = ConstantsMethod.distance(_absorbEndX, _absorbEndY, _absorbStartX, _absorbStartY);
		_absorbDegree = (float)Math.atan2((_absorbStartY-_absorbEndY),(_absorbStartX-_absorbEndX));
	
		_absorbDeltaDegree = 0;
		_absorbDeltaDegreeLimit = 0.0045f;
		_absorbDeltaDeltaDegree = 0.000025f/2f;
		
		_dieDeltaScaleSpeed = 0.001f;

		// A fish asleep or pending sleep also resets its SleepFish before being eaten.
		if(isInSleepState()){
        	_game.getSpecialFishMng().getSleepFish().reset();
        }
		this.beEaten(_nemo);
	}
	public FishType getFishType() {
		return _type;
	}
	public float getScale() {
		return _scale;
	}

}

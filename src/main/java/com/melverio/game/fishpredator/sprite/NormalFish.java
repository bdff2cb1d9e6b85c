/*
 * NormalFish is a fish whose movement is driven by a delay timer and a mode. In mode_ready it
 * waits up to 10000 and then appears. In mode_normal, each expired delay picks a chase toward
 * _nemo (mode_gank), a short speed burst, or a new random heading. Periodic timers arm the chase
 * and burst chances and may make it flee from _nemo. Sleeping or being stuck freezes it, and
 * punishment hands control to Fish.swimAI.
 */
package com.melverio.game.fishpredator.sprite;

import android.util.FloatMath;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.fishpredator.game.Game;

public class NormalFish extends Fish {
	private final static int mode_ready = 0 ;
	private final static int mode_normal = 1;

	private final static int mode_gank = 3;
	private final static int mode_normal_random_time = 4000;
	private final static int mode_speedup_random_time = 3000;
	
	private final static int gank_normal_random_time = 2000;
	private final static int gank_check_time_round = 3000;
		
	private final static int run_check_time_round = 1000;
	/**
	 * This is static and not final: checkIfRun rewrites it on every check, and all instances share
	 * it.
	 */
	private static int run_normal_scale_R = 150;
	private final static int gank_normal_scale_R = 200;
	/**
	 * Percent chance of starting a chase, indexed by Game._mapIndex, so that index must be 0 to 3.
	 */
	private final static int gankGailv[] = {20,30,40,50};
	
	
	private int mode;
	private boolean _gankCheck;
	private boolean _speedUpCheck;
	private float _gank_check_time;
	private float _speedUp_check_time;
	
	private int _nemoId;
	private float _gankTime;
	private float _gank_total_time;
	private float _run_Check_time;
	
	private boolean _noGank = false;
	
	public NormalFish(Game g, GLTextures textures) {
		super(g, textures);
	}
	
	@Override
	public void resetAI() {
		super.resetAI();
		_delay = 0;
		_delayTime  =  _game.getRandom().nextInt(10000);
		mode = mode_ready;
		
		_gank_check_time = 0;
		_gankCheck = false;
		_speedUpCheck = false;

		getRandomSpeed();
		if(_speedX>0){
			_x = _limit_left;
		}else{
			_x= _limit_right;
		}
		
		// The spawn height starts half a body above the bottom edge, not at _limit_bottom.
		float ya = _height/2.0f;
		float yb = _limit_top;
		_y = _random.nextFloat() * (yb - ya) + ya;
		
		_isFacingRight = _speedX > 0;
	}

	
	public void setNoGank(){
		_noGank = true;
	}
	
	private void getRandomSpeed(){
		// nextInt(70) - 35 gives -35 to 34 degrees, which are then converted to radians. The
		// cosine is always positive, so the sign of x is chosen separately.
		float degree = (float) (((_random.nextInt(70) - 35) / 180.0f)*Math.PI);
		getSpeed(degree,_speedNormal);
	}
	
	private void getSpeedUpSpeed(){
		float degree = (float) (((_random.nextInt(70) - 35) / 180.0f)*Math.PI);
		getSpeed(degree,_speedMax);
	}
	
	private void getGankSpeed(){	
		// The distance is clamped to 0.01 to avoid dividing by zero. asin gives the vertical angle
		// toward _nemo, and PI - degree flips the heading to point left when _nemo lies left of
		// this fish's mouse.
		float dis = _nemo.getBeEatDistance(this);
		if (dis < .01f) {
			dis = .01f;
		}
		float degree = (float) Math.asin((_nemo.getY() - getMouseCenterY())/dis);
		if (getMouseCenterX() > _nemo.getX()) {			
			degree = (float) (Math.PI - degree);
		}
		
		_speedX = FloatMath.cos(degree) * _speedNormal;
		_speedY = FloatMath.sin(degree) * _speedNormal;
	}
	
	private void getRunSpeed(boolean right){
		float degree = (float) (((_random.nextInt(70) - 35) / 180.0f)*Math.PI);
		// goRunWay passes true when _nemo's mouse is left of this fish, so the fish heads right,
		// away from it.
		if(right){
			_speedX = FloatMath.cos(degree) * _speedMax;
		}else{
			_speedX = - FloatMath.cos(degree) * _speedMax;
		}
		_speedY = FloatMath.sin(degree) * _speedMax;
	}
	
	private void getSpeed(float degree, float speed){
		if (_random.nextBoolean()) {
			_speedX = FloatMath.cos(degree) * speed;
		} else {
			_speedX = -(FloatMath.cos(degree) * speed);
		}
		_speedY = FloatMath.sin(degree) * speed;
	}

	
	
	@Override
	protected void swimAI(){
		if(_punishmentCtl){
			super.swimAI();
		}else{
			if(_sleep){
				_speedX = 0;
				_speedY = 0;
			}else if(_stuck){
				_speedX = 0;
				_speedY = 0;
				// While stuck, time accumulates until _stuckTime passes, then a cooldown starts.
				_stuckTimeTemp += _game.getLastSpanTime();
				if (_stuckTimeTemp > _stuckTime) {
					_stuck = false;
					_stuckTimeTemp = 0;
					_stuckCDTimeTemp = 0;
					_stuckInCd = true;
				}
			}else{
				if(mode == mode_gank){
					_gankTime += _game.getLastSpanTime();
				}
				
				// These three timers advance only in mode_normal. The chase check is armed every
				// 3000 unless setNoGank was called, the burst check is armed every 3000, and the
				// flee test runs every 1000. checkIfGank and checkIfSpeedUp consume the armed
				// flags.
				if(!_noGank){
					if (!_gankCheck && mode == mode_normal) {
						if (_gank_check_time < gank_check_time_round) {
							_gank_check_time += _game.getLastSpanTime();
						} else {
							_gank_check_time = 0;
							_gankCheck = true;
						}
					}
				}
				
				
				if (!_speedUpCheck && mode == mode_normal) {
					if (_speedUp_check_time < mode_speedup_random_time) {
						_speedUp_check_time += _game.getLastSpanTime();
					} else {
						_speedUp_check_time = 0;
						_speedUpCheck = true;
					}
				}
				
				if (mode == mode_normal) {
					if (_run_Check_time < run_check_time_round) {
						_run_Check_time += _game.getLastSpanTime();
					} else {
						_run_Check_time = 0;
						if(checkIfRun()){
							goRunWay();
						}
						
					}
				}
				
				
				
				if (_delay < _delayTime) {
					_delay += _game.getLastSpanTime();
				} else {
					_delay = 0;
					// When the delay expires it restarts at 0, and the current mode picks the next
					// action and its _delayTime.
					switch (mode) {					
					case mode_ready:
						_appear = true;
						mode = mode_normal;
						_delayTime = _random.nextInt(mode_normal_random_time);
						break;
					case mode_normal:		
						if (checkIfGank()) {
							goGankWay();
						} else if (checkIfSpeedUp()) {
							_delayTime = _random.nextInt(1500) + 1000;
							goSpeedUpWay();
						} else {
							goNormalWay();
						}
						break;					
					case mode_gank:
						// A chase continues only while it is the same _nemo, that _nemo is still
						// of lower level, and _gankTime has not passed _gank_total_time. Otherwise
						// the fish returns to normal swimming.
						if (_nemoId == _nemo.getId() && _nemo.getLevelIndex() < this.getLevelIndex() && !(_gankTime > _gank_total_time)) {
							goGankWay();
						} else {
							mode = mode_normal;
							goNormalWay();
						}
						break;
					default:
						break;
					}
				}
			}
		}
	}
	
	private void goNormalWay(){
		// While flipping, the speed is kept and _delayTime becomes 0, so the decision is retried
		// on the next frame.
		if(!this.isInFliping()){
			getRandomSpeed();
			_delayTime = _random.nextInt(mode_normal_random_time);
		}else{
			_delayTime = 0;
		}
	}
	
	private void goRunWay(){
		if(!this.isInFliping()){
			getRunSpeed(_nemo.getMouseCenterX() < this.getX());
			_delayTime = _random.nextInt(mode_speedup_random_time);
	
		}else{
			_delayTime = 0;
		}
	}
	
	private void goGankWay(){
		if(!this.isInFliping()){
			getGankSpeed();
			_delayTime = _random.nextInt(gank_normal_random_time);
		}else{
			_delayTime = 0;
		}
	}
	
	private void goSpeedUpWay(){
		if(!this.isInFliping()){
			getSpeedUpSpeed();
			_delayTime = _random.nextInt(mode_speedup_random_time);
		}else{
			_delayTime = 0;
		}
	}
	
	private boolean checkIfGank(){
		// A chase needs the armed flag, a higher level than _nemo, and a distance under
		// 200*sqrt(scale); scale 2.25 gives 300. The flag is cleared even when the percent roll
		// fails.
		if(_gankCheck && _level > _nemo.getLevel() && _nemo.getBeEatDistance(this) < gank_normal_scale_R*FloatMath.sqrt(_scale))
		{
			_gankCheck = false;
			if(_game.getRandom().nextInt(100)<gankGailv[Game._mapIndex])
			{
				mode = mode_gank;
				// The chase lasts between 3000 and 5999.
				_gank_total_time = _random.nextInt(gank_check_time_round) + gank_check_time_round;
				_gankTime = 0;
				_nemoId = _nemo.getId();
				return true;
			}
		}
		return false;
	}
	
	private boolean checkIfRun(){
		// The fish flees only from a higher-level _nemo whose mouse is on the side this fish
		// faces.
		if (_level < _nemo.getLevel() && 
				((!isFaingRight() && _nemo.getMouseCenterX() < this.getX()) || 
				(isFaingRight() && _nemo.getMouseCenterX() > this.getX()))) {			
			float s = _scale;
			// The flee radius is 150*scale above scale 1, otherwise a flat 100. Scale 1.2 gives
			// 180, and scale 0.8 gives 100.
			if (s>1) {
				run_normal_scale_R = 150;
			} else {
				s = 1f;
				run_normal_scale_R = 100;
			}
		
			if (_nemo.getEatDistance(this) < run_normal_scale_R*s) {
				return true;
			} 
		}
		
		return false;
	}
	
	
	private boolean checkIfSpeedUp(){
		if (_speedUpCheck) {
			_speedUpCheck = false;
			// Each armed check has a 5% chance of a speed burst.
			if (_random.nextInt(100) < 5) {
				return true;
			}
		}
		return false;
	}
	
}

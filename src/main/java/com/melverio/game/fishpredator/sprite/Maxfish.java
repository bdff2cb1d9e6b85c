/*
 * Maxfish is a fish that waits a random delay, shows an attention signal shortly before it
 * arrives, and then appears at one side edge moving horizontally at _speedMax. If sleepTemp has
 * marked it, the next resetAI passes its last direction and height to the sleep fish before
 * choosing new ones.
 */
package com.melverio.game.fishpredator.sprite;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.fishpredator.game.Game;

public class Maxfish extends Fish {
	private float _timeA;
	private float _timeB;
	private boolean _showAttention;
	
	private boolean _hasEatSleepfish = false;
	public Maxfish(Game g, GLTextures textures) {
		super(g, textures);
	}
	
	/**
	 * timeA and timeB bound the random wait used by resetAI. timeB - timeA must truncate to at
	 * least 1, because Random.nextInt rejects a bound that is not positive.
	 */
	public void setPara(float timeA, float timeB){
		_timeA = timeA;
		_timeB = timeB;
	}
	
	@Override
	public void resetAI() {
		super.resetAI();
		
		// sleepTemp only sets this flag. The sleep fish is reset here with the facing and height
		// this fish had before the reset, which is why this runs before _isFacingRight and _y are
		// overwritten below.
		if(_hasEatSleepfish){
			_game.getSpecialFishMng().getSleepFish().resetAfterMaxfish(_isFacingRight, _y);
			_hasEatSleepfish = false;
		}
		
		_delay = 0;
		// For example, timeA 2000 and timeB 5000 give a delay from 2000 to 4999.
		_delayTime = _timeA + _game.getRandom().nextInt((int)(_timeB - _timeA));
		if (_random.nextBoolean()) {
			_speedX = _speedMax;
		} else {
			_speedX = -_speedMax;
		}
		
		
		if(_speedX>0){
			_x = _limit_left;
		}else{
			_x = _limit_right;
		}
		
		float ya = _limit_bottom;
		float yb = _limit_top;
		_y = _random.nextFloat() * (yb - ya) + ya;
		
		_isFacingRight = _speedX > 0;
		_showAttention = true;
		
		_speedY = 0;
	}
	
	@Override
    protected void initLimitFishArea() {
    	// The limits reach half a body past each edge, so the fish starts and leaves fully outside
    	// the 1000-wide area.
    	_limit_left = -_width /2.0f ;
        _limit_right = 1000.0f - _limit_left;
    	_limit_bottom = _height /2.0f;
        
        _limit_top = 720.0f - _limit_bottom;
    }

	
	@Override
	protected void swimAI(){
		if(_punishmentCtl){
			super.swimAI();
		}else{
			if(!_appear){
				_delay += _game.getLastSpanTime();
				// The attention signal fires once per reset, when less than 1500 of the delay
				// remains. If _delayTime is below 1500, it fires on the first frame.
				if(_showAttention && (_delayTime - _delay < 1500)){
					_showAttention = false;
					_game.getShowAttentionMaxfish().ShowAttention(_isFacingRight, _y); 
				}
				
				if(_delay > _delayTime){
					_appear = true;
				}
			}
			
		}
		
	}

	public void resetSwimFrame() {
		_bmps_swim.resetFrameTime(51);
	}
	@Override
	public void sleepTemp() {
		_hasEatSleepfish = true;
	}
}

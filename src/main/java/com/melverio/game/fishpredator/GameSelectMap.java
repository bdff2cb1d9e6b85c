/*
 * Runs a sideways-scrolling map picker with four maps, each half a screen width apart. Touch drags
 * move `_cameraX`, a release starts a coast, and the camera then eases onto the nearest map's snap
 * point in `updateFrameImpl`. `drawFrame` first runs the frame update, then draws everything
 * offset by `_cameraXTemp`, which it copies from `_cameraX` only after drawing. Tapping a centred
 * map opens its levels if unlocked. Otherwise it opens a coin-unlock dialog or, when an earlier
 * map is still locked, an "oops" dialog. While either dialog is shown, touches reach only its
 * buttons.
 */
package com.melverio.game.fishpredator;

import android.os.Handler;
import android.view.MotionEvent;

import com.melverio.game.basic.Button;
import com.melverio.game.basic.ButtonMng;
import com.melverio.game.global.Constants;
import com.melverio.game.global.ConstantsAnim;
import com.melverio.game.global.ConstantsMethod;
import com.melverio.game.global.Sounds;
import com.melverio.game.global.ViewsType;
import com.melverio.game.opengl.AbstractGame;
import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.BitmapTiles;

import javax.microedition.khronos.opengles.GL10;

public class GameSelectMap extends AbstractGame{
	private ButtonMng _btnMng;
	
	private float _oldX;
	/**
	 * X where the current drag stroke began; it is reset on each change of direction so the
	 * release speed measures only the last stroke.
	 */
	private float _calcX;
	/**
	 * Set on touch-down so that the first move event decides the stroke direction.
	 */
	private boolean _dirReset;
	private boolean _moveRight;
	private float _oldTime;
	/**
	 * Camera velocity in units per game-time unit; a negative value moves the camera left.
	 */
	private float _speedX;
	private float _cameraX;
	/**
	 * Camera value used for drawing and for `getCameraX`; it trails `_cameraX` by one frame.
	 */
	private float _cameraXTemp;
	/**
	 * When true, the camera eases toward a snap point instead of coasting on its momentum.
	 */
	private boolean _natualMove;
	private float _limit_left;
	private float _limit_right;
	
	private SingleSelectMap[] _singleMaps;
	/**
	 * Set when touch-down lands on the centred map; `_time` then adds up move time so a long press
	 * is not taken as a tap.
	 */
	private boolean _selectMap;
	private float _time;
	private int _selectMapId;
	private float _checkSelectX;
	private float _checkSelectY;
	private float _fixScale;
	
	/**
	 * True after release or `init`; the frame update moves the camera only while this is set and
	 * `_compMove` is clear.
	 */
	private boolean _setComp;
	private boolean _compMove;	
	/**
	 * Thresholds in screen widths, set midway between snap points, so that `findTarget` picks the
	 * nearest map.
	 */
	private float _targets[];
	private float _speedXTemp;
	private float _bgScale;
	private float _accel;
	private float screen_width;
	
	private boolean _selectOops;
	private boolean _selectCheckUnlock;
	
	private Button _btnOops;
	private Button _btnsCheckUnlock[];//0: yes 1: no
	
	private BitmapTiles[] _numUnlockCoin;
	private BitmapTiles _numCoinNum;
	
	private int _coinNum;
	private int _showCoinNum;
	
	private Bitmap _bg;
	private Bitmap _bmpIfoOops;
	private Bitmap _bmpCheckUnlockBox;
	private Bitmap _bmpIfoCheck;
	private Bitmap _bmpCoinBg;
	private Bitmap _bmpBlack;
	
	private float _bgBKScaleX;
	private float _bgBKScaleY;
	
	private int _selectMapIndex;
	
	private GameActivity _ac;
	
	public GameSelectMap(GameActivity context, GLTextures textures, Handler msgHandler) {
		super(context, msgHandler);
		
		_ac = context;
		
		_btnMng = context.getBtnMng();
		
		 screen_width = Constants.SCREEN_WIDTH;
		_fixScale = Constants.TOUCH_FIX_SCALE;
		
		_bg = context.getBmpStore().load(textures, 61);
		_bmpCheckUnlockBox = context.getBmpStore().load(textures, 89);
		_bmpIfoCheck = context.getBmpStore().load(textures, 90);
		_bmpIfoOops = context.getBmpStore().load(textures, 91);
		
		_btnOops = context.getBtnMng().newButtonCenter(Constants.SCREEN_WIDTH / 2.0f, 184, 87,
				88, 0, Constants.SCREEN_WIDTH, 480.0f);
		
		_btnsCheckUnlock = new Button[2];
		_btnsCheckUnlock[0] = _btnMng.newButtonCenter(Constants.SCREEN_WIDTH / 2.0f - 115, 186, 87, 
				88, 0, Constants.SCREEN_WIDTH, 480.0f);
		_btnsCheckUnlock[1] = _btnMng.newButtonCenter(Constants.SCREEN_WIDTH / 2.0f + 115, 186, 84, 
				85, 1, Constants.SCREEN_WIDTH, 480.0f);

		
		_targets = new float[]{-1, 0.25f, 0.75f, 1.25f};
		// The background art is 800 wide and is stretched horizontally to the screen width.
		_bgScale = screen_width / 800;
		_accel = 0.0005f;
		
		_limit_left = -200;
		// Map 3 snaps at 1.5 screen widths, so the camera can overshoot either end by 200.
		_limit_right = Constants.SCREEN_WIDTH * 1.5f + 200;
		
		_singleMaps = new SingleSelectMap[4];
		for(int i = 0 ; i < _singleMaps.length ; i++){
			// Map i sits at (i+1) half-widths, so with the camera at i half-widths it is centred;
			// for width 800 and camera 400, map 1 at 800 shows at screen x 400.
			_singleMaps[i] = new SingleSelectMap(context, textures, ConstantsAnim.GAME_SELECT_MAP_IDS[i], 119, 
					111, 1.5f, screen_width / 2 * (i + 1), i);
		}
		
		_numCoinNum = new BitmapTiles(textures, 118, 10);
		
		_numUnlockCoin = new BitmapTiles[Constants.MAP_UNLOCK_COIN.length];
		for(int i = 0 ; i < Constants.MAP_UNLOCK_COIN.length ; i++){
			_numUnlockCoin[i] = new BitmapTiles(textures, 135, 10);
			// Each unlock cost is rendered into its tiles once here, since the costs do not
			// change.
			ConstantsMethod.updateBitmapTilesNum(Constants.MAP_UNLOCK_COIN[i], _numUnlockCoin[i]);
		}
		
		_bmpCoinBg = context.getBmpStore().load(textures, 86);
		
		_bmpBlack = context.getBmpStore().load(textures, 60);
		// Stretches the black bitmap to cover the whole 480-high design screen.
		_bgBKScaleX = Constants.SCREEN_WIDTH / _bmpBlack.getWidth();
		_bgBKScaleY = 480.0f / _bmpBlack.getHeight();
	}
	
	public void init(int scoreBG){
		initSingleMap();
		initRemain();
		
		// Puts the given map index at the centre; for width 800, index 2 gives camera 800.
		_cameraXTemp = _cameraX = scoreBG * screen_width * 0.5f;
    
		_setComp = true;
    
		_selectOops = false;
		_selectCheckUnlock = false;
		_selectMap = false;
	}
	
	private void initSingleMap(){
		int unlockMap = Preference.getMapUnlock(_ac);
		for(int i = 0 ; i < 4 ; i++){
			// The stored value is the highest unlocked index; for example, 1 unlocks maps 0 and 1.
			if(i <= unlockMap){
				_singleMaps[i].init(true);
			}
			else{
				_singleMaps[i].init(false);
			}
		}
	}
	
	private void initRemain(){
		_coinNum = Preference.getScore(_ac);
		// Only the shown value is capped at six digits; `_coinNum` keeps the full count.
		if(_coinNum > 999999){
			_showCoinNum = 999999;
		}
		else{
			_showCoinNum = _coinNum;
		}
		ConstantsMethod.updateBitmapTilesNum(_showCoinNum, _numCoinNum);
	}
	
	public void onTouchEvent(MotionEvent event) {
		float x = event.getX() / _fixScale;
		
		// Flips y to a bottom-up origin and scales both axes to design units.
		float y = (Constants.ACTUAL_SCREEN_HEIGHT - event.getY()) / _fixScale;
		int btnId;
		switch(event.getAction()){
    	case MotionEvent.ACTION_DOWN:
    		// The check-unlock dialog takes input ahead of the oops dialog.
    		if(_selectCheckUnlock){
    			_btnMng.onKeyDown(_btnsCheckUnlock, event);
    		}
    		else if(_selectOops){
    			_btnMng.onKeyDown(_btnOops, event);
    		}
    		else{
    			_oldX = x;
    			_calcX = x;
    			_speedX = 0;
            
    			_oldTime = getGameTime();
    			_dirReset = true;//begin move
    			_compMove = false;
            
    			_setComp = false;
            
    			_checkSelectX = x;
    			_checkSelectY = y;
            
    			// Passes a world x, not a screen x, to the map hit test.
    			checkMapSelected(_cameraX + x, y);
    		}
    		break;
    	case MotionEvent.ACTION_MOVE:
    		if(_selectCheckUnlock){
    			_btnMng.onKeyMove(_btnsCheckUnlock, event);
    		}
    		else if(_selectOops){
    			_btnMng.onKeyMove(_btnOops, event);
    		}
    		else{
    			// A jump of more than 200 restarts the stroke, so it adds no camera movement.
    			if(Math.abs(x - _oldX) > 200){
    				_calcX = x;
    				_oldX = x;
    			}
            
    			if(_dirReset) {
    				_dirReset = false;
    				_moveRight = (x - _oldX) > 0;
    			}
    			else {
    				// A change of direction restarts the stroke timing used for the fling speed.
    				if ((x > _oldX) != _moveRight) {//back move
    					_calcX = x;
    					_oldTime = getGameTime();
    					_moveRight = !_moveRight;
    				}
    			}

    			// Dragging the finger right moves the camera left.
    			move(_oldX - x);
    			_oldX = x;
    			if(_selectMap){
    				_time += getLastSpanTime();
    			}
    		}
    		break;
    	case MotionEvent.ACTION_UP:
    		if(_selectCheckUnlock){
    			btnId = _btnMng.onKeyUp(_btnsCheckUnlock, event);
    			if(btnId == 0){
    				// If coins are short, `useCoin` opens the shop and this dialog closes.
    				if(!useCoin(Constants.MAP_UNLOCK_COIN[_selectMapId])){
        				_selectCheckUnlock = false;//return to map
        			}
        			else{//unlock selected map, and reset unlocked map.
        				// Adding one is correct because only the map right after the last unlocked
        				// one reaches this dialog.
        				Preference.setMapUnlock(_ac, Preference.getMapUnlock(_ac) + 1);
        				initSingleMap();

        				_selectCheckUnlock = false;
        			}
    			}
    			else if(btnId == 1){
    				_selectCheckUnlock = false;//return to map
    			}
    		}
    		else if(_selectOops){
    			btnId = _btnMng.onKeyMove(_btnOops, event);
    			if(btnId == 0){
    				_selectOops = false;//return to map
    			}
    		}
    		else{
    			calcSpeed(getGameTime() - _oldTime, x - _calcX);
    			_setComp = true;
    			// A tap means a map was hit on touch-down, there was under 1000 of move time, and
    			// the finger travelled less than 10 units.
    			if(_selectMap && _time < 1000
    					&& ConstantsMethod.distance(x, y, _checkSelectX, _checkSelectY) < 10){
    				if(_singleMaps[_selectMapId].onTouch(_cameraX + x, y)){
    					GameActivity.playSound(Sounds.Btnclick);
    					if(_singleMaps[_selectMapId].isUnlock()){//unlock, go select level
    						_ac.goSelectLevel(_selectMapId);
    					}
    					else{
    						// With unlock 0, tapping map 2 gives 2 - 0 > 1 and shows oops; tapping
    						// map 1 asks for confirmation.
    						if(_selectMapId - Preference.getMapUnlock(_ac) > 1){//go unlock map, need unlock other map first
    							_selectOops = true;
    						}
    						else{//unlock the map
    							_selectCheckUnlock = true;
    						}
    					}
    				}
    			}
    		}
    		break;
		}
	}
	
	private void checkMapSelected(float x, float y){
		// Rounds to the nearest snap point; for width 800, camera 350 gives (400*2)/800 = 1. The
		// check below then allows only a camera within 100 of 400, so only a near-centred map is
		// selectable.
		int index = (int) (((_cameraX + 50) * 2) / screen_width);
		if(_cameraX > index * 0.5f * screen_width - 100
				&& _cameraX < index * 0.5f * screen_width + 100){
			if(_singleMaps[index].onTouch(x, y)){
				_selectMap = true;
				_time = 0;
				_selectMapId = index;
			}
		}
	}
	
	/**
	 * Applies a drag delta and clamps the camera to the overshoot limits.
	 */
	private void move(float x) {
		_cameraX += x;
    	
		if(_cameraX < _limit_left) {
			_cameraX = _limit_left;
		}
		else if(_cameraX > _limit_right) {
			_cameraX = _limit_right;
		}
	}
	
	private void calcSpeed(float time, float movement) {
		// A release under 2 time units after the stroke began counts as a tap and snaps with no
		// fling.
		if(time < 2) {
			_natualMove = true;
		}
		else {
			// Moving 300 right over 100 gives -(300/100)/3 = -1; a speed under 0.1 snaps instead.
			_speedX = -(movement / time) / 3;
        
			if(Math.abs(_speedX) < 0.1f) {
				_natualMove = true;
			}
			else {
				_natualMove = false;
			}
		}
	}

	@Override
	public void drawFrame(GL10 gl) {
		// Done before drawing so `_cameraX` includes this frame's motion, though drawing still
		// uses last frame's `_cameraXTemp`.
		updateFrame();
        
		gl.glPushMatrix();
		gl.glTranslatef(_cameraXTemp, 0, 0);
		gl.glScalef(_bgScale, 1, 1);
		_bg.draw(gl);
		gl.glPopMatrix();
        
		gl.glPushMatrix();
		_bmpCoinBg.drawFlip(gl, _cameraXTemp + 633 * _bgScale, 434, true);
		gl.glPopMatrix();
        
		gl.glPushMatrix();
		gl.glTranslatef(_cameraXTemp + 597 * _bgScale, 411, 1);
		_numCoinNum.draw(gl);//draw the coin
		gl.glPopMatrix();
        
		for(int i = 0 ; i < _singleMaps.length ; i++){
			_singleMaps[i].update(_cameraXTemp);
			_singleMaps[i].draw(gl);
		}
        
		if(_selectCheckUnlock){//select map but not unlocked
			gl.glPushMatrix();
			gl.glTranslatef(_cameraXTemp, 0, 0);
			gl.glScalef(_bgBKScaleX, _bgBKScaleY, 1);
			gl.glColor4f(0.4f, 0.4f, 0.4f, 0.4f);
			_bmpBlack.draw(gl);//draw the black background
			gl.glColor4f(1, 1, 1, 1);
			gl.glPopMatrix();
            
			gl.glPushMatrix();
			_bmpCheckUnlockBox.drawFlip(gl, _cameraXTemp + Constants.SCREEN_WIDTH / 2.0f, 240, true);
			gl.glPopMatrix();
			
			gl.glPushMatrix();
			_bmpIfoCheck.drawFlip(gl, _cameraXTemp + Constants.SCREEN_WIDTH / 2.0f, 283, true);
			gl.glPopMatrix();
			
			gl.glPushMatrix();
			gl.glTranslatef(_cameraXTemp + Constants.SCREEN_WIDTH / 2.0f - 54, 289, 0);
			_numUnlockCoin[_selectMapId].draw(gl);
			gl.glPopMatrix();
            
			// Shifts the dialog buttons by the camera offset so their hit areas match where they
			// are drawn.
			_btnMng.fixXY(_btnsCheckUnlock, _cameraXTemp, 0);
			_btnMng.drawBtns(gl, _btnsCheckUnlock);
		}
		else if(_selectOops){
			gl.glPushMatrix();
			gl.glTranslatef(_cameraXTemp, 0, 0);
			gl.glScalef(_bgBKScaleX, _bgBKScaleY, 1);
			gl.glColor4f(0.4f, 0.4f, 0.4f, 0.4f);
			_bmpBlack.draw(gl);//draw the black background
			gl.glColor4f(1, 1, 1, 1);
			gl.glPopMatrix();
            
			gl.glPushMatrix();
			_bmpCheckUnlockBox.drawFlip(gl, _cameraXTemp + Constants.SCREEN_WIDTH / 2.0f, 240, true);
			gl.glPopMatrix();
            
			gl.glPushMatrix();
			_bmpIfoOops.drawFlip(gl, _cameraXTemp + Constants.SCREEN_WIDTH / 2.0f, 270, true);
			gl.glPopMatrix();
            
			_btnMng.fixXY(_btnOops, _cameraXTemp, 0);
			_btnMng.drawBtns(gl, _btnOops);
		}
		
		// Syncs the drawn camera for the next frame and for `getCameraX`.
		_cameraXTemp = _cameraX;
	}
	
	@Override
	public ViewsType getViewType() {
		return ViewsType.map;
	}
	
	@Override
	protected void updateFrameImpl() {
		if(!_compMove && _setComp) {
			if(_natualMove) {
				calcNatualSpeedX();
			}
			if(!_natualMove){
				// Momentum decays by `_accel` per time unit; speed -1 over 16 units becomes -0.992
				// and moves the camera about -15.9.
				if(Math.abs(_speedX) < 0.1f){//stop moving
					_natualMove = true;
				}
				else{
					if(_speedX < 0){
						_speedX += _accel * getLastSpanTime();
						_cameraX += _speedX * getLastSpanTime();
						if(_cameraX < _limit_left){
							_cameraX = _limit_left;
							_natualMove = true;
						}
					}
					else{
						_speedX -= _accel * getLastSpanTime();
						_cameraX += _speedX * getLastSpanTime();
						if(_cameraX > _limit_right){
							_cameraX = _limit_right;
							_natualMove = true;
						}
					}
				}
			}
		}
	}
	
	private void calcNatualSpeedX(){
		boolean needRight;
		// offset of the camera from the previous map snap point
		float targetLength = _cameraX % (screen_width * 0.5f);
		// While the unlock dialog is open, the camera snaps to the chosen map and not the nearest
		// one.
		if(_selectCheckUnlock){
			_selectMapIndex = _selectMapId;
		}
		else{
			_selectMapIndex = findTarget(_cameraX);
		}
    	
		float targetX = _selectMapIndex * screen_width * 0.5f;
		// Beyond a quarter width, the camera heads right to the next point; for width 800, camera
		// 300 leaves 100 to go at a target speed of 1.2/800*100+0.1 = 0.25.
		if(targetLength > screen_width * 0.25f){
			needRight = true;
			targetLength = screen_width * 0.5f - targetLength;
			_speedXTemp = 1.2f / screen_width * targetLength + 0.1f;
		}
		else if(targetLength < 0){
			needRight = true;
			targetLength = -targetLength;
			_speedXTemp = 1.2f / screen_width * targetLength + 0.1f;
		}
		else{
			needRight = false;
			_speedXTemp = -(1.2f / screen_width * targetLength + 0.1f);
		}
    	 
		// Speed ramps toward the target speed by at most `_accel` per time unit, or jumps to it
		// when within that step.
		if (Math.abs(_speedXTemp - _speedX) < _accel * getLastSpanTime()) {
			_speedX = _speedXTemp;
		} else if (_speedXTemp > _speedX) {
			_speedX += _accel * getLastSpanTime();
		} else {
			_speedX -= _accel * getLastSpanTime();
		}
    	
		if(needRight){
			_cameraX += _speedX * getLastSpanTime();
			if(_cameraX > targetX){
				_cameraX = targetX;
				// Reaching the snap point sets `_compMove`, which stops frame-driven motion until
				// the next touch-down.
				_compMove = true;
			}
			else if(_cameraX < _limit_left){
				_cameraX = _limit_left;
				_speedX = 0;
			}
		}
		else{
			_cameraX += _speedX * getLastSpanTime();
			if(_cameraX < targetX){
				_cameraX = targetX;
				_compMove = true;
			}
			else if(_cameraX > _limit_right){
				_cameraX = _limit_right;
				_speedX = 0;
			}
		}
	}
    
	/**
	 * Scans from the highest threshold down and returns the first one exceeded; for width 800, x =
	 * 300 passes 0.25*800 and returns 1.
	 */
	private int findTarget(float x){
		for(int i = _targets.length - 1 ; i >= 0 ; i--){
			if(x > _targets[i] * screen_width){
				return i;
			}
		}
    	
		return 0;
	}
	
	/**
	 * Returns the map last hit on touch-down, which may still be locked.
	 */
	public int getSelectMapIndex(){
		return _selectMapId;
	}
    
	/**
	 * On success, deducts the cost, persists the new total and refreshes the capped display.
	 * Otherwise it opens the shop and leaves the coins unchanged.
	 */
	private boolean useCoin(int coin) {
		if (coin <= _coinNum) {
			//use the coin
			GameActivity.playSound(Sounds.Usecoin);
    		
			_coinNum -= coin;
    		
			_showCoinNum = _coinNum;
    		if (_showCoinNum > 999999) {
    			_showCoinNum = 999999;
    		}
    		ConstantsMethod.updateBitmapTilesNum(_showCoinNum, _numCoinNum);
    		
    		Preference.setScore(_ac, _coinNum);
    		return true;
		}
		else {
			_ac.goShopView(getViewType());
    		return false;
		}
	}

	public boolean inUnlockCheckView() {
		return _selectCheckUnlock;
	}

	public void resetUnlockCheckView() {
		_selectCheckUnlock = false;
	}

	/**
	 * Returns the drawn camera, which trails `_cameraX` by one frame.
	 */
	@Override
	public float getCameraX() {
		return _cameraXTemp;
	}

	@Override
	public float getCameraY() {
		return 0;
	}
}

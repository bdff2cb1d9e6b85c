/*
 * Runs the fish-bowl screen. init reads one unlock digit per fish type from preferences, builds
 * ordinary fish through a generator, and puts group-swimming types under one group manager. Each
 * frame draws the background, bubbles, fish, buttons, group, cover and screenshot overlay in that
 * order. Textures load lazily across drawFrame calls: firstLoadTexCount moves to 1 after the first
 * frame, the second frame loads the bowl textures, and fish are updated and drawn only once the
 * count reaches 2. Touches go to a shop button and a screenshot button, or to the screenshot
 * manager while its view is shown.
 */
package com.melverio.game.fishpredator.fishBowl;

import android.os.Handler;
import android.view.MotionEvent;

import com.melverio.game.basic.Button;
import com.melverio.game.basic.ButtonMng;
import com.melverio.game.basic.screenshot.ScreenshotMng;
import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.fishpredator.GameActivity;
import com.melverio.game.fishpredator.Preference;
import com.melverio.game.fishpredator.game.TinybubbleMng;
import com.melverio.game.global.Constants;
import com.melverio.game.global.ConstantsBowlfishUnlockTask;
import com.melverio.game.global.FishType;
import com.melverio.game.global.ViewsType;
import com.melverio.game.opengl.AbstractGame;
import com.melverio.game.opengl.BitmapStore;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import javax.microedition.khronos.opengles.GL10;

public class FishBowlFishsMng extends AbstractGame {

    /**
     * Types in this set go to the group manager instead of the generator.
     */
    public static final Set<FishType> GoupFishs = new HashSet<FishType>();


    /**
     * Static, so shared by every instance; holds one unlock digit per entry of bowlfishs.
     */
    private static int[] bowlfishUnlocks = new int[ConstantsBowlfishUnlockTask.bowlfishs.length];
    private static StringBuffer _unlocksString = new StringBuffer();
    
    static{
    	GoupFishs.add(FishType.fish01); GoupFishs.add(FishType.fish02); GoupFishs.add(FishType.fish03); GoupFishs.add(FishType.fish04);
    }
    private FishType[] bowlfishs = ConstantsBowlfishUnlockTask.bowlfishs;

    private Random _random;
    private boolean _invisBtn;
    private BowlBackground _bowlBackground;
    private BowlBackgroundCover _bowlBackgroundCover;
    private ArrayList<BowlFish> _fishs;
    private TinybubbleMng _tinybubbleMng;
    private ButtonMng _btnMng;
    private Button[] _btnsBowl;
    private boolean _touchBtn;
    private ScreenshotMng _screenshotMng;
    private GameActivity _ac;
    private ViewsType _lastViewType;
    private FishGenerateMng _fishGenerateMng;
    private BowlGroupFishMng _groupFishMng;
    private GLTextures _textures;
    private int firstLoadTexCount;
    
    public GLTextures getTextures(){
    	return _textures;
    }
    
    private BitmapStore _bmpStore;
    public FishBowlFishsMng(GameActivity activity, Handler handler, GLTextures textures, BitmapStore bmpStore, Random random) {
    	super(activity,handler);
    	_btnMng = activity.getBtnMng();
    	_textures = textures;
    	_ac = activity;
        _random = random;
        _bmpStore = bmpStore;
        _fishs = new ArrayList<BowlFish>();
        _tinybubbleMng = new TinybubbleMng(activity, this, textures);
        
        _bowlBackground = new BowlBackground(this, _textures);
        _bowlBackgroundCover = new BowlBackgroundCover(this, textures);
        _btnsBowl = new Button[2];
        // Button 0 (left, x 64) opens the shop; button 1 (right) starts the screenshot view;
        // onKeyUp returns these ids.
        _btnsBowl[0] = activity.getBtnMng().newButtonCenter(64, 40, 717, 718, 0, Constants.SCREEN_WIDTH, 480);
        _btnsBowl[1] = activity.getBtnMng().newButtonCenter(Constants.SCREEN_WIDTH-64, 40, 731, 732, 1, Constants.SCREEN_WIDTH, 480);
        _screenshotMng = new ScreenshotMng(this, activity, textures);
    }	

    public void init(ViewsType type) {
    	firstLoadTexCount = 0;
    	_screenshotMng.reset();
    	_lastViewType = type;
    	_invisBtn = false;
    	setGameOver();
    	_fishs.clear();
	    initFishUnlockArray();    
	    initFishs();
    }

	private void initFishUnlockArray() {
		// The shared buffer is emptied first so a repeated init does not append to the old string.
		if(_unlocksString.length() > 0){
			_unlocksString.delete(0, _unlocksString.length());
		}
		_unlocksString.append(Preference.getFishBowlUnlock(_ac));
		
		 for(int i = bowlfishUnlocks.length -1; i >= 0; i--){
			 // Each character becomes a digit ('3' becomes 3); the stored string must be at least
			 // as long as bowlfishs.
			 bowlfishUnlocks[i] = _unlocksString.charAt(i) - '0';
	     }		
	}

	private void initFishs() {

		_fishGenerateMng = new FishGenerateMng(_ac, this, bowlfishs, _fishs);
		_fishGenerateMng.reset();
		int groupToalNum = 0;
		 // Walks from the last type down. Group types only add digit minus one to the group total,
		 // and other unlocked types go to the generator with digit minus one and their index.
		 for(int i = bowlfishUnlocks.length -1; i >= 0; i--){
			 if(GoupFishs.contains(bowlfishs[i])){
				 if (bowlfishUnlocks[i] != 0){
					 groupToalNum += bowlfishUnlocks[i] - 1;
				 }
				 continue;
			 }
			 if(bowlfishUnlocks[i] != 0){
				 _fishGenerateMng.initAddUnlockType(bowlfishs[i],bowlfishUnlocks[i]-1, i);
			 }
		 }
		 
		 if(groupToalNum !=0 ){
			 FishType[] fishTypes = new FishType[groupToalNum];
			 int temp;
			 // Fills slots from indices 1..4, each adding digit minus one entries; digits 3 and 2
			 // at indices 1 and 2 give [type1, type1, type2].
			 for(int i = 1, j = 0; i < 5; i++){
				 if (bowlfishUnlocks[i] != 0){
					 temp = j + bowlfishUnlocks[i] - 1;
					 for(; j < temp; j++){
						 fishTypes[j] = bowlfishs[i];
					 }
				 }
			 }
			 // The static count is set before the group manager is built and initialised.
			 BowlGroupFishMng.GROUP_FISH_NUM = groupToalNum;
			 _groupFishMng = new BowlGroupFishMng(this, _textures);
			 _groupFishMng.init(fishTypes);
		 } else {
			// Null means there is no group, and the calc and draw paths check for this.
			_groupFishMng = null;
		 }
	}
    
	public Random getRandom() {
		return _random;
	}

	public BitmapStore getBmpStore() {
		return _bmpStore;
	}

	public void onTouch(MotionEvent event) {
   	 	if(_invisBtn){
   	 		_screenshotMng.onTouch(event);
   	 	} else {
   	 		int isBtnPressed;
   	 		switch(event.getAction()){
   	 		case MotionEvent.ACTION_DOWN:
   	 			// A touch is tracked only if the press lands on a button; onKeyDown returns -1 or
   	 			// -2 otherwise.
   	 			_touchBtn = false;
   	 			isBtnPressed = _btnMng.onKeyDown(_btnsBowl, event);
   	 			if (isBtnPressed != -1 && isBtnPressed != -2) {
   	 				_touchBtn = true;
   	 			}
   	 			break;
   	 		case MotionEvent.ACTION_MOVE:
   	 			if (_touchBtn) {
   	 				_btnMng.onKeyMove(_btnsBowl, event); 
   	 			}
   	 			break;
   	 		case MotionEvent.ACTION_UP:
   	 			if(_touchBtn){
   	 				isBtnPressed = _btnMng.onKeyUp(_btnsBowl, event);
   	 				switch (isBtnPressed) {
   	 				case 0:
   	 					_ac.goBowlShop();
   	 					break;
   	 				case 1:
   	 					// Pauses the game and hides the buttons; resetScShot undoes both.
   	 					pause();
   	 					_screenshotMng.showView();
   	 					_invisBtn = true;
   	 					break;
   	 				}
   	 			}
   	 			break;
   	 		}
   	 	}
    }
	
	public void showBtns() {
		_invisBtn = false;
	}
	
	protected void updateFrameImpl() {
		if (firstLoadTexCount == 2){
			for (int i = _fishs.size() - 1; i >= 0; i--){
				_fishs.get(i).calc();
			}
			if (_groupFishMng != null){
				_groupFishMng.calc();
			}
			_tinybubbleMng.calc();
		}
	}
	
	@Override
	public void drawFrame(GL10 gl) {
		// The second frame loads the textures; an IOException is only printed, and the count still
		// moves to 2.
		if (firstLoadTexCount == 1){
			_ac.getTexturesMngFish().setFishBowlTexArray();
			try {
				_textures.loadTextures(_ac.getResources(), gl);	
			} catch (IOException e) {
				e.printStackTrace();
			}
			firstLoadTexCount++;
		}

		updateFrame();
		_bowlBackground.draw(gl);
		if (firstLoadTexCount == 2){
			_tinybubbleMng.draw(gl);
			// Bubbles come first, then fish from the end of the list back to the start; the cover
			// is drawn over the fish and group.
			for (int i = _fishs.size() - 1; i >= 0; i--) {
				_fishs.get(i).draw(gl);
			}
		}
		
		if (!_invisBtn){
			_btnMng.drawBtns(gl, _btnsBowl);
		}
		if (_groupFishMng != null && firstLoadTexCount == 2){
			_groupFishMng.draw(gl);
		}
		_bowlBackgroundCover.draw(gl);
		
		if (firstLoadTexCount == 2){
			// The generator runs after drawing, and only once the textures are loaded.
			_fishGenerateMng.calc();
		}
		
		_screenshotMng.draw(gl);
		
		// The first frame draws only the background, buttons, cover and overlay, then moves the
		// count on so the next frame loads textures.
		if (firstLoadTexCount == 0){
			firstLoadTexCount++;
		}
	}

	@Override
	public ViewsType getViewType() {
		return ViewsType.bowl;
	}

	@Override
	public float getCameraX() {
		return 0;
	}

	@Override
	public float getCameraY() {
		return 0;
	}

	public ViewsType getLastViewType() {
		return _lastViewType;
	}
	
	/**
	 * True while the screenshot view has replaced the buttons.
	 */
	public boolean isInScShot(){
		return _invisBtn;
	}

	/**
	 * Leaves the screenshot view: resets it, shows the buttons and resumes the game.
	 */
	public void resetScShot() {
		_screenshotMng.reset();
		showBtns();
		resume();
	}
}

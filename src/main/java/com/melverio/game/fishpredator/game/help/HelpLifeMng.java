/*
 * Shows the one-time life help overlay and follows the same sequence as the combo help, using its
 * own bitmaps, positions and setHelpLife preference. initShow freezes play by locking view
 * control, calling swim(0, 0) on getNemo() and stopping time. It then places an arrow and two text
 * blocks relative to the camera. The first tap completes both texts, and a tap after the second
 * text is complete sets _resumeGame. On the next draw the overlay hides, time resumes and control
 * unlocks. setPreference writes the seen flag only once initShow has cleared _ifShow.
 */
package com.melverio.game.fishpredator.game.help;

import android.view.MotionEvent;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.fishpredator.GameActivity;
import com.melverio.game.fishpredator.Preference;
import com.melverio.game.fishpredator.game.Game;
import com.melverio.game.global.Constants;
import com.melverio.game.opengl.unusual.BitmapBlock;

import javax.microedition.khronos.opengles.GL10;

public class HelpLifeMng
{
	
	private Game _game;
	private GameActivity _ac;
	
	private BitmapBlock _bmpStr;
	private BitmapBlock _bmpStr1;
	
	/**
	 * True until initShow runs, and only after that can setPreference store the preference.
	 */
	private boolean _ifShow;
	private boolean _inControl;
	private boolean _appear;
	
	private HelpArrow _arrow;
	private HelpStringShow _helpStr;
	private HelpStringShow _helpStr1;
	
	private boolean _resumeGame;

	
	public HelpLifeMng(Game game, GameActivity ac, GLTextures textures)
	{
		_game = game;
		_ac = ac;
		
		
		_bmpStr = new BitmapBlock(textures, 104);
		_bmpStr1 = new BitmapBlock(textures, 105);
		
		_ifShow = true;
		_inControl = false;
		_appear = false;

		
		_arrow = new HelpArrow(game, textures);
		_helpStr = new HelpStringShow(game, textures);
		_helpStr1 = new HelpStringShow(game, textures);
		
		_resumeGame = false;
	}
	
	public void setPreference()
	{
		if(!_ifShow)
		{
			Preference.setHelpLife(_ac);
		}
	}
	public boolean ifShow()
	{
		return _ifShow;
	}
	
	public void initShow()
	{
		_game.getViewCtl().lockControl();
		
		_game.getNemo().swim(0, 0);
		_game.stopTime();
		
		_ifShow = false;
		_appear = true;
		// While this is true, inControl returns true so the caller can route touches here.
		_inControl = true;
		
		// The arrow's x offset from the right edge is scaled by ANIM_FIX_SCALE, while the two
		// texts sit a fixed 130 units from it at heights 315 and 288.
		_arrow.init(_game.getCameraX()+Constants.SCREEN_WIDTH - 136*Constants.ANIM_FIX_SCALE,
                _game.getCameraY()+379, true);
		_helpStr.init(_bmpStr, _game.getCameraX()+Constants.SCREEN_WIDTH - 130,
                _game.getCameraY()+315, 0);
		// The second text gets 450 as its last argument, while the first gets 0.
		_helpStr1.init(_bmpStr1, _game.getCameraX()+Constants.SCREEN_WIDTH - 130,
                _game.getCameraY()+288, 450);
		
	}
	
	public void onTouch(MotionEvent event)
	{
		switch (event.getAction()) 
		{
	        case MotionEvent.ACTION_DOWN:
	        	// A tap before the second text is complete makes both texts complete at once
	        	// instead of ending the help.
	        	if(!_helpStr1.isShowComp())
	        	{
		        	_helpStr.setShowComplete();
		        	_helpStr1.setShowComplete();
	        	}
	        	else
	        	{
	        		// Only sets a flag, and the following draw call performs the actual resume.
	        		_resumeGame = true;
	        	}
	        	
				break;
		}
	}
	
	public void draw(GL10 gl)
	{
		if(_appear)
		{
			_arrow.draw(gl);
			_helpStr.draw(gl);
			_helpStr1.draw(gl);
			// The arrow and texts are drawn on this call before the overlay is hidden and game
			// time restarts.
			if(_resumeGame)
			{
				_appear = false;
				_inControl = false;
				_game.resumeTime();
				_game.getViewCtl().unlockControl();
			}
		}
	}
	
	public boolean inControl()
	{
		return _inControl;
	}
}

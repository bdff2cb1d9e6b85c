/*
 * Runs a one-time help overlay that pauses play and shows a bobbing arrow and two text blocks.
 * initShow locks view control, calls swim(0, 0) on getNemo(), stops game time and places all three
 * items relative to the camera. Touches go to onTouch: the first tap forces both texts to finish,
 * and a tap after the second text is complete sets _resumeGame. The draw call after that hides the
 * overlay, resumes time and unlocks control. inControl reports whether the overlay is active, and
 * setPreference records it as seen once it has been shown.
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

public class HelpComboMng
{
	private Game _game;
	private GameActivity _ac;
	
	private BitmapBlock _bmpStr;
	private BitmapBlock _bmpStr2;
	
	
	/**
	 * Stays true until initShow runs, so setPreference writes nothing for a help screen that was
	 * never shown.
	 */
	private boolean _ifShow;
	private boolean _inControl;
	private boolean _appear;
	
	private HelpArrow _arrow;
	private HelpStringShow _helpStr0;
	private HelpStringShow _helpStr1;
	
	private boolean _resumeGame;
	
	
	public HelpComboMng(Game game, GameActivity ac, GLTextures textures)
	{
		_game = game;
		_ac = ac;
		
		
		_bmpStr = new BitmapBlock(textures, 102);
		_bmpStr2 = new BitmapBlock(textures, 103);
		
		
		_ifShow = true;
		_inControl = false;
		_appear = false;
		
		_arrow = new HelpArrow(game, textures);
		_helpStr0 = new HelpStringShow(game, textures);
		_helpStr1 = new HelpStringShow(game, textures);
		
		_resumeGame = false;
	}
	
	public void setPreference()
	{
		if(!_ifShow)
		{
			Preference.setHelpCombo(_ac);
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
		_inControl = true;
		
		// All positions are camera-relative: the arrow sits 48 units left of the screen's right
		// edge and 310 above the camera, and the texts sit 220 units from the right edge, 40 units
		// apart vertically.
		_arrow.init(_game.getCameraX()+Constants.SCREEN_WIDTH - 48,
                _game.getCameraY()+310, true);
		_helpStr0.init(_bmpStr, _game.getCameraX()+Constants.SCREEN_WIDTH - 220,
                _game.getCameraY()+323, 0);
		_helpStr1.init(_bmpStr2, _game.getCameraX()+Constants.SCREEN_WIDTH - 220,
                _game.getCameraY()+283, 500);
		
	}
	
	public void onTouch(MotionEvent event)
	{
		switch (event.getAction()) 
		{
	        case MotionEvent.ACTION_DOWN:
	        	// Only the second text is checked, and a tap before it is complete makes both
	        	// texts finish at once instead of closing the overlay.
	        	if(!_helpStr1.isShowComp())
	        	{
		        	_helpStr0.setShowComplete();
		        	_helpStr1.setShowComplete();
	        	}
	        	else
	        	{
	        		// Closing is left to draw, so the restore steps happen inside the render call.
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
			_helpStr0.draw(gl);
			_helpStr1.draw(gl);
			// The overlay still draws once on this call before it is hidden and control is handed
			// back.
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

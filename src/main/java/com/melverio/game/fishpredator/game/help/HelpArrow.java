/*
 * Draws a help arrow bitmap that bobs up and down by 12 units around an anchor point, drawn either
 * upright with drawFlip or mirrored vertically with a negative Y scale. init must run before draw,
 * because it sets the anchor, the starting side and the step, and takes a snapshot of the camera.
 * Each visible draw call first moves the arrow one step with calc and then renders it. setOnscreen
 * switches rendering to add the camera offset, setDisappear stops both the motion and the drawing,
 * and updatePos moves the arrow sideways only.
 */
package com.melverio.game.fishpredator.game.help;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.fishpredator.game.Game;
import com.melverio.game.opengl.Bitmap;

import javax.microedition.khronos.opengles.GL10;

public class HelpArrow
{
	private Game _game;
	private Bitmap _bmpHelpArrow;
	private float _x;
	private float _y;
	/**
	 * Lower and upper limits of the bob, set by init to y - 12 and y + 12; for y = 310 the arrow
	 * moves between 298 and 322.
	 */
	private float _yDown;
	private float _yUp;
	private float _deltaY;
	/**
	 * Current direction of the bob, flipped by calc at each limit; _towardUp keeps the orientation
	 * given to init and picks how the arrow is drawn.
	 */
	private boolean _facingUp;
	private boolean _appear;
	private float _cameraXTemp;
	private float _cameraYTemp;
	private boolean _onScreen;
	private boolean _towardUp;
	
	public HelpArrow(Game game, GLTextures textures)
	{
		_game = game;
		_bmpHelpArrow = _game.getBmpStore().load(textures, 92);
	}
	
	public void init(float x, float y, boolean facingUp)
	{
		
		_facingUp = facingUp;
		
		_x = x;
		_yUp = y +12;
		_yDown = y -12;
		
		_towardUp = facingUp;
		
		// An arrow moving upward starts at the bottom limit and a downward one at the top, so the
		// first sweep covers the full 24 units.
		if(facingUp)
		{
			_y = _yDown;
		}
		else
		{
			_y = _yUp;
		}
		
		_appear = true;
		
		
		// Step per draw call; a 24-unit sweep takes 20 calls, so the speed depends on the frame
		// rate.
		_deltaY = 1.1999999f;
		
		_onScreen = false;
		
		// Camera snapshot used by the upright on-screen branch on the first frame, before draw
		// refreshes it.
		_cameraXTemp = _game.getCameraX();
		_cameraYTemp = _game.getCameraY();
		
	}
	
	public void setOnscreen()
	{
		_onScreen = true;
	}
	
	public void updatePos(float x)
	{
		_x = x;
	}
	
	public void setDisappear()
	{
		_appear = false;
	}
	
	// bounces the arrow between _yDown and _yUp
	private void calc()
	{
		if(_facingUp)
		{
			_y += _deltaY;
			// Clamping before flipping keeps _y inside the limits even when a step overshoots.
			if(_y > _yUp)
			{
				_y = _yUp;
				_facingUp = false;
				
			}
		}
		else
		{
			_y -= _deltaY;
			if(_y < _yDown)
			{
				_y = _yDown;
				_facingUp = true;

			}
		}
	}
	
	public void draw(GL10 gl)
	{
		if(_appear)
		{
			calc();
			if(_onScreen)
			{
	    		gl.glPushMatrix();

				if(_towardUp)
				{
					_bmpHelpArrow.drawFlip(gl, _cameraXTemp + _x, _cameraYTemp + _y, true);
				}
				else
				{
			        // With Y mirrored, the translate uses negated y and subtracts half the width
			        // and height, so the mirrored arrow sits centred on the same point as the
			        // upright one.
			        gl.glScalef(1.0f, -1.0f, 1.0f);
			        gl.glTranslatef(_x - _bmpHelpArrow.getWidth()/2f + _game.getCameraX(), 
			        		 -(_y+_bmpHelpArrow.getHeight()/2f) - _game.getCameraY(), 0);
			        _bmpHelpArrow.draw(gl);
				}
		        // Push and pop keep this scale and translate from affecting anything drawn later.
		        gl.glPopMatrix();
			}
			else
			{
	    		gl.glPushMatrix();

				if(_towardUp)
				{
					_bmpHelpArrow.drawFlip(gl, _x, _y, true);
				}
				else
				{
			        gl.glScalef(1.0f, -1.0f, 1.0f);
			        gl.glTranslatef(_x - _bmpHelpArrow.getWidth()/2f , 
			        		 -(_y+_bmpHelpArrow.getHeight()/2f), 0);
			        _bmpHelpArrow.draw(gl);
				}
		        gl.glPopMatrix();
			}
			
			// Saved so the next frame's upright on-screen draw uses the camera position from this
			// frame.
			_cameraXTemp = _game.getCameraX();
			_cameraYTemp = _game.getCameraY();
		}
		
	}
}

/*
 * Shows a fading banner made of a still image and an animated series side by side, centred
 * horizontally, and offers random spawn points inside the animated part. `calc` runs a state
 * machine that fades alpha in, holds until `endShow` is called and 1000 more span units pass, then
 * fades out and hides. `init` restarts it only when hidden, and `draw` tints both images by the
 * current alpha.
 */
package com.melverio.game.fishpredator.tools;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.fishpredator.game.Game;
import com.melverio.game.global.ConstantsToolParas;
import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.BitmapSeriesIdentical;

import javax.microedition.khronos.opengles.GL10;

public class CallMng
{
	/**
	 * States of the `calc` machine: fade in, hold, fade out.
	 */
	private static final int state_appear = 0;
	private static final int state_wait = 1;
	private static final int state_disappear = 2;

	private BitmapSeriesIdentical _bmpsCallShow;
	private Bitmap _bmpCall;
	private Game _game;
	private float _alpha;
	public boolean _appear;
	private int state;
	private float _x1;
	private float _x2;

	private boolean _endShow;
	private float _showTimeTemp;
	private float _groupFishAppearX1;
	private float _groupFishAppearX2;
	private float _groupFishAppearY1;
	private float _groupFishAppearY2;

	private float _y;
	private float _deltaAlpha;

	public CallMng(GLTextures textures, Game game)
	{
		_game = game;

		_bmpsCallShow = new BitmapSeriesIdentical(textures,
				ConstantsToolParas.TOOL_CALL_IDS,
				100f);
		
		_bmpCall = _game.getBmpStore().load(textures, 612);
		// `fWidth` is the width of both images together, centred in a 1000-wide area. With widths
		// 200 and 300, the left edge is 250, `_x1` is 350 and `_x2` is 600.
		float fWidth = _bmpCall.getWidth() + _bmpsCallShow.getWidth();
		_x1 = (1000f - fWidth) / 2f + _bmpCall.getWidth() / 2f;
		_x2 = (1000f - fWidth) / 2f + _bmpCall.getWidth() + _bmpsCallShow.getWidth() / 2f;
		// The spawn area covers the series' horizontal extent, which runs from 450 to 750 in the
		// example. Its height is the series height shrunk by 20 on each side around y=360.
		_groupFishAppearX1 = (1000f - fWidth) / 2f + _bmpCall.getWidth();
		_groupFishAppearX2 = (1000f - fWidth) / 2f + _bmpCall.getWidth() + _bmpsCallShow.getWidth();
		_groupFishAppearY1 = 360f - _bmpsCallShow.getHeight() / 2f + 20f;
		_groupFishAppearY2 = 360f + _bmpsCallShow.getHeight() / 2f - 20f;

		_y = 410f;

		// Alpha step per span unit: a full fade from 0 to 1 takes 600 units of accumulated span.
		_deltaAlpha = 0.0016666667f;
	}

	public void init()
	{
		// Calling `init` while already shown leaves the current state and alpha untouched.
		if (!_appear)
		{
			_appear = true;
			_alpha = 0f;
			state = state_appear;
		}
	}

	public void calc()
	{
		if (_appear)
		{

			float spanTime = _game.getLastSpanTime();
			switch (state)
			{
				case state_appear:
					_alpha += _deltaAlpha * spanTime;
					if (_alpha > 1f)
					{
						_alpha = 1f;
						state = state_wait;
						// Entering hold clears the flag, so an `endShow` call made during fade-in
						// is discarded.
						_endShow = false;
						_showTimeTemp = 0f;
					}
					break;
				case state_wait:
					// The 1000-unit countdown begins only after `endShow` has set the flag.
					if (_endShow)
					{
						_showTimeTemp += _game.getLastSpanTime();
						if (_showTimeTemp > 1000f)
						{
							state = state_disappear;
						}
					}
					break;
				case state_disappear:
					_alpha -= _deltaAlpha * spanTime;
					if (_alpha < 0f)
					{
						_alpha = 0f;
						_appear = false;
					}
					break;
			}

			// The animation frame advances from game time in every visible state, including hold.
			_bmpsCallShow.updateFrame(_game.getGameTime());
		}
	}

	public void endShow()
	{
		_endShow = true;
	}

	public void draw(GL10 gl)
	{
		if (_appear)
		{
			gl.glPushMatrix();
			// All four colour channels take the alpha so the image dims as it fades. White is
			// restored afterwards so later draws are not tinted.
			gl.glColor4f(_alpha, _alpha, _alpha, _alpha);
			_bmpCall.drawFlip(gl, _x1, _y, true);
			gl.glColor4f(1f, 1f, 1f, 1f);
			gl.glPopMatrix();

			gl.glPushMatrix();
			gl.glColor4f(_alpha, _alpha, _alpha, _alpha);
			_bmpsCallShow.drawFlip(gl, _x2, _y, true);
			gl.glColor4f(1f, 1f, 1f, 1f);
			gl.glPopMatrix();
		}
	}

	public float getRandomGroupFishX()
	{
		return _groupFishAppearX1 + _game.getRandom().nextFloat()
				* (_groupFishAppearX2 - _groupFishAppearX1);
	}

	public float getRandomGroupFishY()
	{
		return _groupFishAppearY1 + _game.getRandom().nextFloat()
				* (_groupFishAppearY2 - _groupFishAppearY1);
	}

	public float getMidX()
	{
		return (_groupFishAppearX2 + _groupFishAppearX1) / 2f;
	}

	public float getMidY()
	{
		return (_groupFishAppearY2 + _groupFishAppearY1) / 2f;
	}
}

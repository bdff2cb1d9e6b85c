/*
 * A one-shot growing effect at a given point. `init` resets its frame series and scale. `calc`
 * advances frames by span time and grows the scale by 0.3 for every frame index passed. It hides
 * after the series reports a completed pass, and `getRect` reports bounds at the current scale.
 */
package com.melverio.game.fishpredator.tools;

import android.graphics.RectF;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.fishpredator.game.Game;
import com.melverio.game.global.ConstantsToolParas;
import com.melverio.game.opengl.BitmapSeriesIdentical;
import com.melverio.game.opengl.Sprite;

import javax.microedition.khronos.opengles.GL10;

public class Rainbow implements Sprite
{

	private Game _game;

	private boolean _appear;

	private BitmapSeriesIdentical _bmpsRainbow;
	private float _scale;
	private float _x;
	private float _y;

	private static final float _deltaScale = 0.3f;
	private int _curIndex;

	public Rainbow(Game game, GLTextures textures)
	{
		_game = game;

		_bmpsRainbow = new BitmapSeriesIdentical(textures,
				ConstantsToolParas.TOOL_RAINBOW_SPEAD, 100f);

	}

	public void init(float nemoX, float nemoY)
	{
		_x = nemoX;
		_y = nemoY;

		_bmpsRainbow.resetCount();

		_appear = true;

		// Scale starts at 1.2, so at frame index 3 it is 1.2 + 3 × 0.3 = 2.1.
		_scale = 1.2f;
		
		_curIndex = 0;
	}

	@Override
	public void calc()
	{

		if (_appear)
		{

			_bmpsRainbow.setFrame(_game.getLastSpanTime());
			
			// Growth follows frame index steps, not time, so a span that skips two frames adds 0.6
			// at once.
			if (_bmpsRainbow.getCurIndex() > _curIndex)
			{
				_scale += (_bmpsRainbow.getCurIndex() - _curIndex) * _deltaScale;
				_curIndex = _bmpsRainbow.getCurIndex();
			}

			if (_bmpsRainbow.completeOneTurn(_game.getLastSpanTime()))
				_appear = false;

		}
	}

	@Override
	public void draw(GL10 gl)
	{
		if (_appear)
		{
			gl.glPushMatrix();
			_bmpsRainbow.drawFlip(gl, _x, _y, true, _scale);
			gl.glPopMatrix();
		}
	}

	@Override
	public boolean isAppear()
	{
		return _appear;
	}

	@Override
	public void getRect(RectF rect)
	{
		// Bounds scale with `_scale`, so the hit area grows with the visual.
		rect.left = _x - _bmpsRainbow.getWidth() / 2f * _scale;
		rect.right = _x + _bmpsRainbow.getWidth() / 2f * _scale;
		rect.top = _y + _bmpsRainbow.getHeight() / 2f * _scale;
		rect.bottom = _y - _bmpsRainbow.getHeight() / 2f * _scale;
	}
}

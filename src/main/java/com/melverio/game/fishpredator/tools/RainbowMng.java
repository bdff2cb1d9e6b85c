/*
 * Pools `Rainbow` effects. `openSkillRainbow` reuses the first hidden one or appends a new one,
 * starting it at Nemo's position. `calc` and `draw` pass only to visible ones, and the list grows
 * but never shrinks.
 */
package com.melverio.game.fishpredator.tools;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.fishpredator.game.Game;
import com.melverio.game.fishpredator.sprite.Nemo;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class RainbowMng
{
	private GLTextures _textures;

	private Game _game;

	private ArrayList<Rainbow> _rainbows;

	public RainbowMng(Game game, GLTextures textures)
	{
		_game = game;
		_textures = textures;

		_rainbows = new ArrayList<Rainbow>();
	}

	public void calc()
	{
		for (int i = 0; i < _rainbows.size(); i++)
		{
			if (_rainbows.get(i).isAppear())
			{
				_rainbows.get(i).calc();
			}
		}
	}

	public void draw(GL10 gl)
	{
		for (int i = 0; i < _rainbows.size(); i++)
		{
			if (_rainbows.get(i).isAppear())
			{
				_rainbows.get(i).draw(gl);
			}
		}
	}

	public void openSkillRainbow()
	{
		for (int i = 0; i < _rainbows.size(); i++)
		{
			// Reusing a hidden instance avoids allocation, while overlapping casts still each get
			// their own instance.
			if (!_rainbows.get(i).isAppear())
			{
				initOneRainbow(i);

				return;
			}
		}

		_rainbows.add(new Rainbow(_game, _textures));
		initOneRainbow(_rainbows.size() - 1);
	}

	private void initOneRainbow(int index)
	{
		Nemo nemo = _game.getNemo();
		_rainbows.get(index).init(nemo.getX(), nemo.getY());
	}

	public ArrayList<Rainbow> getRainbows()
	{
		// Returns the managed list itself, not a copy.
		return _rainbows;
	}
}

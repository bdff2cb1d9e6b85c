/*
 * Spawns a tool that floats upward. The constructor picks a box image by fun type and derives
 * screen limits from the box's half size. `init` places the tool at the bottom limit at a random
 * x, or at a given point. `calc` raises it each frame until it passes the top limit and removes
 * itself.
 */
package com.melverio.game.fishpredator.tools;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.fishpredator.game.Game;

public class Bubble extends CommonTool
{
	protected float _limitBottom;
	protected float _limitTop;
	protected float _limitLeft;
	protected float _limitRight;

	protected float _speedY;

	public Bubble(Game game, GLTextures textures, ToolsType toolsType , int toolFunType)
	{
		super(game, textures, toolsType);
		_toolFunType = toolFunType;
		switch (_toolFunType)
		{
			case 0:
				_bmpBox = game.getBmpStore()
						.load(textures, 133);
				break;
			case 1:
				_bmpBox = game.getBmpStore().load(textures, 132);
				break;
		}
		_boxHalfWidth = _bmpBox.getWidth() / 2f;
		_boxHalfHeight = _bmpBox.getHeight() / 2f;

		// The start is half a box below y=0 and the top limit is 720 plus half a box, so the box
		// is fully offscreen at both ends. For example, a half height of 30 gives -30 to 750.
		_limitBottom = -_boxHalfHeight;
		_limitTop = 720f - _limitBottom;
		_limitLeft = _boxHalfWidth;
		_limitRight = 1000f - _limitLeft;

		_speedY = 0.1f;
	}

	@Override
	public void init()
	{
		super.init();

		_y = _limitBottom;
		// The random x stays between half a box from each side of the 1000-wide area, so the box
		// never starts clipped.
		_x = _limitLeft + _game.getRandom().nextFloat() * (_limitRight - _limitLeft);

		_appear = true;
	}

	public void init(float x,float y)
	{
		super.init();

		_x = x;
		_y = y;

		_appear = true;
	}

	@Override
	public void calc()
	{
		super.calc();
		// A bubble that is being eaten stops rising, and `CommonTool.calc` takes over its
		// shrinking.
		if (_appear && !_isBeingEat)
		{
			// Movement scales with the frame span: a span of 16 raises y by 1.6.
			_y += _speedY * _game.getLastSpanTime();

			if (_y > _limitTop)
			{
				removeTool();
			}
		}
	}
}

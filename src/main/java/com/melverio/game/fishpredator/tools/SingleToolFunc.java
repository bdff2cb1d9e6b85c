/*
 * Drives one tool slot button. It holds the tool's type, icon, box and a tiled count loaded from
 * preferences by slot index, and greys the button when the tool cannot be used. `_toolNum` is the
 * displayed count, while `_toolNumTemp` is the real stock: `addDelay` raises the stock without
 * redrawing until `showDelayNum` copies it across, and `setToolNum` saves it. `calc` decides the
 * greyed state each frame, and `draw` places the button relative to the camera.
 */
package com.melverio.game.fishpredator.tools;

import android.graphics.RectF;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.fishpredator.GameActivity;
import com.melverio.game.fishpredator.Preference;
import com.melverio.game.fishpredator.game.Game;
import com.melverio.game.global.Constants;
import com.melverio.game.global.ConstantsMethod;
import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.BitmapTiles;

import javax.microedition.khronos.opengles.GL10;

public class SingleToolFunc
{

	private Game _game;

	private GLTextures _textures;

	private float _x;
	private float _y;

	private Bitmap _bmpTool;

	private int _toolNum;

	private BitmapTiles _toolNumShow;

	private Bitmap _bmpToolBox;

	private float _toolBoxHalfWidth;
	private float _toolBoxHalfHeight;

	private float _cameraX;
	private float _cameraY;

	private ToolsType _type;

	private boolean _isFreezen;

	private GameActivity _ac;
	private int _toolIndex;

	private int _toolNumTemp;

	private boolean _startGameFreeze;
	private float _startGameFreezeTimeTemp;

	private boolean _countFreezeTime;

	public SingleToolFunc(GameActivity ac, Game game, GLTextures textures,
			ToolsType toolsType, int toolIndex)
	{
		_game = game;

		_ac = ac;
		_toolIndex = toolIndex;

		_textures = textures;

		_toolNumShow = new BitmapTiles(textures, 135, 10);

		_bmpToolBox = game.getBmpStore().load(textures, 132);
		_toolBoxHalfWidth = _bmpToolBox.getWidth() / 2f;
		_toolBoxHalfHeight = _bmpToolBox.getHeight() / 2f;

		_type = toolsType;

		_bmpTool = _game.getBmpStore().load(_textures, toolsType._toolSrcId);
		_toolNum = Preference.getToolNum(ac, toolIndex);

		_toolNumTemp = _toolNum;

		ConstantsMethod.updateBitmapTilesNum(_toolNum, _toolNumShow);

		// Position depends on both slot and control mode, so `updateIndex` must run again if
		// either changes.
		updateIndex(toolIndex);

		// init
		_isFreezen = true;
		_startGameFreeze = true;
		_startGameFreezeTimeTemp = 0f;
		_countFreezeTime = false;
	}

	public void updateIndex(int toolIndex)
	{
		if (Preference.getControlMode(_ac) == 1)
		{
			// Slots are spaced by box width plus 40. Mode 1 counts from the left edge with slot 2
			// at x=50, otherwise from the right edge. With box width 80, slot 0 sits 290 in from
			// its edge.
			_x = 50f + (_bmpToolBox.getWidth() + 40f) * (2 - toolIndex);
		} else
		{
			_x = Constants.SCREEN_WIDTH - 50
					- (_bmpToolBox.getWidth() + 40f) * (2 - toolIndex);
		}
		_y = 50f;
	}

	public float getX()
	{
		return _x;
	}

	public float getY()
	{
		return _y;
	}

	public void init()
	{
		_cameraX = _game.getCameraX();
		_cameraY = _game.getCameraY();
	}

	public void setToolNum()
	{
		Preference.setTool(_ac, _toolNumTemp, _toolIndex);
	}

	public boolean minus()
	{
		// The check uses the displayed count, and both counts drop together.
		if (_toolNum == 0)
		{
			return false;
		} else
		{
			_toolNum--;
			_toolNumTemp--;
			ConstantsMethod.updateBitmapTilesNum(_toolNum, _toolNumShow);

			return true;
		}
	}

	public void add()
	{
		_toolNum++;
		_toolNumTemp++;

		ConstantsMethod.updateBitmapTilesNum(_toolNum, _toolNumShow);

	}

	public void addDelay()
	{
		addDelay(1);
	}

	public void addDelay(int addNum)
	{
		_toolNumTemp += addNum;
	}

	public void showDelayNum()
	{
		// Publishes any delayed additions to the displayed count.
		_toolNum = _toolNumTemp;
		ConstantsMethod.updateBitmapTilesNum(_toolNum, _toolNumShow);
	}

	public void calc()
	{
		// The first `calc` starts the freeze timer, greying every slot for the first 2000 span
		// units.
		if (_startGameFreeze)
		{
			_startGameFreeze = false;
			_countFreezeTime = true;
		}

		if (_countFreezeTime)
		{
			_startGameFreezeTimeTemp += _game.getLastSpanTime();

			if (_startGameFreezeTimeTemp > 2000f)
			{
				_countFreezeTime = false;
			}

		}

		// Each slot greys when it has no stock, during the startup freeze or while Nemo is hidden.
		// Slot 1 also greys while `isInGowup` holds or Nemo's level index is 2.
		switch (_toolIndex)
		{
			case 0:
				if (_toolNumTemp == 0 || _countFreezeTime
						|| !_game.getNemo().isAppear())
				{
					_isFreezen = true;
				} else
				{
					_isFreezen = false;
				}
				break;
			case 1:
				if (_countFreezeTime
						|| _game.getShowClockMng().isInGowup()
						|| _game.getNemo().getLevelIndex() == 2
						|| _toolNumTemp == 0 || !_game.getNemo().isAppear())
				{
					_isFreezen = true;
				} else
				{
					_isFreezen = false;
				}
				break;
			case 2:
				if (_toolNumTemp == 0 || _countFreezeTime
						|| !_game.getNemo().isAppear())
				{
					_isFreezen = true;
				} else
				{
					_isFreezen = false;
				}
				break;
		}

		// These Nemo checks override the per-slot result and grey any slot.
		if (
				_game.getNemo().isBeingEaten() || _game.getNemo().freezeTool())
		{
			_isFreezen = true;
		}
	}

	public void draw(GL10 gl)
	{
		gl.glPushMatrix();
		if (_isFreezen)
		{
			// Colour is not saved by `glPushMatrix`, so this grey also tints the box and count
			// until the reset after the count is drawn.
			gl.glColor4f(0.588f, 0.588f, 0.588f, 1f);
		}
		_bmpTool.drawFlip(gl, _cameraX + _x, _cameraY + _y, true);
		gl.glPopMatrix();

		gl.glPushMatrix();
		_bmpToolBox.drawFlip(gl, _cameraX + _x, _cameraY + _y, true);
		gl.glPopMatrix();

		gl.glPushMatrix();
		gl.glTranslatef(_cameraX + _x + 12f, _cameraY + _y - 26f, 0f);
		_toolNumShow.draw(gl);
		gl.glColor4f(1F, 1F, 1F, 1F);
		gl.glPopMatrix();

		// The camera is sampled after drawing, so each frame uses the previous frame's camera;
		// `init` seeds it for the first frame.
		_cameraX = _game.getCameraX();
		_cameraY = _game.getCameraY();
	}

	public void getRect(RectF bound)
	{
		// Touch bounds are the box plus a 20 margin on each side, with no camera offset.
		bound.left = _x - _toolBoxHalfWidth - 20f;
		bound.right = _x + _toolBoxHalfWidth + 20f;
		bound.bottom = _y - _toolBoxHalfHeight - 20f;
		bound.top = _y + _toolBoxHalfHeight + 20f;
	}

	public ToolsType getToolType()
	{
		return _type;
	}

	public int getToolNum()
	{
		// Reports the real stock, including delayed additions not yet displayed.
		return _toolNumTemp;
	}

	public boolean isInFreezen()
	{
		return _isFreezen;
	}
}

/*
 * Base for collectible tools drawn as a tool image inside a box image. `beEat` marks a visible
 * tool as eaten, and `calc` then shrinks it over time. When scale drops below zero it is removed
 * from the tools manager and, for fun type 1, added to the tool stock. `openSkillAbsorb` also
 * spirals it toward Nemo's mouth while shrinking, and `bomb` removes it for score.
 */
package com.melverio.game.fishpredator.tools;

import android.graphics.RectF;
import android.util.FloatMath;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.fishpredator.game.Game;
import com.melverio.game.fishpredator.sprite.Nemo;
import com.melverio.game.global.ConstantsMethod;
import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.Sprite;

import javax.microedition.khronos.opengles.GL10;

public class CommonTool implements Sprite
{
	protected Game _game;

	protected GLTextures _textures;

	protected ToolsType _type;

	protected Bitmap _bmpTool;
	protected Bitmap _bmpBox;

	protected boolean _appear;
	protected float _x;
	protected float _y;

	protected float _boxHalfHeight;
	protected float _boxHalfWidth;

	private Nemo _nemo;

	/**
	 * When true, `calc` moves the tool along a spiral and `draw` uses the spiral position instead
	 * of scaling about the attract point.
	 */
	private boolean _openAbsorbDie = false;

	private float _absorbEndX;
	private float _absorbEndY;
	private float _absorbStartX;
	private float _absorbStartY;

	/**
	 * Radius and angle of the tool around the mouth centre for the absorb spiral.
	 */
	private float _absorbDis;
	private float _absorbDegree;
	private float _absorbDeltaDegree;

	private float _scale;
	private float _deltaScale;


	protected float _toolHalfHeight;
	protected float _toolHalfWidth;

	protected boolean _isBeingEat;

	protected int _toolFunType;//0：吃到立即使用，1：吃完加道具

	public CommonTool(Game game, GLTextures textures,
			ToolsType toolsType)
	{
		_game = game;
		_textures = textures;

		_nemo = game.getNemo();

		initToolType(toolsType);

	}

	protected void initToolType(ToolsType toolsType)
	{
		_type = toolsType;
		if (_type != null)
		{
			_bmpTool = _game.getBmpStore().load(_textures, _type._toolSrcId);
		}
		// `_bmpTool` must already be set here, so a null type works only if it was assigned
		// before.
		_toolHalfWidth = _bmpTool.getWidth() / 2f;
		_toolHalfHeight = _bmpTool.getHeight() / 2f;
	}

	public void init()
	{
		_openAbsorbDie = false;

		// Default shrink rate, taking scale from 1 to 0 over 300 span units. `openSkillAbsorb`
		// lowers it, so `init` must run before each reuse to restore it.
		_deltaScale = 0.0033333334f;

		_isBeingEat = false;

		_scale = 1f;

	}

	@Override
	public void calc()
	{
		if (_appear && _isBeingEat)
		{
			if (_openAbsorbDie)
			{

				// The angle turns 0.0045 per span unit and the radius loses 5% on each `calc`, so
				// the tool spirals inward. The centre follows the mouth as Nemo moves.
				_absorbDegree -= _absorbDeltaDegree * _game.getLastSpanTime();
				_absorbEndX = _nemo.getMouseCenterX();
				_absorbEndY = _nemo.getMouseCenterY();

				_absorbDis *= 0.95f;

				_absorbStartX = FloatMath.cos(_absorbDegree) * _absorbDis
						+ _absorbEndX;
				_absorbStartY = FloatMath.sin(_absorbDegree) * _absorbDis
						+ _absorbEndY;
			}

			_scale -= _deltaScale * _game.getLastSpanTime();
			// After removal `_appear` is false, so `calc` does not finalise the same tool twice.
			if (_scale < 0f)
			{
				_openAbsorbDie = false;

				_scale = 0f;
				
				addToolFun();
			}
		}
	}
	
	/**
	 * Type 0 was already applied in `beEat`; only type 1 is credited here.
	 */
	private void addToolFun()
	{
		removeTool();
		if(_toolFunType == 1)
		{
			_game.getToolsFunc().addTool(_type);
		}
	}

	protected void removeTool()
	{
		_appear = false;
		_game.getToolsMng().clear(this);
	}

	@Override
	public void draw(GL10 gl)
	{
		if (_appear)
		{
			if (_isBeingEat)
			{
				// If Nemo is being eaten mid-absorb, the tool finishes immediately instead of
				// animating.
				if (_nemo.isBeingEaten())
				{
					addToolFun();
				} else
				{

					if (_openAbsorbDie)
					{
						// tool
						gl.glPushMatrix();
						_bmpTool.drawFlip(gl, _absorbStartX, _absorbStartY,
								true, _scale);
						gl.glPopMatrix();

						// tinybubble box
						gl.glPushMatrix();
						_bmpBox.drawFlip(gl, _absorbStartX, _absorbStartY,
								true, _scale);
						gl.glPopMatrix();
					} else
					{
						// tool
						gl.glPushMatrix();
						// Translate, scale, translate back makes the image shrink toward Nemo's
						// eat attract point rather than toward its own centre.
						gl.glTranslatef(_nemo.getEatAttractX(),
								_nemo.getEatAttractY(), 0f);
						gl.glScalef(_scale, _scale, 1f);
						gl.glTranslatef(-_nemo.getEatAttractX(),
								-_nemo.getEatAttractY(), 0f);

						gl.glTranslatef(_x - _toolHalfWidth, _y
								- _toolHalfHeight, 0f);
						_bmpTool.draw(gl);
						gl.glPopMatrix();

						// tinybubble box
						gl.glPushMatrix();
						gl.glTranslatef(_nemo.getEatAttractX(),
								_nemo.getEatAttractY(), 0f);
						gl.glScalef(_scale, _scale, 1f);
						gl.glTranslatef(-_nemo.getEatAttractX(),
								-_nemo.getEatAttractY(), 0f);
						gl.glTranslatef(_x - _boxHalfWidth,
								_y - _boxHalfHeight, 0f);
						_bmpBox.draw(gl);
						gl.glPopMatrix();
					}

				}

			} else
			{
				
				// tool
				gl.glPushMatrix();
				// The half sizes offset each image so it centres on `(_x, _y)`.
				gl.glTranslatef(_x - _toolHalfWidth, _y - _toolHalfHeight, 0f);
				_bmpTool.draw(gl);
				gl.glPopMatrix();

				// tinybubble box
				gl.glPushMatrix();
				gl.glTranslatef(_x - _boxHalfWidth, _y - _boxHalfHeight, 0f);
				_bmpBox.draw(gl);
				gl.glPopMatrix();
			}

		}

	}

	public void beEat()
	{
		_isBeingEat = true;
		
		// Fun type 0 takes effect at the moment of eating, at the tool's position.
		if(_toolFunType == 0)
		{
			_game.getToolsFunc().useImmediateTool(_type,
					_x, _y);	
		}
	}

	public boolean canBeEat()
	{
		return !_isBeingEat && _appear;
	}

	@Override
	public boolean isAppear()
	{
		return _appear;
	}

	@Override
	public void getRect(RectF rect)
	{
		// The hit box uses the box image, not the tool image, with top greater than bottom.
		rect.left = _x - _boxHalfWidth;
		rect.right = _x + _boxHalfWidth;
		rect.bottom = _y - _boxHalfHeight;
		rect.top = _y + _boxHalfHeight;
	}

	public float getHalfHeight()
	{
		return _boxHalfHeight;
	}

	public float getHalfWidth()
	{
		return _boxHalfWidth;
	}

	public void openSkillAbsorb()
	{
		_openAbsorbDie = true;

		_absorbStartX = _x;
		_absorbStartY = _y;
		_absorbEndX = _nemo.getMouseCenterX();
		_absorbEndY = _nemo.getMouseCenterY();

		// Radius and angle are measured from the mouth to the tool, so the spiral starts exactly
		// at the tool.
		_absorbDis = ConstantsMethod.distance(_absorbEndX, _absorbEndY,
				_absorbStartX, _absorbStartY);
		_absorbDegree = (float) Math
				.atan2((_absorbStartY - _absorbEndY),
						(_absorbStartX - _absorbEndX));
		_absorbDeltaDegree = 0.0045f;

		// Slower shrink (1000 span units instead of 300) keeps the spiral visible longer.
		_deltaScale = 0.001f;

		beEat();
	}

	public void bomb()
	{
		// The tool is removed without any stock credit, then shows a score label and adds 10 to
		// the score.
		removeTool();
		_game.getDeathBomb().addBomb(_x, _y);
		_game.getShowScoreMng().showScore(_x, _y + 20f, 100, 2);
		_game.getScoreMng().addScore(10);
	}

	public ToolsType getToolType()
	{
		return _type;
	}
}

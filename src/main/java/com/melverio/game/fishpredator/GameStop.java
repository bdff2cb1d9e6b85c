/*
 * Draws the pause overlay over the game at the current camera position. It dims the screen with a
 * tinted black bitmap, then draws the pause panel, the shared pause buttons and three task rows.
 * init must be called each time the pause opens, before draw: it stores the camera offset and asks
 * the level task manager which tasks are complete now. A row's shell shows done if its task was
 * complete before or is complete now, and its line cover depends only on the current state.
 */
package com.melverio.game.fishpredator;

import com.melverio.game.basic.Button;
import com.melverio.game.basic.ButtonMng;
import com.melverio.game.fishpredator.game.Game;
import com.melverio.game.global.Constants;
import com.melverio.game.opengl.Bitmap;

import javax.microedition.khronos.opengles.GL10;

public class GameStop {

	private Bitmap _bmpBlack;
	private float _bgBKScaleX, _bgBKScaleY;

	private Game _game;

	private Button[] _btnsStop;
	private Bitmap _pause_bg;
	private Bitmap _bmpShell2;
	private Bitmap _bmpShell1;
	private Bitmap _bmpLineCover1;
	private Bitmap _bmpLineCover2;

	private float _bg_x;
	private float _bg_y;
	private float _cover_line_x;
	private float shell_posX;
	private float _strLeftX;
	private float _symbolX;
	private float[] _symbolY;
	private boolean[] oldTaskComp;
	private boolean[] newTaskComp;

	private ButtonMng _btnMng;

	private float _cameraX;

	private float _cameraY;

	public GameStop(GLTextures textures, GameActivity ac, Game game) {
		_game = game;
		_btnMng = ac.getBtnMng();
		_btnsStop = ac.getBtnsPause();

		_bmpBlack = ac.getBmpStore().load(textures, 60);
		// Scales the black bitmap to cover the screen width by 480 units.
		_bgBKScaleX = Constants.SCREEN_WIDTH / _bmpBlack.getWidth();
		_bgBKScaleY = 480f / _bmpBlack.getHeight();

		_pause_bg = ac.getBmpStore().load(textures, 72);
		_bmpShell2 = ac.getBmpStore().load(textures, 78);
		_bmpShell1 = ac.getBmpStore().load(textures, 79);
		_bmpLineCover1 = ac.getBmpStore().load(textures, 82);
		_bmpLineCover2 = ac.getBmpStore().load(textures, 83);

		_bg_x = Constants.GAMEPAUSE_BG_X;
		_bg_y = Constants.GAMEPAUSE_BG_Y;
		_cover_line_x = _bg_x - 166f;
		shell_posX = _bg_x - 194f;
		_strLeftX = _bg_x - 150f;
		_symbolX = _bg_x + 148f;
		// Row centers sit 96, 42 and -12 units from the panel's y, 54 apart.
		_symbolY = new float[] { _bg_y + 96f, _bg_y + 42f, _bg_y - 12f };

		newTaskComp = new boolean[3];
		// Taken once when the overlay is built; newTaskComp above is refilled by each init.
		oldTaskComp = game.getLevelTaskMng().getTaskComp();
	}

	public void init(float cameraX, float cameraY) {
		_cameraX = cameraX;
		_cameraY = cameraY;

		for (int i = 0; i < 3; ++i) {
			newTaskComp[i] = _game.getLevelTaskMng().checkIfTaskComp(i);
		}

	}

	public void draw(GL10 gl) {

		gl.glPushMatrix();
		// A 0.4 tint in every channel dims the game behind the overlay; the color is reset to
		// white afterwards so later draws are not tinted.
		gl.glColor4f(0.4f, 0.4f, 0.4f, 0.4f);
		// Every position in draw adds the camera offset, so the overlay follows the view instead
		// of staying at the world origin.
		gl.glTranslatef(_cameraX, _cameraY, 0);
		gl.glScalef(_bgBKScaleX, _bgBKScaleY, 1.0f);
		_bmpBlack.draw(gl);
		gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		gl.glPopMatrix();

		gl.glPushMatrix();
		_pause_bg.drawFlip(gl, _bg_x + _cameraX, _bg_y + _cameraY, true, .85f);
		gl.glPopMatrix();

		// The button manager gets the camera offset before drawing, so the pause buttons line up
		// with the shifted panel.
		_btnMng.fixXY(_btnsStop, _cameraX, _cameraY);
		_btnMng.drawBtns(gl, _btnsStop);

		//shell
		for (int i = 0; i < newTaskComp.length; ++i) {
			// A task already complete before pausing still shows the second shell, even if
			// checkIfTaskComp now reports false.
			if (newTaskComp[i] || oldTaskComp[i]) {
				gl.glPushMatrix();
				_bmpShell2.drawFlip(gl, shell_posX + _cameraX, _symbolY[i] + _cameraY, true);
				gl.glPopMatrix();
			}else{
				gl.glPushMatrix();
				_bmpShell1.drawFlip(gl, shell_posX + _cameraX, _symbolY[i] + _cameraY, true);
				gl.glPopMatrix();
			}
		}
		
		//cover
		for (int i = 0; i < newTaskComp.length; ++i) {
			// The second cover marks only the tasks complete at the last init, whatever
			// oldTaskComp holds.
			if (newTaskComp[i]) {
				gl.glPushMatrix();
				gl.glTranslatef(_cameraX + _cover_line_x,
						_cameraY + _symbolY[i]
								- _bmpLineCover2.getHeight() / 2f, 0);
				_bmpLineCover2.draw(gl);
				gl.glPopMatrix();
			}else{
				gl.glPushMatrix();
				gl.glTranslatef(_cameraX + _cover_line_x,
						_cameraY + _symbolY[i]
								- _bmpLineCover1.getHeight() / 2f, 0);
				_bmpLineCover1.draw(gl);
				gl.glPopMatrix();
			}
		}
		
		// String & number
		for (int i = 0; i < 3; ++i) {
			// Each task's text starts at the panel's left column, and its number is drawn at the
			// right column on the same row.
			_game.getLevelTaskMng().drawStr(gl, _cameraX + _strLeftX,
					_cameraY + _symbolY[i], i);
			_game.getLevelTaskMng().drawGameStopNum(gl, _cameraX + _symbolX,
					_cameraY + _symbolY[i], i);
		}
	}
}

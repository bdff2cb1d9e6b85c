/*
 * Shows the loading screen before a level, spreading game texture loading over many frames while
 * drawing the background layers, a three-row task panel and a progress bar with a fish moving
 * along it. init must run before each use: it resets progress and loads the four background layers
 * named by MissionMng._backgResIds. drawFrame then runs the load: on its first call it asks for
 * the texture set, then loads textures each frame, calls startGameInit once, and pads 14 more
 * frames. After that it marks loading complete and shows a blinking continue image, and a touch
 * then calls startGame.
 */
package com.melverio.game.fishpredator;

import android.content.res.Resources;
import android.os.Handler;
import android.view.MotionEvent;

import com.melverio.game.fishpredator.game.LevelTaskMng;
import com.melverio.game.fishpredator.game.MissionMng;
import com.melverio.game.global.Constants;
import com.melverio.game.global.ViewsType;
import com.melverio.game.opengl.AbstractGame;
import com.melverio.game.opengl.Bitmap;

import javax.microedition.khronos.opengles.GL10;

public class GameStartLoading extends AbstractGame {
	private Bitmap _loadingBox;
	private Bitmap _loadingBar;
	private Bitmap _bmpPattern;
	private Bitmap _bmpShell2;
	private Bitmap _bmpShell1;
	private Bitmap _bmpLineCover1;
	private Bitmap _loadingCover11;
	private Bitmap _loadingCover12;
	private Bitmap _loadingCover21;
	private Bitmap _loadingCover22;

	private Bitmap _bmpFish;
	private Bitmap _bmpContinue;
	private Bitmap _bmpTaskBg;

	private int _level;
	private boolean _passHelpMove;

	private float _bgX, _bgY;
	private float _taskBgX, _taskBgY;
	private float[] _taskStrY;
	private float shell_posX;
	private float _cover_line_x;

	private int _progress;
	private int _texturesNum;
	private Resources _res;
	private GLTextures _textures;
	private GameActivity _ac;
	private boolean _loadComp;
	private boolean _init;
	
	private float screen_center;

	private boolean _continueAlphaLarger;
	private float _alphaContinue;
	/**
	 * Alpha change per unit of getLastSpanTime, so a full fade from 1 to 0 or back takes 1000
	 * units.
	 */
	private static final float _deltaAlphaContinue = 0.001f;
	private LevelTaskMng _levelTaskMng;
	private boolean[] oldTaskComp;

	public GameStartLoading(GameActivity ac, GLTextures textures,
			Handler handler, LevelTaskMng levelTaskMng) {
		super(ac, handler);
		_ac = ac;

		_levelTaskMng = levelTaskMng;

		_res = ac.getResources();
		_textures = textures;
		_loadingBox = ac.getBmpStore().load(textures, 629);
		_loadingBar = ac.getBmpStore().load(textures, 628);
		_bmpPattern = ac.getBmpStore().load(textures, 632);
		_bmpShell2 = ac.getBmpStore().load(textures, 78);
		_bmpShell1 = ac.getBmpStore().load(textures, 79);
		_bmpLineCover1 = ac.getBmpStore().load(textures, 82);
		_bmpFish = ac.getBmpStore().load(textures, 631);
		_bmpContinue = ac.getBmpStore().load(textures, 630);
		_bmpTaskBg = ac.getBmpStore().load(textures, 72);
		// Centers a 1000-unit-wide span horizontally; on an 800-wide screen _bgX is -100.
		_bgX = -(1000 - Constants.SCREEN_WIDTH) / 2f;
		_bgY = -240f;
		_taskBgX = Constants.SCREEN_WIDTH / 2f;
		_taskBgY = 283f;
		// Task row heights; with _taskBgY at 283 they are 373, 301 and 226.
		_taskStrY = new float[] { _taskBgY + 90f, _taskBgY + 18f,
				_taskBgY - 57f };
		// Read once here, so the shells show task states from before this load and init does not
		// refresh them.
		oldTaskComp = levelTaskMng.getTaskComp();
		shell_posX = _taskBgX - 194f;
		_cover_line_x = _taskBgX - 166f;
		
		screen_center = Constants.SCREEN_WIDTH /2f;
	}

	public void init(int level, boolean passHelpMove) {
		// Clearing _init makes the next drawFrame fetch the texture set and recount _texturesNum.
		_init = false;
		_passHelpMove = passHelpMove;

		_loadingCover11 = _ac.getBmpStore().load(_textures,
				MissionMng._backgResIds[0]);
		_loadingCover12 = _ac.getBmpStore().load(_textures,
				MissionMng._backgResIds[1]);
		_loadingCover21 = _ac.getBmpStore().load(_textures,
				MissionMng._backgResIds[2]);
		_loadingCover22 = _ac.getBmpStore().load(_textures,
				MissionMng._backgResIds[3]);

		_progress = 0;
		_level = level;
		_texturesNum = 0;
		_loadComp = false;
		_continueAlphaLarger = false;
		_alphaContinue = 1.0f;
	}

	@Override
	protected void updateFrameImpl() {
	}

	public void onTouch(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Touches are ignored until loading completes.
			if (_loadComp) {
				_ac.startGame();
			}
			break;
		}
	}

	@Override
	public void drawFrame(GL10 gl) {
		updateFrame();
		if (_loadComp) {
			drawAll(gl);
			if (_continueAlphaLarger) {
				// The continue alpha moves back and forth between 0 and 1, turning at each end.
				_alphaContinue += getLastSpanTime() * _deltaAlphaContinue;
				if (_alphaContinue > 1.0f) {
					_alphaContinue = 1.0f;
					_continueAlphaLarger = false;
				}
			} else {
				_alphaContinue -= getLastSpanTime() * _deltaAlphaContinue;
				if (_alphaContinue < 0.0f) {
					_alphaContinue = 0.0f;
					_continueAlphaLarger = true;
				}
			}
			gl.glPushMatrix();
			// All four channels take the alpha, so the image fades toward black as well as
			// transparency; white is restored after it so later draws are not tinted.
			gl.glColor4f(_alphaContinue, _alphaContinue, _alphaContinue,
					_alphaContinue);
			gl.glTranslatef(screen_center - 97, 98, 0);
			_bmpContinue.draw(gl);
			gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
			gl.glPopMatrix();
		} else {
			if (!_init) {
				_ac.getTexturesMngFish().setGameStartLoadingTex();
				_texturesNum = _textures.getCurBmpsLength();
				// 15 extra steps go after the real textures: one for startGameInit and 14 padding
				// frames. With 100 textures, _texturesNum is 115, startGameInit runs at progress
				// 100, and loading completes at 115.
				_texturesNum += 15;
				_init = true;
			}
			// The branch order matters: the equality checks must come before the range check and
			// the loader call. If the texture set is empty, startGameInit runs on the first frame.
			if (_progress == _texturesNum - 15) {
				_ac.startGameInit(_level, _levelTaskMng, _passHelpMove);
				_progress++;
			} else if (_progress == _texturesNum) {
				_loadComp = true;
				// Redraws at once in the completed state, so the continue image appears this
				// frame; returning skips a second drawAll.
				drawFrame(gl);
				return;
			} else if (_progress > _texturesNum - 15
					&& _progress < _texturesNum) {
				_progress++;
			} else {
				_progress = _textures.loadGameTextures(_res, gl, _progress);
			}
			drawAll(gl);
		}
	}

	private void drawAll(GL10 gl) {
		gl.glPushMatrix();
		// Places the layer so its height ends at _bgY + 720, which is 480 with the default _bgY.
		gl.glTranslatef(_bgX, _bgY + 720 - _loadingCover11.getHeight(), 0);
		_loadingCover11.draw(gl);
		gl.glPopMatrix();

		gl.glPushMatrix();
		gl.glTranslatef(_bgX, _bgY, 0);
		_loadingCover12.draw(gl);
		gl.glPopMatrix();

		// An id of 0 means there is no layer, as in Background.
		if (MissionMng._backgResIds[2] != 0) {
			gl.glPushMatrix();
			gl.glTranslatef(_bgX, _bgY + 720 - _loadingCover21.getHeight(), 0);
			_loadingCover21.draw(gl);
			gl.glPopMatrix();
		}

		gl.glPushMatrix();
		gl.glTranslatef(_bgX, _bgY, 0);
		_loadingCover22.draw(gl);
		gl.glPopMatrix();

		drawTaskBg(gl);

		// progress box
		gl.glPushMatrix();
		gl.glTranslatef(screen_center - 271, 70, 0);
		_loadingBox.draw(gl);
		gl.glPopMatrix();

		// progress bar, stretched by the loading progress
		gl.glPushMatrix();
		gl.glTranslatef(screen_center - 244, 79, 0);
		// The x scale grows linearly with progress, from 0 up to 121.25 when progress reaches
		// _texturesNum.
		gl.glScalef(_progress / (float) _texturesNum * 485 / 4, 1, 1);
		_loadingBar.draw(gl);
		gl.glPopMatrix();
		
		// pattern
		gl.glPushMatrix();
		gl.glTranslatef(screen_center - 298, 68, 0);
		_bmpPattern.draw(gl);
		gl.glPopMatrix();

		// fish moving along with the progress
		gl.glPushMatrix();
		// The fish moves by the same fraction of 485 units; with screen_center at 400 its x goes
		// from 151 to 636.
		gl.glTranslatef(screen_center - 400
				+ (151 + _progress / (float) _texturesNum * 485), 61, 0);
		_bmpFish.draw(gl);
		gl.glPopMatrix();

	}

	private void drawTaskBg(GL10 gl) {
		gl.glPushMatrix();
		_bmpTaskBg.drawFlip(gl, _taskBgX, _taskBgY, true, .85f);
		gl.glPopMatrix();

		for(int i=0; i<3; ++i){
			// A row shows the second shell if its task was already complete when this screen was
			// built, and the first shell otherwise.
			if(oldTaskComp[i]){
				gl.glPushMatrix();
				_bmpShell2.drawFlip(gl, shell_posX, _taskStrY[i], true);
				gl.glPopMatrix();
			}else{
				gl.glPushMatrix();
				_bmpShell1.drawFlip(gl, shell_posX, _taskStrY[i], true);
				gl.glPopMatrix();
			}

			gl.glPushMatrix();
			gl.glTranslatef(_cover_line_x,
					_taskStrY[i] - _bmpLineCover1.getHeight() / 2f, 0);
			_bmpLineCover1.draw(gl);
			gl.glPopMatrix();
		}

		for (int i = 0; i < 3; ++i) {
			_levelTaskMng.drawStr(gl, _taskBgX - 150f, _taskStrY[i], i);
			_levelTaskMng.drawGameLoadingNum(gl, _taskBgX + 149f, _taskStrY[i],
					i);
		}
	}

	@Override
	public ViewsType getViewType() {
		return ViewsType.gameloading;
	}

	@Override
	public float getCameraX() {
		return 0;
	}

	@Override
	public float getCameraY() {
		return 0;
	}

	public int getLevel() {
		return _level;
	}

}

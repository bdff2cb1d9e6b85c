/*
 * Hosts the game's OpenGL rendering, with the view registering itself as its own renderer. It sets
 * up GL state when the surface is created and fixes a landscape viewport when the surface changes.
 * On each frame it loads any pending textures, chooses an orthographic box by the bound view's
 * type, and lets that view draw. bindGame must supply the game and textures before the surface is
 * created, because the renderer callbacks use both. Texture loading is driven by flags on the
 * GameActivity, which the renderer reads and clears.
 */
package com.melverio.game.opengl;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import com.melverio.game.fishpredator.GameActivity;
import com.melverio.game.fishpredator.GameCover;
import com.melverio.game.fishpredator.GameSelectMap;
import com.melverio.game.fishpredator.GameSetting;
import com.melverio.game.fishpredator.GameShop;
import com.melverio.game.fishpredator.GameStartLoading;
import com.melverio.game.fishpredator.fishBowl.FishBowlFishsMng;
import com.melverio.game.fishpredator.fishBowl.bowlshop.Bowlshop;
import com.melverio.game.fishpredator.game.Game;
import com.melverio.game.fishpredator.game.TexturesMngFish;
import com.melverio.game.global.Constants;
import com.melverio.game.global.ViewsType;

import java.io.IOException;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GL2DView extends GLSurfaceView implements GLSurfaceView.Renderer {

	private AbstractGLTextures _textures;
	private GameActivity _ac;

	private float _width;
	private float _height;
	private AbstractGame _view;

	private boolean _setRender;
	private boolean _loadingDrawOnce;
	private boolean _start;
	private boolean _loadingComplete;
	private TexturesMngFish _texturesMngFish;

	public GL2DView(GameActivity ac) {
		super(ac);
		_ac = ac;
		_texturesMngFish = _ac.getTexturesMngFish();
		_setRender = false;

		_loadingDrawOnce = false;
		_start = false;
		_loadingComplete = false;
	}

	public GL2DView(Context context, AttributeSet atts) {
		super(context, atts);
	}

	/**
	 * May be called again to switch views; the renderer is registered only on the first call
	 * because GLSurfaceView allows setRenderer once.
	 */
	public void bindGame(AbstractGame game, AbstractGLTextures textures) {
		_view = game;
		_textures = textures;

		if (!_setRender) {
			setRenderer(this);
			setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
			_setRender = true;
		}

	}

	public boolean isInGameView() {
		return _view instanceof Game;
	}

	@Override
	public void onDrawFrame(GL10 gl) {

    	// Frames are skipped until the activity reports that its view change is done.
    	if (!_ac.changeViewComp()) {
    		return;
    	}

		loadTextures(gl, _view.getViewType()); // check if need to load
												// textures;

		gl.glClearDepthf(1.0f);

		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();

		// The projection stays identity and the orthographic box is multiplied into the modelview
		// matrix, so drawing code that pushes and pops the modelview inherits it.
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();

		// Game views scroll with a camera on both axes, the map and bowl shop only horizontally,
		// and the fixed screens not at all; any other view gets an 800 by 480 box.
		if (_view instanceof Game) {
			float x = _view.getCameraX();
			float y = _view.getCameraY();

			gl.glOrthof(x, x + _width, y, y + _height, -1.0f, 1.0f);
		} else if (_view instanceof GameSelectMap || _view instanceof Bowlshop) {
			float x = _view.getCameraX();

			gl.glOrthof(x, x + _width, 0, _height, -1.0f, 1.0f);

		} else if (_view instanceof GameStartLoading
				|| _view instanceof FishBowlFishsMng
				|| _view instanceof GameSetting || _view instanceof GameShop
				|| _view instanceof GameCover) {
			gl.glOrthof(0, _width, 0, _height, -1.0f, 1.0f);
		} else {
			gl.glOrthof(0, 800.0f, 0, 480.0f, -1.0f, 1.0f);
		}

		_view.drawFrame(gl);

		// the first drawn frame shows the loading view, the next one switches to the cover
		if (!_start && !_loadingDrawOnce) {
			_loadingDrawOnce = true;
		} else if (!_loadingComplete) {
			_loadingComplete = true;
			_ac.changeView(ViewsType.cover);
			_start = true;
		}

	}

	@Override
	public void onSurfaceChanged(GL10 gl, int iwidth, int iheight) {
		// A square surface is ignored. Otherwise the sides are swapped if needed so that width is
		// the longer side; 480 by 800 becomes 800 by 480.
		if (iheight != iwidth) {
			if (iheight > iwidth) {
				int tmp = iheight;
				iheight = iwidth;
				iwidth = tmp;
			}
			gl.glViewport(0, 0, iwidth, iheight);
			Constants.initScreen(iwidth, iheight);

			Constants.initGame(_textures.textures);

			// view size
			_width = Constants.SCREEN_WIDTH;
			// Height is fixed at 480 units and width comes from Constants.SCREEN_WIDTH.
			_height = 480.0f;
			gl.glEnable(GL10.GL_TEXTURE_2D);

		}
	}

	private void loadTextures(GL10 gl, ViewsType viewType) {
		// Returning to the map after a game reloads only the textures that setRemainTexturesArray
		// selects, then clears the flag so this happens once.
		if (viewType == ViewsType.map) {
			if (_ac.gameloadingBackTag) {
				_texturesMngFish.setRemainTexturesArray();
				try {
					_textures.loadTextures(getResources(), gl); // reload
																// textures
				} catch (IOException e) {
					e.printStackTrace();
				}
				_ac.gameloadingBackTag = false;
			}
		}
		// Game-over and pause screens use the game's texture set.
		if (viewType == ViewsType.gameover
				|| viewType == ViewsType.gamestop) {
			viewType = ViewsType.game;
		}

		if (_ac.needLoadTextures()) {

			_texturesMngFish
					.setTexturesArray(viewType);
			// A failed load is only printed and compLoadTextures still runs, so the load is not
			// retried.
			try {
				_textures.loadTextures(getResources(), gl); // load
															// textures
			} catch (IOException e) {
				e.printStackTrace();
			}
			_ac.compLoadTextures();

		}
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig arg1) {

		gl.glClearDepthf(1.0f);
		gl.glDisable(GL10.GL_DEPTH_TEST);

		gl.glEnable(GL10.GL_BLEND);
		// Source colors are added unscaled, which suits premultiplied-alpha textures.
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glDepthFunc(GL10.GL_LEQUAL);
		gl.glShadeModel(GL10.GL_SMOOTH);

		gl.glClearColor(0f, 0f, 0f, 0f);
		gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);
		gl.glEnable(GL10.GL_POINT_SMOOTH);
		gl.glHint(GL10.GL_POINT_SMOOTH_HINT, GL10.GL_NICEST);

		gl.glEnable(GL10.GL_TEXTURE_2D);
		// These client states stay enabled for the whole context, so draw methods only set
		// pointers.
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

		// A new surface means a new GL context. The pending flag is reset before initTextures
		// recreates the textures, and then the current view's set is loaded.
		_ac.resetNeedLoadTextures();

		_textures.initTextures(getResources(), gl); // create textures
		loadTextures(gl, _view.getViewType());

		if (_view instanceof GameStartLoading)
			_ac.startGameLoading(((GameStartLoading) _view).getLevel(), false);

		// Raises the priority of the GL thread that calls this method.
		Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
	}

}

/*
 * Plays one explosion animation at many bomb positions when the game ends. addBomb records
 * positions in a list pre-filled with 30 slots, reusing a hidden slot before growing the list.
 * gameOverBomb restarts the animation and shows the bombs, calc advances the shared frame each
 * tick and hides them after one full cycle, and draw renders every placed bomb with that frame.
 */
package com.melverio.game.fishpredator.sprite;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.fishpredator.game.Game;
import com.melverio.game.global.ConstantsToolParas;
import com.melverio.game.opengl.BitmapSeriesIdentical;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class DeathBomb {
	private Game _game;
	private ArrayList<OneBomb> _bombs;
	private BitmapSeriesIdentical _bmpsBomb;
	private boolean _appear = false;

	public DeathBomb(Game game, GLTextures gl) {

		_game = game;
		_bmpsBomb = new BitmapSeriesIdentical(
				gl, ConstantsToolParas.BONEFISH_AVATAR_IDS, 100f);

		_bombs = new ArrayList<OneBomb>();
		// Pre-filled so early addBomb calls reuse slots instead of allocating.
		for (int i = 0; i < 30; i++) {
			_bombs.add(new OneBomb());

		}
	}

	public void calc() {
		if (_appear) {

			_bmpsBomb.setFrame(_game.getLastSpanTime());
			if (_bmpsBomb.completeOneTurn(_game.getLastSpanTime())) {
				_appear = false;
			}
		}
	}

	public void draw(GL10 gl) {

		if (_appear) {
			for (int i = _bombs.size() - 1; i >= 0; i--) {
				_bombs.get(i).draw(gl);
			}
		}
	}

	public void addBomb(float x, float y) {
		for (int i = 0; i < _bombs.size() - 1; i++) {
			if (!_bombs.get(i).isAppear()) {

				_bombs.get(i).init(x, y);
				return;

			}
		}
		OneBomb mind = new OneBomb();
		mind.init(x, y);
		_bombs.add(mind);
	}

	public void gameOverBomb() {
		_bmpsBomb.resetCount();
		_appear = true;
	}

	private class OneBomb {
		private float _x;
		private float _y;
		private boolean _aappear = false;

		public void init(float x, float y) {
			_aappear = true;
			_x = x;
			_y = y;
		}

		public void draw(GL10 gl) {
			if (_aappear) {
				gl.glPushMatrix();
				// All bombs draw the same series, so they all show the same frame at once.
				_bmpsBomb.drawFlip(gl, _x, _y, true);
				gl.glPopMatrix();
			}
		}

		public boolean isAppear() {
			return _aappear;
		}
	}
}

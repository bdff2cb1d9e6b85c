/*
 * Keeps a fixed pool of 20 TinyBubble sprites that share one bitmap, and passes each frame's calc
 * and draw to every bubble in array order.
 */
package com.melverio.game.fishpredator.game;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.fishpredator.GameActivity;
import com.melverio.game.fishpredator.sprite.TinyBubble;
import com.melverio.game.opengl.AbstractGame;
import com.melverio.game.opengl.Bitmap;

import javax.microedition.khronos.opengles.GL10;

public class TinybubbleMng {
	private TinyBubble[] bubbles;
	private int _num = 20;
	private Bitmap _bmp;

	public TinybubbleMng(GameActivity activity, AbstractGame game,
			GLTextures textrures) {

		// The bitmap is loaded once here and handed to every bubble, so they all draw the same
		// texture.
		_bmp = activity.getBmpStore().load(textrures, 197);
		bubbles = new TinyBubble[_num];

		for (int i = 0; i < _num; i++) {
			bubbles[i] = new TinyBubble(activity, game,_bmp);
		}

	}

	public void calc() {
		for (int i = 0; i < _num; i++) {
			bubbles[i].calc();
		}
	}

	public void draw(GL10 gl) {
		for (int i = 0; i < _num; i++) {
			bubbles[i].draw(gl);
		}
	}

}

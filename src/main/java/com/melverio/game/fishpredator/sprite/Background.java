/*
 * Draws up to two static background layers. The upper one is shifted so its top edge sits at y =
 * 720, and the lower one is drawn at the origin; a resource id of 0 leaves that layer unloaded and
 * undrawn.
 */
package com.melverio.game.fishpredator.sprite;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.fishpredator.game.Game;
import com.melverio.game.opengl.Bitmap;

import javax.microedition.khronos.opengles.GL10;

public class Background {
	private Bitmap _backgroundUp;
	private Bitmap _backgroundDown;

	public Background(Game game, GLTextures gl, int bmpId_up, int bmpId_down) {

		if (bmpId_up != 0) {
			_backgroundUp = game.getBmpStore().load(gl, bmpId_up);
		}
		if (bmpId_down != 0) {
			_backgroundDown = game.getBmpStore().load(gl, bmpId_down);
		}
	}

	public void calc() {

	}

	public void draw(GL10 gl) {

		if (_backgroundUp != null) {
			gl.glPushMatrix();

			// A 200-tall upper image is drawn from y = 520 up to 720.
			gl.glTranslatef(0f, 720f - _backgroundUp.getHeight(), 0);
			_backgroundUp.draw(gl);

			gl.glPopMatrix();
		}
		if (_backgroundDown != null) {
			gl.glPushMatrix();

			_backgroundDown.draw(gl);

			gl.glPopMatrix();
		}

	}
}

/*
 * Draws one bitmap from the bowl's bitmap store, stretched horizontally by the fixed animation
 * scale; calc does nothing, so the picture is static.
 */
package com.melverio.game.fishpredator.fishBowl;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.global.Constants;
import com.melverio.game.opengl.Bitmap;

import javax.microedition.khronos.opengles.GL10;

public class BowlBackground {
	private Bitmap _bmpBg;
	private float _scaleX;

	public BowlBackground(FishBowlFishsMng fishBowlFishsMng, GLTextures textures){
		_bmpBg = fishBowlFishsMng.getBmpStore().load(textures, 675);
		_scaleX=Constants.ANIM_FIX_SCALE;
	}

	public void calc() {
		
	}

	/**
	 * Push and pop keep the X scale from carrying over into later draws.
	 */
	public void draw(GL10 gl) {
		gl.glPushMatrix();
		gl.glScalef(_scaleX, 1, 1);
		_bmpBg.draw(gl);
		gl.glPopMatrix();
	}
}

/*
 * Draws four bitmaps from the bowl's bitmap store at fixed anchor points. Each one is centred
 * horizontally on its anchor and stretched in X by the fixed animation scale. calc does nothing,
 * so the layout never changes.
 */
package com.melverio.game.fishpredator.fishBowl;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.global.Constants;
import com.melverio.game.opengl.Bitmap;

import javax.microedition.khronos.opengles.GL10;

public class BowlBackgroundCover {
	private Bitmap _bmpGr1;
	private Bitmap _bmpGr2;
	private Bitmap _bmpGr3;
	private Bitmap _bmpGr4;
	private float _scaleX;
	
	public BowlBackgroundCover(FishBowlFishsMng fishBowlFishsMng, GLTextures textures){
		_bmpGr1 = fishBowlFishsMng.getBmpStore().load(textures, 671);
		_bmpGr2 = fishBowlFishsMng.getBmpStore().load(textures, 672);
		_bmpGr3 = fishBowlFishsMng.getBmpStore().load(textures, 673);
		_bmpGr4 = fishBowlFishsMng.getBmpStore().load(textures, 674);
		
		_scaleX=Constants.ANIM_FIX_SCALE;

	}
	public void calc() {
	}
	public void draw(GL10 gl) {
		gl.glPushMatrix();
		// The anchor X is multiplied by the animation scale so positions stretch along with the
		// image widths. Translate, then scale, then shift back by half the unscaled width: this
		// moves the bitmap left by half its scaled width. For example, width 100 and scale 1.5 put
		// its left edge 75 left of the anchor.
		gl.glTranslatef(122*Constants.ANIM_FIX_SCALE, 20, 0);
		gl.glScalef(_scaleX, 1, 1);
		gl.glTranslatef(-_bmpGr1.getWidth()/2f, 0, 0);
		_bmpGr1.draw(gl);
		gl.glPopMatrix();
		
		gl.glPushMatrix();
		gl.glTranslatef(236*Constants.ANIM_FIX_SCALE, 11, 0);
		gl.glScalef(_scaleX, 1, 1);	
		gl.glTranslatef(-_bmpGr2.getWidth()/2f, 0, 0);
		_bmpGr2.draw(gl);
		gl.glPopMatrix();
		
		gl.glPushMatrix();
		gl.glTranslatef(417*Constants.ANIM_FIX_SCALE, 15, 0);
		gl.glScalef(_scaleX, 1, 1);	
		gl.glTranslatef(-_bmpGr3.getWidth()/2f, 0, 0);
		_bmpGr3.draw(gl);
		gl.glPopMatrix();
		
		gl.glPushMatrix();
		gl.glTranslatef(616*Constants.ANIM_FIX_SCALE, 12, 0);
		gl.glScalef(_scaleX, 1, 1);	
		gl.glTranslatef(-_bmpGr4.getWidth()/2f, 0, 0);
		_bmpGr4.draw(gl);
		gl.glPopMatrix();

	}
}

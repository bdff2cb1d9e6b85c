/*
 * A bowl fish that draws its current animation at scale 1 and overlays a second frame series at
 * half scale. The overlay is offset 66 units on the side opposite its facing: left of the fish
 * when facing right, right of it otherwise.
 */
package com.melverio.game.fishpredator.fishBowl;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.global.ConstantsSpecialFishPara;
import com.melverio.game.opengl.BitmapSeriesIdentical;

import javax.microedition.khronos.opengles.GL10;

public class BowlDianman extends BowlNormalFish {

	private BitmapSeriesIdentical _bmpsElectric;

	public BowlDianman(FishBowlFishsMng fishBowlFishsMng, GLTextures textures) {
		super(fishBowlFishsMng,textures);
		_bmpsElectric=new BitmapSeriesIdentical(textures, ConstantsSpecialFishPara.SHANDIAN_IDS, 100);
	}
	
	@Override
	public void draw(GL10 gl) {
		if(_appear) {	
			gl.glPushMatrix();
			_bmps_cur.drawFlip(gl, _x,_y,_isFacingRight,1);
			gl.glPopMatrix();
			
			// This series is private to this class and is advanced only here, from game time, so
			// it animates whenever the fish is drawn.
			_bmpsElectric.updateFrame(_fishBowlFishsMng.getGameTime());
			if(_isFacingRight){
				gl.glPushMatrix();
				_bmpsElectric.drawFlip(gl, _x- 66,_y, _isFacingRight,0.5f);
				gl.glPopMatrix();
			}
			else{
				gl.glPushMatrix();
				_bmpsElectric.drawFlip(gl, _x+ 66,_y, _isFacingRight,0.5f);
				gl.glPopMatrix();
			}	
		}		
	}	
}

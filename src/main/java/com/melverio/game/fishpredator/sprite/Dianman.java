/*
 * Normal fish that always shows an electric animation trailing behind its body. The body draws at
 * full scale, while the electric frames advance with game time and draw at half scale 66 units
 * behind the fish, on the side opposite the way it faces.
 */
package com.melverio.game.fishpredator.sprite;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.fishpredator.game.Game;
import com.melverio.game.global.ConstantsSpecialFishPara;
import com.melverio.game.opengl.BitmapSeriesIdentical;

import javax.microedition.khronos.opengles.GL10;

public class Dianman extends NormalFish {
	public Dianman(Game game, GLTextures gl) {
		super(game, gl);
		_bmpsElectric = new BitmapSeriesIdentical(gl,
				ConstantsSpecialFishPara.SHANDIAN_IDS, 100f);
		setNoGank();

	}

	@Override
	public void draw(GL10 gl) {
		
		
		if (_appear) {
			gl.glPushMatrix();
			
			_bmps_cur.drawFlip(gl, _x, _y, _isFacingRight, 1);
			
			gl.glPopMatrix();
			
			
			_bmpsElectric.updateFrame( _game.getGameTime());
			if (_isFacingRight) {
				gl.glPushMatrix();
				_bmpsElectric.drawFlip(gl, _x - 66, _y, _isFacingRight, 0.5f);
				gl.glPopMatrix();
			} else {
				gl.glPushMatrix();
				_bmpsElectric.drawFlip(gl, _x + 66, _y, _isFacingRight, 0.5f);
				gl.glPopMatrix();
			}

		}
	}
}

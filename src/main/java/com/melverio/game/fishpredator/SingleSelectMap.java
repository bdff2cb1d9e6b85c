/*
 * Map variant of the selectable icon: it always draws the map bitmap with the ring bitmap on top,
 * and when locked it also lays the lock bitmap and the map's unlock cost over them. The cost comes
 * from Constants.MAP_UNLOCK_COIN for the map index given to the constructor and is loaded into the
 * digit tiles once, there.
 */
package com.melverio.game.fishpredator;

import com.melverio.game.global.Constants;
import com.melverio.game.global.ConstantsMethod;
import com.melverio.game.opengl.BitmapTiles;

import javax.microedition.khronos.opengles.GL10;

public class SingleSelectMap extends SingleSelectIcon {

	private BitmapTiles _numUnlockCoinNum;

	public SingleSelectMap(GameActivity ac, GLTextures textures, int bmpIndex,
			int bmpIndexRing, int bmpIndexLock, float scale, float x,
			int mapIndex) {
		super(ac, textures, bmpIndex, bmpIndexRing, bmpIndexLock, scale, x);

		_numUnlockCoinNum = new BitmapTiles(textures, 135, 10);

		// mapIndex must be a valid index into MAP_UNLOCK_COIN, and the cost shown is fixed at
		// construction and not refreshed later.
		ConstantsMethod.updateBitmapTilesNum(Constants.MAP_UNLOCK_COIN[mapIndex],
				_numUnlockCoinNum);

	}

	public void init(boolean unlock) {
		setUnlock(unlock);
	}

	@Override
	public void draw(GL10 gl) {

		if (_unlock) {
			gl.glPushMatrix();
			_bmp.drawFlip(gl, _x, _y, true, _scale * _initScale * _fixScale);
			gl.glPopMatrix();

			gl.glPushMatrix();
			_bmpLockRing.drawFlip(gl, _x, _y, true, _scale * _initScale
					* _fixScale);
			gl.glPopMatrix();
		} else {
			gl.glPushMatrix();
			_bmp.drawFlip(gl, _x, _y, true, _scale * _initScale * _fixScale);
			gl.glPopMatrix();

			gl.glPushMatrix();
			_bmpLock.drawFlip(gl, _x, _y, true, _scale * _initScale);
			gl.glPopMatrix();
			
			gl.glPushMatrix();
			_bmpLockRing.drawFlip(gl, _x, _y, true, _scale * _initScale);
			gl.glPopMatrix();

			// unlock cost shown beside the locked map
			gl.glPushMatrix();
			// Both the offset and the scale follow _scale * _initScale, so the cost label shrinks
			// and shifts with the icon as it moves away from the centre.
			gl.glTranslatef(_x + 24f * _scale * _initScale, _y + 10 * _scale
					* _initScale, 0f);
			gl.glScalef(_scale * _initScale, _scale * _initScale, 1f);
			_numUnlockCoinNum.draw(gl);
			gl.glPopMatrix();

		}
	}
}

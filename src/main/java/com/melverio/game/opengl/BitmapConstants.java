package com.melverio.game.opengl;

import java.nio.ByteBuffer;

/**
 * Shared by every quad drawer. A quad's 4 vertices go bottom left, bottom right, top left, top
 * right (see BoundUtil), and INDEX_ARRAY draws them as two triangles.
 */
public abstract class BitmapConstants {

	protected static final short[] INDEX_ARRAY = { 0, 1, 2, 1, 3, 2 };

	/**
	 * INDEX_ARRAY ready for glDrawElements with GL_UNSIGNED_SHORT.
	 */
	protected static final ByteBuffer indicesBytes = ByteUtil.byteBuffer(INDEX_ARRAY.length * 2);

	static {
		ByteUtil.asShortBuffer(indicesBytes).put(INDEX_ARRAY);
	}
}

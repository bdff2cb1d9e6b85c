package com.melverio.game.opengl;

/**
 * Fills a quad's arrays, corners in the order bottom left, bottom right, top left, top right. In
 * vertex space y grows upwards, so top is the larger y; in a texture, rows grow downwards from the
 * image's top, so a texture's top is the smaller row and sits on the top vertices.
 */
public class BoundUtil {

	public static final int TEXTURE_BOUNDS_FLAG_LENGTH = 8;
	public static final int VERTEX_BOUNDS_FLAG_LENGTH = 12;

	public static float[] setTextureArray(float left, float right, float top, float bottom,
			float wrapWidth, float wrapHeight) {
		float[] out = new float[TEXTURE_BOUNDS_FLAG_LENGTH];
		setTextureArray(left, right, top, bottom, wrapWidth, wrapHeight, out);
		return out;
	}

	public static void setTextureArray(float left, float right, float top, float bottom,
			float wrapWidth, float wrapHeight, float[] out) {
		float l = left / wrapWidth;
		float r = right / wrapWidth;
		float t = top / wrapHeight;
		float b = bottom / wrapHeight;
		out[0] = l;
		out[1] = b;
		out[2] = r;
		out[3] = b;
		out[4] = l;
		out[5] = t;
		out[6] = r;
		out[7] = t;
	}

	public static float[] setVertexArray(float left, float right, float top, float bottom) {
		float[] out = new float[VERTEX_BOUNDS_FLAG_LENGTH];
		setVertexArray(left, right, top, bottom, out);
		return out;
	}

	public static void setVertexArray(float left, float right, float top, float bottom,
			float[] out) {
		out[0] = left;
		out[1] = bottom;
		out[2] = 0;
		out[3] = right;
		out[4] = bottom;
		out[5] = 0;
		out[6] = left;
		out[7] = top;
		out[8] = 0;
		out[9] = right;
		out[10] = top;
		out[11] = 0;
	}
}

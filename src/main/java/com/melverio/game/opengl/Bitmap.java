/*
 * Single textured quad. It builds texture-coordinate and vertex buffers once from its `Texture`,
 * then draws as two indexed triangles, uploading the texture on demand. The `drawFlip` variants
 * apply translation, optional horizontal mirroring and scaling to the current matrix before
 * `draw`.
 */
package com.melverio.game.opengl;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public class Bitmap extends BitmapConstants {
	/**
	 * Shared scratch array that each `init` fills from its texture and copies into the buffers.
	 */
	private static final float[] TEMP_ARRAY = new float[32 + 16 + 16 + 64];

	protected ByteBuffer textureBytes = null;
	protected ByteBuffer verticesBytes = null;
	protected FloatBuffer textureBuffer = null;
	protected FloatBuffer verticesBuffer = null;
	private Texture _texture;
	private float _width;
	private float _height;

	public Bitmap(AbstractGLTextures textures, int res) {
		_texture = textures.getGLTexture(res);
		allocBuffers();
		init();
	}

	/**
	 * 4 vertices × 2 floats × 4 bytes for texture coordinates, and 4 × 3 × 4 for vertex positions.
	 */
	private void allocBuffers() {
		textureBytes = ByteUtil.byteBuffer(4 * 2 * 4);
		verticesBytes = ByteUtil.byteBuffer(4 * 3 * 4);
		verticesBuffer = ByteUtil.asFloatBuffer(verticesBytes);

		textureBuffer = ByteUtil.asFloatBuffer(textureBytes);
	}

	public void init() {
		_texture.setTextureArray(TEMP_ARRAY);
		textureBuffer.position(0);
		textureBuffer.put(TEMP_ARRAY, 0,
				BoundUtil.TEXTURE_BOUNDS_FLAG_LENGTH);
		textureBuffer.position(0);
		
		_width = _texture.width();
		_height = _texture.height();
		_texture.setVertexArray(TEMP_ARRAY);
		verticesBuffer.position(0);
		verticesBuffer.put(TEMP_ARRAY, 0,
				BoundUtil.VERTEX_BOUNDS_FLAG_LENGTH);
		verticesBuffer.position(0);
	}

	/**
	 * `ensureLoad` comes before the bind so that the texture id is valid. The 6 indices form two
	 * triangles covering the quad.
	 */
	public void draw(GL10 gl) {

		_texture.ensureLoad(gl);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, _texture.getTextureId());
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBytes);
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, verticesBytes);

		gl.glDrawElements(GL10.GL_TRIANGLES, 6, GL10.GL_UNSIGNED_SHORT,
				indicesBytes);

	}

	public void drawFlip(GL10 gl, float x, float y, boolean flip) {
		drawFlip(gl, x, y, flip, 1f, 1f);
	}

	/**
	 * Centers the scaled image on (x, y); it changes the current matrix without saving it.
	 * Example: x = 100, width 40, scale 1 and flip true translates by 80, so the quad spans
	 * 80..120. With flip false, the x axis is mirrored and the translation is -120, so the same
	 * span appears reversed.
	 */
	public void drawFlip(GL10 gl, float x, float y, boolean flip,
			float scalex, float scaley) {

		if (flip) {
			gl.glTranslatef(x - _width / 2f * scalex, y - _height / 2f * scaley, 0);
		} else {
			gl.glScalef(-1, 1, 1);
			gl.glTranslatef(-x - _width / 2f * scalex, y - _height / 2f * scaley, 0);
		}

		gl.glScalef(scalex, scaley, 1f);

		draw(gl);

	}

	public void drawFlip(GL10 gl, float x, float y, boolean flip,
			float scaling) {

		drawFlip(gl, x, y, flip, scaling, scaling);

	}

	public float getWidth() {
		return _width;
	}

	public float getHeight() {
		return _height;
	}

}

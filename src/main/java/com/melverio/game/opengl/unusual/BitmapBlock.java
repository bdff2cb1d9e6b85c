/*
 * Draws a texture, or a horizontal slice of it, as one quad from direct float buffers. The
 * constructor builds texture coordinates and vertices for the whole texture; selectBlock then
 * refills both in place for a new slice, and draw loads, binds and renders the current buffers.
 */
package com.melverio.game.opengl.unusual;

import com.melverio.game.opengl.AbstractGLTextures;
import com.melverio.game.opengl.BitmapConstants;
import com.melverio.game.opengl.ByteUtil;
import com.melverio.game.opengl.Texture;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public class BitmapBlock extends BitmapConstants {

	private Texture _texture;

	protected ByteBuffer textureBytes = null;
	protected ByteBuffer verticesBytes = null;
	protected FloatBuffer textureBuffer = null;
	protected FloatBuffer verticesBuffer = null;

	float[] textureArray;
	float[] vertexArray;

	private float _width, _height;

	private float _blockLeft, _blockLength;

	public BitmapBlock(AbstractGLTextures glTextures, int textureId) {
		_texture = glTextures.getGLTexture(textureId);
		// Starting at the full width means selectBlock(0, width) does nothing until another slice
		// is chosen.
		_blockLength = _texture.width();
		initTexture();
		initVertice();
	}

	public void initTexture() {

		// 8 floats: 4 corners, 2 coordinates each
		textureBytes = ByteUtil.byteBuffer(32);
		textureBuffer = ByteUtil.asFloatBuffer(textureBytes);
		// This array is reused and rewritten in place by selectBlock, and the 32-byte buffer holds
		// exactly its 8 values.
		textureArray = _texture.setTextureArray();
		textureBuffer.put(textureArray);
		((Buffer) textureBuffer).position(0);

	}

	public void initVertice() {
		// 12 floats: 4 corners, 3 coordinates each
		verticesBytes = ByteUtil.byteBuffer(48);
		verticesBuffer = ByteUtil.asFloatBuffer(verticesBytes);

		// Width and height are taken once here and do not follow later slices.
		_width = _texture.width();
		_height = _texture.height();
		vertexArray = _texture.setVertexArray();
		verticesBuffer.put(vertexArray);
		((Buffer) verticesBuffer).position(0);

	}

	public void selectBlock(float blockLeft, float blockLength) {
		// Skips the refill when the slice is unchanged.
		if (_blockLeft != blockLeft || _blockLength != blockLength) {
			_blockLeft = blockLeft;
			_blockLength = blockLength;
			updateWidthTexture();
			updateWidthVertice();
		}
	}

	private void updateWidthTexture() {
		_texture.setTextureArray(_blockLeft, 0, _blockLength, textureArray);
		textureBuffer.put(textureArray);
		((Buffer) textureBuffer).position(0);
	}

	private void updateWidthVertice() {
		_texture.setVertexArray(_blockLeft, 0, _blockLength, vertexArray);
		verticesBuffer.put(vertexArray);
		((Buffer) verticesBuffer).position(0);
	}

	public void draw(GL10 gl) {

		_texture.ensureLoad(gl);

		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_REPEAT);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_REPEAT);

		gl.glBindTexture(GL10.GL_TEXTURE_2D, _texture.getTextureId());

		// Two coordinates per texture corner and three per vertex, drawn as two triangles from the
		// six indices in indicesBytes.
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, this.textureBytes);
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, this.verticesBytes);
		gl.glDrawElements(GL10.GL_TRIANGLES, 6, GL10.GL_UNSIGNED_SHORT, indicesBytes);
	}

	public float getWidth() {
		return _width;
	}

	public float getHeight() {
		return _height;
	}
}

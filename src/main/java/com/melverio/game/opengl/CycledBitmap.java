/*
 * Scrolls one texture endlessly along a single axis by drawing it twice: once at the origin, and
 * once a full width to the left or a full height below. The translation is kept within one texture
 * size. init builds both quads once, move and setPosition change the scroll offset,
 * updateTranslates wraps it, and draw applies the translation and draws both quads.
 */
package com.melverio.game.opengl;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

public class CycledBitmap extends BitmapConstants {
	public enum MoveDirection {
		Left, Right, Top, Bottom
	}

	private static final int CHIP_COUNT = 2;

	protected ByteBuffer indicesBytes = null;
	protected ByteBuffer textureBytes = null;
	protected ByteBuffer verticesBytes = null;

	protected ShortBuffer indicesBuffer = null;
	protected FloatBuffer textureBuffer = null;
	protected FloatBuffer verticesBuffer = null;

	private float _width;
	private float _height;
	private float _transX;
	private float _transY;
	private MoveDirection _moveDirection;

	private float _moveLength;

	private Texture _texture;

	public CycledBitmap(Texture texture, MoveDirection direction) {
		_texture = texture;
		_moveDirection = direction;
		init();
	}

	public CycledBitmap(AbstractGLTextures textures, int id,
			MoveDirection direction) {
		this(textures.getGLTexture(id), direction);
	}

	private void init() {

		textureBytes = ByteUtil.byteBuffer(CHIP_COUNT * 8 * 4);
		verticesBytes = ByteUtil.byteBuffer(CHIP_COUNT * 12 * 4);
		indicesBytes = ByteUtil
				.byteBuffer(CHIP_COUNT * 6 * 2);

		verticesBuffer = ByteUtil.asFloatBuffer(verticesBytes);
		textureBuffer = ByteUtil.asFloatBuffer(textureBytes);
		indicesBuffer = ByteUtil.asShortBuffer(indicesBytes);

		// Both quads share the same texture coordinates, so the whole image repeats.
		float[] texture = _texture.setTextureArray();
		for (short i = 0; i < CHIP_COUNT; i++) {
			short[] index = new short[INDEX_ARRAY.length];
			for (int j = 0; j < INDEX_ARRAY.length; j++) {
				index[j] = (short) (INDEX_ARRAY[j] + i * 4);
			}
			indicesBuffer.put(index);
			textureBuffer.put(texture);
		}
		indicesBuffer.position(0);
		textureBuffer.position(0);

		_width = _texture.width();
		_height = _texture.height();

		float[] vertex = null;
		vertex = _texture.setVertexArray(0, 0);

		verticesBuffer.put(vertex);
		// The second copy sits just before the first along the scroll axis. While the translation
		// runs from 0 to one size, the two copies together cover the span from 0 to that size.
		switch (_moveDirection) {
		case Left:
		case Right:
			vertex = _texture.setVertexArray(-_width, 0);
			break;
		case Top:
		case Bottom:
			vertex = _texture.setVertexArray(0, -_height);
			break;
		}

		verticesBuffer.put(vertex);

		verticesBuffer.position(0);
	}

	public void draw(GL10 gl10) {
		_texture.ensureLoad(gl10);
		gl10.glBindTexture(GL10.GL_TEXTURE_2D, _texture.getTextureId());
		gl10.glPushMatrix();
		gl10.glTranslatef(_transX, _transY, 0);

		gl10.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBytes);
		gl10.glVertexPointer(3, GL10.GL_FLOAT, 0, verticesBytes);

		// Twelve indices draw the two quads, six indices each.
		gl10.glDrawElements(GL10.GL_TRIANGLES, 12, GL10.GL_UNSIGNED_SHORT,
				indicesBytes);

		gl10.glPopMatrix();
	}

	public float getWidth() {
		return _width;
	}

	public float getHeight() {
		return _height;
	}

	public void move(float length) {
		// Left and Bottom scroll toward negative coordinates, Right and Top toward positive ones.
		switch (_moveDirection) {
		case Left:
		case Bottom:
			_moveLength -= length;
			break;
		case Right:
		case Top:
			_moveLength += length;
			break;
		}

		updateTranslates();
	}

	public void setPosition(float p) {

		switch (_moveDirection) {
		case Left:
		case Bottom:
			_moveLength = -p;
			break;
		case Right:
		case Top:
			_moveLength = p;
			break;
		}

		updateTranslates();
	}

	private void updateTranslates() {

		switch (_moveDirection) {
		case Left:
		case Right:
			// Java's % keeps the sign of the dividend, so a negative remainder is moved up by one
			// width; with width 100, an offset of -30 becomes 70.
			float transX = _moveLength % _width;
			if (transX < 0) {
				transX += _width;
			}
			_transX = transX;
			// Storing the wrapped value keeps _moveLength bounded however far the bitmap scrolls.
			_moveLength = transX;
			_transY = 0;
			break;
		case Top:
		case Bottom:
			float transY = _moveLength % _height;
			if (transY < 0) {
				transY += _height;
			}
			_transY = transY;
			_moveLength = transY;
			_transX = 0;
			break;
		}
	}

}

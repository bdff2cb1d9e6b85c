/*
 * Draws a row of variable-width tiles, such as the digits of a number, cut from the columns of one
 * SimpleTexture. The constructor finds each column's left edge and allocates buffers for maxLength
 * quads, and fills the index buffer once. setTiles or setNumber then rewrite the texture and
 * vertex buffers, and draw submits the first count quads.
 */
package com.melverio.game.opengl;

import com.melverio.game.basic.DigitUtil;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

public class BitmapTiles extends BitmapConstants {
	protected ByteBuffer textureBytes = null;
	protected ByteBuffer verticesBytes = null;
	protected ByteBuffer indexBytes = null;

	protected FloatBuffer textureBuffer = null;
	protected FloatBuffer verticesBuffer = null;
	protected ShortBuffer indexBuffer = null;

	private int[] _datas;
	private int _dataCount;
	private float[] texture = new float[8];
	private float[] vertex = new float[12];

	/**
	 * Left edge of each texture column, as a running sum of the widths; widths 10, 12 and 8 give
	 * offsets 0, 10 and 22.
	 */
	private float[] _colOffsets;

	private float _height;

	private float _singleWidth;
	private SimpleTexture _texture;
	private int _maxCount;

	public BitmapTiles(AbstractGLTextures gl, int textureId, int maxLength) {
		_texture = (SimpleTexture)gl.getGLTexture(textureId);
		_maxCount = maxLength;
		_colOffsets = new float[_texture._colWidths.length];
		_colOffsets[0] = 0;
		for (int i = 1; i < _texture._colWidths.length; i++) {
			_colOffsets[i] = _colOffsets[i - 1] + _texture._colWidths[i - 1];
		}
		_height = _texture.height();
		// Nominal tile width used by getWidth, e.g. texture width 200 and 10 columns give 20 per
		// tile.
		_singleWidth = _texture.width() * 1.0f / _texture._colWidths.length;

		init();
	}

	private void init() {
		// Each quad takes 8 texture floats (u,v per corner), 12 vertex floats (x,y,z per corner)
		// and 6 short indices.
		textureBytes = ByteUtil.byteBuffer(_maxCount * 8 * 4);
		verticesBytes = ByteUtil.byteBuffer(_maxCount * 12 * 4);
		indexBytes = ByteUtil.byteBuffer(_maxCount * 6 * 2);

		verticesBuffer = ByteUtil.asFloatBuffer(verticesBytes);
		textureBuffer = ByteUtil.asFloatBuffer(textureBytes);
		indexBuffer = ByteUtil.asShortBuffer(indexBytes);

		for (short i = 0; i < _maxCount; i++) {

			short[] indexa = new short[INDEX_ARRAY.length];
			for (int j = 0; j < INDEX_ARRAY.length; j++) {
				// Each quad's copy of INDEX_ARRAY is shifted by 4 so that it points at that quad's
				// own four vertices.
				indexa[j] = (short) (INDEX_ARRAY[j] + i * 4);
			}

			indexBuffer.put(indexa);
		}

		indexBuffer.position(0);
	}

	/**
	 * The array is kept, not copied. Count must not exceed maxLength or the puts overflow the
	 * buffers, and each entry must be a valid column index.
	 */
	public void setTiles(int[] tiles, int count) {
		_datas = tiles;
		_dataCount = count;
		updateBuffers();
	}

	private void updateBuffers() {

		textureBuffer.position(0);
		verticesBuffer.position(0);
		float offsetx = 0;
		for (int i = 0; i < _dataCount; i++) {

			int number = _datas[i];

			float width = _texture._colWidths[number];

			BoundUtil.setTextureArray(_colOffsets[number], _colOffsets[number]
					+ width, 0, _texture.height(), _texture.wrapWidth(),
					_texture.wrapHeight(), texture);
			textureBuffer.put(texture);

			// Quads are laid left to right, each starting where the previous one ended.
			BoundUtil.setVertexArray(offsetx, offsetx + width, _height, 0, vertex);
			verticesBuffer.put(vertex);

			offsetx += width;
		}

		textureBuffer.position(0);
		verticesBuffer.position(0);
	}

	public void setNumber(int number) {

		int[] datas = new int[10];
		int startIndex = DigitUtil.intToDigits(number, datas);
		// The digits fill the tail of the ten-slot array from the returned index. They are shifted
		// to the front so that setTiles reads them from index 0.
		int count = datas.length - startIndex;
		System.arraycopy(datas, startIndex, datas, 0, count);
		setTiles(datas, count);
	}

	public float getHeight() {
		return _height;
	}

	public float getWidth() {
		return _singleWidth * _dataCount;
	}

	public void draw(GL10 gl) {
		_texture.ensureLoad(gl);

		gl.glBindTexture(GL10.GL_TEXTURE_2D, _texture._textureId);

		// The byte buffers back the float views written in updateBuffers, so GL reads the same
		// data.
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBytes);
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, verticesBytes);

		// Six indices are drawn per tile; slots beyond _dataCount hold stale data but are not
		// drawn.
		gl.glDrawElements(GL10.GL_TRIANGLES, _dataCount * 6,
				GL10.GL_UNSIGNED_SHORT, indexBytes);

	}
}

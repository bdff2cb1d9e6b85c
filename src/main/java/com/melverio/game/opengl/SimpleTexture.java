/*
 * Describes one standalone image asset and uploads it to a GL texture on demand. The image's pixel
 * size and the larger wrap size define both its quad and its texture coordinates, and optional
 * column widths divide it into equal or given slices. ensureLoad reads the file from the folder
 * the parent maps for this texture, and the load flag together with setTextureId, delTextures and
 * resetLoadFlag tracks the GPU copy.
 */
package com.melverio.game.opengl;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.khronos.opengles.GL10;

public class SimpleTexture extends AbstractTexture {

	public int _textureId;
	private final int _width;
	private final int _height;
	private final int _wrapWidth;
	private final int _wrapHeight;
	/**
	 * Slice widths in pixels; stays null unless a column constructor is used.
	 */
	public float[] _colWidths;
	private boolean _type;

	private final String fileName;

	public boolean _isLoaded;

	/**
	 * Starts unloaded with linear filtering; the texture id stays 0 until setTextureId is called.
	 */
	public SimpleTexture(int resolutionId, int folderId, String fileName, int width, int height, int wrapWidth, int wrapHeight) {
		super(resolutionId, folderId);

		_isLoaded = false;
		_type = Texture.IsLINEAR;
		this.fileName = fileName;
		_width = width;
		_height = height;
		_wrapWidth = wrapWidth;
		_wrapHeight = wrapHeight;
	}

	public SimpleTexture(int resolutionId, int folderId, String fileName, int width, int height, int wrapWidth, int wrapHeight, boolean type) {
		this(resolutionId, folderId, fileName, width, height, wrapWidth, wrapHeight);
		_type = type;
	}

	public SimpleTexture(int resolutionId, int folderId, String fileName, int width, int height, int wrapWidth, int wrapHeight, float[] cols) {
		this(resolutionId, folderId, fileName, width, height, wrapWidth, wrapHeight);
		// Keeps the caller's array itself, so later changes to it are seen here.
		_colWidths = cols;
	}

	public SimpleTexture(int resolutionId, int folderId, String fileName, int width, int height, int wrapWidth, int wrapHeight, int cols) {
		this(resolutionId, folderId, fileName, width, height, wrapWidth, wrapHeight);
		_colWidths = new float[cols];
		for (int i = 0; i < cols; i++) {
			// Equal slices: width 100 with 4 columns gives 25.0 each, and 0 columns gives an empty
			// array.
			_colWidths[i] = width * 1.0F / cols;
		}
	}

	public SimpleTexture(int resolutionId, int folderId, String fileName, int width, int height, int wrapWidth, int wrapHeight, int cols, boolean type) {
		this(resolutionId, folderId, fileName, width, height, wrapWidth, wrapHeight);
		_colWidths = new float[cols];
		for (int i = 0; i < cols; i++) {
			_colWidths[i] = width * 1.0F / cols;
		}

		_type = type;
	}

	public void setTextureId(int id) {
		_textureId = id;
	}

	public int width() {
		return _width;
	}

	public int height() {
		return _height;
	}

	public int wrapWidth() {
		return _wrapWidth;
	}

	public int wrapHeight() {
		return _wrapHeight;
	}

	public void setTextureArray(float[] textureArrays) {
		// The image spans 0 to its pixel size out of the wrap size, so a 100-wide image in a
		// 128-wide wrap covers 100 of 128 pixels.
		BoundUtil.setTextureArray(0, _width, 0, _height, _wrapWidth, _wrapHeight, textureArrays);
	}

	public float[] setTextureArray() {
		return BoundUtil.setTextureArray(0, _width, 0, _height, _wrapWidth, _wrapHeight);
	}

	public void setTextureArray(float left, float top, float lenght, float[] textureArrays) {
		// Horizontal slice starting at left, lenght wide, with the full image height below top.
		BoundUtil.setTextureArray(left, left + lenght, top, top + _height, _wrapWidth, _wrapHeight, textureArrays);
	}

	public void delTextures(GL10 gl) {
		if (_isLoaded) {
			int[] temp = new int[1];
			temp[0] = _textureId;
			gl.glDeleteTextures(1, temp, 0);

			_isLoaded = false;
		}

	}

	public void ensureLoad(GL10 gl) {
		// A negative resolution id skips loading entirely.
		if (_resolutionId < 0) {
			return;
		}
		try {

			if (_isLoaded == false) {
				AssetManager am = _parent.getResources().getAssets();
				// The path is the folder the parent returns for this texture followed by the file
				// name.
				InputStream is = am.open(_parent.getFolder(this) + fileName);
				Bitmap bitmap = BitmapFactory.decodeStream(is);
				is.close();

				// The upload goes to whatever id setTextureId stored.
				gl.glBindTexture(GL10.GL_TEXTURE_2D, _textureId);
				if (_type == Texture.IsLINEAR) {
					gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
					gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
				} else {
					gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
					gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_NEAREST);
				}
				GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
				gl.glGetError();
				bitmap.recycle();
				_isLoaded = true;
			}
		} catch (IOException e) {
			// Asset failures surface as an unchecked Error.
			throw new Error(e);
		}
	}

	public int getTextureId() {
		return _textureId;
	}

	public void resetLoadFlag() {
		_isLoaded = false;
	}

	// set rect to vertex
	public void setVertexArray(float left, float top, float[] vertexArrays) {
		// Quad covering the full image from left, top to left plus width, top plus height.
		BoundUtil.setVertexArray(left, _width + left, _height + top, top, vertexArrays);
	}

	public float[] setVertexArray(float left, float top) {
		return BoundUtil.setVertexArray(left, _width + left, _height + top, top);
	}

	public void setVertexArray(float left, float top, float lenght, float[] vertexArrays) {
		// Same quad narrowed to lenght pixels, matching the four-argument texture slice.
		BoundUtil.setVertexArray(left, left + lenght, _height + top, top, vertexArrays);
	}
}

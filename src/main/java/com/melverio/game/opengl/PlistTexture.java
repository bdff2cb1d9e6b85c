/*
 * Draws one named frame out of an atlas image described by PlistCache. setParent must run before
 * anything else: it looks the frame up by name and keeps the frame record and its image record,
 * which the remaining methods read. Texture coordinates pick the frame's packed rectangle in the
 * atlas, while vertices place the trimmed rectangle inside the untrimmed box. Load state and the
 * GL id live on the image record, so anything holding the same record sees the same values.
 */
package com.melverio.game.opengl;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.khronos.opengles.GL10;

public class PlistTexture extends AbstractTexture {

	private PlistCache.ImageInfo _imageInfo;
	private PlistCache.PlistItemInfo _itemInfo;

	private String _itemName;
	private boolean _type;

	public PlistTexture(String name) {
		super(-1, -1);
		_type = Texture.IsLINEAR;
		_itemName = name;
	}

	/**
	 * Reports the untrimmed frame size, not the packed size used for drawing.
	 */
	public int width() {
		return _itemInfo.originalWidth;
	}

	public int height() {
		return _itemInfo.originalHeight;
	}

	@Override
	public void setParent(AbstractGLTextures parent) {
		super.setParent(parent);
		_itemInfo = PlistCache.INSTANCE.get(_itemName);
		if (_itemInfo == null) {
			System.err.println("get " + _itemName + " is null");
		}
		_imageInfo = _itemInfo.imageInfo;
	}

	public void setTextureArray(float[] textureArrays) {
		// Passes pixel bounds of the packed frame plus the atlas size; for example x 64 and width
		// 32 in a 256-wide atlas cover pixels 64 to 96.
		BoundUtil.setTextureArray(_itemInfo.x, _itemInfo.x + _itemInfo.width, _itemInfo.y, _itemInfo.y + _itemInfo.height, _imageInfo.totalWidth, _imageInfo.totalHeight, textureArrays);

	}

	public float[] setTextureArray() {
		return BoundUtil.setTextureArray(_itemInfo.x, _itemInfo.x + _itemInfo.width, _itemInfo.y, _itemInfo.y + _itemInfo.height, _imageInfo.totalWidth, _imageInfo.totalHeight);
	}

	public void setTextureArray(float left, float top, float lenght, float[] textureArrays) {
		// Slice of the frame: left and top are relative to the frame's corner, and lenght replaces
		// its width while the full frame height is kept.
		BoundUtil.setTextureArray(_itemInfo.x + left, _itemInfo.x + left + lenght, _itemInfo.y + top, _itemInfo.y + top + _itemInfo.height, _imageInfo.totalWidth, _imageInfo.totalHeight, textureArrays);
	}

	public int getFolderId() {
		return _imageInfo.folderId;
	}

	@Override
	public void ensureLoad(GL10 gl) {
		if (_imageInfo.resolutionId < 0) {
			return;
		}
		try {

			if (_imageInfo.isLoaded == false) {
				AssetManager am = _parent.getResources().getAssets();
				InputStream is = am.open(_imageInfo.fileFullPath);
				Bitmap bitmap;
				try {
					bitmap = BitmapFactory.decodeStream(is);
				} finally {
					is.close();
				}

				gl.glBindTexture(GL10.GL_TEXTURE_2D, _imageInfo.textureId);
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
				_imageInfo.isLoaded = true;
			}
		} catch (IOException e) {
			// Wraps the asset failure in an unchecked Error so callers need not declare
			// IOException.
			throw new Error(e);
		}
	}

	public int getTextureId() {
		return _imageInfo.textureId;
	}

	public void setTextureId(int textureId) {
		// Only the first non-zero id is kept, so later calls leave an existing id untouched.
		if (_imageInfo.textureId == 0) {
			_imageInfo.textureId = textureId;
		}
	}

	public void delTextures(GL10 gl) {
		if (_imageInfo.isLoaded) {
			int[] temp = new int[1];
			temp[0] = _imageInfo.textureId;
			gl.glDeleteTextures(1, temp, 0);
			_imageInfo.isLoaded = false;
		}

	}

	public void resetLoadFlag() {
		// Clears the flag without freeing anything, so the next ensureLoad decodes and uploads
		// again into the same id.
		_imageInfo.isLoaded = false;
	}

	// set to rect
	public void setVertexArray(float left, float top, float[] vertexArrays) {
		float width = _itemInfo.width;
		float height = _itemInfo.height;

		// Shifts the trimmed rectangle so its center sits at the original center plus the stored
		// offset: offsetX 2, originalWidth 100 and width 80 give 2 + 50 - 40 = 12.
		float xoffset = _itemInfo.offsetX + (float) _itemInfo.originalWidth / 2 - _itemInfo.width / 2.0F;
		float yoffset = _itemInfo.offsetY + (float) _itemInfo.originalHeight / 2 - _itemInfo.height / 2.0F;

		BoundUtil.setVertexArray(left + xoffset, left + xoffset + width, top + yoffset + height, top + yoffset, vertexArrays);
	}

	public float[] setVertexArray(float left, float top) {

		float width = _itemInfo.width;
		float height = _itemInfo.height;

		float xoffset = _itemInfo.offsetX + (float) _itemInfo.originalWidth / 2 - _itemInfo.width / 2.0F;
		float yoffset = _itemInfo.offsetY + (float) _itemInfo.originalHeight / 2 - _itemInfo.height / 2.0F;

		return BoundUtil.setVertexArray(left + xoffset, left + xoffset + width, top + yoffset + height, top + yoffset);
	}

	@Override
	public void setVertexArray(float left, float top, float lenght, float[] vertexArrays) {
		float height = _itemInfo.height;

		float xoffset = _itemInfo.offsetX + (float) _itemInfo.originalWidth / 2 - _itemInfo.width / 2.0F;
		float yoffset = _itemInfo.offsetY + (float) _itemInfo.originalHeight / 2 - _itemInfo.height / 2.0F;

		BoundUtil.setVertexArray(left + xoffset, left + xoffset + lenght, top + yoffset + height, top + yoffset, vertexArrays);
	}

}

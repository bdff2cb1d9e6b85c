/*
 * Base texture that stores its resolution and folder ids and its owning texture table. The
 * no-offset vertex methods pass through to the offset versions with (0, 0).
 */
package com.melverio.game.opengl;

public abstract class AbstractTexture implements Texture{
	protected final int _folderId;
	protected final int _resolutionId;
	protected AbstractGLTextures _parent;
	

	public AbstractTexture(int resolutionId, int folderId) {
		_folderId = folderId;
		_resolutionId = resolutionId;
	}

	@Override
	public void setParent(AbstractGLTextures abstractGLTextures) {
		this._parent = abstractGLTextures;
	}

	@Override
	public int getFolderId() {
		return _folderId;
	}

	@Override
	public int getResolutionId() {
		return _resolutionId;
	}

	/**
	 * Same as the offset overload with zero x and y offsets.
	 */
	@Override
	public void setVertexArray(float[] verArray) {
		setVertexArray(0f, 0f, verArray);
	}

	@Override
	public float[] setVertexArray() {
		return setVertexArray(0f, 0f);
	}

}

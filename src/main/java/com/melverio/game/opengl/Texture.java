package com.melverio.game.opengl;

import javax.microedition.khronos.opengles.GL10;

/**
 * keep the texture's info, used for load texture.
 * 
 */
public interface Texture {

  /**
   * Passed as a texture's filter type. Loaders compare against IsLINEAR to pick GL_LINEAR for both
   * min and mag filters; any other value means GL_NEAREST.
   */
  boolean IsLINEAR = true;
  /**
   * Nearest filtering keeps pixel edges hard when the texture is scaled, with no blending between
   * neighbours.
   */
  boolean IsNEAREST = false;

  /**
   * get the height of this texture.
   * 
   */
  int height();

  /**
   * get the width of this texture.
   * 
   */
  int width();

  /**
   * set the vertex to [0,0 ; w,0; 0,h ; w,h], and center is offset to
   * center(w/2, h/2).
   * 
   */
  void setVertexArray(float[] vertexArrays);

  /**
   * set the width, height to vertex. the vertex begin with x, y and end with
   * x+w, y+h.
   * 
   */
  float[] setVertexArray();

  /**
   * the vertex of the whole texture, beginning at x, y.
   * 
   */
  float[] setVertexArray(float x, float y);

  /**
   * set the width, height to vertex. the vertex begin with x, y and end with
   * x+w, y+h.
   * 
   */
  void setVertexArray(float x, float y, float[] vertexArrays);

  /**
   * set the vertex of a block that begins at x, y and is lenght wide.
   * 
   */
  void setVertexArray(float x, float y, float lenght, float[] vertexArrays);

  /**
   * set current use parent, maybe when resolution change, texture will remove
   * from it's parent to another parent.
   * 
   */
  void setParent(AbstractGLTextures parent);

  /**
   * get this texture is in which resolution.
   * 
   */
  int getResolutionId();

  /**
   * get current folder id, and we should maintenance a map like [folderid, path]
   * 
   */
  int getFolderId();

  /**
   * set the positions to texture, positions is the coordinate of the texture, we
   * must get [0.0f~1.0f].
   * 
   */
  void setTextureArray(float[] textureArrays);

  /**
   * set the texture coordinates, [0.0f~1.0f], of a block that begins at left,
   * top and is lenght wide.
   * 
   */
  void setTextureArray(float left, float top, float lenght, float[] textureArrays);

  /**
   * get the coordinate of the bitmap.
   */
  float[] setTextureArray();

  /**
   * if the bitmap is not load, it will load the bitmap into gpu's memory, and
   * set the attribute of this texture.
   * 
   */
  void ensureLoad(GL10 gl);

  /**
   * get the texture's id.
   * 
   */
  int getTextureId();

  /**
   * set texture's id, used to resolutione change, or put to list.
   * 
   */
  void setTextureId(int textureId);

  /**
   * del the texture's instance in gpu's memory and it's texture id.
   * 
   */
  void delTextures(GL10 gl);

  /**
   * reset the load flag for reload to gpu.
   * 
   */
  void resetLoadFlag();
}

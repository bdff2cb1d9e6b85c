/*
 * Animation whose frames each carry their own vertex buffer. The series takes its width and height
 * from the first frame. `draw` binds the current frame's texture and buffers and renders one quad.
 */
package com.melverio.game.opengl;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public class BitmapSeriesIdentical extends BitmapSeries{
	
	protected ByteBuffer[] verticesBytes = null;
    protected FloatBuffer[] verticesBuffer = null; 

	/**
	 * `init` runs here, after the parent constructor has filled `_textures`, so it can read them.
	 */
	public BitmapSeriesIdentical(AbstractGLTextures textures, int[] ress, float frametime){
		super(textures, ress, frametime);
		init();
	}
	
	@Override
	protected void init() {
		super.init();
		verticesBuffer = new FloatBuffer[_textures.length];	
		verticesBytes = new ByteBuffer[_textures.length];
		for(int i=0;i<_textures.length;i++){
			Texture texture = _textures[i];
			verticesBytes[i] = ByteUtil.byteBuffer(4 * 3 * 4); 
			verticesBuffer[i] = ByteUtil.asFloatBuffer(verticesBytes[i]);
			
			float[] TEMP_ARRAY = texture.setVertexArray();
			verticesBuffer[i].put(TEMP_ARRAY);
	        verticesBuffer[i].position(0);
		}
		
		Texture texture = _textures[0];
		this._width = texture.width();
		this._height = texture.height();
	}
	@Override
	public void draw(GL10 gl) {
		
		// The index is read once so that the texture and both buffers all come from the same
		// frame.
		int index = _curIndex;
		_textures[index].ensureLoad(gl);
	    gl.glBindTexture(GL10.GL_TEXTURE_2D, _textures[index].getTextureId());
	    gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBytes[index]);
	    gl.glVertexPointer(3, GL10.GL_FLOAT, 0, verticesBytes[index]);
	        
	     gl.glDrawElements(GL10.GL_TRIANGLES, 6, GL10.GL_UNSIGNED_SHORT, indicesBytes);
	}

}

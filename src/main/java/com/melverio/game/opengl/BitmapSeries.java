/*
 * Frame animation over a list of textures. Each frame has its own texture-coordinate buffer. The
 * current frame index comes from time divided by the per-frame duration, wrapped by the frame
 * count, either from accumulated deltas (`setFrame`) or from an absolute time (`updateFrame`).
 * Subclasses call `init`, set `_width`/`_height` and implement `draw` for `_curIndex`.
 */
package com.melverio.game.opengl;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public abstract class BitmapSeries extends BitmapConstants {
    protected Texture[] _textures;
    private int _length;

    /**
     * Time accumulated by `setFrame` since the last `resetCount`.
     */
    private float _lastTime;
    private float _frameTime;
    protected int _curIndex;
    protected float _width;
    protected float _height;

    protected ByteBuffer[] textureBytes = null;
    protected FloatBuffer[] textureBuffer = null;

    public BitmapSeries(AbstractGLTextures textures, int[] ress, float frametime) {
        this._frameTime = frametime;
        _length = ress.length;
        _textures = new Texture[ress.length];
        for (int i = 0; i < ress.length; i++) {
            _textures[i] = textures.getGLTexture(ress[i]);
        }
    }

    /**
     * One 32-byte buffer per frame, holding 4 vertices × 2 texture-coordinate floats.
     */
    protected void init() {
        textureBuffer = new FloatBuffer[_textures.length];
        textureBytes = new ByteBuffer[_textures.length];
        for (int i = 0; i < _textures.length; i++) {
            Texture texture = _textures[i];
            textureBytes[i] = ByteUtil.byteBuffer(4 * 2 * 4);

            textureBuffer[i] = ByteUtil.asFloatBuffer(textureBytes[i]);

            float[] TEMP_ARRAY = texture.setTextureArray();
            textureBuffer[i].put(TEMP_ARRAY);
            textureBuffer[i].position(0);
        }
    }

    public void changeFrameTime(float frametime){
        this._frameTime = frametime;
    }

    public void resetCount(){
        _lastTime = 0;
        _curIndex = 0;
        _curIndex = 0;
    }

    public abstract void draw(GL10 gl);

    public int getLength() {
        return _length;
    }

    /**
     * Example: frame time 100 with 4 frames and 550 accumulated gives 5.5 mod 4 = 1.5, so frame 1.
     */
    public void setFrame(float time) {
        _lastTime += time;
        _curIndex = (int) (_lastTime / _frameTime % _textures.length);
    }

    public void updateFrame(long totaltime) {
        _curIndex = (int) (totaltime / _frameTime % _textures.length);
    }

    /**
     * True once the accumulated time plus `time` would exceed one full cycle; with 4 frames of
     * 100, that is past 400.
     */
    public boolean completeOneTurn(float time) {
        return _lastTime + time > (_textures.length * _frameTime);
    }

    public int getCurIndex() {
        return _curIndex;
    }

    public void drawFlip(GL10 gl, float x, float y, boolean flip) {
        drawFlip(gl, x, y, flip, 1f);
    }


    public void drawFlip(GL10 gl, float x, float y, boolean flip, float scaling) {
        drawFlip(gl, x, y, flip, scaling, scaling);
    }


    /**
     * The same placement as `Bitmap.drawFlip`: flip false mirrors horizontally, and the current
     * matrix is left changed.
     */
    public void drawFlip(GL10 gl, float x, float y, boolean flip, float scalex, float scaley) {
        if (flip) {
            gl.glTranslatef(x - _width / 2f * scalex, y - _height / 2f * scaley, 0);
        } else {
            gl.glScalef(-1, 1, 1);
            gl.glTranslatef(-x - _width / 2f * scalex, y - _height / 2f * scaley, 0);
        }

        gl.glScalef(scalex, scaley, 1f);

        draw(gl);

    }

    public float getWidth() {
        return _width;
    }

    public float getHeight() {
        return _height;
    }

    public float getCurrentWidth() {
        return _width;
    }

    public float getCurrentHeight() {
        return _height;
    }

    public void resetFrameTime(float frametime) {
        _frameTime = frametime;
    }

}

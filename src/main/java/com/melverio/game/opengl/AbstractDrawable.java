/*
 * Plain data holder for something drawn on screen: its position (defaulting to 250, 250), depth,
 * offset, size, x/y scale, rotation in degrees and alpha. Subclasses and callers read and write
 * these fields directly; the offset pair also has accessors.
 */
package com.melverio.game.opengl;

public abstract class AbstractDrawable {
	
	public float x = 250;
    public float y = 250;
    public float z = 0;
    protected float offsetx = 0f;
    protected float offsety = 0f;
    protected float width = 0;
    protected float height = 0;
    public float scale_x = 1;
    public float scale_y = 1;
    public float degree = 0f;
    public float alpha = 1.0f;
	
	public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }
	
	public void setOffset(float offsetx, float offsety) {
        this.offsetx = offsetx;
        this.offsety = offsety;
        
    }
	
	public float getOffsety() {
		return offsety;
	}

	public void setOffsety(float offsety) {
		this.offsety = offsety;
	}

	public float getOffsetx() {
		return offsetx;
	}

	public void setOffsetx(float offsetx) {
		this.offsetx = offsetx;
	}

}

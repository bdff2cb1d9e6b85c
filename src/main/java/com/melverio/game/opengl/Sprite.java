/*
 * Contract for drawable game objects: update, draw with GL, report visibility and bounds.
 */
package com.melverio.game.opengl;

import android.graphics.RectF;

import javax.microedition.khronos.opengles.GL10;

public interface Sprite {

	public void calc();

	public void draw(GL10 gl);

	public boolean isAppear();

	public void getRect(RectF rect);
	
}

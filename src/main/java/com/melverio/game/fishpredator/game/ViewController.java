/*
 * Defines the view that owns the game camera: it is set up by init, advanced by calc and drawn by
 * draw, and it takes camera moves and locks or unlocks control.
 */
package com.melverio.game.fishpredator.game;

import javax.microedition.khronos.opengles.GL10;

public interface ViewController {

	public void reset();

	public void init(Game game);

	public void moveCamera(float dx, float dy);

	public void calc();

	public void draw(GL10 gl);

	public float getCameraX();

	public float getCameraY();

	public void lockControl();

	public void unlockControl();

	public void nemoInvincible();
	
}

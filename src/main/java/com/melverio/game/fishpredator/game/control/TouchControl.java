/*
 * Callbacks for a touch that is pressed, dragged, and lifted.
 */
package com.melverio.game.fishpredator.game.control;

public interface TouchControl {
	public void onKeyDown(float x, float y);

	public void onKeyMove(float x, float y);

	public void onKeyUp();
}

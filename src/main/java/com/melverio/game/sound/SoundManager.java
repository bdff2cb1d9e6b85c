/*
 * Plays sounds by type, stops one background track or all sounds.
 */
package com.melverio.game.sound;

public interface SoundManager {

	void playSound(SoundType soundType);

	void stopBackground(SoundType soundType);

	void stopAll();
}

package com.melverio.game.sound;

/**
 * A raw sound resource. Effects go to the SoundPool, the others (music) to a looping MediaPlayer;
 * the sound id is given by SoundManagerImpl when it loads them.
 */
public class SoundType {
	private final int _resId;
	private final boolean _isEffect;
	private final float _volume;
	private int _soundId;

	public SoundType(int resId, boolean isEffect, float volume) {
		_resId = resId;
		_isEffect = isEffect;
		_volume = volume;
	}

	public int getResId() {
		return _resId;
	}

	public boolean isEffect() {
		return _isEffect;
	}

	public float volume() {
		return _volume;
	}

	public int getSoundId() {
		return _soundId;
	}

	public void setSoundId(int soundId) {
		_soundId = soundId;
	}
}

/*
 * Loads every sound type once into a single shared instance. Effects go into a SoundPool that
 * plays at most five streams at once, and each other type gets its own looping MediaPlayer. The
 * constructor writes each type's sound id back into the type. playSound and stopBackground later
 * use that id as a pool id for effects, or as an index into players for music. Effects play only
 * while Constants.playAudio is set, and music only while Constants.playMusic is set.
 */
package com.melverio.game.sound;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.melverio.game.global.Constants;

public class SoundManagerImpl implements SoundManager {
	private static SoundManagerImpl INSTANCE;

	private MediaPlayer[] players;
	protected SoundPool _soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);

	/**
	 * Double-checked creation means only the first call's context and types are used, and later
	 * arguments are ignored.
	 */
	public static SoundManagerImpl getInstance(Context ctx, SoundType[] allTypes) {
		if (INSTANCE == null) {
			synchronized (SoundManagerImpl.class) {
				if (INSTANCE == null) {
					INSTANCE = new SoundManagerImpl(ctx, allTypes);
				}
			}
		}

		return INSTANCE;
	}

	public SoundManagerImpl(Context ctx, SoundType[] allTypes) {

		// The first pass sizes players to the number of non-effect types, so three music types
		// among ten give an array of three slots.
		int mediaPlayerCount = 0;
		for (SoundType type : allTypes) {
			if (!type.isEffect()) {
				mediaPlayerCount++;
			}
		}

		players = new MediaPlayer[mediaPlayerCount];
		
		int idx = 0;
		for (SoundType type : allTypes) {
			if (type.isEffect()) {
				if (_soundPool != null) {
					int soundId = _soundPool.load(ctx, type.getResId(), 1);

					type.setSoundId(soundId);
				}
			} else {
				
				Context context = ctx.getApplicationContext();
				MediaPlayer player = MediaPlayer.create(context, type.getResId());
				
				// If create returns null, the slot stays null but idx still advances, so the ids
				// of later types still match their slots.
				if(null != player){
					player.setLooping(true);
					player.setVolume(type.volume(), type.volume());
					player.setAudioStreamType(AudioManager.STREAM_MUSIC);
					players[idx] = player;
				}

				// For music, the sound id is the slot index in players, not a pool id.
				type.setSoundId(idx);
				idx++;
			}
		}
	}

	@Override
	public void playSound(SoundType soundType) {
		if(soundType.isEffect()){
			if (Constants.playAudio && _soundPool != null) {
				_soundPool.play(soundType.getSoundId(), soundType.volume(), soundType.volume(), 1, 0, 1f);
			}
		}else{
			if (Constants.playMusic) {
				playBackground(players[soundType.getSoundId()]);
			}
		}
	}

	@Override
	public void stopBackground(SoundType soundType) {
		if(!soundType.isEffect()){
			stopBackground(players[soundType.getSoundId()]);
		}
	}

	@Override
	public void stopAll() {
		for(int i = players.length - 1; i >= 0; i --){
			stopBackground(players[i]);
		}
	}
	
	private void playBackground(MediaPlayer player) {
		try{
			// Starting only when the player is not already playing avoids restarting a running
			// track. An IllegalStateException is printed and swallowed.
			if (null != player && !player.isPlaying()) {
				player.start();
			}
		}catch(IllegalStateException e){
			e.printStackTrace();
		}
		
	}

	private void stopBackground(MediaPlayer player) {
		try{
			if (null != player && player.isPlaying()) {
				// pause rather than stop leaves the player able to resume on a later start.
				player.pause();
			}
		}catch(IllegalStateException e){
			e.printStackTrace();
		}
		
	}

}

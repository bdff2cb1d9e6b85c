/*
 * Hands out the shared sound manager and reads or writes two on/off flags, kept under the keys
 * "sound_enabled" and "audio" in the app's default shared preferences. Each flag method first
 * calls ensureInit, so the preferences object is looked up once and then cached in a static field.
 */
package com.melverio.game.sound;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SoundFactory {
	private static final String SOUND_EFFECT_ENABLED = "sound_enabled";
	
	private static SharedPreferences _preferences;
	
	public static SoundManager getInstance(Context context, SoundType[] types){
		SoundManager ret = SoundManagerImpl.getInstance(context, types);
		
		return ret;
	}
	
	private static void ensureInit(Context context){
		
		// Only the first context passed in is used for the lookup, and later calls reuse the
		// cached preferences.
		if(_preferences == null){
			_preferences = PreferenceManager.getDefaultSharedPreferences(context);
		}
	}
	
	public static boolean isSoundEnabled(Context context){
		ensureInit(context);
		// A key that was never written reads as enabled.
		return _preferences.getBoolean(SOUND_EFFECT_ENABLED, true);
	}
	
	public static void enableSound(Context context, boolean enble){
		ensureInit(context);
		SharedPreferences.Editor editor = _preferences.edit();
		editor.putBoolean(SOUND_EFFECT_ENABLED, enble);
		// commit writes synchronously before returning.
		editor.commit();
	}
	
	public static boolean isAudioEnabled(Context context){
		ensureInit(context);
		return _preferences.getBoolean("audio", true);
	}
	
	public static void enableAudio(Context context, boolean enble){
		ensureInit(context);
		SharedPreferences.Editor editor = _preferences.edit();
		editor.putBoolean("audio", enble);
		editor.commit();
	}
}

/*
 * Checks which music track each screen plays and whether a button click sounds, driving the game
 * with screen taps and the settings' music and sound toggles. Playback is read by reflection from
 * the sound manager's singleton: its MediaPlayer array for music and its SoundPool, through
 * Robolectric's shadow, for effects.
 */
package com.melverio.game.fishpredator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.media.SoundPool;

import com.melverio.game.global.Sounds;
import com.melverio.game.global.ViewsType;
import com.melverio.game.sound.SoundFactory;
import com.melverio.game.sound.SoundManagerImpl;
import com.melverio.game.sound.SoundType;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.shadows.ShadowSoundPool;

/** Job 15: music and sound effects per screen, following the settings. */
public class SoundTest extends GameTestBase {

	@Test
	public void menuMusicFollowsTheMusicSetting() throws Exception {
		// The test starts on the cover, which plays the menu music.
		assertTrue(playing(Sounds.MenuBgm));

		// Opens the settings from the cover, goes to the sound tab and turns the music off; it
		// must stay off back on the cover.
		host.tap(281, 402);
		host.frames(2);
		host.tap(356, 35);
		host.frames(2);
		host.tap(400, 192);
		assertFalse(playing(Sounds.MenuBgm));
		host.back();
		host.frames(2);
		assertFalse(playing(Sounds.MenuBgm));

		// The settings reopen on the tab last shown, so one tap turns the music on again without
		// picking the tab.
		host.tap(281, 402);
		host.frames(2);
		host.tap(400, 192);
		assertTrue(playing(Sounds.MenuBgm));
	}

	@Test
	public void musicPerScreen() throws Exception {
		// level loading, then the level, then the pause screen
		host.tap(677, 390);
		host.frames(2);
		host.tap(400, 240);
		host.frames(2);
		host.tap(150, 70);
		host.frames(2);
		assertEquals(ViewsType.gameloading, view());
		assertTrue(playing(Sounds.LoadMusic));
		assertFalse(playing(Sounds.MenuBgm));
		// A tap only starts the level once loading is done, so the test keeps tapping, at most 300
		// times, until the view changes.
		for (int i = 0; i < 300 && view() == ViewsType.gameloading; i++) {
			host.tap(400, 240);
			host.frames(2);
		}
		assertTrue(playing(Sounds.Background));
		assertFalse(playing(Sounds.LoadMusic));
		// Going back from the level pauses it, which must stop the level music.
		host.back();
		assertFalse(playing(Sounds.Background));
	}

	@Test
	public void clickEffectOnlyWithSoundOn() throws Exception {
		// the cover's start button clicks, but not once sound is turned off in the settings
		host.tap(677, 390);
		assertTrue(pool().wasResourcePlayed(Sounds.Btnclick.getResId()));

		host.frames(2);
		host.back();
		host.frames(2);
		host.tap(281, 402);
		host.frames(2);
		host.tap(356, 35);
		host.frames(2);
		// This toggle is the sound effects, not the music.
		host.tap(400, 302);
		assertFalse(SoundFactory.isAudioEnabled(ac));
		// Forgets the sounds played so far, so the check below sees only the start tap that
		// follows.
		pool().clearPlayed();
		host.back();
		host.frames(2);
		host.tap(677, 390);
		assertEquals(ViewsType.map, view());
		assertFalse(pool().wasResourcePlayed(Sounds.Btnclick.getResId()));
	}

	/**
	 * Reads the manager's MediaPlayer for the sound's id; a track that was never created fails the
	 * test instead of reading as not playing.
	 */
	static boolean playing(SoundType type) throws Exception {
		MediaPlayer[] players = (MediaPlayer[]) get(SoundManagerImpl.class, instance(), "players");
		MediaPlayer p = players[type.getSoundId()];
		assertNotNull(p);
		return p.isPlaying();
	}

	/**
	 * INSTANCE is static, so it is read with a null receiver.
	 */
	private static Object instance() throws Exception {
		return get(SoundManagerImpl.class, null, "INSTANCE");
	}

	private static Object get(Class<?> c, Object o, String name) throws Exception {
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	/**
	 * The shadow records each resource the pool played, which the click checks look up by resource
	 * id.
	 */
	private static ShadowSoundPool pool() throws Exception {
		return shadowOf((SoundPool) get(SoundManagerImpl.class, instance(), "_soundPool"));
	}
}

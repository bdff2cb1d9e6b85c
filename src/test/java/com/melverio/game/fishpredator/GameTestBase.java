package com.melverio.game.fishpredator;

import com.melverio.game.global.ViewsType;
import com.melverio.game.sound.SoundFactory;
import com.melverio.game.sound.SoundManagerImpl;

import host.GameHost;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game as the start does. Robolectric keeps static fields between tests while each
 * test gets new preferences, so the caches the program keeps for a process's life are emptied
 * first, as a new process would have them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {

	protected GameHost host;
	protected GameActivity ac;

	@Before
	public void startGame() throws Exception {
		clear(Preference.class, "_preferences");
		clear(SoundFactory.class, "_preferences");
		clear(SoundManagerImpl.class, "INSTANCE");
		host = new GameHost();
		ac = host.activity;
		host.frames(3);
	}

	private static void clear(Class<?> type, String field) throws Exception {
		Field f = type.getDeclaredField(field);
		f.setAccessible(true);
		f.set(null, null);
	}

	protected ViewsType view() {
		return ac.getCurrentView();
	}
}

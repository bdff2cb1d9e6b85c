package com.melverio.game.fishpredator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.melverio.game.global.Constants;
import com.melverio.game.global.ViewsType;
import com.melverio.game.sound.SoundFactory;

import java.lang.reflect.Field;

import org.junit.Test;

/** Job 3: the settings screen opened from the cover. */
public class SettingTest extends GameTestBase {

	@Test
	public void settingsStoreControlSoundAndShowHelp() {
		host.tap(281, 402);
		host.frames(2);
		assertEquals(ViewsType.setting, view());
		assertTrue(host.drawn().contains("SETTING_CONTROL_SELECT_BOX"));

		// control: wheel right, shake, slide, wheel left
		host.tap(546, 173);
		assertEquals(1, Preference.getControlMode(ac));
		host.tap(217, 355);
		assertEquals(2, Preference.getControlMode(ac));
		assertTrue(ac.isOpenSnesor());
		host.tap(546, 355);
		assertEquals(3, Preference.getControlMode(ac));
		assertFalse(ac.isOpenSnesor());
		host.tap(217, 173);
		assertEquals(0, Preference.getControlMode(ac));

		// music and sound off, then music on again
		host.tap(356, 35);
		host.frames(2);
		assertTrue(host.drawn().contains("SETTING_MUSIC_BTN_1"));
		host.tap(400, 192);
		assertFalse(SoundFactory.isSoundEnabled(ac));
		assertFalse(Constants.playMusic);
		host.tap(400, 302);
		assertFalse(SoundFactory.isAudioEnabled(ac));
		assertFalse(Constants.playAudio);
		host.tap(400, 192);
		assertTrue(SoundFactory.isSoundEnabled(ac));
		assertTrue(Constants.playMusic);

		// help pages, shown from their start (the taps on the other tabs don't scroll them);
		// dragging up scrolls the text up
		host.tap(547, 35);
		host.frames(2);
		assertTrue(host.drawn().contains("SETTING_HELP_BMP1"));
		assertTrue(host.drawn().contains("SETTING_HELP_BMP2"));
		float start = setting("_helpYDownLimit");
		assertEquals(start, setting("_helpY"), 0);
		host.touch(MotionEvent.ACTION_DOWN, 400, 400);
		host.touch(MotionEvent.ACTION_MOVE, 400, 350);
		host.touch(MotionEvent.ACTION_MOVE, 400, 300);
		host.touch(MotionEvent.ACTION_UP, 400, 300);
		assertTrue(setting("_helpY") > start);

		// OK leaves the settings (to the map, as GameSetting's OK says)
		host.tap(761, 248);
		host.frames(2);
		assertEquals(ViewsType.map, view());

		// the settings open again on the tab last shown
		host.back();
		host.frames(2);
		host.tap(281, 402);
		host.frames(2);
		assertTrue(host.drawn().contains("SETTING_HELP_BMP1"));
	}

	@Test
	public void okFromTheTutorialsSettingsReloadsTheTutorial() throws Exception {
		// as the tutorial's settings button (HelpMng) opens them
		ac.goViewSettting(ViewsType.game);
		host.frames(2);
		host.tap(761, 248);
		assertEquals(ViewsType.gameloading, view());
		GameStartLoading loading = (GameStartLoading) field(ac, GameActivity.class, "_gameStartLoading");
		assertEquals(0, loading.getLevel());
		assertEquals(true, field(loading, GameStartLoading.class, "_passHelpMove"));
	}

	private float setting(String name) {
		try {
			return (Float) field(field(ac, GameActivity.class, "_viewSetting"), GameSetting.class, name);
		} catch (ReflectiveOperationException e) {
			throw new Error(e);
		}
	}

	private static Object field(Object o, Class<?> c, String name) throws ReflectiveOperationException {
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}
}

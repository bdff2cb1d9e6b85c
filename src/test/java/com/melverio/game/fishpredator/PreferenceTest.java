package com.melverio.game.fishpredator;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.lang.reflect.Field;

import org.junit.Test;

/**
 * The rules the map, level and shop screens rest on: Preference keeps coins ("score"), map and level
 * unlocks with an MD5 of the device id and the value, and refuses a value edited without it.
 */
public class PreferenceTest extends GameTestBase {

	private void edit(String key, int value) {
		SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(ac);
		p.edit().putInt(key, value).commit();
	}

	/** As a new process reads the saved file again. */
	private void newProcess() throws Exception {
		Field f = Preference.class.getDeclaredField("_preferences");
		f.setAccessible(true);
		f.set(null, null);
	}

	private void progress() {
		Preference.setScore(ac, 700);
		Preference.setMapUnlock(ac, 2);
		Preference.setUnlockLevel(ac, 1, 5);
	}

	@Test
	public void coinsAndUnlocksAreKeptAndEachWriteReHashes() throws Exception {
		Preference.setScore(ac, 25000);// a credit
		Preference.setScore(ac, Preference.getScore(ac) - 10000);// a spend, guarded by the new hash
		Preference.setMapUnlock(ac, 1);
		Preference.setMapUnlock(ac, 2);
		Preference.setUnlockLevel(ac, 0, 12);
		Preference.setUnlockLevel(ac, 1, 3);
		Preference.setUnlockLevel(ac, 1, 4);
		newProcess();
		assertEquals(15000, Preference.getScore(ac));
		assertEquals(2, Preference.getMapUnlock(ac));
		assertEquals(12, Preference.getUnlockLevel(ac, 0));
		assertEquals(4, Preference.getUnlockLevel(ac, 1));
		assertEquals(1, Preference.getUnlockLevel(ac, 2));// each map keeps its own
	}

	@Test
	public void aValueEditedWithoutItsHashIsRefusedAndTheRecordReset() {
		progress();
		edit("score", 99999);
		assertEquals(0, Preference.getScore(ac));
		assertEquals(0, Preference.getMapUnlock(ac));
		assertEquals(1, Preference.getUnlockLevel(ac, 1));

		progress();
		edit("unlockLevel1", 12);
		assertEquals(1, Preference.getUnlockLevel(ac, 1));
		assertEquals(0, Preference.getScore(ac));

		progress();
		edit("selectmap", 3);
		assertEquals(0, Preference.getMapUnlock(ac));

		// A write on top of an edited value is refused too.
		progress();
		edit("score", 99999);
		Preference.setScore(ac, 5);
		assertEquals(0, Preference.getScore(ac));
		progress();
		edit("unlockLevel1", 12);
		Preference.setUnlockLevel(ac, 1, 6);
		assertEquals(1, Preference.getUnlockLevel(ac, 1));
		progress();
		edit("selectmap", 3);
		Preference.setMapUnlock(ac, 3);
		assertEquals(0, Preference.getMapUnlock(ac));
		assertEquals(0, Preference.getScore(ac));

		// After the reset the record is whole again: the next writes hold.
		progress();
		assertEquals(700, Preference.getScore(ac));
		assertEquals(2, Preference.getMapUnlock(ac));
		assertEquals(5, Preference.getUnlockLevel(ac, 1));
	}
}

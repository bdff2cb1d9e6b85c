/*
 * Opens the fish bowl with one kind of bowl fish unlocked, waits for its fish, checks they swim
 * and are drawn, then takes and shares a screenshot. The bowl's fish list and screenshot state are
 * read by reflection from the activity's bowl view. Saving runs on a thread nested in
 * ScreenshotMng, which the test joins before reading the share intent and the PNG file it points
 * to.
 */
package com.melverio.game.fishpredator.fishBowl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.melverio.game.basic.screenshot.ScreenshotMng;
import com.melverio.game.fishpredator.GameActivity;
import com.melverio.game.fishpredator.GameTestBase;
import com.melverio.game.fishpredator.Preference;
import com.melverio.game.global.FishType;
import com.melverio.game.global.ViewsType;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class FishBowlTest extends GameTestBase {

	@Test
	public void unlockedFishSwimAndScreenshotIsSavedAndShared() throws Exception {
		// two of fish11 (index 5) live in the bowl
		Preference.setFishBowlUnlock(ac, "000003000000000000000000000000");
		// A tap on the cover opens the bowl; the view is checked before any frame runs.
		host.tap(480, 399);
		assertEquals(ViewsType.bowl, view());
		// the bowl loads its textures, then lets its fish in
		List<BowlFish> fish = fish();
		// Waits up to 60 frames, rereading the same list object, so this relies on the bowl adding
		// to that list rather than replacing it.
		for (int i = 0; i < 60 && fish.isEmpty(); i++) {
			host.frames(1);
		}
		assertFalse(fish.isEmpty());
		for (BowlFish f : fish) {
			assertEquals(FishType.fish11, f.getFishType());
		}
		// Flattening positions into x,y pairs lets one array comparison show whether any fish
		// moved in ten frames.
		float[] before = positions(fish);
		Set<String> drawn = new HashSet<String>();
		// Names are gathered over all ten frames so the prefix check can match whichever frame
		// drew the fish.
		for (int i = 0; i < 10; i++) {
			host.frames(1);
			drawn.addAll(host.drawn());
		}
		assertFalse(Arrays.equals(before, positions(fish)));
		assertTrue(drawn.stream().anyMatch(n -> n.startsWith("CAOYU_YOU_")));

		// the screenshot button, the flash (about 35 frames), then share on the board
		host.tap(736, 440);
		// Forty frames outlast the flash before the share button on the board is tapped.
		host.frames(40);
		host.tap(543, 333);
		host.frames(1);
		// the picture is saved and shared on a thread of its own
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			if (t.getClass().getEnclosingClass() == ScreenshotMng.class) {
				t.join(10000);
			}
		}
		// Lets anything the thread posted back run before the started activity is read.
		host.idle();
		Intent chooser = shadowOf(ac).getNextStartedActivity();
		assertNotNull(chooser);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		// The stream Uri holds a file path; its folder must be the game's one on external storage
		// and its name end in upper-case .PNG.
		File png = new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
		assertEquals(new File(Environment.getExternalStorageDirectory(), "melverio/FishPredator"), png.getParentFile());
		assertTrue(png.getName().endsWith(".PNG"));
		// The first eight bytes must match the standard PNG signature, showing an image was
		// written and not just an empty file created.
		byte[] head = new byte[8];
		try (FileInputStream in = new FileInputStream(png)) {
			assertEquals(8, in.read(head));
		}
		assertArrayEquals(new byte[] { (byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n' }, head);
		// Once sharing is done the bowl must have left screenshot mode.
		assertFalse(bowl().isInScShot());
	}

	/**
	 * Returns the bowl's own list, so the caller sees fish the bowl adds later.
	 */
	@SuppressWarnings("unchecked")
	private List<BowlFish> fish() throws Exception {
		Field f = FishBowlFishsMng.class.getDeclaredField("_fishs");
		f.setAccessible(true);
		return (List<BowlFish>) f.get(bowl());
	}

	private FishBowlFishsMng bowl() throws Exception {
		Field f = GameActivity.class.getDeclaredField("_viewFishBowl");
		f.setAccessible(true);
		return (FishBowlFishsMng) f.get(ac);
	}

	/**
	 * Fish i's x goes at index 2i and its y at 2i + 1; two fish give four values.
	 */
	private static float[] positions(List<BowlFish> fish) {
		float[] p = new float[fish.size() * 2];
		for (int i = 0; i < fish.size(); i++) {
			p[2 * i] = fish.get(i).getX();
			p[2 * i + 1] = fish.get(i).getY();
		}
		return p;
	}
}

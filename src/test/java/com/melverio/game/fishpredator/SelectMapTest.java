package com.melverio.game.fishpredator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.melverio.game.global.ViewsType;

import org.junit.Test;

/** Map selection (GameSelectMap): map i sits at world x 400 * (i + 1), the camera snaps every 400. */
public class SelectMapTest extends GameTestBase {

	/** Unlock dialog: yes at GL (285, 186), no at GL (515, 186); the oops OK at GL (400, 184). */
	private static final int YES_X = 285, NO_X = 515, DIALOG_Y = 294, OOPS_X = 400, OOPS_Y = 296;

	private GameSelectMap openMap() {
		host.tap(677, 390);// cover start
		host.frames(2);
		assertEquals(ViewsType.map, view());
		return ac.getSelectMap();
	}

	/** A drag along the bottom (below the maps), in steps under the 200 jump the map ignores. */
	private void drag(int fromX, int toX) {
		int y = 420;
		host.touch(MotionEvent.ACTION_DOWN, fromX, y);
		int step = fromX < toX ? 100 : -100;
		for (int x = fromX + step; x != toX + step; x += step) {
			host.touch(MotionEvent.ACTION_MOVE, x, y);
		}
		host.touch(MotionEvent.ACTION_UP, toX, y);
		host.frames(2);
	}

	private void tapMapInCentre() {
		host.tap(400, 240);
		host.frames(2);
	}

	@Test
	public void scrollUnlockWithCoinsOpenAndShop() {
		Preference.setScore(ac, 15000);
		GameSelectMap map = openMap();
		assertTrue(host.drawn().contains("RING_LOCK"));

		drag(700, 300);// the finger goes left, the camera right to map 1
		assertEquals(400f, map.getCameraX(), 0.01f);
		tapMapInCentre();// map 1 is locked: the unlock dialog
		assertTrue(map.inUnlockCheckView());
		assertTrue(host.drawn().contains("GAMESELECTMAP_UNLOCK_IFO"));
		host.tap(YES_X, DIALOG_Y);
		host.frames(2);
		assertFalse(map.inUnlockCheckView());
		assertEquals(15000 - 10000, Preference.getScore(ac));
		assertEquals(1, Preference.getMapUnlock(ac));

		tapMapInCentre();// now open
		assertEquals(ViewsType.selectlevel, view());
		host.back();// back to the map the levels belong to
		host.frames(2);
		assertEquals(ViewsType.map, view());
		assertEquals(400f, map.getCameraX(), 0.01f);

		drag(700, 300);// map 2 costs 20000, more than is left: the shop
		assertEquals(800f, map.getCameraX(), 0.01f);
		tapMapInCentre();
		host.tap(YES_X, DIALOG_Y);
		host.frames(2);
		assertEquals(ViewsType.shop, view());
		assertEquals(5000, Preference.getScore(ac));
		assertEquals(1, Preference.getMapUnlock(ac));
	}

	@Test
	public void lockedMapsSpendNothingUntilYes() {
		Preference.setScore(ac, 50000);
		GameSelectMap map = openMap();
		drag(700, 300);
		drag(700, 300);
		assertEquals(800f, map.getCameraX(), 0.01f);
		tapMapInCentre();// map 2 with only map 0 open: unlock map 1 first
		assertFalse(map.inUnlockCheckView());
		assertTrue(host.drawn().contains("GAMESELECTMAP_UNLOCK_OOPS"));
		host.tap(OOPS_X, OOPS_Y);
		host.frames(2);
		assertFalse(host.drawn().contains("GAMESELECTMAP_UNLOCK_OOPS"));

		drag(100, 500);// back to map 1, then say no
		assertEquals(400f, map.getCameraX(), 0.01f);
		tapMapInCentre();
		assertTrue(map.inUnlockCheckView());
		host.tap(NO_X, DIALOG_Y);
		host.frames(2);
		assertFalse(map.inUnlockCheckView());
		tapMapInCentre();// still locked: the dialog again, not the levels
		assertTrue(map.inUnlockCheckView());
		assertEquals(ViewsType.map, view());
		assertEquals(50000, Preference.getScore(ac));
		assertEquals(0, Preference.getMapUnlock(ac));
	}
}

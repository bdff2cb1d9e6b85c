package com.melverio.game.fishpredator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.melverio.game.fishpredator.fishBowl.FishBowlFishsMng;
import com.melverio.game.global.ViewsType;

import java.lang.reflect.Field;

import org.junit.Test;

/** Job 14: what the back key does on each screen (GameActivity.onKeyDown). */
public class BackKeyTest extends GameTestBase {

	private void tap(float x, float y) {
		host.tap(x, y);
		host.frames(2);
	}

	private void back(ViewsType expected) {
		host.back();
		host.frames(2);
		assertEquals(expected, view());
	}

	@Test
	public void backFromTheCoverScreens() {
		tap(677, 390);
		assertEquals(ViewsType.map, view());
		back(ViewsType.cover);

		tap(281, 402);
		assertEquals(ViewsType.setting, view());
		back(ViewsType.cover);

		tap(480, 399);
		assertEquals(ViewsType.bowl, view());
		// the photo button: back leaves the screenshot, not the bowl
		tap(736, 440);
		assertEquals(ViewsType.bowl, view());
		assertTrue(bowl().isInScShot());
		back(ViewsType.bowl);
		assertFalse(bowl().isInScShot());
		tap(64, 440);
		assertEquals(ViewsType.bowolshop, view());
		tap(601, 31);
		assertEquals(ViewsType.shop, view());
		back(ViewsType.bowolshop);
		back(ViewsType.bowl);
		back(ViewsType.cover);

		assertFalse(ac.isFinishing());
		host.back();
		assertTrue(ac.isFinishing());
	}

	@Test
	public void backAlongTheLevelPath() {
		tap(677, 390);
		tap(400, 240);
		assertEquals(ViewsType.selectlevel, view());
		// level 0 starts the tutorial's loading screen; back goes to its pre-shop, then on back
		// up to the levels, the map and the cover
		tap(150, 70);
		assertEquals(ViewsType.gameloading, view());
		back(ViewsType.preshop);
		back(ViewsType.selectlevel);
		back(ViewsType.map);
		back(ViewsType.cover);
		tap(677, 390);
		tap(400, 240);
		tap(150, 70);
		back(ViewsType.preshop);

		// a locked avatar fish opens the unlock box, which back closes
		tap(266, 35);
		tap(540, 363);
		assertTrue(preshop().inFishUnlockView());
		back(ViewsType.preshop);
		assertFalse(preshop().inFishUnlockView());

		tap(600, 31);
		assertEquals(ViewsType.shop, view());
		back(ViewsType.preshop);
		tap(744, 46);
		assertEquals(ViewsType.bowl, view());
		back(ViewsType.preshop);

		// play the tutorial level; its settings button (HelpMng) opens the settings, and back
		// from there reloads the tutorial
		tap(760, 250);
		play();
		ac.goViewSettting(ViewsType.game);
		host.frames(2);
		back(ViewsType.gameloading);
		assertEquals(0, loading().getLevel());

		// back pauses the level and the pause screen ignores back
		play();
		back(ViewsType.gamestop);
		assertTrue(ac.getGameView().isPaused());
		back(ViewsType.gamestop);
	}

	@Test
	public void backFromTheMapsUnlockBoxAndShop() {
		tap(677, 390);
		// drag to map 1, locked: a tap opens its unlock box, which back closes
		host.touch(MotionEvent.ACTION_DOWN, 600, 240);
		for (int x = 550; x >= 200; x -= 50) {
			host.touch(MotionEvent.ACTION_MOVE, x, 240);
		}
		host.touch(MotionEvent.ACTION_UP, 200, 240);
		host.frames(5);
		tap(400, 240);
		assertTrue(ac.getSelectMap().inUnlockCheckView());
		back(ViewsType.map);
		assertFalse(ac.getSelectMap().inUnlockCheckView());

		// yes without coins opens the shop, and back returns to the same map
		tap(400, 240);
		tap(285, 294);
		assertEquals(ViewsType.shop, view());
		back(ViewsType.map);
		tap(400, 240);
		assertTrue(ac.getSelectMap().inUnlockCheckView());
	}

	/** Taps the loading screen until the loaded level starts. */
	private void play() {
		assertEquals(ViewsType.gameloading, view());
		for (int i = 0; i < 300 && view() == ViewsType.gameloading; i++) {
			tap(400, 240);
		}
		assertEquals(ViewsType.game, view());
	}

	private GameStartLoading loading() {
		return (GameStartLoading) field("_gameStartLoading");
	}

	private FishBowlFishsMng bowl() {
		return (FishBowlFishsMng) field("_viewFishBowl");
	}

	private GamePreShop preshop() {
		return (GamePreShop) field("_viewPreshop");
	}

	private Object field(String name) {
		try {
			Field f = GameActivity.class.getDeclaredField(name);
			f.setAccessible(true);
			return f.get(ac);
		} catch (ReflectiveOperationException e) {
			throw new Error(e);
		}
	}
}

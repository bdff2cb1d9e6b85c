/*
 * Drives a level in and out of pause: the button or back key stops the game clock, play resumes
 * it, retry builds the level anew from its pre-shop, and menu returns to the level screen. Leaving
 * the app pauses and silences the level, and coming back keeps the pause screen. Quitting the
 * tutorial by menu must still leave the next level steerable.
 */
package com.melverio.game.fishpredator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.melverio.game.fishpredator.game.Game;
import com.melverio.game.fishpredator.sprite.Nemo;
import com.melverio.game.global.Sounds;
import com.melverio.game.global.ViewsType;

import org.junit.Test;

/** Job 9: the pause button or the back key pause a level; play, retry and menu leave the pause. */
public class PauseTest extends GameTestBase {

	@Test
	public void pauseByButtonOrBackThenPlayRetryAndMenu() {
		Game g = Play.enterLevel(host, 1);

		// Host taps take y down, so GL y 458 becomes 480 - 458 = 22.
		host.tap(768, 22); // the pause button, GL (768, 458)
		assertEquals(ViewsType.gamestop, view());
		assertTrue(g.isPaused());
		host.frames(2);
		assertTrue(host.drawn().contains("GAMEPAUSE_CONTINUE_DEFAULT"));
		long t = g.getGameTime();
		Play.run(host, 100);
		assertEquals("the game's clock stands still", t, g.getGameTime());

		host.tap(568, 330); // play
		assertEquals(ViewsType.game, view());
		assertFalse(g.isPaused());
		// The clock must move again within a second of wall time after play.
		Play.until(host, 1000, () -> g.getGameTime() > t);

		host.back();
		assertEquals(ViewsType.gamestop, view());
		host.back();
		assertEquals("the pause screen keeps the back key", ViewsType.gamestop, view());

		host.tap(400, 330); // retry: the same level from its pre-shop
		assertEquals(ViewsType.preshop, view());
		Game again = Play.playFromPreshop(host);
		assertEquals(1, again.getLevel());
		// Retry builds a new Game rather than resuming the paused one.
		assertTrue(again != g);

		// Back pauses the new level, so the menu tap lands on the pause screen.
		host.back();
		host.tap(226, 330); // menu: the level screen of the level's map
		assertEquals(ViewsType.selectlevel, view());
	}

	@Test
	public void leavingTheGamePausesItAndComingBackStaysSilent() throws Exception {
		Game g = Play.enterLevel(host, 1);
		assertTrue(SoundTest.playing(Sounds.Background));

		host.home();
		assertEquals(ViewsType.gamestop, view());
		assertTrue(g.isPaused());
		assertFalse(SoundTest.playing(Sounds.Background));

		// Resuming the activity must start neither the level's music nor the menu's while the
		// pause screen shows.
		host.comeBack();
		host.frames(2);
		assertEquals(ViewsType.gamestop, view());
		assertTrue(host.drawn().contains("GAMEPAUSE_CONTINUE_DEFAULT"));
		assertFalse(SoundTest.playing(Sounds.Background));
		assertFalse(SoundTest.playing(Sounds.MenuBgm));
	}

	@Test
	public void menuFromAnUnfinishedTutorialLeavesTheNextLevelSteerable() {
		// Level 1 opens on map 0, as openPreshop would set it, so it can be picked after the
		// tutorial.
		Preference.setUnlockLevel(ac, 0, 2);
		host.tap(677, 390);
		host.frames(1);
		host.tap(400, 240);
		host.frames(1);
		host.tap(150, 70); // level 0, the tutorial
		Game tutorial = Play.startLoaded(host);
		assertEquals(0, tutorial.getLevel());
		// Back pauses the tutorial; menu then leaves it unfinished.
		host.back();
		host.tap(226, 330); // menu
		assertEquals(ViewsType.selectlevel, view());

		Game g = Play.pickLevel(host, 1);
		Nemo nemo = g.getNemo();
		float x0 = nemo.getX();
		// A finger held right of the wheel must swim Nemo more than 20 units right within 3 s.
		host.touch(MotionEvent.ACTION_DOWN, 400, 400);
		Play.until(host, 3000, () -> nemo.getX() > x0 + 20);
	}
}

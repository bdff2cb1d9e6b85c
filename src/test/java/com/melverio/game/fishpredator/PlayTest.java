package com.melverio.game.fishpredator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.melverio.game.fishpredator.game.Game;
import com.melverio.game.fishpredator.sprite.Nemo;
import com.melverio.game.global.ViewsType;

import org.junit.Test;

/** Job 8: a level is reached and played, steered by the chosen control, to a pass or a fail. */
public class PlayTest extends GameTestBase {

	@Test
	public void playerReachesALevelAndSteersNemoWithTheWheel() {
		Game g = Play.enterLevel(host, 1);
		assertEquals(1, g.getLevel());
		assertTrue(host.drawn().contains("STOP_NORMAL"));
		Nemo nemo = g.getNemo();
		float x0 = nemo.getX();
		// The wheel sits at the bottom left; a finger held to its right swims Nemo right.
		host.touch(MotionEvent.ACTION_DOWN, 400, 400);
		Play.until(host, 3000, () -> nemo.getX() > x0 + 20);
		host.touch(MotionEvent.ACTION_UP, 400, 400);
		host.frames(2);
		float x1 = nemo.getX();
		Play.run(host, 100);
		assertEquals("let go, Nemo stops", x1, nemo.getX(), 0.01f);
	}

	@Test
	public void shakeAndSlideSteerNemoAsTheSettingChose() {
		// What GameSetting.setControlMode stores for shake.
		Preference.setControlMode(ac, Preference.controlMode_shake);
		GameActivity.setOpenSensor(true);
		host.tilt(0, 0, 0); // held level
		Game g = Play.enterLevel(host, 1);
		Nemo nemo = g.getNemo();
		float x0 = nemo.getX();
		host.touch(MotionEvent.ACTION_DOWN, 400, 400);
		Play.run(host, 100);
		host.touch(MotionEvent.ACTION_UP, 400, 400);
		assertEquals("a finger does not steer under shake", x0, nemo.getX(), 0.01f);
		host.tilt(5, 0, 0);
		Play.until(host, 3000, () -> Math.abs(nemo.getX() - x0) > 20);

		host.back();
		host.tap(226, 330); // the pause screen's menu button
		Preference.setControlMode(ac, Preference.controlMode_slide);
		GameActivity.setOpenSensor(false);
		Game g2 = Play.pickLevel(host, 1);
		Nemo nemo2 = g2.getNemo();
		float x2 = nemo2.getX();
		// Nemo starts at the screen's middle; it heads for the finger.
		host.touch(MotionEvent.ACTION_DOWN, 100, 160);
		Play.until(host, 3000, () -> nemo2.getX() < x2 - 20);
		host.touch(MotionEvent.ACTION_UP, 100, 160);
	}

	@Test
	public void eatingSmallerFishGrowsNemoToAPass() {
		Game g = Play.enterLevel(host, 1);
		Play.eatUntil(host, g, g::isWinGame);
		assertEquals(2, g.getNemo().getLevelIndex());
		assertEquals(ViewsType.game, view());
		Play.play(host, g, 15000, () -> view() == ViewsType.gameover);
		assertTrue(g.isGameOver());
		assertFalse(g.isGameFail());
	}

	@Test
	public void beingEatenWithNoLifeLeftFailsTheLevel() {
		Preference.setLife(ac, 0);
		Game g = Play.enterLevel(host, 1);
		Play.biteNemo(host, g, g.getFish1List()[0]);
		assertEquals(ViewsType.game, view());
		Play.play(host, g, 5000, () -> view() == ViewsType.gameover);
		assertTrue(g.isGameFail());
		assertFalse(g.isWinGame());
	}
}

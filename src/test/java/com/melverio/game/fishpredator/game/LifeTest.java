package com.melverio.game.fishpredator.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melverio.game.fishpredator.GameTestBase;
import com.melverio.game.fishpredator.Play;
import com.melverio.game.fishpredator.Preference;
import com.melverio.game.fishpredator.sprite.Fish;
import com.melverio.game.fishpredator.sprite.Nemo;
import com.melverio.game.global.ViewsType;

import java.util.Random;

import org.junit.Test;

/**
 * LifeMng: a tianluo can give a life; being eaten takes one, and with one left the game goes on
 * (the fail at zero is PlayTest's). The count is saved.
 */
public class LifeTest extends GameTestBase {

	@Test
	public void aTianluoGivesALifeAndBeingEatenTakesOneWithoutEndingTheGame() {
		Preference.setLife(ac, 0);
		Game g = Play.enterLevel(host, 1);
		LifeMng life = g.getLifeMng();
		Nemo n = g.getNemo();
		assertEquals(0, life.getLife());

		// The game draws what a tianluo gives; the top of its 0..99 draw is a life.
		Object random = Play.get(g, "_random");
		Play.set(g, "_random", new Random() {
			@Override
			public int nextInt(int bound) {
				return bound - 1;
			}
		});
		Fish t = g.getSpecialFishMng().getTianluos();
		Play.play(host, g, 2000, () -> {
			if (t.isBeingEaten()) {
				return true;
			}
			Play.place(t, n.getMouseCenterX(), n.getMouseCenterY());
			return false;
		});
		Play.set(g, "_random", random);
		assertEquals(1, life.getLifeToolNum());
		// The counter shows it when the flying life arrives.
		Play.play(host, g, 3000, () -> life.getLife() == 1);

		Play.biteNemo(host, g, g.getFish1List()[0]);
		assertEquals(0, life.getLife());
		assertFalse(life.isGameAlmostOver());
		// The eater is punished and Nemo comes back in its place, invincible; the life help
		// shows once on the way and is tapped away.
		Play.play(host, g, 3000, () -> !n.isAppear());
		Play.play(host, g, 5000, () -> n.isAppear());
		assertTrue(n.isInvincible());
		assertEquals(ViewsType.game, view());
		assertFalse(g.isGameOver());

		host.back();
		assertEquals("the pause saves the count", 0, Preference.getLife(ac));
		assertFalse("and that the life help was seen", Preference.getHelpLife(ac));
	}
}

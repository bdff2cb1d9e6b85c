package com.melverio.game.fishpredator.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;

import com.melverio.game.fishpredator.GameTestBase;
import com.melverio.game.fishpredator.Play;
import com.melverio.game.fishpredator.sprite.Fish;
import com.melverio.game.fishpredator.sprite.Nemo;
import com.melverio.game.global.ConstantsFishParas;

import org.junit.Test;

/** CollisionDetector: who may eat whom, and what Nemo gets for a fish. */
public class CollisionTest extends GameTestBase {

	@Test
	public void nemoEatsOnlySmallerFishAndBiggerFishEatSmallerOnes() {
		Game g = Play.enterLevel(host, 1);
		Nemo n = g.getNemo();
		Fish big = g.getFish1List()[0];
		assertTrue(big.getLevel() > n.getLevel());

		// Just spawned, Nemo is invincible: a bigger fish's mouth on it does nothing.
		assertTrue(n.isInvincible());
		RectF r = new RectF();
		n.getRect(r);
		Play.placeMouth(big, r.centerX(), r.centerY());
		host.frames(1);
		assertTrue(big.isReadyToEat());
		assertFalse(n.isBeingEaten());

		// Nemo does not eat a fish bigger than itself.
		Play.place(big, n.getMouseCenterX(), n.getMouseCenterY());
		host.frames(1);
		assertTrue(n.isReadyToEat());
		assertFalse(big.isBeingEaten());

		// A smaller fish at its mouth is eaten: coins by the fish's size, growth, a count.
		Fish small = Play.feed(host, g, g.getFish0List());
		assertEquals(ConstantsFishParas.fishScore[0][small.getLevelIndex()],
				g.getScoreMng().getThisLgetScore());
		assertEquals(2f, g.getUpgradeMng().getUpgrade(), 0f);
		assertEquals(1, g.getFishNumCountMng().getFishsNum()[1]);

		// Away from Nemo the bigger fish eats a smaller one; Nemo gets nothing for it.
		Fish prey = null;
		for (Fish f : g.getFish0List()) {
			if (prey == null && !f.isBeingEaten()) {
				prey = f;
			}
		}
		Fish p = prey;
		Play.play(host, g, 2000, () -> {
			if (p.isBeingEaten()) {
				return true;
			}
			Play.placeMouth(big, 200, 300);
			Play.place(p, 200, 300);
			return false;
		});
		assertTrue(Play.get(p, "_beEatFish") == big);
		assertEquals(2f, g.getUpgradeMng().getUpgrade(), 0f);
		assertEquals(1, g.getFishNumCountMng().getFishsNum()[1]);
	}
}

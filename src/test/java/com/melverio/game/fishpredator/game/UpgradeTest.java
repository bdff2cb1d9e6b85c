package com.melverio.game.fishpredator.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melverio.game.fishpredator.GameTestBase;
import com.melverio.game.fishpredator.Play;
import com.melverio.game.fishpredator.sprite.Fish;
import com.melverio.game.global.ConstantsMissionFishNum;

import org.junit.Test;

/**
 * UpgradeMng: Nemo's stages come at the cumulative sums of ConstantsMissionFishNum's row 4, and
 * reaching the last sum passes the level.
 */
public class UpgradeTest extends GameTestBase {

	@Test
	public void stageTargetsAddUpAndTheLastTotalPasses() {
		int[] grow = ConstantsMissionFishNum.missionFishNum[1][4];
		Game g = Play.enterLevel(host, 1);
		UpgradeMng u = g.getUpgradeMng();
		Fish[] small = g.getFish0List();
		// Each fish of the smallest kind gives 2, of the middle kind 4.

		Play.set(u, "_nemoUpDegree", grow[0] - 4);
		Play.feed(host, g, small);
		assertEquals(0, g.getNemo().getLevelIndex());
		Play.feed(host, g, small);
		assertEquals("at the first target", 1, g.getNemo().getLevelIndex());

		Play.set(u, "_nemoUpDegree", grow[0] + grow[1] - 3);
		Play.feed(host, g, small);
		assertEquals("one short of the second sum", 1, g.getNemo().getLevelIndex());
		// A stage-1 Nemo eats the middle kind.
		Play.feed(host, g, g.getFish1List());
		assertEquals(2, g.getNemo().getLevelIndex());

		Play.set(u, "_nemoUpDegree", grow[0] + grow[1] + grow[2] - 2);
		assertFalse(g.isWinGame());
		Play.feed(host, g, small);
		assertTrue("the last sum passes", g.isWinGame());
	}
}

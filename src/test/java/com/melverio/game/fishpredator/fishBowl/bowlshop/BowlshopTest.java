package com.melverio.game.fishpredator.fishBowl.bowlshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melverio.game.fishpredator.GameTestBase;
import com.melverio.game.fishpredator.Preference;
import com.melverio.game.global.ConstantsBowlfishUnlockTask;
import com.melverio.game.global.ViewsType;

import org.junit.Test;

public class BowlshopTest extends GameTestBase {

	@Test
	public void buysTheSelectedFishWithCoinsAndRefusesWithoutEnough() {
		// the shop opens on the first fish; its price is one coin short
		int price = ConstantsBowlfishUnlockTask.Bowlfish_prefe_ifo[0][1];
		Preference.setScore(ac, price - 1);
		host.tap(480, 399);
		host.frames(3);
		host.tap(64, 440);
		host.frames(3);
		assertEquals(ViewsType.bowolshop, view());

		// too few coins: nothing is charged or unlocked, the shell shop opens instead
		host.tap(642, 406);
		host.frames(2);
		assertEquals(ViewsType.shop, view());
		assertEquals(price - 1, Preference.getScore(ac));
		assertEquals('0', Preference.getFishBowlUnlock(ac).charAt(0));

		// with exactly the price, back in the bowl shop, the fish is bought
		Preference.setScore(ac, price);
		host.back();
		host.frames(3);
		assertEquals(ViewsType.bowolshop, view());
		host.tap(642, 406);
		host.frames(2);
		assertEquals(ViewsType.bowolshop, view());
		assertEquals(0, Preference.getScore(ac));
		assertEquals("200000000000000000000000000000", Preference.getFishBowlUnlock(ac));
	}

	@Test
	public void showsTheSelectedFishsOwnName() {
		// the target that a level's end sets: the Japanese John Dory, fish43
		Preference.setBowlShopFishTarget(ac, 23);
		host.tap(480, 399);
		host.frames(3);
		host.tap(64, 440);
		host.frames(3);
		assertEquals(ViewsType.bowolshop, view());
		assertTrue(host.drawn().toString(), host.drawn().contains("FISHNAME_JAPANJOHNDORY"));
	}
}

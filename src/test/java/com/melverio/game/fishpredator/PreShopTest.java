package com.melverio.game.fishpredator;

import static org.junit.Assert.assertEquals;

import com.melverio.game.global.ViewsType;

import org.junit.Test;

/**
 * Pre-shop (GamePreShop, GameNemoUnlockMng). Tool boards at GL (225|543, 311|143) with their buy
 * button 56 right and 28 down; fish at GL (220|540, 306|117); the unlock popup's yes at GL (280,
 * 142); tabs, bowl and play along the edges.
 */
public class PreShopTest extends GameTestBase {

	private static final int LIFE = 3;

	@Test
	public void buyToolsAndLivesPickFishBowlAndPlay() {
		Preference.setScore(ac, 13000);
		Play.openPreshop(host, 1);// level 2
		host.frames(2);
		assertEquals(ViewsType.preshop, view());

		host.tap(281, 197);// absorb, 500
		host.frames(2);
		host.tap(599, 365);// a life, 2000
		host.frames(2);
		assertEquals(1, Preference.getToolNum(ac, 0));
		assertEquals(3 + 1, Preference.getLife(ac));
		assertEquals(13000 - 500 - 2000, Preference.getScore(ac));

		host.tap(266, 35);// fish tab
		host.frames(2);
		host.tap(540, 174);// fish 1 is locked: the unlock popup
		host.frames(2);
		host.tap(280, 338);// yes, 10000
		host.frames(2);
		assertEquals("1100", Preference.getFishUnlock(ac));
		assertEquals(1, Preference.getInt(ac, "nemo type index"));
		assertEquals(500, Preference.getScore(ac));
		host.tap(220, 174);// fish 0 picked back
		host.frames(2);
		assertEquals(0, Preference.getInt(ac, "nemo type index"));

		host.tap(220, 363);// fish 2 costs 30000: refused, off to the shop
		host.frames(2);
		host.tap(280, 338);
		host.frames(2);
		assertEquals(ViewsType.shop, view());
		assertEquals("1100", Preference.getFishUnlock(ac));
		assertEquals(0, Preference.getInt(ac, "nemo type index"));
		assertEquals(500, Preference.getScore(ac));
		host.back();
		host.frames(2);
		assertEquals(ViewsType.preshop, view());
		host.tap(128, 35);// tools tab; a life (2000) is refused too
		host.frames(2);
		host.tap(599, 365);
		host.frames(2);
		assertEquals(ViewsType.shop, view());
		assertEquals(3 + 1, Preference.getLife(ac));
		assertEquals(500, Preference.getScore(ac));
		host.back();
		host.frames(2);

		host.tap(744, 46);// fish bowl
		host.frames(2);
		assertEquals(ViewsType.bowl, view());
		host.back();
		host.frames(2);
		assertEquals(ViewsType.preshop, view());
		host.tap(760, 250);// play
		host.frames(2);
		assertEquals(ViewsType.gameloading, view());
	}

	@Test
	public void anUnlockPopupLeftOpenForTheToolsTabDoesNotBlockBuying() {
		Preference.setScore(ac, 13000);
		Play.openPreshop(host, 1);// level 2
		host.frames(2);
		host.tap(266, 35);// fish tab
		host.frames(2);
		host.tap(540, 174);// fish 1 is locked: the unlock popup
		host.frames(2);
		host.tap(128, 35);// tools tab, no answer given
		host.frames(2);
		host.tap(281, 197);// absorb, 500
		host.frames(2);
		assertEquals(1, Preference.getToolNum(ac, 0));
		assertEquals(13000 - 500, Preference.getScore(ac));
		assertEquals("1000", Preference.getFishUnlock(ac));
	}
}

package com.melverio.game.fishpredator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.melverio.framework.billing.ItemPurchaseListener;
import com.melverio.framework.billing.PurchaseManager;
import com.melverio.game.global.ViewsType;

import java.lang.reflect.Field;

import org.junit.Test;

public class ShopTest extends GameTestBase {

	/** The five packs' centres on screen: three on the top row, two below. */
	private static final int[][] PACKS = { { 133, 137 }, { 400, 137 }, { 667, 137 }, { 270, 329 }, { 530, 329 } };
	private static final int[] COINS = { 10000, 27500, 60000, 100000, 150000 };

	@Test
	public void packsCreditOnlyCompletedPurchasesAndEndAds() throws Exception {
		// a player past the tutorial: cover -> map -> map 0 -> its first level -> pre-shop -> shop
		assertEquals(View.VISIBLE, ac.findViewById(R.id.ad_area).getVisibility());
		Preference.setShowhelp(ac);
		host.tap(677, 390);
		host.frames(3);
		host.tap(400, 240);
		host.frames(3);
		assertEquals(ViewsType.selectlevel, view());
		host.tap(150, 70);
		host.frames(3);
		assertEquals(ViewsType.preshop, view());
		host.tap(600, 31);
		host.frames(3);
		assertEquals(ViewsType.shop, view());
		assertTrue(host.drawn().contains("SHOP_SHELL1"));

		// the billing stand-in answers unpaid: tapping a pack credits nothing
		for (int[] p : PACKS) {
			host.tap(p[0], p[1]);
		}
		host.frames(2);
		assertEquals(ViewsType.shop, view());
		assertEquals(0, Preference.getScore(ac));
		assertFalse(Preference.isAdFree(ac));

		// completed purchases credit each pack's coins and turn ads off
		Field f = PurchaseManager.class.getDeclaredField("_listener");
		f.setAccessible(true);
		ItemPurchaseListener billing = (ItemPurchaseListener) f.get(PurchaseManager.instance());
		int total = 0;
		for (int i = 0; i < COINS.length; i++) {
			billing.buyItemFinished(GameActivity.itemIDs[i], "", "order");
			host.idle();
			total += COINS[i];
			assertEquals(total, Preference.getScore(ac));
		}
		assertTrue(Preference.isAdFree(ac));

		// back to the cover, which shows the banner unless ad-free
		for (ViewsType v : new ViewsType[] { ViewsType.preshop, ViewsType.selectlevel, ViewsType.map, ViewsType.cover }) {
			host.back();
			host.frames(2);
			assertEquals(v, view());
		}
		assertEquals(View.GONE, ac.findViewById(R.id.ad_area).getVisibility());
	}
}

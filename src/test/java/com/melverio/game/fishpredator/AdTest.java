/*
 * Checks the menu banner: shown on the cover, gone on the map, and gone everywhere once a purchase
 * completes, even after the game starts again.
 */
package com.melverio.game.fishpredator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.melverio.framework.billing.ItemPurchaseListener;
import com.melverio.framework.billing.PurchaseManager;
import com.melverio.game.global.ViewsType;

import host.GameHost;

import java.lang.reflect.Field;

import org.junit.Test;

/** Job 16: the banner on the menu screens, hidden for good once ads are bought off. */
public class AdTest extends GameTestBase {

	@Test
	public void bannerOnTheCoverHiddenElsewhereAndWhenAdFree() throws Exception {
		assertEquals(View.VISIBLE, banner(ac));
		// The start button opens the map, where the banner must hide.
		host.tap(677, 390);
		host.frames(2);
		assertEquals(View.GONE, banner(ac));
		host.back();
		host.frames(2);
		assertEquals(View.VISIBLE, banner(ac));

		// a completed purchase turns ads off
		Field f = PurchaseManager.class.getDeclaredField("_listener");
		// The purchase listener is private, so it is read by reflection and called as a finished
		// purchase of the first item.
		f.setAccessible(true);
		((ItemPurchaseListener) f.get(PurchaseManager.instance())).buyItemFinished(GameActivity.itemIDs[0], "", "1");
		// Lets posted work run before the stored ad-free flag is read.
		host.idle();
		assertTrue(Preference.isAdFree(ac));
		assertEquals(View.GONE, banner(ac));
		host.tap(677, 390);
		host.frames(2);
		host.back();
		host.frames(2);
		assertEquals(ViewsType.cover, view());
		assertEquals(View.GONE, banner(ac));

		// also after a new start
		GameHost again = new GameHost();
		// A second host starts the activity afresh while preferences persist, so the stored flag
		// alone must keep the banner hidden.
		again.frames(3);
		assertEquals(ViewsType.cover, again.activity.getCurrentView());
		assertEquals(View.GONE, banner(again.activity));
	}

	private static int banner(GameActivity ac) {
		View ad = ac.findViewById(R.id.ad_area);
		// A missing ad area fails here rather than as a null dereference.
		assertNotNull(ad);
		return ad.getVisibility();
	}
}

/*
 * Taps each cover button and checks what follows: more and share start intents, recorded by
 * Robolectric, while the cover stays; start, settings and the bowl switch views, and each one's
 * background must be among the drawn images.
 */
package com.melverio.game.fishpredator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.melverio.game.global.ViewsType;

import java.io.File;

import org.junit.Test;

/** Job 2: the cover's five buttons. */
public class CoverTest extends GameTestBase {

	@Test
	public void coverButtonsOpenTheirScreensAndIntents() {
		// more: the store's list of the publisher's apps
		host.tap(93, 402);
		// getNextStartedActivity takes the recorded intent, so each check reads the intent of the
		// tap just made.
		Intent more = shadowOf(ac).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		// Only the scheme is checked; the rest of the store link is left free.
		assertEquals("market", more.getData().getScheme());

		// share: a chooser for a send of the copied share.jpg
		host.tap(751, 48);
		Intent chooser = shadowOf(ac).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
		// The stream's path names the copied file, which must exist and hold data for the share to
		// send anything.
		File shared = new File(stream.getPath());
		assertEquals(GameCover.SHARE_FILE, shared.getName());
		assertTrue(shared.isFile() && shared.length() > 0);
		assertEquals(ViewsType.cover, view());

		host.tap(677, 390);
		host.frames(2);
		assertEquals(ViewsType.map, view());
		// The background's name among the drawn images shows the map was drawn, not only selected.
		assertTrue(host.drawn().contains("CHECKPOINT_BG"));

		// Back returns to the cover before the next button, since each button sits on the cover.
		host.back();
		host.frames(2);
		host.tap(281, 402);
		host.frames(2);
		assertEquals(ViewsType.setting, view());
		assertTrue(host.drawn().contains("SETTING_BG"));

		host.back();
		host.frames(2);
		host.tap(480, 399);
		host.frames(2);
		assertEquals(ViewsType.bowl, view());
		assertTrue(host.drawn().contains("YUGANG_BG_1"));
	}
}

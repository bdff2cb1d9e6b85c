/*
 * Checks that the app comes up on the cover, with its background and start button among the images
 * drawn.
 */
package com.melverio.game.fishpredator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melverio.game.global.ViewsType;

import org.junit.Test;

public class StartTest extends GameTestBase {

	@Test
	public void startShowsLoadingThenCover() {
		assertEquals(ViewsType.cover, view());
		assertTrue(host.drawn().contains("COVER_BG"));
		assertTrue(host.drawn().contains("COVER_START_A"));
	}
}

package com.melverio.game.fishpredator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.melverio.game.global.ViewsType;

import java.util.List;

import org.junit.Test;

/** Level loading (GameStartLoading, LevelTaskMng), entered from the pre-shop's play button. */
public class StartLoadingTest extends GameTestBase {

	@Test
	public void showsTasksBuildsTheGameAndATapStartsIt() {
		Play.openPreshop(host, 1);// level 2
		host.frames(2);
		host.tap(760, 250);// play
		host.frames(2);
		assertEquals(ViewsType.gameloading, view());
		// Level 2's tasks: hunt a kind of fish, a combo, a time.
		List<String> drawn = host.drawn();
		assertTrue(drawn.toString(), drawn.containsAll(List.of("TASK_STR_HUNT", "TASK_STR_COMBO", "TASK_STR_PASSTIME")));

		host.tap(400, 240);// too early: still loading
		assertEquals(ViewsType.gameloading, view());
		assertNull(ac.getGameView());
		for (int i = 0; i < 400 && !host.drawn().contains("GAMELOADING_CONTINUE"); i++) {
			host.frames(1);
		}
		assertEquals(1, ac.getGameView().getLevel());
		host.tap(400, 240);
		host.frames(2);
		assertEquals(ViewsType.game, view());
		assertTrue(host.drawn().contains("STOP_NORMAL"));
	}
}

package com.melverio.game.fishpredator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.melverio.game.fishpredator.game.help.HelpMng;
import com.melverio.game.global.ViewsType;

import org.junit.Test;

/** Level selection (GameSelectLevel): level i of a map at GL posXY[i]; the top row (GL y 410) is tapped at screen y 70. */
public class SelectLevelTest extends GameTestBase {

	@Test
	public void pickLevelGoesToPreShopAndLevelZeroStartsTheTutorial() throws Exception {
		HelpMng.openHelp = false;// static: a new process starts without it
		Preference.setUnlockLevel(ac, 0, 2);// levels 1 and 2 of map 1 open
		host.tap(677, 390);// cover start
		host.frames(2);
		host.tap(400, 240);// map 1
		host.frames(2);
		assertEquals(ViewsType.selectlevel, view());
		assertTrue(host.drawn().contains("SELECTLEVEL_LOCK"));

		host.tap(484, 70);// level 3: locked
		host.frames(2);
		assertEquals(ViewsType.selectlevel, view());
		host.tap(317, 70);// level 2
		host.frames(2);
		assertEquals(ViewsType.preshop, view());
		assertEquals(1, preShop().getLevel());

		host.back();
		host.frames(2);
		assertEquals(ViewsType.selectlevel, view());
		host.tap(150, 70);// level 1, help not yet seen: straight to the loading
		host.frames(2);
		assertEquals(ViewsType.gameloading, view());
		for (int i = 0; i < 400 && ac.getGameView() == null; i++) {
			host.frames(1);
		}
		assertNotNull(ac.getGameView());
		assertEquals(0, ac.getGameView().getLevel());
		assertNotNull(ac.getGameView().getHelpMng());
		assertTrue(HelpMng.openHelp);
	}

	private GamePreShop preShop() throws Exception {
		java.lang.reflect.Field f = GameActivity.class.getDeclaredField("_viewPreshop");
		f.setAccessible(true);
		return (GamePreShop) f.get(ac);
	}
}

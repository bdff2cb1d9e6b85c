package com.melverio.game.fishpredator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.game.featured.Interstitial;
import com.melverio.game.basic.Button;
import com.melverio.game.fishpredator.game.Game;
import com.melverio.game.global.ConstantsBowlfishUnlockTask;
import com.melverio.game.global.ConstantsLevelTask;
import com.melverio.game.global.FishType;
import com.melverio.game.global.ViewsType;

import org.junit.Test;

/**
 * Job 10: the end of a level counts and saves coins and shells, opens the next level on a pass,
 * unlocks bowl fish, and its buttons lead on.
 */
public class GameOverTest extends GameTestBase {

	@Test
	public void passSavesCoinsShellsUnlocksAndContinues() {
		Preference.setScore(ac, 1000);
		int bowl = ConstantsBowlfishUnlockTask.getIndexByType(FishType.fish11);
		// One more fish of this kind eaten passes its bowl fish's count.
		Preference.setEatfishRecord(ac, FishType.fish11,
				ConstantsBowlfishUnlockTask.Bowlfish_prefe_ifo[bowl][0]);
		Game g = Play.enterLevel(host, 1);
		assertEquals(2, Preference.getUnlockLevel(ac, 0));
		Play.eatUntil(host, g, g::isWinGame);
		Play.play(host, g, 15000, () -> view() == ViewsType.gameover);

		// Level 1's tasks are chars 3..5; its third, a pass within 90 s, is done.
		String tasks = Preference.getLevelTask(ac).substring(3, 6);
		assertEquals('1', tasks.charAt(2));
		int done = tasks.replace("0", "").length();
		assertEquals(done, Preference.getShellNum(ac));
		int[] row = ConstantsLevelTask.LEVEL_TASK[1];
		// The level's bonus and each task's coins come on top of what was eaten.
		assertEquals(1000 + g.getScoreMng().getThisLgetScore() + row[12] + done * row[9],
				Preference.getScore(ac));
		assertEquals("the next level opens", 3, Preference.getUnlockLevel(ac, 0));
		assertEquals('2', Preference.getFishBowlUnlock(ac).charAt(bowl));

		// the unlock board slides in and opens the bowl with that fish; back leads to level 2
		Object board = Play.get(g.getGameOver(), "_showBowlFishUnlockBoard");
		Play.until(host, 3000, () -> (Integer) Play.get(board, "state") == 1);
		Play.tap(host, (Button) Play.get(g.getGameOver(), "_btnBowlFishUnlockBoard"));
		assertEquals(ViewsType.bowl, view());
		host.frames(1);
		Play.until(host, 3000, () -> host.drawn().stream().anyMatch(n -> n.startsWith("CAOYU_YOU_")));
		host.back();
		assertEquals(ViewsType.preshop, view());
		assertEquals(2, ((GamePreShop) Play.get(ac, "_viewPreshop")).getLevel());

		// level 2 passed, its continue button opens level 3's pre-shop
		Game next = Play.playFromPreshop(host);
		Play.eatUntil(host, next, next::isWinGame);
		Play.play(host, next, 15000, () -> view() == ViewsType.gameover);
		Play.until(host, 3000, () -> host.drawn().contains("GAMEOVER_PASS_CONTINUE_DEFAULT"));
		Play.tap(host, Play.overButtons(next)[2]); // continue
		assertEquals(ViewsType.preshop, view());
		assertEquals(3, ((GamePreShop) Play.get(ac, "_viewPreshop")).getLevel());
	}

	@Test
	public void failOffersMoreRestartAndMenu() {
		Preference.setLife(ac, 0);
		Game g = Play.enterLevel(host, 1);
		int interstitials = Interstitial.asked;
		Play.biteNemo(host, g, g.getFish1List()[0]);
		Play.play(host, g, 5000, () -> view() == ViewsType.gameover);
		assertEquals("no level opens", 2, Preference.getUnlockLevel(ac, 0));
		// once the coins count up, an interstitial is asked for, once
		Play.until(host, 3000, () -> Interstitial.asked > interstitials);
		Play.run(host, 200);
		assertEquals(interstitials + 1, Interstitial.asked);
		host.tap(400, 50); // where the unlock board would slide in; none is shown
		assertEquals(ViewsType.gameover, view());
		Button[] over = Play.overButtons(g);

		Play.tap(host, over[2]); // more
		Intent more = shadowOf(ac).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertEquals(ViewsType.gameover, view());

		Play.tap(host, over[1]); // restart
		assertEquals(ViewsType.preshop, view());
		Game again = Play.playFromPreshop(host);
		assertEquals(1, again.getLevel());
		Play.biteNemo(host, again, again.getFish1List()[0]);
		Play.play(host, again, 5000, () -> view() == ViewsType.gameover);

		Play.tap(host, Play.overButtons(again)[0]); // menu
		assertEquals(ViewsType.selectlevel, view());
	}
}

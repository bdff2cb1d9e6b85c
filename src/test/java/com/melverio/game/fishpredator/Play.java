package com.melverio.game.fishpredator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;

import com.melverio.game.basic.Button;
import com.melverio.game.fishpredator.game.Game;
import com.melverio.game.fishpredator.sprite.Fish;
import com.melverio.game.fishpredator.sprite.Nemo;
import com.melverio.game.global.ViewsType;

import host.GameHost;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * Helpers for the tests of a level (play, pause, game over and the rules under them): a level
 * entered as a player does, frames until something happens, and fish put where the game's own
 * collision checks find them.
 */
public final class Play {

	/** Level button centres of the level screen (GameSelectLevel.posXY), GL coordinates. */
	private static final int[][] LEVEL_BTN = { { 150, 410 }, { 317, 410 }, { 484, 410 },
			{ 651, 410 }, { 150, 275 }, { 317, 275 }, { 484, 275 }, { 651, 275 },
			{ 150, 140 }, { 317, 140 }, { 484, 140 }, { 651, 140 } };

	private Play() {
	}

	/**
	 * From the cover to a running level of the first map, as a player goes: start, the map, the
	 * level, the pre-shop's play button, the loading screen, a tap.
	 */
	public static Game enterLevel(GameHost host, int level) {
		openPreshop(host, level);
		return playFromPreshop(host);
	}

	/** From the cover to the pre-shop of a level of the first map: start, the map, the level. */
	public static void openPreshop(GameHost host, int level) {
		GameActivity ac = host.activity;
		if (Preference.getUnlockLevel(ac, 0) <= level) {
			Preference.setUnlockLevel(ac, 0, level + 1);
		}
		assertEquals(ViewsType.cover, ac.getCurrentView());
		host.tap(677, 390);
		host.frames(1);
		host.tap(400, 240);
		tapLevel(host, level);
	}

	/** From the level screen: the level's button, then the pre-shop's play button. */
	public static Game pickLevel(GameHost host, int level) {
		tapLevel(host, level);
		return playFromPreshop(host);
	}

	private static void tapLevel(GameHost host, int level) {
		assertEquals(ViewsType.selectlevel, host.activity.getCurrentView());
		host.frames(1);
		host.tap(LEVEL_BTN[level][0], 480 - LEVEL_BTN[level][1]);
	}

	public static Game playFromPreshop(GameHost host) {
		assertEquals(ViewsType.preshop, host.activity.getCurrentView());
		host.frames(1);
		host.tap(760, 250);
		return startLoaded(host);
	}

	/** Frames on the level's loading screen until it asks for a tap, then the tap. */
	public static Game startLoaded(GameHost host) {
		assertEquals(ViewsType.gameloading, host.activity.getCurrentView());
		until(host, 20000, () -> host.drawn().contains("GAMELOADING_CONTINUE"));
		host.tap(400, 240);
		host.frames(1);
		assertEquals(ViewsType.game, host.activity.getCurrentView());
		return host.activity.getGameView();
	}

	/**
	 * Frames until the condition holds. The game's clocks read wall time, so the bound is wall
	 * time; it only bounds a failure, a wait ends as soon as the condition holds.
	 */
	public static void until(GameHost host, long maxMillis, BooleanSupplier done) {
		long end = System.currentTimeMillis() + maxMillis;
		while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
			host.frames(1);
		}
		assertTrue("waited " + maxMillis + " ms", done.getAsBoolean());
	}

	/** Frames for at least this much wall time, so that the game's clocks move on. */
	public static void run(GameHost host, long millis) {
		long end = System.currentTimeMillis() + millis;
		until(host, millis + 1000, () -> System.currentTimeMillis() >= end);
	}

	/** Like until, but a help page that stops the game (combo, life) is tapped away. */
	public static void play(GameHost host, Game g, long maxMillis, BooleanSupplier done) {
		until(host, maxMillis, () -> {
			if (helpShown(g)) {
				host.tap(400, 240);
			}
			return done.getAsBoolean();
		});
	}

	public static boolean helpShown(Game g) {
		Object combo = get(g, "_helpComboMng");
		Object life = get(g, "_helpLifeMng");
		return combo != null && (Boolean) call(combo, "inControl")
				|| life != null && (Boolean) call(life, "inControl");
	}

	/**
	 * Puts a fish Nemo can eat (the first of the lists up to Nemo's stage not already being
	 * eaten) at Nemo's mouth, frame after frame, until done.
	 */
	public static void eatUntil(GameHost host, Game g, BooleanSupplier done) {
		Fish[][] lists = { g.getFish0List(), g.getFish1List(), g.getFish2List() };
		play(host, g, 20000, () -> {
			if (done.getAsBoolean()) {
				return true;
			}
			Nemo n = g.getNemo();
			Fish prey = null;
			for (int l = Math.min(n.getLevelIndex(), 2); l >= 0 && prey == null; l--) {
				for (Fish f : lists[l] != null ? lists[l] : new Fish[0]) {
					if (prey == null && !f.isBeingEaten() && f.getLevel() < n.getLevel()) {
						prey = f;
					}
				}
			}
			if (prey != null && n.isReadyToEat()) {
				place(prey, n.getMouseCenterX(), n.getMouseCenterY());
			}
			return false;
		});
	}

	/** Puts the first fish of the list not being eaten at Nemo's mouth until Nemo eats it. */
	public static Fish feed(GameHost host, Game g, Fish[] list) {
		Fish prey = null;
		for (Fish f : list) {
			if (prey == null && !f.isBeingEaten()) {
				prey = f;
			}
		}
		Fish p = prey;
		Nemo n = g.getNemo();
		play(host, g, 2000, () -> {
			if (p.isBeingEaten()) {
				return true;
			}
			place(p, n.getMouseCenterX(), n.getMouseCenterY());
			return false;
		});
		return p;
	}

	/**
	 * Waits out Nemo's spawn invincibility, then holds the eater's mouth on Nemo until it bites.
	 */
	public static void biteNemo(GameHost host, Game g, Fish eater) {
		Nemo n = g.getNemo();
		play(host, g, 10000, () -> n.canBeEaten());
		play(host, g, 2000, () -> {
			if (n.isBeingEaten()) {
				return true;
			}
			RectF r = new RectF();
			n.getRect(r);
			placeMouth(eater, r.centerX(), r.centerY());
			return false;
		});
	}

	/** The game-over board's buttons: menu, restart, then continue (pass) or more (fail). */
	public static Button[] overButtons(Game g) {
		return (Button[]) get(g.getGameOver(), "_btnsOver");
	}

	/** Taps a button at its place on screen (GL y up). */
	public static void tap(GameHost host, Button b) {
		host.tap(b.getX(), 480 - b.getY());
	}

	/** Shows the fish and moves it so its body's centre lies at x, y. */
	public static void place(Fish f, float x, float y) {
		RectF r = new RectF();
		f.getRect(r);
		move(f, x - r.centerX(), y - r.centerY());
	}

	/** Shows the fish and moves it so its mouth's centre lies at x, y. */
	public static void placeMouth(Fish f, float x, float y) {
		move(f, x - f.getMouseCenterX(), y - f.getMouseCenterY());
	}

	private static void move(Fish f, float dx, float dy) {
		set(f, "_appear", true);
		set(f, "_x", f.getX() + dx);
		set(f, "_y", f.getY() + dy);
	}

	public static Object get(Object o, String name) {
		try {
			return field(o.getClass(), name).get(o);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	public static void set(Object o, String name, Object value) {
		try {
			field(o.getClass(), name).set(o, value);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	private static Object call(Object o, String name) {
		try {
			return o.getClass().getMethod(name).invoke(o);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	private static Field field(Class<?> c, String name) throws NoSuchFieldException {
		for (; c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f;
			} catch (NoSuchFieldException e) {
				// declared further up
			}
		}
		throw new NoSuchFieldException(name);
	}
}

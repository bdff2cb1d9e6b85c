package com.melverio.game.basic.multipointtouch;

import com.melverio.game.fishpredator.game.Game;
import com.melverio.game.fishpredator.game.GameOnTouchMng;

public class ControllerFactory {

	/**
	 * The game's touch handler. ViewController5 routes each touch action, the pause button
	 * included, to GameOnTouchMng, which follows the chosen control mode.
	 */
	public static GameOnTouchMng get(Game game) {
		return new ViewController5(game);
	}
}

/*
 * Freeze tool bubble: a Bubble fixed to ToolsType.freeze, passing 0 as its last constructor
 * argument.
 */
package com.melverio.game.fishpredator.tools;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.fishpredator.game.Game;

public class ToolFreeze extends Bubble {

	public ToolFreeze(Game game, GLTextures textures) {
		super(game, textures, ToolsType.freeze,0);
	}

}

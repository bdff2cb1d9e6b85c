/*
 * Growup tool bubble: a Bubble fixed to ToolsType.growup, passing 0 as its last constructor
 * argument.
 */
package com.melverio.game.fishpredator.tools;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.fishpredator.game.Game;

public class ToolGrowup extends Bubble {

	public ToolGrowup(Game game, GLTextures textures) {
		super(game, textures, ToolsType.growup,0);
	}

}

/*
 * Rainbow tool bubble: a Bubble fixed to ToolsType.rainbow, passing 1 as its last constructor
 * argument.
 */
package com.melverio.game.fishpredator.tools;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.fishpredator.game.Game;

public class ToolRainbow extends Bubble {

	public ToolRainbow(Game game, GLTextures textures) {
		super(game, textures, ToolsType.rainbow,1);
	}

}

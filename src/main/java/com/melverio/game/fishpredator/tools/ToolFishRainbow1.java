/*
 * Fish rainbow bubble of the first kind: a Bubble fixed to ToolsType.fishrainbow1 with 0 as last
 * argument.
 */
package com.melverio.game.fishpredator.tools;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.fishpredator.game.Game;

public class ToolFishRainbow1 extends Bubble {

	public ToolFishRainbow1(Game game, GLTextures textures) {
		super(game, textures, ToolsType.fishrainbow1,0);
	}

}

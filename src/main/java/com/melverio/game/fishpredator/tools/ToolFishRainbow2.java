/*
 * Fish rainbow bubble of the second kind: a Bubble fixed to ToolsType.fishrainbow2 with 0 as last
 * argument.
 */
package com.melverio.game.fishpredator.tools;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.fishpredator.game.Game;

public class ToolFishRainbow2 extends Bubble {

	public ToolFishRainbow2(Game game, GLTextures textures) {
		super(game, textures, ToolsType.fishrainbow2,0);
	}

}

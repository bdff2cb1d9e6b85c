/*
 * Fish rainbow bubble of the third kind: a Bubble fixed to ToolsType.fishrainbow3 with 0 as last
 * argument.
 */
package com.melverio.game.fishpredator.tools;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.fishpredator.game.Game;

public class ToolFishRainbow3 extends Bubble {

	public ToolFishRainbow3(Game game, GLTextures textures) {
		super(game, textures, ToolsType.fishrainbow3,0);
	}

}

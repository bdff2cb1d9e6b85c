/*
 * Call tool bubble: a Bubble fixed to ToolsType.call, passing 0 as its last constructor argument.
 */
package com.melverio.game.fishpredator.tools;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.fishpredator.game.Game;

public class ToolCall extends Bubble {

	public ToolCall(Game game, GLTextures textures) {
		super(game, textures, ToolsType.call,0);
	}

}

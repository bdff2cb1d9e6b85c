/*
 * Bonefish-type bubble with fun type 0: eating it applies its effect at once.
 */
package com.melverio.game.fishpredator.tools;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.fishpredator.game.Game;

public class ToolBonefish extends Bubble
{
	public ToolBonefish(Game game, GLTextures textures)
	{
		super(game, textures, ToolsType.bonefish,0);
	}
}

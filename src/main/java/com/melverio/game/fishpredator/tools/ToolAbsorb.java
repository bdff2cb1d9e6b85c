/*
 * Absorb-type bubble with fun type 1: eating it adds it to the tool stock.
 */
package com.melverio.game.fishpredator.tools;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.fishpredator.game.Game;

public class ToolAbsorb extends Bubble
{
	public ToolAbsorb(Game game, GLTextures textures)
	{
		super(game, textures, ToolsType.absorb,1);
	}
}

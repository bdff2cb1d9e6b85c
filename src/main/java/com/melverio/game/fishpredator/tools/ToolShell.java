/*
 * Shell bubble whose type is rolled again on every initToolType call, so a pooled shell can come
 * back as shell or shell2.
 */
package com.melverio.game.fishpredator.tools;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.fishpredator.game.Game;

public class ToolShell extends Bubble {

	public ToolShell(Game game, GLTextures textures) {
		super(game, textures, ToolsType.shell,0);
	}

	// the given type is ignored: 16% chance of shell2, otherwise shell
	@Override
	public void initToolType(ToolsType type) {
		// nextInt(100) gives 0 to 99, so the 16 values 0 to 15 select shell2.
		int r = _game.getRandom().nextInt(100);
		if(r< 16){
			type = ToolsType.shell2;
		} else {
			type = ToolsType.shell;
		}
		super.initToolType(type);
	}
}

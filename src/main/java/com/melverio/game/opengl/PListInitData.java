package com.melverio.game.opengl;

/**
 * One atlas sheet: its image and the .plist that cuts it into items, in a resolution's folder.
 */
public class PListInitData {
	public final int resolutionId;
	public final int folderId;
	public final String imageName;
	public final String confName;

	public PListInitData(int resolutionId, int folderId, String imageName, String confName) {
		this.resolutionId = resolutionId;
		this.folderId = folderId;
		this.imageName = imageName;
		this.confName = confName;
	}
}

/*
 * Contract for a folder that exposes its id, texture indices and display name.
 */
package com.melverio.game.viewfolder;

public interface ViewFolderTypeInt {
	public int getFolderId();
	
	public int[] getTexturesIndex();
	
	public String toString();
}

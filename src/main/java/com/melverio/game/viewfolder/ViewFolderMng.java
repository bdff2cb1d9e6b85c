/*
 * Builds one ViewFolder for each of the nine view folder types from the texture arrays passed in.
 * Each folder is stored at the slot equal to its type's id, so getFolders()[t._id] gives the
 * folder for type t.
 */
package com.melverio.game.viewfolder;

public class ViewFolderMng{

    /**
     * The array has nine fixed slots, one per ViewFolderType constant. Adding a constant needs a
     * new slot and a new parameter.
     */
    private ViewFolder[] _viewFolders = new ViewFolder[9];

    public ViewFolderMng( int[] coverTextures, int[] mapTextures,
			 int[] gameTextures, 
			int[] fishTextures, int[] toolsTextures,  int[] gameloadingTextures, int[] shopTextures, int[] yugangTextures,
			int[] preshopTextures){
        _viewFolders[0] = new ViewFolder(ViewFolderType.cover, coverTextures);

        _viewFolders[1] = new ViewFolder(ViewFolderType.map, mapTextures);

        _viewFolders[2] = new ViewFolder(ViewFolderType.game, gameTextures);

        _viewFolders[3] = new ViewFolder(ViewFolderType.fish, fishTextures);

        _viewFolders[4] = new ViewFolder(ViewFolderType.tools, toolsTextures);

        _viewFolders[5] = new ViewFolder(ViewFolderType.gameloading, gameloadingTextures);

        _viewFolders[6] = new ViewFolder(ViewFolderType.shop, shopTextures);
        
        _viewFolders[7] = new ViewFolder(ViewFolderType.yugang, yugangTextures);
        
        _viewFolders[8] = new ViewFolder(ViewFolderType.preshop, preshopTextures);
    }


    public ViewFolder[] getFolders() {
        // Returns the internal array itself, so a caller that changes it changes this manager's
        // folders.
        return _viewFolders;
    }
}

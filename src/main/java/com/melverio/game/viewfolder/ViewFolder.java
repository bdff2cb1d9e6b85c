/*
 * Pairs a view folder type with its array of texture indices, and takes the folder id and string
 * form from the type's id and view name.
 */
package com.melverio.game.viewfolder;

public class ViewFolder {

    private ViewFolderType _viewFolderType;
    private int[] _folderTextures;

    public ViewFolder(ViewFolderType viewFolderType, int[] texturesIndex) {
        _viewFolderType = viewFolderType;
        _folderTextures = texturesIndex;
    }

    public int[] getTexturesIndex() {
        return _folderTextures;
    }

    public int getFolderId() {
        return _viewFolderType._id;
    }

    public String toString(){
        return _viewFolderType._viewName;
    }
}

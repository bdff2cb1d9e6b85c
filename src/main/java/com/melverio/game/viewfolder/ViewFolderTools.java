/*
 * Implements the folder interface with an id and texture indices supplied by the caller. Unlike
 * ViewFolder it has no type, and its string form is always "tools".
 */
package com.melverio.game.viewfolder;

public class ViewFolderTools implements ViewFolderTypeInt {

    private int _folderId;
    private int[] _texturesIndex;

    public ViewFolderTools(int folderId, int[] texturesIndex) {
        _folderId = folderId;
        _texturesIndex = texturesIndex;
    }

    @Override
    public int getFolderId() {
        return _folderId;
    }

    @Override
    public int[] getTexturesIndex() {
        return _texturesIndex;
    }

    @Override
    public String toString(){
        return "tools";
    }
}

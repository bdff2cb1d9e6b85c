/*
 * Lists the nine view folders, each with an id from 0 to 8 and a view name equal to its constant's
 * name.
 */
package com.melverio.game.viewfolder;

public enum ViewFolderType {

    cover(0, "cover"), map(1, "map"),
    game(2, "game"), fish(3,
            "fish"), tools(4, "tools"), gameloading(5,
            "gameloading"), shop(6, "shop"), yugang(7,
            		"yugang"), preshop(8, "preshop"), ;

    public int _id;
    public String _viewName;

    private ViewFolderType(int id, String view) {
        _id = id;
        _viewName = view;
    }
}

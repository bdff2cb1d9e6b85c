/*
 * Names each screen of the program with an int id equal to its declaration position and a string
 * that matches the constant name, except bowolshop, whose string is "bowlshop".
 */
package com.melverio.game.global;

public enum ViewsType {
    cover(0, "cover"),
    map(1, "map"),
    game(2, "game"),
    gameover(3, "gameover"),
    gamestop(4, "gamestop"),
    gameloading(5, "gameloading"),
    shop(6, "shop"),
    loading(7, "loading"),
    bowl(8, "bowl"),
    selectlevel(9, "selectlevel"),
    preshop(10, "preshop"),
    bowolshop(11, "bowlshop"),
    setting(12, "setting");
	public int _id;
	public String _view;
	
	private ViewsType(int id, String view){
		_id = id;
		_view = view;
	}
}

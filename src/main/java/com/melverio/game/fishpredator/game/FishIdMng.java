/*
 * Hands out increasing ids; the first call returns 1.
 */
package com.melverio.game.fishpredator.game;

public class FishIdMng {
	
	private int _id;
	public FishIdMng(){
		_id = 0;
	}
	public int getId(){
		_id = _id + 1;
		return _id;
	}
}

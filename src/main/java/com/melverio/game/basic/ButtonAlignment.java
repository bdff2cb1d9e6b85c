/*
 * Anchor points for placing a Button: centre, four corners, four edges.
 */
package com.melverio.game.basic;

public enum ButtonAlignment {
	Center, LT, RT, LB, RB, L, R, T, B
}

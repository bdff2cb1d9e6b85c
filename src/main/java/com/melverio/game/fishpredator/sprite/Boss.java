/*
 * Declares an empty sprite class with no fields or behaviour.
 */
package com.melverio.game.fishpredator.sprite;

public class Boss {
}

/*
 * Keeps per-fish unlock flags as the digits of a string stored in preferences, mirrored in an int
 * array. init must run before unlockFish, which edits the string and saves it back.
 */
package com.melverio.game.fishpredator;

import android.app.Activity;

public class GameNemoUnlockMng {
    private GameActivity _ac;
    private int[] _unlocks = new int[4];
    private StringBuffer _unlocksString = new StringBuffer();

    public GameNemoUnlockMng(GameActivity ac) {
        this._ac = ac;
    }

    public void init(Activity ac) {
        if (this._unlocksString.length() > 0) {
            this._unlocksString.delete(0, this._unlocksString.length());
        }
        this._unlocksString.append(Preference.getFishUnlock(ac));
        // Reads the first four characters, so a stored string shorter than four throws; "1010"
        // becomes [1, 0, 1, 0].
        for (int i = this._unlocks.length - 1; i >= 0; i--) {
            this._unlocks[i] = Integer.valueOf(this._unlocksString.charAt(i) - '0').intValue();
        }
    }

    public int[] getUnlock() {
        // Returns the internal array, so callers see later unlocks and can change it.
        return this._unlocks;
    }

    public void unlockFish(int id) {
        this._unlocksString.replace(id, id + 1, "1");
        Preference.setFishUnlock(this._ac, this._unlocksString.toString());
        this._unlocks[id] = 1;
    }
}

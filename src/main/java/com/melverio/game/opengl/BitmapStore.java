/*
 * Caches `Bitmap` objects by texture index, so each texture gets one quad object and it is reused.
 * `load` and `loadProps` look up, create and store under a lock. `getBitmap` adds a per-caller
 * array that is filled lazily through `load`.
 */
package com.melverio.game.opengl;

import com.melverio.game.fishpredator.GLTextures;

import java.util.HashMap;

public class BitmapStore {

    private Bitmap _result;
    /**
     * A reused key for lookups only, so a lookup creates no object. Entries are stored under a
     * fresh key, because this one changes on each call.
     */
    private final BitmapKey _tempKey = new BitmapKey(0);
    private HashMap<BitmapKey, Bitmap> _cache = new HashMap<BitmapKey, Bitmap>();

    public synchronized Bitmap load(GLTextures textures, int i) {

        _result = _cache.get(_tempKey.setId(i));

        if (_result == null) {
            _result = new Bitmap(textures, i);
            _cache.put(new BitmapKey(i), _result);
        }

        return _result;
    }

    public synchronized Bitmap loadProps(GLTextures textures, int i) {
        _result = _cache.get(_tempKey.setId(i));

        if (_result == null) {
            _result = new Bitmap(textures, i);
            _cache.put(new BitmapKey(i), _result);
        }
        return _result;
    }

    /**
     * When `loop` is true, the index wraps; otherwise it is capped at the last element. Example:
     * with 5 bitmaps and i = 7, loop gives 2 and no loop gives 4. The resolved slot is filled from
     * the cache on first use.
     */
    public Bitmap getBitmap(GLTextures textures, Bitmap[] bitmaps, int[] resIds, int i, boolean loop) {
        if (loop) i = i % bitmaps.length;
        else i = i >= bitmaps.length ? bitmaps.length - 1 : i;

        _result = bitmaps[i];

        if (_result == null) {
            _result = load(textures, resIds[i]);
            bitmaps[i] = _result;
        }
        return _result;
    }

    /**
     * Integer key whose hash is the id itself; equality compares ids only.
     */
    private class BitmapKey {
        int _id;

        public BitmapKey(int id) {
            _id = id;
        }

        @Override
        public int hashCode() {
            return _id;
        }

        public BitmapKey setId(int id) {
            _id = id;
            return this;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof BitmapKey && _id == ((BitmapKey) o)._id;
        }
    }
}

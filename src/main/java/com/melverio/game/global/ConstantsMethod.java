package com.melverio.game.global;

import android.util.FloatMath;

import com.melverio.game.basic.DigitUtil;
import com.melverio.game.opengl.BitmapTiles;

public class ConstantsMethod {

    private static int[] _datas = new int[20];
    private static int _dataCount;

    /**
     * The buffer and count are shared statics, so the method is synchronized. Digits end at the
     * last slot of _datas and start at startIndex. They are moved to the front so setTiles can
     * read the first _dataCount entries. For example, three digits give startIndex 17 and
     * _dataCount 3.
     */
    public static synchronized void updateBitmapTilesNum(int i,
            BitmapTiles tiles) {
        int startIndex = DigitUtil.intToDigits(i, _datas);

        _dataCount = _datas.length - startIndex;

        System.arraycopy(_datas, startIndex, _datas, 0, _dataCount);

        tiles.setTiles(_datas, _dataCount);
    }

    /**
     * Same steps as the int overload, using the same shared buffer, which holds any long.
     */
    public static synchronized void updateBitmapTilesNum(long i,
            BitmapTiles tiles) {
        int startIndex = DigitUtil.intToDigits(i, _datas);

        _dataCount = _datas.length - startIndex;

        System.arraycopy(_datas, startIndex, _datas, 0, _dataCount);

        tiles.setTiles(_datas, _dataCount);
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) FloatMath.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2)
                * (y1 - y2));
    }

}

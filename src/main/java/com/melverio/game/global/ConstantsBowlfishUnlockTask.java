/*
 * Tables for the bowl fish collection, all keyed by a fish's position in bowlfishs. getIndexByType
 * turns a FishType into that position, which then indexes the parallel bowlfishsTexIndex and the
 * three-column Bowlfish_prefe_ifo rows. For example, icefish is at 9, which gives texture index
 * 689 and row {75, 15000, 3600}. A separate, shorter list names the fish unlocked by shells and
 * has its own lookup.
 */
package com.melverio.game.global;

public class ConstantsBowlfishUnlockTask {

    // bowl fish 遮罩纹理
    public static final String bowlFishGrayUnlockDefaultStr = "000000000000000000000000000000";
    // pref存储string默认解锁描述
    public static final String bowlFishUnlockDefaultStr = "000000000000000000000000000000";

    /**
     * 30 fish; bowlfishsTexIndex and Bowlfish_prefe_ifo also have 30 entries each and must stay in
     * this same order.
     */
    public static final FishType[] bowlfishs = {
            FishType.sleepfish,
            FishType.fish01,
            FishType.fish02,
            FishType.fish03,
            FishType.fish04,
            FishType.fish11,
            FishType.fish21,
            FishType.fish31,
            FishType.fish41,
            FishType.icefish,
            FishType.fish12,
            FishType.fish42,
            FishType.fish22,
            FishType.tianluo,
            FishType.fish32,

            FishType.dianman,
            FishType.fish14,
            FishType.fish13,
            FishType.fish23,
            FishType.fish15,
            FishType.fish24,
            FishType.fish25,
            FishType.fish33,
            FishType.fish43,
            FishType.fish44,

            FishType.bossfish,
            FishType.maxfish1,
            FishType.maxfish2,
            FishType.maxfish3,
            FishType.maxfish4,
    };

    /**
     * Scans from the end, so a duplicated type would give its last position. It returns -1 for an
     * unlisted type, which callers must check before indexing the parallel tables.
     */
    public static int getIndexByType(FishType type) {
        for (int i = bowlfishs.length - 1; i >= 0; i--) {
            if (type == bowlfishs[i]) {
                return i;
            }
        }
        return -1;
    }

    // bowl fish texture ids
    public static final int[] bowlfishsTexIndex = {
            700,

            686,
            701,
            702,
            705,

            680,
            692,
            678,
            699,
            689,

            690,
            676,
            698,
            704,
            691,

            683,
            694,
            703,
            695,
            687,

            696,
            679,
            688,
            697,
            684,

            685,
            677,
            681,
            693,
            682,
    };

    ////// 贝壳解锁
    // 贝壳解锁fish index
    public static final FishType[] Bowlfish_unlock_by_shell_types = {
            FishType.sleepfish,
            FishType.icefish,
            FishType.dianman,
            FishType.tianluo,
            FishType.maxfish1,
            FishType.maxfish2,
            FishType.maxfish3,
            FishType.maxfish4,
    };

    /**
     * Returns a position in the eight-entry shell list, not in bowlfishs: tianluo gives 3 here but
     * is at 13 there. It returns -1 when the type is absent.
     */
    public static int getShellfishIndexByType(FishType type) {
        for (int i = Bowlfish_unlock_by_shell_types.length - 1; i >= 0; i--) {
            if (type == Bowlfish_unlock_by_shell_types[i]) {
                return i;
            }
        }
        return -1;
    }

    // 贝壳解锁所需的条件
    public static final int[][] Bowlfish_prefe_ifo = {
            {
                    48, 8000, 2000
            },
            {
                    300, 2000, 500
            },
            {
                    500, 3000, 750
            },
            {
                    800, 4000, 1000
            },
            {
                    1200, 6000, 1500
            },

            {
                    18, 2000, 500
            },
            {
                    150, 2000, 500
            },
            {
                    300, 3000, 750
            },
            {
                    600, 4000, 1000
            },
            {
                    75, 15000, 3600
            },

            {
                    50, 2000, 500
            },
            {
                    800, 6000, 1500
            },
            {
                    300, 4000, 1000
            },
            {
                    60, 10000, 2500
            },
            {
                    600, 6000, 1500
            },

            {
                    24, 4000, 1000
            },
            {
                    200, 4000, 1000
            },
            {
                    100, 3000, 750
            },
            {
                    400, 4000, 1000
            },
            {
                    100, 20000, 5000
            },

            {
                    300, 6000, 1500
            },
            {
                    300, 20000, 5000
            },
            {
                    300, 10000, 2500
            },
            {
                    1200, 9000, 2200
            },
            {
                    900, 15000, 3600
            },

            {
                    500, 15000, 3600
            },
            {
                    88, 40000, 5000
            },
            {
                    108, 60000, 7500
            },
            {
                    126, 80000, 10000
            },
            {
                    144, 99999, 12000
            },
    };

    /**
     * Column indices into each Bowlfish_prefe_ifo row; for sleepfish (row 0) these columns read
     * 48, 8000 and 2000.
     */
    public static final int Bowlfish_prefe_ifo_unlockTaskNumIndex = 0;
    public static final int Bowlfish_prefe_ifo_unlockCoinNumIndex = 1;
    public static final int Bowlfish_prefe_ifo_addCoinNunIndex = 2;

}

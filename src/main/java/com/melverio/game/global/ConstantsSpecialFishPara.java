/*
 * Holds fixed id tables and four-value rects for four special fish kinds, one block each. Each
 * kind's full id list is the union of its state lists: for dianman, that is the four shandian ids,
 * then the eight swim ids, then the turn id 320. A change to a state list must be matched in the
 * full list.
 */
package com.melverio.game.global;

public class ConstantsSpecialFishPara {

    public static final int[] DIANMAN_RES_IDS = new int[] { 537,
            538, 539, 540,
            312, 313, 314,
            315, 316, 317,
            318, 319, 320 };

    public static final int[] DIANMAN_SWIM_IDS = new int[] {
            312, 313, 314,
            315, 316, 317,
            318, 319 };

    /**
     * The turn sequence repeats the single id 320 twice.
     */
    public static final int[] DIANMAN_TURN_IDS = new int[] {
            320, 320 };

    public static final int[] SHANDIAN_IDS = new int[] { 537,
            538,

    539, 540 };

    public static final float[] DIANMAN_RECT = new float[] { 0, 186, 0, 45 };
    public static final float[] DIANMAN_CENTER = new float[] { 99, 22 };

    // end of diangman-------------------------------------------------;

    public static final int[] TIANLUO_RES_IDS = new int[] { 591,
            592, 593, 594,
            595, 596, 597,
            598 };

    /**
     * Same eight ids in the same order as the full tianluo list, because tianluo has no other
     * state list here.
     */
    public static final int[] TIANLUO_SWIM_IDS = new int[] { 591,
            592, 593, 594,
            595, 596, 597,
            598 };

    public static final float[] TIANLUO_RECT = new float[] { 5, 93, 5, 79 };

    // end of tianluo------------------------------------------------------

    public static final int[] RELANG_RES_IDS = new int[] { 619,
            620, 621, 622,
            623, 624, 625,
            626 };

    /**
     * The appear ids 619–621 followed by the swim ids 622–626 make up all eight relang ids, in
     * that order.
     */
    public static final int[] REALNG_APPEAR_IDS = new int[] { 619,
            620, 621 };
    public static final int[] RELANG_SWIM_IDS = new int[] { 622,
            623, 624, 625,
            626 };

    public static final float[] RELANG_RECT = new float[] { 29, 175, 60, 236 };

    // end of relang --------------------------------------------------

    public static final int[] CLEANER_RES_IDS = new int[] { 606, };

    public static final int[] CLEANER_SWIM_IDS = new int[] { 606, };

    public static final float[] CLEANER_RECT = new float[] { 0, 44, 0, 20 };

}

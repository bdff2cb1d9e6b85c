/*
 * Holds constant tool settings: a fish-group count, shell scores, a grow-up duration, the skill
 * tool order, shop prices, and id lists for tool and avatar frames.
 */
package com.melverio.game.global;

import com.melverio.game.fishpredator.tools.ToolsType;

public class ConstantsToolParas {

    public static final float TOOL_CALL_FISHGROUP_NUM = 8;// 鱼群的数目

    public static final int SHELL1_SCORE = 20;
    public static final int SHELL2_SCORE = 100;

    public static final float TOOL_GROWUP_LAST_TIME = 10000;

    public static final ToolsType[] SKILL = new ToolsType[] {
            ToolsType.absorb, ToolsType.growup,
            ToolsType.rainbow };


    /**
     * Four prices, rising by 500 from 500 to 2000, so any index into this array must stay within 0
     * to 3.
     */
    public static final int[] SHOP_TOOL_PRICE =         new int[] {  500, 1000, 1500, 2000 };

    public static final int[] TOOL_RAINBOW_SPEAD = new int[] { 212, 213, 214,
            215, 216, 217, 218, 219 };
    public static final int[] TOOL_ABSORB_IDS = new int[] {
            199, 200, 201, 202, 203, 204 };
    public static final int[] TOOL_CALL_IDS = new int[] {
            613, 614, 615, 616, 617, 618 };

    public static final int[] BONEFISH_AVATAR_IDS = new int[] { 205, 206, 207,
            208, 209 };
}

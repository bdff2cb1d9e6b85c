/*
 * Lookup tables, matched by position, for the map-selection images, the selectable avatar fish,
 * and their shop images and shadows.
 */
package com.melverio.game.global;

public class ConstantsAnim {

    // 地图选择显示id
    public static final int GAME_SELECT_MAP_IDS[] = new int[] {
            107,
            109,
            108,
            110,
    };

    public static final FishType[] GAME_AVATAR_TYPES = new FishType[] {
            FishType.nemo,
            FishType.nemo1,
            FishType.nemo2,
            FishType.nemo3,
    };


    /**
     * Built when the class loads, from frame 5 of each of the first three avatars' swim frames and
     * frame 7 of the last, so those arrays must already be long enough.
     */
    public static final int SHOP_FISH_IDS[] = { 
            FishType.nemo.getBmpsSwimIndex()[5], FishType.nemo1.getBmpsSwimIndex()[5],
            FishType.nemo2.getBmpsSwimIndex()[5], FishType.nemo3.getBmpsSwimIndex()[7],
    };

    public static final int SHOP_FISH_SHADOW_IDS[] = {
            760, 761,
            762, 759,
    };

}

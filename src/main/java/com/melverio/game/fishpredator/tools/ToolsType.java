/*
 * Lists every tool and pickup kind, each carrying an array of source ids whose first element is
 * also exposed as _toolSrcId.
 */
package com.melverio.game.fishpredator.tools;

public enum ToolsType {

    life(new int[] {178}),
    // eat effect
    fishrainbow1(new int[] {157}),
    fishrainbow2(new int[] {158}),
    fishrainbow3(new int[] {159}),
    // eat effect
    shell(new int[] {220}),
    shell2(new int[] {221}),

    growup(new int[] {210}),
    absorb(new int[] {198, 199, 200, 201, 202, 203, 204}),

    bonefish(new int[] {609, 360, 361, 362, 363, 364, 365, 366, 367, 368, 369, 370, 205, 206, 207, 208, 209, 610, 611}),

    rainbow(new int[] {211, 212, 213, 214, 215, 216, 217, 218, 219}),

    call(new int[] {612, 613, 614, 615, 616, 617, 618}),
    freeze(new int[] {627});

    public int _toolSrcId;
    public int[] _srcIds;

    /**
     * Keeps the given array and reads its element 0, so every constant needs at least one id.
     */
    ToolsType(int[] srcIds) {
        _srcIds = srcIds;
        _toolSrcId = srcIds[0];

    }

}

/*
 * Holds global screen, camera, layout and game-rule values shared across the game. initScreen
 * derives a logical width from the real screen with the height fixed at 480, then uses it for the
 * touch and animation scales and the camera limits. initGame then positions the pause and
 * game-over boards from that width and a texture's size, so initScreen must run first. Most fields
 * are mutable statics written by these two methods.
 */
package com.melverio.game.global;

import com.melverio.game.opengl.Texture;

public class Constants {

    public static final String SD_DIR = "gamestudio/FishPredator/";
    public static final String DEBUG_TAG = "letfishgo Debug";
    /**
     * 48 levels in total, which is 4 groups of 12 per mission.
     */
    public static final int LEVEL_TOTAL_NUM = 48;
    public static final int LEVLE_NUM_PER_MISSION = 12;

    public static final boolean ISFULLVERSION = false;

    /**
     * Stored and shown coin counts have separate limits.
     */
    public static final int MAX_COIN_NUM = 99999999;
    public static final int MAX_COIN_SHOWNUM = 999999;
    public static final String TS_EMAIL = "feedback@studio.example";

    public static final boolean DEBUG = true;

    public static final float ANIM_FRAME_NORMAL_MS = 51.0f;
    public static final float ANIM_FRAME_MS = 100;
    public static final float ANIM_FRAME_MID_MS = 100;

    public static final int VIEWFOLDER_NUM = 9;

    public static float ANIM_FIX_SCALE; // X gl坐标/X 动画坐标 偏差矫正

    // 计算动画坐标使用
    public static final int DESIGNED_SCREEN_WIDTH = 800;
    public static final int DESIGNED_SCREEN_HEIGHT = 480;

    // 调整touch触摸点使用
    public static final int SCREEN_HEIGHT = 480;
    /**
     * Not final, because initScreen overwrites it with the logical width for the device's aspect
     * ratio.
     */
    public static int SCREEN_WIDTH = 800;

    public static final boolean GAME_LANDSCAPE = true;

    public static float ACTUAL_SCREEN_WIDTH = 800;
    public static float ACTUAL_SCREEN_HEIGHT = 480;

    public static float FIRSTVIEW_WIDTH = 800;
    public static float FIRSTVIEW_HEIGHT = 480;

    public static float HALF_SCREEN_WIDTH;

    public static float CAMERA_X_MOST_LEFT = 0;
    public static float CAMERA_Y_MOST_BOTTOM = 0;
    public static float CAMERA_X_MOST_RIGHT;
    public static float CAMERA_Y_MOST_TOP;

    public static float FISH_CAMERA_X_MOST_LEFT = 200;
    public static float FISH_CAMERA_X_MOST_RIGHT = 600;
    public static float FISH_CAMERA_Y_MOST_BOTTOM = 160;
    public static float FISH_CAMERA_Y_MOST_TOP = 320;

    public static float FISH_CAMERA_LEFT_AREA;
    public static float FISH_CAMERA_RIGHT_AREA;
    public static float FISH_CAMERA_BOTTOM_AREA;
    public static float FISH_CAMERA_TOP_AREA;

    public static float TOUCH_FIX_SCALE; // 像素坐标/OpenGL坐标 偏差矫正

    // 内容切图尺寸
    public static final int GAME_SHOW_SRC_WIDTH = 1000;
    public static final int GAME_SHOW_SRC_HEIGHT = 720;
    // 背景切图尺寸
    public static final int BOWL_SHOW_SRC_WIDTH = 800;
    public static final int BOWL_SHOW_SRC_HEIGHT = 480;

    // 声音
    public static boolean playAudio;
    public static boolean playMusic;

    // board show
    public static float GAMEPAUSE_BG_X;
    public static float GAMEPAUSE_BG_Y;
    public static float GAMEOVER_BG_X;
    public static float GAMEOVER_BG_Y;

    public static float GAMEOVER_RESTART_X;
    public static float GAMEOVER_RESTART_Y;
    public static float GAMEOVER_MENU_X;
    public static float GAMEOVER_MENU_Y;
    public static float GAMEOVER_SHARE_X;
    public static float GAMEOVER_SHARE_Y;

    public static float GAMEOVER_STRBEST_X;
    public static float GAMEOVER_STRBEST_Y;
    public static float GAMEOVER_STRSCORE_X;
    public static float GAMEOVER_STRSCORE_Y;

    // 各地图解锁所需金币
    public static final int[] MAP_UNLOCK_COIN = {
            0, 10000, 20000, 30000,
    };

    public static boolean SMALL_SCREEN = false;
    
    
    public static final int[][] REMAIN_BOARD_FISH_FIX_POS = new int[][] {
            {
                    0, 0
            },
            {
                    0, 9
            },
            {
                    0, 0
            },
            {
                    0, 0
            },
    };

    /**
     * Example for a 1280×720 screen: SCREEN_WIDTH = (int)(480 / 720 × 1280) = 853,
     * HALF_SCREEN_WIDTH = 426.5, TOUCH_FIX_SCALE = 720 / 480 = 1.5, ANIM_FIX_SCALE = 853 / 800 ≈
     * 1.066 and CAMERA_X_MOST_RIGHT = 1000 − 853 = 147.
     */
    public static void initScreen(float width, float height) {

        ACTUAL_SCREEN_HEIGHT = height;
        ACTUAL_SCREEN_WIDTH = width;

        // The division runs in float because ACTUAL_SCREEN_HEIGHT is a float, and the cast
        // truncates; the height must be non-zero for a usable width.
        SCREEN_WIDTH = (int)(SCREEN_HEIGHT / ACTUAL_SCREEN_HEIGHT * ACTUAL_SCREEN_WIDTH);
        HALF_SCREEN_WIDTH = SCREEN_WIDTH / 2.0f;

        TOUCH_FIX_SCALE = ACTUAL_SCREEN_HEIGHT / (float)SCREEN_HEIGHT;

        ANIM_FIX_SCALE = SCREEN_WIDTH / (float)DESIGNED_SCREEN_WIDTH;

        // The camera can pan across the 1000-wide source only by the part the screen does not
        // show, and a logical width above 1000 makes this negative.
        CAMERA_X_MOST_RIGHT = GAME_SHOW_SRC_WIDTH - SCREEN_WIDTH;
        CAMERA_Y_MOST_TOP = DESIGNED_SCREEN_HEIGHT / 2.0f;

        // The fish camera bounds sit at one quarter and three quarters of the logical width, for
        // example 213.25 and 639.75 when the width is 853.
        FISH_CAMERA_X_MOST_LEFT = SCREEN_WIDTH * 0.25f;
        FISH_CAMERA_X_MOST_RIGHT = SCREEN_WIDTH * 0.75f;
        FISH_CAMERA_Y_MOST_BOTTOM = 160;
        FISH_CAMERA_Y_MOST_TOP = 320;

        FISH_CAMERA_LEFT_AREA = FISH_CAMERA_X_MOST_LEFT;
        // These areas are mirrored inside the 1000×720 source: with 213.25 on the left, the right
        // area starts at 786.75, and the top area is 720 − 160 = 560.
        FISH_CAMERA_RIGHT_AREA = GAME_SHOW_SRC_WIDTH - FISH_CAMERA_LEFT_AREA;
        FISH_CAMERA_BOTTOM_AREA = FISH_CAMERA_Y_MOST_BOTTOM;
        FISH_CAMERA_TOP_AREA = GAME_SHOW_SRC_HEIGHT - FISH_CAMERA_BOTTOM_AREA;
    }

    /**
     * Reads textures[72], so the array needs at least 73 entries; it also uses SCREEN_WIDTH as set
     * by initScreen.
     */
    public static void initGame(Texture[] textures) {

        float width;
        float height;

        // The pause board is placed by its centre, but the game-over board below is placed by the
        // corner that centres it; a 600-wide board on an 853-wide screen starts at x = 126.5.
        GAMEPAUSE_BG_X = SCREEN_WIDTH / 2f;
        GAMEPAUSE_BG_Y = DESIGNED_SCREEN_HEIGHT / 2.0f;

        width = textures[72].width();
        height = textures[72].height();
        GAMEOVER_BG_X = (SCREEN_WIDTH - width) / 2;
        GAMEOVER_BG_Y = (SCREEN_HEIGHT - height) / 2f;

        // Button and text spots are fixed offsets from that corner, so they move with the board
        // but do not scale with the texture.
        GAMEOVER_RESTART_X = GAMEOVER_BG_X + 17;
        GAMEOVER_RESTART_Y = GAMEOVER_BG_Y + 18;

        GAMEOVER_MENU_X = GAMEOVER_BG_X + 218;
        GAMEOVER_MENU_Y = GAMEOVER_BG_Y + 21;

        GAMEOVER_SHARE_X = GAMEOVER_BG_X + 411;
        GAMEOVER_SHARE_Y = GAMEOVER_BG_Y + 22;

        GAMEOVER_STRBEST_X = GAMEOVER_BG_X + 199;
        GAMEOVER_STRBEST_Y = GAMEOVER_BG_Y + 154;

        GAMEOVER_STRSCORE_X = GAMEOVER_BG_X + 199;
        GAMEOVER_STRSCORE_Y = GAMEOVER_BG_Y + 203;
    }

}

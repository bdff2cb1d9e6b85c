/*
 * Supplies fixed game data as public static fields of one class, with no methods and no state that
 * changes at run time. At the top are four-entry avatar tables and a four-row score grid. Below
 * them, each named sprite set has an int array of all its ids, plus SWIM, optional EAT and TURN
 * subsets, and float arrays of four-value boxes and two-value points. The 23 sets with an EAT
 * array also carry MOUSE_RECT, MOUSE_CENTER and a pair of BMPINDEX ints, while the other ten carry
 * only RECT and CENTER. The scalar int and String fields are compile-time constants that javac
 * copies into the classes that read them, so changing one means recompiling those classes; the
 * arrays are read at run time.
 */
package com.melverio.game.global;

public class ConstantsFishParas {

	/**
	 * The only field in lower-case style; its 30 is above every value in the first four columns of
	 * fishScore (at most 9) and below the 40 in the last column.
	 */
	public static final  int dianman_score = 30;
	/**
	 * FISH_AVATAR_UNLOCK_COIN, FISH_AVATAR_UNLOCK_ICON_HEIGHT and fishScore each have exactly four
	 * entries or rows, and FISH_AVATAR_INIT_UNLOCK has four characters. Raising this count without
	 * growing all of them would let any loop that runs up to this count over those arrays step
	 * past their end.
	 */
	public static final int FISH_AVATAR_NUM = 4;
	/**
	 * Holds four characters, the same count as FISH_AVATAR_NUM, with '1' first and '0' in the
	 * other three places; index 0 is also the only FISH_AVATAR_UNLOCK_COIN entry priced at 0.
	 */
	public static final String FISH_AVATAR_INIT_UNLOCK = "1000";
	/**
	 * The 1000 * 10 is folded by javac to 10000, so the array holds 0, 10000, 30000, 30000; the
	 * last two entries share one price.
	 */
	public static final int[] FISH_AVATAR_UNLOCK_COIN = {0, 1000 * 10, 30000, 30000};
	/**
	 * Four floats, the same length as FISH_AVATAR_UNLOCK_COIN; indexes 0 and 2 both hold 158,
	 * while 1 and 3 hold 136 and 130.
	 */
	public static final float[] FISH_AVATAR_UNLOCK_ICON_HEIGHT = {158, 136, 158 , 130};
	
	
	/**
	 * Five ascending values, matching in count the five columns of each fishScore row; the steps
	 * are 1 from index 0 to 1, then 2 each time up to 7 at index 4.
	 */
	public static final int[] fishlevels = {0,1,3,5,7};
	

	/**
	 * Four rows by five columns. Down the rows, each of the first four columns rises by exactly 1:
	 * row 0 starts 1, 2, 4, 6 and row 3 starts 4, 5, 7, 9. The last column is 40 in every row, so
	 * fishScore[2][3] gives 8 and fishScore[2][4] gives 40.
	 */
	public static final int[][] fishScore = {
		{1,2,4,6,40},	
		{2,3,5,7,40},
		{3,4,6,8,40},
		{4,5,7,9,40}
	};	
	/**
	 * A text value that contains spaces; any code that stores or reads by this value depends on
	 * every character, so editing it changes which entry matches.
	 */
	public static final String NEMO_TYPE_INDEX = "nemo type index";
	
	/**
	 * Full id list for this set: SWIM takes the first six ids and TURN repeats the seventh, 232,
	 * so the two subsets together cover every id here.
	 */
	public static final int BAISEYU_RES_IDS[] = {
		226, 227, 228, 229, 230, 231, 232
	};
	/**
	 * Six ascending ids; across the sets below, SWIM arrays hold six, eight or twelve ids, while
	 * every EAT array holds four.
	 */
	public static final int BAISEYU_SWIM[] = {
		226, 227, 228, 229, 230, 231
	};
	/**
	 * The same id sits at index 0 and index 1, so stepping through the array yields 232 twice;
	 * every TURN array below follows this two-equal-entries pattern.
	 */
	public static final int BAISEYU_TURN[] = {
		232, 232
	};
	
	/**
	 * Two ordered pairs of floats. In this array and in every RECT and MOUSE_RECT array below, the
	 * first value is below the second and the third is below the fourth; here 4 < 71 and 3 < 29.
	 */
	public static final float[] BAISEYU_RECT ={4, 71, 3, 29};
	/**
	 * Two floats; here 46 falls within the first pair of BAISEYU_RECT (4 to 71), and 14 falls
	 * within its second pair (3 to 29).
	 */
	public static final float[] BAISEYU_CENTER ={46, 14};

	/**
	 * Thirteen ids: EAT uses the first four (233 to 236), SWIM the next eight (237 to 244) and
	 * TURN the last, 245.
	 */
	public static final int BAOSHISHIBANYU_RES_IDS[] = {
		233, 234, 235, 236, 237, 238, 239, 240, 241, 242, 243, 244, 245
	};

	public static final int BAOSHISHIBANYU_SWIM[] = {
		237, 238, 239, 240, 241, 242, 243, 244
	};

	public static final int BAOSHISHIBANYU_EAT[] = {
		233, 234, 235, 236
	};

	public static final int BAOSHISHIBANYU_TURN[] = {
		245, 245
	};
	/**
	 * The MOUSE_CENTER below, {123, 22}, lies within this box: 123 is between 104 and 130, and 22
	 * is between 13 and 48. This box is not always inside its matching RECT; for HENGDAIZIDIAO the
	 * MOUSE_RECT reaches 193, past the RECT's 177.
	 */
	public static final float[] BAOSHISHIBANYU_MOUSE_RECT ={104, 130, 13, 48};
	public static final float[] BAOSHISHIBANYU_RECT ={9, 130, 9, 75};
	public static final float[] BAOSHISHIBANYU_CENTER ={82, 27};
	public static final float[] BAOSHISHIBANYU_MOUSE_CENTER ={123, 22};

	/**
	 * The last id, 225, is in neither SWIM nor EAT and breaks the ascending run. The same 225
	 * closes DABAISHA, DENGSHIYU and LIZIYU, which together with this set are exactly the four
	 * sets with no TURN array, so 225 takes the place other sets give to their TURN id.
	 */
	public static final int BAOWENSHA_RES_IDS[] = {
		246, 247, 248, 249, 250, 251, 252, 253, 254, 255, 256, 257, 258, 259, 260, 261, 225
	};

	public static final int BAOWENSHA_SWIM[] = {
		250, 251, 252, 253, 254, 255, 256, 257, 258, 259, 260, 261
	};

	public static final int BAOWENSHA_EAT[] = {
		246, 247, 248, 249
	};

	public static final float[] BAOWENSHA_MOUSE_RECT ={388, 444, 12, 41};
	public static final float[] BAOWENSHA_RECT ={22, 458, 6, 88};
	public static final float[] BAOWENSHA_CENTER ={342, 48};
	public static final float[] BAOWENSHA_MOUSE_CENTER ={428, 24};

	
	public static final int BIANSHA_RES_IDS[] = {
		262, 263, 264, 265, 266, 267, 268, 269, 270, 271, 272, 273, 274
	};

	public static final int BIANSHA_SWIM[] = {
		266, 267, 268, 269, 270, 271, 272, 273
	};

	public static final int BIANSHA_EAT[] = {
		262, 263, 264, 265
	};

	public static final int BIANSHA_TURN[] = {
		274, 274
	};

	public static final float[] BIANSHA_MOUSE_RECT ={143, 185, 27, 52};
	public static final float[] BIANSHA_RECT ={18, 190, 12, 75};
	public static final float[] BIANSHA_CENTER ={120, 41};
	public static final float[] BIANSHA_MOUSE_CENTER ={167, 36};

	/**
	 * Like BAISEYU, this set has no EAT array, and so it also has no MOUSE_RECT, MOUSE_CENTER or
	 * BMPINDEX pair.
	 */
	public static final int CAOYU_RES_IDS[] = {
		275, 276, 277, 278, 279, 280, 281, 282, 283	
	};

	public static final int CAOYU_SWIM[] = {
		275, 276, 277, 278, 279, 280, 281, 282	
	};

	public static final int CAOYU_TURN[] = {
		283, 283	
	};

	public static final float[] CAOYU_RECT = {7, 79, 3, 30};
	public static final float[] CAOYU_CENTER ={51, 15};

	/**
	 * Same shape as BAOWENSHA: four EAT ids, twelve SWIM ids, and the shared 225 at the end in
	 * place of a TURN array.
	 */
	public static final int DABAISHA_RES_IDS[] = {
		284, 285, 286, 287, 288, 289, 290, 291, 292, 293, 294, 295, 296, 297, 298, 299, 225
	};

	public static final int DABAISHA_SWIM[] = {
		288, 289, 290, 291, 292, 293, 294, 295, 296, 297, 298, 299
	};

	public static final int DABAISHA_EAT[] = {
		284, 285, 286, 287
	};

	public static final float[] DABAISHA_MOUSE_RECT ={322, 386, 17, 56};
	public static final float[] DABAISHA_RECT ={37, 409, 25, 107};
	public static final float[] DABAISHA_CENTER ={273, 57};
	public static final float[] DABAISHA_MOUSE_CENTER ={361, 46};
 
	/**
	 * Only eight SWIM ids here, unlike the twelve in BAOWENSHA and DABAISHA, yet it still ends
	 * with the shared 225 and has no TURN array.
	 */
	public static final int DENGSHIYU_RES_IDS[] = {
		300, 301, 302, 303, 304, 305, 306, 307, 308, 309, 310, 311, 225
	};

	public static final int DENGSHIYU_SWIM[] = {
		304, 305, 306, 307, 308, 309, 310, 311
	};

	public static final int DENGSHIYU_EAT[] = {
		300, 301, 302, 303
	};

	public static final float[] DENGSHIYU_MOUSE_RECT ={334, 404, 32, 91};
	public static final float[] DENGSHIYU_RECT ={30, 404, 20, 116};
	public static final float[] DENGSHIYU_CENTER ={277, 65};
	public static final float[] DENGSHIYU_MOUSE_CENTER ={385, 62};
 
	public static final int EMOYU_RES_IDS[] = {
		321, 322, 323, 324, 325, 326, 327, 328, 329, 330, 331, 332, 333
	};

	public static final int EMOYU_SWIM[] = {
		325, 326, 327, 328, 329, 330, 331, 332
	};

	public static final int EMOYU_EAT[] = {
		321, 322, 323, 324
	};
	
	public static final int EMOYU_TURN[] = {333, 333};

	public static final float[] EMOYU_MOUSE_RECT ={95, 156, 30, 81};
	public static final float[] EMOYU_RECT ={10, 158, 23, 93};
	public static final float[] EMOYU_CENTER ={91, 56};
	public static final float[] EMOYU_MOUSE_CENTER ={125, 44};

	/**
	 * Seventeen ids: four EAT, twelve SWIM and TURN 418. Unlike the other twelve-SWIM sets, it
	 * ends with its own TURN id rather than 225.
	 */
	public static final int HUJING_RES_IDS[] = {
		402, 403, 404, 405, 406, 407, 408, 409, 410, 411, 412, 413, 414, 415, 416, 417, 418
	};

	public static final int HUJING_SWIM[] = {
		406, 407, 408, 409, 410, 411, 412, 413, 414, 415, 416, 417
	};

	public static final int HUJING_EAT[] = {
		402, 403, 404, 405
	};

	public static final int HUJING_TURN[] = {418, 418};

	public static final float[] HUJING_MOUSE_RECT ={183, 225, 25, 54};
	public static final float[] HUJING_RECT ={10, 225, 27, 80};
	public static final float[] HUJING_CENTER ={142, 54};
	public static final float[] HUJING_MOUSE_CENTER ={209, 37};

	public static final int HENGDAIZIDIAO_RES_IDS[] = {
		371, 372, 373, 374, 375, 376, 377, 378, 379, 380, 381
	};
	public static final int HENGDAIZIDIAO_SWIM[] = {
		375, 376, 377, 378, 379, 380
	};
	public static final int HENGDAIZIDIAO_EAT[] = {
		371, 372, 373, 374
	};
	public static final int HENGDAIZIDIAO_TURN[] = {381, 381};

	public static final float[] HENGDAIZIDIAO_MOUSE_RECT ={109, 193, 32, 80};
	public static final float[] HENGDAIZIDIAO_RECT ={5, 177, 26, 103};
	public static final float[] HENGDAIZIDIAO_CENTER ={112, 64};
	public static final float[] HENGDAIZIDIAO_MOUSE_CENTER ={165, 48};

	/**
	 * Seven ids, six SWIM plus TURN 388; with no EAT array it has only RECT and CENTER below.
	 */
	public static final int HUANGLVTIAOWENYU_RES_IDS[] = {
		382, 383, 384, 385, 386, 387, 388	
	};

	public static final int HUANGLVTIAOWENYU_SWIM[] = {
		382, 383, 384, 385, 386, 387
	};

	public static final int HUANGLVTIAOWENYU_TURN[] = {
		388, 388	
	};

	public static final float[] HUANGLVTIAOWENYU_RECT = {0, 38, 3, 29};
	public static final float[] HUANGLVTIAOWENYU_CENTER ={22, 14};

	public static final int HUDIEYU_RES_IDS[] = {
		389, 390, 391, 392, 393, 394, 395, 396, 397, 398, 399, 400, 401
	};

	public static final int HUDIEYU_SWIM[] = {
		393, 394, 395, 396, 397, 398, 399, 400
	};

	public static final int HUDIEYU_EAT[] = {
		389, 390, 391, 392
	};

	public static final int HUDIEYU_TURN[] = {
		401, 401
	};
		
	public static final float[] HUDIEYU_MOUSE_RECT ={108, 146, 31, 63};
	public static final float[] HUDIEYU_RECT ={7, 146, 17, 86};
	public static final float[] HUDIEYU_CENTER ={87, 51};
	public static final float[] HUDIEYU_MOUSE_CENTER ={135, 43};

	public static final int JUSEYU_RES_IDS[] = {
		426, 427, 428, 429, 430, 431, 432, 433, 434, 435, 436 	
	};

	public static final int JUSEYU_SWIM[] = {
		430, 431, 432, 433, 434, 435	
	};

	public static final int JUSEYU_EAT[] = {
		426, 427, 428, 429	
	};

	public static final int JUSEYU_TURN[] = {436, 436};

	public static final float[] JUSEYU_MOUSE_RECT ={90, 120, 23, 40};
	public static final float[] JUSEYU_RECT ={7, 121, 16, 48};
	public static final float[] JUSEYU_CENTER ={73, 33};
	public static final float[] JUSEYU_MOUSE_CENTER ={113, 30};

	public static final int LIANGSEYINGZUIYU_RES_IDS[] = {
		448, 449, 450, 451, 452, 453, 454	
	};

	public static final int LIANGSEYINGZUIYU_SWIM[] = {
		448, 449, 450, 451, 452, 453
	};

	public static final int LIANGSEYINGZUIYU_TURN[] = {
		454, 454	
	};

	public static final float[] LIANGSEYINGZUIYU_RECT = {9, 76, 8, 37};
	public static final float[] LIANGSEYINGZUIYU_CENTER ={49, 24};

	/**
	 * Seventeen ids with the shared 225 last and no TURN array, the fourth set that uses this
	 * layout.
	 */
	public static final int LIZIYU_RES_IDS[] = {
		455, 456, 457, 458, 459, 460, 461, 462, 463, 464, 465, 466, 467, 468, 469, 470, 225	
	};

	public static final int LIZIYU_SWIM[] = {
		459, 460, 461, 462, 463, 464, 465, 466, 467, 468, 469, 470
	};

	public static final int LIZIYU_EAT[] = {
		455, 456, 457, 458
	};
	
	public static final float[] LIZIYU_MOUSE_RECT ={264, 369, 65, 132};
	public static final float[] LIZIYU_RECT ={0, 360, 52, 160};
	public static final float[] LIZIYU_CENTER ={262, 94};
	public static final float[] LIZIYU_MOUSE_CENTER ={295, 99};

	public static final int MAOWEIYU_RES_IDS[] = {
		471, 472, 473, 474, 475, 476, 477, 478, 479, 480, 481
	};
	
	public static final int MAOWEIYU_SWIM[] = {
		475, 476, 477, 478, 479, 480
	};

	public static final int MAOWEIYU_EAT[] = {
		471, 472, 473, 474
	};

	public static final int MAOWEIYU_TURN[] = {
		481, 481
	};

	public static final float[] MAOWEIYU_MOUSE_RECT ={165, 192, 27, 56};
	public static final float[] MAOWEIYU_RECT ={10, 185, 14, 61};
	public static final float[] MAOWEIYU_CENTER ={116, 39};
	public static final float[] MAOWEIYU_MOUSE_CENTER ={174, 35};
	
	public static final int PENDIANZHENZHUHU_RES_IDS[] = {
		482, 483, 484, 485, 486, 487, 488, 489, 490, 491, 492
	};
	
	public static final int PENDIANZHENZHUHU_SWIM[] = {
		486, 487, 488, 489, 490, 491
	};

	public static final int PENDIANZHENZHUHU_EAT[] = {
		482, 483, 484, 485
	};

	public static final int PENDIANZHENZHUHU_TURN[] = {
		492, 492	
	};

	public static final float[] PENDIANZHENZHUHU_MOUSE_RECT ={110, 142, 39, 70};
	public static final float[] PENDIANZHENZHUHU_RECT ={5, 142, 34, 100};
	public static final float[] PENDIANZHENZHUHU_CENTER ={83, 60};
	public static final float[] PENDIANZHENZHUHU_MOUSE_CENTER ={134, 49};

	/**
	 * The ids jump from 496 to 508. The skipped run, 497 to 507, is exactly QINGSEYU_LAN_RES_IDS,
	 * so the two sets share no id.
	 */
	public static final int QINGSEYU_RES_IDS[] = {
		493, 494, 495, 496, 508, 509, 510, 511, 512, 513, 514
	};
	
	public static final int QINGSEYU_SWIM[] = {
		508, 509, 510, 511, 512, 513
	};

	public static final int QINGSEYU_EAT[] = {
		493, 494, 495, 496
	};

	public static final int QINGSEYU_TURN[] = {
		514, 514	
	};

	public static final float[] QINGSEYU_MOUSE_RECT ={113, 150, 31, 68};
	public static final float[] QINGSEYU_RECT ={9, 150, 24, 91};
	public static final float[] QINGSEYU_CENTER ={93, 54};
	public static final float[] QINGSEYU_MOUSE_CENTER ={141, 42};

	/**
	 * The ids jump from 518 to 530. The skipped run, 519 to 529, is exactly
	 * RIBENHAIFANG_ZIHONG_RES_IDS, so the two sets share no id.
	 */
	public static final int RIBENHAIFANG_RES_IDS[] = {
		515, 516, 517, 518, 530, 531, 532, 533, 534, 535, 536
	};
	
	public static final int RIBENHAIFANG_SWIM[] = {
		530, 531, 532, 533, 534, 535
	};

	public static final int RIBENHAIFANG_EAT[] = {
		515, 516, 517, 518
	};

	public static final int RIBENHAIFANG_TURN[] = {
		536, 536	
	};

	public static final float[] RIBENHAIFANG_MOUSE_RECT ={110, 150, 27, 65};
	public static final float[] RIBENHAIFANG_RECT ={8, 146, 14, 92};
	public static final float[] RIBENHAIFANG_CENTER ={93, 48};
	public static final float[] RIBENHAIFANG_MOUSE_CENTER ={140, 39};

	public static final int SHAONVYU_RES_IDS[] = {
		552, 553, 554, 555, 556, 557, 558	
	};

	public static final int SHAONVYU_SWIM[] = {
		552, 553, 554, 555, 556, 557
	};

	public static final int SHAONVYU_TURN[] = {
		558, 558	
	};

	public static final float[] SHAONVYU_RECT = {1, 54, 1, 44};
	public static final float[] SHAONVYU_CENTER ={31, 22};

	public static final int XIAOFENYU_RES_IDS[] = {
		566, 567, 568, 569, 570, 571, 572	
	};

	public static final int XIAOFENYU_SWIM[] = {
		566, 567, 568, 569, 570, 571
	};

	public static final int XIAOFENYU_TURN[] = {
		572, 572	
	};

	public static final float[] XIAOFENYU_RECT = {3, 47, 4, 23};
	public static final float[] XIAOFENYU_CENTER ={31, 14};

	public static final int XIAOYU_RES_IDS[] = {
		573, 574, 575, 576, 577, 578, 579	
	};

	public static final int XIAOYU_SWIM[] = {
		573, 574, 575, 576, 577, 578
	};

	public static final int XIAOYU_TURN[] = {
		579, 579	
	};

	public static final float[] XIAOYU_RECT = {2, 58, 2, 16};
	public static final float[] XIAOYU_CENTER ={28, 9};

	public static final int XIONGFUYU_RES_IDS[] = {
		580, 581, 582, 583, 584, 585, 586, 587, 588, 589, 590
	};
	
	public static final int XIONGFUYU_SWIM[] = {
		584, 585, 586, 587, 588, 589
	};

	public static final int XIONGFUYU_EAT[] = {
		580, 581, 582, 583
	};

	public static final int XIONGFUYU_TURN[] = {
		590, 590	
	};

	public static final float[] XIONGFUYU_MOUSE_RECT ={121, 154, 26, 62};
	public static final float[] XIONGFUYU_RECT ={12, 153, 4, 64};
	public static final float[] XIONGFUYU_CENTER ={106, 44};
	public static final float[] XIONGFUYU_MOUSE_CENTER ={147, 43};

	
	public static final int LANSEZHENZHUHU_RES_IDS[] = {
		437, 438, 439, 440, 441, 442, 443, 444, 445, 446, 447
	};
	
	public static final int LANSEZHENZHUHU_SWIM[] = {
		441, 442, 443, 444, 445, 446
	};

	public static final int LANSEZHENZHUHU_EAT[] = {
		437, 438, 439, 440
	};

	public static final int LANSEZHENZHUHU_TURN[] = {
		447, 447	
	};

	public static final float[] LANSEZHENZHUHU_MOUSE_RECT ={108, 143, 38, 70};
	public static final float[] LANSEZHENZHUHU_RECT ={2, 143, 26, 96};
	public static final float[] LANSEZHENZHUHU_CENTER ={82, 61};
	public static final float[] LANSEZHENZHUHU_MOUSE_CENTER ={134, 50};

	public static final int SHAONANYU_RES_IDS[] = {
		541, 542, 543, 544, 545, 546, 547, 548, 549, 550, 551
	};
	
	public static final int SHAONANYU_SWIM[] = {
		545, 546, 547, 548, 549, 550
	};

	public static final int SHAONANYU_EAT[] = {
		541, 542, 543, 544
	};

	public static final int SHAONANYU_TURN[] = {
		551, 551	
	};

	public static final float[] SHAONANYU_MOUSE_RECT ={64, 87, 15, 43};
	public static final float[] SHAONANYU_RECT ={1, 87, 6, 68};
	public static final float[] SHAONANYU_CENTER ={50, 36};
	public static final float[] SHAONANYU_MOUSE_CENTER ={83, 24};

	public static final int ZHUJIAOYU_RES_IDS[] = {
		599, 600, 601, 602, 603, 604, 605
	};
	
	public static final int ZHUJIAOYU_SWIM[] = {
		599, 600, 601, 602, 603, 604
	};

	public static final int ZHUJIAOYU_TURN[] = {
		605, 605	
	};

	public static final float[] ZHUJIAOYU_RECT ={1, 56, 4, 26};
	public static final float[] ZHUJIAOYU_CENTER ={35, 17};

	/**
	 * These ids, 360 to 370, fill the run between FISHBOSS (347 to 359) and HENGDAIZIDIAO (371 to
	 * 381).
	 */
	public static final int BONEFISH_RES_IDS[] = {
		360, 361, 362, 363, 364, 365, 366, 367, 368, 369, 370	
	};
	public static final int BONEFISH_SWIM[] = {
		364, 365, 366, 367, 368, 369
	};
	public static final int BONEFISH_EAT[] = {
		360, 361, 362, 363	
	};
	public static final int BONEFISH_TURN[] = {
		370, 370	
	};
	public static final float[] BONEFISH_MOUSE_RECT ={114, 222, 34, 85};;
	public static final float[] BONEFISH_RECT ={35, 206, 20, 108};		
	public static final float[] BONEFISH_CENTER ={119, 61};
	public static final float[] BONEFISH_MOUSE_CENTER ={171, 46};
	
	/**
	 * Eight ids, but SWIM and TURN cover only the first seven; 607 is in neither subset, and this
	 * set has no EAT array.
	 */
	public static final int ICEFISH_RES_IDS[] = {
		419, 420, 421, 422, 423, 424, 425, 607
	};
	public static final int ICEFISH_SWIM[] = {
		419, 420, 421, 422, 423, 424
	};
	public static final int ICEFISH_TURN[] = {
		425, 425
	};

	public static final float[] ICEFISH_RECT ={6, 76, 13, 37};
	public static final float[] ICEFISH_CENTER ={43, 30};
	

	/**
	 * The comma after 529 is a legal trailing comma in a Java array initializer and adds no
	 * element, so the array holds eleven ids.
	 */
	public static final int RIBENHAIFANG_ZIHONG_RES_IDS[] = {
		519, 520, 521, 522, 523, 524, 525, 526, 527, 528, 529, 	
	};
	public static final int RIBENHAIFANG_ZIHONG_SWIM[] = {
		523, 524, 525, 526, 527, 528
	};
	public static final int RIBENHAIFANG_ZIHONG_EAT[] = {
		519, 520, 521, 522
	};
	public static final int RIBENHAIFANG_ZIHONG_TURN[] = {
		529, 529	
	};

	public static final float[] RIBENHAIFANG_ZIHONG_MOUSE_RECT ={111, 194, 29, 77};
	public static final float[] RIBENHAIFANG_ZIHONG_RECT ={10, 177, 17, 92};
	public static final float[] RIBENHAIFANG_ZIHONG_CENTER ={107, 53};
	public static final float[] RIBENHAIFANG_ZIHONG_MOUSE_CENTER ={166, 45};

	/**
	 * As with RIBENHAIFANG_ZIHONG_RES_IDS, the trailing comma adds no element; the eleven ids are
	 * 497 to 507.
	 */
	public static final int QINGSEYU_LAN_RES_IDS[] = {
		497, 498, 499, 500, 501, 502, 503, 504, 505, 506, 507,	
	};
	
	public static final int QINGSEYU_LAN_SWIM[] = {
		501, 502, 503, 504, 505, 506
	};
	
	public static final int QINGSEYU_LAN_EAT[] = {
		497, 498, 499, 500
	};
	
	public static final int QINGSEYU_LAN_TURN[] = {
		507, 507
	};
	
	public static final float[] QINGSEYU_LAN_MOUSE_RECT ={111, 200, 32, 82};
	public static final float[] QINGSEYU_LAN_RECT ={10, 180, 27, 114};
	public static final float[] QINGSEYU_LAN_CENTER ={112, 64};
	public static final float[] QINGSEYU_LAN_MOUSE_CENTER ={171, 50};


	public static final int EMOYU_QINGLIAN_RES_IDS[] = {
		334, 335, 336, 337, 338, 339, 340, 341, 342, 343, 344, 345, 346	
	};
	
	public static final int EMOYU_QINGLIAN_SWIM[] = {
		338, 339, 340, 341, 342, 343, 344, 345
	};
	
	public static final int EMOYU_QINGLIAN_EAT[] = {
		334, 335, 336, 337
	};
	
	public static final int EMOYU_QINGLIAN_TURN[] = {
		346, 346
	};
	
	public static final float[] EMOYU_QINGLIAN_MOUSE_RECT ={102, 212, 33, 104};
	public static final float[] EMOYU_QINGLIAN_RECT ={13, 185, 27, 114};
	public static final float[] EMOYU_QINGLIAN_CENTER ={107, 62};
	public static final float[] EMOYU_QINGLIAN_MOUSE_CENTER ={143, 49};
	
	/**
	 * Thirteen ids in the same layout as EMOYU: four EAT, eight SWIM and one TURN id, 359.
	 */
	public static final int FISHBOSS_RES_IDS[] = {
		347, 348, 349, 350, 351, 352, 353, 354, 355, 356, 357, 358, 359	
	};
	
	public static final int FISHBOSS_SWIM[] = 	{
		351, 352, 353, 354, 355, 356, 357, 358
	};
	
	public static final int FISHBOSS_EAT[] = {
		347, 348, 349, 350
	};
	
	public static final int FISHBOSS_TURN[] = {
		359, 359
	};
	
	public static final float[] FISHBOSS_MOUSE_RECT ={125, 190, 34, 73};
	public static final float[] FISHBOSS_RECT ={7, 190, 21, 81};
	public static final float[] FISHBOSS_CENTER ={117, 52};
	public static final float[] FISHBOSS_MOUSE_CENTER ={162, 49};
	
	/**
	 * The first id, 608, is in neither SWIM nor TURN and sits ahead of the ascending run 559 to
	 * 565; in ICEFISH the extra id comes last instead.
	 */
	public static final int SLEEPFISH_RES_IDS[] = {
		608, 559, 560, 561, 562, 563, 564, 565	
	};
	
	public static final int SLEEPFISH_SWIM[] = {
		559, 560, 561, 562, 563, 564
	};
	
	public static final int SLEEPFISH_TURN[] = {
		565, 565
	};
	public static final float[] SLEEPFISH_RECT ={3, 42, 0, 22};
	public static final float[] SLEEPFISH_CENTER ={22, 11};

	
	/**
	 * Each set with an EAT array gets one pair of these, and every pair below holds ABSORB = 0 and
	 * MIDEAT = 1, so all 23 pairs carry the same two values; as compile-time constants, they are
	 * copied into the classes that read them.
	 */
	public static final int BAOSHISHIBANYU_ABSORB_BMPINDEX = 0;	
	public static final int BAOSHISHIBANYU_MIDEAT_BMPINDEX = 1;	
	
	
	public static final int BAOWENSHA_ABSORB_BMPINDEX = 0;	
	public static final int BAOWENSHA_MIDEAT_BMPINDEX = 1;	

	
	public static final int BIANSHA_ABSORB_BMPINDEX = 0;	
	public static final int BIANSHA_MIDEAT_BMPINDEX = 1;	

	
	public static final int DABAISHA_ABSORB_BMPINDEX = 0;	
	public static final int DABAISHA_MIDEAT_BMPINDEX = 1;	

	
	public static final int DENGSHIYU_ABSORB_BMPINDEX = 0;	
	public static final int DENGSHIYU_MIDEAT_BMPINDEX = 1;	

	
	public static final int EMOYU_ABSORB_BMPINDEX = 0;	
	public static final int EMOYU_MIDEAT_BMPINDEX = 1;	

	
	public static final int HUJING_ABSORB_BMPINDEX = 0;	
	public static final int HUJING_MIDEAT_BMPINDEX = 1;	


	public static final int HENGDAIZIDIAO_ABSORB_BMPINDEX = 0;	
	public static final int HENGDAIZIDIAO_MIDEAT_BMPINDEX = 1;	

	
	public static final int HUDIEYU_ABSORB_BMPINDEX = 0;	
	public static final int HUDIEYU_MIDEAT_BMPINDEX = 1;	

	
	public static final int JUSEYU_ABSORB_BMPINDEX = 0;	
	public static final int JUSEYU_MIDEAT_BMPINDEX = 1;	

	
	public static final int LIZIYU_ABSORB_BMPINDEX = 0;	
	public static final int LIZIYU_MIDEAT_BMPINDEX = 1;	


	public static final int MAOWEIYU_ABSORB_BMPINDEX = 0;	
	public static final int MAOWEIYU_MIDEAT_BMPINDEX = 1;	

	
	public static final int PENDIANZHENZHUHU_ABSORB_BMPINDEX = 0;	
	public static final int PENDIANZHENZHUHU_MIDEAT_BMPINDEX = 1;	

	
	public static final int QINGSEYU_ABSORB_BMPINDEX = 0;	
	public static final int QINGSEYU_MIDEAT_BMPINDEX = 1;	


	public static final int RIBENHAIFANG_ABSORB_BMPINDEX = 0;	
	public static final int RIBENHAIFANG_MIDEAT_BMPINDEX = 1;	

	
	public static final int SHAONANYU_ABSORB_BMPINDEX = 0;	
	public static final int SHAONANYU_MIDEAT_BMPINDEX = 1;	


	public static final int XIONGFUYU_ABSORB_BMPINDEX = 0;	
	public static final int XIONGFUYU_MIDEAT_BMPINDEX = 1;	

	
	public static final int LANSEZHENZHUHU_ABSORB_BMPINDEX = 0;	
	public static final int LANSEZHENZHUHU_MIDEAT_BMPINDEX = 1;	

	
	public static final int QINGSEYU_LAN_ABSORB_BMPINDEX = 0;	
	public static final int QINGSEYU_LAN_MIDEAT_BMPINDEX = 1;	


	public static final int EMOYU_QINGLIAN_ABSORB_BMPINDEX = 0;	
	public static final int EMOYU_QINGLIAN_MIDEAT_BMPINDEX = 1;	


	public static final int FISHBOSS_ABSORB_BMPINDEX = 0;	
	public static final int FISHBOSS_MIDEAT_BMPINDEX = 1;	

	
	public static final int RIBENHAIFANG_ZIHONG_ABSORB_BMPINDEX = 0;	
	public static final int RIBENHAIFANG_ZIHONG_MIDEAT_BMPINDEX = 1;	

	/**
	 * This last pair follows RIBENHAIFANG_ZIHONG's, so the pairs do not keep the order in which
	 * the sets' arrays appear above.
	 */
	public static final int BONEFISH_ABSORB_BMPINDEX = 0;	
	public static final int BONEFISH_MIDEAT_BMPINDEX = 1;
	
	
}

/*
 * Per-species constant tables for bowl fish. Each species gets an id list, a swim list and
 * sometimes a turn list, a four-float body box with a two-float center, and, for some species, a
 * mouth box, a mouth center and two bitmap indices. Nothing here computes or links the groups, so
 * a reader picks matching arrays by their shared name prefix. Each SWIM list is RES_IDS itself or
 * RES_IDS minus its last id, and each TURN list repeats that left-out id twice, so the three lists
 * of one species must be edited together.
 */
package com.melverio.game.fishpredator.fishBowl;

/**
 * Holds only public static constants, with no methods or instance state. Species without a turn or
 * mouth simply have no TURN, MOUSE or BMPINDEX fields rather than empty ones.
 */
public class BowlFishParas {
	//百色鱼
	public final static int[] BAISEYU_RES_IDS = new int[] { 226, 227, 228, 229, 230, 231, 232 };
	/**
	 * Takes the first six of the seven RES_IDS entries, 226 through 231, which leaves 232 for the
	 * turn list below.
	 */
	public final static int[] BAISEYU_SWIM = new int[] { 226, 227, 228, 229, 230, 231 };
	/**
	 * Two copies of one id, so stepping through this array yields 232 twice; its length of two is
	 * the only thing that sets it apart from a single-element array.
	 */
	public final static int[] BAISEYU_TURN = new int[] { 232, 232 };
	
	/**
	 * Two ascending pairs: 4 to 71 on the axis of the center's first value, and 3 to 29 on the
	 * axis of its second. Every box in this class keeps lower before upper in both pairs.
	 */
	public final static float[]	BAISEYU_RECT = new float []{ 4.0f, 71.0f, 3.0f, 29.0f };
	/**
	 * Falls inside its box, since 46 lies in 4..71 and 14 lies in 3..29. This species has only a
	 * body box and center, with no mouth data.
	 */
	public final static float[]	BAISEYU_CENTER = new float []{ 46.0f, 14.0f };

	
	//宝石石斑鱼
	public final static int[] BAOSHISHIBANYU_RES_IDS = new int[] { 237, 238, 239, 240, 241, 242, 243, 244, 245 };
	/**
	 * Eight swim ids, 237..244, out of nine. As with every species that has a TURN list, SWIM
	 * drops only the final RES_IDS entry.
	 */
	public final static int[] BAOSHISHIBANYU_SWIM = new int[] { 237, 238, 239, 240, 241, 242, 243, 244 };
	public final static int[] BAOSHISHIBANYU_TURN = new int[] { 245, 245 };
	
	/**
	 * Shares its upper first bound, 130, with the body box below. It therefore covers the top 26
	 * units (104 to 130) of a body range that spans 9 to 130.
	 */
	public final static float[]	BAOSHISHIBANYU_MOUSE_RECT = new float []{ 104.0f, 130.0f, 13.0f, 48.0f };
	public final static float[]	BAOSHISHIBANYU_RECT = new float []{ 9.0f, 130.0f, 9.0f, 75.0f };
	public final static float[]	BAOSHISHIBANYU_CENTER = new float []{ 82.0f, 27.0f };
	/**
	 * 123 lies in 104..130 and 22 in 13..48, so this center sits inside the mouth box and 41 units
	 * past the body center's 82 on the first axis.
	 */
	public final static float[]	BAOSHISHIBANYU_MOUSE_CENTER = new float []{ 123.0f, 22.0f };

	/**
	 * The same pair, 0 for ABSORB and 1 for MIDEAT, recurs for every species that has a mouth box.
	 * As written, these indices never vary between species.
	 */
	public final static int BAOSHISHIBANYU_ABSORB_BMPINDEX = 0;
	public final static int BAOSHISHIBANYU_MIDEAT_BMPINDEX = 1;
	
	//豹纹鲨
	public final static int[] BAOWENSHA_RES_IDS = new int[] { 250, 251, 252, 253, 254, 255, 256, 257, 258, 259, 260, 261 };
	/**
	 * Identical to RES_IDS, all twelve ids 250..261. No TURN array exists for this species, so
	 * there is no turn sequence to read for it.
	 */
	public final static int[] BAOWENSHA_SWIM = new int[] { 250, 251, 252, 253, 254, 255, 256, 257, 258, 259, 260, 261 };
	
	/**
	 * The range 388..444 ends 14 short of the body box's upper bound of 458, unlike the shared 130
	 * of BAOSHISHIBANYU. A mouth box's upper bound is not tied to its body box by any rule.
	 */
	public final static float[]	BAOWENSHA_MOUSE_RECT = new float []{ 388.0f, 444.0f, 12.0f, 41.0f };
	public final static float[]	BAOWENSHA_RECT = new float []{ 22.0f, 458.0f, 6.0f, 88.0f };
	/**
	 * Worked check: 342 lies in 22..458 and 48 lies in 6..88, inside the body box.
	 */
	public final static float[]	BAOWENSHA_CENTER = new float []{ 342.0f, 48.0f };
	public final static float[]	BAOWENSHA_MOUSE_CENTER = new float []{ 428.0f, 24.0f };

	public final static int BAOWENSHA_ABSORB_BMPINDEX = 0;
	public final static int BAOWENSHA_MIDEAT_BMPINDEX = 1;

	//扁沙
	public final static int[] BIANSHA_RES_IDS = new int[] { 266, 267, 268, 269, 270, 271, 272, 273, 274 };
	public final static int[] BIANSHA_SWIM = new int[] { 266, 267, 268, 269, 270, 271, 272, 273 };
	public final static int[] BIANSHA_TURN = new int[] { 274, 274 };
	
	/**
	 * Contains its mouth center (167, 36), since 167 lies in 143..185 and 36 in 27..52.
	 */
	public final static float[]	BIANSHA_MOUSE_RECT = new float []{ 143.0f, 185.0f, 27.0f, 52.0f };
	public final static float[]	BIANSHA_RECT = new float []{ 18.0f, 190.0f, 12.0f, 75.0f };
	public final static float[]	BIANSHA_CENTER = new float []{ 120.0f, 41.0f };
	public final static float[]	BIANSHA_MOUSE_CENTER = new float []{ 167.0f, 36.0f };

	public final static int BIANSHA_ABSORB_BMPINDEX = 0;
	public final static int BIANSHA_MIDEAT_BMPINDEX = 1;

	//草鱼
	public final static int[] CAOYU_RES_IDS = new int[] { 275, 276, 277, 278, 279, 280, 281, 282, 283 };
	public final static int[] CAOYU_SWIM = new int[] { 275, 276, 277, 278, 279, 280, 281, 282 };
	public final static int[] CAOYU_TURN = new int[] { 283, 283 };
	
	/**
	 * CAOYU has only a body box and center, yet its nine ids still split eight to SWIM and one to
	 * TURN.
	 */
	public final static float[]	CAOYU_RECT = new float []{ 7.0f, 79.0f, 3.0f, 30.0f };
	public final static float[]	CAOYU_CENTER = new float []{ 51.0f, 15.0f };

	//大白沙
	public final static int[] DABAISHA_RES_IDS = new int[] { 288, 289, 290, 291, 292, 293, 294, 295, 296, 297, 298, 299 };
	/**
	 * Like BAOWENSHA, DENGSHIYU and LIZIYU, this species has SWIM equal to RES_IDS and no TURN
	 * list. These four are the only species here without one.
	 */
	public final static int[] DABAISHA_SWIM = new int[] { 288, 289, 290, 291, 292, 293, 294, 295, 296, 297, 298, 299 };
	
	public final static float[]	DABAISHA_MOUSE_RECT = new float []{ 322.0f, 386.0f, 17.0f, 56.0f };
	public final static float[]	DABAISHA_RECT = new float []{ 37.0f, 409.0f, 25.0f, 107.0f };
	public final static float[]	DABAISHA_CENTER = new float []{ 273.0f, 57.0f };
	public final static float[]	DABAISHA_MOUSE_CENTER = new float []{ 361.0f, 46.0f };

	public final static int DABAISHA_ABSORB_BMPINDEX = 0;
	public final static int DABAISHA_MIDEAT_BMPINDEX = 1;
	
	//灯湿鱼
	public final static int[] DENGSHIYU_RES_IDS = new int[] { 304, 305, 306, 307, 308, 309, 310, 311 };
	/**
	 * All eight ids, 304..311, are swim ids, because no turn list takes the last one.
	 */
	public final static int[] DENGSHIYU_SWIM = new int[] { 304, 305, 306, 307, 308, 309, 310, 311 };
	
	public final static float[]	DENGSHIYU_MOUSE_RECT = new float []{ 334.0f, 404.0f, 32.0f, 91.0f };
	/**
	 * Its upper first bound, 404, equals that of the mouth box above, so the mouth range 334..404
	 * sits at the high end of the body's 30..404.
	 */
	public final static float[]	DENGSHIYU_RECT = new float []{ 30.0f, 404.0f, 20.0f, 116.0f };
	public final static float[]	DENGSHIYU_CENTER = new float []{ 277.0f, 65.0f };
	public final static float[]	DENGSHIYU_MOUSE_CENTER = new float []{ 385.0f, 62.0f };

	public final static int DENGSHIYU_ABSORB_BMPINDEX = 0;
	public final static int DENGSHIYU_MIDEAT_BMPINDEX = 1;
	
	//恶魔鱼
	public final static int[] EMOYU_RES_IDS = new int[] { 325, 326, 327, 328, 329, 330, 331, 332, 333 };
	public final static int[] EMOYU_SWIM = new int[] { 325, 326, 327, 328, 329, 330, 331, 332 };
	public final static int[] EMOYU_TURN = new int[] { 333, 333 };
	
	public final static float[]	EMOYU_MOUSE_RECT = new float []{ 95.0f, 156.0f, 30.0f, 81.0f };
	/**
	 * The body's second range, 23..93, contains the mouth box's 30..81, and the body center 56
	 * falls inside it as well.
	 */
	public final static float[]	EMOYU_RECT = new float []{ 10.0f, 158.0f, 23.0f, 93.0f };
	public final static float[]	EMOYU_CENTER = new float []{ 91.0f, 56.0f };
	public final static float[]	EMOYU_MOUSE_CENTER = new float []{ 125.0f, 44.0f };

	public final static int EMOYU_ABSORB_BMPINDEX = 0;
	public final static int EMOYU_MIDEAT_BMPINDEX = 1;

	//胡颈鱼
	public final static int[] HUJING_RES_IDS = new int[] { 406, 407, 408, 409, 410, 411, 412, 413, 414, 415, 416, 417, 418 };
	/**
	 * With thirteen ids, this is the longest run among species that turn: twelve swim ids, and the
	 * last id, 418, is reused for the turn.
	 */
	public final static int[] HUJING_SWIM = new int[] { 406, 407, 408, 409, 410, 411, 412, 413, 414, 415, 416, 417 };
	public final static int[] HUJING_TURN = new int[] { 418, 418 };
	
	public final static float[]	HUJING_MOUSE_RECT = new float []{ 183.0f, 225.0f, 25.0f, 54.0f };
	public final static float[]	HUJING_RECT = new float []{ 10.0f, 225.0f, 27.0f, 80.0f };
	public final static float[]	HUJING_CENTER = new float []{ 142.0f, 54.0f };
	public final static float[]	HUJING_MOUSE_CENTER = new float []{ 209.0f, 37.0f };

	public final static int HUJING_ABSORB_BMPINDEX = 0;
	public final static int HUJING_MIDEAT_BMPINDEX = 1;

	//横带子钓
	public final static int[] HENGDAIZIDIAO_RES_IDS = new int[] { 375, 376, 377, 378, 379, 380, 381 };
	public final static int[] HENGDAIZIDIAO_SWIM = new int[] { 375, 376, 377, 378, 379, 380 };
	public final static int[] HENGDAIZIDIAO_TURN = new int[] { 381, 381 };
	
	/**
	 * The first range here, 109..193, runs past the body box's upper bound of 177. A mouth box is
	 * therefore not always contained in its body box on that axis.
	 */
	public final static float[]	HENGDAIZIDIAO_MOUSE_RECT = new float []{ 109.0f, 193.0f, 32.0f, 80.0f };
	public final static float[]	HENGDAIZIDIAO_RECT = new float []{ 5.0f, 177.0f, 26.0f, 103.0f };
	public final static float[]	HENGDAIZIDIAO_CENTER = new float []{ 112.0f, 64.0f };
	public final static float[]	HENGDAIZIDIAO_MOUSE_CENTER = new float []{ 165.0f, 48.0f };

	public final static int HENGDAIZIDIAO_ABSORB_BMPINDEX = 0;
	public final static int HENGDAIZIDIAO_MIDEAT_BMPINDEX = 1;

	//黄绿条纹鱼
	public final static int[] HUANGLVTIAOWENYU_RES_IDS = new int[] { 382, 383, 384, 385, 386, 387, 388 };
	public final static int[] HUANGLVTIAOWENYU_SWIM = new int[] { 382, 383, 384, 385, 386, 387 };
	public final static int[] HUANGLVTIAOWENYU_TURN = new int[] { 388, 388 };
	
	/**
	 * The only body box with a zero bound, starting at 0.0 on the first axis. Its center (22, 14)
	 * still lies inside both ranges.
	 */
	public final static float[]	HUANGLVTIAOWENYU_RECT = new float []{ 0.0f, 38.0f, 3.0f, 29.0f };
	public final static float[]	HUANGLVTIAOWENYU_CENTER = new float []{ 22.0f, 14.0f };

	//蝴蝶鱼
	public final static int[] HUDIEYU_RES_IDS = new int[] { 393, 394, 395, 396, 397, 398, 399, 400, 401 };
	public final static int[] HUDIEYU_SWIM = new int[] { 393, 394, 395, 396, 397, 398, 399, 400 };
	public final static int[] HUDIEYU_TURN = new int[] { 401, 401 };
	
	public final static float[]	HUDIEYU_MOUSE_RECT = new float []{ 108.0f, 146.0f, 31.0f, 63.0f };
	public final static float[]	HUDIEYU_RECT = new float []{ 7.0f, 146.0f, 17.0f, 86.0f };
	public final static float[]	HUDIEYU_CENTER = new float []{ 87.0f, 51.0f };
	public final static float[]	HUDIEYU_MOUSE_CENTER = new float []{ 135.0f, 43.0f };

	public final static int HUDIEYU_ABSORB_BMPINDEX = 0;
	public final static int HUDIEYU_MIDEAT_BMPINDEX = 1;

	//橘色鱼
	public final static int[] JUSEYU_RES_IDS = new int[] { 430, 431, 432, 433, 434, 435, 436 };
	public final static int[] JUSEYU_SWIM = new int[] { 430, 431, 432, 433, 434, 435 };
	public final static int[] JUSEYU_TURN = new int[] { 436, 436 };
	
	/**
	 * 113 lies in 90..120 and 30 in 23..40, so the mouth center falls inside this box, near its
	 * upper first bound.
	 */
	public final static float[]	JUSEYU_MOUSE_RECT = new float []{ 90.0f, 120.0f, 23.0f, 40.0f };
	public final static float[]	JUSEYU_RECT = new float []{ 7.0f, 121.0f, 16.0f, 48.0f };
	public final static float[]	JUSEYU_CENTER = new float []{ 73.0f, 33.0f };
	public final static float[]	JUSEYU_MOUSE_CENTER = new float []{ 113.0f, 30.0f };

	public final static int JUSEYU_ABSORB_BMPINDEX = 0;
	public final static int JUSEYU_MIDEAT_BMPINDEX = 1;

	//亮色鹦嘴鱼
	public final static int[] LIANGSEYINGZUIYU_RES_IDS = new int[] { 448, 449, 450, 451, 452, 453, 454 };
	public final static int[] LIANGSEYINGZUIYU_SWIM = new int[] { 448, 449, 450, 451, 452, 453 };
	public final static int[] LIANGSEYINGZUIYU_TURN = new int[] { 454, 454 };
	
	public final static float[]	LIANGSEYINGZUIYU_RECT = new float []{ 9.0f, 76.0f, 8.0f, 37.0f };
	public final static float[]	LIANGSEYINGZUIYU_CENTER = new float []{ 49.0f, 24.0f };

	/**
	 * Unlike the other groups, this one has no label comment above it. Like the other twelve-id
	 * species, all its ids swim and it has no TURN list.
	 */
	public final static int[] LIZIYU_RES_IDS = new int[] { 459, 460, 461, 462, 463, 464, 465, 466, 467, 468, 469, 470 };
	public final static int[] LIZIYU_SWIM = new int[] { 459, 460, 461, 462, 463, 464, 465, 466, 467, 468, 469, 470 };
	
	/**
	 * The range 301..398 also extends past the body's upper first bound of 380. The mouth center
	 * (342, 72) still lies inside the mouth box itself.
	 */
	public final static float[]	LIZIYU_MOUSE_RECT = new float []{ 301.0f, 398.0f, 50.0f, 110.0f };
	public final static float[]	LIZIYU_RECT = new float []{ 48.0f, 380.0f, 52.0f, 124.0f };
	public final static float[]	LIZIYU_CENTER = new float []{ 262.0f, 94.0f };
	public final static float[]	LIZIYU_MOUSE_CENTER = new float []{ 342.0f, 72.0f };

	public final static int LIZIYU_ABSORB_BMPINDEX = 0;
	public final static int LIZIYU_MIDEAT_BMPINDEX = 1;

	//猫尾鱼
	public final static int[] MAOWEIYU_RES_IDS = new int[] { 475, 476, 477, 478, 479, 480, 481 };
	public final static int[] MAOWEIYU_SWIM = new int[] { 475, 476, 477, 478, 479, 480 };
	public final static int[] MAOWEIYU_TURN = new int[] { 481, 481 };
	
	public final static float[]	MAOWEIYU_MOUSE_RECT = new float []{ 165.0f, 192.0f, 27.0f, 56.0f };
	/**
	 * The mouth box's 165..192 overruns this body range of 10..185 by 7 units. The body center 116
	 * lies well inside that range.
	 */
	public final static float[]	MAOWEIYU_RECT = new float []{ 10.0f, 185.0f, 14.0f, 61.0f };
	public final static float[]	MAOWEIYU_CENTER = new float []{ 116.0f, 39.0f };
	public final static float[]	MAOWEIYU_MOUSE_CENTER = new float []{ 174.0f, 35.0f };

	public final static int MAOWEIYU_ABSORB_BMPINDEX = 0;
	public final static int MAOWEIYU_MIDEAT_BMPINDEX = 1;

	//喷点珍珠胡
	public final static int[] PENDIANZHENZHUHU_RES_IDS = new int[] { 486, 487, 488, 489, 490, 491, 492 };
	public final static int[] PENDIANZHENZHUHU_SWIM = new int[] { 486, 487, 488, 489, 490, 491 };
	public final static int[] PENDIANZHENZHUHU_TURN = new int[] { 492, 492 };
	
	public final static float[]	PENDIANZHENZHUHU_MOUSE_RECT = new float []{ 110.0f, 142.0f, 39.0f, 70.0f };
	/**
	 * The mouth box's second range, 39..70, lies inside the body's 34..100, while both boxes share
	 * 142 as their upper first bound.
	 */
	public final static float[]	PENDIANZHENZHUHU_RECT = new float []{ 5.0f, 142.0f, 34.0f, 100.0f };
	public final static float[]	PENDIANZHENZHUHU_CENTER = new float []{ 83.0f, 60.0f };
	public final static float[]	PENDIANZHENZHUHU_MOUSE_CENTER = new float []{ 134.0f, 49.0f };

	public final static int PENDIANZHENZHUHU_ABSORB_BMPINDEX = 0;
	public final static int PENDIANZHENZHUHU_MIDEAT_BMPINDEX = 1;
	
	//青色鱼
	public final static int[] QINGSEYU_RES_IDS = new int[] { 508, 509, 510, 511, 512, 513, 514 };
	public final static int[] QINGSEYU_SWIM = new int[] { 508, 509, 510, 511, 512, 513 };
	public final static int[] QINGSEYU_TURN = new int[] { 514, 514 };
	
	public final static float[]	QINGSEYU_MOUSE_RECT = new float []{ 113.0f, 150.0f, 31.0f, 68.0f };
	/**
	 * The body range 9..150 shares 150 with the mouth box, which spans 113..150. The centers 93
	 * and 141 each fall inside their own box.
	 */
	public final static float[]	QINGSEYU_RECT = new float []{ 9.0f, 150.0f, 24.0f, 91.0f };
	public final static float[]	QINGSEYU_CENTER = new float []{ 93.0f, 54.0f };
	public final static float[]	QINGSEYU_MOUSE_CENTER = new float []{ 141.0f, 42.0f };

	public final static int QINGSEYU_ABSORB_BMPINDEX = 0;
	public final static int QINGSEYU_MIDEAT_BMPINDEX = 1;

	//日本海鲂
	public final static int[] RIBENHAIFANG_RES_IDS = new int[] { 530, 531, 532, 533, 534, 535, 536 };
	public final static int[] RIBENHAIFANG_SWIM = new int[] { 530, 531, 532, 533, 534, 535 };
	public final static int[] RIBENHAIFANG_TURN = new int[] { 536, 536 };
	
	public final static float[]	RIBENHAIFANG_MOUSE_RECT = new float []{ 110.0f, 150.0f, 27.0f, 65.0f };
	/**
	 * The mouth box's upper first bound of 150 exceeds this body's 146 by 4 units.
	 */
	public final static float[]	RIBENHAIFANG_RECT = new float []{ 8.0f, 146.0f, 14.0f, 92.0f };
	public final static float[]	RIBENHAIFANG_CENTER = new float []{ 93.0f, 48.0f };
	public final static float[]	RIBENHAIFANG_MOUSE_CENTER = new float []{ 140.0f, 39.0f };

	public final static int RIBENHAIFANG_ABSORB_BMPINDEX = 0;
	public final static int RIBENHAIFANG_MIDEAT_BMPINDEX = 1;

	//少女鱼
	public final static int[] SHAONVYU_RES_IDS = new int[] { 552, 553, 554, 555, 556, 557, 558 };
	public final static int[] SHAONVYU_SWIM = new int[] { 552, 553, 554, 555, 556, 557 };
	public final static int[] SHAONVYU_TURN = new int[] { 558, 558 };
	
	/**
	 * A body-only species: its center (31, 22) lies in 1..54 and 1..44.
	 */
	public final static float[]	SHAONVYU_RECT = new float []{ 1.0f, 54.0f, 1.0f, 44.0f };
	public final static float[]	SHAONVYU_CENTER = new float []{ 31.0f, 22.0f };

	//小粉鱼
	public final static int[] XIAOFENYU_RES_IDS = new int[] { 566, 567, 568, 569, 570, 571, 572 };
	public final static int[] XIAOFENYU_SWIM = new int[] { 566, 567, 568, 569, 570, 571 };
	public final static int[] XIAOFENYU_TURN = new int[] { 572, 572 };
	
	/**
	 * A body-only species: its box spans 44 units (3 to 47) by 19 units (4 to 23).
	 */
	public final static float[]	XIAOFENYU_RECT = new float []{ 3.0f, 47.0f, 4.0f, 23.0f };
	public final static float[]	XIAOFENYU_CENTER = new float []{ 31.0f, 14.0f };

	//小鱼
	public final static int[] XIAOYU_RES_IDS = new int[] { 573, 574, 575, 576, 577, 578, 579 };
	public final static int[] XIAOYU_SWIM = new int[] { 573, 574, 575, 576, 577, 578 };
	public final static int[] XIAOYU_TURN = new int[] { 579, 579 };
	
	/**
	 * Spans 56 by 14 units (58 minus 2, 16 minus 2), which gives the smallest area of any body box
	 * here.
	 */
	public final static float[]	XIAOYU_RECT = new float []{ 2.0f, 58.0f, 2.0f, 16.0f };
	public final static float[]	XIAOYU_CENTER = new float []{ 28.0f, 9.0f };

	//雄副鱼
	public final static int[] XIONGFUYU_RES_IDS = new int[] { 584, 585, 586, 587, 588, 589, 590 };
	public final static int[] XIONGFUYU_SWIM = new int[] { 584, 585, 586, 587, 588, 589 };
	public final static int[] XIONGFUYU_TURN = new int[] { 590, 590 };
	
	public final static float[]	XIONGFUYU_MOUSE_RECT = new float []{ 121.0f, 154.0f, 26.0f, 62.0f };
	/**
	 * Its second range, 4..64, contains the mouth box's 26..62, but the first range ends at 153,
	 * one unit short of the mouth box's 154.
	 */
	public final static float[]	XIONGFUYU_RECT = new float []{ 12.0f, 153.0f, 4.0f, 64.0f };
	public final static float[]	XIONGFUYU_CENTER = new float []{ 106.0f, 44.0f };
	public final static float[]	XIONGFUYU_MOUSE_CENTER = new float []{ 147.0f, 43.0f };

	/**
	 * Same fixed pair as every other species with a mouth box, 0 then 1.
	 */
	public final static int XIONGFUYU_ABSORB_BMPINDEX = 0;
	public final static int XIONGFUYU_MIDEAT_BMPINDEX = 1;

	//兰色珍珠胡
	public final static int[] LANSEZHENZHUHU_RES_IDS = new int[] { 441, 442, 443, 444, 445, 446, 447 };
	public final static int[] LANSEZHENZHUHU_SWIM = new int[] { 441, 442, 443, 444, 445, 446 };
	public final static int[] LANSEZHENZHUHU_TURN = new int[] { 447, 447 };
	
	public final static float[]	LANSEZHENZHUHU_MOUSE_RECT = new float []{ 108.0f, 143.0f, 38.0f, 70.0f };
	/**
	 * The mouth box, 108..143, shares its upper first bound with this body range of 2..143. The
	 * mouth center (134, 50) lies in 108..143 and 38..70.
	 */
	public final static float[]	LANSEZHENZHUHU_RECT = new float []{ 2.0f, 143.0f, 26.0f, 96.0f };
	public final static float[]	LANSEZHENZHUHU_CENTER = new float []{ 82.0f, 61.0f };
	public final static float[]	LANSEZHENZHUHU_MOUSE_CENTER = new float []{ 134.0f, 50.0f };

	public final static int LANSEZHENZHUHU_ABSORB_BMPINDEX = 0;
	public final static int LANSEZHENZHUHU_MIDEAT_BMPINDEX = 1;
	
	//少男鱼
	public final static int[] SHAONANYU_RES_IDS = new int[] { 545, 546, 547, 548, 549, 550, 551 };
	public final static int[] SHAONANYU_SWIM = new int[] { 545, 546, 547, 548, 549, 550 };
	public final static int[] SHAONANYU_TURN = new int[] { 551, 551 };
	
	public final static float[]	SHAONANYU_MOUSE_RECT = new float []{ 64.0f, 87.0f, 15.0f, 43.0f };
	/**
	 * Shares 87 as its upper first bound with the mouth box, 64..87. The body center (50, 36) lies
	 * in 1..87 and 6..68.
	 */
	public final static float[]	SHAONANYU_RECT = new float []{ 1.0f, 87.0f, 6.0f, 68.0f };
	public final static float[]	SHAONANYU_CENTER = new float []{ 50.0f, 36.0f };
	public final static float[]	SHAONANYU_MOUSE_CENTER = new float []{ 83.0f, 24.0f };

	public final static int SHAONANYU_ABSORB_BMPINDEX = 0;
	public final static int SHAONANYU_MIDEAT_BMPINDEX = 1;

	//驻脚鱼
	public final static int[] ZHUJIAOYU_RES_IDS = new int[] { 599, 600, 601, 602, 603, 604, 605 };
	/**
	 * The seven ids 599..605 split into six swim ids and 605 for the turn, the same split as most
	 * seven-id species here.
	 */
	public final static int[] ZHUJIAOYU_SWIM = new int[] { 599, 600, 601, 602, 603, 604 };
	public final static int[] ZHUJIAOYU_TURN = new int[] { 605, 605 };
	
	/**
	 * The last species is body-only: 35 lies in 1..56 and 17 in 4..26, so its center falls inside
	 * this box.
	 */
	public final static float[]	ZHUJIAOYU_RECT = new float []{ 1.0f, 56.0f, 4.0f, 26.0f };
	public final static float[]	ZHUJIAOYU_CENTER = new float []{ 35.0f, 17.0f };
	
}

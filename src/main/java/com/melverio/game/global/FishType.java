/*
 * Fixed table of fish kinds. Each constant bundles an int texture index, arrays of resource ids
 * and of swim, eat and turn frame indices, float arrays for a rectangle, a mouse rectangle and
 * their centre points, and three small int settings. The private constructor stores these values
 * once from ConstantsFishParas or ConstantsSpecialFishPara, and the getters return them unchanged,
 * so every caller sees the same per-type data. Several arrays are passed as null for some
 * constants, so code that reads this enum must check them before use.
 */
package com.melverio.game.global;

public enum FishType {

	/**
	 * Every constant without eat frames passes null for the eat array, the mouse rectangle and the
	 * mouse centre together, and 0 as the eatmid index. fish31 is the first constant of this
	 * shape.
	 */
	fish31(649,
			ConstantsFishParas.BAISEYU_RES_IDS,
			ConstantsFishParas.BAISEYU_SWIM,
			null,
			ConstantsFishParas.BAISEYU_TURN,
			null,
			ConstantsFishParas.BAISEYU_RECT,
			ConstantsFishParas.BAISEYU_CENTER,
			null,
			0,
			0,
			1
	),
	/**
	 * Every constant that has eat frames also supplies a mouse rectangle and a mouse centre, and
	 * passes 1 as the eatmid index. fish42 is the first constant of this shape.
	 */
	fish42(652,
			ConstantsFishParas.BAOSHISHIBANYU_RES_IDS,
			ConstantsFishParas.BAOSHISHIBANYU_SWIM,
			ConstantsFishParas.BAOSHISHIBANYU_EAT,
			ConstantsFishParas.BAOSHISHIBANYU_TURN,
			ConstantsFishParas.BAOSHISHIBANYU_MOUSE_RECT,
			ConstantsFishParas.BAOSHISHIBANYU_RECT,
			ConstantsFishParas.BAOSHISHIBANYU_CENTER,
			ConstantsFishParas.BAOSHISHIBANYU_MOUSE_CENTER,
			0,
			1,
			2
	),
	/**
	 * The four maxfish constants pass null for the turn array and 4 as the max level, which is the
	 * highest level in the table.
	 */
	maxfish1(670,
			ConstantsFishParas.BAOWENSHA_RES_IDS,
			ConstantsFishParas.BAOWENSHA_SWIM,
			ConstantsFishParas.BAOWENSHA_EAT,
			null,
			ConstantsFishParas.BAOWENSHA_MOUSE_RECT,
			ConstantsFishParas.BAOWENSHA_RECT,
			ConstantsFishParas.BAOWENSHA_CENTER,
			ConstantsFishParas.BAOWENSHA_MOUSE_CENTER,
			0,
			1,
			4
	),
	fish25(666,
			ConstantsFishParas.BIANSHA_RES_IDS,
			ConstantsFishParas.BIANSHA_SWIM,
			ConstantsFishParas.BIANSHA_EAT,
			ConstantsFishParas.BIANSHA_TURN,
			ConstantsFishParas.BIANSHA_MOUSE_RECT,
			ConstantsFishParas.BIANSHA_RECT,
			ConstantsFishParas.BIANSHA_CENTER,
			ConstantsFishParas.BIANSHA_MOUSE_CENTER,
			0,
			1,
			3
	),
	fish11(653,
			ConstantsFishParas.CAOYU_RES_IDS,
			ConstantsFishParas.CAOYU_SWIM,
			null,
			ConstantsFishParas.CAOYU_TURN,
			null,
			ConstantsFishParas.CAOYU_RECT,
			ConstantsFishParas.CAOYU_CENTER,
			null,
			0,
			0,
			1
	),
	maxfish2(668,
			ConstantsFishParas.DABAISHA_RES_IDS,
			ConstantsFishParas.DABAISHA_SWIM,
			ConstantsFishParas.DABAISHA_EAT,
			null,
			ConstantsFishParas.DABAISHA_MOUSE_RECT,
			ConstantsFishParas.DABAISHA_RECT,
			ConstantsFishParas.DABAISHA_CENTER,
			ConstantsFishParas.DABAISHA_MOUSE_CENTER,
			0,
			1,
			4
	),
	maxfish4(650,
			ConstantsFishParas.DENGSHIYU_RES_IDS,
			ConstantsFishParas.DENGSHIYU_SWIM,
			ConstantsFishParas.DENGSHIYU_EAT,
			null,
			ConstantsFishParas.DENGSHIYU_MOUSE_RECT,
			ConstantsFishParas.DENGSHIYU_RECT,
			ConstantsFishParas.DENGSHIYU_CENTER,
			ConstantsFishParas.DENGSHIYU_MOUSE_CENTER,
			0,
			1,
			4
	),
	fish44(648,
			ConstantsFishParas.EMOYU_RES_IDS,
			ConstantsFishParas.EMOYU_SWIM,
			ConstantsFishParas.EMOYU_EAT,
			ConstantsFishParas.EMOYU_TURN,
			ConstantsFishParas.EMOYU_MOUSE_RECT,
			ConstantsFishParas.EMOYU_RECT,
			ConstantsFishParas.EMOYU_CENTER,
			ConstantsFishParas.EMOYU_MOUSE_CENTER,
			0,
			1,
			3
	),
	fish01(640,
			ConstantsFishParas.HUANGLVTIAOWENYU_RES_IDS,
			ConstantsFishParas.HUANGLVTIAOWENYU_SWIM,
			null,
			ConstantsFishParas.HUANGLVTIAOWENYU_TURN,
			null,
			ConstantsFishParas.HUANGLVTIAOWENYU_RECT,
			ConstantsFishParas.HUANGLVTIAOWENYU_CENTER,
			null,
			0,
			0,
			0
	),
	fish15(646,
			ConstantsFishParas.HUDIEYU_RES_IDS,
			ConstantsFishParas.HUDIEYU_SWIM,
			ConstantsFishParas.HUDIEYU_EAT,
			ConstantsFishParas.HUDIEYU_TURN,
			ConstantsFishParas.HUDIEYU_MOUSE_RECT,
			ConstantsFishParas.HUDIEYU_RECT,
			ConstantsFishParas.HUDIEYU_CENTER,
			ConstantsFishParas.HUDIEYU_MOUSE_CENTER,
			0,
			1,
			3
	),
	fish33(657,
			ConstantsFishParas.HUJING_RES_IDS,
			ConstantsFishParas.HUJING_SWIM,
			ConstantsFishParas.HUJING_EAT,
			ConstantsFishParas.HUJING_TURN,
			ConstantsFishParas.HUJING_MOUSE_RECT,
			ConstantsFishParas.HUJING_RECT,
			ConstantsFishParas.HUJING_CENTER,
			ConstantsFishParas.HUJING_MOUSE_CENTER,
			0,
			1,
			3
	),
	fish12(663,
			ConstantsFishParas.JUSEYU_RES_IDS,
			ConstantsFishParas.JUSEYU_SWIM,
			ConstantsFishParas.JUSEYU_EAT,
			ConstantsFishParas.JUSEYU_TURN,
			ConstantsFishParas.JUSEYU_MOUSE_RECT,
			ConstantsFishParas.JUSEYU_RECT,
			ConstantsFishParas.JUSEYU_CENTER,
			ConstantsFishParas.JUSEYU_MOUSE_CENTER,
			0,
			1,
			2
	),
	fish21(661,    
			ConstantsFishParas.LIANGSEYINGZUIYU_RES_IDS,
			ConstantsFishParas.LIANGSEYINGZUIYU_SWIM,
			null,
			ConstantsFishParas.LIANGSEYINGZUIYU_TURN,
			null,
			ConstantsFishParas.LIANGSEYINGZUIYU_RECT,
			ConstantsFishParas.LIANGSEYINGZUIYU_CENTER,
			null,
			0,
			0,
			1
	),
	maxfish3(659,
			ConstantsFishParas.LIZIYU_RES_IDS,
			ConstantsFishParas.LIZIYU_SWIM,
			ConstantsFishParas.LIZIYU_EAT,
			null,
			ConstantsFishParas.LIZIYU_MOUSE_RECT,
			ConstantsFishParas.LIZIYU_RECT,
			ConstantsFishParas.LIZIYU_CENTER,
			ConstantsFishParas.LIZIYU_MOUSE_CENTER,
			0,
			1,
			4
	),
	fish14(658,
			ConstantsFishParas.MAOWEIYU_RES_IDS,
			ConstantsFishParas.MAOWEIYU_SWIM,
			ConstantsFishParas.MAOWEIYU_EAT,
			ConstantsFishParas.MAOWEIYU_TURN,
			ConstantsFishParas.MAOWEIYU_MOUSE_RECT,
			ConstantsFishParas.MAOWEIYU_RECT,
			ConstantsFishParas.MAOWEIYU_CENTER,
			ConstantsFishParas.MAOWEIYU_MOUSE_CENTER,
			0,
			1,
			3
	),
	fish23(669,
			ConstantsFishParas.PENDIANZHENZHUHU_RES_IDS,
			ConstantsFishParas.PENDIANZHENZHUHU_SWIM,
			ConstantsFishParas.PENDIANZHENZHUHU_EAT,
			ConstantsFishParas.PENDIANZHENZHUHU_TURN,
			ConstantsFishParas.PENDIANZHENZHUHU_MOUSE_RECT,
			ConstantsFishParas.PENDIANZHENZHUHU_RECT,
			ConstantsFishParas.PENDIANZHENZHUHU_CENTER,
			ConstantsFishParas.PENDIANZHENZHUHU_MOUSE_CENTER,
			0,
			1,
			3
	),	
	fish24(665,
			ConstantsFishParas.QINGSEYU_RES_IDS,
			ConstantsFishParas.QINGSEYU_SWIM,
			ConstantsFishParas.QINGSEYU_EAT,
			ConstantsFishParas.QINGSEYU_TURN,
			ConstantsFishParas.QINGSEYU_MOUSE_RECT,
			ConstantsFishParas.QINGSEYU_RECT,
			ConstantsFishParas.QINGSEYU_CENTER,
			ConstantsFishParas.QINGSEYU_MOUSE_CENTER,
			0,
			1,
			3
	),	
	fish43(656,
			ConstantsFishParas.RIBENHAIFANG_RES_IDS,
			ConstantsFishParas.RIBENHAIFANG_SWIM,
			ConstantsFishParas.RIBENHAIFANG_EAT,
			ConstantsFishParas.RIBENHAIFANG_TURN,
			ConstantsFishParas.RIBENHAIFANG_MOUSE_RECT,
			ConstantsFishParas.RIBENHAIFANG_RECT,
			ConstantsFishParas.RIBENHAIFANG_CENTER,
			ConstantsFishParas.RIBENHAIFANG_MOUSE_CENTER,
			0,
			1,
			3
	),
	fish41(662,
			ConstantsFishParas.SHAONVYU_RES_IDS,
			ConstantsFishParas.SHAONVYU_SWIM,
			null,
			ConstantsFishParas.SHAONVYU_TURN,
			null,
			ConstantsFishParas.SHAONVYU_RECT,
			ConstantsFishParas.SHAONVYU_CENTER,
			null,
			0,
			0,
			1
	),
	fish02(647,
			ConstantsFishParas.XIAOFENYU_RES_IDS,
			ConstantsFishParas.XIAOFENYU_SWIM,
			null,
			ConstantsFishParas.XIAOFENYU_TURN,
			null,
			ConstantsFishParas.XIAOFENYU_RECT,
			ConstantsFishParas.XIAOFENYU_CENTER,
			null,
			0,
			0,
			0
	),
	fish03(667,
			ConstantsFishParas.XIAOYU_RES_IDS,
			ConstantsFishParas.XIAOYU_SWIM,
			null,
			ConstantsFishParas.XIAOYU_TURN,
			null,
			ConstantsFishParas.XIAOYU_RECT,
			ConstantsFishParas.XIAOYU_CENTER,
			null,
			0,
			0,
			0
	),
	fish13(654,
			ConstantsFishParas.XIONGFUYU_RES_IDS,
			ConstantsFishParas.XIONGFUYU_SWIM,
			ConstantsFishParas.XIONGFUYU_EAT,
			ConstantsFishParas.XIONGFUYU_TURN,
			ConstantsFishParas.XIONGFUYU_MOUSE_RECT,
			ConstantsFishParas.XIONGFUYU_RECT,
			ConstantsFishParas.XIONGFUYU_CENTER,
			ConstantsFishParas.XIONGFUYU_MOUSE_CENTER,
			0,
			1,
			3
	),
	fish32(645,
			ConstantsFishParas.LANSEZHENZHUHU_RES_IDS,
			ConstantsFishParas.LANSEZHENZHUHU_SWIM,
			ConstantsFishParas.LANSEZHENZHUHU_EAT,
			ConstantsFishParas.LANSEZHENZHUHU_TURN,
			ConstantsFishParas.LANSEZHENZHUHU_MOUSE_RECT,
			ConstantsFishParas.LANSEZHENZHUHU_RECT,
			ConstantsFishParas.LANSEZHENZHUHU_CENTER,
			ConstantsFishParas.LANSEZHENZHUHU_MOUSE_CENTER,
			0,
			1,
			3
	),
	fish22(644,
			ConstantsFishParas.SHAONANYU_RES_IDS,
			ConstantsFishParas.SHAONANYU_SWIM,
			ConstantsFishParas.SHAONANYU_EAT,
			ConstantsFishParas.SHAONANYU_TURN,
			ConstantsFishParas.SHAONANYU_MOUSE_RECT,
			ConstantsFishParas.SHAONANYU_RECT,
			ConstantsFishParas.SHAONANYU_CENTER,
			ConstantsFishParas.SHAONANYU_MOUSE_CENTER,
			0,
			1,
			2
	),
	bossfish(643,
			ConstantsFishParas.FISHBOSS_RES_IDS,
			ConstantsFishParas.FISHBOSS_SWIM,
			ConstantsFishParas.FISHBOSS_EAT,
			ConstantsFishParas.FISHBOSS_TURN,
			ConstantsFishParas.FISHBOSS_MOUSE_RECT,
			ConstantsFishParas.FISHBOSS_RECT,
			ConstantsFishParas.FISHBOSS_CENTER,
			ConstantsFishParas.FISHBOSS_MOUSE_CENTER,
			0,
			1,
			3
	),
	fish04(642,
			ConstantsFishParas.ZHUJIAOYU_RES_IDS,
			ConstantsFishParas.ZHUJIAOYU_SWIM,
			null,
			ConstantsFishParas.ZHUJIAOYU_TURN,
			null,
			ConstantsFishParas.ZHUJIAOYU_RECT,
			ConstantsFishParas.ZHUJIAOYU_CENTER,
			null,
			0,
			0,
			0
	),
	/**
	 * dianman, tianluo, relang and yuer read their arrays from ConstantsSpecialFishPara, using its
	 * *_SWIM_IDS and *_TURN_IDS names, rather than from ConstantsFishParas.
	 */
	dianman(651,
			ConstantsSpecialFishPara.DIANMAN_RES_IDS,
			ConstantsSpecialFishPara.DIANMAN_SWIM_IDS,
			null,
			ConstantsSpecialFishPara.DIANMAN_TURN_IDS,
			null,
			ConstantsSpecialFishPara.DIANMAN_RECT,
			ConstantsSpecialFishPara.DIANMAN_CENTER,
			null,
			0,
			0,
			0
	),
	
	/**
	 * tianluo, relang and yuer supply only resource ids, swim frames and a rectangle. Their centre
	 * is null along with the turn, eat and mouse arrays, and no other constant has a null centre.
	 */
	tianluo(660,
			ConstantsSpecialFishPara.TIANLUO_RES_IDS,
			ConstantsSpecialFishPara.TIANLUO_SWIM_IDS,
			null,
			null,
			null,
			ConstantsSpecialFishPara.TIANLUO_RECT,
			null,
			null,
			0,
			0,
			0
	),
	relang(29,
			ConstantsSpecialFishPara.RELANG_RES_IDS,
			ConstantsSpecialFishPara.RELANG_SWIM_IDS,
			null,
			null,
			null,
			ConstantsSpecialFishPara.RELANG_RECT,
			null,
			null,
			0,
			0,
			0
	),
	
	/**
	 * yuer takes its arrays from the CLEANER_ entries, so the source of its data does not follow
	 * the constant's own name.
	 */
	yuer(29,
			ConstantsSpecialFishPara.CLEANER_RES_IDS,
			ConstantsSpecialFishPara.CLEANER_SWIM_IDS,
			null,
			null,
			null,
			ConstantsSpecialFishPara.CLEANER_RECT,
			null,
			null,
			0,
			0,
			0
	),
	bonefish(30,
			ConstantsFishParas.BONEFISH_RES_IDS,
			ConstantsFishParas.BONEFISH_SWIM,
			ConstantsFishParas.BONEFISH_EAT,
			ConstantsFishParas.BONEFISH_TURN,
			ConstantsFishParas.BONEFISH_MOUSE_RECT,
			ConstantsFishParas.BONEFISH_RECT,
			ConstantsFishParas.BONEFISH_CENTER,
			ConstantsFishParas.BONEFISH_MOUSE_CENTER,
			0,
			1,
			2
	),
	icefish(655,
			ConstantsFishParas.ICEFISH_RES_IDS,
			ConstantsFishParas.ICEFISH_SWIM,
			null,
			ConstantsFishParas.ICEFISH_TURN,
			null,
			ConstantsFishParas.ICEFISH_RECT,
			ConstantsFishParas.ICEFISH_CENTER,
			null,
			0,
			0,
			1
	),	
	nemo(641,  
			ConstantsFishParas.HENGDAIZIDIAO_RES_IDS,
			ConstantsFishParas.HENGDAIZIDIAO_SWIM,
			ConstantsFishParas.HENGDAIZIDIAO_EAT,
			ConstantsFishParas.HENGDAIZIDIAO_TURN,
			ConstantsFishParas.HENGDAIZIDIAO_MOUSE_RECT,
			ConstantsFishParas.HENGDAIZIDIAO_RECT,
			ConstantsFishParas.HENGDAIZIDIAO_CENTER,
			ConstantsFishParas.HENGDAIZIDIAO_MOUSE_CENTER,
			0,
			1,
			2
	),
	/**
	 * nemo2, nemo1 and nemo3 read the _ZIHONG, _LAN and _QINGLIAN entries instead of the plain
	 * ones used by fish43, fish24 and fish44. They also set max level 2, where those three set 3.
	 */
	nemo2(9,
			ConstantsFishParas.RIBENHAIFANG_ZIHONG_RES_IDS,
			ConstantsFishParas.RIBENHAIFANG_ZIHONG_SWIM,
			ConstantsFishParas.RIBENHAIFANG_ZIHONG_EAT,
			ConstantsFishParas.RIBENHAIFANG_ZIHONG_TURN,
			ConstantsFishParas.RIBENHAIFANG_ZIHONG_MOUSE_RECT,
			ConstantsFishParas.RIBENHAIFANG_ZIHONG_RECT,
			ConstantsFishParas.RIBENHAIFANG_ZIHONG_CENTER,
			ConstantsFishParas.RIBENHAIFANG_ZIHONG_MOUSE_CENTER,
			0,
			1,
			2
	),
	nemo1(9,
			ConstantsFishParas.QINGSEYU_LAN_RES_IDS,
			ConstantsFishParas.QINGSEYU_LAN_SWIM,
			ConstantsFishParas.QINGSEYU_LAN_EAT,
			ConstantsFishParas.QINGSEYU_LAN_TURN,
			ConstantsFishParas.QINGSEYU_LAN_MOUSE_RECT,
			ConstantsFishParas.QINGSEYU_LAN_RECT,
			ConstantsFishParas.QINGSEYU_LAN_CENTER,
			ConstantsFishParas.QINGSEYU_LAN_MOUSE_CENTER,
			0,
			1,
			2
	),
	/**
	 * nemo3 is the only constant with texture index 0. The others use 9, 29, 30 or values from 640
	 * to 670.
	 */
	nemo3(0,
			ConstantsFishParas.EMOYU_QINGLIAN_RES_IDS,
			ConstantsFishParas.EMOYU_QINGLIAN_SWIM,
			ConstantsFishParas.EMOYU_QINGLIAN_EAT,
			ConstantsFishParas.EMOYU_QINGLIAN_TURN,
			ConstantsFishParas.EMOYU_QINGLIAN_MOUSE_RECT,
			ConstantsFishParas.EMOYU_QINGLIAN_RECT,
			ConstantsFishParas.EMOYU_QINGLIAN_CENTER,
			ConstantsFishParas.EMOYU_QINGLIAN_MOUSE_CENTER,
			0,
			1,
			2
	),
	/**
	 * The semicolon after sleepfish ends the constant list. Declaration order sets ordinal() and
	 * the order of values(), so a constant inserted mid-list shifts the ordinal of every constant
	 * after it.
	 */
	sleepfish(664,  
			ConstantsFishParas.SLEEPFISH_RES_IDS,
			ConstantsFishParas.SLEEPFISH_SWIM,
			null,
			ConstantsFishParas.SLEEPFISH_TURN,
			null,
			ConstantsFishParas.SLEEPFISH_RECT,
			ConstantsFishParas.SLEEPFISH_CENTER,
			null,
			0,
			0,
			1
	);



	/**
	 * This value is not unique across constants: 29 (relang, yuer) and 9
	 * (nemo2, nemo1) each appear twice. A reverse lookup by this index cannot tell those types
	 * apart.
	 */
	private int _bmpNameTexIndex;

	/**
	 * Every constant passes a named array for this field, for the swim frames and for the
	 * rectangle. Only the eat, turn, mouse and centre arrays are ever given as a null literal.
	 */
	private int[] _resIds;

	private int[] _bmpsSwimIndex;

	/**
	 * A null literal here always comes with null mouse rectangle and mouse centre and an eatmid
	 * index of 0. A single null check on this field therefore tells whether a type has the eating
	 * set.
	 */
	private int[] _bmpsEatIndex;

	private int[] _bmpsTurnIndex;

	private float[] _fishMouseRect;

	private float[] _fishRect;

	private float[] _fishCenter;
	private float[] _fishMouseCenter;

	/**
	 * Every constant in the table passes 0 for this field.
	 */
	private int _absorbbmpindex;

	private int _eatmidbmpindex;
	
	/**
	 * Each type without eat frames has 0 or 1 here. Each type with eat frames has 2, 3 or 4, and
	 * only the four maxfish constants have 4.
	 */
	private int _maxLevel;

	/**
	 * Arguments are stored as given, and the arrays are kept by reference. Same-typed arrays sit
	 * next to each other (eat, turn; mouse rect, rect, centre, mouse centre), so a swapped pair in
	 * a constant above would still compile.
	 */
	private FishType(int nameBmpTexIndex, int[] resIds, int[] swimBmpsIndex, int[] eatBmpsIndex, int[] turnBmpsIndex,
			float[] fishMouseRect, float[] fishRect, float[] fishCenter, float[] fishMouseCenter, int absorbbmpindex,
			int eatimidbmpindex, int maxLevel) {

		this._bmpNameTexIndex = nameBmpTexIndex;
		this._resIds = resIds;
		this._bmpsSwimIndex = swimBmpsIndex;
		this._bmpsEatIndex = eatBmpsIndex;
		this._bmpsTurnIndex = turnBmpsIndex;
		this._fishMouseRect = fishMouseRect;
		this._fishRect = fishRect;
		this._fishCenter = fishCenter;
		this._fishMouseCenter = fishMouseCenter;
		this._absorbbmpindex = absorbbmpindex;
		this._eatmidbmpindex = eatimidbmpindex;
		this._maxLevel = maxLevel;
	}

	public int getBmpNameTexIndex() {
		return _bmpNameTexIndex;
	}

	/**
	 * This and the other array getters return the stored array itself. A caller that writes into
	 * it changes the data every later user of this fish type sees.
	 */
	public int[] getResIds() {
		return _resIds;
	}

	public int[] getBmpsSwimIndex() {
		return _bmpsSwimIndex;
	}

	/**
	 * Returns null for fish31, fish11, fish01, fish21, fish41, fish02, fish03, fish04, dianman,
	 * tianluo, relang, yuer, icefish and sleepfish.
	 */
	public int[] getBmpsEatIndex() {
		return _bmpsEatIndex;
	}

	/**
	 * Returns null for the four maxfish constants and for tianluo, relang and yuer. Turning code
	 * must handle those types.
	 */
	public int[] getBmpsTurnIndex() {
		return _bmpsTurnIndex;
	}

	/**
	 * Null in exactly the cases where getBmpsEatIndex is null, and the same holds for
	 * getFishMouseCenter.
	 */
	public float[] getFishMouseRect() {
		return _fishMouseRect;
	}

	public float[] getFishRect() {
		return _fishRect;
	}

	/**
	 * Null only for tianluo, relang and yuer.
	 */
	public float[] getFishCenter() {
		return _fishCenter;
	}

	public float[] getFishMouseCenter() {
		return _fishMouseCenter;
	}

	/**
	 * Returns 0 for every type in this table.
	 */
	public int getAbsorbBmpIndex() {
		return _absorbbmpindex;
	}

	/**
	 * Returns 1 when the type has eat frames and 0 otherwise, for example 1 for bossfish and 0 for
	 * icefish.
	 */
	public int getEatmidBmpIndex() {
		return _eatmidbmpindex;
	}
	
	public int getMaxLevel(){
		return _maxLevel;
	}
}

/*
 * Builds the setup for one mission level. init(missionLevel, ac) rewrites shared static tables for
 * that level: which fish types may appear and in which slot, which timed tools exist and their
 * three timing values, the maxfish timing, the background resource ids, the fish totals and the
 * mission clock. initSpecialFish(missionLevel, game, textures) builds the per-instance managers
 * for grouped and special fish and gives them counts and timings. Slot 0 of the fish table always
 * holds the player's avatar, read from the preference store. updateNemo refreshes only that slot,
 * so init must have allocated the table first. Most state is static, so every MissionMng instance
 * and every reader of these fields sees the last level passed to init.
 */
package com.melverio.game.fishpredator.game;

import android.app.Activity;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.fishpredator.Preference;
import com.melverio.game.fishpredator.tools.ToolsType;
import com.melverio.game.global.ConstantsAnim;
import com.melverio.game.global.ConstantsMissionFishNum;
import com.melverio.game.global.FishType;

/**
 * Extends ConstantsMissionFishNum so that init can index the inherited missionFishNum table by
 * level without a qualifier.
 */
public class MissionMng extends ConstantsMissionFishNum {

	/**
	 * Fish types for the current level, indexed by slot. Slot 0 is the avatar, and slots 1 to 4
	 * hold the ordinary kinds; slot 1 is null in some levels. In every case of init the special
	 * kinds keep fixed slots: 5 dianman, 7 maxfish, 9 yuer, 10 relang, 11 icefish and 13
	 * sleepfish. A null slot means that kind is absent. The length varies from 11 to 14, so a
	 * reader indexing past 10 must check the length before checking for null.
	 */
	public static FishType[] _fishTypes;
	/**
	 * Fish totals for the current level, taken by init from missionFishNum[level][3]. Java array
	 * assignment shares the reference, so writing into this array also changes the inherited
	 * table.
	 */
	public static int[] _fishTotalNum;
	/**
	 * Four background resource ids for the level, filled by init. Entry 2 is 0 in most levels and
	 * non-zero only in levels 24 to 35.
	 */
	public static int[] _backgResIds;

	/**
	 * Fixed length of _backgResIds; every case from 0 to 47 writes all four entries.
	 */
	private static final int _backgResNum = 4; // level backg res number;

	/**
	 * Created anew by every initSpecialFish call, so it is null only until the first such call on
	 * this instance.
	 */
	private SpecialFishMng _specialFishMng;
	/**
	 * Built only by the initSpecialFish cases that set a group count. Other levels leave whatever
	 * an earlier call on this instance stored, which is null on a fresh instance.
	 */
	private GroupFishMng _groupFishMng;

	/**
	 * Number of valid entries in the four tool arrays for the current level: 0, 1 or 2. init
	 * resets it to 0 before the switch, so level 0, which never raises it, reports no tools.
	 */
	public static int toolsNum = 0;
	/**
	 * Tool kinds by index. In every level with tools, index 0 is the shell, and index 1, when
	 * present, is call, bonefish or freeze.
	 */
	public static ToolsType[] _toolTypes;
	/**
	 * First timing value per tool, parallel to _toolTypes. In every level it is below the matching
	 * _toolTimeLimitB entry: 15000 against 25000 for the shell, 20000 against 30000 for the second
	 * tool.
	 */
	public static float[] _toolTimeLimitA;
	/**
	 * Second timing value per tool, kept at the same index as _toolTypes and _toolTimeLimitA.
	 */
	public static float[] _toolTimeLimitB;
	/**
	 * Third timing value per tool, parallel to _toolTypes. The shell gets 10000 in the freeze
	 * levels and in level 18, and 15000 everywhere else. The second tool gets 10000, 15000 or
	 * 20000 depending on the level.
	 */
	public static float[] _toolStartTime;
	/**
	 * Cleared at the start of init, then set to true in exactly the levels whose second tool is
	 * bonefish.
	 */
	public static boolean tool_bonefish_used = false;
	/**
	 * Cleared at the start of init, then set to true in exactly the levels whose second tool is
	 * call.
	 */
	public static boolean tool_call_used = false;
	/**
	 * Mission clock value; init sets 180000 for every level.
	 */
	public static float mission_time;
	/**
	 * Reset to false by init; no case of init sets it to true.
	 */
	public static boolean timeMode = false;
	/**
	 * First timing value for the maxfish in slot 7. Only levels that put a maxfish there write it,
	 * and init does not reset it, so other levels keep the last value written.
	 */
	public static float _maxfishTimeA;
	/**
	 * Second maxfish timing value, written together with _maxfishTimeA and larger than it in every
	 * level. The pairs run from 10000 and 20000 down to 4000 and 10000.
	 */
	public static float _maxfishTimeB;

	// slot 0 of _fishTypes holds the player's chosen avatar fish
	public void updateNemo(Activity ac) {
		// Reads the int stored under "nemo type index" and maps it through GAME_AVATAR_TYPES; an
		// index outside that array throws ArrayIndexOutOfBoundsException. _fishTypes starts out
		// null, so calling this before init throws NullPointerException. The other slots are left
		// untouched.
		_fishTypes[0] = ConstantsAnim.GAME_AVATAR_TYPES[Preference.getInt(ac,
				"nemo type index")];
	}

	/**
	 * Loads the static tables for one level. The shared resets run first so that each case starts
	 * from the same state. The switch then fills the fish slots, the tools, the maxfish timing and
	 * the backgrounds. A level with no case gets a fresh all-zero _backgResIds but keeps the fish
	 * and tool arrays of the level loaded before it.
	 */
	public void init(int missionLevel, Activity ac) {
		// Written through this, but the field is static, so the value is shared by every instance;
		// the same holds for timeMode, toolsNum and the two tool flags.
		this.mission_time = 180000;
		this.timeMode = false;
		toolsNum = 0;
		// Allocated on every call before the switch, so the cases only fill it, and a level with
		// no case is left with four zeros.
		_backgResIds = new int[_backgResNum];

		// missionLevel indexes missionFishNum here, before the switch. A level outside that table
		// throws ArrayIndexOutOfBoundsException, and nothing below runs. Entry 3 of the level's
		// row is the int array kept as the totals.
		_fishTotalNum = missionFishNum[missionLevel][3];

		// Both flags are cleared before the switch so that only this level's case can turn one on.
		// Without the reset, a bonefish or call level would pass its flag on to the next level
		// loaded.
		tool_call_used = false;
		tool_bonefish_used = false;

		// Cases run from 0 to 47, and each ends in break. Each case allocates its own _fishTypes,
		// which is why the length differs per level, and writes every slot explicitly. A new Java
		// array already holds nulls, so the null writes only spell out the slot layout.
		switch (missionLevel) {
		// Level 0 sets up no tool, so toolsNum stays at the 0 written above and the tool arrays
		// are not reallocated. The table has 14 slots, but only the avatar and three ordinary
		// kinds are filled.
		case 0:
			_fishTypes = new FishType[14];
			_fishTypes[0] = ConstantsAnim.GAME_AVATAR_TYPES[Preference.getInt(ac,
					"nemo type index")];
			_fishTypes[1] = FishType.fish11;
			_fishTypes[2] = FishType.fish12;
			_fishTypes[3] = FishType.fish13;
			_fishTypes[4] = null;
			_fishTypes[5] = null;
			_fishTypes[6]=null;
			_fishTypes[7]=null;
			_fishTypes[8]=null;
			_fishTypes[9]=null;
			_fishTypes[10]=null;
			_fishTypes[11]=null;
			_fishTypes[12]=null;
			_fishTypes[13]=null;

			// Levels switch background sets every four levels, and 0 to 3 share this one. In each
			// set, entry 1 is entry 0 minus 1 and entry 3 is entry 0 plus 1; entry 2 is 0 here, as
			// in every set outside levels 24 to 35.
			_backgResIds[0] = 43;
			_backgResIds[1] = 42;
			_backgResIds[2] = 0;
			_backgResIds[3] = 44;
			break;
		// Levels 1 to 3 have a single tool, the shell.
		case 1:
			// Set before the arrays so that all four can be sized from it; index i in each array
			// then describes the same tool.
			toolsNum = 1;

			_toolTypes = new ToolsType[toolsNum];
			_toolTimeLimitA = new float[toolsNum];
			_toolTimeLimitB = new float[toolsNum];
			_toolStartTime = new float[toolsNum];

			_toolTypes[0] = ToolsType.shell;
			_toolTimeLimitA[0] = 15000;
			_toolTimeLimitB[0] = 25000;
			_toolStartTime[0] = 15000;

			// Levels 1 to 9 all use 11 slots, which covers slot 7 for maxfish and slot 9 for yuer.
			_fishTypes = new FishType[11];
			_fishTypes[0] = ConstantsAnim.GAME_AVATAR_TYPES[Preference.getInt(ac,
					"nemo type index")];
			_fishTypes[1] = FishType.fish11;
			_fishTypes[2] = FishType.fish12;
			_fishTypes[3] = FishType.fish13;
			_fishTypes[4] = null;
			_fishTypes[5] = null;
			_fishTypes[6]=null;
			_fishTypes[7]=null;
			_fishTypes[8]=null;
			_fishTypes[9]=null;
			_fishTypes[10]=null;

			_backgResIds[0] = 43;
			_backgResIds[1] = 42;
			_backgResIds[2] = 0;
			_backgResIds[3] = 44;
			break;
		case 2:
			toolsNum = 1;

			_toolTypes = new ToolsType[toolsNum];
			_toolTimeLimitA = new float[toolsNum];
			_toolTimeLimitB = new float[toolsNum];
			_toolStartTime = new float[toolsNum];

			_toolTypes[0] = ToolsType.shell;
			_toolTimeLimitA[0] = 15000;
			_toolTimeLimitB[0] = 25000;
			_toolStartTime[0] = 15000;

			_fishTypes = new FishType[11];
			_fishTypes[0] = ConstantsAnim.GAME_AVATAR_TYPES[Preference.getInt(ac,
					"nemo type index")];
			_fishTypes[1] = FishType.fish11;
			_fishTypes[2] = FishType.fish12;
			_fishTypes[3] = FishType.fish13;
			// Level 2 adds fish01 in slot 4, the slot that holds fish01, fish02, fish03 or fish04
			// in any level that has one of them.
			_fishTypes[4] = FishType.fish01;
			_fishTypes[5] = null;
			_fishTypes[6]=null;
			_fishTypes[7]=null;
			_fishTypes[8]=null;
			_fishTypes[9]=null;
			_fishTypes[10]=null;

			_backgResIds[0] = 43;
			_backgResIds[1] = 42;
			_backgResIds[2] = 0;
			_backgResIds[3] = 44;
			break;
		// Level 3 loads exactly the same tables as level 2. The two differ only in
		// initSpecialFish, where level 2 gets group counts {3, 2, 1} and level 3 gets {6, 4, 2}.
		case 3:
			toolsNum = 1;

			_toolTypes = new ToolsType[toolsNum];
			_toolTimeLimitA = new float[toolsNum];
			_toolTimeLimitB = new float[toolsNum];
			_toolStartTime = new float[toolsNum];

			_toolTypes[0] = ToolsType.shell;
			_toolTimeLimitA[0] = 15000;
			_toolTimeLimitB[0] = 25000;
			_toolStartTime[0] = 15000;

			_fishTypes = new FishType[11];
			_fishTypes[0] = ConstantsAnim.GAME_AVATAR_TYPES[Preference.getInt(ac,
					"nemo type index")];
			_fishTypes[1] = FishType.fish11;
			_fishTypes[2] = FishType.fish12;
			_fishTypes[3] = FishType.fish13;
			_fishTypes[4] = FishType.fish01;
			_fishTypes[5] = null;
			_fishTypes[6]=null;
			_fishTypes[7]=null;
			_fishTypes[8]=null;
			_fishTypes[9]=null;
			_fishTypes[10]=null;

			_backgResIds[0] = 43;
			_backgResIds[1] = 42;
			_backgResIds[2] = 0;	
			_backgResIds[3] = 44;
			break;
		// From level 4 on there are two tools. Index 0 is still the shell, and index 1 here is
		// call, which is why tool_call_used is raised.
		case 4:
			this.tool_call_used = true;

			toolsNum = 2;

			_toolTypes = new ToolsType[toolsNum];
			_toolTimeLimitA = new float[toolsNum];
			_toolTimeLimitB = new float[toolsNum];
			_toolStartTime = new float[toolsNum];

			_toolTypes[0] = ToolsType.shell;
			_toolTimeLimitA[0] = 15000;
			_toolTimeLimitB[0] = 25000;
			_toolStartTime[0] = 15000;

			// The second tool always has timing values 20000 and 30000 in two-tool levels; only
			// its third value, the start, changes from level to level.
			_toolTypes[1] = ToolsType.call;
			_toolTimeLimitA[1] = 20000;
			_toolTimeLimitB[1] = 30000;
			_toolStartTime[1] = 10000;

			// From level 4 the ordinary kinds move up by one: fish12 to fish14 instead of fish11
			// to fish13.
			_fishTypes = new FishType[11];
			_fishTypes[0] = ConstantsAnim.GAME_AVATAR_TYPES[Preference.getInt(ac,
					"nemo type index")];
			_fishTypes[1] = FishType.fish12;
			_fishTypes[2] = FishType.fish13;
			_fishTypes[3] = FishType.fish14;
			_fishTypes[4] = FishType.fish01;
			_fishTypes[5] = null;
			_fishTypes[6]=null;
			_fishTypes[7]=null;
			_fishTypes[8]=null;
			_fishTypes[9]=null;
			_fishTypes[10]=null;

			// Second background set, shared by levels 4 to 7.
			_backgResIds[0] = 46;
			_backgResIds[1] = 45;
			_backgResIds[2] = 0;		
			_backgResIds[3] = 47;
			break;
		// Level 5 repeats level 4's tables exactly. The difference lies in initSpecialFish, where
		// level 5 gets groups {6, 4, 2} and level 4 gets none.
		case 5:
			this.tool_call_used = true;

			toolsNum = 2;
			_toolTypes = new ToolsType[toolsNum];
			_toolTimeLimitA = new float[toolsNum];
			_toolTimeLimitB = new float[toolsNum];
			_toolStartTime = new float[toolsNum];

			_toolTypes[0] = ToolsType.shell;
			_toolTimeLimitA[0] = 15000;
			_toolTimeLimitB[0] = 25000;
			_toolStartTime[0] = 15000;

			_toolTypes[1] = ToolsType.call;
			_toolTimeLimitA[1] = 20000;
			_toolTimeLimitB[1] = 30000;
			_toolStartTime[1] = 10000;


			_fishTypes = new FishType[11];
			_fishTypes[0] = ConstantsAnim.GAME_AVATAR_TYPES[Preference.getInt(ac,
					"nemo type index")];
			_fishTypes[1] = FishType.fish12;
			_fishTypes[2] = FishType.fish13;
			_fishTypes[3] = FishType.fish14;
			_fishTypes[4] = FishType.fish01;
			_fishTypes[5] = null;
			_fishTypes[6]=null;
			_fishTypes[7]=null;
			_fishTypes[8]=null;
			_fishTypes[9]=null;
			_fishTypes[10]=null;

			_backgResIds[0] = 46;
			_backgResIds[1] = 45;
			_backgResIds[2] = 0;
			_backgResIds[3] = 47;
			break;
		// Level 6 uses bonefish instead of call as the second tool, so the bonefish flag is
		// raised, and it leaves slot 4 empty.
		case 6:
			this.tool_bonefish_used = true;

			toolsNum = 2;

			_toolTypes = new ToolsType[toolsNum];
			_toolTimeLimitA = new float[toolsNum];
			_toolTimeLimitB = new float[toolsNum];
			_toolStartTime = new float[toolsNum];

			_toolTypes[0] = ToolsType.shell;
			_toolTimeLimitA[0] = 15000;
			_toolTimeLimitB[0] = 25000;
			_toolStartTime[0] = 15000;

			_toolTypes[1] = ToolsType.bonefish;
			_toolTimeLimitA[1] = 20000;
			_toolTimeLimitB[1] = 30000;
			_toolStartTime[1] = 10000;

			_fishTypes = new FishType[11];
			_fishTypes[0] = ConstantsAnim.GAME_AVATAR_TYPES[Preference.getInt(ac,
					"nemo type index")];
			_fishTypes[1] = FishType.fish12;
			_fishTypes[2] = FishType.fish13;
			_fishTypes[3] = FishType.fish14;
			_fishTypes[4] = null;
			_fishTypes[5] = null;
			_fishTypes[6] = null;
			_fishTypes[7]=null;
			_fishTypes[8]=null;
			_fishTypes[9]=null;
			_fishTypes[10]=null;

			_backgResIds[0] = 46;
			_backgResIds[1] = 45;
			_backgResIds[2] = 0;
			_backgResIds[3] = 47;
			break;
		case 7:
			this.tool_bonefish_used = true;

			toolsNum = 2;

			_toolTypes = new ToolsType[toolsNum];
			_toolTimeLimitA = new float[toolsNum];
			_toolTimeLimitB = new float[toolsNum];
			_toolStartTime = new float[toolsNum];

			_toolTypes[0] = ToolsType.shell;
			_toolTimeLimitA[0] = 15000;
			_toolTimeLimitB[0] = 25000;
			_toolStartTime[0] = 15000;

			_toolTypes[1] = ToolsType.bonefish;
			_toolTimeLimitA[1] = 20000;
			_toolTimeLimitB[1] = 30000;
			_toolStartTime[1] = 10000;

			_fishTypes = new FishType[11];
			_fishTypes[0] = ConstantsAnim.GAME_AVATAR_TYPES[Preference.getInt(ac,
					"nemo type index")];
			_fishTypes[1] = FishType.fish12;
			_fishTypes[2] = FishType.fish13;
			_fishTypes[3] = FishType.fish14;
			_fishTypes[4] = FishType.fish01;
			_fishTypes[5] = null;
			_fishTypes[6] = null;
			// Level 7 is the first with a maxfish. Every maxfish level puts it in slot 7 and
			// writes its two timing values right next to it.
			_fishTypes[7] = FishType.maxfish1;
			// The maxfish timing shortens as levels rise. It is 10000/20000 in levels 7 and 8, and
			// 8000/16000 in 11 to 18. It is 7000/14000 in 21 to 31 and 39, and 6000/12000 in 34,
			// 35, 42 and 43. The last pair is 4000/10000, in 46 and 47.
			_maxfishTimeA=10000;
			_maxfishTimeB=20000;
			_fishTypes[8]=null;
			_fishTypes[9]=null;
			_fishTypes[10]=null;
			
			_backgResIds[0] = 46;
			_backgResIds[1] = 45;
			_backgResIds[2] = 0;
			_backgResIds[3] = 47;
			break;
		// Level 8 moves the ordinary kinds up again, to fish13, fish14 and fish15, and switches to
		// the third background set.
		case 8:
			this.tool_bonefish_used = true;

			toolsNum = 2;

			_toolTypes = new ToolsType[toolsNum];
			_toolTimeLimitA = new float[toolsNum];
			_toolTimeLimitB = new float[toolsNum];
			_toolStartTime = new float[toolsNum];

			_toolTypes[0] = ToolsType.shell;
			_toolTimeLimitA[0] = 15000;
			_toolTimeLimitB[0] = 25000;
			_toolStartTime[0] = 15000;

			_toolTypes[1] = ToolsType.bonefish;
			_toolTimeLimitA[1] = 20000;
			_toolTimeLimitB[1] = 30000;
			_toolStartTime[1] = 10000;

			_fishTypes = new FishType[11];
			_fishTypes[0] = ConstantsAnim.GAME_AVATAR_TYPES[Preference.getInt(ac,
					"nemo type index")];
			_fishTypes[1] = FishType.fish13;
			_fishTypes[2] = FishType.fish14;
			_fishTypes[3] = FishType.fish15;
			_fishTypes[4] = null;
			_fishTypes[5] = null;
			_fishTypes[6] =null;
			_fishTypes[7] = FishType.maxfish1;
			_maxfishTimeA=10000;
			_maxfishTimeB=20000;
			_fishTypes[8]=null;
			_fishTypes[9]=null;
			_fishTypes[10]=null;
			
			// Third background set, shared by levels 8 to 11.
			_backgResIds[0] = 49;
			_backgResIds[1] = 48;
			_backgResIds[2] = 0;
			_backgResIds[3] = 50;
			break;
		case 9:
			this.tool_call_used = true;

			toolsNum = 2;

			_toolTypes = new ToolsType[toolsNum];
			_toolTimeLimitA = new float[toolsNum];
			_toolTimeLimitB = new float[toolsNum];
			_toolStartTime = new float[toolsNum];

			_toolTypes[0] = ToolsType.shell;
			_toolTimeLimitA[0] = 15000;
			_toolTimeLimitB[0] = 25000;
			_toolStartTime[0] = 15000;

			_toolTypes[1] = ToolsType.call;
			_toolTimeLimitA[1] = 20000;
			_toolTimeLimitB[1] = 30000;
			_toolStartTime[1] = 10000;

			_fishTypes = new FishType[11];
			_fishTypes[0] = ConstantsAnim.GAME_AVATAR_TYPES[Preference.getInt(ac,
					"nemo type index")];
			_fishTypes[1] = FishType.fish13;
			_fishTypes[2] = FishType.fish14;
			_fishTypes[3] = FishType.fish15;
			_fishTypes[4] = FishType.fish01;
			// Level 9 introduces dianman in slot 5. initSpecialFish configures a dianman count for
			// exactly the levels that fill this slot.
			_fishTypes[5] = FishType.dianman;
			_fishTypes[6]=null;
			_fishTypes[7]=null;
			_fishTypes[8]=null;
			_fishTypes[9]=null;
			_fishTypes[10]=null;

			_backgResIds[0] = 49;
			_backgResIds[1] = 48;
			_backgResIds[2] = 0;
			_backgResIds[3] = 50;
			break;
		case 10:
			 this.tool_bonefish_used = true;

			toolsNum = 2;

			_toolTypes = new ToolsType[toolsNum];
			_toolTimeLimitA = new float[toolsNum];
			_toolTimeLimitB = new float[toolsNum];
			_toolStartTime = new float[toolsNum];

			_toolTypes[0] = ToolsType.shell;
			_toolTimeLimitA[0] = 15000;
			_toolTimeLimitB[0] = 25000;
			_toolStartTime[0] = 15000;

			_toolTypes[1] = ToolsType.bonefish;
			_toolTimeLimitA[1] = 20000;
			_toolTimeLimitB[1] = 30000;
			_toolStartTime[1] = 10000;

			// Level 10 uses a 13-slot table, so slots 11 and 12 exist but stay null.
			_fishTypes = new FishType[13];
			_fishTypes[0] = ConstantsAnim.GAME_AVATAR_TYPES[Preference.getInt(ac,
					"nemo type index")];
			_fishTypes[1] = FishType.fish13;
			_fishTypes[2] = FishType.fish14;
			_fishTypes[3] = FishType.fish15;
			_fishTypes[4] = FishType.fish01;
			_fishTypes[5] = FishType.dianman;
			_fishTypes[6]=null;
			_fishTypes[7]=null;
			_fishTypes[8]=null;
			_fishTypes[9]=null;
			_fishTypes[10]=null;
			_fishTypes[11]=null;
			_fishTypes[12]=null;

			_backgResIds[0] = 49;
			_backgResIds[1] = 48;
			_backgResIds[2] = 0;
			_backgResIds[3] = 50;
			break;
		case 11:
			 this.tool_bonefish_used = true;

			toolsNum = 2;

			_toolTypes = new ToolsType[toolsNum];
			_toolTimeLimitA = new float[toolsNum];
			_toolTimeLimitB = new float[toolsNum];
			_toolStartTime = new float[toolsNum];

			_toolTypes[0] = ToolsType.shell;
			_toolTimeLimitA[0] = 15000;
			_toolTimeLimitB[0] = 25000;
			_toolStartTime[0] = 15000;

			_toolTypes[1] = ToolsType.bonefish;
			_toolTimeLimitA[1] = 20000;
			_toolTimeLimitB[1] = 30000;
			_toolStartTime[1] = 10000;


			_fishTypes = new FishType[11];
			_fishTypes[0] = ConstantsAnim.GAME_AVATAR_TYPES[Preference.getInt(ac,
					"nemo type index")];
			_fishTypes[1] = FishType.fish13;
			_fishTypes[2] = FishType.fish14;
			_fishTypes[3] = FishType.fish15;
			// Level 11 leaves slot 4 null while filling slot 5, so the table can have gaps between
			// filled slots.
			_fishTypes[4] = null;
			_fishTypes[5] = FishType.dianman;
			_fishTypes[6]=null;
			_fishTypes[7] = FishType.maxfish1;
			_maxfishTimeA=8000;
			_maxfishTimeB=16000;
			_fishTypes[8]=null;
			_fishTypes[9]=null;			
			_fishTypes[10]=null;
			
			_backgResIds[0] = 49;
			_backgResIds[1] = 48;
			_backgResIds[2] = 0;
			_backgResIds[3] = 50;
			break;
		// Level 12 moves to the fish2x kinds with fish02 in slot 4, and gives the call tool a
		// start value of 20000 instead of 10000.
		case 12:
			this.tool_call_used = true;

			toolsNum = 2;

			_toolTypes = new ToolsType[toolsNum];
			_toolTimeLimitA = new float[toolsNum];
			_toolTimeLimitB = new float[toolsNum];
			_toolStartTime = new float[toolsNum];

			_toolTypes[0] = ToolsType.shell;
			_toolTimeLimitA[0] = 15000;
			_toolTimeLimitB[0] = 25000;
			_toolStartTime[0] = 15000;

			_toolTypes[1] = ToolsType.call;
			_toolTimeLimitA[1] = 20000;
			_toolTimeLimitB[1] = 30000;
			_toolStartTime[1] = 20000;

			_fishTypes = new FishType[11];
			_fishTypes[0] = ConstantsAnim.GAME_AVATAR_TYPES[Preference.getInt(ac,
					"nemo type index")];
			_fishTypes[1] = FishType.fish21;
			_fishTypes[2] = FishType.fish22;
			_fishTypes[3] = FishType.fish23;
			_fishTypes[4] = FishType.fish02;
			_fishTypes[5] = null;

			_fishTypes[6]=null;
			_fishTypes[7]=null;
			_fishTypes[8]=null;
			_fishTypes[9]=null;
			_fishTypes[10]=null;

			// Fourth background set, shared by levels 12 to 15.
			_backgResIds[0] = 52;
			_backgResIds[1] = 51;
			_backgResIds[2] = 0;
			_backgResIds[3] = 53;
			break;
		// Level 13 is the first freeze level. No flag exists for freeze, and the shell's start
		// value drops to 10000 while freeze gets 15000.
		case 13:
			toolsNum = 2;

			_toolTypes = new ToolsType[toolsNum];
			_toolTimeLimitA = new float[toolsNum];
			_toolTimeLimitB = new float[toolsNum];
			_toolStartTime = new float[toolsNum];

			_toolTypes[0] = ToolsType.shell;
			_toolTimeLimitA[0] = 15000;
			_toolTimeLimitB[0] = 25000;
			_toolStartTime[0] = 10000;

			_toolTypes[1] = ToolsType.freeze;
			_toolTimeLimitA[1] = 20000;
			_toolTimeLimitB[1] = 30000;
			_toolStartTime[1] = 15000;

			_fishTypes = new FishType[11];
			_fishTypes[0] = ConstantsAnim.GAME_AVATAR_TYPES[Preference.getInt(ac,
					"nemo type index")];
			_fishTypes[1] = FishType.fish21;
			_fishTypes[2] = FishType.fish22;
			_fishTypes[3] = FishType.fish23;
			_fishTypes[4] = FishType.fish02;
			_fishTypes[5] = null;
			_fishTypes[6]=null;
			_fishTypes[7]=null;
			_fishTypes[8]=null;
			_fishTypes[9]=null;
			_fishTypes[10]=null;

			_backgResIds[0] = 52;
			_backgResIds[1] = 51;
			_backgResIds[2] = 0;
			_backgResIds[3] = 53;
			break;
		case 14:
			 this.tool_bonefish_used = true;

			toolsNum = 2;

			_toolTypes = new ToolsType[toolsNum];
			_toolTimeLimitA = new float[toolsNum];
			_toolTimeLimitB = new float[toolsNum];
			_toolStartTime = new float[toolsNum];

			_toolTypes[0] = ToolsType.shell;
			_toolTimeLimitA[0] = 15000;
			_toolTimeLimitB[0] = 25000;
			_toolStartTime[0] = 15000;

			_toolTypes[1] = ToolsType.bonefish;
			_toolTimeLimitA[1] = 20000;
			_toolTimeLimitB[1] = 30000;
			_toolStartTime[1] = 10000;


			// Level 14 puts maxfish2 in slot 7 and uses the shorter 8000/16000 timing.
			_fishTypes = new FishType[13];
			_fishTypes[0] = ConstantsAnim.GAME_AVATAR_TYPES[Preference.getInt(ac,
					"nemo type index")];
			_fishTypes[1] = FishType.fish21;
			_fishTypes[2] = FishType.fish22;
			_fishTypes[3] = FishType.fish23;
			_fishTypes[4] = null;
			_fishTypes[5] = null;
			_fishTypes[6]=null;
			_fishTypes[7] = FishType.maxfish2;
			_maxfishTimeA=8000;
			_maxfishTimeB=16000;
			_fishTypes[8]=null;
			_fishTypes[9]=null;			
			_fishTypes[10]=null;
			_fishTypes[11]=null;
			_fishTypes[12]=null;
			
			_backgResIds[0] = 52;
			_backgResIds[1] = 51;
			_backgResIds[2] = 0;
			_backgResIds[3] = 53;
			break;
		case 15:
			toolsNum = 2;

			_toolTypes = new ToolsType[toolsNum];
			_toolTimeLimitA = new float[toolsNum];
			_toolTimeLimitB = new float[toolsNum];
			_toolStartTime = new float[toolsNum];

			_toolTypes[0] = ToolsType.shell;
			_toolTimeLimitA[0] = 15000;
			_toolTimeLimitB[0] = 25000;
			_toolStartTime[0] = 10000;

			_toolTypes[1] = ToolsType.freeze;
			_toolTimeLimitA[1] = 20000;
			_toolTimeLimitB[1] = 30000;
			_toolStartTime[1] = 15000;

			// sleepfish always sits at slot 13, so level 15 and every other sleepfish level use a
			// 14-slot table. initSpecialFish calls setSleepFishPara for exactly these levels.
			_fishTypes = new FishType[14];
			_fishTypes[0] = ConstantsAnim.GAME_AVATAR_TYPES[Preference.getInt(ac,
					"nemo type index")];
			_fishTypes[1] = FishType.fish21;
			_fishTypes[2] = FishType.fish22;
			_fishTypes[3] = FishType.fish23;
			_fishTypes[4] = FishType.fish02;
			_fishTypes[5] = null;
			_fishTypes[6]=null;
			_fishTypes[7]=null;
			_fishTypes[8]=null;
			_fishTypes[9]=null;
			_fishTypes[10]=null;
			_fishTypes[11]=null;
			_fishTypes[12]=null;			
			_fishTypes[13]=FishType.sleepfish;

			_backgResIds[0] = 52;
			_backgResIds[1] = 51;
			_backgResIds[2] = 0;
			_backgResIds[3] = 53;
			break;
		case 16:
			 this.tool_bonefish_used = true;

			toolsNum = 2;

			_toolTypes = new ToolsType[toolsNum];
			_toolTimeLimitA = new float[toolsNum];
			_toolTimeLimitB = new float[toolsNum];
			_toolStartTime = new float[toolsNum];

			_toolTypes[0] = ToolsType.shell;
			_toolTimeLimitA[0] = 15000;
			_toolTimeLimitB[0] = 25000;
			_toolStartTime[0] = 15000;

			_toolTypes[1] = ToolsType.bonefish;
			_toolTimeLimitA[1] = 20000;
			_toolTimeLimitB[1] = 30000;
			// Level 16 delays bonefish to a start value of 20000; the later bonefish levels keep
			// 20000, except level 18.
			_toolStartTime[1] = 20000;

			_fishTypes = new FishType[14];
			_fishTypes[0] = ConstantsAnim.GAME_AVATAR_TYPES[Preference.getInt(ac,
					"nemo type index")];
			_fishTypes[1] = FishType.fish22;
			_fishTypes[2] = FishType.fish23;
			_fishTypes[3] = FishType.fish24;
			_fishTypes[4] = null;
			_fishTypes[5] = null;
			_fishTypes[6]=null;
			_fishTypes[7]=FishType.maxfish2;
			_fishTypes[8]=null;
			_maxfishTimeA=8000;
			_maxfishTimeB=16000;
			_fishTypes[9]=null;			
			_fishTypes[10]=null;
			_fishTypes[11]=null;			
			_fishTypes[12]=null;
			_fishTypes[13]=FishType.sleepfish;
			
			// Fifth background set, shared by levels 16 to 19.
			_backgResIds[0] = 55;
			_backgResIds[1] = 54;
			_backgResIds[2] = 0;
			_backgResIds[3] = 56;
			break;
		case 17:
			 this.tool_call_used = true;

			toolsNum = 2;

			_toolTypes = new ToolsType[toolsNum];
			_toolTimeLimitA = new float[toolsNum];
			_toolTimeLimitB = new float[toolsNum];
			_toolStartTime = new float[toolsNum];

			_toolTypes[0] = ToolsType.shell;
			_toolTimeLimitA[0] = 15000;
			_toolTimeLimitB[0] = 25000;
			_toolStartTime[0] = 15000;

			_toolTypes[1] = ToolsType.call;
			_toolTimeLimitA[1] = 20000;
			_toolTimeLimitB[1] = 30000;
			_toolStartTime[1] = 20000;

			_fishTypes = new FishType[11];
			_fishTypes[0] = ConstantsAnim.GAME_AVATAR_TYPES[Preference.getInt(ac,
					"nemo type index")];
			_fishTypes[1] = FishType.fish22;
			_fishTypes[2] = FishType.fish23;
			_fishTypes[3] = FishType.fish24;
			_fishTypes[4] = FishType.fish02;
			_fishTypes[5] = null;
			_fishTypes[6]=null;
			_fishTypes[7]=null;
			_fishTypes[8]=null;
			// yuer always sits at slot 9, and level 17 is the first to use it. initSpecialFish
			// gives yuer its three timing values for this level and level 18.
			_fishTypes[9]=FishType.yuer;
			_fishTypes[10]=null;

			_backgResIds[0] = 55;
			_backgResIds[1] = 54;
			_backgResIds[2] = 0;
			_backgResIds[3] = 56;
			break;
		case 18:
			this.tool_bonefish_used = true;

			toolsNum = 2;

			_toolTypes = new ToolsType[toolsNum];
			_toolTimeLimitA = new float[toolsNum];
			_toolTimeLimitB = new float[toolsNum];
			_toolStartTime = new float[toolsNum];

			_toolTypes[0] = ToolsType.shell;
			_toolTimeLimitA[0] = 15000;
			_toolTimeLimitB[0] = 25000;
			// Level 18 is the only bonefish level whose shell starts at 10000 and whose bonefish
			// starts at 15000.
			_toolStartTime[0] = 10000;

			_toolTypes[1] = ToolsType.bonefish;
			_toolTimeLimitA[1] = 20000;
			_toolTimeLimitB[1] = 30000;
			_toolStartTime[1] = 15000;

			_fishTypes = new FishType[13];
			_fishTypes[0] = ConstantsAnim.GAME_AVATAR_TYPES[Preference.getInt(ac,
					"nemo type index")];
			_fishTypes[1] = FishType.fish22;
			_fishTypes[2] = FishType.fish23;
			_fishTypes[3] = FishType.fish24;
			_fishTypes[4] = null;
			_fishTypes[5] = null;
			_fishTypes[6]=null;
			_fishTypes[7] = FishType.maxfish2;
			_maxfishTimeA=8000;
			_maxfishTimeB=16000;
			_fishTypes[8]=null;
			_fishTypes[9]=FishType.yuer;			
			_fishTypes[10]=null;
			_fishTypes[11]=null;
			_fishTypes[12]=null;

			_backgResIds[0] = 55;
			_backgResIds[1] = 54;
			_backgResIds[2] = 0;
			_backgResIds[3] = 56;
			break;
		case 19:
			toolsNum = 2;

			_toolTypes = new ToolsType[toolsNum];
			_toolTimeLimitA = new float[toolsNum];
			_toolTimeLimitB = new float[toolsNum];
			_toolStartTime = new float[toolsNum];

			_toolTypes[0] = ToolsType.shell;
			_toolTimeLimitA[0] = 15000;
			_toolTimeLimitB[0] = 25000;
			_toolStartTime[0] = 10000;

			_toolTypes[1] = ToolsType.freeze;
			_toolTimeLimitA[1] = 20000;
			_toolTimeLimitB[1] = 30000;
			_toolStartTime[1] = 15000;

			_fishTypes = new FishType[14];
			_fishTypes[0] = ConstantsAnim.GAME_AVATAR_TYPES[Preference.getInt(ac,
					"nemo type index")];
			// Slot 1 is null in levels 19, 21, 30, 34, 37, 43 and 46, which leaves three ordinary
			// kinds in slots 2 to 4.
			_fishTypes[1] = null;
			_fishTypes[2] = FishType.fish23;
			_fishTypes[3] = FishType.fish24;
			_fishTypes[4] = FishType.fish02;
			_fishTypes[5] = null;
			_fishTypes[6]=null;
			_fishTypes[7]=null;
			_fishTypes[8]=null;
			_fishTypes[9]=FishType.yuer;
			_fishTypes[10]=null;			
			_fishTypes[11]=null;
			_fishTypes[12]=null;
			_fishTypes[13]=FishType.sleepfish;

			_backgResIds[0] = 55;
			_backgResIds[1] = 54;
			_backgResIds[2] = 0;
			_backgResIds[3] = 56;
			break;
		case 20:
			 this.tool_bonefish_used = true;

			toolsNum = 2;

			_toolTypes = new ToolsType[toolsNum];
			_toolTimeLimitA = new float[toolsNum];
			_toolTimeLimitB = new float[toolsNum];
			_toolStartTime = new float[toolsNum];

			_toolTypes[0] = ToolsType.shell;
			_toolTimeLimitA[0] = 15000;
			_toolTimeLimitB[0] = 25000;
			_toolStartTime[0] = 15000;

			_toolTypes[1] = ToolsType.bonefish;
			_toolTimeLimitA[1] = 20000;
			_toolTimeLimitB[1] = 30000;
			_toolStartTime[1] = 20000;

			_fishTypes = new FishType[11];
			_fishTypes[0] = ConstantsAnim.GAME_AVATAR_TYPES[Preference.getInt(ac,
					"nemo type index")];
			_fishTypes[1] = FishType.fish23;
			_fishTypes[2] = FishType.fish24;
			_fishTypes[3] = FishType.fish25;
			_fishTypes[4] = null;
			_fishTypes[5] = null;
			_fishTypes[6]=null;
			_fishTypes[7]=null;
			_fishTypes[8]=null;
			_fishTypes[9]=FishType.yuer;
			_fishTypes[10]=null;

			// Sixth background set, shared by levels 20 to 23.
			_backgResIds[0] = 58;
			_backgResIds[1] = 57;
			_backgResIds[2] = 0;
			_backgResIds[3] = 59;
			break;
		case 21:
			toolsNum = 2;

			_toolTypes = new ToolsType[toolsNum];
			_toolTimeLimitA = new float[toolsNum];
			_toolTimeLimitB = new float[toolsNum];
			_toolStartTime = new float[toolsNum];

			_toolTypes[0] = ToolsType.shell;
			_toolTimeLimitA[0] = 15000;
			_toolTimeLimitB[0] = 25000;
			_toolStartTime[0] = 10000;

			_toolTypes[1] = ToolsType.freeze;
			_toolTimeLimitA[1] = 20000;
			_toolTimeLimitB[1] = 30000;
			_toolStartTime[1] = 15000;

			_fishTypes = new FishType[14];
			_fishTypes[0] = ConstantsAnim.GAME_AVATAR_TYPES[Preference.getInt(ac,
					"nemo type index")];
			_fishTypes[1] = null;
			_fishTypes[2] = FishType.fish24;
			_fishTypes[3] = FishType.fish25;
			_fishTypes[4] = FishType.fish02;
			_fishTypes[5] = null;
			_fishTypes[6]=null;
			_fishTypes[7]=FishType.maxfish2;
			_maxfishTimeA=7000;
			_maxfishTimeB=14000;
			_fishTypes[8]=null;
			_fishTypes[9]=null;
			_fishTypes[10]=null;
			_fishTypes[11]=null;
			_fishTypes[12]=null;
			_fishTypes[13]=FishType.sleepfish;

			_backgResIds[0] = 58;
			_backgResIds[1] = 57;
			_backgResIds[2] = 0;
			_backgResIds[3] = 59;
			break;
		// Level 22 is the first to combine maxfish and yuer in one table, so it needs the 13-slot
		// layout.
		case 22:
			 this.tool_call_used = true;

			toolsNum = 2;

			_toolTypes = new ToolsType[toolsNum];
			_toolTimeLimitA = new float[toolsNum];
			_toolTimeLimitB = new float[toolsNum];
			_toolStartTime = new float[toolsNum];

			_toolTypes[0] = ToolsType.shell;
			_toolTimeLimitA[0] = 15000;
			_toolTimeLimitB[0] = 25000;
			_toolStartTime[0] = 15000;

			_toolTypes[1] = ToolsType.call;
			_toolTimeLimitA[1] = 20000;
			_toolTimeLimitB[1] = 30000;
			_toolStartTime[1] = 20000;

			_fishTypes = new FishType[13];
			_fishTypes[0] = ConstantsAnim.GAME_AVATAR_TYPES[Preference.getInt(ac,
					"nemo type index")];
			_fishTypes[1] = FishType.fish23;
			_fishTypes[2] = FishType.fish24;
			_fishTypes[3] = FishType.fish25;
			_fishTypes[4] = FishType.fish02;
			_fishTypes[5] = null;
			_fishTypes[6]=null;
			_fishTypes[7]=FishType.maxfish2;
			_maxfishTimeA=7000;
			_maxfishTimeB=14000;
			_fishTypes[8]=null;
			_fishTypes[9]=FishType.yuer;
			_fishTypes[10]=null;
			_fishTypes[11]=null;
			_fishTypes[12]=null;

			_backgResIds[0] = 58;
			_backgResIds[1] = 57;
			_backgResIds[2] = 0;
			_backgResIds[3] = 59;
			break;
		case 23:
			 this.tool_bonefish_used = true;

			toolsNum = 2;

			_toolTypes = new ToolsType[toolsNum];
			_toolTimeLimitA = new float[toolsNum];
			_toolTimeLimitB = new float[toolsNum];
			_toolStartTime = new float[toolsNum];

			_toolTypes[0] = ToolsType.shell;
			_toolTimeLimitA[0] = 15000;
			_toolTimeLimitB[0] = 25000;
			_toolStartTime[0] = 15000;

			_toolTypes[1] = ToolsType.bonefish;
			_toolTimeLimitA[1] = 20000;
			_toolTimeLimitB[1] = 30000;
			_toolStartTime[1] = 20000;

			_fishTypes = new FishType[14];
			_fishTypes[0] = ConstantsAnim.GAME_AVATAR_TYPES[Preference.getInt(ac,
					"nemo type index")];
			_fishTypes[1] = FishType.fish23;
			_fishTypes[2] = FishType.fish24;
			_fishTypes[3] = FishType.fish25;
			_fishTypes[4] = null;
			_fishTypes[5] = null;
			_fishTypes[6]=null;
			_fishTypes[7]=FishType.maxfish2;
			_fishTypes[8]=null;
			_maxfishTimeA=7000;
			_maxfishTimeB=14000;
			_fishTypes[9]=FishType.yuer;
			_fishTypes[10]=null;
			_fishTypes[11]=null;
			_fishTypes[12]=null;
			_fishTypes[13]=FishType.sleepfish;

			_backgResIds[0] = 58;
			_backgResIds[1] = 57;
			_backgResIds[2] = 0;
			_backgResIds[3] = 59;
			break;
		case 24:
			 this.tool_call_used = true;

			toolsNum = 2;

			_toolTypes = new ToolsType[toolsNum];
			_toolTimeLimitA = new float[toolsNum];
			_toolTimeLimitB = new float[toolsNum];
			_toolStartTime = new float[toolsNum];

			_toolTypes[0] = ToolsType.shell;
			_toolTimeLimitA[0] = 15000;
			_toolTimeLimitB[0] = 25000;
			_toolStartTime[0] = 15000;

			_toolTypes[1] = ToolsType.call;
			_toolTimeLimitA[1] = 20000;
			_toolTimeLimitB[1] = 30000;
			_toolStartTime[1] = 20000;

			_fishTypes = new FishType[11];
			_fishTypes[0] = ConstantsAnim.GAME_AVATAR_TYPES[Preference.getInt(ac,
					"nemo type index")];
			_fishTypes[1] = FishType.fish31;
			_fishTypes[2] = FishType.fish15;
			_fishTypes[3] = FishType.fish32;
			_fishTypes[4] = FishType.fish03;
			_fishTypes[5] = null;
			_fishTypes[6]=null;
			_fishTypes[7]=null;
			_fishTypes[8]=null;
			_fishTypes[9]=null;
			_fishTypes[10]=null;

			// Levels 24 to 35 are the only ones that fill background entry 2. Here entries 1, 2
			// and 3 are entry 0 minus 1, plus 2 and plus 1: 31, 30, 33 and 32. The same offsets
			// hold for the sets that start at 35 and at 39.
			_backgResIds[0] = 31;
			_backgResIds[1] = 30;
			_backgResIds[2] = 33;
			_backgResIds[3] = 32;
			break;
		case 25:
			toolsNum = 2;

			_toolTypes = new ToolsType[toolsNum];
			_toolTimeLimitA = new float[toolsNum];
			_toolTimeLimitB = new float[toolsNum];
			_toolStartTime = new float[toolsNum];

			_toolTypes[0] = ToolsType.shell;
			_toolTimeLimitA[0] = 15000;
			_toolTimeLimitB[0] = 25000;
			_toolStartTime[0] = 10000;

			_toolTypes[1] = ToolsType.freeze;
			_toolTimeLimitA[1] = 20000;
			_toolTimeLimitB[1] = 30000;
			_toolStartTime[1] = 15000;

			// Level 25 brings icefish, which always sits at slot 11, so the table needs at least
			// 12 slots. Every level from 25 to 35 has it, and initSpecialFish sets an icefish
			// count for exactly those levels.
			_fishTypes = new FishType[12];
			_fishTypes[0] = ConstantsAnim.GAME_AVATAR_TYPES[Preference.getInt(ac,
					"nemo type index")];
			_fishTypes[1] = FishType.fish31;
			_fishTypes[2] = FishType.fish15;
			_fishTypes[3] = FishType.fish32;
			_fishTypes[4] = FishType.fish03;
			_fishTypes[5] = null;

			_fishTypes[6]=null;
			_fishTypes[7]=null;
			_fishTypes[8]=null;
			_fishTypes[9]=null;
			_fishTypes[10]=null;			
			_fishTypes[11] = FishType.icefish;

			_backgResIds[0] = 31;
			_backgResIds[1] = 30;
			_backgResIds[2] = 33;
			_backgResIds[3] = 32;
			break;
		case 26:
			 this.tool_bonefish_used = true;

			toolsNum = 2;

			_toolTypes = new ToolsType[toolsNum];
			_toolTimeLimitA = new float[toolsNum];
			_toolTimeLimitB = new float[toolsNum];
			_toolStartTime = new float[toolsNum];

			_toolTypes[0] = ToolsType.shell;
			_toolTimeLimitA[0] = 15000;
			_toolTimeLimitB[0] = 25000;
			_toolStartTime[0] = 15000;

			_toolTypes[1] = ToolsType.bonefish;
			_toolTimeLimitA[1] = 20000;
			_toolTimeLimitB[1] = 30000;
			_toolStartTime[1] = 20000;

			_fishTypes = new FishType[14];
			_fishTypes[0] = ConstantsAnim.GAME_AVATAR_TYPES[Preference.getInt(ac,
					"nemo type index")];
			_fishTypes[1] = FishType.fish31;
			_fishTypes[2] = FishType.fish15;
			_fishTypes[3] = FishType.fish32;
			_fishTypes[4] = null;
			_fishTypes[5] = null;
			_fishTypes[6]=null;
			_fishTypes[7]=null;
			_fishTypes[8]=null;
			_fishTypes[9]=null;
			_fishTypes[10]=null;
			_fishTypes[11] = FishType.icefish;
			_fishTypes[12]=null;
			_fishTypes[13]=FishType.sleepfish;

			_backgResIds[0] = 31;
			_backgResIds[1] = 30;
			_backgResIds[2] = 33;
			_backgResIds[3] = 32;
			break;
		case 27:
			 this.tool_bonefish_used = true;

			toolsNum = 2;

			_toolTypes = new ToolsType[toolsNum];
			_toolTimeLimitA = new float[toolsNum];
			_toolTimeLimitB = new float[toolsNum];
			_toolStartTime = new float[toolsNum];

			_toolTypes[0] = ToolsType.shell;
			_toolTimeLimitA[0] = 15000;
			_toolTimeLimitB[0] = 25000;
			_toolStartTime[0] = 15000;

			_toolTypes[1] = ToolsType.bonefish;
			_toolTimeLimitA[1] = 20000;
			_toolTimeLimitB[1] = 30000;
			_toolStartTime[1] = 20000;

			_fishTypes = new FishType[13];
			_fishTypes[0] = ConstantsAnim.GAME_AVATAR_TYPES[Preference.getInt(ac,
					"nemo type index")];
			_fishTypes[1] = FishType.fish31;
			_fishTypes[2] = FishType.fish15;
			_fishTypes[3] = FishType.fish32;
			_fishTypes[4] = null;
			_fishTypes[5] = null;
			_fishTypes[6]=null;
			// maxfish3 is the slot-7 kind for levels 27 to 35.
			_fishTypes[7]=FishType.maxfish3;
			_maxfishTimeA=7000;
			_maxfishTimeB=14000;
			_fishTypes[8]=null;
			_fishTypes[9]=null;
			_fishTypes[10]=null;
			_fishTypes[11] = FishType.icefish;
			_fishTypes[12]=null;

			_backgResIds[0] = 31;
			_backgResIds[1] = 30;
			_backgResIds[2] = 33;
			_backgResIds[3] = 32;
			break;
		case 28:
			 this.tool_call_used = true;

			toolsNum = 2;

			_toolTypes = new ToolsType[toolsNum];
			_toolTimeLimitA = new float[toolsNum];
			_toolTimeLimitB = new float[toolsNum];
			_toolStartTime = new float[toolsNum];

			_toolTypes[0] = ToolsType.shell;
			_toolTimeLimitA[0] = 15000;
			_toolTimeLimitB[0] = 25000;
			_toolStartTime[0] = 15000;

			_toolTypes[1] = ToolsType.call;
			_toolTimeLimitA[1] = 20000;
			_toolTimeLimitB[1] = 30000;
			_toolStartTime[1] = 20000;


			_fishTypes = new FishType[12];
			_fishTypes[0] = ConstantsAnim.GAME_AVATAR_TYPES[Preference.getInt(ac,
					"nemo type index")];
			_fishTypes[1] = FishType.fish15;
			_fishTypes[2] = FishType.fish32;
			_fishTypes[3] = FishType.fish25;
			_fishTypes[4] = FishType.fish03;
			_fishTypes[5] = null;
			_fishTypes[6] = null;
			_fishTypes[7]=null;
			_fishTypes[8]=null;
			_fishTypes[9]=null;
			_fishTypes[10]=null;
			_fishTypes[11] = FishType.icefish;

			// Background set for levels 28 to 31.
			_backgResIds[0] = 35;
			_backgResIds[1] = 34;
			_backgResIds[2] = 37;
			_backgResIds[3] = 36;
			break;
		case 29:
			 this.tool_bonefish_used = true;

			toolsNum = 2;

			_toolTypes = new ToolsType[toolsNum];
			_toolTimeLimitA = new float[toolsNum];
			_toolTimeLimitB = new float[toolsNum];
			_toolStartTime = new float[toolsNum];

			_toolTypes[0] = ToolsType.shell;
			_toolTimeLimitA[0] = 15000;
			_toolTimeLimitB[0] = 25000;
			_toolStartTime[0] = 15000;

			_toolTypes[1] = ToolsType.bonefish;
			_toolTimeLimitA[1] = 20000;
			_toolTimeLimitB[1] = 30000;
			_toolStartTime[1] = 20000;

			_fishTypes = new FishType[12];
			_fishTypes[0] = ConstantsAnim.GAME_AVATAR_TYPES[Preference.getInt(ac,
					"nemo type index")];
			_fishTypes[1] = FishType.fish15;
			_fishTypes[2] = FishType.fish32;
			_fishTypes[3] = FishType.fish25;
			_fishTypes[4] = null;
			_fishTypes[5] = null;
			_fishTypes[6]=null;
			_fishTypes[7]=FishType.maxfish3;
			_maxfishTimeA=7000;
			_maxfishTimeB=14000;
			_fishTypes[8]=null;
			_fishTypes[9]=null;
			_fishTypes[10]=null;
			_fishTypes[11] = FishType.icefish;

			_backgResIds[0] = 35;
			_backgResIds[1] = 34;
			_backgResIds[2] = 37;
			_backgResIds[3] = 36;
			break;
		case 30:
			toolsNum = 2;

			_toolTypes = new ToolsType[toolsNum];
			_toolTimeLimitA = new float[toolsNum];
			_toolTimeLimitB = new float[toolsNum];
			_toolStartTime = new float[toolsNum];

			_toolTypes[0] = ToolsType.shell;
			_toolTimeLimitA[0] = 15000;
			_toolTimeLimitB[0] = 25000;
			_toolStartTime[0] = 10000;

			_toolTypes[1] = ToolsType.freeze;
			_toolTimeLimitA[1] = 20000;
			_toolTimeLimitB[1] = 30000;
			_toolStartTime[1] = 15000;

			_fishTypes = new FishType[14];

			_fishTypes[0] = ConstantsAnim.GAME_AVATAR_TYPES[Preference.getInt(ac,
					"nemo type index")];
			_fishTypes[1] = null;
			_fishTypes[2] = FishType.fish32;
			_fishTypes[3] = FishType.fish25;
			_fishTypes[4] = FishType.fish03;
			_fishTypes[5] = null;
			_fishTypes[6] = null;
			_fishTypes[7] = null;
			_fishTypes[8]=null;
			_fishTypes[9]=null;
			_fishTypes[10]=null;

			_fishTypes[11] = FishType.icefish;
			_fishTypes[12]=null;
			_fishTypes[13]=FishType.sleepfish;

			_backgResIds[0] = 35;
			_backgResIds[1] = 34;
			_backgResIds[2] = 37;
			_backgResIds[3] = 36;
			break;
		case 31:
			 this.tool_bonefish_used = true;

			toolsNum = 2;

			_toolTypes = new ToolsType[toolsNum];
			_toolTimeLimitA = new float[toolsNum];
			_toolTimeLimitB = new float[toolsNum];
			_toolStartTime = new float[toolsNum];

			_toolTypes[0] = ToolsType.shell;
			_toolTimeLimitA[0] = 15000;
			_toolTimeLimitB[0] = 25000;
			_toolStartTime[0] = 15000;

			_toolTypes[1] = ToolsType.bonefish;
			_toolTimeLimitA[1] = 20000;
			_toolTimeLimitB[1] = 30000;
			_toolStartTime[1] = 20000;

			_fishTypes = new FishType[13];

			_fishTypes[0] = ConstantsAnim.GAME_AVATAR_TYPES[Preference.getInt(ac,
					"nemo type index")];
			_fishTypes[1] = FishType.fish15;
			_fishTypes[2] = FishType.fish32;
			_fishTypes[3] = FishType.fish25;
			_fishTypes[4] = null;
			_fishTypes[5] = null;
			_fishTypes[6] = null;
			_fishTypes[7]=FishType.maxfish3;
			_maxfishTimeA=7000;
			_maxfishTimeB=14000;
			_fishTypes[8]=null;
			_fishTypes[9]=null;
			_fishTypes[10]=null;

			_fishTypes[11] = FishType.icefish;
			_fishTypes[12]=null;

			_backgResIds[0] = 35;
			_backgResIds[1] = 34;
			_backgResIds[2] = 37;
			_backgResIds[3] = 36;
			break;
		case 32:
			 this.tool_bonefish_used = true;

			toolsNum = 2;

			_toolTypes = new ToolsType[toolsNum];
			_toolTimeLimitA = new float[toolsNum];
			_toolTimeLimitB = new float[toolsNum];
			_toolStartTime = new float[toolsNum];

			_toolTypes[0] = ToolsType.shell;
			_toolTimeLimitA[0] = 15000;
			_toolTimeLimitB[0] = 25000;
			_toolStartTime[0] = 15000;

			_toolTypes[1] = ToolsType.bonefish;
			_toolTimeLimitA[1] = 20000;
			_toolTimeLimitB[1] = 30000;
			_toolStartTime[1] = 20000;

			_fishTypes = new FishType[13];
			_fishTypes[0] = ConstantsAnim.GAME_AVATAR_TYPES[Preference.getInt(ac,
					"nemo type index")];
			_fishTypes[1] = FishType.fish32;
			_fishTypes[2] = FishType.fish25;
			_fishTypes[3] = FishType.fish33;
			_fishTypes[4] = null;
			_fishTypes[5] = null;
			_fishTypes[6]=null;
			_fishTypes[7]=null;
			_fishTypes[8]=null;
			_fishTypes[9]=null;
			_fishTypes[10]=null;
			_fishTypes[11] = FishType.icefish;
			_fishTypes[12]=null;

			// Background set for levels 32 to 35.
			_backgResIds[0] = 39;
			_backgResIds[1] = 38;
			_backgResIds[2] = 41;
			_backgResIds[3] = 40;
			break;
		case 33:
			 this.tool_call_used = true;

			toolsNum = 2;

			_toolTypes = new ToolsType[toolsNum];
			_toolTimeLimitA = new float[toolsNum];
			_toolTimeLimitB = new float[toolsNum];
			_toolStartTime = new float[toolsNum];

			_toolTypes[0] = ToolsType.shell;
			_toolTimeLimitA[0] = 15000;
			_toolTimeLimitB[0] = 25000;
			_toolStartTime[0] = 15000;

			_toolTypes[1] = ToolsType.call;
			_toolTimeLimitA[1] = 20000;
			_toolTimeLimitB[1] = 30000;
			_toolStartTime[1] = 20000;

			_fishTypes = new FishType[14];
			_fishTypes[0] = ConstantsAnim.GAME_AVATAR_TYPES[Preference.getInt(ac,
					"nemo type index")];
			_fishTypes[1] = FishType.fish32;
			_fishTypes[2] = FishType.fish25;
			_fishTypes[3] = FishType.fish33;
			_fishTypes[4] = FishType.fish03;
			_fishTypes[5] = null;
			_fishTypes[6]=null;
			_fishTypes[7]=null;
			_fishTypes[8]=null;
			_fishTypes[9]=null;
			_fishTypes[10]=null;
			_fishTypes[11] = FishType.icefish;
			_fishTypes[12]=null;
			_fishTypes[13]=FishType.sleepfish;

			_backgResIds[0] = 39;
			_backgResIds[1] = 38;
			_backgResIds[2] = 41;
			_backgResIds[3] = 40;
			break;
		case 34:
			toolsNum = 2;

			_toolTypes = new ToolsType[toolsNum];
			_toolTimeLimitA = new float[toolsNum];
			_toolTimeLimitB = new float[toolsNum];
			_toolStartTime = new float[toolsNum];

			_toolTypes[0] = ToolsType.shell;
			_toolTimeLimitA[0] = 15000;
			_toolTimeLimitB[0] = 25000;
			_toolStartTime[0] = 10000;

			_toolTypes[1] = ToolsType.freeze;
			_toolTimeLimitA[1] = 20000;
			_toolTimeLimitB[1] = 30000;
			_toolStartTime[1] = 15000;

			_fishTypes = new FishType[13];
			_fishTypes[0] = ConstantsAnim.GAME_AVATAR_TYPES[Preference.getInt(ac,
					"nemo type index")];
			_fishTypes[1] = null;
			_fishTypes[2] = FishType.fish25;
			_fishTypes[3] = FishType.fish33;
			_fishTypes[4] = FishType.fish03;
			_fishTypes[5] = null;
			_fishTypes[6]=null;
			_fishTypes[7] = FishType.maxfish3;
			// Levels 34 and 35 cut the maxfish timing to 6000/12000.
			_maxfishTimeA=6000;
			_maxfishTimeB=12000;
			_fishTypes[8]=null;
			_fishTypes[9]=null;
			_fishTypes[10]=null;
			_fishTypes[11] = FishType.icefish;
			_fishTypes[12]=null;
			
			_backgResIds[0] = 39;
			_backgResIds[1] = 38;
			_backgResIds[2] = 41;
			_backgResIds[3] = 40;
			break;
		case 35:
			 this.tool_bonefish_used = true;

			toolsNum = 2;

			_toolTypes = new ToolsType[toolsNum];
			_toolTimeLimitA = new float[toolsNum];
			_toolTimeLimitB = new float[toolsNum];
			_toolStartTime = new float[toolsNum];

			_toolTypes[0] = ToolsType.shell;
			_toolTimeLimitA[0] = 15000;
			_toolTimeLimitB[0] = 25000;
			_toolStartTime[0] = 15000;

			_toolTypes[1] = ToolsType.bonefish;
			_toolTimeLimitA[1] = 20000;
			_toolTimeLimitB[1] = 30000;
			_toolStartTime[1] = 20000;

			_fishTypes = new FishType[14];
			_fishTypes[0] = ConstantsAnim.GAME_AVATAR_TYPES[Preference.getInt(ac,
					"nemo type index")];
			_fishTypes[1] = FishType.fish32;
			_fishTypes[2] = FishType.fish25;
			_fishTypes[3] = FishType.fish33;
			_fishTypes[4] = null;
			_fishTypes[5] = null;
			_fishTypes[6]=null;
			_fishTypes[7] = FishType.maxfish3;
			_maxfishTimeA=6000;
			_maxfishTimeB=12000;
			_fishTypes[8]=null;
			_fishTypes[9]=null;
			_fishTypes[10]=null;
			_fishTypes[11] = FishType.icefish;
			_fishTypes[12]=null;
			_fishTypes[13]=FishType.sleepfish;

			_backgResIds[0] = 39;
			_backgResIds[1] = 38;
			_backgResIds[2] = 41;
			_backgResIds[3] = 40;
			break;
		case 36:
			 this.tool_call_used = true;

			toolsNum = 2;

			_toolTypes = new ToolsType[toolsNum];
			_toolTimeLimitA = new float[toolsNum];
			_toolTimeLimitB = new float[toolsNum];
			_toolStartTime = new float[toolsNum];

			_toolTypes[0] = ToolsType.shell;
			_toolTimeLimitA[0] = 15000;
			_toolTimeLimitB[0] = 25000;
			_toolStartTime[0] = 15000;

			_toolTypes[1] = ToolsType.call;
			_toolTimeLimitA[1] = 20000;
			_toolTimeLimitB[1] = 30000;
			_toolStartTime[1] = 20000;


			_fishTypes = new FishType[11];
			_fishTypes[0] = ConstantsAnim.GAME_AVATAR_TYPES[Preference.getInt(ac,
					"nemo type index")];
			_fishTypes[1] = FishType.fish41;
			_fishTypes[2] = FishType.fish42;
			_fishTypes[3] = FishType.fish43;
			_fishTypes[4] = FishType.fish04;
			_fishTypes[5] = null;
			_fishTypes[6]=null;
			_fishTypes[7]=null;
			_fishTypes[8]=null;
			_fishTypes[9]=null;
			// relang always sits at slot 10, the last index of an 11-slot table. Levels 36 to 47
			// all carry it, and initSpecialFish gives each of them a relang count.
			_fishTypes[10] = FishType.relang;

			// From level 36 the background entry 2 goes back to 0; this set covers levels 36 to
			// 39.
			_backgResIds[0] = 22;
			_backgResIds[1] = 21;
			_backgResIds[2] = 0;
			_backgResIds[3] = 23;
			break;
		case 37:
			toolsNum = 2;

			_toolTypes = new ToolsType[toolsNum];
			_toolTimeLimitA = new float[toolsNum];
			_toolTimeLimitB = new float[toolsNum];
			_toolStartTime = new float[toolsNum];

			_toolTypes[0] = ToolsType.shell;
			_toolTimeLimitA[0] = 15000;
			_toolTimeLimitB[0] = 25000;
			_toolStartTime[0] = 10000;

			_toolTypes[1] = ToolsType.freeze;
			_toolTimeLimitA[1] = 20000;
			_toolTimeLimitB[1] = 30000;
			_toolStartTime[1] = 15000;

			_fishTypes = new FishType[11];
			_fishTypes[0] = ConstantsAnim.GAME_AVATAR_TYPES[Preference.getInt(ac,
					"nemo type index")];
			_fishTypes[1] = null;
			_fishTypes[2] = FishType.fish42;
			_fishTypes[3] = FishType.fish43;
			_fishTypes[4] = FishType.fish04;
			_fishTypes[5] = null;
			_fishTypes[6]=null;
			_fishTypes[7]=null;
			_fishTypes[8]=null;
			_fishTypes[9]=null;
			_fishTypes[10] = FishType.relang;

			_backgResIds[0] = 22;
			_backgResIds[1] = 21;
			_backgResIds[2] = 0;
			_backgResIds[3] = 23;
			break;
		case 38:
			 this.tool_bonefish_used = true;

			toolsNum = 2;

			_toolTypes = new ToolsType[toolsNum];
			_toolTimeLimitA = new float[toolsNum];
			_toolTimeLimitB = new float[toolsNum];
			_toolStartTime = new float[toolsNum];

			_toolTypes[0] = ToolsType.shell;
			_toolTimeLimitA[0] = 15000;
			_toolTimeLimitB[0] = 25000;
			_toolStartTime[0] = 15000;

			_toolTypes[1] = ToolsType.bonefish;
			_toolTimeLimitA[1] = 20000;
			_toolTimeLimitB[1] = 30000;
			_toolStartTime[1] = 20000;


			_fishTypes = new FishType[14];
			_fishTypes[0] = ConstantsAnim.GAME_AVATAR_TYPES[Preference.getInt(ac,
					"nemo type index")];
			_fishTypes[1] = FishType.fish41;
			_fishTypes[2] = FishType.fish42;
			_fishTypes[3] = FishType.fish43;
			_fishTypes[4] = null;
			_fishTypes[5] = null;
			_fishTypes[6]=null;
			_fishTypes[7]=null;
			_fishTypes[8]=null;
			_fishTypes[9]=null;
			_fishTypes[10] = FishType.relang;
			_fishTypes[11]=null;
			_fishTypes[12]=null;
			_fishTypes[13]=FishType.sleepfish;

			_backgResIds[0] = 22;
			_backgResIds[1] = 21;
			_backgResIds[2] = 0;
			_backgResIds[3] = 23;
			break;
		case 39:
			 this.tool_bonefish_used = true;

			toolsNum = 2;

			_toolTypes = new ToolsType[toolsNum];
			_toolTimeLimitA = new float[toolsNum];
			_toolTimeLimitB = new float[toolsNum];
			_toolStartTime = new float[toolsNum];

			_toolTypes[0] = ToolsType.shell;
			_toolTimeLimitA[0] = 15000;
			_toolTimeLimitB[0] = 25000;
			_toolStartTime[0] = 15000;

			_toolTypes[1] = ToolsType.bonefish;
			_toolTimeLimitA[1] = 20000;
			_toolTimeLimitB[1] = 30000;
			_toolStartTime[1] = 20000;

			_fishTypes = new FishType[13];
			_fishTypes[0] = ConstantsAnim.GAME_AVATAR_TYPES[Preference.getInt(ac,
					"nemo type index")];
			_fishTypes[1] = FishType.fish41;
			_fishTypes[2] = FishType.fish42;
			_fishTypes[3] = FishType.fish43;
			_fishTypes[4] = FishType.fish04;
			_fishTypes[5] = null;
			_fishTypes[6]=null;
			// maxfish4 is the slot-7 kind for the maxfish levels from 39 to 47.
			_fishTypes[7]=FishType.maxfish4;
			_maxfishTimeA=7000;
			_maxfishTimeB=14000;
			_fishTypes[8]=null;
			_fishTypes[9]=null;
			_fishTypes[10] = FishType.relang;
			_fishTypes[11]=null;
			_fishTypes[12]=null;

			_backgResIds[0] = 22;
			_backgResIds[1] = 21;
			_backgResIds[2] = 0;
			_backgResIds[3] = 23;
			break;
		case 40:
			 this.tool_call_used = true;

			toolsNum = 2;

			_toolTypes = new ToolsType[toolsNum];
			_toolTimeLimitA = new float[toolsNum];
			_toolTimeLimitB = new float[toolsNum];
			_toolStartTime = new float[toolsNum];

			_toolTypes[0] = ToolsType.shell;
			_toolTimeLimitA[0] = 15000;
			_toolTimeLimitB[0] = 25000;
			_toolStartTime[0] = 15000;

			_toolTypes[1] = ToolsType.call;
			_toolTimeLimitA[1] = 20000;
			_toolTimeLimitB[1] = 30000;
			_toolStartTime[1] = 20000;


			_fishTypes = new FishType[11];
			_fishTypes[0] = ConstantsAnim.GAME_AVATAR_TYPES[Preference.getInt(ac,
					"nemo type index")];
			_fishTypes[1] = FishType.fish42;
			_fishTypes[2] = FishType.fish43;
			_fishTypes[3] = FishType.fish44;
			_fishTypes[4] = FishType.fish04;
			// Level 40 brings dianman back in slot 5 alongside relang, and initSpecialFish
			// configures both for this level.
			_fishTypes[5] = FishType.dianman;
			_fishTypes[6]=null;
			_fishTypes[7]=null;
			_fishTypes[8]=null;
			_fishTypes[9]=null;
			_fishTypes[10] = FishType.relang;

			// Background set for levels 40 to 43.
			_backgResIds[0] = 25;
			_backgResIds[1] = 24;
			_backgResIds[2] = 0;
			_backgResIds[3] = 26;
			break;
		case 41:
			 this.tool_bonefish_used = true;

			toolsNum = 2;

			_toolTypes = new ToolsType[toolsNum];
			_toolTimeLimitA = new float[toolsNum];
			_toolTimeLimitB = new float[toolsNum];
			_toolStartTime = new float[toolsNum];

			_toolTypes[0] = ToolsType.shell;
			_toolTimeLimitA[0] = 15000;
			_toolTimeLimitB[0] = 25000;
			_toolStartTime[0] = 15000;

			_toolTypes[1] = ToolsType.bonefish;
			_toolTimeLimitA[1] = 20000;
			_toolTimeLimitB[1] = 30000;
			_toolStartTime[1] = 20000;

			_fishTypes = new FishType[14];
			_fishTypes[0] = ConstantsAnim.GAME_AVATAR_TYPES[Preference.getInt(ac,
					"nemo type index")];
			_fishTypes[1] = FishType.fish42;
			_fishTypes[2] = FishType.fish43;
			_fishTypes[3] = FishType.fish44;
			_fishTypes[4] = FishType.fish04;
			_fishTypes[5] = FishType.dianman;
			_fishTypes[6]=null;
			_fishTypes[7]=null;
			_fishTypes[8]=null;
			_fishTypes[9]=null;
			_fishTypes[10] = FishType.relang;
			_fishTypes[11]=null;
			_fishTypes[12]=null;
			_fishTypes[13]=FishType.sleepfish;

			_backgResIds[0] = 25;
			_backgResIds[1] = 24;
			_backgResIds[2] = 0;
			_backgResIds[3] = 26;
			break;
		case 42:
			 this.tool_bonefish_used = true;

			toolsNum = 2;

			_toolTypes = new ToolsType[toolsNum];
			_toolTimeLimitA = new float[toolsNum];
			_toolTimeLimitB = new float[toolsNum];
			_toolStartTime = new float[toolsNum];

			_toolTypes[0] = ToolsType.shell;
			_toolTimeLimitA[0] = 15000;
			_toolTimeLimitB[0] = 25000;
			_toolStartTime[0] = 15000;

			_toolTypes[1] = ToolsType.bonefish;
			_toolTimeLimitA[1] = 20000;
			_toolTimeLimitB[1] = 30000;
			_toolStartTime[1] = 20000;


			_fishTypes = new FishType[11];
			_fishTypes[0] = ConstantsAnim.GAME_AVATAR_TYPES[Preference.getInt(ac,
					"nemo type index")];
			_fishTypes[1] = FishType.fish42;
			_fishTypes[2] = FishType.fish43;
			_fishTypes[3] = FishType.fish44;
			_fishTypes[4] = null;
			_fishTypes[5] = FishType.dianman;
			_fishTypes[6]=null;
			_fishTypes[7]=FishType.maxfish4;
			_maxfishTimeA=6000;
			_maxfishTimeB=12000;
			_fishTypes[8]=null;
			_fishTypes[9]=FishType.yuer;
			_fishTypes[10] = FishType.relang;

			_backgResIds[0] = 25;
			_backgResIds[1] = 24;
			_backgResIds[2] = 0;
			_backgResIds[3] = 26;
			break;
		case 43:
			toolsNum = 2;

			_toolTypes = new ToolsType[toolsNum];
			_toolTimeLimitA = new float[toolsNum];
			_toolTimeLimitB = new float[toolsNum];
			_toolStartTime = new float[toolsNum];

			_toolTypes[0] = ToolsType.shell;
			_toolTimeLimitA[0] = 15000;
			_toolTimeLimitB[0] = 25000;
			_toolStartTime[0] = 10000;

			_toolTypes[1] = ToolsType.freeze;
			_toolTimeLimitA[1] = 20000;
			_toolTimeLimitB[1] = 30000;
			_toolStartTime[1] = 15000;

			_fishTypes = new FishType[11];
			_fishTypes[0] = ConstantsAnim.GAME_AVATAR_TYPES[Preference.getInt(ac,
					"nemo type index")];
			_fishTypes[1] = null;
			_fishTypes[2] = FishType.fish43;
			_fishTypes[3] = FishType.fish44;
			_fishTypes[4] = FishType.fish04;
			_fishTypes[5] = FishType.dianman;
			_fishTypes[6]=null;
			_fishTypes[7]=FishType.maxfish4;
			_maxfishTimeA=6000;
			_maxfishTimeB=12000;
			_fishTypes[8]=null;
			_fishTypes[9]=FishType.yuer;
			_fishTypes[10] = FishType.relang;

			_backgResIds[0] = 25;
			_backgResIds[1] = 24;
			_backgResIds[2] = 0;
			_backgResIds[3] = 26;
			break;
		case 44:
			 this.tool_bonefish_used = true;

			toolsNum = 2;

			_toolTypes = new ToolsType[toolsNum];
			_toolTimeLimitA = new float[toolsNum];
			_toolTimeLimitB = new float[toolsNum];
			_toolStartTime = new float[toolsNum];

			_toolTypes[0] = ToolsType.shell;
			_toolTimeLimitA[0] = 15000;
			_toolTimeLimitB[0] = 25000;
			_toolStartTime[0] = 15000;

			_toolTypes[1] = ToolsType.bonefish;
			_toolTimeLimitA[1] = 20000;
			_toolTimeLimitB[1] = 30000;
			_toolStartTime[1] = 20000;


			_fishTypes = new FishType[11];
			_fishTypes[0] = ConstantsAnim.GAME_AVATAR_TYPES[Preference.getInt(ac,
					"nemo type index")];
			_fishTypes[1] = FishType.fish43;
			_fishTypes[2] = FishType.fish44;
			// From level 44 bossfish fills slot 3 as the third ordinary kind.
			_fishTypes[3] = FishType.bossfish;
			_fishTypes[4] = null;
			_fishTypes[5] = null;
			_fishTypes[6]=null;
			_fishTypes[7]=null;
			_fishTypes[8]=null;
			_fishTypes[9]=FishType.yuer;
			_fishTypes[10] = FishType.relang;

			// Last background set, shared by levels 44 to 47.
			_backgResIds[0] = 28;
			_backgResIds[1] = 27;
			_backgResIds[2] = 0;
			_backgResIds[3] = 29;
			break;
		case 45:
			 this.tool_call_used = true;

			toolsNum = 2;

			_toolTypes = new ToolsType[toolsNum];
			_toolTimeLimitA = new float[toolsNum];
			_toolTimeLimitB = new float[toolsNum];
			_toolStartTime = new float[toolsNum];

			_toolTypes[0] = ToolsType.shell;
			_toolTimeLimitA[0] = 15000;
			_toolTimeLimitB[0] = 25000;
			_toolStartTime[0] = 15000;

			_toolTypes[1] = ToolsType.call;
			_toolTimeLimitA[1] = 20000;
			_toolTimeLimitB[1] = 30000;
			_toolStartTime[1] = 20000;

			_fishTypes = new FishType[14];
			_fishTypes[0] = ConstantsAnim.GAME_AVATAR_TYPES[Preference.getInt(ac,
					"nemo type index")];
			_fishTypes[1] = FishType.fish43;
			_fishTypes[2] = FishType.fish44;
			_fishTypes[3] = FishType.bossfish;
			_fishTypes[4] = FishType.fish04;
			_fishTypes[5] = null;
			_fishTypes[6]=null;
			_fishTypes[7]=null;
			_fishTypes[8]=null;
			_fishTypes[9]=FishType.yuer;
			_fishTypes[10] = FishType.relang;
			_fishTypes[11]=null;
			_fishTypes[12]=null;
			_fishTypes[13]=FishType.sleepfish;

			_backgResIds[0] = 28;
			_backgResIds[1] = 27;
			_backgResIds[2] = 0;
			_backgResIds[3] = 29;
			break;
		case 46:
			toolsNum = 2;

			_toolTypes = new ToolsType[toolsNum];
			_toolTimeLimitA = new float[toolsNum];
			_toolTimeLimitB = new float[toolsNum];
			_toolStartTime = new float[toolsNum];

			_toolTypes[0] = ToolsType.shell;
			_toolTimeLimitA[0] = 15000;
			_toolTimeLimitB[0] = 25000;
			_toolStartTime[0] = 10000;

			_toolTypes[1] = ToolsType.freeze;
			_toolTimeLimitA[1] = 20000;
			_toolTimeLimitB[1] = 30000;
			_toolStartTime[1] = 15000;

			_fishTypes = new FishType[13];

			_fishTypes[0] = ConstantsAnim.GAME_AVATAR_TYPES[Preference.getInt(ac,
					"nemo type index")];
			_fishTypes[1] = null;
			_fishTypes[2] = FishType.fish44;
			_fishTypes[3] = FishType.bossfish;
			_fishTypes[4] = FishType.fish04;
			_fishTypes[5] = null;
			_fishTypes[6] = null;
			_fishTypes[7] = FishType.maxfish4;
			// Levels 46 and 47 use the shortest maxfish timing, 4000/10000.
			_maxfishTimeA=4000;
			_maxfishTimeB=10000;
			_fishTypes[8]=null;
			_fishTypes[9]=FishType.yuer;
			_fishTypes[10] = FishType.relang;
			_fishTypes[11]=null;
			_fishTypes[12]=null;

			_backgResIds[0] = 28;
			_backgResIds[1] = 27;
			_backgResIds[2] = 0;
			_backgResIds[3] = 29;
			break;
		case 47:
			 this.tool_bonefish_used = true;

			toolsNum = 2;

			_toolTypes = new ToolsType[toolsNum];
			_toolTimeLimitA = new float[toolsNum];
			_toolTimeLimitB = new float[toolsNum];
			_toolStartTime = new float[toolsNum];

			_toolTypes[0] = ToolsType.shell;
			_toolTimeLimitA[0] = 15000;
			_toolTimeLimitB[0] = 25000;
			_toolStartTime[0] = 15000;

			_toolTypes[1] = ToolsType.bonefish;
			_toolTimeLimitA[1] = 20000;
			_toolTimeLimitB[1] = 30000;
			_toolStartTime[1] = 20000;

			_fishTypes = new FishType[11];
			_fishTypes[0] = ConstantsAnim.GAME_AVATAR_TYPES[Preference.getInt(ac,
					"nemo type index")];
			_fishTypes[1] = FishType.fish43;
			_fishTypes[2] = FishType.fish44;
			_fishTypes[3] = FishType.bossfish;
			_fishTypes[4] =null;
			_fishTypes[5] = null;
			_fishTypes[6]=null;
			_fishTypes[7]=FishType.maxfish4;
			_maxfishTimeA=4000;
			_maxfishTimeB=10000;
			_fishTypes[8]=null;
			_fishTypes[9]=FishType.yuer;
			_fishTypes[10] = FishType.relang;

			_backgResIds[0] = 28;
			_backgResIds[1] = 27;
			_backgResIds[2] = 0;
			_backgResIds[3] = 29;
			break;
		// Any other level changes nothing beyond the resets made before the switch.
		default:
			break;

		}
	}

	/**
	 * Builds the grouped-fish and special-fish managers for one level. A new SpecialFishMng is
	 * made on every call, but a GroupFishMng is made only in cases that set a group count, so what
	 * the getters return depends on which cases have run on this instance. For dianman, icefish,
	 * relang and sleepfish, the levels configured here are exactly those whose _fishTypes from
	 * init contain that type. Changing a level's special fish therefore means editing both
	 * methods.
	 */
	public void initSpecialFish(int missionLevel, Game game, GLTextures textures) {
		// Replaced before the switch so that no setting from an earlier level carries into this
		// level's special-fish manager.
		_specialFishMng = new SpecialFishMng(game, textures);
		// Cases 0 to 47 match init's levels. Levels 0, 1, 6, 8 and 14 and the default branch set
		// up nothing beyond the fresh special-fish manager.
		switch (missionLevel) {
		case 0:
			break;
		case 1:
			break;
		case 2:
			// Group setup follows one pattern. The static GroupFishMng.GROUP_FISH_NUM is written
			// before the manager is constructed. In every case it equals the first entry of the
			// three-entry array passed to initNumByNemolevel, and that entry is also the largest,
			// as with 3 and {3, 2, 1}. Keep the two in step when changing a level.
			GroupFishMng.GROUP_FISH_NUM = 3;
			_groupFishMng = new GroupFishMng(game, textures);
			int[] groupNums2 = { 3, 2, 1 };
			_groupFishMng.initNumByNemolevel(groupNums2);
			break;

		case 3:
			GroupFishMng.GROUP_FISH_NUM = 6;
			_groupFishMng = new GroupFishMng(game, textures);
			int[] groupNums3 = { 6, 4, 2 };
			_groupFishMng.initNumByNemolevel(groupNums3);
			break;
		case 4:
			// Levels 4, 9, 12, 17, 22, 24, 33, 36, 40 and 45 still build a group manager, but with
			// a count of 0 and {0, 0, 0}. This replaces any manager left by an earlier level
			// instead of keeping it.
			GroupFishMng.GROUP_FISH_NUM = 0;
			_groupFishMng = new GroupFishMng(game, textures);
			int[] groupNums4 = { 0, 0, 0 };
			_groupFishMng.initNumByNemolevel(groupNums4);
			break;
		case 5:

			GroupFishMng.GROUP_FISH_NUM = 6;
			_groupFishMng = new GroupFishMng(game, textures);
			int[] groupNums5 = { 6, 4, 2 };
			_groupFishMng.initNumByNemolevel(groupNums5);
			break;
		case 6:
			break;
		case 7:
			GroupFishMng.GROUP_FISH_NUM = 3;
			_groupFishMng = new GroupFishMng(game, textures);
			int[] groupNums7 = { 3, 2, 1 };
			_groupFishMng.initNumByNemolevel(groupNums7);
			break;
		case 8:
			break;
		case 9:
			GroupFishMng.GROUP_FISH_NUM = 0;
			_groupFishMng = new GroupFishMng(game, textures);
			int[] groupNums9 = { 0, 0, 0 };
			_groupFishMng.initNumByNemolevel(groupNums9);

			int[] dianmanNums9 = { 1, 1, 1 };
			// setSpecialFish takes three counts and a fish type. Every call in this method passes
			// three equal counts, here 1 dianman.
			_specialFishMng.setSpecialFish(dianmanNums9, FishType.dianman);
			break;
		case 10:
			GroupFishMng.GROUP_FISH_NUM = 6;
			_groupFishMng = new GroupFishMng(game, textures);
			int[] groupNums10 = { 6, 4, 2 };
			_groupFishMng.initNumByNemolevel(groupNums10);

			int[] dianmanNums10 = { 2, 2, 2 };
			_specialFishMng.setSpecialFish(dianmanNums10, FishType.dianman);
			break;
		// Level 11 only sets dianman, so _groupFishMng keeps whatever an earlier call on this
		// instance left, or null.
		case 11:
			int[] dianmanNums11 = { 1, 1, 1 };
			_specialFishMng.setSpecialFish(dianmanNums11, FishType.dianman);
			break;
		case 12:
			GroupFishMng.GROUP_FISH_NUM = 0;
			_groupFishMng = new GroupFishMng(game, textures);
			int[] groupNums12 = { 0, 0, 0 };
			_groupFishMng.initNumByNemolevel(groupNums12);
			break;
		case 13:
			GroupFishMng.GROUP_FISH_NUM = 6;
			_groupFishMng = new GroupFishMng(game, textures);
			int[] groupNums13 = { 6, 4, 2 };
			_groupFishMng.initNumByNemolevel(groupNums13);
			break;
		case 14:
			break;
		case 15:
			GroupFishMng.GROUP_FISH_NUM = 3;
			_groupFishMng = new GroupFishMng(game, textures);
			// Level 15 is the only group array whose last two entries are equal, {3, 2, 2}; all
			// the others strictly decrease or stay constant.
			int[] groupNums15 = { 3, 2, 2 };
			_groupFishMng.initNumByNemolevel(groupNums15);

			// Every sleepfish level passes the same value, 1000, to setSleepFishPara.
			_specialFishMng.setSleepFishPara(1000);
			break;
		case 16:
			_specialFishMng.setSleepFishPara(1000);
			break;
		case 17:
			GroupFishMng.GROUP_FISH_NUM = 0;
			_groupFishMng = new GroupFishMng(game, textures);
			int[] groupNums17 = { 0, 0, 0 };
			_groupFishMng.initNumByNemolevel(groupNums17);
			// setYuerPara takes three values. The sets used are 15000/20000/30000 for levels 17
			// and 18, 10000/20000/30000 for 19, 20, 45 and 46, 15000/15000/25000 for 22 and 23,
			// and 10000/15000/25000 for 47.
			_specialFishMng.setYuerPara(15000, 20000, 30000);
			break;
		case 18:
			_specialFishMng.setYuerPara(15000, 20000, 30000);
			break;
		case 19:
			// Levels 19 and 21 use the largest group count, 8, with {8, 6, 4}.
			GroupFishMng.GROUP_FISH_NUM = 8;
			_groupFishMng = new GroupFishMng(game, textures);
			int[] groupNums19 = { 8, 6, 4 };
			_groupFishMng.initNumByNemolevel(groupNums19);

			_specialFishMng.setSleepFishPara(1000);
			_specialFishMng.setYuerPara(10000, 20000, 30000);
			break;
		case 20:
			_specialFishMng.setYuerPara(10000, 20000, 30000);
			break;
		case 21:
			GroupFishMng.GROUP_FISH_NUM = 8;
			_groupFishMng = new GroupFishMng(game, textures);
			int[] groupNums21 = { 8, 6, 4 };
			_groupFishMng.initNumByNemolevel(groupNums21);

			_specialFishMng.setSleepFishPara(1000);
			break;
		case 22:
			GroupFishMng.GROUP_FISH_NUM = 0;
			_groupFishMng = new GroupFishMng(game, textures);
			int[] groupNums22 = { 0, 0, 0 };
			_groupFishMng.initNumByNemolevel(groupNums22);

			_specialFishMng.setYuerPara(15000, 15000, 25000);
			break;
		case 23:
			_specialFishMng.setYuerPara(15000, 15000, 25000);
			_specialFishMng.setSleepFishPara(1000);
			break;
		case 24:
			GroupFishMng.GROUP_FISH_NUM = 0;
			_groupFishMng = new GroupFishMng(game, textures);
			int[] groupNums24 = { 0, 0, 0 };
			_groupFishMng.initNumByNemolevel(groupNums24);
			break;
		case 25:
			GroupFishMng.GROUP_FISH_NUM = 3;
			_groupFishMng = new GroupFishMng(game, textures);
			int[] groupNums25 = { 3, 2, 1 };
			_groupFishMng.initNumByNemolevel(groupNums25);

			// Icefish counts grow with the level: 1 for levels 25 to 27, 2 for 28 to 32 and 34,
			// and 3 for 33 and 35.
			int[] icefishNums25 = { 1, 1, 1 };
			_specialFishMng.setSpecialFish(icefishNums25, FishType.icefish);
			break;
		case 26:
			int[] icefishNums26 = { 1, 1, 1 };
			_specialFishMng.setSpecialFish(icefishNums26, FishType.icefish);
			_specialFishMng.setSleepFishPara(1000);
			break;
		case 27:
			int[] icefishNums27 = { 1, 1, 1 };
			_specialFishMng.setSpecialFish(icefishNums27, FishType.icefish);
			break;
		case 28:
			// Level 28 uses a flat group array, {2, 2, 2}, which matches GROUP_FISH_NUM set to 2.
			GroupFishMng.GROUP_FISH_NUM = 2;
			_groupFishMng = new GroupFishMng(game, textures);
			int[] groupNums28 = { 2, 2, 2 };
			_groupFishMng.initNumByNemolevel(groupNums28);

			int[] icefishNums28 = { 2, 2, 2 };
			_specialFishMng.setSpecialFish(icefishNums28, FishType.icefish);
			break;
		case 29:
			int[] icefishNums29 = { 2, 2, 2 };
			_specialFishMng.setSpecialFish(icefishNums29, FishType.icefish);
			break;
		case 30:
			GroupFishMng.GROUP_FISH_NUM = 6;
			_groupFishMng = new GroupFishMng(game, textures);
			int[] groupNums30 = { 6, 4, 2 };
			_groupFishMng.initNumByNemolevel(groupNums30);

			_specialFishMng.setSleepFishPara(1000);

			int[] icefishNums30 = { 2, 2, 2 };
			_specialFishMng.setSpecialFish(icefishNums30, FishType.icefish);
			break;
		case 31:
			int[] icefishNums31 = { 2, 2, 2 };
			_specialFishMng.setSpecialFish(icefishNums31, FishType.icefish);
			break;
		case 32:
			int[] icefishNums32 = { 2, 2, 2 };
			_specialFishMng.setSpecialFish(icefishNums32, FishType.icefish);
			break;
		case 33:
			GroupFishMng.GROUP_FISH_NUM = 0;
			_groupFishMng = new GroupFishMng(game, textures);
			int[] groupNums33 = { 0, 0, 0 };
			_groupFishMng.initNumByNemolevel(groupNums33);

			int[] icefishNums33 = { 3, 3, 3 };
			_specialFishMng.setSpecialFish(icefishNums33, FishType.icefish);
			_specialFishMng.setSleepFishPara(1000);
			break;
		case 34:
			GroupFishMng.GROUP_FISH_NUM = 5;
			_groupFishMng = new GroupFishMng(game, textures);
			int[] groupNums34 = { 5, 4, 2 };
			_groupFishMng.initNumByNemolevel(groupNums34);

			int[] icefishNums34 = { 2, 2, 2 };
			_specialFishMng.setSpecialFish(icefishNums34, FishType.icefish);
			break;
		case 35:
			int[] icefishNums35 = { 3, 3, 3 };
			_specialFishMng.setSpecialFish(icefishNums35, FishType.icefish);
			_specialFishMng.setSleepFishPara(1000);
			break;
		case 36:
			GroupFishMng.GROUP_FISH_NUM = 0;
			_groupFishMng = new GroupFishMng(game, textures);
			int[] groupNums36 = { 0, 0, 0 };
			_groupFishMng.initNumByNemolevel(groupNums36);

			// Relang counts grow with the level: 1 for levels 36 and 37, 2 for 38 to 45, and 3 for
			// 46 and 47.
			int[] relangNums36 = { 1, 1, 1 };
			_specialFishMng.setSpecialFish(relangNums36, FishType.relang);
			break;
		case 37:
			GroupFishMng.GROUP_FISH_NUM = 6;
			_groupFishMng = new GroupFishMng(game, textures);
			int[] groupNums37 = { 6, 4, 2 };
			_groupFishMng.initNumByNemolevel(groupNums37);

			int[] relangNums37 = { 1, 1, 1 };
			_specialFishMng.setSpecialFish(relangNums37, FishType.relang);
			break;
		case 38:
			int[] relangNums38 = { 2, 2, 2 };
			_specialFishMng.setSpecialFish(relangNums38, FishType.relang);
			_specialFishMng.setSleepFishPara(1000);
			break;
		case 39:
			GroupFishMng.GROUP_FISH_NUM = 3;
			_groupFishMng = new GroupFishMng(game, textures);
			int[] groupNums39 = { 3, 2, 1 };
			_groupFishMng.initNumByNemolevel(groupNums39);

			int[] relangNums39 = { 2, 2, 2 };
			_specialFishMng.setSpecialFish(relangNums39, FishType.relang);
			break;
		case 40:
			GroupFishMng.GROUP_FISH_NUM = 0;
			_groupFishMng = new GroupFishMng(game, textures);
			int[] groupNums40 = { 0, 0, 0 };
			_groupFishMng.initNumByNemolevel(groupNums40);

			// Levels 40 to 43 configure two special kinds on the same manager, with one
			// setSpecialFish call per type.
			int[] dianmanNums40 = { 2, 2, 2 };
			_specialFishMng.setSpecialFish(dianmanNums40, FishType.dianman);
			int[] relangNums40 = { 2, 2, 2 };
			_specialFishMng.setSpecialFish(relangNums40, FishType.relang);
			break;
		case 41:
			GroupFishMng.GROUP_FISH_NUM = 3;
			_groupFishMng = new GroupFishMng(game, textures);
			int[] groupNums41 = { 3, 2, 1 };
			_groupFishMng.initNumByNemolevel(groupNums41);

			int[] dianmanNums41 = { 2, 2, 2 };
			_specialFishMng.setSpecialFish(dianmanNums41, FishType.dianman);
			int[] relangNums41 = { 2, 2, 2 };
			_specialFishMng.setSpecialFish(relangNums41, FishType.relang);

			_specialFishMng.setSleepFishPara(1000);
			break;
		case 42:
			int[] dianmanNums42 = { 2, 2, 2 };
			_specialFishMng.setSpecialFish(dianmanNums42, FishType.dianman);

			int[] relangNums42 = { 2, 2, 2 };
			_specialFishMng.setSpecialFish(relangNums42, FishType.relang);
			break;
		case 43:
			GroupFishMng.GROUP_FISH_NUM = 5;
			_groupFishMng = new GroupFishMng(game, textures);
			int[] groupNums43 = { 5, 3, 1 };
			_groupFishMng.initNumByNemolevel(groupNums43);

			int[] relangNums43 = { 2, 2, 2 };
			_specialFishMng.setSpecialFish(relangNums43, FishType.relang);

			int[] dianmanNums43 = { 3, 3, 3 };
			_specialFishMng.setSpecialFish(dianmanNums43, FishType.dianman);
			break;
		case 44:
			_specialFishMng.setYuerPara(10000, 25000, 30000);

			int[] relangNums44 = { 2, 2, 2 };
			_specialFishMng.setSpecialFish(relangNums44, FishType.relang);
			_specialFishMng.setYuerPara(10000, 20000, 30000);
			break;
		case 45:
			GroupFishMng.GROUP_FISH_NUM = 0;
			_groupFishMng = new GroupFishMng(game, textures);
			int[] groupNums45 = { 0, 0, 0 };
			_groupFishMng.initNumByNemolevel(groupNums45);

			_specialFishMng.setYuerPara(10000, 20000, 30000);
			int[] relangNums45 = { 2, 2, 2 };
			_specialFishMng.setSpecialFish(relangNums45, FishType.relang);
			_specialFishMng.setSleepFishPara(1000);
			break;
		case 46:
			GroupFishMng.GROUP_FISH_NUM = 5;
			_groupFishMng = new GroupFishMng(game, textures);
			int[] groupNums46 = { 5, 3, 1 };
			_groupFishMng.initNumByNemolevel(groupNums46);

			_specialFishMng.setYuerPara(10000, 20000, 30000);
			int[] relangNums46 = { 3, 3, 3 };
			_specialFishMng.setSpecialFish(relangNums46, FishType.relang);
			break;
		case 47:
			// Level 47 builds no group manager and sets only relang and yuer on the fresh
			// special-fish manager.
			int[] relangNums47 = { 3, 3, 3 };
			_specialFishMng.setSpecialFish(relangNums47, FishType.relang);
			_specialFishMng.setYuerPara(10000, 15000, 25000);
			break;
		default:
			break;
		}
	}

	/**
	 * Returns the group manager from the most recent initSpecialFish case that built one, or null
	 * if none has run on this instance.
	 */
	public GroupFishMng getGroupFishMng() {
		return _groupFishMng;
	}

	/**
	 * Returns the special-fish manager from the latest initSpecialFish call, or null before the
	 * first call.
	 */
	public SpecialFishMng getSpecialFishMng() {
		return _specialFishMng;
	}
}

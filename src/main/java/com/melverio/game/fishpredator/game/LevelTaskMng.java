/*
 * Tracks the three goals of one game level. The constructor reads the level's row from
 * ConstantsLevelTask, decodes task kinds, targets and coin rewards, preloads the images each task
 * needs, and reads which goals were already met from a per-level progress string kept in
 * Preference. initGame must be called before getNum, checkIfTaskComp, compGame or drawGameoverNum,
 * because they read live counters from the Game. checkIfTaskComp refreshes _compNum and the
 * progress digits, and compTask saves a met goal back to the progress string. The draw methods
 * render a task description row and the progress/target numbers for the loading, pause and
 * game-over screens, sharing the digit tiles in _bmpTaskNums.
 */
package com.melverio.game.fishpredator.game;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.fishpredator.GameActivity;
import com.melverio.game.fishpredator.Preference;
import com.melverio.game.global.ConstantsAnim;
import com.melverio.game.global.ConstantsLevelTask;
import com.melverio.game.global.ConstantsMethod;
import com.melverio.game.global.FishType;
import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.BitmapTiles;

import javax.microedition.khronos.opengles.GL10;

public class LevelTaskMng {

	/**
	 * Display height that task icons are scaled towards; icons are drawn at _bmpScale times their
	 * size.
	 */
	private static final float showBmpMaxheight = 28.0F;

	/**
	 * Task kind codes found in the first three entries of _levelTask; every switch in this class
	 * dispatches on them.
	 */
	public static final int task_passMissionTime = 1;
	private static final int task_eatAKindOfFish = 0;
	private static final int task_gainCoin = 2;
	private static final int task_combo = 3;
	private static final int task_eatGroupFish = 4;
	private static final int task_eatTool = 5;
	private static final int task_killMaxfish = 6;
	private static final int task_killDianman = 7;
	private static final int task_killFishByTool = 8;
	private static final int task_passWithNewNemo = 9;

	/**
	 * Example layout when all three tasks use two slots: kinds at 0..2, type/target pairs at 3..8,
	 * task coins at 9..11 and the level coin at 12.
	 */
	private int[] _levelTask;// task x3, per task an optional type then a target num, task coin x3, levelCoin
	private int[] _taskCoin;
	private int _levelCoin;
	/**
	 * Target per task slot, already converted from milliseconds to seconds for time tasks.
	 */
	private int[] _targetNum;
	/**
	 * Latest progress per task slot, written only by updateNum.
	 */
	private int[] _compNum;
	/**
	 * Fish type per slot for eat-a-kind tasks; it indexes the fish count array in getNum.
	 */
	private int[] _eatFishTypeTask;
	private int _eatToolTypeTask;
	private int _useNemoType;
	// 1 nemo1
	// 2 nemo2
	// 3 nemo3
	private int _useToolKillToolType;
	// 0 absorb
	// 1 rainbow

	private int killMaxfishNum = 0;
	/**
	 * Kill counters fed by the add methods from outside; they start at zero for each new
	 * LevelTaskMng.
	 */
	private int killDianmanNum = 0;
	private int killFishByRainbow = 0;
	private int killFishByAbsorb = 0;

	/**
	 * Two digit tiles per task: [0] shows the progress count and [1] shows the target.
	 */
	private BitmapTiles[][] _bmpTaskNums;
	/**
	 * Icon scale per task slot; it stays 0 for kinds that draw no icon.
	 */
	private float[] _bmpScale;
	private Bitmap _bmpStrCombo;
	private Bitmap _bmpStrGain;
	private Bitmap _bmpStrHunt;
	private Bitmap _bmpStrPerfectTime;
	private Bitmap _bmpSlash;
	private Bitmap _bmpCoin;
	private Bitmap _bmpX;
	private Bitmap _bmpS;
	private Bitmap[] _bmpTaskEatFishType;
	private Bitmap[] _bmpEatToolType;
	private Bitmap _bmpMaxfish;
	private Bitmap _bmpDianman;
	private Bitmap _bmpCompMisNemoType;

	private GLTextures _textures;

	private Game _game;
	private GameActivity _ac;

	/**
	 * Completion flags loaded once from the progress string; compTask updates only the stored
	 * string, not this array.
	 */
	private boolean[] taskComplete;

	/**
	 * Progress string holding three '0'/'1' characters per level, so level n occupies indices n*3
	 * to n*3+2.
	 */
	private StringBuffer taskString;

	private int _level;

	public LevelTaskMng(GameActivity ac, GLTextures textures, int level) {
		_textures = textures;
		_ac = ac;

		// The row is shared with ConstantsLevelTask, not copied, and getLevelTask hands out the
		// same array.
		_levelTask = ConstantsLevelTask.LEVEL_TASK[level];
		taskString = new StringBuffer();
		// The stored string must be at least level*3+3 characters long, or charAt below and
		// replace in compTask throw StringIndexOutOfBoundsException.
		taskString.append(Preference.getLevelTask(ac));
		_level = level;

		_bmpScale = new float[3];
		_compNum = new int[3];
		_eatFishTypeTask = new int[3];
		_bmpTaskNums = new BitmapTiles[3][2];
		_bmpTaskEatFishType = new Bitmap[3];
		_bmpEatToolType = new Bitmap[3];

		for (int i = 0; i < _bmpTaskNums.length; ++i) {
			for (int j = 0; j < _bmpTaskNums[i].length; ++j) {
				// Every task gets its own progress and target tiles, both starting at 0 until
				// initTask and the update calls set them.
				_bmpTaskNums[i][j] = new BitmapTiles(textures,
						123, 10);
				ConstantsMethod.updateBitmapTilesNum(0, _bmpTaskNums[i][j]);
			}
		}
		// initBmps must run before initTask, because the coin task's scale is computed from
		// _bmpCoin's height.
		initBmps();
		initTask();

		taskComplete = new boolean[3];
		for (int i = _level * 3; i < _level * 3 + 3; ++i) {
			// Only the character '1' marks a met task; any other character counts as not met.
			if (taskString.charAt(i) - '0' == 1) {
				taskComplete[i - _level * 3] = true;
			} else {
				taskComplete[i - _level * 3] = false;
			}
		}

		// Count-up state for drawGameoverNum; it starts at 0 per task.
		numTemp = new int[3];

	}

	public void initGame(Game game) {
		_game = game;
	}

	/**
	 * Marks slot index of the current level as met (level 2, index 1 writes position 7) and
	 * persists the whole string immediately.
	 */
	public void compTask(int index) {
		taskString.replace(_level * 3 + index, _level * 3 + index + 1, "1");
		Preference.setLevelTask(_ac, taskString.toString());
	}

	private void initBmps() {
		_bmpStrCombo = _ac.getBmpStore().load(_textures,
				125);
		_bmpStrGain = _ac.getBmpStore().load(_textures,
				126);
		_bmpStrHunt = _ac.getBmpStore().load(_textures,
				127);
		_bmpStrPerfectTime = _ac.getBmpStore().load(_textures,
				128);
		_bmpSlash = _ac.getBmpStore()
				.load(_textures, 81);
		_bmpCoin = _ac.getBmpStore().load(_textures,
				134);
		_bmpX = _ac.getBmpStore().load(_textures, 130);
		_bmpS = _ac.getBmpStore().load(_textures, 129);
	}

	private void initTask() {
		// Read cursor into _levelTask, starting just past the three kind codes.
		int eatFishTypeIndex = 3;
		_taskCoin = new int[3];
		int coinIndex = 0;
		_targetNum = new int[3];
		int i;

		for (i = 0; i < 3; ++i) {

			// For the kinds listed, one slot is consumed here (a type or an unused slot), and the
			// target slot is consumed after the switch. Kind task_killFishByTool has no case, so
			// it advances the cursor by one slot only.
			switch (_levelTask[i]) {
			case task_eatAKindOfFish:
				_eatFishTypeTask[coinIndex] = _levelTask[eatFishTypeIndex];
				eatFishTypeIndex++;
				// Type 0 borrows fish type 4's image for display, but _eatFishTypeTask keeps 0, so
				// getNum still counts type 0.
				if (_eatFishTypeTask[coinIndex] == 0) {
					setTaskEatFishType(4, coinIndex);
				} else {
					setTaskEatFishType(_eatFishTypeTask[coinIndex], coinIndex);
				}
				break;
			case task_passMissionTime:
				eatFishTypeIndex++;
				break;
			case task_gainCoin:
				eatFishTypeIndex++;
				// Icon scaling is unconditional here, so small images are enlarged: a 14-high coin
				// gets scale 2.0.
				_bmpScale[coinIndex] = showBmpMaxheight / _bmpCoin.getHeight();
				break;
			case task_combo:
				eatFishTypeIndex++;
				break;
			case task_eatGroupFish:
				eatFishTypeIndex++;
				break;
			case task_eatTool:
				// A single field, not one per slot, so the last eat-tool task read sets the tool
				// counted by getNum.
				_eatToolTypeTask = _levelTask[eatFishTypeIndex];
				eatFishTypeIndex++;
				setTaskEatToolBmp(_eatToolTypeTask, coinIndex);
				break;
			case task_killMaxfish:
				eatFishTypeIndex++;
				_bmpMaxfish = _ac
						.getBmpStore()
						.load(_textures,
								MissionMng._fishTypes[7]
										.getBmpsSwimIndex()[0]);
				_bmpScale[coinIndex] = showBmpMaxheight / _bmpMaxfish.getHeight();
				break;
			case task_killDianman:
				eatFishTypeIndex++;
				_bmpDianman = _ac
						.getBmpStore()
						.load(_textures,
								MissionMng._fishTypes[5]
										.getBmpsSwimIndex()[0]);
				_bmpScale[coinIndex] = showBmpMaxheight / _bmpDianman.getHeight();
				break;
			case task_passWithNewNemo:
				_useNemoType = _levelTask[eatFishTypeIndex];
				eatFishTypeIndex++;
				_bmpCompMisNemoType = _ac
						.getBmpStore()
						.load(_textures,
								ConstantsAnim.GAME_AVATAR_TYPES[_useNemoType]
										.getBmpsSwimIndex()[0]);
				_bmpScale[coinIndex] = showBmpMaxheight / _bmpCompMisNemoType.getHeight();
				break;
			}

			// time targets are stored in milliseconds
			if (_levelTask[coinIndex] == task_passMissionTime) {
				_targetNum[coinIndex] = _levelTask[eatFishTypeIndex] / 1000;
			} else {
				_targetNum[coinIndex] = _levelTask[eatFishTypeIndex];
			}
			// Writes the target into the slot's second tile, which every draw method shows as the
			// goal number.
			ConstantsMethod.updateBitmapTilesNum(_targetNum[coinIndex],
					_bmpTaskNums[coinIndex][1]);
			coinIndex++;
			eatFishTypeIndex++;
		}

		// The three task coin rewards follow directly after the last task's target.
		for (i = 0; i < _taskCoin.length; ++i) {
			_taskCoin[i] = _levelTask[eatFishTypeIndex];
			eatFishTypeIndex++;
		}

		// The final entry is the level's coin reward.
		_levelCoin = _levelTask[eatFishTypeIndex];

	}

	/**
	 * Returns the internal array, so changes by callers are seen by this object.
	 */
	public int[] getTargetNum() {
		return _targetNum;
	}

	public int[] getCompNum() {
		return _compNum;
	}

	public boolean[] getTaskComp() {
		return taskComplete;
	}

	public int getLevelCoin() {
		return _levelCoin;
	}

	public int[] getTaskCoin() {
		return _taskCoin;
	}

	public int[] getLevelTask() {
		return _levelTask;
	}

	/**
	 * Refreshes progress and its digits before judging. A time task is met only if the game is won
	 * and not failed and the elapsed value is at most the target (target 90 with 75 passes, 95
	 * fails). Every other kind is met once progress reaches the target.
	 */
	public boolean checkIfTaskComp(int index) {
		boolean comp = false;

		updateNum(index);
		ConstantsMethod.updateBitmapTilesNum(_compNum[index],
				_bmpTaskNums[index][0]);

		if (_levelTask[index] == task_passMissionTime) {
			if (!_game.isGameFail() && _game.isWinGame()
					&& (_compNum[index] <= _targetNum[index])) {
				comp = true;
			}
		} else {
			if (_compNum[index] >= _targetNum[index]) {
				comp = true;
			}
		}

		return comp;

	}

	private void setTaskEatFishType(int type, int typeIndex) {
		_bmpTaskEatFishType[typeIndex] = _ac
				.getBmpStore()
				.load(_textures,
						MissionMng._fishTypes[type].getBmpsSwimIndex()[0]);

		// Height comes from the fish's rect entries 3 minus 2, not from the image. A height of 56
		// gives scale 0.5, and 20 stays at 1, so fish are only ever shrunk.
		float h = MissionMng._fishTypes[type].getFishRect()[3]
				- MissionMng._fishTypes[type].getFishRect()[2];
		if (h <= showBmpMaxheight) {
			_bmpScale[typeIndex] = 1;
		} else {
			_bmpScale[typeIndex] = showBmpMaxheight / h;
		}
	}

	private void setTaskEatToolBmp(int type, int typeIndex) {
		int bmpId = -1;
		// Only tool types 0 to 3 load an image, and the scale line below reads the loaded image's
		// height.
		switch (type) {
		case 0:
			bmpId = 220;
			_bmpEatToolType[typeIndex] = _ac.getBmpStore().load(_textures,
					bmpId);
			break;
		case 1:
			bmpId = 612;
			_bmpEatToolType[typeIndex] = _ac.getBmpStore().load(_textures,
					bmpId);
			break;
		case 2:
			bmpId = 609;
			_bmpEatToolType[typeIndex] = _ac.getBmpStore().load(_textures,
					bmpId);
			break;
		case 3:
			bmpId = 627;
			_bmpEatToolType[typeIndex] = _ac.getBmpStore().load(_textures,
					bmpId);
			break;
		}
		// Dividing by .8 gives 35 / height; for example a 70-high tool image gets scale 0.5.
		_bmpScale[typeIndex] = showBmpMaxheight / _bmpEatToolType[typeIndex].getHeight() / .8f;
	}

	public boolean isTimeTask(int index) {
		return _levelTask[index] == task_passMissionTime;
	}

	/**
	 * Reads the live counter matching the slot's task kind from the Game or this object. Kinds
	 * with no counter, and a nemo task whose avatar does not match, fall through to 0.
	 */
	public int getNum(int index) {
		switch (_levelTask[index]) {
		case task_passMissionTime:
			return _game.getGamePassTime();
		case task_eatAKindOfFish:
			return _game.getFishNumCountMng().getFishsNum()[_eatFishTypeTask[index]];
		case task_gainCoin:
			return _game.getScoreMng().getThisLgetScore();
		case task_combo:
			return _game.getChainHit().getMaxComboNum();
		case task_eatGroupFish:
			return _game.getGroupFishMng().getEatGroupFishNum();
		case task_eatTool:
			// Tool types 0 to 3 map to the four eat counters in ToolsFunc; any other value counts
			// 0.
			switch (_eatToolTypeTask) {
			case 0:
				return _game.getToolsFunc().getEatShellNum();
			case 1:
				return _game.getToolsFunc().getEatCallNum();
			case 2:
				return _game.getToolsFunc().getEatBonefishNum();
			case 3:
				return _game.getToolsFunc().getEatFreezeNum();
			default:
				return 0;
			}
		case task_killMaxfish:
			return killMaxfishNum;
		case task_killDianman:
			return killDianmanNum;
		case task_killFishByTool:
			if (_useToolKillToolType == 0) {
				return killFishByAbsorb;
			} else if (_useToolKillToolType == 1) {
				return killFishByRainbow;
			}
			break;
		case task_passWithNewNemo:
			// Yields 1 only when the player's current avatar matches the type named in the level
			// row; otherwise 0.
			if ((_useNemoType == 1 && _game.getNemo().getFishType() == FishType.nemo1)
					|| (_useNemoType == 2 && _game.getNemo().getFishType() == FishType.nemo2)
					|| (_useNemoType == 3 && _game.getNemo().getFishType() == FishType.nemo3)) {
				return 1;
			}
			break;
		}
		return 0;
	}

	public void addKillMaxfish() {
		killMaxfishNum++;
	}

	public void addKillDianman() {
		killDianmanNum++;
	}

	public void addKillFishByRainbow() {
		killFishByRainbow++;
	}

	public void addKillFishByAbsorb() {
		killFishByAbsorb++;
	}

	/**
	 * Draws a task's description left to right from (x, y): label, optional icon, "x" image, then
	 * target digits. Each piece is shifted right by the summed widths before it and shifted down
	 * by half its own height so all pieces share y as their middle. Kinds eat group fish, kill by
	 * tool and new nemo draw nothing here.
	 */
	public void drawStr(GL10 gl, float x, float y, int index) {
		switch (_levelTask[index]) {
		case task_eatAKindOfFish:
			gl.glPushMatrix();
			gl.glTranslatef(x, y, 0);
			gl.glTranslatef(0, -_bmpStrHunt.getHeight() / 2, 0);
			_bmpStrHunt.draw(gl);
			gl.glPopMatrix();
			gl.glPushMatrix();
			gl.glTranslatef(_bmpStrHunt.getWidth() + x, y, 0);
			// The half-height shift is applied after scaling, so it moves by half the scaled
			// height. The next x offsets multiply the icon width by the same scale to match.
			gl.glScalef(_bmpScale[index], _bmpScale[index], 1);
			gl.glTranslatef(0, -_bmpTaskEatFishType[index].getHeight() / 2, 0);
			_bmpTaskEatFishType[index].draw(gl);
			gl.glPopMatrix();
			gl.glPushMatrix();
			gl.glTranslatef(_bmpStrHunt.getWidth() + x
					+ (_bmpTaskEatFishType[index].getWidth() * _bmpScale[index]), y, 0);
			gl.glTranslatef(0, -_bmpX.getHeight() / 2, 0);
			_bmpX.draw(gl);
			gl.glPopMatrix();
			gl.glPushMatrix();
			gl.glTranslatef(_bmpStrHunt.getWidth() + x
					+ (_bmpTaskEatFishType[index].getWidth() * _bmpScale[index])
					+ _bmpX.getWidth(), y, 0);
			gl.glTranslatef(0, -_bmpTaskNums[index][1].getHeight() / 2, 0);
			_bmpTaskNums[index][1].draw(gl);
			gl.glPopMatrix();
			break;
		// Time tasks show the target seconds followed by the "s" image, with no icon or "x".
		case task_passMissionTime:
			gl.glPushMatrix();
			gl.glTranslatef(x, y, 0);
			gl.glTranslatef(0, -_bmpStrPerfectTime.getHeight() / 2, 0);
			_bmpStrPerfectTime.draw(gl);
			gl.glPopMatrix();
			gl.glPushMatrix();
			gl.glTranslatef(_bmpStrPerfectTime.getWidth() + x, y, 0);
			gl.glTranslatef(0, -_bmpTaskNums[index][1].getHeight() / 2, 0);
			_bmpTaskNums[index][1].draw(gl);
			gl.glPopMatrix();
			gl.glPushMatrix();
			gl.glTranslatef(_bmpStrPerfectTime.getWidth() + x
					+ _bmpTaskNums[index][1].getWidth(), y, 0);
			gl.glTranslatef(0, -_bmpS.getHeight() / 2, 0);
			_bmpS.draw(gl);
			gl.glPopMatrix();
			break;
		case task_gainCoin:
			gl.glPushMatrix();
			gl.glTranslatef(x, y, 0);
			gl.glTranslatef(0, -_bmpStrGain.getHeight() / 2, 0);
			_bmpStrGain.draw(gl);
			gl.glPopMatrix();
			gl.glPushMatrix();
			gl.glTranslatef(_bmpStrGain.getWidth() + x, y, 0);
			gl.glScalef(_bmpScale[index],_bmpScale[index], 1);
			gl.glTranslatef(0, -_bmpCoin.getHeight() / 2, 0);
			_bmpCoin.draw(gl);
			gl.glPopMatrix();
			gl.glPushMatrix();
			gl.glTranslatef(_bmpStrGain.getWidth() + x
					+ _bmpCoin.getWidth() * _bmpScale[index], y, 0);
			gl.glTranslatef(0, -_bmpX.getHeight() / 2, 0);
			_bmpX.draw(gl);
			gl.glPopMatrix();
			gl.glPushMatrix();
			gl.glTranslatef(_bmpStrGain.getWidth() + x
					+ _bmpCoin.getWidth() * _bmpScale[index] + _bmpX.getWidth(), y, 0);
			gl.glTranslatef(0, -_bmpTaskNums[index][1].getHeight() / 2, 0);
			_bmpTaskNums[index][1].draw(gl);
			gl.glPopMatrix();
			break;
		case task_combo:
			gl.glPushMatrix();
			gl.glTranslatef(x, y, 0);
			gl.glTranslatef(0, -_bmpStrCombo.getHeight() / 2, 0);
			_bmpStrCombo.draw(gl);
			gl.glPopMatrix();
			gl.glPushMatrix();
			gl.glTranslatef(_bmpStrCombo.getWidth() + x, y, 0);
			gl.glTranslatef(0, -_bmpX.getHeight() / 2, 0);
			_bmpX.draw(gl);
			gl.glPopMatrix();
			gl.glPushMatrix();
			gl.glTranslatef(_bmpStrCombo.getWidth() + x + _bmpX.getWidth(), y, 0);
			gl.glTranslatef(0, -_bmpTaskNums[index][1].getHeight() / 2, 0);
			_bmpTaskNums[index][1].draw(gl);
			gl.glPopMatrix();
			break;
		case task_eatTool:
			gl.glPushMatrix();
			gl.glTranslatef(x, y, 0);
			gl.glTranslatef(0, -_bmpStrGain.getHeight() / 2, 0);
			_bmpStrGain.draw(gl);
			gl.glPopMatrix();
			gl.glPushMatrix();
			gl.glTranslatef(_bmpStrGain.getWidth() + x, y, 0);
			gl.glScalef(_bmpScale[index], _bmpScale[index], 1);
			gl.glTranslatef(0, -_bmpEatToolType[index].getHeight() / 2, 0);
			_bmpEatToolType[index].draw(gl);
			gl.glPopMatrix();
			gl.glPushMatrix();
			gl.glTranslatef(_bmpStrGain.getWidth() + x
					+ (_bmpEatToolType[index].getWidth() * _bmpScale[index]), y, 0);
			gl.glTranslatef(0, -_bmpX.getHeight() / 2, 0);
			_bmpX.draw(gl);
			gl.glPopMatrix();
			gl.glPushMatrix();
			gl.glTranslatef(_bmpStrGain.getWidth() + x
					+ (_bmpEatToolType[index].getWidth() * _bmpScale[index])
					+ _bmpX.getWidth(), y, 0);
			gl.glTranslatef(0, -_bmpTaskNums[index][1].getHeight() / 2, 0);
			_bmpTaskNums[index][1].draw(gl);
			gl.glPopMatrix();
			break;
		case task_killMaxfish:
			gl.glPushMatrix();
			gl.glTranslatef(x, y, 0);
			gl.glTranslatef(0, -_bmpStrHunt.getHeight() / 2, 0);
			_bmpStrHunt.draw(gl);
			gl.glPopMatrix();
			gl.glPushMatrix();
			gl.glTranslatef(_bmpStrHunt.getWidth() + x, y, 0);
			gl.glScalef(_bmpScale[index], _bmpScale[index], 1);
			gl.glTranslatef(0, -_bmpMaxfish.getHeight() / 2, 0);
			_bmpMaxfish.draw(gl);
			gl.glPopMatrix();
			gl.glPushMatrix();
			gl.glTranslatef(_bmpStrHunt.getWidth() + x
					+ (_bmpMaxfish.getWidth() * _bmpScale[index]), y, 0);
			gl.glTranslatef(0, -_bmpX.getHeight() / 2, 0);
			_bmpX.draw(gl);
			gl.glPopMatrix();
			gl.glPushMatrix();
			gl.glTranslatef(_bmpStrHunt.getWidth() + x
					+ (_bmpMaxfish.getWidth() * _bmpScale[index])
					+ _bmpX.getWidth(), y, 0);
			gl.glTranslatef(0, -_bmpTaskNums[index][1].getHeight() / 2, 0);
			_bmpTaskNums[index][1].draw(gl);
			gl.glPopMatrix();
			break;
		case task_killDianman:
			gl.glPushMatrix();
			gl.glTranslatef(x, y, 0);
			gl.glTranslatef(0, -_bmpStrHunt.getHeight() / 2, 0);
			_bmpStrHunt.draw(gl);
			gl.glPopMatrix();
			gl.glPushMatrix();
			gl.glTranslatef(_bmpStrHunt.getWidth() + x, y, 0);
			gl.glScalef(_bmpScale[index], _bmpScale[index], 1);
			gl.glTranslatef(0, -_bmpDianman.getHeight() / 2, 0);
			_bmpDianman.draw(gl);
			gl.glPopMatrix();
			gl.glPushMatrix();
			gl.glTranslatef(_bmpStrHunt.getWidth() + x
					+ (_bmpDianman.getWidth() * _bmpScale[index]), y, 0);
			gl.glTranslatef(0, -_bmpX.getHeight() / 2, 0);
			_bmpX.draw(gl);
			gl.glPopMatrix();
			gl.glPushMatrix();
			gl.glTranslatef(_bmpStrHunt.getWidth() + x
					+ (_bmpDianman.getWidth() * _bmpScale[index]) + _bmpX.getWidth(), y, 0);
			gl.glTranslatef(0, -_bmpTaskNums[index][1].getHeight() / 2, 0);
			_bmpTaskNums[index][1].draw(gl);
			gl.glPopMatrix();
			break;
		}
	}

	/**
	 * Refreshes all three progress values and resets both the progress digits and the count-up
	 * state to 0. That way drawGameoverNum animates from zero up to the final values.
	 */
	public void compGame() {
		for (int i = 0; i < 3; ++i) {
			updateNum(i);
			ConstantsMethod.updateBitmapTilesNum(0, _bmpTaskNums[i][0]);
			numTemp[i] = 0;
		}
	}
	
	private void updateNum(int index) {
		_compNum[index] = getNum(index);
	}

	/**
	 * For count tasks, the slash is centred on the point, the progress is right-aligned to the
	 * slash's left edge, and the target starts at its right edge. For time tasks, progress plus
	 * "s" are centred as a pair: with widths 40 and 10, the number starts at centerX-25 and "s" at
	 * centerX+15.
	 */
	public void drawGameLoadingNum(GL10 gl, float centerX, float centerY,
			int index) {
		if (_levelTask[index] != task_passMissionTime) {
			gl.glPushMatrix();
			_bmpSlash.drawFlip(gl, centerX, centerY, true);
			gl.glPopMatrix();
			gl.glPushMatrix();
			gl.glTranslatef(centerX - _bmpSlash.getWidth() / 2
					- _bmpTaskNums[index][0].getWidth(), centerY, 0);
			gl.glTranslatef(0, -_bmpTaskNums[index][0].getHeight() / 2, 0);
			_bmpTaskNums[index][0].draw(gl);
			gl.glPopMatrix();
			gl.glPushMatrix();
			gl.glTranslatef(centerX + _bmpSlash.getWidth() / 2, centerY, 0);
			gl.glTranslatef(0, -_bmpTaskNums[index][1].getHeight() / 2, 0);
			_bmpTaskNums[index][1].draw(gl);
			gl.glPopMatrix();
		} else {
			gl.glPushMatrix();
			gl.glTranslatef(centerX
					- ((_bmpTaskNums[index][0].getWidth() + _bmpS.getWidth()) / 2),
					centerY, 0);
			gl.glTranslatef(0, -_bmpTaskNums[index][1].getHeight() / 2, 0);
			_bmpTaskNums[index][0].draw(gl);
			gl.glPopMatrix();
			gl.glPushMatrix();
			gl.glTranslatef(
					centerX
							- ((-_bmpTaskNums[index][0].getWidth() + _bmpS
									.getWidth()) / 2), centerY, 0);
			gl.glTranslatef(0, -_bmpS.getHeight() / 2, 0);
			_bmpS.draw(gl);
			gl.glPopMatrix();
		}
	}

	/**
	 * Same layout as drawGameLoadingNum, used for the pause screen.
	 */
	public void drawGameStopNum(GL10 gl, float centerX, float centerY,
			int index) {
		if (_levelTask[index] != task_passMissionTime) {
			gl.glPushMatrix();
			_bmpSlash.drawFlip(gl, centerX, centerY, true);
			gl.glPopMatrix();
			gl.glPushMatrix();
			gl.glTranslatef(centerX - _bmpSlash.getWidth() / 2
					- _bmpTaskNums[index][0].getWidth(), centerY, 0);
			gl.glTranslatef(0, -_bmpTaskNums[index][0].getHeight() / 2, 0);
			_bmpTaskNums[index][0].draw(gl);
			gl.glPopMatrix();
			gl.glPushMatrix();
			gl.glTranslatef(centerX + _bmpSlash.getWidth() / 2, centerY, 0);
			gl.glTranslatef(0, -_bmpTaskNums[index][1].getHeight() / 2, 0);
			_bmpTaskNums[index][1].draw(gl);
			gl.glPopMatrix();
		} else {
			gl.glPushMatrix();
			gl.glTranslatef(centerX
					- ((_bmpTaskNums[index][0].getWidth() + _bmpS.getWidth()) / 2),
					centerY, 0);
			gl.glTranslatef(0, -_bmpTaskNums[index][1].getHeight() / 2, 0);
			_bmpTaskNums[index][0].draw(gl);
			gl.glPopMatrix();
			gl.glPushMatrix();
			gl.glTranslatef(
					centerX
							- ((-_bmpTaskNums[index][0].getWidth() + _bmpS
									.getWidth()) / 2), centerY, 0);
			gl.glTranslatef(0, -_bmpS.getHeight() / 2, 0);
			_bmpS.draw(gl);
			gl.glPopMatrix();
		}
	}

	private int[] numTemp;

	/**
	 * For a time task in a failed game, nothing is drawn.
	 */
	public void drawGameoverNum(GL10 gl, float centerX, float centerY, int index) {
		if (!(_levelTask[index] == task_passMissionTime && _game.isGameFail())) {
			// count the shown number up towards the final value
			if(numTemp[index] <_compNum[index]){
				// Each frame the step is 1/600 of the final value times the frame span, so the
				// count reaches the end after about 600 accumulated span units. For example 300
				// with span 20 steps by 10, while 5 with span 16 gives 0 and is raised to 1.
				int temp = (int) ((float)_compNum[index]/600f * _game.getLastSpanTime());
				if(temp<1){
					temp = 1;
				}
				
				// Clamps the last step so the shown number never passes the final value.
				if(numTemp[index] + temp>_compNum[index]){
					numTemp[index] = _compNum[index];
				}else{
					numTemp[index]+=temp;
				}
				
				ConstantsMethod.updateBitmapTilesNum(numTemp[index], _bmpTaskNums[index][0]);
			}
			
			// Once counting is done, the same slash/target or seconds layout as the other screens
			// is drawn.
			if (_levelTask[index] != task_passMissionTime) {
				gl.glPushMatrix();
				_bmpSlash.drawFlip(gl, centerX, centerY, true);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(centerX - _bmpSlash.getWidth() / 2
						- _bmpTaskNums[index][0].getWidth(), centerY, 0);
				gl.glTranslatef(0, -_bmpTaskNums[index][0].getHeight() / 2, 0);
				_bmpTaskNums[index][0].draw(gl);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(centerX + _bmpSlash.getWidth() / 2, centerY, 0);
				gl.glTranslatef(0, -_bmpTaskNums[index][1].getHeight() / 2, 0);
				_bmpTaskNums[index][1].draw(gl);
				gl.glPopMatrix();
			} else {
				gl.glPushMatrix();
				gl.glTranslatef(centerX
						- ((_bmpTaskNums[index][0].getWidth() + _bmpS.getWidth()) / 2),
						centerY, 0);
				gl.glTranslatef(0, -_bmpTaskNums[index][1].getHeight() / 2, 0);
				_bmpTaskNums[index][0].draw(gl);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(
						centerX
								- ((-_bmpTaskNums[index][0].getWidth() + _bmpS
										.getWidth()) / 2), centerY, 0);
				gl.glTranslatef(0, -_bmpS.getHeight() / 2, 0);
				_bmpS.draw(gl);
				gl.glPopMatrix();
			}
		}
	}
}

/*
 * Keeps how many fish of each of four groups are active, and moves those counts toward mission
 * targets chosen by changeNumBasedOnNemoLevel. A rise applies at once. A fall happens in calc as
 * fish that are not shown are swapped out of the active front of each array.
 */
package com.melverio.game.fishpredator.game;

import com.melverio.game.fishpredator.game.help.HelpMng;
import com.melverio.game.fishpredator.sprite.Fish;

public class NormalFishNumCtl {
	/**
	 * This is public and static, so every instance shares these counts.
	 */
	public static int[] _curNum = new int[4];
	private static final int normalFish_num = 4;
	private int[] _targetNum;
	private Fish[][] fishs;
	private int _level;
	private boolean[] _change = new boolean[normalFish_num];

	public NormalFishNumCtl() {
		fishs = new Fish[normalFish_num][];
	}

	public void init(int level, Game game) {
		_level = level;
		for (int i = 0; i < normalFish_num; i++) {
			_change[i] = false;
		}

		for (int i = 0; i < normalFish_num; i++) {
			if (!HelpMng.openHelp) {
				_curNum[i] = MissionMng.missionFishNum[level][0][i];
			} else {
				_curNum[i] = 0;
			}
		}
		fishs[0] = game.getFish0List();
		fishs[1] = game.getFish1List();
		fishs[2] = game.getFish2List();
		fishs[3] = game.getMaxfishList();
		_targetNum = MissionMng.missionFishNum[_level][0];

	}

	public void calc() {
		for (int i = 0; i < normalFish_num; i++) {
			if (_change[i]) {
				if (_curNum[i] < _targetNum[i]) {
					_curNum[i] = _targetNum[i];
					_change[i] = false;
				} else if (_curNum[i] > _targetNum[i]) {
					// Move fish that are not shown to the end of the active range and shrink it
					for (int j = 0; j < _curNum[i]; j++) {
						// A hidden fish swaps with the last active one and the count drops: with
						// count 5 and target 3, a hidden fish at 1 moves to 4 and the count
						// becomes 4. If too few are hidden, _change stays set and the next calc
						// retries.
						if (!fishs[i][j].isAppear()) {
							if (j != _curNum[i] - 1) {
								Fish fishTemp = fishs[i][j];
								fishs[i][j] = fishs[i][_curNum[i] - 1];
								fishs[i][_curNum[i] - 1] = fishTemp;
							}
							_curNum[i]--;
							if (_curNum[i] == _targetNum[i]) {
								_change[i] = false;
								break;
							}
						}
					}
				} else {
					_change[i] = false;
				}
			}
		}
	}

	public void changeNumBasedOnNemoLevel(int nemoLevel) {
		for (int i = 0; i < _change.length; i++) {
			_change[i] = true;
		}
		_targetNum = MissionMng.missionFishNum[_level][nemoLevel];
	}
}

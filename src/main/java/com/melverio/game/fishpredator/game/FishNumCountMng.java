/*
 * Counts caught fish by type and collected shells by kind, using four fish slots and two shell
 * slots. The constructor fixes which fish type each slot holds, and addFish(FishType) finds a
 * fish's slot by reference equality. The getters return the live arrays, so a caller keeps seeing
 * later counts.
 */
package com.melverio.game.fishpredator.game;

import com.melverio.game.fishpredator.GameActivity;
import com.melverio.game.fishpredator.tools.ToolsType;
import com.melverio.game.global.FishType;

public class FishNumCountMng {

	private int[] fishsNum;
	private int[] shellNum;
	
	private final static int fishTypeNum = 4;	

	private FishType[] types;

	public FishNumCountMng(GameActivity ac, Game game) {
		types = new FishType[fishTypeNum];
		// Slot 0 takes entry 4 of MissionMng._fishTypes, and slots 1 to 3 take entries 1 to 3; a
		// null entry leaves its slot null.
		if (MissionMng._fishTypes[4] != null) {
			types[0] = MissionMng._fishTypes[4];
		}

		if (MissionMng._fishTypes[1] != null) {
			types[1] = MissionMng._fishTypes[1];
		}

		if (MissionMng._fishTypes[2] != null) {
			types[2] = MissionMng._fishTypes[2];
		}

		if (MissionMng._fishTypes[3] != null) {
			types[3] = MissionMng._fishTypes[3];
		}

		fishsNum = new int[fishTypeNum];
		for (int i = 0; i < fishsNum.length; i++) {
			fishsNum[i] = 0;
		}

		shellNum = new int[2];
		shellNum[1] = 0;
		shellNum[0] = 0;
	}

	public void addFish(FishType type) {
		// Null slots are skipped, only the first matching slot is counted, and a type that is in
		// no slot changes nothing.
		for (int i = 0; i < fishTypeNum; i++) {
			if (types[i] == null) {
				continue;
			}
			if (type == types[i]) {
				fishsNum[i]++;				
				break;
			}
		}
	}
	
	/**
	 * level must be a slot index from 0 to 3, or the array access throws.
	 */
	public void addFish(int level){
		fishsNum[level]++;	
	}

	public void addShell(ToolsType type) {
		switch (type) {
		case shell:
			shellNum[0]++;
			break;
		case shell2:
			shellNum[1]++;
			break;
		default:
			break;
		}
	}

	public int[] getFishsNum() {
		return fishsNum;
	}

	public FishType[] getFishTypes() {
		return types;
	}

	public int[] getShellNum() {
		return shellNum;
	}
}

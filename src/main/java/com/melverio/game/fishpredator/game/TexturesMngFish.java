/*
 * Builds a sorted list of texture indices, without duplicates, for the screen about to be shown
 * and passes it to GLTextures through setTexturesArray(bmpsIndex, length). Each public method
 * first calls reset, then one or more load methods that add index sets taken from view folders,
 * fish and tool types, and static MissionMng data, and finally pushes the array and its count. One
 * array is reused across calls, so only the first length entries are valid.
 */
package com.melverio.game.fishpredator.game;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.fishpredator.fishBowl.FishGenerateMng;
import com.melverio.game.fishpredator.tools.ToolsType;
import com.melverio.game.global.ConstantsAnim;
import com.melverio.game.global.ConstantsBowlfishUnlockTask;
import com.melverio.game.global.FishType;
import com.melverio.game.global.ViewsType;
import com.melverio.game.viewfolder.ViewFolderMng;
import com.melverio.game.viewfolder.ViewFolderType;

public class TexturesMngFish {

	private GLTextures _textures;
	private ViewFolderMng _viewFolderMng;

	private int[] bmpsIndex;
	private int length;

	public TexturesMngFish(GLTextures textures, ViewFolderMng viewFolderMng) {
		_textures = textures;
		// Capacity is the total texture count; addIndex skips duplicates, so the list grows only
		// by distinct indices.
		bmpsIndex = new int[_textures.getTexturesNum()];
		_viewFolderMng = viewFolderMng;
		reset();
	}

	/**
	 * Most views add their own set and then the in-game set below. bowl returns right after reset,
	 * so it pushes a list with length 0. bowolshop pushes only what loadBowlShop added, without
	 * the in-game set.
	 */
	public void setTexturesArray(ViewsType view) {
		reset();
		switch (view) {
		case map:

			loadMap();
			break;
		case cover:

			loadCover();
			break;
		case game:

			loadGame();
			break;
		case gameloading:

			loadGameLoading();
			break;
		case shop:

			loadShop();
			break;
		case loading:

			loadLoading();
			break;

		case bowl:
			_textures.setTexturesArray(bmpsIndex, length);
			return;

		case setting:
			loadSetting();
			break;

		case preshop:
			loadPreshop();
			break;

		case bowolshop:
			loadBowlShop();
			_textures.setTexturesArray(bmpsIndex, length);
			return;
		}

		// Runs after the view's own set so that in-game textures stay in the list whatever screen
		// is shown.
		loadReaminInCacheBmps();
		_textures.setTexturesArray(bmpsIndex, length);
	}

	public void setRemainTexturesArray(){
		reset();
		loadReaminInCacheBmps();
		_textures.setTexturesArray(bmpsIndex, length);
	}

	public void setFishBowlTexArray() {
		reset();
		loadBowl();
		_textures.setTexturesArray(bmpsIndex, length);
	}

	/**
	 * Merges the game, game-loading and in-game sets into one list; indices shared between sets
	 * are stored once.
	 */
	public void setGameStartLoadingTex() {
		reset();

		loadGame();

		loadGameLoading();

		loadReaminInCacheBmps();

		_textures.setTexturesArray(bmpsIndex, length);
	}

	/** 加载游戏过程需要但是未提前加载的 */
	private void loadReaminInCacheBmps() {
		// 游戏UI
		addIndexs(bmpsIndex,
				_viewFolderMng.getFolders()[ViewFolderType.game._id].getTexturesIndex());

		// 药水状态UI
		addIndexs(bmpsIndex, ToolsType.absorb._srcIds);
		addIndexs(bmpsIndex, ToolsType.rainbow._srcIds);
		addIndexs(bmpsIndex, ToolsType.growup._srcIds);
		addIndexs(bmpsIndex, FishType.tianluo.getResIds());
	}

	private void loadGameLoading(){
		addIndexs(bmpsIndex,
				_viewFolderMng.getFolders()[ViewFolderType.gameloading._id].getTexturesIndex());
		addIndex(bmpsIndex, 62);
	}

	private void loadBowl(){
		addIndex(bmpsIndex, 671);
		addIndex(bmpsIndex, 672);
		addIndex(bmpsIndex, 673);
		addIndex(bmpsIndex, 674);
		addIndex(bmpsIndex, 675);
		// Swim frames are added for every bowl fish; turn frames are skipped for fish in
		// FishGenerateMng.MaxFishs and for tianluo.
		FishType[] types = ConstantsBowlfishUnlockTask.bowlfishs;
		
		for (int i = 0; i < types.length; i++) {
			addIndexs(bmpsIndex, types[i].getBmpsSwimIndex());
			if (!FishGenerateMng.MaxFishs.contains(types[i]) && types[i] != FishType.tianluo)
				addIndexs(bmpsIndex, types[i].getBmpsTurnIndex());
		}
	}

	private void loadBowlShop() {
	}

	private void loadPreshop() {
		addIndexs(bmpsIndex,
				_viewFolderMng.getFolders()[ViewFolderType.preshop._id].getTexturesIndex());
	}

	private void loadLoading() {
		addIndex(bmpsIndex, 60);
	}

	private void loadCover() {
		addIndex(bmpsIndex, 62);
	}

	private void loadSetting() {
		addIndexs(bmpsIndex,
				_viewFolderMng.getFolders()[ViewFolderType.cover._id].getTexturesIndex());
	}

	private void loadGame() {

		// Reads static mission state, so MissionMng must already hold the current level's fish,
		// background and tools; null fish slots are skipped.
		FishType[] types = MissionMng._fishTypes;

		addIndexs(bmpsIndex, FishType.nemo.getResIds());

		for (int i = 0; i < types.length; i++) {
			if (types[i] != null) {
				addIndexs(bmpsIndex, types[i].getResIds());
			}
		}

		addIndexs(bmpsIndex, MissionMng._backgResIds);

		loadTools();

	}

	private void loadTools() {
		addIndex(bmpsIndex, 132);
		addIndex(bmpsIndex, 133);
		
		addIndexs(bmpsIndex, ToolsType.shell._srcIds);
		
		// The tool list is read only when toolsNum is non-zero; shell is skipped in the loop
		// because it was already added above.
		int num = MissionMng.toolsNum;
		if(num != 0){
			ToolsType[] types = MissionMng._toolTypes;
			for (int i = 0; i < types.length; i++) {
				if(types[i] == ToolsType.shell) continue;
				addIndexs(bmpsIndex,types[i]._srcIds);
			}
		}

	}

	private void loadMap() {
		addIndex(bmpsIndex, 61);
		addIndexs(bmpsIndex, ConstantsAnim.GAME_SELECT_MAP_IDS);
		addIndex(bmpsIndex, 119);
		addIndex(bmpsIndex, 111);

	}

	private void loadShop() {
		
		addIndexs(bmpsIndex,
				_viewFolderMng.getFolders()[ViewFolderType.shop._id].getTexturesIndex());
		addIndex(bmpsIndex, 61);

	}

	/**
	 * Setting length to 0 empties the list logically; the old entries beyond it are simply
	 * overwritten later.
	 */
	private void reset() {
		length = 0;
		bmpsIndex[0] = -1;
	}

	/** Inserts index into the sorted list, skipping duplicates. */
	private void addIndex(int[] bmpsIndex, int index) {

		// Insertion point defaults to the end. Example: list [3,7,9] and index 5: the scan stops
		// at 7, so temp=1; 9 and 7 shift right and 5 goes in, giving [3,5,7,9]. Index 7 returns at
		// once; index 12 is appended.
		int temp = length;

		for (int i = 0; i < length; i++) {
			if (bmpsIndex[i] == index) {
				return;
			}
			if (bmpsIndex[i] > index) {
				temp = i;
				break;
			}
		}

		for (int i = length; i > temp; i--) {
			bmpsIndex[i] = bmpsIndex[i - 1];
		}

		bmpsIndex[temp] = index;
		length++;
	}

	private void addIndexs(int[] bmpsIndex, int[] index) {
		// This local hides the field; the field length keeps growing inside addIndex.
		int length = index.length;

		for (int i = 0; i < length; i++) {
			addIndex(bmpsIndex, index[i]);
		}
	}

}

/*
 * Creates the enemy fish for the game's four shared arrays, which Game owns and CollisionDetector
 * reads. Counts come from MissionMng._fishTotalNum and types from MissionMng._fishTypes entries 1,
 * 2, 3 and 7; each array must be at least as long as its count.
 */
package com.melverio.game.fishpredator.game;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.fishpredator.sprite.Fish;
import com.melverio.game.fishpredator.sprite.Maxfish;
import com.melverio.game.fishpredator.sprite.NormalFish;
import com.melverio.game.global.FishType;

public class EnemyFactory {

	private Game _game;
	private GLTextures _textures;
	private Fish[] _list0;
	private Fish[] _list1;
	private Fish[] _list2;
	private Fish[] _maxfish;
	private int[] _fishNums;
	private FishType[] _fishTypes;

	public EnemyFactory(Game game, GLTextures textures) {
		_textures = textures;
		_game = game;

		_list0 = _game.getFish0List();
		_list1 = _game.getFish1List();
		_list2 = _game.getFish2List();
		_maxfish = _game.getMaxfishList();
		_fishNums = MissionMng._fishTotalNum;
		_fishTypes = MissionMng._fishTypes;

		init();
	}

	public void init() {
		
		for(int i = 0; i< _fishNums[0]; i++){
			_list0[i] = new NormalFish(_game, _textures);
			_list0[i].init(_fishTypes[1], 0.22F, 1);
		}
		for(int i = 0; i< _fishNums[1]; i++){
			_list1[i] = new NormalFish(_game, _textures);
			_list1[i].init(_fishTypes[2], 0.22F, 2);
		}
		for(int i = 0; i< _fishNums[2]; i++){
			_list2[i] = new NormalFish(_game, _textures);
			_list2[i].init(_fishTypes[3], 0.22F, 3);
		}
		// Max fish get their two timing values before init and a swim frame reset after it.
		for(int i = 0 ;i < _fishNums[3]; i++){
			_maxfish[i] = new Maxfish(_game, _textures);
			((Maxfish)_maxfish[i]).setPara(MissionMng._maxfishTimeA, MissionMng._maxfishTimeB);
			_maxfish[i].init(_fishTypes[7], 0.45F, 4);
			((Maxfish)_maxfish[i]).resetSwimFrame();
		}	
		
	}

	
}

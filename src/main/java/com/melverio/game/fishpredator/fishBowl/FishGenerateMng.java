/*
 * Spawns fish into a shared live list and retires them, keeping each fish type under its own cap
 * and the total under 18. initAddUnlockType registers types, and each type gets a slot index in
 * call order that the count and cap arrays share. calc runs each frame: it moves fish that ended
 * into a reuse cache, then runs a delay timer that spawns one fish per cycle. reset sets the slot
 * counter back to 0 so registration starts over.
 */
package com.melverio.game.fishpredator.fishBowl;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.fishpredator.GameActivity;
import com.melverio.game.global.FishType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class FishGenerateMng {
	private boolean _prepareToLoad;
	
	private ArrayList<BowlFish> _fishs;
	private static final int fishTotalNumLimit = 18;
	private int fishTotalNum;
	
	private float _generateTime;
	private float _generateTimeTemp;
	
	private ArrayList<BowlFish> _fishsCache;
	private FishBowlFishsMng _fishBowlFishsMng;
	private GLTextures _textures;

	


	
	public static final Set<FishType> MaxFishs;
	static{
		MaxFishs = new HashSet<FishType>();
		MaxFishs.add(FishType.maxfish1);
		MaxFishs.add(FishType.maxfish2);
		MaxFishs.add(FishType.maxfish3);
		MaxFishs.add(FishType.maxfish4);
		
	}
	
	private int _unlockNum;
	private FishType[] _unlockTypes;
	/**
	 * Gives each registered type its slot index in _unlockTypes, _limitFishNum and _curFishNum.
	 */
	private Map<FishType, Tag> _mapFishType;
	private int[] _limitFishNum;
	private int[] _curFishNum;
	private GameActivity _ac;
	
	public FishGenerateMng(GameActivity ac, FishBowlFishsMng fishBowlFishsMng, FishType[] allTypes,ArrayList<BowlFish> fishs) {
		_ac = ac;
		_textures = fishBowlFishsMng.getTextures();
		_mapFishType = new HashMap<FishType, FishGenerateMng.Tag>();
		_fishBowlFishsMng =fishBowlFishsMng;
		_unlockTypes = new FishType[allTypes.length];
		_fishsCache = new ArrayList<BowlFish>();
		_limitFishNum = new int[allTypes.length];
		_curFishNum = new int[allTypes.length];
		_fishs = fishs;
	}

	public void reset(){
		fishTotalNum =0;
		_unlockNum = 0;
		_prepareToLoad =false;
	}
	
	/**
	 * Each call takes the next free slot, so after reset it may be called at most allTypes.length
	 * times.
	 */
	public void initAddUnlockType(FishType type, int limitNum, int index) {
		_unlockTypes[_unlockNum] = type;
		Tag tag = new Tag();
		tag.setIndex(_unlockNum);
		_mapFishType.put(type, tag);
		_limitFishNum[_unlockNum] = limitNum;
		_unlockNum++;
	}
	
	public void calc() {
		if(_unlockNum == 0){
			return;
		}
		//find the end of show fish
		int i;
		BowlFish temp;
		// Walks backwards so removing entry i does not shift the entries still to be visited.
		for( i=_fishs.size()-1; i>=0 ; i--){
			temp = _fishs.get(i);
			if(temp.endShow()){
				int index = _mapFishType.get(_fishs.get(i).getFishType()).getIndex();
				clear(temp);
				_curFishNum[index]-=1;
				fishTotalNum --;
				_fishs.remove(i);
			}
		}
		
		// control fish generate
		if(_prepareToLoad){
			// At 18 fish the timer is paused, not cleared, until a fish ends.
			if(fishTotalNum>=fishTotalNumLimit){
				return;
			}
			
			_generateTimeTemp += _fishBowlFishsMng.getLastSpanTime();
			
			if(_generateTimeTemp>_generateTime){
				_generateTimeTemp =0;
				_prepareToLoad =false;
				ranomGenerateAFish();
			}
			
		}else{
			// This branch only arms the timer, with a delay scaled to the population; for example,
			// 3 fish gives a random delay of 0 to 999. Later calls add span time until the delay
			// is passed.
			_prepareToLoad =true;
			if(fishTotalNum<2){
				_generateTime =0;
				
			}else if(fishTotalNum<5){
				_generateTime = _ac.getRandom().nextInt(1000);
			}else{
				_generateTime = _ac.getRandom().nextInt(1500);
			}
		}
	}
	
	/**
	 * If the random slot is at its cap, scans forward to the last slot, then wraps from 0. For
	 * example, with 3 slots, a pick of 1 and slots 1 and 2 full, the scan selects slot 0. If every
	 * slot is full nothing spawns, and calc re-arms the timer.
	 */
	private void ranomGenerateAFish() {
		int index =  _ac.getRandom().nextInt(_unlockNum);
		//find good locate to generate fish.
		if(_curFishNum[index] == _limitFishNum[index]){
			int i =index;
			
			for(; i< _unlockNum ; i++){
				if(_curFishNum[i]<_limitFishNum[i]){
					break;
				}
			}
			if(i<_unlockNum){
				index = i;
				
			}else{
				
				for(i=0; i<index;  i++){
					if(_curFishNum[i]<_limitFishNum[i]){
						break;
					}
				}
				
				if(i< index){
					index = i;
				}else{
					//none locate to add fish
					return;
				}
			}
		}
		
		generateFishByIndex(index);
	}
	
	/**
	 * Reuses the first cached fish of this type, or else builds the class for the type; either way
	 * the fish is re-initialised and counted.
	 */
	private void generateFishByIndex(int index) {
		BowlFish temp = null;
		//find in cache
		for(int i=0; i<_fishsCache.size(); i++ ){
			if(_fishsCache.get(i).getFishType()== _unlockTypes[index]){
				temp = _fishsCache.remove(i);
				break;
			}
		}
		//create fish if no find in cache 
		if(temp==null){
			if(MaxFishs.contains(_unlockTypes[index])){
				temp = new BowlMaxfish(_fishBowlFishsMng,_textures);
		    }else if(_unlockTypes[index] == FishType.sleepfish){
		    	temp = new BowlSleepFish(_fishBowlFishsMng,_textures);
		    }else if(_unlockTypes[index] == FishType.dianman){
		    	temp = new BowlDianman(_fishBowlFishsMng,_textures);
		    }else if(_unlockTypes[index] == FishType.tianluo){
		    	temp = new BowlTianluo(_fishBowlFishsMng,_textures);
		    }else{
		    	temp = new BowlNormalFish(_fishBowlFishsMng,_textures);
		    }
		}

		temp.init(_unlockTypes[index], 0.15f, 4);
		_fishs.add(temp);

		_curFishNum[index] += 1;
		fishTotalNum ++;
	}
	
	private void clear(BowlFish fish){
		_fishsCache.add(fish);
	}
	
	private class Tag{
		private int _index;
		
		public void setIndex(int index){
			_index = index;
		}
		
		public int getIndex(){
			return _index;
		}
	}
	
	
}

/*
 * Runs one frame of hit testing between the player's Nemo, the enemy fish arrays, group fish,
 * tools, rainbows and the special fish, and applies each hit by calling eat, beEaten, stun, slow
 * or reward methods on the sprites. The constructor takes the arrays and managers from Game once,
 * so detect() sees whatever those arrays hold on each call. All checks share two scratch
 * rectangles: fishMouseR1 holds the attacker's mouth or a hazard's area, and fishR2 holds the
 * target's body, so each check must load fishMouseR1 before its helpers read it. detect() runs the
 * checks in a fixed order, so a fish eaten or reset by an earlier check is already changed for
 * later ones.
 */
package com.melverio.game.fishpredator.game;

import android.graphics.RectF;

import com.melverio.game.fishpredator.sprite.Dianman;
import com.melverio.game.fishpredator.sprite.Fish;
import com.melverio.game.fishpredator.sprite.GroupFish;
import com.melverio.game.fishpredator.sprite.HelpFish;
import com.melverio.game.fishpredator.sprite.Maxfish;
import com.melverio.game.fishpredator.sprite.Nemo;
import com.melverio.game.fishpredator.sprite.NormalFish;
import com.melverio.game.fishpredator.sprite.Relang;
import com.melverio.game.fishpredator.sprite.SleepFish;
import com.melverio.game.fishpredator.sprite.Tianluo;
import com.melverio.game.fishpredator.sprite.Yuer;
import com.melverio.game.fishpredator.tools.Bubble;
import com.melverio.game.fishpredator.tools.CommonTool;
import com.melverio.game.fishpredator.tools.Rainbow;
import com.melverio.game.fishpredator.tools.RainbowMng;
import com.melverio.game.fishpredator.tools.ToolBonefish;
import com.melverio.game.fishpredator.tools.ToolsType;
import com.melverio.game.global.ConstantsFishParas;
import com.melverio.game.global.FishType;

import java.util.ArrayList;

public class CollisionDetector {

	private Nemo _nemo;
	private Game _game;	
	private Fish[] _fishL1;
	private Fish[] _fishL2;
	private Fish[] _fishL3;
	private Fish[] _maxfish;
	private ArrayList<Bubble> _tools;
	private RainbowMng _rainbowMng;
	private SpecialFishMng _specialFishMng;
	private Tianluo _tianluo;
	private Dianman[] _dianmans;
	private Relang[] _realngs;
	private Yuer _yuer;
	private NormalFish[] _iceFishs;
	private SleepFish _sleepfish;

	private GroupFish[][] _groupFishs;
	private int groupFishnum;
	private int groupFishOneGroupFishNum;

	private HelpFish _helpFish;
	private HelpFish[] _helpFishs;
	
	
	public CollisionDetector(Nemo nemo, Game game){
		this._game = game;
		this._nemo = nemo;
		this._fishL1 = _game.getFish0List();
		this._fishL2 = _game.getFish1List();
		this._fishL3 = _game.getFish2List();
		this._maxfish = _game.getMaxfishList();
		this._tools = _game.getToolsMng().getToolsList();
		this._rainbowMng = _game.getRainbowMng();
		_specialFishMng = _game.getSpecialFishMng();
		if(_specialFishMng != null){
			_tianluo = _specialFishMng.getTianluos();
			_dianmans = _specialFishMng.getDianman();
			this._realngs = _specialFishMng.getRelang();
			this._yuer = _specialFishMng.getYuer();
			_iceFishs = _specialFishMng.getIceFish();
			this._sleepfish = _specialFishMng.getSleepFish();
		}
		

		// The column count comes from the first group, so at least one group must exist and every
		// group is assumed to hold as many fish as the first.
		if(_game.getGroupFishMng()!=null){
			_groupFishs = _game.getGroupFishMng().getGroupFishs();
			groupFishnum = _groupFishs.length;
			groupFishOneGroupFishNum = _groupFishs[0].length;
		}
		

		if(_game.getHelpMng()!=null){
			_helpFish = _game.getHelpMng().getHelpFish();
			_helpFishs = _game.getHelpMng().getHelpFishs();
		}
	}

	public static final int[] nemolevels = new int[]{2,4,6};

	
	/**
	 * Scratch rectangles reused across calls, so no rectangle is created per check; fishR2 takes a
	 * target's body and fishMouseR1 the biting mouth or hazard area.
	 */
	private RectF fishR2 = new RectF();	
	private RectF fishMouseR1 = new RectF();

	/**
	 * Does nothing while paused, nearly over or over. Nemo feeds first (tools, its own prey, group
	 * fish, absorb), then come area effects and special fish, and last the second, third and max
	 * fish lists act as predators; the first list is only ever prey here.
	 */
	public void detect(){
		if(!_game.isPaused() && !_game.getLifeMng().isGameAlmostOver() && !_game.isGameOver()){
			checkToolsCollision(_tools);
			checkSingleCollision(_nemo);
			if(_groupFishs != null){
				checkSingleGroupCollision();
			}
			
			checkAbsorb();
			checkRainbow();
			if( _helpFish != null ){
				checkHelpFish();
			}
			if(_dianmans != null){
				checkDianman();	
			}
			if(_realngs != null){
				checkRelang();
			}
			
			if(_yuer != null){
				checkYuer();
			}

			if(_iceFishs != null){
				checkIceFish();
			}
			if(_sleepfish != null){
				checkSleepFish();
			}
			
			if(_tianluo != null){
				checkTianluo();
			}
			
			if(_fishL2 != null){
				for(int i = _fishL2.length - 1; i >= 0 ; i--){
					checkSingleCollision(_fishL2[i]);
				}
			}
			if(_fishL3 != null){
				for(int i = _fishL3.length - 1; i >= 0 ;i--){
					checkSingleCollision(_fishL3[i]);
				}
			}

			if(_maxfish != null){
				for(int i = _maxfish.length - 1; i >= 0; i--){
					checkSingleCollision(_maxfish[i]);
				}
			}
		}
	}
	
	/**
	 * Treats top as the larger y value, so two rectangles overlap unless one lies wholly left,
	 * right, above or below the other, and touching edges count as a hit. Example: rect1 with top
	 * 10 and bottom 0 against rect2 with top 20 and bottom 10 collides, because 10 is not below
	 * 10.
	 */
	private boolean isCollided(RectF rect1, RectF rect2){
		if(rect1.left > rect2.right) return false;
		if(rect1.right < rect2.left) return false;
		if(rect1.top < rect2.bottom) return false;
		if(rect1.bottom > rect2.top) return false;
		
		return true;
	}
	
	/**
	 * Only a fish that is ready to eat hunts; its mouth rect is loaded once and reused by every
	 * prey test in the switch.
	 */
	private void checkSingleCollision(Fish fish){

		if(fish.isReadyToEat()){
			//get eat rect of this fish into fishMouseR1
			fish.getMouseRect(fishMouseR1);
			
			// higher levels fall through to check every smaller prey
			switch(fish.getLevel()){
			// Example: a level 5 predator tests Nemo at level index 1, then the second list, then
			// Nemo at index 0, then the first list; levels outside 2 to 7 match no case and eat
			// nothing.
			case 7:
				checkNemo(2, fish);
			case 6:
				checkFishList(_fishL3, fish);
			case 5:
				checkNemo(1, fish);
			case 4:
				checkFishList(_fishL2, fish);
			case 3:
				checkNemo(0, fish);
			case 2:
				checkFishList(_fishL1, fish);
				break;
			}
		}	
	}
	
	/**
	 * Group fish are only Nemo's prey here; every cell is tested against Nemo's mouth, so several
	 * can be eaten in one frame.
	 */
	private void checkSingleGroupCollision(){
		if(this._nemo.isReadyToEat()){
			this._nemo.getMouseRect(fishMouseR1);


			for(int i = 0 ; i < groupFishnum ; i++){

				for(int j = 0 ; j <groupFishOneGroupFishNum ; j++){

					Fish fish = _groupFishs[i][j];
					if(fish.canBeEaten()) {
						fish.getRect(fishR2);

						if(isCollided(fishR2, fishMouseR1)){
							eat(this._nemo, fish);
						}
					}

				}

			}

		}
	}

	

	/**
	 * A bonefish tool first reports a bonefish hit to Nemo, then each touched tool is consumed;
	 * Nemo's eat animation starts only if it is not already playing.
	 */
	private void checkToolsCollision(ArrayList<Bubble> tools) {
		if(!_nemo.isReadyToEat() || tools.size() ==0){
			return;
		}
		_nemo.getMouseRect(fishMouseR1);
		for(int i = tools.size() - 1; i >= 0; i--){
			Bubble tool = tools.get(i);
			if(tool.canBeEat()){
				tool.getRect(fishR2);
				if(this.isCollided(fishMouseR1, fishR2)){
					
					if(tool instanceof ToolBonefish){
						_nemo.colliFish(FishType.bonefish);
					}
					
					tool.beEat();
					if(!_nemo.isInEatingFrame()){
						_nemo.eat();
					}
				}
			}
		}
	}

	/**
	 * levelIndex selects which Nemo growth stage this predator may eat; Nemo is prey only when its
	 * current index matches exactly.
	 */
	private void checkNemo(int levelIndex, Fish fish){
		if(_nemo.canBeEaten() && _nemo.getLevelIndex() == levelIndex){
			_nemo.getRect(fishR2);
			if(isCollided(fishR2, fishMouseR1)) eat(fish, _nemo);
		}
	}
	
	/**
	 * The predator's readiness is tested again for each prey, so if it changes during the loop the
	 * remaining prey are skipped; a null list is ignored.
	 */
	private void checkFishList(Fish[] fishList, Fish fish){
		if(fishList == null) return;
		
		for(int i = fishList.length - 1; i >= 0; i--){
			Fish fishi = fishList[i];
			if(fishi.canBeEaten() && fish.isReadyToEat()){
				fishi.getRect(fishR2);
				if(isCollided(fishR2, fishMouseR1)) eat(fish, fishi);
			}
		}
	}
	
	/**
	 * Starts the eat animation only when it is not already running, then lets the eater process
	 * the prey before the prey handles being eaten.
	 */
	private void eat(Fish eater, Fish eaten){
		if(!eater.isInEatingFrame()){
			eater.eat();	
		}
		eater.eatCheck(eaten);
		
		eaten.beEaten(eater);
	}
		
	/**
	 * While Nemo's absorb skill is active, its mouth rect is the centre of a pull area; fish are
	 * absorbed from the third list down to the first, then help fish, group fish and tools.
	 */
	private void checkAbsorb(){
		if(_nemo.inSkillAbsorb()){
			_nemo.getMouseRect(fishMouseR1);
			checkFishsAbsorb(_fishL3);
			checkFishsAbsorb(_fishL2);
			checkFishsAbsorb(_fishL1);
			checkHelpfishAbsorb();
			if(_groupFishs != null){
				checkGroupFishAbsorb();
			}
			absorbTool();
		}
	}
	
	
	/**
	 * Every help fish that can be eaten is absorbed with no distance or level test, and each one
	 * counts as an absorb kill.
	 */
	private void checkHelpfishAbsorb(){

		if(_helpFishs == null) {
		} else {
			for(int i = 0 ; i < _helpFishs.length ; i++){

				if(_helpFishs[i].canBeEaten()) {

					_helpFishs[i].openSkillAbsorbDie();
					_game.getLevelTaskMng().addKillFishByAbsorb();
				}
			}
		}
	}
	
	/**
	 * After this call absorb skips help fish; the single help fish used by checkHelpFish is kept.
	 */
	public void setHelpfishNull(){
		_helpFishs = null;
	}
	
	
	private void absorbTool(){
		if(_tools.size() != 0) {
			for(int i = _tools.size()-1; i>=0 ; i--){
				if(_tools.get(i) instanceof CommonTool){
					CommonTool tool = (CommonTool) _tools.get(i);
					if(tool.canBeEat()){
						tool.getRect(fishR2);
						// A tool is pulled when the gap between centres, less the tool's own half
						// size, is under 80 vertically and under 160 horizontally. Example: half
						// height 20 and centres 90 apart vertically gives 70, which is inside
						// range.
						if(Math.abs(fishR2.centerY() - fishMouseR1.centerY()) - tool.getHalfHeight()  < 80
								&&  Math.abs(fishR2.centerX() - fishMouseR1.centerX()) - tool.getHalfWidth() < 160){
							if(tool instanceof ToolBonefish){
								_nemo.colliFish(FishType.bonefish);
							}
							tool.openSkillAbsorb();
						}
					}

				}

			}
		}
	}
	private void checkFishAbsorb(Fish fish){
		// Only fish whose level is not above Nemo's can be absorbed, within 160 on each axis
		// beyond the fish's half size. Example: a fish 60 wide whose centre is 185 away
		// horizontally gives 185 - 30 = 155, which is inside range.
		if(fish.canBeEaten() && fish.getLevel() <= _nemo.getLevel()){
			fish.getRect(fishR2);
			if(Math.abs(fishR2.centerY() - fishMouseR1.centerY()) - fish.getHeight()/2.0F  < 160
					&&  Math.abs(fishR2.centerX() - fishMouseR1.centerX()) - fish.getWidth()/2.0F < 160){
				fish.openSkillAbsorbDie();
				_game.getLevelTaskMng().addKillFishByAbsorb();
			}
		}
	}
	
	private void checkFishsAbsorb(Fish[] fishs){
		if(fishs == null) return;

		for(int i = fishs.length -1 ; i >= 0 ; i--){
			checkFishAbsorb(fishs[i]);
		}
	}
	
	private void checkGroupFishAbsorb(){

		for(int i = 0 ; i < groupFishnum ; i++){
			for(int j = 0 ; j < groupFishOneGroupFishNum ; j++){
				checkFishAbsorb(_groupFishs[i][j]);
			}
		}
	}
	
	/**
	 * Each visible rainbow loads its area into fishMouseR1 and sweeps the fish lists, electric and
	 * ice fish, max fish, the sleep fish and the groups; Nemo is never hit by a rainbow.
	 */
	private void checkRainbow(){
		ArrayList<Rainbow>rainbows = _rainbowMng.getRainbows();
		for(int i=rainbows.size()-1; i>=0; i--){
			
			if(rainbows.get(i).isAppear()){
				
				rainbows.get(i).getRect(fishMouseR1);
				checkAOECollision(_fishL1);
				checkAOECollision(_fishL2);
				checkAOECollision(_fishL3);
				checkAOECollision(_dianmans);
				checkAOECollision(_iceFishs);
				checkAOECollision(_maxfish);
				if(_sleepfish!=null) {
					checkFishRainbowCol(_sleepfish);
				}



				if(_groupFishs != null){
					checkGroupFishAOECollision();
				}
				
			}
				
		}
	}

	/**
	 * Hitting the sleep fish only resets it. Any other fish also resets the sleep fish if it is
	 * sleeping, then pays out by level index: 0 scores double that map's first score, 1 to 3 drop
	 * one rainbow tool, 4 drops five random ones; after that the kill counters advance and the
	 * fish's AI resets.
	 */
	private void checkFishRainbowCol(Fish fish){
		if(fish.canBeEaten()) {
			fish.getRect(fishR2);
			if (this.isCollided(fishMouseR1, fishR2)) {							
				
				if(fish instanceof SleepFish){
					_sleepfish.reset();
				}else{
					if(fish.isInSleepState()){
						_sleepfish.reset();
					}
				
				
					if(fish.getLevelIndex() == 0){
						_game.getShowScoreMng().showScore(fish.getX()  , fish.getY()+20, ConstantsFishParas.fishScore[Game._mapIndex][0]*2, 2);
						_game.getScoreMng().addScore(ConstantsFishParas.fishScore[Game._mapIndex][0]*2);
					}else if(fish.getLevelIndex() == 1){
						_game.getToolsMng().addToolByType(ToolsType.fishrainbow1, fish.getX() , fish.getY());
					}else if(fish.getLevelIndex() == 2){
						_game.getToolsMng().addToolByType(ToolsType.fishrainbow2, fish.getX() , fish.getY());
					}else if(fish.getLevelIndex()==3){
						// nextInt(60) gives 0 to 59, so the drop lands anywhere from 30 left of
						// the fish to 29 right, and likewise vertically.
						_game.getToolsMng().addToolByType(ToolsType.fishrainbow3, fish.getX() - 30+_game.getRandom().nextInt(60), fish.getY() - 30+_game.getRandom().nextInt(60));
					}else if(fish.getLevelIndex()==4){//maxfish
						// Five drops, each of a random tier and offset by -50 to +49 on each axis.
						for(int i=0 ; i <5 ;i++){
							switch(_game.getRandom().nextInt(3)){
							case 0:
								_game.getToolsMng().addToolByType(ToolsType.fishrainbow1, fish.getX() - 50+_game.getRandom().nextInt(100), fish.getY() - 50+_game.getRandom().nextInt(100));
							break;
							case 1:
								_game.getToolsMng().addToolByType(ToolsType.fishrainbow2, fish.getX() - 50+_game.getRandom().nextInt(100), fish.getY() -50+_game.getRandom().nextInt(100));
							break;
							case 2:
								_game.getToolsMng().addToolByType(ToolsType.fishrainbow3, fish.getX() - 50+_game.getRandom().nextInt(100), fish.getY() - 50+_game.getRandom().nextInt(100));
							break;
							}
						}
					}
				
					_game.getLevelTaskMng().addKillFishByRainbow();
					if(fish instanceof Maxfish){
						_game.getLevelTaskMng().addKillMaxfish();
					}else if(fish instanceof Dianman){
						_game.getLevelTaskMng().addKillDianman();
					}
					fish.resetAI();
				}
			}
		}
	}
	
	private void checkAOECollision(Fish[] fishs){
		if(fishs == null) return;
		
		for(int j = fishs.length - 1; j >= 0; j--){
			checkFishRainbowCol(fishs[j]);
		}
	}
	private void checkGroupFishAOECollision(){

		for(int i = 0 ; i < groupFishnum ;i++){
			for(int j = 0 ; j <groupFishOneGroupFishNum ; j++){
				checkFishRainbowCol(_groupFishs[i][j]);
			}
		}
	}
	
	/**
	 * Each visible electric fish stuns everything its area touches; Nemo is exempt in the nemo1
	 * form.
	 */
	private void checkDianman(){
		for(int i =_dianmans.length -1 ; i >= 0 ; i--){
			if(_dianmans[i].isAppear()){
				_dianmans[i].getRect(fishMouseR1);
				if(_nemo.getFishType() != FishType.nemo1){
					this.checkFishStuck(_nemo);
				}
				checkAOEStuckCollision(_fishL1);
				checkAOEStuckCollision(_fishL2);
				checkAOEStuckCollision(_fishL3);
				if(_groupFishs != null){
					checkGroupFishAOEStuckCollision();
				}
			}
		}
	}
	
	
	private void checkAOEStuckCollision(Fish[] fishs){
		if(fishs != null){
			for(int j = fishs.length-1; j >= 0; j--){
				checkFishStuck(fishs[j]);
			}
		}
	}


	/**
	 * Nemo also reports the electric hit through the Game's Nemo before it is stunned.
	 */
	private void checkFishStuck(Fish fish){
		if(fish.canBeEaten()){
			fish.getRect(fishR2);
			
			if (this.isCollided(fishMouseR1, fishR2)) {

				if( fish instanceof Nemo ) {
					_game.getNemo().colliFish(FishType.dianman);
				}

				fish.electStuck();
			}
		}
	}
	
	private void checkGroupFishAOEStuckCollision(){

		for(int i = 0 ; i < groupFishnum ; i++){
			for(int j = 0 ; j < groupFishOneGroupFishNum ; j++){
				checkFishStuck(_groupFishs[i][j]);
			}
		}
	}
	
	/**
	 * Each visible relang slows Nemo and whatever in the fish lists and groups its area overlaps;
	 * Nemo has no exemption here.
	 */
	private void checkRelang(){
		for(int i =_realngs.length -1 ; i >= 0 ; i--){
			if(_realngs[i].isAppear()){
				_realngs[i].getRect(fishMouseR1);
				checkFishSlow(_nemo);
				checkAOESlowCollision(_fishL1);
				checkAOESlowCollision(_fishL2);
				checkAOESlowCollision(_fishL3);
				if(_groupFishs != null){
					checkGroupFishAOESlowCollision();
				}
			}
		}	
	}
	
	private void checkAOESlowCollision(Fish[] fishs){
		if(fishs != null){
			for(int j = fishs.length-1; j >= 0; j--){
				checkFishSlow(fishs[j]);
			}
		}
	}
	
	private void checkFishSlow(Fish fish){
		if(fish.canBeEaten()){
			fish.getRect(fishR2);
			if (this.isCollided(fishMouseR1, fishR2)) {
				fish.relangSlow();
			}
		}
	}
	
	
	private void checkGroupFishAOESlowCollision(){

		for(int i = 0 ; i < groupFishnum ; i++){
			for(int j = 0 ; j < groupFishOneGroupFishNum ; j++){
				checkFishSlow(_groupFishs[i][j]);
			}
		}
	}


	/**
	 * Only while the yuer is shown and able to eat, its rect becomes the mouth, and it eats Nemo,
	 * the fish lists, ice fish and group fish it touches.
	 */
	private void checkYuer(){
		if(_yuer.isAppear()){
			if(_yuer.canEat()){
				_yuer.getRect(fishMouseR1);
				checkFishYuerCol(_nemo);
				checkYuerCollision(_fishL1);
				checkYuerCollision(_fishL2);
				checkYuerCollision(_fishL3);
				checkYuerCollision(_iceFishs);
				if(_groupFishs != null){
					checkGroupFishYuerCollision();
				}
			}
		}
	}
	
	/**
	 * The yuer is passed as eater to beEaten, but neither its eat nor its eatCheck is called.
	 */
	private void checkFishYuerCol(Fish fish){
		if(fish.canBeEaten()){
			fish.getRect(fishR2);
			if (this.isCollided(fishMouseR1, fishR2)) {
				
				fish.beEaten(_yuer);	

				if( fish instanceof Nemo ) {
				}
			}
		}
	}
	
	private void checkYuerCollision(Fish[] fishs){
		if(fishs != null){
			for(int j = fishs.length - 1; j >= 0; j--){
				checkFishYuerCol(fishs[j]);
			}
		}
	}
	private void checkGroupFishYuerCollision(){

		for(int i = 0 ; i < groupFishnum ; i++){
			for(int j = 0 ; j < groupFishOneGroupFishNum ; j++){
				checkFishYuerCol(_groupFishs[i][j]);
			}
		}
	}
	
	/**
	 * Unlike eat(), this never calls eatCheck on Nemo; only the help fish handles being eaten.
	 */
	private void checkHelpFish(){
		if(_nemo.isReadyToEat() && _helpFish.canBeEaten()){
			_nemo.getMouseRect(fishMouseR1);
			_helpFish.getRect(fishR2);
			
			if(isCollided(fishMouseR1, fishR2)){
				if(!_nemo.isInEatingFrame()){
					_nemo.eat();	
				}
				_helpFish.beEaten(_nemo);
			}
		}
	}
	/**
	 * Ice fish can be eaten only by Nemo, and not in the nemo2 form; hidden ones are skipped
	 * before their rect is read.
	 */
	private void checkIceFish(){
		if(_nemo.isReadyToEat() && _nemo.getFishType()!= FishType.nemo2){
			_nemo.getMouseRect(fishMouseR1);
			for(int i = _iceFishs.length -1 ; i >= 0 ; i--){
				if(_iceFishs[i].isAppear()){
					_iceFishs[i].getRect(fishR2);
					if(_iceFishs[i].canBeEaten() && isCollided(fishMouseR1, fishR2)){
						if(!_nemo.isInEatingFrame()){
							_nemo.eat();	
						}
						_nemo.eatCheck(_iceFishs[i]);
						_iceFishs[i].beEaten(_nemo);
						
					}
				}
				
			}
		}
	}
	
	
	
	/**
	 * fishR2 holds the sleep fish's rect for the whole pass, and each predator reloads only
	 * fishMouseR1. Nemo is skipped in bonefish state or in the nemo3 form; besides Nemo, only the
	 * second and third lists hunt it.
	 */
	private void checkSleepFish(){
		
		if(_sleepfish.canBeEaten()){
			

			_sleepfish.getRect(fishR2);
			if(!_nemo.isInBonefish() && _nemo.getFishType() != FishType.nemo3){
				this.checkSingleFishSleepFishCol(_nemo);
			}
			checkFishSleepFishCol(_fishL2);
			checkFishSleepFishCol(_fishL3);
			
		}
		
	}
	
	
	/**
	 * canBeEaten is tested again for each predator, so a change made by an earlier predator's bite
	 * is seen by later ones.
	 */
	private void checkSingleFishSleepFishCol(Fish fish){
		if(fish.isReadyToEat()){
			fish.getMouseRect(fishMouseR1);
			if(_sleepfish.canBeEaten()){
				if(isCollided(fishMouseR1, fishR2) ){
					if(!fish.isInEatingFrame()){
						fish.eat();
					}
					_sleepfish.beEaten(fish);
				}
			}
		}
	}
	
	
	private void checkFishSleepFishCol(Fish[] fishs){
		if(fishs != null){
			for(int j = fishs.length - 1; j >= 0; j--){
				checkSingleFishSleepFishCol(fishs[j]);
			}
		}
	}

	
	/**
	 * On mouth contact Nemo eats the tianluo, calls showMindTianluo, and starts its eat animation
	 * if it is not already playing.
	 */
	private void checkTianluo(){
		if(_tianluo.canBeEaten() && _nemo.isReadyToEat()){
			_nemo.getMouseRect(fishMouseR1);
			_tianluo.getRect(fishR2);
			if(isCollided(fishMouseR1, fishR2)){
				_tianluo.beEaten(_nemo);
				_nemo.showMindTianluo();
				if(!_nemo.isInEatingFrame()){
					_nemo.eat();	
				}
			}
		}
	}
}

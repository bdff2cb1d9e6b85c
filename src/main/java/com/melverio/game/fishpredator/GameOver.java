/*
 * Runs the end-of-level screen for a game. The constructor records which of the three level tasks
 * were complete at that point. init then compares them with the current state, banks the coins of
 * newly completed tasks plus any level bonus, builds the three buttons and recounts shells. Each
 * draw call first runs calc, which steps a timed reveal: a pause, a light sweeping across the task
 * rows, coins flying, and finally the score manager's own finish. onTouch sends presses to the
 * buttons and to the unlock board that checkBowlfishunlock sets up.
 */
package com.melverio.game.fishpredator;

import android.view.MotionEvent;

import com.melverio.game.basic.Button;
import com.melverio.game.basic.ButtonMng;
import com.melverio.game.fishpredator.game.Game;
import com.melverio.game.fishpredator.game.GameoverShowFlyScoreMng;
import com.melverio.game.fishpredator.game.ShowBowlFishUnlockBoard;
import com.melverio.game.global.Constants;
import com.melverio.game.global.ConstantsBowlfishUnlockTask;
import com.melverio.game.global.ConstantsMethod;
import com.melverio.game.global.FishType;
import com.melverio.game.global.Sounds;
import com.melverio.game.global.ViewsType;
import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.BitmapTiles;
import com.game.rate.RateHelper;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class GameOver {

	private GLTextures _textures;
	/**
	 * _btnMng, taken from the activity, hit-tests, moves and draws the buttons; _buttonMng, taken
	 * from the game, only creates them.
	 */
	private ButtonMng _btnMng;
	private ButtonMng _buttonMng;
	private Button[] _btnsOver;

	private float _bg_x;
	private float _bg_y;
	private Bitmap _over_bg;

	private float _halfBoardWidth;
	private float _halfBoardHeight;

	private float _bgBKScaleX;
	private float _bgBKScaleY;
	private Bitmap _bgBalck;
	private Bitmap _bmpLevelBonusStr;
	private Bitmap _bmpCoin;

	private Bitmap _bmpLineCover2;
	private Bitmap _bmpLineCover1;
	private Bitmap _bmpLineMoveLight;

	/**
	 * The reveal flags are switched on by calc in a fixed order: _waitTime, then
	 * _showMissionCount, then _showCoverLineLight (with _showCoverLine turning on partway), then
	 * _endScoreMngDraw1, 2 and 3.
	 */
	private boolean _showMissionCount;
	private boolean _showCoverLineLight;
	private float _showCoverLineLightLeft;
	private float _showCoverLineLightSpeed;
	private boolean _showCoverLine;
	/**
	 * Collects frame time in milliseconds until it passes 500, whatever the name says.
	 */
	private float _waitTime200;
	private boolean _waitTime;

	private Bitmap _bmpShell2;
	private Bitmap _bmpShell1;
	private boolean[] _showShell;
	private BitmapTiles[] _bmpCoinNum;

	private GameActivity _ac;

	private float _cameraX;
	private float _cameraY;
	private Game _game;
	private float _waitToCount;
	private boolean _endScoreMngDraw3;
	private boolean _endScoreMngDraw2;
	private boolean _endScoreMngDraw1;
	private float _symbolX;
	private float[] _symbolY;
	private float _strLeftX;
	private BitmapTiles _bmpLevelBonusCoinNum;
	/**
	 * Number of coin flights calc will start: one per newly completed task, plus one for the level
	 * bonus when it is shown.
	 */
	private int _flyCoinNum;
	private float _levelBonusY;
	private boolean _showLevelBonus;
	private Bitmap _over_mark;
	/**
	 * Counted up by addCompFlyCoin; when it equals _flyCoinNum the final score stage starts.
	 */
	private int _flyCoinNumTemp;

	private float _coin_icon_x;
	private float _cover_line_x;
	/**
	 * Task completion per task index 0 to 2: oldTaskComp as taken at construction, newTaskComp as
	 * checked in init.
	 */
	private boolean[] oldTaskComp;
	private boolean[] newTaskComp;
	private ShowBowlFishUnlockBoard _showBowlFishUnlockBoard;
	private Button _btnBowlFishUnlockBoard;
	private GameoverShowFlyScoreMng _gameoverShowFlyScoreMng;
	/**
	 * Sum of the task coins newly earned this game, filled in by init.
	 */
	private int _deltaCoin;
	private float _waitToFlyTimeTemp;
	private float shell_posX;
	private int coinLevelBonus;

	public GameOver(GLTextures textures, GameActivity activiy, Game game) {
		_ac = activiy;
		_game = game;
		_textures = textures;
		_btnMng = activiy.getBtnMng();
		_buttonMng = game.getBtnMng();

		_bg_x = Constants.SCREEN_WIDTH / 2f;
		_bg_y = 245;
		_over_bg = activiy.getBmpStore().load(textures, 72);
		_halfBoardWidth = _over_bg.getWidth() * 0.5f;
		_halfBoardHeight = _over_bg.getHeight() * 0.5f;
		_bgBalck = game.getBmpStore().load(textures, 60);
		_bgBKScaleX = Constants.SCREEN_WIDTH / _bgBalck.getWidth();
		_bgBKScaleY = 480f / (float) _bgBalck.getHeight();

		_bmpLevelBonusStr = game.getBmpStore().load(textures, 122);
		_bmpCoin = activiy.getBmpStore().load(textures, 134);

		_bmpLineCover2 = activiy.getBmpStore().load(textures, 74);
		_bmpLineCover1 = activiy.getBmpStore().load(textures, 73);
		_bmpLineMoveLight = activiy.getBmpStore().load(textures, 75);

		// Sweep speed in pixels per millisecond, used by calc.
		_showCoverLineLightSpeed = 0.72333336f;

		_showShell = new boolean[3];
		_bmpShell2 = activiy.getBmpStore().load(textures, 78);
		_bmpShell1 = activiy.getBmpStore().load(textures, 79);
		_bmpCoinNum = new BitmapTiles[3];
		// Each task row gets its own digit strip so that each row can show a different coin
		// amount.
		for (int i = 0; i < _bmpCoinNum.length; i++) {
			_bmpCoinNum[i] = new BitmapTiles(textures, 80, 10);
		}
		_bmpLevelBonusCoinNum = new BitmapTiles(textures, 80, 10);

		_gameoverShowFlyScoreMng = new GameoverShowFlyScoreMng(_game, _textures);
		// Completion state taken before this game's tasks are applied, so init can tell which
		// tasks are new.
		oldTaskComp = _game.getLevelTaskMng().getTaskComp();

		_showBowlFishUnlockBoard = new ShowBowlFishUnlockBoard(_game, _textures);
	}
	
	/**
	 * Walks the fish eaten this game and the shell-unlocked types against a saved digit string
	 * holding one state per bowl fish. A fish whose state is 0 and whose total passes its
	 * threshold is set to 2 and added to the list the unlock board shows. Fish that do not unlock
	 * have this game's count added to their saved record. The updated string is always saved.
	 */
	public void checkBowlfishunlock(){
		FishType[] types = _game.getFishNumCountMng().getFishTypes();
		int[] _fishNum = _game.getFishNumCountMng().getFishsNum();
		StringBuffer str = new StringBuffer();
		str.append(Preference.getFishBowlUnlock(_ac));
		
		ArrayList<FishType> unlockTypes = new ArrayList<FishType>();
		
		int bowlfishTargetIndex = -1;
		for (int i = 0; i < types.length; i++) {
			if(null!=types[i]){
				int index = ConstantsBowlfishUnlockTask.getIndexByType(types[i]);
				if(index!=-1){	
					// Turns the digit character into its number, so '2' gives 2. The saved string
					// must have a character at every index getIndexByType returns, or charAt
					// throws.
					int state = Integer.valueOf(str.charAt(index)-'0');
					// The test is strictly greater: with a threshold of 50, a record of 45 plus 5
					// eaten makes 50 and does not unlock; the else branch then saves 50.
					if(state == 0 && Preference.getEatfishRecord(_ac, types[i]) + _fishNum[i] > ConstantsBowlfishUnlockTask.Bowlfish_prefe_ifo[index][0]){
						unlockTypes.add(types[i]);
						str.replace(index, index+1, "2");
						// Later unlocks overwrite this, so the shop target is the last one
						// unlocked in loop order, shell types coming after eaten fish.
						bowlfishTargetIndex = index;
					}else {
						Preference.setEatfishRecord(_ac, types[i], Preference.getEatfishRecord(_ac, types[i])+_fishNum[i]);
					}
				}
			}
		}
		
		FishType[] types2 = ConstantsBowlfishUnlockTask.Bowlfish_unlock_by_shell_types;
		for (int i = 0; i < types2.length; i++) {
			int index = ConstantsBowlfishUnlockTask.getIndexByType(types2[i]);
			if(index!=-1){	
				int state = Integer.valueOf(str.charAt(index)-'0');
				// Reads the shell count saved by updateShellNum, which init calls at its end.
				if(state == 0 && Preference.getShellNum(_ac) > ConstantsBowlfishUnlockTask.Bowlfish_prefe_ifo[index][0]){
					unlockTypes.add(types2[i]);
					str.replace(index, index+1, "2");
					bowlfishTargetIndex = index;
				}
			}

		}
		
		Preference.setFishBowlUnlock(_ac, str.toString());
		if(unlockTypes.size() != 0){
			Preference.setBowlShopFishTarget(_ac, bowlfishTargetIndex);
		}
		
		// The board is initialised even when the list is empty.
		_showBowlFishUnlockBoard.init(unlockTypes, _cameraX, _cameraY);
		_btnBowlFishUnlockBoard =  _showBowlFishUnlockBoard.getBtnBoard();
		
	}

	/**
	 * show selects the level-bonus row, a different header mark and a continue button instead of
	 * the more button. With show on, _flyCoinNum starts at 1 for the bonus coin.
	 */
	public void init(float cameraX, float cameraY, boolean show) {
		GameActivity.logEvent("game", "level" + _game.getLevel(), "Toolabsorb",_game.getToolsFunc().getUseTool1Times());
		GameActivity.logEvent("game", "level" + _game.getLevel(),"Toolgrowup",_game.getToolsFunc().getUseTool2Times());
		GameActivity.logEvent("game","level" + _game.getLevel(), "Toolrainbow",_game.getToolsFunc().getUseTool3Times());
		
		_showLevelBonus = show;
		_cameraX = cameraX;
		_cameraY = cameraY;
		_btnsOver = new Button[3];
		// Offsets 116, 310 and 504 are measured from the board's left edge before setPos adds the
		// camera; draw later shifts the buttons by the camera through fixXY.
		_btnsOver[0] = _buttonMng.newButtonCenter(_bg_x - _halfBoardWidth + 116,
			_bg_y - _halfBoardHeight + 73, 165,
			166, R.id.gameover_menu, Constants.SCREEN_WIDTH, 480f);
		_btnsOver[1] = _buttonMng.newButtonCenter(_bg_x - _halfBoardWidth + 310,
			_bg_y - _halfBoardHeight + 73, 167,
			168, R.id.gameover_restart, Constants.SCREEN_WIDTH, 480f);
		if (show) {
			_flyCoinNum = 1;
			// When show is false coinLevelBonus keeps its field value, which is zero on a new
			// instance, and that value is still added to the score below.
			coinLevelBonus = _game.getLevelTaskMng().getLevelCoin();
			ConstantsMethod.updateBitmapTilesNum(coinLevelBonus, _bmpLevelBonusCoinNum);
			_over_mark = _ac.getBmpStore().load(_textures, 77);
			_btnsOver[2] = _buttonMng.newButtonCenter(_bg_x - _halfBoardWidth + 504,
				_bg_y - _halfBoardHeight + 73, 163,
				164, R.id.gameover_continue, Constants.SCREEN_WIDTH, 480f);
		} else {
			_flyCoinNum = 0;
			_over_mark = _ac.getBmpStore().load(_textures, 76);
			_btnsOver[2] = _buttonMng.newButtonCenter(_bg_x - _halfBoardWidth + 504,
				_bg_y - _halfBoardHeight + 73, 161,
				162, R.id.gameover_more, Constants.SCREEN_WIDTH, 480f);
		}
		_showCoverLineLight = false;
		_showCoverLine = false;
		_showMissionCount = false;
		_waitTime = true;
		_waitTime200 = 0;
		_showCoverLineLightLeft = 15;
		for (int i = 0; i < _showShell.length; i++) {
			_showShell[i] = true;
		}

		_deltaCoin = 0;
		
		// Completion is checked before compGame runs.
		newTaskComp = new boolean[3];
		for (int i = 0; i < 3; i++) {
			newTaskComp[i] = _game.getLevelTaskMng().checkIfTaskComp(i);
		}
		
		_game.getLevelTaskMng().compGame();
		
		// For example, old {true,false,false} and new {true,true,false} counts only task 1:
		// _flyCoinNum rises by one, its coin goes into _deltaCoin and compTask marks it.
		for (int i = 0; i < 3; i++) {
			if (!oldTaskComp[i] && newTaskComp[i]) {
				_flyCoinNum++;
				int coin = _game.getLevelTaskMng().getTaskCoin()[i];
				
				ConstantsMethod.updateBitmapTilesNum(coin, _bmpCoinNum[i]);
				
				_deltaCoin = _deltaCoin + coin;
				_game.getLevelTaskMng().compTask(i);
			}
		}

		setPos();
		_waitToCount = 0;
		_endScoreMngDraw3 = false;
		_endScoreMngDraw2 = false;
		_endScoreMngDraw1 = false;

		// Hands the total coins for this screen to the score manager.
		_game.getScoreMng().setIsGameOver(_deltaCoin + coinLevelBonus);
		_flyCoinNumTemp = 0;
		_waitToFlyTimeTemp = 0;

		// Runs after compTask so that the count includes tasks completed this game.
		updateShellNum();
	}

	/**
	 * Counts the '1' characters in the saved level-task string, so "1101" stores 3 shells.
	 */
	private void updateShellNum() {
		StringBuffer str = new StringBuffer();
		str.append(Preference.getLevelTask(_ac).toString());
		int shellNum = 0;
		for (int i = 0; i < str.length(); i++) {
			if(str.charAt(i)=='1'){
				shellNum++;
			}
		}
		Preference.setShellNum(_ac, shellNum);
	}

	/**
	 * Adds the camera offset to the board centre, then places every row from it. Calling it again
	 * on the same instance would add the offset a second time. With the bonus row the task rows
	 * sit higher and the bonus row is put below them.
	 */
	private void setPos() {
		_bg_x += _cameraX;
		_bg_y += _cameraY;
		_cover_line_x = _bg_x - 210;

		shell_posX = _bg_x - 238;
		_coin_icon_x = _bg_x + 155;
		_strLeftX = _bg_x - 193;
		_symbolX = _bg_x + 67;
		if (_showLevelBonus) {
			_symbolY = new float[] { _bg_y + 116, _bg_y + 66, _bg_y + 13 };
			_levelBonusY = _bg_y - 38;
		} else {
			_symbolY = new float[] { _bg_y + 103, _bg_y + 46, _bg_y - 14 };
		}
	}

	/**
	 * Advances the reveal using the last frame time. Each phase's flag is only raised after the
	 * previous phase's timer expires.
	 */
	private void calc() {
		if (_waitTime) {
			_waitTime200 += _game.getLastSpanTime();
			if (_waitTime200 > 500) {
				_waitTime = false;
				_showMissionCount = true;
			}
		}
		if (_showMissionCount) {
			_waitToCount += _game.getLastSpanTime();
			if (_waitToCount > 200) {
				_showMissionCount = false;
				_showCoverLineLight = true;
			}
		}
		if (_showCoverLineLight) {
			// The light starts at 15 and moves 0.7233 px per ms. It reaches 340, where the cover
			// line appears, after about 449 ms, and stops past 410 after about 546 ms.
			_showCoverLineLightLeft += _game.getLastSpanTime() * _showCoverLineLightSpeed;
			if (!_showCoverLine &&_showCoverLineLightLeft > 340) {
				_showCoverLine = true;
			}
			if (_showCoverLineLightLeft > (420 - 10)) {
				_showCoverLineLight = false;
				_endScoreMngDraw1 = true;
			}
		}
		
		// The <= 300 guard lets the flights start only once, on the frame when the timer first
		// passes 300 ms after the cover line appeared.
		if(_showCoverLine && _waitToFlyTimeTemp <= 300){
			_waitToFlyTimeTemp += _game.getLastSpanTime();
			if(_waitToFlyTimeTemp > 300){
				
				for (int i = 0; i < 3; i++) {
					if (!oldTaskComp[i] && newTaskComp[i]) {
						// One flight for each newly completed task, matching how init counted
						// _flyCoinNum.
						_gameoverShowFlyScoreMng.showFlyScore(134, _coin_icon_x, _symbolY[i], 34, 448, 0.63f);
					}
				}
				
				if (_showLevelBonus) {
					_gameoverShowFlyScoreMng.showFlyScore(134, _coin_icon_x, _levelBonusY, 34, 448, 0.63f);
				}
			}
		}
		
		// Stage 3 waits until every started flight has been reported through addCompFlyCoin.
		if (_endScoreMngDraw2) {
			if (!_endScoreMngDraw3) {
				if (_flyCoinNumTemp == _flyCoinNum) {
					_endScoreMngDraw3 = true;
				}
			}
		}
		if (_endScoreMngDraw2) {
			_gameoverShowFlyScoreMng.calc();
		}
		if (_endScoreMngDraw3) {
			_game.getScoreMng().calcGameOver();
		}
	}
	
	/**
	 * Each call counts one finished coin flight.
	 */
	public void addCompFlyCoin(){
		_flyCoinNumTemp ++;
	}

	public void draw(GL10 gl) {
		// State is advanced before drawing, so each frame shows the current phase.
		calc();

		gl.glPushMatrix();
		gl.glTranslatef(_cameraX, _cameraY, 0);
		gl.glScalef(_bgBKScaleX, _bgBKScaleY, 1);
		// Draws the full-screen backing at 40% grey; the colour is reset afterwards or every later
		// draw would be tinted.
		gl.glColor4f(0.4f, 0.4f, 0.4f, 0.4f);
		_bgBalck.draw(gl);
		gl.glColor4f(1f, 1f, 1f, 1f);
		gl.glPopMatrix();

		gl.glPushMatrix();
		_over_bg.drawFlip(gl, _bg_x, _bg_y, true);
		gl.glPopMatrix();

		gl.glPushMatrix();
		_over_mark.drawFlip(gl, _bg_x, _bg_y + 175, true);
		gl.glPopMatrix();

		_btnMng.fixXY(_btnsOver, _cameraX, _cameraY);
		_btnMng.drawBtns(gl, _btnsOver);

		for (int i = 0; i < 3; i++) {
			// Rows already complete before this game show the filled shell from the start.
			if (oldTaskComp[i]) {
				gl.glPushMatrix();
				_bmpShell2.drawFlip(gl, shell_posX, _symbolY[i], true);
				gl.glPopMatrix();
			}else{
				gl.glPushMatrix();
				_bmpShell1.drawFlip(gl, shell_posX, _symbolY[i], true);
				gl.glPopMatrix();
			}
	
			gl.glPushMatrix();
			gl.glTranslatef(_cover_line_x, _symbolY[i] - _bmpLineCover1.getHeight() / 2f, 0);
			_bmpLineCover1.draw(gl);
			gl.glPopMatrix();
		}
		if (_showLevelBonus) {
			gl.glPushMatrix();
			gl.glTranslatef(_cover_line_x, _levelBonusY - _bmpLineCover1.getHeight() / 2f, 0);
			_bmpLineCover1.draw(gl);
			gl.glPopMatrix();
		}
		if (_showCoverLine) {
			for (int i = 0; i < _showShell.length; i++) {
				// Once the cover line is up, each row complete now is highlighted. Only rows that
				// are newly complete also show a coin and an amount.
				if (newTaskComp[i]) {
					gl.glPushMatrix();
					_bmpShell2.drawFlip(gl, shell_posX, _symbolY[i], true);
					gl.glPopMatrix();

					gl.glPushMatrix();
					gl.glTranslatef(_cover_line_x, _symbolY[i] - _bmpLineCover2.getHeight() / 2f, 0);
					_bmpLineCover2.draw(gl);
					gl.glPopMatrix();

					if (!oldTaskComp[i]) {
						gl.glPushMatrix();
						_bmpCoin.drawFlip(gl, _coin_icon_x, _symbolY[i], true, 0.63f);
						gl.glPopMatrix();

						gl.glPushMatrix();
						gl.glTranslatef(_bg_x + 184, _symbolY[i] - _bmpCoinNum[i].getHeight() / 2f, 0);
						_bmpCoinNum[i].draw(gl);
						gl.glPopMatrix();
					}
				}
			}
			if (_showLevelBonus) {
				gl.glPushMatrix();
				gl.glTranslatef(_cover_line_x, _levelBonusY - _bmpLineCover2.getHeight() / 2f, 0);
				_bmpLineCover2.draw(gl);
				gl.glPopMatrix();

				gl.glPushMatrix();
				_bmpCoin.drawFlip(gl, _coin_icon_x, _levelBonusY, true, 0.63f);
				gl.glPopMatrix();

				gl.glPushMatrix();
				gl.glTranslatef(_bg_x + 184, _levelBonusY - _bmpLevelBonusCoinNum.getHeight() / 2f, 0);
				_bmpLevelBonusCoinNum.draw(gl);
				gl.glPopMatrix();
			}
		}

		// The moving light is drawn only on completed rows and the bonus row, offset by the sweep
		// position.
		if (_showCoverLineLight) {
			for (int i = 0; i < 3; i++) {
				if (newTaskComp[i]) {
					gl.glPushMatrix();
					gl.glTranslatef(_cover_line_x + _showCoverLineLightLeft, _symbolY[i]
						- _bmpLineMoveLight.getHeight() / 2f, 0);
					_bmpLineMoveLight.draw(gl);
					gl.glPopMatrix();
				}
			}
			if (_showLevelBonus) {
				gl.glPushMatrix();
				gl.glTranslatef(_cover_line_x + _showCoverLineLightLeft, _levelBonusY
					- _bmpLineMoveLight.getHeight() / 2f, 0);
				_bmpLineMoveLight.draw(gl);
				gl.glPopMatrix();
			}

		}
		
		for (int i = 0; i < 3; i++) {
			_game.getLevelTaskMng().drawStr(gl, _strLeftX, _symbolY[i], i);
			_game.getLevelTaskMng().drawGameoverNum(gl, _symbolX, _symbolY[i], i);
		}

		if (_showLevelBonus) {
			gl.glPushMatrix();
			gl.glTranslatef(_strLeftX, _levelBonusY - _bmpLevelBonusStr.getHeight() / 2f, 0);
			_bmpLevelBonusStr.draw(gl);
			gl.glPopMatrix();
		}
		
		if (_endScoreMngDraw2) {
			_game.getScoreMng().draw(gl);
			_gameoverShowFlyScoreMng.draw(gl);
		}
		// _endScoreMngDraw2 is raised here one frame after calc raises _endScoreMngDraw1, so
		// stopDrawScoreMng is called once. The score manager is drawn from the next frame.
		if (_endScoreMngDraw1 && !_endScoreMngDraw2) {
			_endScoreMngDraw2 = true;
			_game.stopDrawScoreMng();
		}
		
		// Drawn on every frame; checkBowlfishunlock fills it with any unlocked fish.
		_showBowlFishUnlockBoard.draw(gl);
	}

	public void onTouch(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// -1 and -2 mean no game-over button took the press.
			int id = _btnMng.onKeyDown(_btnsOver, event);
			
			// only the unlock board reacts when no game-over button was hit
			if(id == -1 || id == -2){
				int bowlbtnid = _btnMng.onKeyDown(_btnBowlFishUnlockBoard, event);
				if(bowlbtnid == R.id.btn_showbowlfishunlock_ok){
					_ac.goFishBowl(ViewsType.gameover);
				}
			}
			break;
		case MotionEvent.ACTION_UP:
			id = _btnMng.onKeyUp(_btnsOver, event);
			// A button only acts on release, when the release matches a pressed button.
			if (id != -1 && id != -2) {
				selectOverBtn(id);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			_btnMng.onKeyMove(_btnsOver, event);
			break;
		}
	}

	private void selectOverBtn(int id) {
		switch (id) {
		case R.id.gameover_menu:
			GameActivity.playSound(Sounds.Btnclick);
			// Levels come twelve to a map, so level 25 returns to map 2.
			_ac.goSelectLevel(_game.getLevel() / 12);
			break;
		case R.id.gameover_restart:
			// Restart goes through the pre-shop for the same level.
			_ac.goPreShop(_game.getLevel());
			break;
		case R.id.gameover_continue:
			GameActivity.playSound(Sounds.Btnclick);
			// Finishing level 11 makes 12, a multiple of 12, so the next map opens (map 1).
			// Finishing level 10 goes to the pre-shop for level 11.
			if ((_game.getLevel() + 1) % 12 == 0) {
				_ac.goSelectMap((_game.getLevel() + 1) / 12);
			} else {
				_ac.goPreShop(_game.getLevel() + 1);
			}
			break;
		case R.id.gameover_more:
			RateHelper.showMore(_ac, "Sample+Studio");
			break;
		default:
			break;

		}
	}

}

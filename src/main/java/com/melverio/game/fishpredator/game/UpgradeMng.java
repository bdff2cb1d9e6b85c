/*
 * Tracks the player fish's growth toward three cumulative targets for the current level, taken
 * from MissionMng.missionFishNum. It levels the fish up, or wins the game, as each target is
 * reached. eat adds growth, openskillgrowup starts a timed one-level boost that calc ends, and die
 * cancels that boost. Both cancel paths drop the fish back to the level its real growth supports.
 * initNemo must be called before any method that uses _nemo. draw renders the growth bar with
 * marks at the first two targets.
 */
package com.melverio.game.fishpredator.game;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.fishpredator.sprite.Nemo;
import com.melverio.game.global.Constants;
import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.unusual.BitmapBlock;

import javax.microedition.khronos.opengles.GL10;

public class UpgradeMng {

	/**
	 * Growth per eaten fish, indexed by prey level, so eat accepts levels 0 to 3 or the special
	 * value -1.
	 */
	private static final int[] _growthPerLevel = { 1, 2, 4, 6 };

	private int[] _upgradeTarget;
	private int _nemoUpDegree;
	private int _nemoLevel;

	private boolean _skill_growup;
	private float _skill_growup_lasttime;
	private float _skill_growup_time;
	private int _growUpToolTargetLevelIndex;

	private BitmapBlock _bmpGrowBar;
	private Bitmap _bmpGrowBox;
	private Bitmap _bmpGrowI;

	private Game _game;
	private Nemo _nemo;
	private float _x;
	private float _y;
	private float _growMark1;
	private float _growMark2;
	private float _progress_initscale;
	private float _progress_length;
	private float _fixScale;

	private float _cameraXTemp;
	private float _cameraYTemp;

	public UpgradeMng(Game game, GLTextures texturesMng) {
		_game = game;
		// Boost duration, compared in calc against the sum of getLastSpanTime values.
		_skill_growup_lasttime = 10000.0f;
		_bmpGrowBar = new BitmapBlock(texturesMng, 192);
		_bmpGrowBox = game.getBmpStore().load(texturesMng, 191);
		_bmpGrowI = game.getBmpStore().load(texturesMng, 175);
		_nemoUpDegree = 0;
		_upgradeTarget = new int[3];

		// Targets are running totals: a row [5,10,15] gives 5, 15 and 30, and _progress_initscale
		// becomes 1/30.
		_upgradeTarget[0] = MissionMng.missionFishNum[game.getLevel()][4][0];
		_upgradeTarget[1] = MissionMng.missionFishNum[game.getLevel()][4][1]
				+ _upgradeTarget[0];
		_upgradeTarget[2] = MissionMng.missionFishNum[game.getLevel()][4][2]
				+ _upgradeTarget[1];

		_progress_initscale = 1.0f / _upgradeTarget[2];
		_cameraXTemp = game.getCameraX();
		_cameraYTemp = game.getCameraY();

		_x = (Constants.SCREEN_WIDTH - _bmpGrowBox.getWidth()) / 2.0f + 20;
		_y = 454;
		_progress_length = _nemoUpDegree * _progress_initscale
				* _bmpGrowBar.getWidth();

		_fixScale = Constants.ANIM_FIX_SCALE;
		// Mark x offset in box units: with targets 5 and 30 and a box 300 wide, the mark sits at
		// 50 minus one fix-scale unit.
		_growMark1 = ((float) _upgradeTarget[0] / _upgradeTarget[2])
				* _bmpGrowBox.getWidth() - 1 * _fixScale;
		_growMark2 = ((float) _upgradeTarget[1] / _upgradeTarget[2])
				* _bmpGrowBox.getWidth() - 1 * _fixScale;
		_nemoLevel = 0;
		// Growth starts at 0, so with non-negative targets this leaves _nemoLevel at 0.
		while (_nemoUpDegree > _upgradeTarget[_nemoLevel]) {
			_nemoLevel++;
		}
	}

	public void initNemo(Nemo nemo) {
		_nemo = nemo;
	}

	public int getNemoLevel() {
		return _nemoLevel;
	}

	public void eat(int level) {

		if (_game.isWinGame())
			return;

		int grouth = 0;

		// -1 grants a fixed 3; any other level indexes _growthPerLevel.
		if (level == -1)
			grouth = 3;
		else
			grouth = _growthPerLevel[level];

		_nemoUpDegree += grouth;

		// Growth never resets, so the total is compared with the cumulative target for the fish's
		// current level. With targets 5, 15 and 30, growth 4 plus a level-1 prey gives 6, which is
		// at least 5, so the fish levels up; reaching the target at index 2 wins instead.
		if (_nemoUpDegree >= _upgradeTarget[_nemo.getLevelIndex()]) {

			if (_nemo.getLevelIndex() == 2) {

				_game.winTheGame();
			} else {
				_nemo.levelup();
				_nemo.showMind();
				// 换图影响游戏最大鱼数
				_game.getNormalFishNumCtl().changeNumBasedOnNemoLevel(
						_nemo.getLevelIndex());
				if (_game.getSpecialFishMng() != null) {
					_game.getSpecialFishMng().changeNumBasedOnNemoLevel(
							_nemo.getLevelIndex());
				}
			}
		}

	}

	/**
	 * Cancels an active boost, setting the level from the real growth total.
	 */
	public void die() {
		if (_skill_growup) {
			if (_nemoUpDegree < _upgradeTarget[0])
				_nemo.leveldown(0);
			else if (_nemoUpDegree < _upgradeTarget[1])
				_nemo.leveldown(1);
			else
				_nemo.leveldown(2);
			_skill_growup = false;
		}
	}

	public void calc() {
		if (_skill_growup) {
			// The boost becomes permanent once real growth reaches the target for the level the
			// boost raised the fish to.
			if (_nemoUpDegree >= _upgradeTarget[_growUpToolTargetLevelIndex]) {
				_skill_growup = false;

				_game.getShowClockMng().setStatusGrowupDisappear();

				_nemo.showMind();
				// 换图影响游戏最大鱼数
				_game.getNormalFishNumCtl().changeNumBasedOnNemoLevel(
						_nemo.getLevelIndex());
				if (_game.getSpecialFishMng() != null) {
					_game.getSpecialFishMng().changeNumBasedOnNemoLevel(
							_nemo.getLevelIndex());
				}
			} else {
				// If time runs out first, the fish falls back to the level its growth supports and
				// is shown invincible.
				_skill_growup_time += _game.getLastSpanTime();
				if (_skill_growup_time > _skill_growup_lasttime) {

					if (_nemoUpDegree < _upgradeTarget[0])
						_nemo.leveldown(0);
					else if (_nemoUpDegree < _upgradeTarget[1])
						_nemo.leveldown(1);
					else
						_nemo.leveldown(2);
					_skill_growup = false;

					_nemo.showInvincible();
				}
			}
		}
	}

	public void openskillgrowup() {
		// Starts only when no boost is running and the fish is below the last level; it levels up
		// at once and records that level as the goal.
		if (!_skill_growup && _nemo.getLevelIndex() < 2) {
			_skill_growup_time = 0;

			_game.getShowClockMng().addClock(0);

			_nemo.levelup();
			_growUpToolTargetLevelIndex = _nemo.getLevelIndex();
			_skill_growup = true;
		}
	}

	public void draw(GL10 gl) {

		// 进度框
		gl.glPushMatrix();
		{
			// Uses the camera position saved at the end of the previous draw, or the position read
			// in the constructor on the first frame.
			gl.glTranslatef(_cameraXTemp + _x, _cameraYTemp + _y, 0);
			gl.glScalef(_fixScale, 1, 1);
			_bmpGrowBox.draw(gl);
		}
		gl.glPopMatrix();

		// 进度

		_progress_length = _nemoUpDegree * _progress_initscale
				* _bmpGrowBar.getWidth();
		// The visible bar width is proportional to growth: 15 of 30 with a bar 200 wide selects
		// 100.
		_bmpGrowBar.selectBlock(0, _progress_length);

		gl.glPushMatrix();
		{
			gl.glTranslatef(_cameraXTemp + _x, _cameraYTemp + _y, 0);
			gl.glScalef(_fixScale, 1, 1);
			_bmpGrowBar.draw(gl);
		}
		gl.glPopMatrix();

		// 两个I
		{
			gl.glPushMatrix();
			// The marks are drawn without glScalef, so their offsets are multiplied by _fixScale
			// here to line up with the scaled box.
			gl.glTranslatef(_cameraXTemp + _x + _fixScale * _growMark1,
					_cameraYTemp + _y + 2, 0);
			_bmpGrowI.draw(gl);
			gl.glPopMatrix();
			gl.glPushMatrix();
			gl.glTranslatef(_cameraXTemp + _x + _fixScale * _growMark2,
					_cameraYTemp + _y + 2, 0);
			_bmpGrowI.draw(gl);
			gl.glPopMatrix();
		}

		// Saved for the next frame's HUD placement.
		_cameraXTemp = _game.getCameraX();
		_cameraYTemp = _game.getCameraY();
	}

	/**
	 * Returns the raw cumulative growth total, not a 0 to 1 fraction.
	 */
	public float getUpgrade() {
		return _nemoUpDegree;
	}
}

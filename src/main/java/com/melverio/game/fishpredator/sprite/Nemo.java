/*
 * Player-controlled fish sprite. swim() stores a speed scale and an angle, swimAI turns them into
 * a velocity, and updatePos moves the fish by that velocity times the frame span. updatePos then
 * keeps the fish inside a 1000 by 720 area and scrolls the camera. Collisions with special fish
 * first set a waiting status ("w_" codes), and later checks turn it into an active freeze, sleep,
 * bone-fish or stuck state. Timed effects (invincibility blink, absorb, speed-up, freeze, bone
 * fish) each add up frame time and end by clearing their flag or returning status to normal.
 * Bone-fish mode swaps in other animations and collision geometry; the fish's own set is saved in
 * the _temp fields by setBmpsTemp and put back by endBonefish.
 */
package com.melverio.game.fishpredator.sprite;

import android.graphics.RectF;
import android.util.FloatMath;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.fishpredator.GameActivity;
import com.melverio.game.fishpredator.game.CollisionDetector;
import com.melverio.game.fishpredator.game.Game;
import com.melverio.game.fishpredator.game.MissionMng;
import com.melverio.game.fishpredator.game.ViewController;
import com.melverio.game.fishpredator.game.help.HelpSleepMng;
import com.melverio.game.fishpredator.tools.ToolsType;
import com.melverio.game.global.Constants;
import com.melverio.game.global.ConstantsFishParas;
import com.melverio.game.global.ConstantsMethod;
import com.melverio.game.global.ConstantsToolParas;
import com.melverio.game.global.FishType;
import com.melverio.game.global.Sounds;
import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.BitmapSeriesIdentical;

import javax.microedition.khronos.opengles.GL10;

public class Nemo extends Fish {

	/**
	 * Collision and effect codes held in status. The "w_" values mean a collision was recorded but
	 * its effect has not started. Other code compares status against the raw numbers (1 ice, 2
	 * sleep, 5 w_sleep, 6 w_bonefish, 7 stuck, 8 w_stuck, 9 nocolli), so these values must not be
	 * renumbered.
	 */
	private static interface Status {
		public static final int normal = 0;
		public static final int ice = 1;
		public static final int sleep = 2;
		public static final int bonefish = 3;

		public static final int w_ice = 4;
		public static final int w_sleep = 5;
		public static final int w_bonefish = 6;
		
		public static final int stuck = 7;
		public static final int w_stuck = 8;
		
		public static final int nocolli = 9;
	}

	// 记录鱼的大小
	private float[] _scales = { 0.48f, 0.68f, 1f };

	/**
	 * If a tool count equals this cap, showMindTianluo adds that tool's shop price to the score
	 * instead of giving the tool.
	 */
	private final static int tool_num_limit = 99;

	private FishType _type;

	private ViewController _viewCtl;

	/**
	 * Alpha used to draw the fish while invincible. calc moves it back and forth between 0 and 1
	 * at _deltaAlpha per unit of frame time, so at 0.0025 one sweep takes 400 units.
	 */
	private float _alpha;
	private float _deltaAlpha;
	private boolean _larger;// 随透明度增大，减小，真为增大

	/**
	 * While speed-up is on, the displacement for each frame is multiplied by 1.5, until 5000 units
	 * of frame time have passed.
	 */
	private final static float _skill_speedup_scale = 1.5f;
	private final static float _skill_speedup_lasttime = 5000;

	/**
	 * Length of bone-fish mode, counted in _avatarTimeTemp. When it runs out, calc calls
	 * endBonefish.
	 */
	private final static float _avatarTime = 10000;
	private float _avatarTimeTemp;// 阿瓦塔时间计时

	/**
	 * Holds the fish's own body rect while the bone-fish rect is active. updatelevel rescales
	 * through this reference.
	 */
	protected float[] _bodyRect_temp;

	private float _invincibleTime;// 无敌的持续作用时间
	private float _invincibleTotalTime; // 无敌的总时间
	private boolean _skillBonefish;// 阿瓦塔状态标签，发动阿瓦塔，碰到nemo变boneFish

	/**
	 * Once set, swim input is ignored, swimAI drives the fish right at full speed, and updatePos
	 * stops clamping it and stops moving the camera.
	 */
	private boolean _winGame = false;

	private BitmapSeriesIdentical _bmpsAbsorb;
	/**
	 * Frame of the eat animation where absorb pauses for _skill_absorb_lasttime (see updateFrame).
	 */
	private int _skill_absorb_bmpIndex;
	private boolean _skill_absorb;
	private float _skill_absorb_time;
	private float _skill_absorb_lasttime;

	/**
	 * Set by beEaten. resetAI clears it and locks control; invinvible unlocks control at respawn.
	 */
	private boolean _beEat;

	private Bitmap _bmpIce;
	private float _freezeTime;//冰冻状态总持续时间
	private float _freezeTimeTemp;//冰冻状态当前持续时间
	private boolean _eatIceFish;//冰冻状态标签
	/**
	 * Where the ice overlay is drawn, fixed when the freeze starts at the centre of the body rect.
	 */
	private float _iceX;
	private float _iceY;

	/**
	 * _speedScale, _degree and _setSwim hold the latest swim() input. swimAI uses it once and then
	 * clears _setSwim.
	 */
	private float _speedScale;
	private float _degree;
	private boolean _setSwim;

	/**
	 * Vertical speed applied in the current frame, including any heat-wave extra. limitCamearaArea
	 * uses it to tell the vertical direction.
	 */
	private float _speedYFinal;
	/**
	 * Tilt in degrees, set to 8 * _speedY / _speedMax, so full vertical speed tilts the fish 8
	 * degrees.
	 */
	private float _swimRotate;

	private boolean _invincible;

	private boolean _skill_speedup;// 加速标签
	private float _skill_speedup_time;// 加速已有时间

	// nemo 自身矩形，用于限制摄像机范围
	private RectF _rectFish = new RectF();

	/**
	 * Respawn point used by invincible(). 500 is the middle of the 1000-wide area that
	 * initLimitFishArea clamps to.
	 */
	private float _initX;
	private float _initY;

	// /////////以下为碰撞骨鱼////////////
	protected float[] _mouseRect_temp;

	/**
	 * Bone-fish mouth and body rects, scaled to the current level. They are built only when
	 * MissionMng.tool_bonefish_used is true.
	 */
	private float[] _bonefish_mouserect;
	private float[] _bonefish_bodyRect;

	// 中心点
	protected float[] _fishCenter_temp;
	protected float[] _fishMouseCenter_temp;

	private float[] _bonefish_fishCenter;
	private float[] _bonefish_fishMouseCenter;

	/**
	 * Saved turn-tag index of the fish's own turn animation. _bonefish_turnTagIndex is the one
	 * used while bone-fish mode is on.
	 */
	private int _turnTagIndex_temp;
	private int _bonefish_turnTagIndex;

	/**
	 * References to the fish's own animations, restored by endBonefish.
	 */
	protected BitmapSeriesIdentical _bmpsSwim_temp;
	protected BitmapSeriesIdentical _bmpsEat_temp;
	protected BitmapSeriesIdentical _bmpsTurn_temp;

	/**
	 * Animation played once when bone-fish mode starts. Its frame index chooses which light bitmap
	 * draw() puts under it.
	 */
	private BitmapSeriesIdentical _bmpsAvatarShow;

	private BitmapSeriesIdentical _bmps_Bonefish_swim; // 泳动动画
	private BitmapSeriesIdentical _bmps_bonefish_eat; // 攻击动画
	private BitmapSeriesIdentical _bmps_bonefish_turn; // 翻转动画

	private Bitmap _bmp_bonefish_light1;
	private Bitmap _bmp_bonefish_light2;

	// //////骨鱼end//////////

	// 帮助系统移动距离及时间
	private float _helpDis;
	/**
	 * _lastTime, _lastX and _lastY track time spent and the last position used for the help-system
	 * distance.
	 */
	private float _lastTime;
	private float _lastX;
	private float _lastY;

	// 睡眠提示
	private HelpSleepMng _helpSleepMng;

	/**
	 * 骨鱼变身标志位
	 */
	private boolean _showAvatar;

	/**
	 * Minimum frame time between two heat-wave sounds. relangTemp counts up toward it.
	 */
	private final static float relangTime = 2100F;
	private float relangTemp = 0f;

	/**
	 * 吃到冰鱼，待处理标签
	 */
	private boolean _eatIceFishTag;


	/**
	 * Current Status code. Writes use the named constants in some places and raw numbers in
	 * others.
	 */
	private int status;
	
	/**
	 * showSleep_OneTime
	 */
	private boolean _showHelpSleepOneTime;

	/**
	 * Sets timers and blink speed, loads the ice and absorb art, and builds level-dependent data
	 * through updateNemo, using the upgrade manager's level or 0 if there is none. It then shows
	 * the fish at the spawn point, invincible.
	 */
	public Nemo(Game game, GameActivity ac, GLTextures textures) {
		super(game, textures);

		_viewCtl = game.getViewCtl();
		_invincibleTotalTime = 2000;// 无敌总时间
		
		_skill_absorb_lasttime = 600;
		_deltaAlpha = 0.0025f;
		_freezeTime = 2000;
		
		_beEat = false;

		_bmpIce = ac.getBmpStore().load(textures, 607);

		_bmpsAbsorb = new BitmapSeriesIdentical(textures,
				ConstantsToolParas.TOOL_ABSORB_IDS, 100);

		_initX = 500;
		if (game.getUpgradeMng() != null) {
			updateNemo(game.getUpgradeMng().getNemoLevel());

		} else {
			updateNemo(0);
		}
		// Reads _height, so this must stay after updateNemo has done the level setup. It puts the
		// spawn point half a body height below FISH_CAMERA_TOP_AREA.
		_initY = Constants.FISH_CAMERA_TOP_AREA - _height / 2;

		// Shows the fish at (_initX, _initY) facing right and starts the 2000-unit invincibility
		// blink.
		invincible();// 无敌两秒

	}

	/**
	 * Registers this instance in the inherited _nemo field. A null manager keeps any manager set
	 * earlier.
	 */
	public void initNemo(HelpSleepMng helpSleepMng) {
		_nemo = this;
		if (helpSleepMng != null) {
			_helpSleepMng = helpSleepMng;
		}

	}

	public void updateNemoFrame() {
		updateNemo(_levelIndex);
	}

	/**
	 * 更新nemo
	 */
	private void updateNemo(int level) {

		// Uses the first mission fish type at speed 0.3. Because init is overridden, this also
		// records the absorb frame and _type before the superclass setup runs.
		init(MissionMng._fishTypes[0], 0.3f, level);

		// Must run after init so the saved _temp references point at the fish's own animations and
		// rects, not the bone-fish ones.
		setBmpsTemp();

		initBonefish(FishType.bonefish);

		initRect();
	}



	public void winGame() {
		_winGame = true;
	}

	/**
	 * Keeps the centre at least half a body inside the 1000 by 720 area. For example, width 200
	 * allows x from 100 to 900.
	 */
	protected void initLimitFishArea() {
		_limit_left = _width / 2;
		_limit_right = 1000f - _limit_left;

		_limit_bottom = _height / 2;
		_limit_top = 720f - _limit_bottom;
	}

	/**
	 * Called after the fish is removed. It sets status to nocolli so collisions are ignored,
	 * clears every effect flag, and faces right with the death scale back at 1. If no lives are
	 * left, the chain hit is reset. Otherwise the fish takes a new id, and if it was eaten,
	 * control stays locked until respawn.
	 */
	@Override
	public void resetAI() {
		status = Status.nocolli;
		_dieDeltaScaleSpeed = 0.0033333334f;
		resetStatus();

		if (_helpSleepMng != null) {
			_helpSleepMng.setDisappear();
		}
		_isFacingRight = true;
		_isFacingRightTag2 = false;
		_isFacingRightTag = false;
		state = 0;
		_dieScale = 1f;

		_game.getShowClockMng().setStatusDisappear();

		if (_game.getLifeMng().isOver()) {// 游戏失败
			if (_game.getChainHit() != null) {
				_game.getChainHit().resetChainHit();
			}
		} else {
			_id = _game.getFishId();
			if (_beEat) {
				_beEat = false;
				_viewCtl.lockControl();
			}
		}

	}

	private void resetStatus() {
		_skill_absorb = false;
		_skill_speedup = false;
		_appear = false;
		_sleepTemp = false;
		_sleep = false;
		
		_eatIceFishTag = false;
		_eatIceFish = false;
		_stuck = false;
		_skillBonefish = false;
	}

	/**
	 * Works only while the fish is on screen. calc sets _deltaX and _deltaY to zero before the
	 * superclass step, so here they hold only this frame's displacement. Example: speedX 0.3 over
	 * a 16-unit span gives 4.8, or 7.2 with speed-up.
	 */
	public void updatePos() {
		if (_appear) {
			// One-shot flag. It is cleared here, so the extra 0.2 vertical speed applies to this
			// frame only.
			if (_relangSlow) {
				_speedYFinal = _speedY + 0.2f;
				_relangSlow = false;
			} else {
				_speedYFinal = _speedY;
			}

			float lastSpanTime = _game.getLastSpanTime();

			_deltaX += _speedX * lastSpanTime;
			_deltaY += _speedYFinal * lastSpanTime;
			if (_skill_speedup) {// 加速
				_deltaX *= _skill_speedup_scale;
				_deltaY *= _skill_speedup_scale;

				_skill_speedup_time += lastSpanTime;
				// The frame that crosses 5000 is still scaled; only the next frame moves at normal
				// speed.
				if (_skill_speedup_time > _skill_speedup_lasttime) {
					_skill_speedup = false;
				}
			}

			_x += _deltaX;
			_y += _deltaY;
			// The rect is refreshed after moving so the camera check below uses the new position.
			initRect();

			if (!_winGame) {
				limitFishArea();
				limitCamearaArea();
			}

		}
	}
	
	

	@Override
	public void init(FishType fishType, float speed, int level) {
		// Recorded before super.init so the absorb frame and type already match the new fish type
		// during superclass setup.
		_skill_absorb_bmpIndex = fishType.getAbsorbBmpIndex();
		_type = fishType;
		super.init(fishType, speed, level);

	}

	/**
	 * nemo 等级及大小
	 */
	protected void initLevel() {
		// Both lookups are indexed by _levelIndex. _scales has three entries, so only indexes 0 to
		// 2 are valid, and updatelevel skips index 3.
		_level = CollisionDetector.nemolevels[_levelIndex];
		_scale = _scales[_levelIndex];
	}

	/**
	 * No upper bound here. At index 3, updatelevel does nothing, but _levelIndex stays 3.
	 */
	public void levelup() {
		_levelIndex++;

		updatelevel();

	}

	/**
	 * Does nothing if the index is unchanged, so the same level does not rescale twice.
	 */
	public void leveldown(int levelIndex) {
		if (_levelIndex != levelIndex) {
			_levelIndex = levelIndex;
			updatelevel();
		}

	}
	
	

	public void updatelevel() {
		if (_levelIndex != 3) {
			initLevel();
			// Rescales bone-fish geometry as well, so switching into or out of bone-fish mode uses
			// sizes that match the current level.
			if (MissionMng.tool_bonefish_used) {// 阿瓦塔时变大后，再更新父级，需更新骨鱼的各种参数
				initRect(_bonefish_mouserect,
						FishType.bonefish.getFishMouseRect());
				initRect(_bonefish_bodyRect, FishType.bonefish.getFishRect());
				initCenter(_bonefish_fishCenter,
						FishType.bonefish.getFishCenter());
				initCenter(_bonefish_fishMouseCenter,
						FishType.bonefish.getFishMouseCenter());
				initWH();
				initLimitFishArea();
			}

			// The _temp arrays are the same objects as the active rects whenever bone-fish mode is
			// off, so this rescales the live geometry too. The fish is then clamped again in case
			// it grew past the edge.
			initRect(_mouseRect_temp, _type.getFishMouseRect());
			initRect(_bodyRect_temp, _type.getFishRect());
			initCenter(_fishCenter_temp, _type.getFishCenter());
			initCenter(_fishMouseCenter_temp, _type.getFishMouseCenter());
			initWH();
			initLimitFishArea();
			limitFishArea();
		}

	}

	/**
	 * Input is dropped while frozen, asleep or after a win. Otherwise it is stored for swimAI to
	 * apply.
	 */
	public void swim(float speedScale, float degree) {
		if (!_eatIceFish && !_sleep
				&& !_winGame) {
			_speedScale = speedScale;
			_degree = degree;
			_setSwim = true;
		}
	}

	/**
	 * 开始计算helpSystem移动距离
	 */
	public void initHelpDis() {
		_lastX = _x;
		_lastY = _y;
		_helpDis = 0;
		_lastTime = 0;

	}

	/**
	 * Adds the straight-line distance moved since the last call. For example, moving from (0,0) to
	 * (3,4) adds 5. It also adds the frame span to the help time.
	 */
	public void calcHelpDis() {
		_helpDis += ConstantsMethod.distance(_x, _y, _lastX, _lastY);
		_lastX = _x;
		_lastY = _y;

		_lastTime += _game.getLastSpanTime();
	}

	public float getHelpDis() {
		return _helpDis;
	}

	public float getHelpTime() {
		return _lastTime;
	}

	/**
	 * Shows the next fish type the player can grow into. Size comes from the first fish in that
	 * level's list, with a fixed scale for each level. The factor is multiplied by 0.69 for each
	 * level that fish is below the type's max level: max 2 and fish level 0 give 0.69 squared,
	 * about 0.476. Any other level index keeps width 0.
	 */
	public void showMind() {

		FishType type = MissionMng._fishTypes[_levelIndex + 1];

		if (type != null) {
			float width = 0;
			float mindScale = 1;
			float fishLevelIndex = 0;
			float fishExtraScale = 1;

			switch (_levelIndex + 1) {
			case 1:
				width = _game.getFish0List()[0].getWidth();
				mindScale = 0.5625f;
				fishLevelIndex = _game.getFish0List()[0].getLevelIndex();
				break;
			case 2:
				width = _game.getFish1List()[0].getWidth();
				mindScale = 0.75f;
				fishLevelIndex = _game.getFish1List()[0].getLevelIndex();
				break;
			case 3:
				width = _game.getFish2List()[0].getWidth();
				mindScale = 1f;
				fishLevelIndex = _game.getFish2List()[0].getLevelIndex();
				break;
			default:
				break;

			}

			while (type.getMaxLevel() > fishLevelIndex) {// 鱼的档
				fishLevelIndex++;
				fishExtraScale *= 0.69f;
			}
			_game.getMind().addMind(this, type.getBmpsSwimIndex()[0], width,
					mindScale, fishExtraScale);
		}
	}

	public void showMindTianluo() {
		// A roll from 0 to 99 picks the reward: 0-38 absorb (39%), 39-76 growup (38%), 77-92
		// rainbow (16%), 93-99 life (7%). If that tool is at the cap, its shop price is added as
		// score and nothing flies.
		int a = _game.getRandom().nextInt(100);
		ToolsType type;
		if (a < 39) {
			type = ToolsType.absorb;
			if (_game.getToolsFunc().getToolNumByIndex(0) == tool_num_limit) {
				_game.getShowScoreMng().showScore(getX(), getY() + 20,
						ConstantsToolParas.SHOP_TOOL_PRICE[0], 2);
				_game.getScoreMng().addScore(
						ConstantsToolParas.SHOP_TOOL_PRICE[0]);
				return;
			}

		} else if (a < 77) {
			type = ToolsType.growup;
			if (_game.getToolsFunc().getToolNumByIndex(1) == tool_num_limit) {
				_game.getShowScoreMng().showScore(getX(), getY() + 20,
						ConstantsToolParas.SHOP_TOOL_PRICE[1], 2);
				_game.getScoreMng().addScore(
						ConstantsToolParas.SHOP_TOOL_PRICE[1]);
				return;
			}

		} else if (a < 93) {
			type = ToolsType.rainbow;
			if (_game.getToolsFunc().getToolNumByIndex(2) == tool_num_limit) {
				_game.getShowScoreMng().showScore(getX(), getY() + 20,
						ConstantsToolParas.SHOP_TOOL_PRICE[2], 2);
				_game.getScoreMng().addScore(
						ConstantsToolParas.SHOP_TOOL_PRICE[2]);
				return;
			}

		} else {
			type = ToolsType.life;
			if (_game.getLifeMng().getLifeToolNum() == tool_num_limit) {
				_game.getShowScoreMng().showScore(getX(), getY() + 20,
						ConstantsToolParas.SHOP_TOOL_PRICE[3], 2);
				_game.getScoreMng().addScore(
						ConstantsToolParas.SHOP_TOOL_PRICE[3]);
				return;

			}
		    // Life uses its own delayed add and its own fly target, so it returns before the
		    // generic tool path.
		    showMindLife();
		    return;

		}


		showMindTianluo(type, 1);
	}

	public void showMindTianluo(ToolsType type, int num) {

		// The tool is added with a delay while its icon flies from 35% of the body width in front
		// of the fish, mirrored when facing left, to the tool button.
		_game.getToolsFunc().addToolDelay(type, num);
		float fixx = _width * 0.35f;
		if (!_isFacingRight) {
			fixx = -fixx;
		}
		_game.getShowFlyScoreMng().showFlyScore(type._toolSrcId,
				getX() + fixx, getY() + _height / 2 + 50,
				_game.getToolsFunc().getTool(type).getX() + 30,
				_game.getToolsFunc().getTool(type).getY() - 30, 1f);
	}

	/**
	 * Same as showMindTianluo, but adds a delayed life and flies to the life icon.
	 */
	private void showMindLife() {
		_game.getLifeMng().addDelayLife();
		float fixx = _width * 0.35f;
		if (!_isFacingRight) {
			fixx = -fixx;
		}
		_game.getShowFlyScoreMng().showFlyScore(178,
				getX() + fixx, getY() + _height / 2 + 50,
				_game.getLifeMng().getXOfIconLife() - 10,
				_game.getLifeMng().getYOfIconLife() - 20, 1f);

	}

	/**
	 * Turns the current state and input into velocity. A win always means moving right at max
	 * speed. While being eaten (state 3) nothing changes.
	 */
	protected void swimAI() {
		if (_winGame) {
			_speedY = 0;
			_speedX = _speedMax;
		} else {

			if (_sleep) {
				resetSpeed();
			}
			
			if (state != 3) {
				// Pending ice is applied here, before movement, so a fish frozen this frame gets
				// no new velocity.
				checkEatIcefish();
				if (_stuck) {
					_setSwim = false;
					_speedX = 0;
					_speedY = 0;
					// While stuck, input is discarded. After _stuckTime, status goes back to
					// normal and a cooldown starts; during it, electStuck and dianman collisions
					// do nothing.
					_stuckTimeTemp += _game.getLastSpanTime();
					if (_stuckTimeTemp > _stuckTime) {
						_stuck = false;
						status = 0;
						_stuckTimeTemp = 0;
						_stuckCDTimeTemp = 0;
						_stuckInCd = true;
					}

				} else {
					if (_setSwim) {
						_setSwim = false;
						// Angle in radians. Example: degree 0 and scale 0.5 give half max speed to
						// the right and no vertical speed. Scale 0 goes through resetSpeed
						// instead.
						if (_speedScale == 0) {
							resetSpeed();
						} else {
							_speedX = _speedMax * FloatMath.cos(_degree)
									* _speedScale;
							_speedY = _speedMax * FloatMath.sin(_degree)
									* _speedScale;
						}
					}
				}
			}
		}
	}

	/**
	 * While frozen, only the freeze timer runs: super.calc and the bone-fish and invincibility
	 * timers are skipped. The freeze ends after _freezeTime (2000) with status normal.
	 */
	public void calc() {
		checkSleep();
		if (_eatIceFish) {
			_freezeTimeTemp += _game.getLastSpanTime();
			if (_freezeTimeTemp > _freezeTime) {
				resetSpeed();
				_eatIceFish = false;
				status = 0;
			}

		} else {

			_deltaY = 0;
			_deltaX = 0;
			super.calc();
			if (_appear) {

				float lastSpanTime = _game.getLastSpanTime();

				if (_skillBonefish) {
					_avatarTimeTemp += lastSpanTime;
					if (_avatarTimeTemp > _avatarTime) {
						// When bone-fish mode ends, a new invincibility blink starts and the
						// fish's own geometry comes back.
						showInvincible();
						_skillBonefish = false;
						status = 0;
						
						endBonefish();
					}
				}
				if (_invincible) {
					if (_invincibleTime < _invincibleTotalTime) {
						_invincibleTime += lastSpanTime;
					} else {// 眨眨眼无效
						_invincible = false;
					}
					
					// The alpha bounces between 0 and 1. Example: alpha 1 with a 40-unit span
					// drops to 0.9 and keeps falling until it reaches 0.
					if(_larger){
						_alpha += _deltaAlpha * lastSpanTime;
						if(_alpha > 1){
							_alpha = 1;
							_larger = false;
						}
					}else{
						_alpha -= _deltaAlpha * lastSpanTime;
						if(_alpha < 0){
							_alpha = 0;
							_larger = true;
						}
					}

				}
			}

		}

	}

	@Override
	protected void checkSleepFishEnd() {
		if (_invincible) {
			status = 0;
			if (_helpSleepMng != null) {
				_helpSleepMng.setDisappear();
			}
			_sleep = false;
			_game.getSpecialFishMng().getSleepFish().reset();
		} else {
			if (_sleepTimeTemp < 0) {
				_sleepTimeTemp = 0;
				eat();
				_game.getSpecialFishMng().getSleepFish()
						.outOfFishBody(getEatAttractX(), getEatAttractY(), _isFacingRight);
				GameActivity.playSound(Sounds.Outsleepfish);
				_sleep = false;

				if (_helpSleepMng != null) {
					_helpSleepMng.setDisappear();
				}
				status = 0;
			}
		}

	}
	

	
	/**
	 * 睡眠时播放睡眠声音，否则停止
	 */
	public void checkSleep(){
		if(_sleep){
			GameActivity.playSound(Sounds.Sleep);
		}else{
			GameActivity.endSound(Sounds.Sleep);
		}
	}

	/**
	 * Draws the absorb effect 20 units in front of the mouth on the facing side, the one-time
	 * bone-fish intro, then the fish. While invincible, the fish is drawn with the blink alpha and
	 * without the ice, stuck or sleep overlays.
	 */
	public void draw(GL10 gl) {
		if (_appear) {
			if (_skill_absorb) {
				_bmpsAbsorb.updateFrame(_game.getGameTime());
				gl.glPushMatrix();

				_bmpsAbsorb.drawFlip(gl, _isFacingRight ? getMouseCenterX() + 20f :
					getMouseCenterX() - 20f,
						getMouseCenterY(), true);

				gl.glPopMatrix();
			}

			if (_showAvatar) {
				_bmpsAvatarShow.setFrame(_game.getLastSpanTime());

				if (_bmpsAvatarShow
						.completeOneTurn(_game.getLastSpanTime())) {

					_showAvatar = false;
				} else {
					// Intro frames 0 and 2 draw the first light and frame 1 draws the second,
					// under the intro animation.
					if (_bmpsAvatarShow.getCurIndex() == 0
							|| _bmpsAvatarShow.getCurIndex() == 2) {
						gl.glPushMatrix();
						_bmp_bonefish_light1.drawFlip(gl, getX(), getY(), true);
						gl.glPopMatrix();

					} else if (_bmpsAvatarShow.getCurIndex() == 1) {
						gl.glPushMatrix();
						_bmp_bonefish_light2.drawFlip(gl, getX(), getY(), true);
						gl.glPopMatrix();
					}

					gl.glPushMatrix();
					_bmpsAvatarShow.drawFlip(gl, getX(), getY(), true);
					gl.glPopMatrix();
				}

			}

			if (_invincible) {
				gl.glPushMatrix();		
			    gl.glColor4f(1f,1f,1f,_alpha);
			    _swimRotate = 8 * _speedY / _speedMax;
				if (_isFacingRight) {

					gl.glPushMatrix();
					gl.glTranslatef(_x, _y, 0);
					gl.glRotatef(_swimRotate, 0, 0, 1);
					gl.glTranslatef(-_width / 2, -_height / 2, 0);
					gl.glScalef(_scale, _scale, 1);
					_bmps_cur.draw(gl);
					gl.glPopMatrix();

				} else {
					gl.glPushMatrix();
					// Mirroring x and then moving to -_x puts the flipped fish back at _x.
					gl.glScalef(-1f, 1f, 0f);
					gl.glTranslatef(-_x, _y, 0);
					gl.glRotatef(_swimRotate, 0, 0, 1);
					gl.glTranslatef(-_width / 2, -_height / 2, 0);
					gl.glScalef(_scale, _scale, 1);
					_bmps_cur.draw(gl);
					gl.glPopMatrix();

				}
				gl.glColor4f(1f,1f,1f,1f);
				gl.glPopMatrix();

			} else {
				drawNormalState(gl);
			}

		}

	}

	private void drawNormalState(GL10 gl) {
		// State 3 is being eaten. The fish shrinks by _dieScale around the eater's attract point,
		// then its scaled bitmap is placed with its centre at (_x, _y).
		if (state == 3) {


            gl.glPushMatrix();
            gl.glTranslatef(_beEatFish.getEatAttractX(), _beEatFish.getEatAttractY(), 0);
            gl.glScalef(_dieScale, _dieScale, 1f);
            gl.glTranslatef(-_beEatFish.getEatAttractX(), -_beEatFish.getEatAttractY(), 0);

            gl.glTranslatef(_x - _bmps_cur.getWidth() / 2f * _scale, _y - _bmps_cur.getHeight() / 2f * _scale, 0);
            gl.glScalef(_scale, _scale, 1f);
            _bmps_cur.draw(gl);
            gl.glPopMatrix();
        } else {
            // Same rotate-and-scale transform as the invincible branch but at full alpha, followed
            // by the status overlays.
            _swimRotate = 8 * _speedY / _speedMax;

            if (_isFacingRight) {
                gl.glPushMatrix();
                gl.glTranslatef(_x, _y, 0);
                gl.glRotatef(_swimRotate, 0, 0, 1);
                gl.glTranslatef(-_width / 2, -_height / 2, 0);
                gl.glScalef(_scale, _scale, 1);
                _bmps_cur.draw(gl);
				gl.glColor4f(1f,1f, 1f, 1f);
                gl.glPopMatrix();

            } else {
                gl.glPushMatrix();
                gl.glScalef(-1f, 1f, 0f);
                gl.glTranslatef(-_x, _y, 0);
                gl.glRotatef(_swimRotate, 0, 0, 1);
                gl.glTranslatef(-_width / 2, -_height / 2, 0);
                gl.glScalef(_scale, _scale, 1);
                _bmps_cur.draw(gl);
				gl.glColor4f(1f, 1f, 1f, 1f);
                gl.glPopMatrix();

            }

            if (_eatIceFish) {
                gl.glPushMatrix();
                _bmpIce.drawFlip(gl, _iceX, _iceY, true, _scale);
                gl.glPopMatrix();
            }
            if (_stuck) {
                gl.glPushMatrix();
                _bmpsElectric.drawFlip(gl, _x, _y, _isFacingRight,
                        _scaleStuckX, _scaleStuckY);
                gl.glPopMatrix();
            }
            
            if (_sleep) {
                gl.glPushMatrix();
				// The sleep symbol's fade is done by scaling all four colour channels by its
				// alpha. The colour is reset afterward so later draws are unaffected.
				gl.glColor4f(_sleepSymbolAlpha, _sleepSymbolAlpha, _sleepSymbolAlpha,  _sleepSymbolAlpha);
                _bmpSleepSymbol.drawFlip(gl, _sleepSymbolX, _sleepSymbolY, true, _sleepSymbolScale);
				gl.glColor4f(1f, 1f, 1f, 1f);
                gl.glPopMatrix();
            }
        }
	}

	public void invincible() {
		invinvible(_initX, _initY, true, false);
	}

	/**
	 * Respawns the fish. With godPunishMent set, it first scores the fish in _beEatFish, using the
	 * map and that fish's level through the chain bonus, and adds a hit. It then places the fish,
	 * starts the blink, shows it and unlocks control.
	 */
	public void invinvible(float x, float y, boolean isFacingRight,
			boolean godPunishMent) {

		status = 0;

		if (_game.getUpgradeMng() != null) {
			_game.getUpgradeMng().die();

		}
		if (godPunishMent) {
			int score = _game.getChainHit().getScoreAfterBonus(
					ConstantsFishParas.fishScore[Game._mapIndex][_beEatFish
							.getLevelIndex()]);
			_game.getShowScoreMng().showScore(_beEatFish.getX(),
					_beEatFish.getY() + 20, score, 1);
			_game.getChainHit().addHit();
			_game.getScoreMng().addScore(score);
		}

		_x = x;
		_y = y;
		showInvincible();
		_setSwim = false;
		_appear = true;
		_isFacingRight = isFacingRight;
		_viewCtl.unlockControl();
		resetSpeed();

	}

	/**
	 * Restarts the blink at full alpha, fading down first.
	 */
	public void showInvincible() {

		_invincible = true;
		_invincibleTime = 0;
		_alpha = 1;
		_larger = false;
	}

	/**
	 * Moves the camera only in the direction of movement and only once the body edge passes the
	 * camera's inner threshold. It follows by this frame's delta until the edge passes the area
	 * limit, then snaps to the end: 1000 minus the screen width on the right, 0 on the left, 240
	 * at the top and 0 at the bottom. Y grows upward here.
	 */
	private void limitCamearaArea() {
		float cameraXTemp = _viewCtl.getCameraX();
		float cameraYTemp = _viewCtl.getCameraY();
		if (_speedX > 0
				&& _rectFish.right > Constants.FISH_CAMERA_X_MOST_RIGHT
						+ cameraXTemp) {
			if (_rectFish.right < Constants.FISH_CAMERA_RIGHT_AREA) {
				cameraXTemp += _deltaX;
			} else {
				cameraXTemp = 1000 - Constants.SCREEN_WIDTH;
			}

		} else if (_speedX < 0
				&& _rectFish.left < Constants.FISH_CAMERA_X_MOST_LEFT
						+ cameraXTemp) {

			if (_rectFish.left > Constants.FISH_CAMERA_LEFT_AREA) {
				cameraXTemp += _deltaX;
			} else {
				cameraXTemp = 0;
			}

		}

		if (_speedYFinal > 0
				&& _rectFish.top > Constants.FISH_CAMERA_Y_MOST_TOP
						+ cameraYTemp) {
			if (_rectFish.top < Constants.FISH_CAMERA_TOP_AREA) {
				cameraYTemp += _deltaY;
			} else {
				cameraYTemp = 240f;
			}

		} else if (_speedYFinal < 0
				&& _rectFish.bottom < Constants.FISH_CAMERA_Y_MOST_BOTTOM
						+ cameraYTemp) {

			if (_rectFish.bottom > Constants.FISH_CAMERA_BOTTOM_AREA) {
				cameraYTemp += _deltaY;
			} else {
				cameraYTemp = 0;
			}

		}
		_viewCtl.moveCamera(cameraXTemp, cameraYTemp);
	}

	/**
	 * Clamps the centre to the limits set by initLimitFishArea.
	 */
	private void limitFishArea() {
		if (_x > _limit_right) {
			_x = _limit_right;
		} else if (_x < _limit_left) {
			_x = _limit_left;
		}
		if (_y < _limit_bottom) {
			_y = _limit_bottom;
		} else if (_y > _limit_top) {
			_y = _limit_top;
		}

	}

	/**
	 * Body rect offsets are left, right, bottom and top from the centre. Facing left mirrors them.
	 * Example: offsets -50 and 80 at x 300 give left 250 and right 380 facing right, or left 220
	 * and right 350 facing left.
	 */
	private void initRect() {
		_rectFish.bottom = _bodyRect[2] + _y;
		_rectFish.top = _bodyRect[3] + _y;
        if (_isFacingRight) {
            _rectFish.left = _bodyRect[0] + _x;
            _rectFish.right = _bodyRect[1] + _x;
        } else {
            _rectFish.left = _x - _bodyRect[1];
            _rectFish.right = _x - _bodyRect[0];
        }
	}

	public boolean isInvincible() {
		return _invincible;
	}

	public boolean canBeEaten() {
		// The fish cannot be eaten while hidden, while already being eaten, while invincible,
		// while turning or in bone-fish mode.
		boolean result = _appear && state != 3 && !_invincible
				&& !isInFliping() && !_skillBonefish;
		return result;
	}

	/**
	 * Cancels freeze and absorb, and releases the sleep fish if sleep is pending or active. A life
	 * is lost only outside time mode and when the eater is not a Yuer. Status becomes nocolli
	 * before the superclass handles the eating.
	 */
	public void beEaten(Fish fish) {
		GameActivity.playSound(Sounds.Beeat);
		_game.getMind().removeMind(this);
		_eatIceFish = false;

		_skill_absorb = false;
		_beEat = true;
		if(isInSleepState()){
			_game.getSpecialFishMng().getSleepFish().reset();
		}
		
		
		if (!MissionMng.timeMode)
		{
			if(!(fish instanceof Yuer)){
				_game.getLifeMng().reduceLife();
			
			}
		}
		status = 9;
		super.beEaten(fish);
	}
	
	public boolean isInSleepState(){
		// True for both pending (5) and active (2) sleep.
		return status == 5 || status == 2;
	}

	/**
	 * Distance from the other fish's position to this fish's mouth centre.
	 */
	public float getEatDistance(Fish fish) {

		float x1 = fish.getX();
		float y1 = fish.getY();
		return ConstantsMethod.distance(x1, y1, getMouseCenterX(),
				getMouseCenterY());

	}

	public void openSkillAbsorb(){
		_skill_absorb = true;
		_skill_absorb_time = 0f;
		_bmps_eat.resetCount();
	}
	
	/**
	 * Absorb forces the eat animation. While stuck, it just plays one turn. Otherwise, frame
	 * advance stops at _skill_absorb_bmpIndex until 600 units have passed, then the turn finishes.
	 * On finishing, the flag is cleared and updateFrame runs again so the normal animation takes
	 * over in the same frame.
	 */
	protected void updateFrame(){
		if(!_skill_absorb){
			super.updateFrame();
		}else{

			long lastSpanTime = _game.getLastSpanTime();
				
			_bmps_cur = _bmps_eat;
			if(_stuck){
				if(_bmps_cur.completeOneTurn(lastSpanTime)){
					_skill_absorb = false;
					_isFacingRightTag = false;
					state = 0;
					updateFrame();
				}else{
					_bmps_cur.setFrame(lastSpanTime);
				}
				return;
			}
			
			if(_bmps_cur.getCurIndex() == _skill_absorb_bmpIndex){
					_skill_absorb_time += lastSpanTime;
				if(_skill_absorb_time > _skill_absorb_lasttime){
					if(_bmps_cur.completeOneTurn(lastSpanTime)){
						_skill_absorb = false;
						_isFacingRightTag = false;
						state = 0;
						updateFrame();
					}else{
						_bmps_cur.setFrame(lastSpanTime);
					}
					
				}
			}else{
				
				if(_bmps_cur.completeOneTurn(lastSpanTime)){
					_skill_absorb = false;
					_isFacingRightTag = false;
					state = 0;
					updateFrame();
				}else{
					_bmps_cur.setFrame(lastSpanTime);
				}
				
			}
		}
		
	}

	
	
	public void openSkillSpeedup(){
		_skill_speedup = true;
		_skill_speedup_time = 0;
		
	}

	
	public void electStuck(){
		// Only a pending w_stuck (8) becomes stuck, and only when not already stuck, not in
		// cooldown and not turning.
		if(!_stuck && !_stuckInCd && !isInFliping()){
			if(status == 8){
				status = 7;
				GameActivity.playSound(Sounds.Stuck);
				_stuck = true;
			}
		}
	}

	public boolean inSkillAbsorb(){
		return _skill_absorb;
	}
	
	public boolean inStuck(){
		return _stuck;
	}

	public boolean isReadyToEat() {
		// Eating is blocked while turning, being eaten, asleep (2), stuck (7) or frozen (1).
		return _appear && !_isFacingRightTag && state != 3 && status != 2
				&& status != 7 && status != 1;
	}




	public void gameOverReset() {
		status = 0;
		_stuck = false;
		_eatIceFish = false;
		_sleepTemp = false;
		_sleep = false;
		if (_helpSleepMng != null) {
			_helpSleepMng.setDisappear();
		}
		GameActivity.endSound(Sounds.Sleep);
	}

	/**
	 * 发动阿瓦塔技能
	 */
	public void openSkillBoneFish() {
		// Only a pending w_bonefish (6) starts the mode. It restarts the intro, adds a clock and
		// swaps in bone-fish animations and geometry.
		if(status == 6){
			status = 3;
			_avatarTimeTemp = 0;
			_bmpsAvatarShow.resetCount();
			_skillBonefish = true;
			_showAvatar = true;
			_game.getShowClockMng().addClock(1);
			initParaBonefish(FishType.bonefish);
		}
	}

	/**
	 * 返回骨鱼状态
	 * 
	 * @return
	 */
	public boolean isInBonefish() {
		return _skillBonefish;
	}

	/**
	 * 给骨鱼动画数组赋值
	 */
	private void initBonefish(FishType fishType) {
		// Without the bone-fish tool, these fields stay unset, so openSkillBoneFish and
		// updatelevel rely on this flag matching.
		if (MissionMng.tool_bonefish_used) {
			_bmp_bonefish_light1 = _game.getBmpStore().load(_textures,
					610);
			_bmp_bonefish_light2 = _game.getBmpStore().load(_textures,
					611);
			_bmpsAvatarShow = new BitmapSeriesIdentical(_textures,
					ConstantsToolParas.BONEFISH_AVATAR_IDS, 100);
			_bmps_Bonefish_swim = new BitmapSeriesIdentical(_textures,
					fishType.getBmpsSwimIndex(), 100);
			_bmps_bonefish_eat = new BitmapSeriesIdentical(_textures,
					fishType.getBmpsEatIndex(), 100);
			_bmps_bonefish_turn = new BitmapSeriesIdentical(_textures,
					fishType.getBmpsTurnIndex(), 51);
			_bonefish_mouserect = new float[fishType.getFishMouseRect().length];

			// Turn tag at the middle of the turn animation minus one. For example, 8 frames give
			// index 3.
			_bonefish_turnTagIndex = _bmps_bonefish_turn.getLength() / 2 - 1;

			_bonefish_bodyRect = new float[fishType.getFishRect().length];

			_bonefish_fishCenter = new float[2];
			_bonefish_fishMouseCenter = new float[2];

			initRect(_bonefish_mouserect, fishType.getFishMouseRect());
			initRect(_bonefish_bodyRect, fishType.getFishRect());
			initCenter(_bonefish_fishCenter, fishType.getFishCenter());
			initCenter(_bonefish_fishMouseCenter,
					fishType.getFishMouseCenter());
		}
	}

	/**
	 * 保存nemo自身参数，骨鱼结束后恢复
	 */
	private void setBmpsTemp() {
		// Stores references, not copies, so rescaling the _temp arrays also changes the active
		// ones while bone-fish mode is off.
		_bmpsSwim_temp = _bmps_swim;
		_bmpsEat_temp = _bmps_eat;
		_bmpsTurn_temp = _bmps_turn;

		_mouseRect_temp = _mouseRect;
		_fishCenter_temp = _fishCenter;
		_fishMouseCenter_temp = _fishMouseCenter;
		_bodyRect_temp = _bodyRect;
		_turnTagIndex_temp = _turnTagIndex;
	}

	/**
	 * 初始化bonefish参数
	 * 
	 */
	private void initParaBonefish(FishType fishType) {
		_bmps_swim = _bmps_Bonefish_swim;
		_bmps_eat = _bmps_bonefish_eat;
		_bmps_turn = _bmps_bonefish_turn;
		_mouseRect = _bonefish_mouserect;
		_fishCenter = _bonefish_fishCenter;
		_fishMouseCenter = _bonefish_fishMouseCenter;
		_bodyRect = _bonefish_bodyRect;
		_turnTagIndex = _bonefish_turnTagIndex;

		// Size and movement limits are recomputed for the swapped-in body.
		initWH();
		initLimitFishArea();

	}

	private void endBonefish() {

		_bmps_swim = _bmpsSwim_temp;
		_bmps_eat = _bmpsEat_temp;
		_bmps_turn = _bmpsTurn_temp;
		_mouseRect = _mouseRect_temp;
		_fishCenter = _fishCenter_temp;
		_fishMouseCenter = _fishMouseCenter_temp;
		_bodyRect = _bodyRect_temp;
		_turnTagIndex = _turnTagIndex_temp;

		initWH();
		initLimitFishArea();
	}
	
	/**
	 * Only marks the freeze as pending. checkEatIcefish, run from swimAI, decides whether it takes
	 * effect.
	 */
	public void eatIceFish(){
		_eatIceFishTag = true;
	}
	

	
	public void checkEatIcefish() {
		if (_eatIceFishTag) {
			// A pending flag is dropped unless status is w_ice (4). While turning, it is kept and
			// tried again next frame.
			if (status != 4 && _eatIceFishTag){
				_eatIceFishTag = false;
			}else{
				if (!isInFliping()) {
					status = 1;
					GameActivity.playSound(Sounds.Icefish);
					_eatIceFishTag = false;
					if (_isFacingRight) {
						_iceX = (_bodyRect[0] + _x + _bodyRect[1] + _x) / 2;
					} else {
						// Mirrored centre. With offsets -50 and 80 at x 300, facing right gives
						// 315 and facing left gives 285.
						_iceX = (-_bodyRect[0] + _x - _bodyRect[1] + _x) / 2;
					}
					_iceY = (_bodyRect[2] + _y + _bodyRect[3] + _y) / 2;

					_skill_absorb = false;

					
			        // Freezing cancels absorb and any turn and restarts the swim animation, so the
			        // fish freezes in a plain swimming pose.
			        _isFacingRightTag2 = false;
			        _isFacingRightTag = false;
			        state = 0;
			        _bmps_cur = _bmps_swim;
			        _bmps_swim.resetCount();

					_eatIceFish = true;
					_freezeTimeTemp = 0;
					resetSpeed();
				}
			}
	    }
	}

	public boolean freezeTool() {
		// True while frozen, asleep or stuck.
		return status == 1 || status == 2 || status == 7;
	}

	/**
	 * Each tap takes 2000 off the sleep countdown, which ends once it drops below 0.
	 */
	public void clickToReduceSleepTime() {
		_sleepTimeTemp -= 2000f;
	}

	public void eat() {
		GameActivity.playSound(Sounds.Eat);
		_bmps_eat.resetCount();
		state = 1;
	}

	public void eatCheck(Fish fish) {
		// Records the eaten fish's type. An eaten fish that is itself sleeping (other than the
		// sleep fish) also makes this fish pending sleep.
		colliFish(fish.getFishType());
		if (!(fish instanceof SleepFish)) {
			if (fish.isInSleepState()) {
				sleepTemp();
			}
		}
	}

	/**
	 * Only normal and the pending "w_" statuses take new collisions; active states and nocolli
	 * ignore them. Bone fish replaces any pending effect, and w_ice can become w_sleep.
	 * Invincibility blocks ice, sleep and stuck, but not bone fish.
	 */
	public void colliFish(FishType type) {
		switch (status) {
		case Status.normal:
			if (type == FishType.icefish) {
				if(!_invincible){
				  status = Status.w_ice;
				}
			} else if (type == FishType.sleepfish) {
				if(_invincible){
					_game.getSpecialFishMng().getSleepFish().reset();
				}else{
				 status = Status.w_sleep;
				 _sleepTemp = true;
				}
				
			} else if (type == FishType.bonefish) {
				status = Status.w_bonefish;
			} else if (type == FishType.dianman) {
				if(!_stuckInCd && !_invincible){
				  status = Status.w_stuck;
				}
			}
			break;
		case Status.w_ice:
			if (type == FishType.sleepfish) {
				if(!_invincible){
				  status = Status.w_sleep;
				}
			} else if (type == FishType.bonefish) {
				status = Status.w_bonefish;
			}
			break;
		case Status.w_sleep:
			if (type == FishType.bonefish) {
				status = Status.w_bonefish;
				// The pending sleep is dropped for bone fish, so the sleep fish is reset.
				_game.getSpecialFishMng().getSleepFish().reset();
			}
			break;
		case Status.w_stuck:
			if (type == FishType.bonefish) {
				status = Status.w_bonefish;
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void sleepTemp() {
	    // A sleep trigger from outside is handled like touching a sleep fish.
	    colliFish(FishType.sleepfish);
		
	}

	@Override
	protected void sleep() {
		// Turns pending sleep into active sleep unless invincible. Otherwise the sleep fish is
		// reset and status is left as it is.
		if(status == 5 && !_invincible){
			status = 2;
			super.sleep();
			_showHelpSleepOneTime = true;
		}else{
			_game.getSpecialFishMng().getSleepFish().reset();
		}
		
	}
	
	public boolean showSleepOneTime(){
		return _showHelpSleepOneTime;
	}
	public void setShowSleepOnetime(){
		_showHelpSleepOneTime = false;
	}
	
	/**
	 * 热浪减速时发出声响
	 */
	public void relangSlow() {
		// Plays the heat-wave sound at most once per 2100-unit window. The first call plays it and
		// starts the counter; once the counter passes 2100 it goes back to 0, so the next call
		// plays again. The counter moves only while this keeps being called.
		if (relangTemp > 0) {
			relangTemp += _game.getLastSpanTime();
			if (relangTemp > relangTime) {
				relangTemp = 0;
			}
		} else {
			GameActivity.playSound(Sounds.Relang);
			relangTemp = _game.getLastSpanTime();
		}
		super.relangSlow();
	}

	public BitmapSeriesIdentical getBmpsSwim() {
		return _bmps_swim;
	}

}

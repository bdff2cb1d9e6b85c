/*
 * Runs one level of the fish game on an OpenGL surface. The constructor builds every manager,
 * sprite and fish list for the level, picks a view controller from the stored control mode, and
 * links the help tutorials, Nemo and the tool managers to one another. Per frame, updateFrameImpl
 * holds the calc pass, while drawFrame calls the inherited updateFrame, draws the layers from back
 * to front, overlays the pause or game-over screen and then runs collision detection. winTheGame
 * starts a timed win sequence that ends in setIsGameOver, which saves preferences, unlocks levels
 * on a pass and switches to the game-over view.
 */
package com.melverio.game.fishpredator.game;

import android.os.Handler;
import android.view.MotionEvent;

import com.melverio.game.basic.Button;
import com.melverio.game.basic.ButtonMng;
import com.melverio.game.basic.multipointtouch.ControllerFactory;
import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.fishpredator.GameActivity;
import com.melverio.game.fishpredator.GameOver;
import com.melverio.game.fishpredator.GameStop;
import com.melverio.game.fishpredator.Preference;
import com.melverio.game.fishpredator.game.control.SlideController;
import com.melverio.game.fishpredator.game.control.WaveController;
import com.melverio.game.fishpredator.game.control.WheelController;
import com.melverio.game.fishpredator.game.help.HelpComboMng;
import com.melverio.game.fishpredator.game.help.HelpLifeMng;
import com.melverio.game.fishpredator.game.help.HelpMng;
import com.melverio.game.fishpredator.game.help.HelpSleepMng;
import com.melverio.game.fishpredator.sprite.Background;
import com.melverio.game.fishpredator.sprite.DeathBomb;
import com.melverio.game.fishpredator.sprite.Dianman;
import com.melverio.game.fishpredator.sprite.Fish;
import com.melverio.game.fishpredator.sprite.Mind;
import com.melverio.game.fishpredator.sprite.Nemo;
import com.melverio.game.fishpredator.tools.CallMng;
import com.melverio.game.fishpredator.tools.RainbowMng;
import com.melverio.game.fishpredator.tools.ToolsCacheMng;
import com.melverio.game.fishpredator.tools.ToolsFunc;
import com.melverio.game.global.ConstantsBowlfishUnlockTask;
import com.melverio.game.global.FishType;
import com.melverio.game.global.Sounds;
import com.melverio.game.global.ViewsType;
import com.melverio.game.opengl.AbstractGame;
import com.melverio.game.opengl.BitmapStore;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class Game extends AbstractGame {


    /**
     * Static map number for the current level, with twelve levels per map; it is shared by all
     * instances and overwritten by each new game.
     */
    public static int _mapIndex;

    /**
     * Cap on the tracked play time in milliseconds: 60 * 60 * 1000 = 3,600,000, so getGamePassTime
     * reports at most 3600.
     */
    private static final float _gamePassTimeLimit = 60 * 60 * 1000;


    /**
     * Static buffer reused by setFishBowlGrayUnlock; it is cleared before each use, so its
     * contents only matter during that call.
     */
    private static StringBuffer _unlocksString = new StringBuffer();

    private Button _btnGame;

    // -----mngs-----begin-----
    private ButtonMng _btnMng;
    private MissionMng _missionMng;

    private FishIdMng _fishIdMng;

    // -----mngs-----end-----
    private GameActivity _ac;

    private GLTextures _textures;

    private BitmapStore _bmpStore;

    private int _level;

    private Random _random;

    /**
     * One-shot flags for the win sequence: the first stops control and starts Nemo's win animation
     * once, the second ensures setIsGameOver(true) is requested only once.
     */
    private boolean _overWinSetTag = false;
    private boolean _overSetOverTag = false;

    /**
     * Win-sequence timers in milliseconds: the shell buffer runs first up to 5000, then
     * _overTimeTemp counts up to _overTime before the game-over screen.
     */
    private float _overTime;
    private float _overTimeTemp;
    private float _gameoverNemoEatShellTimeBufTemp;
    /**
     * Play time in milliseconds, summed from frame spans only while the game is neither won nor
     * over.
     */
    private float _gamePassTime = 0f;
    /**
     * Set by stopDrawScoreMng to hide the score display for the rest of the game; nothing here
     * clears it again.
     */
    private boolean _stopScoreMng = false;


    private Background _backgroundbtm;
    private Background _backgroundfrt;

    /**
     * Camera position cached each frame so the pause button, pause screen and game-over screen use
     * the same position.
     */
    private float _cameraXTemp;
    private float _cameraYTemp;

    private FishNumCountMng _fishNumCountMng;

    private GameOnTouchMng _gameOntouchMng;

    private ViewController _viewCtl;

    private NormalFishNumCtl _normalFishNumCtl;

    private boolean _isGameOver;

    private boolean _gameFail = false;

    private boolean _winGame = false;

    // --------------get---others--------------------------------------------

    public GameActivity getGameAc() {
        return _ac;
    }

    public Button getBtnGame() {
        return _btnGame;
    }

    public ButtonMng getBtnMng() {
        return _btnMng;
    }

    public ToolsCacheMng getToolsMng() {
        return _toolsMng;
    }

    public MissionMng getMissionMng() {
        return _missionMng;
    }

    public ScoreMng getScoreMng() {
        return _scoreMng;
    }

    public int getFishId() {
        return _fishIdMng.getId();
    }

    public LifeMng getLifeMng() {
        return _lifeMng;
    }

    public UpgradeMng getUpgradeMng() {
        return _upgradeMng;
    }

    public Random getRandom() {
        return _random;
    }

    public BitmapStore getBmpStore() {
        return _bmpStore;
    }

    public Nemo getNemo() {
        return _nemo;
    }

    public ViewController getViewCtl() {
        return _viewCtl;
    }


    /**
     * Returns the first fish list, which is null when the level has no fish of that kind; the same
     * holds for the other three list getters.
     */
    public Fish[] getFish0List() {
        return _fishL1;
    }

    public Fish[] getFish1List() {
        return _fishL2;
    }

    public Fish[] getFish2List() {
        return _fishL3;
    }

    public Fish[] getMaxfishList() {
        return _maxfish;
    }

    public ShowAttentionMaxfish getShowAttentionMaxfish() {
        return _showAttentionMaxfish;
    }

    public ToolsFunc getToolsFunc() {
        return _toolsFunc;
    }

    // --------------get---others--end---------------------------------------------
    public Game(GameActivity ac, Handler activityHandler, GLTextures textures,
                BitmapStore bmpStore, Random random, int level, LevelTaskMng levelTaskMng, boolean passHelpMove) {
        // Builds the whole level, and the order matters: help managers must exist before Nemo is
        // initialised with the sleep-help manager, the tool manager must be initialised before its
        // call and rainbow managers are read, and listLength switches from list capacities to
        // current counts only after NormalFishNumCtl.init.
        super(ac, activityHandler);

        _ac = ac;
        setFishBowlGrayUnlock();
        // Twelve levels per map, so for example level 25 gives map index 2.
        _mapIndex = level / 12;

        _textures = textures;
        _level = level;
        _bmpStore = bmpStore;
        _random = random;

        _btnGame = ac.getBtnsGame();
        _btnMng = ac.getBtnMng();
        _missionMng = ac.getMissionMng();
        _fishIdMng = new FishIdMng();

        // Modes 0 and 1 both build a WheelController and differ only in the logged event name; 2
        // is tilt-driven and 3 is slide-driven.
        switch (Preference.getControlMode(_ac)) {
            case 0:
                GameActivity.logEvent("Control", "wheelLeft", "", 1);
                _viewCtl = new WheelController(textures, ac);
                break;
            case 1:
                GameActivity.logEvent("Control", "wheelRight", "", 1);
                _viewCtl = new WheelController(textures, ac);
                break;
            case 2:
                GameActivity.logEvent("Control", "shake", "", 1);
                _viewCtl = new WaveController(textures, ac);
                break;
            case 3:
                GameActivity.logEvent("Control", "slide", "", 1);
                _viewCtl = new SlideController(textures, ac);
                break;
        }

        // The main tutorial is only offered on level 0 and only while the stored preference still
        // asks for it.
        if (Preference.getShowHelp(_ac) && _level == 0) {
            _helpMng = new HelpMng(this, ac, textures, passHelpMove);
        } else {
            // A tutorial left before its end must not lock the next game.
            HelpMng.openHelp = false;
        }
        if (Preference.getHelpCombo(ac)) {
            _helpComboMng = new HelpComboMng(this, ac, textures);
        }
        if (Preference.getHelpLife(ac)) {
            _helpLifeMng = new HelpLifeMng(this, ac, textures);
        }
        int helpSleepfishnum = 0;
        helpSleepfishnum = Preference.getHelpSleedFish(_ac);
        // A stored value of 2 means the sleep-fish help is not created at all; any other value is
        // passed to HelpSleepMng.
        if (helpSleepfishnum != 2) {
            _helpSleepMng = new HelpSleepMng(this, ac, textures, helpSleepfishnum);
        }
        _levelTaskMng = levelTaskMng;
        _levelTaskMng.initGame(this);

        _showClockMng = new ShowClockMng(this, textures);
        _godPunishment = new GodPunishment(this, textures);


        _normalFishNumCtl = new NormalFishNumCtl();

        _mind = new Mind(this, _textures);

        _deathBomb = new DeathBomb(this, _textures);

        _showScoreMng = new ShowScoreMng(this, textures);
        _showAttentionMaxfish = new ShowAttentionMaxfish(this, textures);
        _tinybubbleMng = new TinybubbleMng(ac, this, textures);
        _levelShowMng = new LevelShowMng(this, textures, level);

        _isGameOver = false;

        // The mission manager creates the group and special fish managers for this level; either
        // may come back null, so every later use is null-checked.
        _missionMng.initSpecialFish(level, this, textures);
        _groupFishMng = _missionMng.getGroupFishMng();
        _specialFishMng = _missionMng.getSpecialFishMng();

        _toolsFunc = new ToolsFunc(ac, this, textures);
        _toolsMng = new ToolsCacheMng(this, textures);
        _backgroundbtm = new Background(this, textures, MissionMng._backgResIds[0],
                MissionMng._backgResIds[1]);
        _backgroundfrt = new Background(this, textures, MissionMng._backgResIds[2],
                MissionMng._backgResIds[3]);

        // Seeds the cached camera from the controller so the screens drawn before the first calc
        // pass have a position.
        _cameraXTemp = getCameraX();
        _cameraYTemp = getCameraY();

        _levelShowMng.init();
        _lifeMng = new LifeMng(_ac, textures, this);
        _scoreMng = new ScoreMng(_ac, textures, this);

        // lists without fish in this level stay null
        listLength = MissionMng._fishTotalNum;
        if (listLength[0] > 0)
            _fishL1 = new Fish[listLength[0]];
        if (listLength[1] > 0)
            _fishL2 = new Fish[listLength[1]];
        if (listLength[2] > 0)
            _fishL3 = new Fish[listLength[2]];
        if (listLength[3] > 0)
            _maxfish = new Fish[listLength[3]];

        _fishNumCountMng = new FishNumCountMng(_ac, this);

        _gameStop = new GameStop(textures, ac, this);
        _gameOver = new GameOver(textures, ac, this);

        // Upgrades only exist outside time mode, so _upgradeMng stays null there and is guarded at
        // each use.
        if (!MissionMng.timeMode) {
            _upgradeMng = new UpgradeMng(this, textures);
        }
        _nemo = new Nemo(this, ac, textures);

        _nemo.initNemo(_helpSleepMng);

        // Tutorial fish track Nemo, so they are linked here right after Nemo is initialised.
        if (_helpMng != null) {
            _helpMng.getHelpFish().initNemo(_nemo);
            for (int i = 0; i < _helpMng.getHelpFishs().length; i++) {
                _helpMng.getHelpFishs()[i].initNemo(_nemo);
            }
        }

        _viewCtl.init(this);

        if (_upgradeMng != null)
            _upgradeMng.initNemo(_nemo);

        if (_groupFishMng != null) {
            _groupFishMng.init();
        }

        if (_specialFishMng != null) {
            _specialFishMng.init(level);
        }
        _chainHit = new ChainHit(this, textures);
        _showFlyScoreMng = new ShowFlyScoreMng(this, _textures);

        _toolsMng.init();

        _callMng = _toolsMng.getCallMng();
        _rainbowMng = _toolsMng.getRainbowMng();

        if (_groupFishMng != null) {
            _groupFishMng.initCallMng(_callMng);
        }
        _enemyFactory = new EnemyFactory(this, textures);
        _collisionDetector = new CollisionDetector(_nemo, this);

        // With the tutorial running, Nemo's mind display is left for the tutorial; otherwise it is
        // shown at once.
        if (_helpMng == null) {
            _nemo.showMind();
        }

        _gameOntouchMng = ControllerFactory.get(this);

        _normalFishNumCtl.init(level, this);
        // listLength now refers to the NormalFishNumCtl count array rather than a copy, so the
        // per-frame loops run over the current number of active fish, which can be below the
        // allocated list length.
        listLength = NormalFishNumCtl._curNum;

        // While the tutorial is open, player control is locked and Nemo's speed reset until the
        // tutorial releases it.
        if (HelpMng.openHelp) {
            _viewCtl.lockControl();
            _nemo.resetSpeed();
        }

        // Restarts the frame timer after the slow setup so the first frame span does not include
        // construction time.
        resumeTime();

    }

    /**
     * Marks in the stored fish-bowl unlock string every fish type that appears in this level, then
     * writes the string back. Slot 0 of the type list is skipped, and types with no unlock index
     * (-1) are ignored. Each index is a character position that is set to "1".
     */
    private void setFishBowlGrayUnlock() {

        FishType[] fishs = MissionMng._fishTypes;

        // The buffer is static, so leftovers from an earlier game are removed before the stored
        // value is appended.
        if (_unlocksString.length() != 0)
            _unlocksString.delete(0, _unlocksString.length());
        _unlocksString.append(Preference.getFishBowlGrayUnlock(_ac));
        for (int i = 1; i < fishs.length; i++) {
            if (fishs[i] != null) {
                int index = ConstantsBowlfishUnlockTask.getIndexByType(fishs[i]);
                if (index != -1)
                    _unlocksString.replace(index, index + 1, "1");
            }
        }

        // The string is always written back, even when no position changed.
        Preference.setFishBowlGrayUnlock(_ac, _unlocksString.toString());
    }

    private ShowScoreMng _showScoreMng;
    private ShowAttentionMaxfish _showAttentionMaxfish;
    // help
    private HelpMng _helpMng;
    private HelpComboMng _helpComboMng;
    private HelpLifeMng _helpLifeMng;
    private HelpSleepMng _helpSleepMng;

    public HelpSleepMng getHelpSleepMng() {
        return _helpSleepMng;
    }

    public HelpMng getHelpMng() {
        return _helpMng;
    }

    private LevelShowMng _levelShowMng;

    public LevelShowMng getLevelShowMng() {
        return _levelShowMng;
    }

    private ShowClockMng _showClockMng;

    public ShowClockMng getShowClockMng() {
        return _showClockMng;
    }

    private LevelTaskMng _levelTaskMng;

    public LevelTaskMng getLevelTaskMng() {
        return _levelTaskMng;
    }

    private GodPunishment _godPunishment;

    public GodPunishment getGodPunishment() {
        return _godPunishment;
    }

    public ShowFlyScoreMng getShowFlyScoreMng() {
        return _showFlyScoreMng;
    }

    public FishNumCountMng getFishNumCountMng() {
        return _fishNumCountMng;
    }

    private GameStop _gameStop;
    private GameOver _gameOver;
    private UpgradeMng _upgradeMng;
    private Nemo _nemo;
    private ChainHit _chainHit;
    private ShowFlyScoreMng _showFlyScoreMng;

    public GameOver getGameOver() {
        return _gameOver;
    }

    private Mind _mind;
    private DeathBomb _deathBomb;
    private CollisionDetector _collisionDetector;
    private TinybubbleMng _tinybubbleMng;
    // ------pos-tools-----//
    private ToolsFunc _toolsFunc;
    private LifeMng _lifeMng;
    private ScoreMng _scoreMng;

    private ToolsCacheMng _toolsMng;
    private CallMng _callMng;

    private RainbowMng _rainbowMng;


    private EnemyFactory _enemyFactory;

    public EnemyFactory getEnemyFactory() {
        return _enemyFactory;
    }

    public Mind getMind() {
        return _mind;
    }

    public DeathBomb getDeathBomb() {
        return _deathBomb;
    }

    public CollisionDetector getColDec() {
        return _collisionDetector;
    }

    public int getLevel() {
        return _level;
    }

    public CallMng getCallMng() {
        return _callMng;
    }

    public ShowScoreMng getShowScoreMng() {
        return _showScoreMng;
    }

    public ChainHit getChainHit() {
        return _chainHit;
    }

    public GroupFishMng getGroupFishMng() {
        return _groupFishMng;
    }

    public SpecialFishMng getSpecialFishMng() {
        return _specialFishMng;
    }

    public NormalFishNumCtl getNormalFishNumCtl() {
        return _normalFishNumCtl;
    }

    public RainbowMng getRainbowMng() {
        return _rainbowMng;
    }

    private Fish[] _fishL1;
    private Fish[] _fishL2;
    private Fish[] _fishL3;
    private Fish[] _maxfish;

    /**
     * Counts used by every fish loop: index 0 to 2 for the three normal lists and 3 for max fish.
     */
    private int[] listLength;

    private GroupFishMng _groupFishMng;
    private SpecialFishMng _specialFishMng;

    /**
     * Per-frame state update, synchronized with the other synchronized methods on this game. The
     * win timers or the play clock advance first, the tilt controller gets the sensor values, then
     * every manager and fish runs calc. Camera values are cached before the sprites calc, and the
     * view controller calc runs last.
     */
    @Override
    public synchronized void updateFrameImpl() {

        // update status
        if (_winGame) {
            // Win sequence traced: for the first 5000 ms after winTheGame only the buffer grows.
            // After that, control is locked and Nemo.winGame runs once, and _overTimeTemp counts
            // to 1000 ms. The game therefore ends roughly 6000 ms after the win.
            if (_gameoverNemoEatShellTimeBufTemp <= 5000.0F) {
                _gameoverNemoEatShellTimeBufTemp =
                        _gameoverNemoEatShellTimeBufTemp + (float) getLastSpanTime();

            } else {
                if (_overTimeTemp <= _overTime)
                    _overTimeTemp = _overTimeTemp + (float) getLastSpanTime();

                if (!_overSetOverTag && _overTimeTemp > _overTime) {
                    _overSetOverTag = true;
                    setIsGameOver(true);
                }
                if (!_overWinSetTag) {
                    _overWinSetTag = true;
                    _viewCtl.lockControl();
                    _nemo.winGame();
                }
            }

        } else if (!_isGameOver) {
            // Adds a frame span while below the cap; the sum can pass 3,600,000 by one span and is
            // pulled back to the cap on the next frame.
            if (_gamePassTime < _gamePassTimeLimit) {
                _gamePassTime += (float) getLastSpanTime();
            } else if (_gamePassTime > _gamePassTimeLimit) {
                _gamePassTime = _gamePassTimeLimit;
            }
        }


        // check wave action
        if (_viewCtl instanceof WaveController && _ac.getCurrentView() == ViewsType.game) {
            ((WaveController) _viewCtl).onAction(GameActivity.getSensorX(),
                    GameActivity.getSensorY());
        }


        // ----------calc--------------
        if (_helpMng != null)
            _helpMng.calc();
        // Life is updated before the camera is cached; all later calc calls in this pass see the
        // new camera values.
        _lifeMng.calc();
        // Cached here for drawPauseBtn and the pause and game-over screens, which read these
        // fields rather than asking the controller.
        _cameraXTemp = _viewCtl.getCameraX();
        _cameraYTemp = _viewCtl.getCameraY();

        _normalFishNumCtl.calc();
        _backgroundbtm.calc();
        if (_rainbowMng != null)
            _rainbowMng.calc();
        _nemo.calc();

        if (_helpSleepMng != null)
            _helpSleepMng.calc();
        if (_groupFishMng != null)
            _groupFishMng.calc();
        if (_specialFishMng != null)
            _specialFishMng.calc();

        if (_fishL1 != null)
            for (int i = 0; i < listLength[0]; i++)
                _fishL1[i].calc();
        if (_fishL2 != null)
            for (int i = 0; i < listLength[1]; i++)
                _fishL2[i].calc();
        if (_fishL3 != null)
            for (int i = 0; i < listLength[2]; i++)
                _fishL3[i].calc();
        if (_helpMng != null)
            _helpMng.calcFishs();
        if (_maxfish != null)
            for (int i = 0; i < listLength[3]; i++)
                _maxfish[i].calc();

        _deathBomb.calc();

        _toolsMng.calc();

        _showScoreMng.calc();
        _showAttentionMaxfish.calc();
        _mind.calc();

        _showClockMng.calc();
        _showFlyScoreMng.calc();

        if (_upgradeMng != null)
            _upgradeMng.calc();
        _toolsFunc.calc();
        _chainHit.calc();

        _levelShowMng.calc();
        if (_callMng != null) {
            _callMng.calc();
        }
        _viewCtl.calc();

    }

    public void stopDrawScoreMng() {
        _stopScoreMng = true;
    }

    /**
     * Draws in painter's order: bottom background, Nemo, effects, fish, scores, front background,
     * then HUD and help layers, and finally the game-over or pause overlay. Collision detection
     * runs after everything has been drawn.
     */
    @Override
    public void drawFrame(GL10 gl) {

        updateFrame();
        // ------background frt/fish\ btm---------

        _backgroundbtm.draw(gl);
        // Nemo is drawn right after the bottom background, so every fish list and the front
        // background appear over it.
        _nemo.draw(gl);

        if (_rainbowMng != null)
            _rainbowMng.draw(gl);
        // The tiny bubbles are updated here in the draw pass rather than in updateFrameImpl.
        _tinybubbleMng.calc();

        _tinybubbleMng.draw(gl);

        if (_groupFishMng != null)
            _groupFishMng.draw(gl);

        if (_specialFishMng != null)
            _specialFishMng.draw(gl);

        if (_fishL1 != null)
            for (int i = 0; i < listLength[0]; i++)
                _fishL1[i].draw(gl);

        if (_fishL2 != null)
            for (int i = 0; i < listLength[1]; i++)
                _fishL2[i].draw(gl);

        if (_fishL3 != null)
            for (int i = 0; i < listLength[2]; i++)
                _fishL3[i].draw(gl);
        if (_helpMng != null)
            _helpMng.drawFishs(gl);

        if (_maxfish != null)
            for (int i = 0; i < listLength[3]; i++)
                _maxfish[i].draw(gl);

        _deathBomb.draw(gl);
        _toolsMng.draw(gl);

        _showScoreMng.draw(gl);

        // Drawn after the fish and the score popups, so those sit behind it, while the HUD drawn
        // after it stays on top.
        _backgroundfrt.draw(gl);

        _showAttentionMaxfish.draw(gl);

        _mind.draw(gl);

        _showClockMng.draw(gl);
        _showFlyScoreMng.draw(gl);
        _viewCtl.draw(gl);
        _lifeMng.draw(gl);

        if (_upgradeMng != null)
            _upgradeMng.draw(gl);

        // Score display is skipped once stopDrawScoreMng has been called.
        if (!_stopScoreMng)
            _scoreMng.draw(gl);

        _toolsFunc.draw(gl);

        _chainHit.draw(gl);
        drawPauseBtn(gl);

        _levelShowMng.draw(gl);

        if (_helpMng != null)
            _helpMng.draw(gl);
        if (_helpSleepMng != null)
            _helpSleepMng.draw(gl);
        if (_helpComboMng != null) {
            _helpComboMng.draw(gl);
            // Combo help opens only once it reports it may show and the chain-hit manager asks for
            // it; life help below follows the same pattern with the life manager.
            if (_helpComboMng.ifShow() && _chainHit.checkShowHelpCombo()) {
                _helpComboMng.initShow();
            }
        }
        if (_helpLifeMng != null) {
            _helpLifeMng.draw(gl);
            if (_helpLifeMng.ifShow() && _lifeMng.checkShowHelpLife()) {
                _helpLifeMng.initShow();
            }
        }
        if (_callMng != null) {
            _callMng.draw(gl);
        }
        // Game over takes precedence, so the pause screen is never drawn over a finished game.
        if (_isGameOver) {
            _gameOver.draw(gl);
        } else if (_isGamePaused) {
            _gameStop.draw(gl);
        }

        // Collisions are checked once per frame after drawing, using the positions from this
        // frame's calc pass.
        _collisionDetector.detect();

    }

    private void drawPauseBtn(GL10 gl) {
        _btnMng.fixXY(_btnGame, _cameraXTemp, _cameraYTemp);
        _btnMng.drawBtns(gl, _btnGame);

    }

    /**
     * Routes a touch by priority. Combo help takes it exclusively. Life and sleep help see it but
     * let it continue. The tutorial's move phase shares it with the game, while its touch phase
     * keeps it. Whatever remains goes to the controller built by ControllerFactory.
     */
    public void onTouchViewCtl(MotionEvent event) {
        if (_helpComboMng != null && _helpComboMng.inControl()) {
            _helpComboMng.onTouch(event);
            return;
        }

        // No return here, so the same event also reaches the sleep help, the tutorial and the game
        // handler.
        if (_helpLifeMng != null && _helpLifeMng.inControl()) {
            _helpLifeMng.onTouch(event);
        }

        if (_helpSleepMng != null && _helpSleepMng.inControl()) {
            _helpSleepMng.onTouch(event);
        }

        if (_helpMng != null) {
            // During the move phase the event also falls through to the game handler so the player
            // can steer; the touch phase returns so the game ignores it.
            if (_helpMng.inHelpMoveCtl()) {
                _helpMng.onTouch(event);
            } else if (_helpMng.inHelpTouchCtl()) {
                _helpMng.onTouch(event);
                return;
            }
        }

        _gameOntouchMng.onTouch(event);

    }

    @Override
    public float getCameraX() {

        return _viewCtl.getCameraX();
    }

    @Override
    public float getCameraY() {

        return _viewCtl.getCameraY();
    }

    // ------------pause------------------------
    public void showPause() {
        // Progress is saved first so leaving from the pause screen keeps score, lives and tools;
        // the controller reset clears any input still held.
        setPreference();
        _viewCtl.reset();

        _gameStop.init(this._cameraXTemp, this._cameraYTemp);
    }

    public void resumeGame() {
        _ac.changeView(ViewsType.game);
    }

    // ---------------game over--------------------------------------
    public boolean isGameOver() {

        return _isGameOver;
    }

    public boolean isGameFail() {
        return _gameFail;
    }

    /**
     * Ends the game once: the _isGameOver guard makes repeat calls do nothing. It saves the help
     * flags and logs the result. A pass plays the win sound and runs unlockLevel, while a fail
     * sets _gameFail. It then locks control, shows the game-over view and saves tool counts and
     * lives.
     */
    public void setIsGameOver(boolean pass) {


        if (!_isGameOver) {
            if (getHelpMng() != null) {
                // Unlike setPreference, this marks the tutorial as seen even if it is still open.
                Preference.setShowhelp(_ac);
            }
            if (_helpSleepMng != null) {
                _helpSleepMng.setPreference();
            }
            if (_helpComboMng != null) {
                _helpComboMng.setPreference();
            }
            if (_helpLifeMng != null) {
                _helpLifeMng.setPreference();
            }

            if (pass) {
                GameActivity.playSound(Sounds.Wingame);

                GameActivity.logEvent("GameEnd", "level" + _level, "pass", 1);
                unlockLevel();
            } else {
                GameActivity.logEvent("GameEnd", "level" + _level, "fail", 1);
                _gameFail = true;
                GameActivity.playSound(Sounds.Gamefail);
            }

            // _isGameOver is set before the view change, so any code reached from here already
            // sees the game as over.
            _viewCtl.lockControl();
            _isGameOver = true;
            _gameOver.init(this._cameraXTemp, this._cameraYTemp, pass);
            _gameOver.checkBowlfishunlock();
            _ac.changeView(ViewsType.gameover);

            _toolsFunc.setToolNum();
            _lifeMng.setLife();

        }

    }

    // --------------gamewin-----------------------------------------

    public boolean isWinGame() {
        return _winGame;
    }

    /**
     * Starts the win sequence: timers are reset, with 1000 ms for the final wait, and every enemy,
     * fish, special fish and tool is exploded. Nemo is reset here, but the game-over screen itself
     * comes later from updateFrameImpl.
     */
    public void winTheGame() {
        _overTimeTemp = 0;
        _overTime = 1000.0F;
        _gameoverNemoEatShellTimeBufTemp = 0;

        _winGame = true;
        getDeathBomb().gameOverBomb();
        getToolsMng().winGame();

        if (getGroupFishMng() != null) {
            getGroupFishMng().gameOverBomb();
        }
        // Only the active fish in each list, up to the current count in listLength, are exploded.
        if (_fishL1 != null)
            for (int i = 0; i < listLength[0]; i++)
                _fishL1[i].bomb();

        if (_fishL2 != null)
            for (int i = 0; i < listLength[1]; i++)
                _fishL2[i].bomb();

        if (_fishL3 != null)
            for (int i = 0; i < listLength[2]; i++)
                _fishL3[i].bomb();

        if (_maxfish != null)
            for (int i = 0; i < listLength[3]; i++)
                _maxfish[i].bomb();

        if (getSpecialFishMng().getDianman() != null) {
            Dianman[] dms = getSpecialFishMng().getDianman();
            for (int i = 0; i < dms.length; i++) {
                dms[i].bomb();
            }
        }

        if (getSpecialFishMng().getIceFish() != null) {
            Fish[] dms = getSpecialFishMng().getIceFish();
            for (int i = 0; i < dms.length; i++) {
                dms[i].bomb();
            }
        }
        if (getSpecialFishMng().getTianluos() != null) {
            getSpecialFishMng().getTianluos().bomb();
        }
        if (getSpecialFishMng().getSleepFish() != null) {
            getSpecialFishMng().getSleepFish().bomb();
        }

        if (getSpecialFishMng().getYuer() != null) {
            getSpecialFishMng().getYuer().bomb();
        }

        _nemo.gameOverReset();
    }

    /**
     * Saves progress for a pause. The tutorial is marked as seen and tool counts are stored only
     * when the tutorial is closed. Score and lives are always saved.
     */
    public void setPreference() {
        if (getHelpMng() != null
                && !HelpMng.openHelp) {
            Preference.setShowhelp(_ac);
        }
        if (_helpSleepMng != null) {
            _helpSleepMng.setPreference();
        }
        if (_helpComboMng != null) {
            _helpComboMng.setPreference();
        }
        if (_helpLifeMng != null) {
            _helpLifeMng.setPreference();
        }

        _scoreMng.setScore();
        _lifeMng.setLife();
        if (!HelpMng.openHelp) {
            _toolsFunc.setToolNum();
        }

    }

    /**
     * The float is cast to int before dividing, so for example 61,500 ms gives 61 seconds.
     */
    public int getGamePassTime() {
        return (int) _gamePassTime / 1000;
    }

    public void resetGamePassTime() {
        _gamePassTime = 0f;
    }

    /**
     * Unlocks the next level in this map only when the level just passed is the newest unlocked
     * one, and stops at 12.
     */
    private void unlockLevel() {
        int unlock = Preference.getUnlockLevel(_ac, _level / 12);

        if (unlock < 12) {

            // Traced for level 14: map 1, position 14 % 12 + 1 = 3. If the stored count is 3 it
            // becomes 4; replaying an earlier level such as 13 (position 2) changes nothing.
            if (_level % 12 + 1 == unlock) {
                Preference.setUnlockLevel(_ac, _level / 12, ++unlock);
            }
        }
    }

    @Override
    public ViewsType getViewType() {
        return ViewsType.game;
    }
}

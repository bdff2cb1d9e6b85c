/*
 * One Android activity runs the whole fish game: a single GL2DView fills a RelativeLayout, and
 * changeView rebinds it to the screen object that matches the current ViewsType (loading, cover,
 * maps, level select, shops, fish bowl, settings or the level itself). The go… and start… methods
 * build each screen lazily, call its init, then switch to it. Touch and back-key events are routed
 * by _currentView to that screen. changeView also picks the background track through openBGM and
 * posts messages to _handler, which shows, hides or moves the banner ad. Billing results come back
 * through PurchaseManager, add to the stored score in onBuy, and turn ads off.
 */
package com.melverio.game.fishpredator;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.hardware.SensorListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.melverio.framework.billing.ItemPurchaseListener;
import com.melverio.framework.billing.PurchaseManager;
import com.melverio.game.basic.AdController;
import com.melverio.game.basic.Button;
import com.melverio.game.basic.ButtonAlignment;
import com.melverio.game.basic.ButtonMng;
import com.melverio.game.fishpredator.fishBowl.FishBowlFishsMng;
import com.melverio.game.fishpredator.fishBowl.bowlshop.Bowlshop;
import com.melverio.game.fishpredator.game.Game;
import com.melverio.game.fishpredator.game.LevelTaskMng;
import com.melverio.game.fishpredator.game.MissionMng;
import com.melverio.game.fishpredator.game.TexturesMngFish;
import com.melverio.game.global.Constants;
import com.melverio.game.global.Sounds;
import com.melverio.game.global.ViewsType;
import com.melverio.game.opengl.AbstractGame;
import com.melverio.game.opengl.BitmapStore;
import com.melverio.game.opengl.GL2DView;
import com.melverio.game.sound.SoundFactory;
import com.melverio.game.sound.SoundManager;
import com.melverio.game.sound.SoundType;
import com.melverio.game.viewfolder.ViewFolderMng;
import com.game.featured.FeaturedHelper;
import com.game.featured.Interstitial;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Locale;
import java.util.Random;

public class GameActivity extends Activity {

	private SensorManager sensorMgr;

	private SensorListener sensorListener;

	private boolean _moreHighLight = false;

	/**
	 * Latest accelerometer axes 0 and 1. The listener writes them on every reading and static
	 * getters share them, so they keep their last value while the listener is unregistered.
	 */
	private static float x, y;

	private Game _viewGame;
	private GameLoading _viewLoading;
	private GameStartLoading _gameStartLoading;
	private GameCover _viewCover;
	private FishBowlFishsMng _viewFishBowl;
	private Bowlshop _viewBowlshop;
	private GameSelectMap _viewSelectMap;
	private GamePreShop _viewPreshop;
	private GameSetting _viewSetting;
	private GameSelectLevel _viewSelectLevel;
	private GameShop _viewShop;

	private ViewFolderMng _viewFolderMng;
	/**
	 * Static so playSound and endSound work without an activity reference; both check it for null
	 * because it is only set near the end of onCreate.
	 */
	private static SoundManager _soundMng;

	private TexturesMngFish _texturesMngFish;
	private MissionMng _missionMng;
	public LevelTaskMng _levelTaskMng;

	private BitmapStore _bmpStore;

	private ButtonMng _btnMng;

	/**
	 * Size of _btnsStop; initStopBtns fills exactly this many slots.
	 */
	private static int _btnStopNum = 3;

	private Button _btnsGame;
	private Button[] _btnsStop;

	/**
	 * Both flags must be true for playSound to make a sound. _hasFocus follows window focus, and
	 * _onResume is true from onCreate or onResume until onPause.
	 */
	private static boolean _hasFocus;
	private static boolean _onResume;

	private Random _random;

	private String deviceId;

	/**
	 * Set to true when back leaves the start-loading screen; nothing in this class clears it.
	 */
	public boolean gameloadingBackTag;

	AdView adView;

	Handler mHandler = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		sensorMgr = (SensorManager) getSystemService(SENSOR_SERVICE);
		// The listener below is registered in onResume whatever this flag says. The flag only tells
		// callers of isOpenSnesor whether to use the readings.
		_openSensor = (Preference.getControlMode(this) == 2);

		sensorListener = new SensorListener() {

			public void onAccuracyChanged(int sensor, int accuracy) {
			}

			public void onSensorChanged(int sensor, float[] values) {
				// Raw values with no filtering; index 1 goes to y and index 0 to x.
				y = values[1];
				x = values[0];
			}
		};

		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		_random = new Random();
		deviceId = Settings.System.getString(getContentResolver(), Settings.System.ANDROID_ID);

		// Keeps the display on while this window is shown.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// Order matters: initContentView creates the root layout that initGameViewImpl adds the GL
		// view to, and init creates the textures and loading screen that initGameViewImpl binds.
		initContentView();
		init();
		initGameViewImpl();
		// Sound is created only after changeView(loading) has run. That case never calls openBGM,
		// so the still-null _soundMng is not touched.
		_soundMng = SoundFactory
				.getInstance(GameActivity.this, Sounds.ALL_SOUNDS);

		// Set here so playSound can work before the first onResume, as long as the window already
		// has focus.
		_onResume = true;
		initPurchase();

		FeaturedHelper.getInstance().retrieveFeaturedInfo(this,
				R.drawable.icon);
		Interstitial.init(GameActivity.this,
				"YOUR_INTERSTITIAL_AD_UNIT_ID");
		Interstitial.addAd("mm", "YOUR_MM_APP_ID");
		Interstitial.addAd("applovin", "");
		Interstitial.addAd("inmobi", "YOUR_INMOBI_APP_ID");
	}

	public String getDeviceid() {
		return deviceId;
	}

	public static void logEvent(String category, String label, String action,
			int eventValue) {
	}

	public static float getSensorX() {
		return x;
	}

	public static float getSensorY() {
		return y;
	}

	private static boolean _openSensor;

	public static void setOpenSensor(boolean sensor) {
		_openSensor = sensor;
	}

	public boolean isOpenSnesor() {
		return _openSensor;
	}

	private RelativeLayout _relativeLayoutParent;

	private void initContentView() {
		RelativeLayout r1 = new RelativeLayout(this);

		Display display = getWindowManager().getDefaultDisplay();

		// Small screen means the shorter side is under 480 px. A 320x480 display gives min 320, so
		// SMALL_SCREEN is true; a 480x800 display gives 480, so it is false.
		if (Math.min(display.getWidth(), display.getHeight()) < 480) {
			Constants.SMALL_SCREEN = true;
		} else {
			Constants.SMALL_SCREEN = false;
		}
		FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		r1.setLayoutParams(p);
		setContentView(r1);
		// Kept so the GL view and the banner can both be added to this root later.
		_relativeLayoutParent = r1;
		DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics(metrics);
	}

	/**
	 * Runs from the msg_setContent message that the first initCoverView posts, so the banner
	 * exists only after the cover screen has opened once. The banner is laid over the GL view at
	 * top-left and shown unless ad removal is stored.
	 */
	private void setlayout() {
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

		_relativeLayoutParent.addView(adView);

		// setAdPos also assigns R.id.ad_area, so it must come before the findViewById lookups
		// below and in showAd and removeAd.
		setAdPos(ButtonAlignment.LT);

		AdController.loadAd(this);

		if (Preference.isAdFree(this)) {
			findViewById(R.id.ad_area).setVisibility(View.GONE);
		} else {
			showAd();
		}
	}

	/**
	 * Replaces the banner's layout params each call. LT pins it to the top-left and LB to the
	 * bottom-left; any other value adds no rules, so RelativeLayout places it at its default
	 * top-left spot.
	 */
	private void setAdPos(ButtonAlignment al) {

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		switch (al) {
		case LT:
			params.topMargin = 0;
			params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			break;
		case LB:
			params.bottomMargin = 0;
			params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			break;
		}
		adView.setLayoutParams(params);

		adView.setId(R.id.ad_area);

	}

	public ViewsType getCurrentView() {
		return _currentView;
	}

	private ViewsType _currentView;

	/**
	 * True while the current screen's textures still need loading. changeView and
	 * resetNeedLoadTextures set it, compLoadTextures clears it, and onTouchEvent and the back key
	 * ignore input while it is true.
	 */
	public boolean _needLoadTextures;

	public boolean needLoadTextures() {
		return _needLoadTextures;
	}

	/**
	 * Sets the flag back to true, so input is blocked again until compLoadTextures runs.
	 */
	public void resetNeedLoadTextures() {
		_needLoadTextures = true;
	}

	public void compLoadTextures() {
		_needLoadTextures = false;
	}

	private GLTextures textures;

	private void init() {
		// Starts as true, so changeViewComp reports no switch in progress before the first
		// changeView.
		_changViewComp = true;
		_bmpStore = new BitmapStore();
		textures = new GLTextures(this);
		_viewFolderMng = textures.getViewFolderMng();
		// TexturesMngFish shares the ViewFolderMng owned by textures instead of building its own.
		_texturesMngFish = new TexturesMngFish(textures, _viewFolderMng);
		_btnMng = new ButtonMng(textures, _bmpStore);
		_viewLoading = new GameLoading(this, textures, _handler);
	}

	/**
	 * Builds a new MissionMng for the level on every call; it replaces the one getMissionMng
	 * returns.
	 */
	public MissionMng updateLevel(int levelNo) {
		_missionMng = new MissionMng();
		_missionMng.init(levelNo, this);
		return _missionMng;
	}

	public MissionMng getMissionMng() {
		return _missionMng;
	}

	public TexturesMngFish getTexturesMngFish() {
		return _texturesMngFish;
	}

	/**
	 * The first call copies the sound and audio settings into Constants, creates the cover, then
	 * posts msg_setContent to build the banner. Later calls only post msg_showLTAd to show the
	 * banner again at top-left.
	 */
	private void initCoverView() {

		if (_viewCover != null) {

			_handler.sendMessage(_handler.obtainMessage(R.id.msg_showLTAd));

		} else {

			if (SoundFactory.isSoundEnabled(this))
				Constants.playMusic = true;
			else
				Constants.playMusic = false;

			if (SoundFactory.isAudioEnabled(this))
				Constants.playAudio = true;
			else
				Constants.playAudio = false;

			_viewCover = new GameCover(this, textures, _handler);

			_handler.sendMessage(_handler.obtainMessage(R.id.msg_setContent));

		}

	}

	public Game getGameView() {
		return _viewGame;

	}

	public BitmapStore getBmpStore() {
		return _bmpStore;

	}

	/**
	 * Lays the three pause buttons out in a row 90 units above the pause panel's centre, at x
	 * offsets -174, 0 and +168. Their ids are matched again in selectPauseBtn.
	 */
	private void initStopBtns() {
		_btnsStop = new Button[_btnStopNum];

		float x = Constants.GAMEPAUSE_BG_X;
		float y = Constants.GAMEPAUSE_BG_Y;
		_btnsStop[0] = _btnMng.newButtonCenter(x - 174f, y - 90f,
				165, 166,
				R.id.pause_menu, Constants.SCREEN_WIDTH, 480f);

		_btnsStop[1] = _btnMng.newButtonCenter(x, y - 90f,
				167, 168,
				R.id.pause_retry, Constants.SCREEN_WIDTH, 480f);

		_btnsStop[2] = _btnMng.newButtonCenter(168f + x, y - 90f,
				169, 170,
				R.id.pause_play, Constants.SCREEN_WIDTH, 480f);
	}

	private GL2DView glView;

	/**
	 * Adds the full-size GL view and binds the loading screen first. The texture flag is set so
	 * input is ignored until loading finishes, and changeView then records loading as the current
	 * view.
	 */
	private void initGameViewImpl() {

		glView = new GL2DView(this);
		_relativeLayoutParent.addView(glView, new RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		glView.bindGame(_viewLoading, textures);
		_needLoadTextures = true;
		changeView(ViewsType.loading);

	}

	public boolean isMoreHighLight() {
		return _moreHighLight;
	}

	public void resetMoreHighLight() {
		_moreHighLight = false;
	}

	public boolean _changViewComp;

	/**
	 * _changViewComp stays false for the whole switch, so changeViewComp shows that a change is
	 * under way. Each case picks the screen to bind, the music and an ad message. The loading case
	 * touches neither sound nor ads.
	 */
	public void changeView(ViewsType type) {
		AbstractGame view = null;

		_changViewComp = false;
		_currentView = type;

		switch (_currentView) {
		case loading:

			view = _viewLoading;
			break;

		case bowl:
			view = _viewFishBowl;
			openBGM(Sounds.MenuBgm);

			_handler.sendMessage(_handler.obtainMessage(R.id.msg_endShowAd));

			break;

		case cover:

			// Must run before _viewCover is read, because on the first visit it creates the cover.
			initCoverView();
			view = _viewCover;
			openBGM(Sounds.MenuBgm);

			break;
		case setting:
			view = _viewSetting;
			openBGM(Sounds.MenuBgm);
			_handler.sendMessage(_handler.obtainMessage(R.id.msg_endShowAd));
			break;
		case selectlevel:
			view = _viewSelectLevel;
			openBGM(Sounds.MenuBgm);
			_handler.sendMessage(_handler.obtainMessage(R.id.msg_endShowAd));
			break;

		case game:
			view = _viewGame;
			openBGM(Sounds.Background);
			_handler.sendMessage(_handler.obtainMessage(R.id.msg_endShowAd));
			break;
		case map:
			view = _viewSelectMap;
			openBGM(Sounds.MenuBgm);
			_handler.sendMessage(_handler.obtainMessage(R.id.msg_endShowAd));
			break;
		// gamestop and gameover keep _viewGame bound, so pausing or ending a level rebinds the
		// same Game object. They differ in ads: gamestop hides the banner, gameover shows it at
		// the bottom-left.
		case gamestop:
			openBGM(null);
			view = _viewGame;
			_handler.sendMessage(_handler.obtainMessage(R.id.msg_endShowAd));
			break;
		case gameloading:
			view = _gameStartLoading;
			openBGM(Sounds.LoadMusic);
			_handler.sendMessage(_handler.obtainMessage(R.id.msg_showLBAd));
			break;
		case gameover:
			openBGM(null);
			_handler.sendMessage(_handler.obtainMessage(R.id.msg_showLBAd));
			view = _viewGame;
			break;

		case preshop:
			// preshop only moves the banner to the bottom-left; its visibility is left as it was.
			view = _viewPreshop;
			openBGM(Sounds.MenuBgm);
			_handler.sendMessage(_handler.obtainMessage(R.id.msg_setAdLBPos));

			break;

		case shop:
			view = _viewShop;
			openBGM(Sounds.MenuBgm);
			_handler.sendMessage(_handler.obtainMessage(R.id.msg_endShowAd));
			break;
		case bowolshop:
			view = _viewBowlshop;
			openBGM(Sounds.MenuBgm);
			_handler.sendMessage(_handler.obtainMessage(R.id.msg_endShowAd));
			break;

		}

		// Every screen except the three that reuse _viewGame is marked for texture loading.
		// startGame sets the flag again right after entering game.
		if (_currentView != ViewsType.game && _currentView != ViewsType.gameover
				&& _currentView != ViewsType.gamestop) {
			_needLoadTextures = true;
		}

		glView.bindGame(view, textures);

		_changViewComp = true;
	}

	/**
	 * Created while the activity is constructed, so handleMessage runs on the main thread, where
	 * the banner may be changed. The same handler is also passed to each screen's constructor.
	 */
	private Handler _handler = new Handler() {

		public void handleMessage(Message msg) {

			switch (msg.what) {

			case R.id.msg_showLTAd:

				setAdPos(ButtonAlignment.LT);
				showAd();
				break;
			case R.id.msg_showLBAd:
				setAdPos(ButtonAlignment.LB);
				showAd();
				break;
			case R.id.msg_setAdLBPos:
				setAdPos(ButtonAlignment.LB);
				break;
			case R.id.msg_setContent:
				setlayout();
				break;
			case R.id.msg_AdFree:
				// removeAd runs before setAdFree because removeAd skips hiding once the ad-free
				// flag is stored. In the reverse order the banner would stay visible.
				removeAd();
				Preference.setAdFree(GameActivity.this);
				break;
			case R.id.msg_endShowAd:
				removeAd();
				break;
			default:
				break;
			}

		}
	};

	/**
	 * Tracks are matched by resource id. null stops all four background tracks; otherwise the
	 * matching track is played and the other three are stopped. For example, openBGM(MenuBgm)
	 * stops Background, LoadMusic and Sleep and passes MenuBgm to playSound, which stays silent
	 * unless the window has focus and the activity is resumed.
	 */
	public void openBGM(SoundType type) {
		if (type == null) {
			_soundMng.stopBackground(Sounds.Background);
			_soundMng.stopBackground(Sounds.MenuBgm);
			_soundMng.stopBackground(Sounds.LoadMusic);
			_soundMng.stopBackground(Sounds.Sleep);
		} else {
			if (type.getResId() == Sounds.Background.getResId())
				playSound(type);
			else
				_soundMng.stopBackground(Sounds.Background);
			if (type.getResId() == Sounds.MenuBgm.getResId())
				playSound(type);
			else
				_soundMng.stopBackground(Sounds.MenuBgm);

			if (type.getResId() == Sounds.LoadMusic.getResId())
				playSound(type);
			else
				_soundMng.stopBackground(Sounds.LoadMusic);

			if (type.getResId() == Sounds.Sleep.getResId())
				playSound(type);
			else
				_soundMng.stopBackground(Sounds.Sleep);
		}
	}

	public boolean isInGameView() {
		return glView != null && glView.isInGameView();
	}

	public boolean changeViewComp() {
		return _changViewComp;
	}

	/**
	 * showAd and removeAd both do nothing once ad removal is stored. They find the banner by
	 * R.id.ad_area, which setAdPos assigns.
	 */
	public void showAd() {

		if (!Preference.isAdFree(this))
			findViewById(R.id.ad_area).setVisibility(View.VISIBLE);
	}

	public void removeAd() {
		if (!Preference.isAdFree(this))
			findViewById(R.id.ad_area).setVisibility(View.GONE);

	}

	public Button getBtnsGame() {
		return _btnsGame;
	}

	public Button[] getBtnsPause() {
		return _btnsStop;
	}

	public ButtonMng getBtnMng() {
		return _btnMng;
	}

	public Random getRandom() {
		return _random;
	}

	protected void onDestroy() {
		super.onDestroy();
	};

	/**
	 * map is a map index; callers here pass level / 12, so level 25 gives map 2.
	 */
	public void goSelectLevel(int map) {

		if (_viewSelectLevel == null)
			_viewSelectLevel = new GameSelectLevel(this, textures, _handler);
		_viewSelectLevel.init(map);
		changeView(ViewsType.selectlevel);
	}

	/**
	 * Each call replaces the mission manager and the level task manager, and builds a new
	 * start-loading screen for the level and help flag.
	 */
	public void startGameLoading(int level, boolean needHelptag) {
		_missionMng = updateLevel(level);
		_levelTaskMng = new LevelTaskMng(this, textures, level);

		_gameStartLoading = new GameStartLoading(this, textures, _handler,
				_levelTaskMng);
		_gameStartLoading.init(level, needHelptag);
		changeView(ViewsType.gameloading);
	}

	public void startGameInit(int level, LevelTaskMng levelTaskMng,
			boolean needHelptag) {

		// On the first level the stop button and the pause panel buttons are created once; on
		// later levels they are reused and only the Game is rebuilt.
		if (_viewGame == null) {

			_btnsGame = _btnMng.newButtonCenter(768f * Constants.ANIM_FIX_SCALE,
					458f, 195,
					195, R.id.game_stop,
					Constants.SCREEN_WIDTH, 480f);
			_btnsGame.setPadding(20, 20, 20, 20);
			initStopBtns();

		} else {
			_viewGame = null;
		}

		// The Game is built from the _levelTaskMng field that startGameLoading sets, so that
		// method has to run first.
		_viewGame = new Game(this, _handler, textures, _bmpStore, _random,
				level, _levelTaskMng, needHelptag);
	}

	/**
	 * changeView does not flag textures for game, so resetNeedLoadTextures sets the flag here.
	 * Touches and back stay ignored until compLoadTextures runs.
	 */
	public void startGame() {

		changeView(ViewsType.game);
		resetNeedLoadTextures();
	}

	public void goBowlShop() {
		if (_viewBowlshop == null) {
			_viewBowlshop = new Bowlshop(this, _handler, textures);
		}
		_viewBowlshop.init();
		changeView(ViewsType.bowolshop);
	}

	public void goSelectMap() {
		// Plays the click, then opens the first map (index 0).
		playSound(Sounds.Btnclick);
		goSelectMap(0);
	}

	public GameSelectMap getSelectMap() {
		return _viewSelectMap;
	}

	public void goSelectMap(int mapIndex) {
		if (_viewSelectMap == null) {
			_viewSelectMap = new GameSelectMap(this, textures, _handler);
		}
		_viewSelectMap.init(mapIndex);
		changeView(ViewsType.map);
	}

	public void goFishBowl(ViewsType viewType) {
		if (_viewFishBowl == null)
			_viewFishBowl = new FishBowlFishsMng(this, _handler, textures,
					_bmpStore, _random);
		// viewType is handed to the bowl; the back key later reads it through getLastViewType to
		// decide where to return.
		_viewFishBowl.init(viewType);
		changeView(ViewsType.bowl);
	}

	public void goShopView(ViewsType type) {

		if (_viewShop == null) {
			_viewShop = new GameShop(this, textures, _handler);

		}
		_viewShop.init(type);
		changeView(ViewsType.shop);
	}

	public void goPreShop(int level) {

		if (_viewPreshop == null) {
			_viewPreshop = new GamePreShop(this, textures, _handler);
		}
		_viewPreshop.init(level);
		changeView(ViewsType.preshop);

	}

	/**
	 * Reuses the existing preshop with its no-argument init, so goPreShop must have created
	 * _viewPreshop before.
	 */
	public void goPreshopFromShop() {
		_viewPreshop.init();
		changeView(ViewsType.preshop);
	}

	public void goViewSettting(ViewsType vs) {
		if (_viewSetting == null) {
			_viewSetting = new GameSetting(this, textures, _handler);
		}
		_viewSetting.init(vs);
		changeView(ViewsType.setting);
	}

	public void stopAllMusic() {
		_soundMng.stopAll();
	}

	public boolean onTouchEvent(MotionEvent event) {

		// Touches are consumed (true is returned) in every case, including when no view is set yet
		// or textures are still loading.
		if (_currentView == null || _needLoadTextures) {
			return true;
		}

		switch (_currentView) {

		case cover:
			if (_viewCover != null)
				_viewCover.onTouch(event);
			break;
		case map:
			if (_viewSelectMap != null)
				_viewSelectMap.onTouchEvent(event);
			break;
		case game:
			_viewGame.onTouchViewCtl(event);
			break;
		case gameover:
			_viewGame.getGameOver().onTouch(event);
			break;

		case gamestop:

			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				_btnMng.onKeyDown(_btnsStop, event);
				break;

			case MotionEvent.ACTION_UP:
				int id1 = _btnMng.onKeyUp(_btnsStop, event);
				// Results of -1 and -2 are skipped; any other result is handled as a pause button
				// id.
				if (id1 != -1 && id1 != -2) {
					selectPauseBtn(id1);
				}
				break;
			case MotionEvent.ACTION_MOVE:
				_btnMng.onKeyMove(_btnsStop, event);
				break;
			}
			break;
		case gameloading:
			if (_gameStartLoading != null)
				_gameStartLoading.onTouch(event);

			break;
		case shop:
			if (_viewShop != null)
				_viewShop.onTouch(event);

			break;
		case bowl:
			if (_viewFishBowl != null)
				_viewFishBowl.onTouch(event);

			break;
		case selectlevel:
			if (_viewSelectLevel != null)
				_viewSelectLevel.onTouch(event);
			break;
		case preshop:
			if (_viewPreshop != null)
				_viewPreshop.onTouch(event);
			break;

		case bowolshop:
			if (_viewBowlshop != null)
				_viewBowlshop.onTouch(event);
			break;
		case setting:
			if (_viewSetting != null)
				_viewSetting.onTouch(event);
			break;
		}

		return true;
	}

	public static void playSound(SoundType type) {
		// Silent while unfocused or paused. Music asked for in that state is not queued;
		// onWindowFocusChanged starts it again.
		if (_soundMng != null && _hasFocus && _onResume) {
			_soundMng.playSound(type);
		}
	}

	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		_hasFocus = hasFocus;
		// When focus returns while resumed, menu screens restart MenuBgm and the start-loading
		// screen restarts LoadMusic. Level screens get no music here, so the game track restarts
		// only through resumeGame.
		if (_hasFocus && _onResume) {

			switch (_currentView) {

			case cover:

			case map:

			case shop:

			case bowl:

			case selectlevel:

			case preshop:

			case bowolshop:

			case setting:
				openBGM(Sounds.MenuBgm);
				break;

			case gameloading:
				openBGM(Sounds.LoadMusic);
				break;
			}

		}
	}

	public static void endSound(SoundType type) {
		if (_soundMng != null) {
			_soundMng.stopBackground(type);
		}
	}

	/**
	 * Retry opens the preshop for the same level. Menu opens level select for map level / 12, so
	 * level 13 goes to map 1.
	 */
	private void selectPauseBtn(int id) {
		switch (id) {
		case R.id.pause_play:
			playSound(Sounds.Btnclick);
			resumeGame();
			break;

		case R.id.pause_menu:
			playSound(Sounds.Btnclick);
			goSelectLevel(_viewGame.getLevel() / 12);
			logEvent("gameStop", "level"
					+ _viewGame.getLevel(), "goToMenu",
					1);
			break;
		case R.id.pause_retry:
			playSound(Sounds.Btnclick);
			goPreShop(_viewGame.getLevel());
			logEvent("gameStop", "level"
					+ _viewGame.getLevel(), "restart",
					1);
			break;

		}
	}

	public void selectGameBtn(int id) {
		switch (id) {
		case R.id.game_stop:
			// Pauses only a running level, so a second tap on the stop button does nothing.
			if (!_viewGame.isPaused()) {
				pauseGame();
				playSound(Sounds.Btnclick);
			}
			break;

		}
	}

	public void onPause() {
		// Cleared before the music is stopped, so no playSound call can start a track during the
		// pause.
		_onResume = false;
		openBGM(null);
		super.onPause();
		switch (_currentView) {

		case game:
			// A running level is paused here, so the player comes back to it on the pause panel
			// (gamestop).
			if (!_viewGame.isPaused()) {
				pauseGame();
			}
			break;
		}

		if (glView != null) {
			glView.onPause();
		}

		// After this the static sensor values keep their last reading.
		sensorMgr.unregisterListener(sensorListener);

	}

	public void onStart() {
		super.onStart();
	}

	public void onStop() {
		super.onStop();
	}

	private void showPausedPannel() {
		_viewGame.showPause();
	}

	/**
	 * Music is not restarted here; that waits for window focus in onWindowFocusChanged.
	 */
	public void onResume() {
		super.onResume();
		if (glView != null) {
			glView.onResume();
		}

		sensorMgr.registerListener(sensorListener,
				SensorManager.SENSOR_ACCELEROMETER,
				SensorManager.SENSOR_DELAY_GAME);

		_onResume = true;
	}

	/**
	 * The panel is shown and the Game paused before the switch to gamestop, whose changeView stops
	 * all music.
	 */
	private void pauseGame() {
		showPausedPannel();
		_viewGame.pause();

		changeView(ViewsType.gamestop);
	}

	private void resumeGame() {

		_viewGame.resume();
		// Starts the game track directly; openBGM(Background) also stops the other three tracks.
		openBGM(Sounds.Background);
		_viewGame.resumeGame();
	}

	/**
	 * Only the back key is handled here. It is swallowed while textures load, and each screen maps
	 * it to an earlier screen. Other keys go to the system.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = true;
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			if (_needLoadTextures) {
				return true;
			}

			switch (_currentView) {

			case loading:
				// the loading screen leaves the back key to the system
				ret = super.onKeyDown(keyCode, event);
				break;

			case cover:

				if (_viewCover != null) {
					finish();
				}
				break;

			case map:
				if (_viewSelectMap != null) {
					// An open unlock-check overlay is closed first; only a second back press
					// leaves the map.
					if (_viewSelectMap.inUnlockCheckView()) {
						_viewSelectMap.resetUnlockCheckView();
					} else {
						changeView(ViewsType.cover);
					}
				}
				break;

			case game:
				if (_viewGame != null)
					if (!_viewGame.isPaused())
						pauseGame();
				break;
			case gameover:
				goSelectLevel(_viewGame.getLevel() / 12);
				break;
			case gamestop:

				break;

			case gameloading:
				if (_gameStartLoading != null){
					// Records that the start-loading screen was left with back before returning to
					// that level's preshop.
					gameloadingBackTag = true;
					goPreShop(_gameStartLoading.getLevel());
				}
				break;
			case shop:
				if (_viewShop != null) {
					// The shop returns to the screen it was opened from. Any other last view
					// leaves the shop shown.
					if (_viewShop.getLastViewType() == ViewsType.bowolshop) {
						goBowlShop();
					} else if(_viewShop.getLastViewType()==ViewsType.preshop){
						goPreshopFromShop();
					}
					else if(_viewShop.getLastViewType()==ViewsType.map){
						goSelectMap(_viewSelectMap.getSelectMapIndex());
					}
				}
				break;

			case bowl:
				if (_viewFishBowl != null) {

					// Screenshot mode is closed before the bowl itself is left.
					if (_viewFishBowl.isInScShot()) {
						_viewFishBowl.resetScShot();
					} else if (_viewFishBowl.getLastViewType() == ViewsType.cover)
						changeView(ViewsType.cover);
					else if (_viewFishBowl.getLastViewType() == ViewsType.preshop)
						goPreShop(_viewPreshop.getLevel());
					else if (_viewFishBowl.getLastViewType() == ViewsType.gameover)
					{
						// After the last level of a map, back opens the next map; otherwise it
						// opens the next level's preshop. Level 11 gives 12, and 12 % 12 == 0, so
						// map 1 is shown. Level 12 gives 13, so the preshop for level 13 opens.
						if((_viewGame.getLevel()+1)%12==0)
							goSelectMap((_viewGame.getLevel()+1)/12);
						else
						goPreShop(_viewGame.getLevel()+1);
						
					}
				}
				break;

			case selectlevel:
				if (_viewSelectLevel == null) {
					goSelectMap();
					
				} else
					goSelectMap(_viewSelectLevel.getMapIndex());
				break;
			case preshop:
				if (_viewPreshop == null)
					goSelectLevel(_viewSelectLevel.getMapIndex());
				else{
					// An open fish-unlock overlay is closed first; otherwise back opens level
					// select for the preshop level's map.
					if (_viewPreshop.inFishUnlockView()) {
						_viewPreshop.resetFishUnlockView();}
						else
						goSelectLevel(_viewPreshop.getLevel()/12);
				}
				break;
			case bowolshop:
				if (_viewBowlshop != null) {
					goFishBowl(_viewFishBowl.getLastViewType());
				}
				break;
			case setting:
				if (_viewSetting != null) {
					// A settings screen opened from a level restarts loading at level 0 with help
					// shown; any other origin returns to the cover.
					if ((_viewSetting.getLastViewType() == ViewsType.game)) {
						startGameLoading(0, true);
					}
					else
						changeView(ViewsType.cover);
				}
				break;
			}
		} else {
			ret = super.onKeyDown(keyCode, event);
		}
		return ret;
	}

	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * Adds to the stored score by product: predator1 +10000, predator2 +27500, predator3 +60000,
	 * predator4 +100000, predator5 +150000. The ad-free message is sent for every id, whether it
	 * matched or not.
	 */
	public void onBuy(String item) {

		if (item.equals(itemIDs[0])) {
			Preference.setScore(this, Preference.getScore(this) + 10000);
		} else if (item.equals(itemIDs[1])) {
			Preference.setScore(this, Preference.getScore(this) + 27500);
		} else if (item.equals(itemIDs[2])) {
			Preference.setScore(this, Preference.getScore(this) + 60000);
		} else if (item.equals(itemIDs[3])) {
			Preference.setScore(this, Preference.getScore(this) + 100000);
		} else if (item.equals(itemIDs[4])) {
			Preference.setScore(this, Preference.getScore(this) + 150000);
		}

		// Posted through _handler so the banner is hidden and the flag stored on the main thread.
		_handler.sendMessage(_handler.obtainMessage(R.id.msg_AdFree));
	}

	/**
	 * Index order ties each id to its amount in onBuy.
	 */
	public static final String[] itemIDs = new String[] { "predator1",
			"predator2", "predator3", "predator4", "predator5" };

	public void buyItem(String id) {

		// Passes an empty developer payload.
		PurchaseManager.instance().buyItemInMainThread(id, "");
	}

	final int RC_RESOLVE = 5000;
	final int RC_UNUSED = 5001;
	/**
	 * Request code handed to PurchaseManager; onActivityResult routes results carrying it back to
	 * the manager.
	 */
	final int RC_PURCHASE = 9956;

	/**
	 * Registers the listener that forwards each finished purchase's item id to onBuy.
	 */
	protected void initPurchase() {

		String base64EncodeKey = "YOUR_BASE64_PUBLIC_KEY";
		PurchaseManager.instance().initPurchase(this, base64EncodeKey,
				RC_PURCHASE, new ItemPurchaseListener() {

					@Override
					public void buyItemFinished(String itemId, String payload,
							String orderNumber) {
						GameActivity.this.onBuy(itemId);
					}
				});

	}

	public void checkPurchaseSupportted() {

	}

	private boolean _supportPurchase = false;

	public synchronized void setSupportPurchaseFlag(boolean support) {
		_supportPurchase = support;
	}

	public static final int DLG_CANNOT_CONNECT_ID = 123;
	public static final int DLG_BILLING_NOT_SUPPORTED_ID = 124;

	/**
	 * The two DLG ids build warning dialogs with their own title and message; any other id goes to
	 * the platform default.
	 */
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch (id) {
		case DLG_CANNOT_CONNECT_ID:
			dialog = createDialog(R.string.cannot_connect_title,
					R.string.cannot_connect_message);
			break;
		case DLG_BILLING_NOT_SUPPORTED_ID:
			dialog = createDialog(R.string.billing_not_supported_title,
					R.string.billing_not_supported_message);
			break;
		default:
			dialog = super.onCreateDialog(id);
		}
		return dialog;
	}

	/**
	 * The dialog cannot be cancelled. OK only closes it, and Learn more opens the localised help
	 * URL through ACTION_VIEW.
	 */
	private Dialog createDialog(int titleId, int messageId) {
		String helpUrl = replaceLanguageAndRegion(getString(R.string.help_url));
		final Uri helpUri = Uri.parse(helpUrl);

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(titleId).setIcon(android.R.drawable.stat_sys_warning)
				.setMessage(messageId).setCancelable(false)
				.setPositiveButton(android.R.string.ok, null)
				.setNegativeButton(R.string.learn_more,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								Intent intent = new Intent(Intent.ACTION_VIEW,
										helpUri);
								startActivity(intent);
							}
						});
		return builder.create();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// PurchaseManager gets the first look at every result; the superclass sees it only when
		// the manager returns false.
		if (!PurchaseManager.instance().onActivityResult(requestCode,
				resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	private String replaceLanguageAndRegion(String str) {

		// Substitute language and or region if present in string
		if (str.contains("%lang%") || str.contains("%region%")) {
			Locale locale = Locale.getDefault();
			str = str.replace("%lang%", locale.getLanguage().toLowerCase());
			// With a default locale of en_US, "%lang%" becomes "en" and "%region%" becomes "us".
			str = str.replace("%region%", locale.getCountry().toLowerCase());
		}
		return str;
	}

}

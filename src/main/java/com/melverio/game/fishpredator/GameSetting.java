/*
 * Runs the settings screen with three tabs (control scheme, sound toggles and a scrolling help
 * page) and an OK button that leaves the screen. The constructor loads every bitmap and builds all
 * buttons once through updateViewPara. init must then be called each time the screen opens, to
 * restore the saved tab, control mode and sound states. drawFrame draws the current tab and
 * animates the sliders. onTouch routes presses to the buttons of the current tab and turns drags
 * on the help tab into scrolling, and updateFrameImpl plays out the fling that follows a release.
 */
package com.melverio.game.fishpredator;

import android.os.Handler;
import android.view.MotionEvent;

import com.melverio.game.basic.Button;
import com.melverio.game.basic.ButtonMng;
import com.melverio.game.global.Constants;
import com.melverio.game.global.Sounds;
import com.melverio.game.global.ViewsType;
import com.melverio.game.opengl.AbstractGame;
import com.melverio.game.opengl.Bitmap;
import com.melverio.game.sound.SoundFactory;

import javax.microedition.khronos.opengles.GL10;

public class GameSetting extends AbstractGame {
	/**
	 * Values of settingView, which are also the category number saved through Preference. A stored
	 * value outside 0..2 leaves the tab buttons unchanged in init and draws no tab content.
	 */
	private static final int settingView_control = 0;
	private static final int settingView_audio = 1;
	private static final int settingView_help = 2;

	private GameActivity _ac;
	private ButtonMng _btnMng;

	private Bitmap _bmpSettingBg;
	private Bitmap _bmpWheelBox;
	private Bitmap _bmpControl12;
	private Bitmap _bmpControl1;
	private Bitmap _bmpControl2;
	private Bitmap _bmpControl3;
	private Bitmap _bmpControl4;
	private Bitmap _bmpSlider1;
	private Bitmap _bmpSlider2;
	private Bitmap _bmpHelp1;
	private Bitmap _bmpHelp2;
	private Bitmap _bmpSettingHelpUp;
	private Bitmap _bmpSettingHelpDown;

	/**
	 * ANIM_FIX_SCALE capped at 1, used for slider travel and the wheel highlight.
	 */
	private float _fixScale;

	private int settingView;

	private Button[] _btnsSetting;

	private float _boardCenterX;
	private float _boardCenterY;

	/**
	 * Drag state for the help tab. _oldX holds the last touch y, and _calcX and _oldTime mark
	 * where and when the current stroke direction began. _moveTop records whether that stroke
	 * moves upward, and _dirReset makes the next move event choose the direction afresh.
	 */
	private float _oldX;
	private float _calcX;
	private float _speedX;
	private float _oldTime;
	private boolean _dirReset;
	private boolean _moveTop;

	/**
	 * Range for _helpY, the bottom edge of the stacked help images; both move and the fling clamp
	 * it into [_helpYDownLimit, _helpYUpLimit].
	 */
	private float _helpYUpLimit;
	private float _helpYDownLimit;

	private float _helpY;
	private float flingDecel;
	/**
	 * _compMove true means no fling is running; _setComp is set only when the finger lifts, so a
	 * fling starts only after release.
	 */
	private boolean _compMove;
	private boolean _setComp;

	
	//////////////////audio/////////////////////////////////
	private static final int music1onoff = 0;
	/**
	 * Button ids inside _btnsMusic, matched by the audio switch in onTouch.
	 */
	private static final int music2onoff = 1;
	
	private Button[] _btnsMusic;

	private Button[] _btnsSettingWheel;

	private float _music1Y;
	private float _music2Y;

	private float _slider1X;
	private float _slider1Y;
	private float _slider2X;
	private float _slider2Y;

	/**
	 * Slider travel per unit of getLastSpanTime; a 16-unit frame moves a slider 16 px.
	 */
	private static final float sliderSpeed = 1.0f;

	private boolean _musicEnable;
	private boolean _audioEnable;
	private float _sliderLimitXLeft;
	private float _sliderLimitXRight;
	
	////////////////various///////////////////////////////////
	private float scaleX;
	/**
	 * View that opened this screen; OK goes back to game loading when it was the game, and to map
	 * selection otherwise.
	 */
	private ViewsType _lastViewType;

	// ///////////////////////////Main Handle/////////////////////////////////////////
	public GameSetting(GameActivity ac, GLTextures textures, Handler handler) {
		super(ac,handler);
		_ac = ac;
		_btnMng = _ac.getBtnMng();
		// These must load before _helpYDownLimit below, which reads the help image heights.
		_bmpSettingBg = _ac.getBmpStore().load(textures, 120);
		_bmpWheelBox = _ac.getBmpStore().load(textures, 8);
		_bmpControl12 = _ac.getBmpStore().load(textures,
				4);
		_bmpControl1 = _ac.getBmpStore().load(textures,
				0);
		_bmpControl2 = _ac.getBmpStore().load(textures,
				1);
		_bmpControl3 = _ac.getBmpStore().load(textures,
				2);
		_bmpControl4 = _ac.getBmpStore().load(textures,
				3);

		_bmpSlider1 = _ac.getBmpStore().load(textures, 19);
		_bmpSlider2 = _ac.getBmpStore().load(textures, 20);
		_bmpHelp1 = _ac.getBmpStore().load(textures, 11);
		_bmpHelp2 = _ac.getBmpStore().load(textures, 12);
		_bmpSettingHelpUp = _ac.getBmpStore().load(textures,
				14);
		_bmpSettingHelpDown = _ac.getBmpStore().load(textures,
				13);

		_helpYUpLimit = 19;
		// Lets the help stack scroll until its top sits 65 px below the 480-high board top, with
		// the same 30 px overlap used in drawing. With scale 1 and heights 400 and 300 the limit
		// is 415 - 670 = -255, and the top then lands at 415.
		_helpYDownLimit = 480 - 65
				- (_bmpHelp2.getHeight() + _bmpHelp1.getHeight() - 30)
				* Constants.ANIM_FIX_SCALE;
		// Fling deceleration per time unit; over a 16-unit frame the speed drops by 0.008.
		flingDecel = (float) (0.5 / 1000.0f);
		// Computes the layout and creates every button; init relies on the buttons existing.
		updateViewPara();
	}

	/**
	 * Restores the tab highlight and puts each slider straight at its end with no animation: left
	 * when enabled, right when disabled. It also reloads the control mode and returns the help
	 * page to its lower limit.
	 */
	public void init(ViewsType lastView) {
		_lastViewType = lastView;

		settingView = Preference.getSettingCategory(_ac);

		switch (settingView) {
		case settingView_control:
			_btnsSetting[0].BtnOn();
			_btnsSetting[1].BtnOff();
			_btnsSetting[2].BtnOff();
			break;
		case settingView_audio:
			_btnsSetting[0].BtnOff();
			_btnsSetting[1].BtnOn();
			_btnsSetting[2].BtnOff();
			break;
		case settingView_help:
			_btnsSetting[0].BtnOff();
			_btnsSetting[1].BtnOff();
			_btnsSetting[2].BtnOn();
			break;
		}
		
		if(SoundFactory.isSoundEnabled(_ac)){
			_slider1X = _sliderLimitXLeft;
			_musicEnable = true;
		}else{
			_slider1X = _sliderLimitXRight;
			_musicEnable = false;
		}
		
		if(SoundFactory.isAudioEnabled(_ac)){
			_slider2X = _sliderLimitXLeft;
			_audioEnable = true;
		}else{
			_slider2X = _sliderLimitXRight;
			_audioEnable = false;
		}
		
		_ctlMode = Preference.getControlMode(_ac);
		_helpY = _helpYDownLimit;
	}

	public ViewsType getLastViewType() {
		return _lastViewType;
	}

	// ///////////////////////////UIDispose//////////////////////////////////////////////

	private void initBtn() {
		_btnsSetting = new Button[4];
		// X offsets scale with screen width through scaleX, while y offsets use the fixed 480-high
		// board. Indexes 0..2 follow the settingView values, which init and onTouchSettingBtn rely
		// on.
		_btnsSetting[0] = _btnMng.newButtonB(_boardCenterX - 235 * scaleX,
				_boardCenterY + 177, 6, 5, R.id.setting_control,
				Constants.SCREEN_WIDTH, 480.0f, true);
		_btnsSetting[1] = _btnMng.newButtonB(_boardCenterX - 44 * scaleX,
				_boardCenterY + 177, 16, 15, R.id.setting_audio,
				Constants.SCREEN_WIDTH, 480.0f, true);
		_btnsSetting[2] = _btnMng.newButtonB(_boardCenterX + 147 * scaleX,
				_boardCenterY + 177, 10, 9, R.id.setting_help,
				Constants.SCREEN_WIDTH, 480.0f, true);
		_btnsSetting[3] = _btnMng.newButtonCenter(_boardCenterX + 361 * scaleX,
				_boardCenterY - 8, 749, 750, R.id.setting_ok,
				Constants.SCREEN_WIDTH, 480.0f);

		_btnsSettingWheel = new Button[4];
		// Wheel button ids 0..3 match the control-mode values kept in _ctlMode.
		_btnsSettingWheel[0] = _btnMng.newButtonCenter(_wheel1X, _wheelY1, 7,
				7, 0, Constants.SCREEN_WIDTH,
				480.0f);
		_btnsSettingWheel[1] = _btnMng.newButtonCenter(_wheel2X, _wheelY1, 7,
				7, 1, Constants.SCREEN_WIDTH,
				480.0f, false);

		_btnsSettingWheel[2] = _btnMng.newButtonCenter(_wheel1X, _wheelY2, 7,
				7, 2, Constants.SCREEN_WIDTH,
				480.0f);
		_btnsSettingWheel[3] = _btnMng.newButtonCenter(_wheel2X, _wheelY2, 7,
				7, 3, Constants.SCREEN_WIDTH,
				480.0f);
		
		
		
		// Each sound toggle sits on the same row as its slider.
		_btnsMusic = new Button[2];
		_btnsMusic[0] = _btnMng.newButtonCenter(_boardCenterX, _music1Y,
				17, 17, music1onoff,
				Constants.SCREEN_WIDTH, 480.0f);

		_btnsMusic[1] = _btnMng.newButtonCenter(_boardCenterX, _music2Y,
				18, 18, music2onoff,
				Constants.SCREEN_WIDTH, 480.0f);

	}

	private float _wheel1X;
	private float _wheel2X;
	private float _wheelY1;
	private float _wheelY2;

	private void updateViewPara() {
		// A scale of 1.25 gives _fixScale 1, while 0.8 stays 0.8; scaleX keeps the uncapped value
		// for horizontal spacing.
		_fixScale = Constants.ANIM_FIX_SCALE < 1.0 ? Constants.ANIM_FIX_SCALE
				: 1;
		scaleX = Constants.ANIM_FIX_SCALE;
		_boardCenterX = Constants.SCREEN_WIDTH / 2.0f;
		_boardCenterY = 240.0f;

		_wheel1X = _boardCenterX - 183 * scaleX;
		_wheel2X = _boardCenterX + 146 * scaleX;
		_wheelY1 = _boardCenterY + 67;
		_wheelY2 = _boardCenterY - 115;

		// Chained assignment keeps each slider on the same y as its toggle button.
		_music1Y = _slider1Y = _boardCenterY +48;
		_music2Y = _slider2Y = _boardCenterY - 62;

		// Slider rest points are 164 px apart at scale 1: left means on, right means off.
		_sliderLimitXLeft = _boardCenterX - 35 * _fixScale;
		_sliderLimitXRight = _boardCenterX + 129 * _fixScale;

		// Must run after the positions above are set, because the buttons are placed from them.
		initBtn();
	}

	@Override
	public void drawFrame(GL10 gl) {
		updateFrame();

		gl.glPushMatrix();
		_bmpSettingBg.drawFlip(gl, _boardCenterX, _boardCenterY, true,
				Constants.ANIM_FIX_SCALE, 1.0f);
		gl.glPopMatrix();

		if (settingView == settingView_help) {
			gl.glPushMatrix();
			// Centres the help images using help1's width plus an 8 px nudge. help2 is drawn at
			// _helpY, and help1 is stacked above it with a 30 px unscaled overlap.
			gl.glTranslatef(
					Constants.SCREEN_WIDTH
							/ 2.0f
							- (_bmpHelp1.getWidth() / 2.0f + 8)
							* Constants.ANIM_FIX_SCALE, _helpY, 0.0f);
			gl.glScalef(Constants.ANIM_FIX_SCALE, Constants.ANIM_FIX_SCALE,
					1.0f);
			_bmpHelp2.draw(gl);
			gl.glPopMatrix();

			gl.glPushMatrix();
			gl.glTranslatef(
					Constants.SCREEN_WIDTH
							/ 2.0f
							- (_bmpHelp1.getWidth() / 2.0f + 8)
							* Constants.ANIM_FIX_SCALE,
					_helpY + (_bmpHelp2.getHeight() - 30)
							* Constants.ANIM_FIX_SCALE, 0.0f);
			gl.glScalef(Constants.ANIM_FIX_SCALE, Constants.ANIM_FIX_SCALE,
					1.0f);
			_bmpHelp1.draw(gl);
			gl.glPopMatrix();
		}

		gl.glPushMatrix();
		// The top and bottom strips are drawn after the help images, so they cover help content
		// scrolled past the board edges; only x is scaled.
		gl.glTranslatef(0.0f, 480 - _bmpSettingHelpUp.getHeight(), 0.0f);
		gl.glScalef(Constants.ANIM_FIX_SCALE, 1.0f, 1.0f);
		_bmpSettingHelpUp.draw(gl);
		gl.glPopMatrix();

		gl.glPushMatrix();
		gl.glScalef(Constants.ANIM_FIX_SCALE, 1.0f, 1.0f);
		_bmpSettingHelpDown.draw(gl);
		gl.glPopMatrix();

		// The tab buttons are drawn on every tab, and the rest depends on settingView.
		_btnMng.drawBtns(gl, _btnsSetting);

		if (settingView == settingView_control) {
			_btnMng.drawBtns(gl, _btnsSettingWheel);

			gl.glPushMatrix();
			_bmpControl12.drawFlip(gl, _wheel1X - 86, _wheelY1 - 29, true);
			gl.glPopMatrix();

			gl.glPushMatrix();
			_bmpControl1.drawFlip(gl, _wheel1X - 2, _wheelY1 + 15, true);
			gl.glPopMatrix();

			gl.glPushMatrix();
			_bmpControl12.drawFlip(gl, _wheel2X + 86, _wheelY1 - 29, false);
			gl.glPopMatrix();

			gl.glPushMatrix();
			_bmpControl2.drawFlip(gl, _wheel2X + 2, _wheelY1 + 15, true);
			gl.glPopMatrix();

			gl.glPushMatrix();
			_bmpControl3.drawFlip(gl, _wheel1X - 10, _wheelY2 + 1, true);
			gl.glPopMatrix();

			gl.glPushMatrix();
			_bmpControl4.drawFlip(gl, _wheel2X - 24, _wheelY2 - 6, true);
			gl.glPopMatrix();

			gl.glPushMatrix();
			// Frames the wheel option that matches the current control mode, at the same centres
			// as the wheel buttons.
			switch (_ctlMode) {
			case 0:
				_bmpWheelBox.drawFlip(gl, _wheel1X, _wheelY1, true, _fixScale);
				break;
			case 1:
				_bmpWheelBox.drawFlip(gl, _wheel2X, _wheelY1, true, _fixScale);
				break;
			case 2:
				_bmpWheelBox.drawFlip(gl, _wheel1X, _wheelY2, true, _fixScale);
				break;
			case 3:
				_bmpWheelBox.drawFlip(gl, _wheel2X, _wheelY2, true, _fixScale);
				break;
			}
			gl.glPopMatrix();
		} else if (settingView == settingView_audio) {
			_btnMng.drawBtns(gl, _btnsMusic);

			// Each slider glides toward its target end. Each step is clamped, so a slider 10 px
			// right of the left limit stops exactly on it after a 16-unit frame, and the != test
			// then ends the motion.
			if (_musicEnable && _slider1X != _sliderLimitXLeft) {
				_slider1X -= getLastSpanTime() * sliderSpeed;
				if (_slider1X < _sliderLimitXLeft) {
					_slider1X = _sliderLimitXLeft;
				}
			} else if (!_musicEnable && _slider1X != _sliderLimitXRight) {
				_slider1X += getLastSpanTime() * sliderSpeed;
				if (_slider1X > _sliderLimitXRight) {
					_slider1X = _sliderLimitXRight;
				}
			}

			if (_audioEnable && _slider2X != _sliderLimitXLeft) {
				_slider2X -= getLastSpanTime() * sliderSpeed;
				if (_slider2X < _sliderLimitXLeft) {
					_slider2X = _sliderLimitXLeft;
				}
			} else if (!_audioEnable && _slider2X != _sliderLimitXRight) {
				_slider2X += getLastSpanTime() * sliderSpeed;
				if (_slider2X > _sliderLimitXRight) {
					_slider2X = _sliderLimitXRight;
				}
			}

			gl.glPushMatrix();
			_bmpSlider1.drawFlip(gl, _slider1X, _slider1Y, true);
			gl.glPopMatrix();

			gl.glPushMatrix();
			_bmpSlider2.drawFlip(gl, _slider2X, _slider2Y, true);
			gl.glPopMatrix();

		}

	}

	/**
	 * Selected control mode 0..3, loaded in init and saved through setControlMode.
	 */
	private int _ctlMode;

	public void onTouch(MotionEvent event) {
		// Flips Android's top-down touch y into the bottom-up board space and divides by the touch
		// scale, so it compares directly with _helpY.
		float y = (Constants.ACTUAL_SCREEN_HEIGHT - event.getY() )/ Constants.TOUCH_FIX_SCALE;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN: {
			switch (settingView) {
			case settingView_control: {
				// Wheel buttons are tested first, and a press that hits none of them falls through
				// to the tab and OK buttons.
				int id = _btnMng.onKeyDown(_btnsSettingWheel, event);
				if (id == 0) {
					if (_audioEnable)
						GameActivity
								.playSound(Sounds.Btnclick);
					_ctlMode = 0;
					setControlMode(_ctlMode);
				} else if (id == 1) {
					if (_audioEnable)
						GameActivity
								.playSound(Sounds.Btnclick);
					_ctlMode = 1;
					setControlMode(_ctlMode);
				} else if (id == 2) {
					if (_audioEnable)
						GameActivity
								.playSound(Sounds.Btnclick);
					_ctlMode = 2;
					setControlMode(_ctlMode);
				} else if (id == 3) {
					if (_audioEnable)
						GameActivity
								.playSound(Sounds.Btnclick);
					_ctlMode = 3;
					setControlMode(_ctlMode);
				} else {
					onTouchSettingBtn(event);
				}
			}
				break;
			case settingView_audio:
				int id = _btnMng.onKeyDown(_btnsMusic, event);
				switch (id) {
				
				case music1onoff:
					// Updates the stored setting and Constants.playMusic together; turning music
					// on restarts the menu track, and turning it off stops all music.
					GameActivity.playSound(Sounds.Btnclick);
					if (_musicEnable) {
						_musicEnable = false;
						SoundFactory.enableSound(_ac,false);
						_ac.stopAllMusic();
						Constants.playMusic = _musicEnable;
					} else {
						_musicEnable = true;
						SoundFactory.enableSound(_ac,true);
						Constants.playMusic = _musicEnable;
						_ac.openBGM(Sounds.MenuBgm);	
					}
					break;
				case music2onoff:
					// The click plays only after effects are switched on, so switching them off
					// makes no click.
					if (_audioEnable) {
						_audioEnable = false;
						SoundFactory.enableAudio(_ac,false);	
						Constants.playAudio = _audioEnable;
					} else {
						_audioEnable = true;
						SoundFactory.enableAudio(_ac,true);	
						Constants.playAudio = _audioEnable;
						GameActivity.playSound(Sounds.Btnclick);
					}
					
					break;
				default:
					onTouchSettingBtn(event);
					break;
				}
				break;
			case settingView_help:{
				// A press on the help tab that hits no tab or OK button starts a drag at this y.
				if (!onTouchSettingBtn(event)) {
					initHelpMove(y);
					}
			} break;
			}
		}
			break;

		case MotionEvent.ACTION_MOVE:
			if (settingView == settingView_help) {
				// The first move after a press sets the stroke direction. After that, when the
				// finger reverses, the speed measurement restarts from this point and time, so the
				// release speed covers only the last stroke.
				if (_dirReset) {
					_dirReset = false;
					_moveTop = y - _oldX > 0 ? true : false;
				} else if (y > _oldX != _moveTop) {

					_calcX = y;
					_oldTime = getGameTime();
					_moveTop = _moveTop ? false : true;
				}

				// Scrolls by the y change since the last event, so the page follows the finger one
				// to one.
				move(y - _oldX);
				_oldX = y;
			}
			break;

		case MotionEvent.ACTION_UP:
			// Only the help tab flings, as only it starts a drag. _setComp is what lets
			// updateFrameImpl start the fling.
			if (settingView == settingView_help) {
				// Measures the speed from where and when the last stroke began.
				calcSpeed(getGameTime() - _oldTime, y - _calcX);
				_setComp = true;
			}
			break;
		}

	}

	/**
	 * Resets drag state for a new press. Clearing _setComp halts a running fling until the next
	 * release, and the speed returns to zero.
	 */
	private void initHelpMove(float dx) {
		_oldX = dx;
		_calcX = dx;
		_speedX = 0;
		_oldTime = getGameTime();
		_dirReset = true;
		_compMove = false;
		_setComp = false;
	}

	/**
	 * Applies a drag offset and clamps _helpY into its range.
	 */
	private void move(float dx) {
		_helpY += dx;
		if (_helpY < _helpYDownLimit) {
			_helpY = _helpYDownLimit;
		} else if (_helpY > _helpYUpLimit) {
			_helpY = _helpYUpLimit;
		}
	}

	/**
	 * Fling speed is half the stroke's average speed; for example, 100 px over 200 time units
	 * gives 0.25. A stroke under 2 time units, or a result below 0.05 in size, sets _compMove, so
	 * no fling starts.
	 */
	private void calcSpeed(float dt, float ds) {
		if (dt < 2) {
			_compMove = true;
		} else {
			_speedX = ds / dt / 2;
			if (Math.abs(_speedX) < 0.05f) {
				_compMove = true;
			} else {
				_compMove = false;
			}
		}
	}

	/**
	 * Saves the mode and opens the sensor only for mode 2; every other mode closes it.
	 */
	public void setControlMode(int mode) {
		Preference.setControlMode(_ac, mode);
		if (mode == 2) {
			GameActivity.setOpenSensor(true);
		} else {
			GameActivity.setOpenSensor(false);
		}

	}

	/**
	 * Returns true when a tab or OK button took the press, and false otherwise. A tab change is
	 * saved at once, and choosing help also starts a drag at the touch y.
	 */
	private boolean onTouchSettingBtn(MotionEvent event) {
		int id = _btnMng.onKeyDown(_btnsSetting, event);
		switch (id) {
		case R.id.setting_control:
			if (_audioEnable)
				GameActivity.playSound(Sounds.Btnclick);
			settingView = settingView_control;
			_btnsSetting[0].BtnOn();
			_btnsSetting[1].BtnOff();
			_btnsSetting[2].BtnOff();
			Preference.setSettingCategory(_ac, settingView);
			return true;

		case R.id.setting_audio:
			if (_audioEnable)
				GameActivity.playSound(Sounds.Btnclick);
			settingView = settingView_audio;
			_btnsSetting[0].BtnOff();
			_btnsSetting[1].BtnOn();
			_btnsSetting[2].BtnOff();
			Preference.setSettingCategory(_ac, settingView);
			return true;

		case R.id.setting_help:
			if (_audioEnable)
				GameActivity.playSound(Sounds.Btnclick);
			settingView = settingView_help;
			_btnsSetting[0].BtnOff();
			_btnsSetting[1].BtnOff();
			_btnsSetting[2].BtnOn();
			Preference.setSettingCategory(_ac, settingView);
			initHelpMove((Constants.ACTUAL_SCREEN_HEIGHT - event.getY()) / Constants.TOUCH_FIX_SCALE);
			return true;

		case R.id.setting_ok:
			if (_audioEnable)
				GameActivity.playSound(Sounds.Btnclick);
			if (_lastViewType == ViewsType.game) {
				_ac.startGameLoading(0, true);
			} else {
				_ac.goSelectMap();
			}
			return true;
		}
		return false;
	}

	
	@Override
	public ViewsType getViewType() {
		return ViewsType.setting;
	}

	/**
	 * Each frame pulls the speed toward zero by flingDecel times the span, then moves _helpY by
	 * speed times span. For example, a speed of 0.25 with a 16-unit span becomes 0.242 and moves
	 * _helpY by 3.872. The fling ends when the speed drops below 0.05 or _helpY reaches the limit
	 * in its direction of travel.
	 */
	@Override
	protected void updateFrameImpl() {
		if (!_compMove) {
			if (_setComp) {
				if (Math.abs(_speedX) < 0.05f) {
					_compMove = true;
				} else if (_speedX < 0) {
					_speedX += flingDecel * getLastSpanTime();
					_helpY += _speedX * getLastSpanTime();

					if (_helpY < _helpYDownLimit) {
						_helpY = _helpYDownLimit;
						_compMove = true;
					}

				} else {
					_speedX -= flingDecel * getLastSpanTime();
					_helpY += _speedX * getLastSpanTime();

					if (_helpY > _helpYUpLimit) {
						_helpY = _helpYUpLimit;
						_compMove = true;
					}

				}
			}
		}
	}

	/**
	 * Camera stays at the origin, so the screen draws in board coordinates without scrolling.
	 */
	@Override
	public float getCameraX() {
		return 0;
	}

	@Override
	public float getCameraY() {
		return 0;
	}

	

}

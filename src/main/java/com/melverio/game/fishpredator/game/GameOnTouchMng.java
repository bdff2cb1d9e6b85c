/*
 * Routes touch events from up to two pointers to the game's controls. A press goes first to the
 * game buttons, then to waking a sleeping Nemo, then to the skill tools. Only if none of those
 * take it does it start the on-screen wheel. touchWheelIndex records which pointer owns the wheel,
 * so only that pointer's moves steer it and only its release lets it go.
 */
package com.melverio.game.fishpredator.game;

import android.view.MotionEvent;

import com.melverio.game.basic.Button;
import com.melverio.game.basic.ButtonMng;
import com.melverio.game.fishpredator.game.control.TouchControl;
import com.melverio.game.global.Constants;

public class GameOnTouchMng {
	private Game _game;
	private Button _btnGame;
	private ButtonMng _btnMng;
	private float _fixScale;
	private TouchControl _viewCtl;
	private boolean _openSensor;
	/**
	 * Is -1 while no pointer drives the wheel, otherwise the pointer index, 0 or 1, that pressed
	 * it.
	 */
	private int touchWheelIndex;

	public GameOnTouchMng(Game game) {
		_game = game;
		_btnGame = _game.getBtnGame();
		_btnMng = _game.getBtnMng();
		_fixScale = Constants.TOUCH_FIX_SCALE;
		_openSensor = _game.getGameAc().isOpenSnesor();
		touchWheelIndex = -1;
		// With the sensor on, _viewCtl stays null, but the wheel checks then return false, so
		// touchWheelIndex stays -1 and the up handlers never reach _viewCtl.
		if (!_openSensor) {
			_viewCtl = (TouchControl) _game.getViewCtl();
		}
	}

	private boolean checkGameBtn(float x, float y) {
		boolean flag = false;
		int id = _btnMng.onKeyDown(_btnGame, x, y);
		// onKeyDown returns -2 when no button was hit; any other id goes to the activity and the
		// button is switched off.
		if (id != -2) {
			_game.getGameAc().selectGameBtn(id);
			_btnGame.BtnOff();
			flag = true;
		}
		return flag;
	}

	private boolean checkWheelCtlDown(float x, float y) {
		if (_openSensor) {
			return false;
		} else {
			_viewCtl.onKeyDown(x, y);
			return true;
		}
	}

	private boolean checkWheelCtlMove(float x, float y) {
		if (_openSensor) {
			return false;
		} else {

			_viewCtl.onKeyMove(x, y);
			return true;
		}
	}

	private boolean checkSkillCtl(float x, float y) {
		return _game.getToolsFunc().onTouchTool(x, y);
	}

	public void onTouch(MotionEvent event) {
	}

	public void onActionDown(MotionEvent event) {
		// Game coordinates are divided by _fixScale and have y flipped to grow upward; with a
		// scale of 2 and a screen height of 480, a touch at (100, 80) becomes (50, 200). The
		// button check below uses the raw screen coordinates instead.
		float x = event.getX() / _fixScale;
		float y = (Constants.ACTUAL_SCREEN_HEIGHT - event.getY()) / _fixScale;

		boolean hitBtn = checkGameBtn(event.getX(), event.getY());
		if (!hitBtn) {

			if (_game.getNemo().isInSleep()) {
				_game.getNemo().clickToReduceSleepTime();
			} else {
				boolean useSkill = checkSkillCtl(x, y);
				if (!useSkill) {
					// The first pointer does not take the wheel while the second pointer already
					// owns it.
					if (touchWheelIndex != 1) {
						if (checkWheelCtlDown(x, y)) {
							touchWheelIndex = 0;
						}
					}
				}
			}
		}
	}

	public void onActionPointer1Down(MotionEvent event) {
		float x = event.getX(1) / _fixScale;
		float y = (Constants.ACTUAL_SCREEN_HEIGHT - event.getY(1)) / _fixScale;

		boolean hitBtn = checkGameBtn(event.getX(1), event.getY(1));
		if (!hitBtn) {

			if (_game.getNemo().isInSleep()) {
				_game.getNemo().clickToReduceSleepTime();
			} else {
				boolean useSkill = checkSkillCtl(x, y);
				if (!useSkill) {
					if (touchWheelIndex != 0) {
						if (checkWheelCtlDown(x, y)) {
							touchWheelIndex = 1;
						}
					}
				}
			}
		}
	}

	public void onActionMove(MotionEvent event) {
		if (touchWheelIndex != -1) {
			// Keeps getX and getY from reading a pointer index the event does not contain.
			if (event.getPointerCount() > touchWheelIndex) {
				float x = event.getX(touchWheelIndex) / _fixScale;
				float y = (Constants.ACTUAL_SCREEN_HEIGHT - event
						.getY(touchWheelIndex)) / _fixScale;

				if (checkWheelCtlMove(x, y)) {
				}
			}
		}
	}

	public void onActionUp(MotionEvent event) {
		if (touchWheelIndex != -1) {
			if (touchWheelIndex == 0) {
				_viewCtl.onKeyUp();
				touchWheelIndex = -1;
			}
		}
	}

	public void onActionPointer1Up(MotionEvent event) {
		if (touchWheelIndex != -1) {
			if (touchWheelIndex == 1) {
				_viewCtl.onKeyUp();
				touchWheelIndex = -1;
			}
		}
	}

}

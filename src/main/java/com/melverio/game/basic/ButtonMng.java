/*
 * Creates pooled Button and MagicBtn instances with bitmaps from a BitmapStore, and tracks one
 * pressed button across touch down, move and up. onKeyDown clears the selection, finds the first
 * eligible button under the point, records its id and array index and shows its on image.
 * onKeyMove toggles that image as the finger leaves or returns. onKeyUp turns it off and reports a
 * click only if the finger is still on it. The selection is kept as an index, so every phase must
 * get the same array. Results use -2 for no selection and -1 for a miss, so button ids of -1 or -2
 * cannot be told apart from these codes.
 */
package com.melverio.game.basic;

import android.view.MotionEvent;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.opengl.AbstractGame;
import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.BitmapStore;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class ButtonMng {

	/**
	 * Returned by Button.onTouch on a miss, and by move and up when the finger is off the selected
	 * button.
	 */
	public final static int BTN_USEDTOBE_CHOSEN_BUTNOTNOW = -1;
	/**
	 * Returned when no button is selected at all.
	 */
	public final static int BTN_NOT_CHOSEN = -2;

	private GLTextures _textures;
	private BitmapStore _bmpStore;

	/**
	 * Both selection fields are -1 whenever nothing is selected; reset sets them.
	 */
	private int _btnIdSelected;
	private int _btnIndexSelected;
	/**
	 * Buttons handed back through removeBtn, reused oldest first by initBtn.
	 */
	private ArrayList<Button> _cacheBtn = new ArrayList<Button>();
	private ArrayList<MagicBtn> _cacheMagicBtn = new ArrayList<MagicBtn>();
	private AbstractGame _absView;

	public ButtonMng(GLTextures textures, BitmapStore bmpStore) {
		_textures = textures;
		_bmpStore = bmpStore;
		// Starts with no selection.
		reset();
	}

	public void initView(AbstractGame absGame) {
		_absView = absGame;
	}

	public Button newButtonLB(float x, float y, int offPic, int onPic,
			int BtnId, float modelWidth, float modelHeight) {
		return newButtonLB(x, y, offPic, onPic, BtnId, modelWidth, modelHeight,
				true);
	}

	public Button newButtonLB(float x, float y, int offPic, int onPic,
			int BtnId, float modelWidth, float modelHeight, boolean isFacingRight) {

		Button btn = initBtn();

		Bitmap bmpOff = loadBmp(offPic);
		Bitmap bmpOn = loadBmp(onPic);

		// Turns the given left-bottom corner into a centre using the unscaled size, then alignment
		// LB shifts back by what scaling removes. For example, x=10, width 100, scaleX 0.5 gives
		// 60, then 35, so the 50-wide image spans 10 to 60.
		x = x + bmpOff.getWidth() / 2.0f;
		y = y + bmpOff.getHeight() / 2.0f;

		btn.init(this, x, y, bmpOff, bmpOn, BtnId, modelWidth, modelHeight,
				ButtonAlignment.LB, isFacingRight);
		return btn;
	}

	public Button newButtonR(float x, float y, int offPic, int onPic,
			int BtnId, float modelWidth, float modelHeight,
			boolean isFacingRight) {

		Button btn = initBtn();

		Bitmap bmpOff = loadBmp(offPic);
		Bitmap bmpOn = loadBmp(onPic);

		// Only x is converted; the given y is already the vertical centre.
		x = x - bmpOff.getWidth() / 2.0f;

		btn.init(this, x, y, bmpOff, bmpOn, BtnId, modelWidth, modelHeight,
				ButtonAlignment.R, isFacingRight);

		return btn;
	}

	public Button newButtonLT(float x, float y, int offPic, int onPic,
			int BtnId, float modelWidth, float modelHeight) {
		return newButtonLT(x, y, offPic, onPic, BtnId, modelWidth, modelHeight,
				true);
	}

	public Button newButtonLT(float x, float y, int offPic, int onPic,
			int BtnId, float modelWidth, float modelHeight, boolean faingRight) {
		Button btn = initBtn();
		Bitmap bmpOff = loadBmp(offPic);
		Bitmap bmpOn = loadBmp(onPic);

		x = x + bmpOff.getWidth() / 2.0f;
		// Subtracts because model y grows upward, so the top edge is above the centre.
		y = y - bmpOff.getHeight() / 2.0f;

		btn.init(this, x, y, bmpOff, bmpOn, BtnId, modelWidth, modelHeight,
				ButtonAlignment.LT, faingRight);
		return btn;
	}

	public Button newButtonB(float x, float y, int offPic, int onPic,
			int BtnId, float modelWidth, float modelHeight, boolean faingRight) {
		Button btn = initBtn();
		Bitmap bmpOff = loadBmp(offPic);
		Bitmap bmpOn = loadBmp(onPic);

		y = y + bmpOff.getHeight() / 2.0f;

		btn.init(this, x, y, bmpOff, bmpOn, BtnId, modelWidth, modelHeight,
				ButtonAlignment.B, faingRight);
		return btn;
	}

	public Button newButtonCenter(float x, float y, int offPic, int onPic,
			int BtnId, float modelWidth, float modelHeight) {

		Button btn = initBtn();

		Bitmap bmpOff = loadBmp(offPic);
		Bitmap bmpOn = loadBmp(onPic);

		// No alignment shift: x and y are the centre as given.
		btn.init(this, x, y, bmpOff, bmpOn, BtnId, modelWidth, modelHeight);

		return btn;
	}

	public Button newButtonCenter(float x, float y, int offPic, int onPic,
			int BtnId, float modelWidth, float modelHeight, boolean isFacingRight) {

		Button btn = initBtn();

		Bitmap bmpOff = loadBmp(offPic);
		Bitmap bmpOn = loadBmp(onPic);

		btn.init(this, x, y, bmpOff, bmpOn, BtnId, modelWidth, modelHeight,
				isFacingRight);

		return btn;
	}

	public Button newButtonRT(float x, float y, int offPic, int onPic,
			int BtnId, float modelWidth, float modelHeight) {

		return newButtonRT(x, y, offPic, onPic, BtnId, modelWidth, modelHeight,
				true);
	}

	public Button newButtonRT(float x, float y, int offPic, int onPic,
			int BtnId, float modelWidth, float modelHeight, boolean faingRight) {
		Button btn = initBtn();
		Bitmap bmpOff = loadBmp(offPic);
		Bitmap bmpOn = loadBmp(onPic);

		x = x - bmpOff.getWidth() / 2.0f;
		y = y - bmpOff.getHeight() / 2.0f;

		btn.init(this, x, y, bmpOff, bmpOn, BtnId, modelWidth, modelHeight,
				ButtonAlignment.RT, faingRight);
		return btn;
	}

	public MagicBtn newMagicBtnCenter(float x, float y, int offPic, int onPic,
			int BtnId, float modelWidth, float modelHeight) {

		MagicBtn btn = initMagicBtn();

		Bitmap bmpOff = loadBmp(offPic);
		Bitmap bmpOn = loadBmp(onPic);

		btn.init(this, x, y, bmpOff, bmpOn, BtnId, modelWidth, modelHeight);

		return btn;
	}

	/**
	 * A pooled button keeps its old field values until init runs, so callers must always init what
	 * this returns.
	 */
	public Button initBtn() {
		Button btn;
		if (_cacheBtn.size() == 0) {
			btn = new Button();
		} else {
			btn = _cacheBtn.remove(0);
		}
		return btn;
	}

	public MagicBtn initMagicBtn() {
		MagicBtn btn;
		if (_cacheMagicBtn.size() == 0) {
			btn = new MagicBtn();
		} else {
			btn = _cacheMagicBtn.remove(0);
		}
		return btn;
	}

	public Bitmap loadBmp(int picId) {
		return _bmpStore.load(_textures, picId);
	}

	/**
	 * Add each button once, and only when it is no longer drawn or touched, since initBtn may hand
	 * the same object out again.
	 */
	public void removeBtn(Button btn) {
		_cacheBtn.add(btn);
	}

	public void removeMagicBtn(MagicBtn btn) {
		_cacheMagicBtn.add(btn);
	}

	/**
	 * 刚按下手指时，1.选中哪个按钮，2.把它图像换掉
	 * 
	 * @param btns
	 * @param content
	 * @return
	 */
	public int onKeyDown(Button[] btns, MotionEvent content) {// pointer 0
		// Clearing first means a press that hits nothing leaves no selection, so later move and up
		// calls return -2.
		reset();
		int backId = BTN_NOT_CHOSEN;
		int length = btns.length;
		// Where hit areas overlap, the earliest entry wins because the loop stops at the first
		// hit; null entries and MagicBtns that cannot be chosen are skipped.
		for (int i = 0; i < length; i++) {
			if (checkCanBeChosen(btns[i])) {
				int temp = btns[i].onTouch(content);
				if ((temp != BTN_USEDTOBE_CHOSEN_BUTNOTNOW)) {
					backId = temp;
					_btnIdSelected = backId;
					_btnIndexSelected = i;
					btns[_btnIndexSelected].BtnOn();
					break;
				}
			}
		}

		return backId;

	}

	public int onKeyDown(Button[] btns, float x, float y) {// pointer 0
		reset();
		int backId = BTN_NOT_CHOSEN;
		int length = btns.length;
		for (int i = 0; i < length; i++) {
			if (checkCanBeChosen(btns[i])) {
				int temp = btns[i].onTouch(x, y);
				if ((temp != -1)) {
					backId = temp;
					_btnIdSelected = backId;
					_btnIndexSelected = i;
					btns[_btnIndexSelected].BtnOn();
					break;
				}
			}
		}

		return backId;

	}

	public int onKeyDown(Button btn, MotionEvent content) {// pointer 0
		reset();
		int backId =  BTN_NOT_CHOSEN;
		if(checkCanBeChosen(btn)){
			int temp = btn.onTouch(content);
			if ((temp != BTN_USEDTOBE_CHOSEN_BUTNOTNOW)) {
				backId = temp;
				_btnIdSelected = backId;
				// Index 0 is stored so the single-button move and up overloads, which only test
				// for -1, see a selection.
				_btnIndexSelected = 0;
				btn.BtnOn();
			}
		}
		return backId;

	}

	public int onKeyDown(Button btn, float x, float y) {// pointer 0
		reset();
		int backId = -2;
		if(checkCanBeChosen(btn)){
			int temp = btn.onTouch(x, y);
			if ((temp != BTN_USEDTOBE_CHOSEN_BUTNOTNOW)) {
				backId = temp;
				_btnIdSelected = backId;
				_btnIndexSelected = 0;
				btn.BtnOn();
			}
		}
		return backId;

	}
	
	/**
	 * Leaves the recorded selection untouched.
	 */
	public void buttonOff(Button[] btn){
		for (int i = 0; i < btn.length; i++) {
			if (checkCanBeChosen(btn[i])) {
				btn[i].BtnOff();
			}
		}
	}

	/**
	 * to check this button being pointed and pressed in last move being  can be chosen;
	 * @param btn
	 */
	private boolean checkCanBeChosen(Button btn) {
		// Accepts any non-null plain Button, but a MagicBtn only while canBeChoose() returns true.
		return btn != null
				&& ((btn instanceof MagicBtn) &&((MagicBtn)btn).canBeChoose() || !(btn instanceof MagicBtn));
	}

	/**
	 * 移动时 1.移动的bound没变过，2.是否移出按钮区
	 * 
	 * @param btns
	 * @param content
	 * @return
	 */
	public int onKeyMove(Button[] btns, MotionEvent content) {
		int backId = -1;
		// A stale index beyond this array's length is treated like no selection.
		if (_btnIndexSelected == -1
				|| checkArrayIndexOutOfBounds(btns, _btnIndexSelected)) {
			backId = -2;
		} else {
			int temp = btns[_btnIndexSelected].onTouch(content);
			// Leaving the area shows the off image and returns -1 but keeps the selection, so
			// sliding back turns the button on again.
			if (temp == -1) {
				btns[_btnIndexSelected].BtnOff();
			} else {
				btns[_btnIndexSelected].BtnOn();
				backId = _btnIdSelected;
			}
		}
		return backId;
	}

	public int onKeyMove(Button[] btns, float x, float y) {
		int backId = -1;
		if (_btnIndexSelected == -1
				|| checkArrayIndexOutOfBounds(btns, _btnIndexSelected)) {
			backId = -2;
		} else {
			int temp = btns[_btnIndexSelected].onTouch(x, y);
			if (temp == -1) {
				btns[_btnIndexSelected].BtnOff();
			} else {
				btns[_btnIndexSelected].BtnOn();
				backId = _btnIdSelected;
			}
		}
		return backId;
	}

	public int onKeyMove(Button btn, MotionEvent content) {
		int backId = -1;
		// btn must be the button pressed in the single-button onKeyDown, since nothing here
		// compares it with the stored selection.
		if (_btnIndexSelected == -1) {
			backId = -2;
		} else {
			int temp = btn.onTouch(content);
			if (temp == -1) {
				btn.BtnOff();
			} else {
				btn.BtnOn();
				backId = _btnIdSelected;
			}
		}
		return backId;
	}

	public int onKeyUp(Button[] btns, MotionEvent content) {// pointer 0
		int backId = -2;
		// -1 passes the bounds check, so the second test is what rejects a missing selection.
		if (!checkArrayIndexOutOfBounds(btns, _btnIndexSelected)
				&& _btnIndexSelected != -1) {
			// Switched off before the hit test so the button never stays lit after release, click
			// or not.
			btns[_btnIndexSelected].BtnOff();
			if (_btnIndexSelected != -1
					&& btns[_btnIndexSelected].onTouch(content) == _btnIdSelected) {
				backId = _btnIdSelected;
				// Only a successful click clears the selection; a release outside returns -1 and
				// keeps the index until the next onKeyDown.
				reset();
			} else {
				backId = -1;
			}
		}
		return backId;
	}

	public int onKeyUp(Button[] btns, float x, float y) {// pointer 0
		int backId = -2;
		if (!checkArrayIndexOutOfBounds(btns, _btnIndexSelected)
				&& _btnIndexSelected != -1) {
			btns[_btnIndexSelected].BtnOff();
			if (_btnIndexSelected != -1
					&& btns[_btnIndexSelected].onTouch(x, y) == _btnIdSelected) {
				backId = _btnIdSelected;
				reset();
			} else {
				backId = -1;
			}
		}

		return backId;
	}

	public int onKeyUp(Button btn, MotionEvent content) {// pointer 0
		int backId = -1;
		if (_btnIndexSelected == -1) {
			backId = -2;
		} else {
			btn.BtnOff();
			if (_btnIndexSelected != -1
					&& btn.onTouch(content) == _btnIdSelected) {
				backId = _btnIdSelected;
				reset();
			}
		}
		return backId;
	}

	/**
	 * Checks only the upper bound; for a 3-element array, index 3 returns true, while -1 is left
	 * for callers to test.
	 */
	private boolean checkArrayIndexOutOfBounds(Button[] btns, int btnIndexSelected) {
		return btnIndexSelected >= btns.length;
	}

	private void reset() {
		_btnIndexSelected = -1;
		_btnIdSelected = -1;
	}

	/**
	 * A press released outside the button stays selected here until the next onKeyDown.
	 */
	public boolean btnIsSelected() {
		return _btnIdSelected != -1;
	}

	public void drawBtns(GL10 gl, Button[] btns) {
		int lengh = btns.length;
		for (int i = 0; i < lengh; i++) {
			if (btns[i] != null) {
				btns[i].draw(gl);
			}
		}
	}

	public void drawBtns(GL10 gl, Button btn) {
		if (btn != null) {
			btn.draw(gl);
		}
	}

	public AbstractGame getView() {
		return _absView;
	}

	public void fixXY(Button btn, float x, float y) {
		btn.fixXY(x, y);
	}

	/**
	 * Applies one drawing offset to every non-null entry; hit rectangles stay where they were.
	 */
	public void fixXY(Button[] btns, float x, float y) {
		int lengh = btns.length;
		for (int i = 0; i < lengh; i++) {
			if (btns[i] != null) {
				btns[i].fixXY(x, y);
			}
		}

	}

}

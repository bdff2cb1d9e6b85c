/*
 * Shows a shop screen with five buy buttons on a background: three on a top row at y 343 and two
 * on a lower row at y 151, each with a label bitmap drawn 31 units below it. Touches are passed to
 * the shared button manager. When a finger lifts, the id it returns picks which item the activity
 * is asked to buy and which analytics event is logged. init records the view the shop was opened
 * from, and getLastViewType returns it so the caller can go back there.
 */
package com.melverio.game.fishpredator;

import android.os.Handler;
import android.view.MotionEvent;

import com.melverio.game.basic.Button;
import com.melverio.game.basic.ButtonMng;
import com.melverio.game.global.Constants;
import com.melverio.game.global.ViewsType;
import com.melverio.game.opengl.AbstractGame;
import com.melverio.game.opengl.Bitmap;

import javax.microedition.khronos.opengles.GL10;

public class GameShop extends AbstractGame {

	private ButtonMng _btnMng;

	private Bitmap _bmpBg;

	private Button[] _buyShell;

	private Bitmap[] _bmpShellCoinNum;

	/**
	 * Texture ids of the five labels, in button order, so label i is drawn under button i.
	 */
	private static final int[] shellCoinNumIndex = { 633, 634, 635, 636, 637 };

	private float[] posX;

	private float[] posY;

	private ViewsType _lastView;

	private GameActivity _ac;

	public GameShop(GameActivity ac, GLTextures textures, Handler handler) {
		super(ac, handler);
		_ac = ac;
		_btnMng = ac.getBtnMng();
		
		_bmpBg = ac.getBmpStore().load(textures, 61);

		_buyShell = new Button[5];
		// X centers as fractions of screen width. Indexes 0 to 2 are the top row and 3 to 4 sit
		// between them on the lower row; on an 800-wide screen they come to 133, 400, 667, 270 and
		// 530.
		posX = new float[] { 0.16625f * Constants.SCREEN_WIDTH, 0.5f * Constants.SCREEN_WIDTH,
				0.83375f * Constants.SCREEN_WIDTH, 0.3375f * Constants.SCREEN_WIDTH,
				0.6625f * Constants.SCREEN_WIDTH };
		// Row heights are fixed values, not scaled by screen size: posY[0] is used for i < 3 and
		// posY[1] for the rest.
		posY = new float[] {343F, 151F };
		for (int i = 0; i < 5; i++) {
			// Button ids are 500 + i, which selectBuyshell maps back to itemIDs[i]. Each row
			// passes one texture id for both image arguments: 638 for the top row and 639 for the
			// lower one.
			_buyShell[i] = ac.getBtnMng().newButtonCenter(posX[i], (i<3?posY[0]:posY[1]),
					(i<3 ? 638 : 639),
					(i<3 ? 638 : 639), 500 + i,
					800f, 480f);
		}
		
		_bmpShellCoinNum= new Bitmap[5];
		for(int i=0; i<_bmpShellCoinNum.length; ++i){
			_bmpShellCoinNum[i] = ac.getBmpStore().load(textures, shellCoinNumIndex[i]);
		}
	}
	
	public void init(ViewsType lastView){
		_lastView = lastView;
	}
	
	public ViewsType getLastViewType(){
		return _lastView;
	}
	
	@Override
	protected void updateFrameImpl() {

	}

	@Override
	public void drawFrame(GL10 gl) {
		gl.glPushMatrix();
		// Only the background is stretched horizontally, and push/pop keeps that scale from
		// reaching the buttons and labels.
		gl.glScalef(Constants.ANIM_FIX_SCALE, 1.0f, 1.0f);
		_bmpBg.draw(gl);
		gl.glPopMatrix();
		
		for (int i = 0; i < 5; i++) {
			_buyShell[i].draw(gl);
		}
		for(int i=0; i<_bmpShellCoinNum.length; ++i){
			gl.glPushMatrix();
			// Each label shares its button's x and sits 31 units below that button's row y.
			_bmpShellCoinNum[i].drawFlip(gl, posX[i],(i<3? (posY[0]-31f):(posY[1] - 31f)), true);
			gl.glPopMatrix();
		}
	}

	public void onTouch(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			_btnMng.onKeyDown(_buyShell, event);
			break;
		case MotionEvent.ACTION_MOVE:
			_btnMng.onKeyMove(_buyShell, event);
			break;
		case MotionEvent.ACTION_UP:
			// Only a release dispatches a purchase; an id outside 500 to 504 matches no case in
			// selectBuyshell and does nothing.
			int id = _btnMng.onKeyUp(_buyShell, event);
			selectBuyshell(id);
			break;
		}
	}
	
	/**
	 * id minus 500 gives the index into itemIDs, and each case logs its own fixed value with the
	 * same event names.
	 */
	private void selectBuyshell(int id){
		switch(id){
		case 500:
			_ac.buyItem(GameActivity.itemIDs[0]);
			GameActivity.logEvent("Shop", "Shop", "buyCoin", 10000);
			break;
		case 501:
			_ac.buyItem(GameActivity.itemIDs[1]);
			GameActivity.logEvent("Shop", "Shop", "buyCoin", 27500);
			break;
		case 502:
			_ac.buyItem(GameActivity.itemIDs[2]);
			GameActivity.logEvent("Shop", "Shop", "buyCoin", 60000);
			break;
		case 503:
			_ac.buyItem(GameActivity.itemIDs[3]);
			GameActivity.logEvent("Shop", "Shop", "buyCoin", 100000);
			break;
		case 504:
			_ac.buyItem(GameActivity.itemIDs[4]);
			GameActivity.logEvent("Shop", "Shop", "buyCoin", 150000);
			break;
		}
	}

	@Override
	public ViewsType getViewType() {
		return ViewsType.shop;
	}

	@Override
	public float getCameraX() {
		// The camera stays at the origin, so the shop is laid out in plain screen coordinates.
		return 0;
	}

	@Override
	public float getCameraY() {
		return 0;
	}

}

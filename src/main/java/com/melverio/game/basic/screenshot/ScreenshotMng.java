/*
 * Runs the capture sequence. showView starts a step counter in _takePhotoTag that draw advances:
 * the framebuffer is grabbed on the second frame, an overlay fades out, and then a board with two
 * buttons is shown. onTouch acts only at step 4, and either button moves the sequence to step 5.
 * There, the next draw saves the image on a worker thread, may share it, and resets the fish bowl
 * view.
 */
package com.melverio.game.basic.screenshot;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;

import com.melverio.game.basic.Button;
import com.melverio.game.basic.ButtonMng;
import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.fishpredator.GameActivity;
import com.melverio.game.fishpredator.fishBowl.FishBowlFishsMng;
import com.melverio.game.global.Constants;
import com.melverio.game.opengl.Bitmap;
import com.game.share.ShareUtil;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.microedition.khronos.opengles.GL10;

public class ScreenshotMng {

	private boolean _takePhoto;
	/**
	 * 0 is idle, 1 and 2 count frames after showView, 2 also covers the overlay fade, 4 waits for
	 * a button, and 5 saves.
	 */
	private int _takePhotoTag;

	private FishBowlFishsMng _fishBowlFishsMng;

	private ButtonMng _btnMng;
	private Button[] _btnsSs;

	private Bitmap _bmpBoard;

	private Bitmap _bmpBgLight;
	private float _bgLightAlpha;
	private float _bgLightScaleX, _bgLightScaleY;

	private Bitmap _bmpStr;

	private boolean _touchBtn;

	private PicData _pic;
	private String _path;
	private GameActivity _ac;

	private static final int mode_ss = 1;
	private static final int mode_share = 2;
	private int mode;

	public ScreenshotMng(FishBowlFishsMng fishBowlFishsMng, GameActivity ac,
			GLTextures glTextures) {
		_ac = ac;
		_fishBowlFishsMng = fishBowlFishsMng;
		_btnMng = ac.getBtnMng();
		_btnsSs = new Button[2];
		_btnsSs[0] = _btnMng.newButtonCenter(Constants.SCREEN_WIDTH / 2 - 127,
				147, 706, 707, 10, Constants.SCREEN_WIDTH, 480.0f);
		_btnsSs[1] = _btnMng
				.newButtonCenter(Constants.SCREEN_WIDTH / 2 + 127 + 16, 147, 708, 709,
						11, Constants.SCREEN_WIDTH, 480.0f);

		_bmpBoard = ac.getBmpStore().load(glTextures, 763);

		_bmpBgLight = ac.getBmpStore().load(glTextures, 738);
		// Stretches the overlay bitmap to cover the whole model screen, SCREEN_WIDTH by 480.
		_bgLightScaleX = Constants.SCREEN_WIDTH / _bmpBgLight.getWidth();
		_bgLightScaleY = 480.0f / _bmpBgLight.getHeight();

		_bmpStr = ac.getBmpStore().load(glTextures, 710);

	}

	public void reset() {
		_takePhoto = false;
		_takePhotoTag = 0;
	}

	public void showView() {
		_takePhoto = true;
		_takePhotoTag = 0;
	}

	public void onTouch(MotionEvent event) {
		if (_takePhotoTag != 4) {
			return;
		}
		int id;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Records whether the gesture began on a button, so that later moves and releases from
			// other gestures are dropped.
			_touchBtn = false;
			id = _btnMng.onKeyDown(_btnsSs, event);
			if (id == -1 || id == -2) {
				return;
			}
			_touchBtn = true;
			break;
		case MotionEvent.ACTION_MOVE:
			if (!_touchBtn) {
				return;
			}
			_btnMng.onKeyMove(_btnsSs, event);
			break;
		case MotionEvent.ACTION_UP:
			if (!_touchBtn) {
				return;
			}
			id = _btnMng.onKeyUp(_btnsSs, event);
			// Ids 10 and 11 belong to the two buttons built in the constructor; any other id
			// leaves the step at 4.
			switch (id) {
			case 10:
				mode = mode_ss;
				_takePhotoTag++;
				break;
			case 11:
				mode = mode_share;
				_takePhotoTag++;
				break;
			}
			break;
		}
	}

	private void savePic(int mode) {
		// The thread reads _pic and _path when it runs. A failed write returns before the media
		// scan and the share.
		new Thread() {
			@Override
			public void run() {
				try {
					File dest =new File(_path);
					SnapUtil.saveBitmap(_pic.toBitmap(),dest);
				
				} catch (IOException e) {
					e.printStackTrace();
					return;
				}
				// 通知系统相册刷新
				new MediaScannerNotifier(_ac, _path, null);
				switch (mode) {
				case mode_share:
					ShareUtil.share(_ac, _path);
					break;
				}
			}
		}.start();
		// These run at once on the calling thread, without waiting for the save to finish.
		reset();
		_fishBowlFishsMng.resume();
		_fishBowlFishsMng.showBtns();
		
	}

	public void calc() {

	}

	public void draw(GL10 gl) {
		if (_takePhotoTag >= 3) {
			gl.glPushMatrix();
			_bmpBoard.drawFlip(gl, Constants.SCREEN_WIDTH / 2, 240, true);
			gl.glPopMatrix();

			gl.glPushMatrix();
			_bmpStr.drawFlip(gl, Constants.SCREEN_WIDTH / 2, 263, true);
			gl.glPopMatrix();

			_btnMng.drawBtns(gl, _btnsSs);			
		}

		if (_takePhoto) {
			_takePhotoTag++;
			// Reads device-sized pixels starting at the bottom-left corner, so PicData later flips
			// the rows.
			if (_takePhotoTag == 2) {

				int width = (int) Constants.ACTUAL_SCREEN_WIDTH;
				int height = (int) Constants.ACTUAL_SCREEN_HEIGHT;
				PicData pic = new PicData(width, height);
				gl.glReadPixels(0, 0, width, height, GL10.GL_RGBA,
						GL10.GL_UNSIGNED_BYTE,pic.getBuffer());
				StringBuilder sb = new StringBuilder();
				SimpleDateFormat sDateFormat = new SimpleDateFormat(
						"yyyy_MM_dd_HH_mm_ss");
				// The file name carries a timestamp to the second and sits under the external
				// storage directory.
				sb.append(Environment.getExternalStorageDirectory()).append("/")
						.append("melverio/FishPredator/").append("FishPredator_")
						.append(sDateFormat.format(new Date()))
						.append(".PNG");
				setSource(pic, sb.toString());
				_takePhoto = false;
				_bgLightAlpha = 1;
			}

		}

		if (_takePhotoTag == 5) {
			savePic(mode);
		}

		if (_takePhotoTag == 2) {
			// Taking 1/35 off per frame fades the overlay from 1 to 0 in about 35 draws, after
			// which the step moves to 3.
			_bgLightAlpha -= 0.028571429f;
			if (_bgLightAlpha < 0) {
				_bgLightAlpha = 0;
				_takePhotoTag++;
			}
			gl.glPushMatrix();
			gl.glColor4f(_bgLightAlpha, _bgLightAlpha, _bgLightAlpha,
					_bgLightAlpha);
			gl.glScalef(_bgLightScaleX, _bgLightScaleY, 1);
			_bmpBgLight.draw(gl);
			gl.glColor4f(1, 1, 1, 1);
			gl.glPopMatrix();
		}

		// Step 3 is reached and left in the same draw, so the board and buttons first appear at
		// step 4.
		if (_takePhotoTag == 3) {
			_takePhotoTag++;
		}

	}

	private void setSource(PicData pic, String path) {
		_pic = pic;
		_path = path;
	}
	
	
	/**
	 * Asks the media scanner to index one file. The constructor starts the connection, the scan is
	 * requested once connected, and the connection closes when the scan completes.
	 */
	private static class MediaScannerNotifier implements MediaScannerConnection.MediaScannerConnectionClient { 
	    private Context mContext; 
	    private MediaScannerConnection mConnection; 
	    private String mPath; 
	    private String mMimeType; 

	    public MediaScannerNotifier(Context context, String filePath, String mimeType) { 
	        mContext = context; 
	        mPath = filePath; 
	        mMimeType = mimeType; 
	        mConnection = new MediaScannerConnection(context, this);
			mConnection.connect();
	    }

		@Override
		public void onMediaScannerConnected() {
			mConnection.scanFile(mPath, mMimeType);
		}

		@Override
		public void onScanCompleted(String path, Uri uri) {
			mConnection.disconnect();
		}
	} 
}

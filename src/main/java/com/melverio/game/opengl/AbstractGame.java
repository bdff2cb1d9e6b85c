/*
 * Base game loop clock. `updateFrame` starts timing on its first call after construction or
 * `setGameOver`, then adds the wall-clock time between calls to `_totalGameTime` and runs the
 * subclass's `updateFrameImpl`, but only while neither paused nor stopped. `resume` and
 * `resumeTime` reset the mark, so time spent paused or stopped is skipped rather than counted.
 * Subclasses supply view type, camera and drawing.
 */
package com.melverio.game.opengl;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;

import com.melverio.game.global.ViewsType;

import javax.microedition.khronos.opengles.GL10;

public abstract class  AbstractGame {

	private boolean _isGameStarted = false;


	protected boolean _isGamePaused;

	protected Resources _res;


	private long _prevMark;
	private long _totalGameTime;
	protected Handler _handler;

	private float _lastSpanTime;

	private long _lastGameTime;

	private boolean _stopTime;

	private long _totalGameTimeB;

	public AbstractGame(Context context, Handler handler) {
		_res = context.getResources();
		_handler = handler;
	}

    protected void setGameOver(){
    	_isGameStarted = false;
    }
	
	/**
	 * Synchronized with `pause` and `resume`, so a state change cannot land halfway through a time
	 * step.
	 */
	public synchronized void updateFrame() {

		if (!_isGameStarted) {
			_prevMark = System.currentTimeMillis();
			_totalGameTime = 0;
			_isGameStarted = true;
		}
		if (!_isGamePaused && !_stopTime) {
			_lastGameTime = _totalGameTime;
			long current = System.currentTimeMillis();
			long span = current - _prevMark;
			_totalGameTime += span;
			_prevMark = current;
			updateFrameImpl();
		}
	}

	protected abstract void updateFrameImpl();

	

	public synchronized void pause() {
		_isGamePaused = true;
	}

	public synchronized void resume() {
		_isGamePaused = false;
		_prevMark = System.currentTimeMillis();
	}
	
	public synchronized void stopTime(){
		_stopTime = true;
	}
	public synchronized void resumeTime(){
		_stopTime = false;
		_prevMark = System.currentTimeMillis();
	}
	public synchronized boolean isPaused() {
		return _isGamePaused;
	}

	public abstract ViewsType getViewType();


	public long getGameTime() {
		return _totalGameTime >= 0 ? _totalGameTime : 0;
	}
	
	public long getRealGameTime() {
		return _totalGameTimeB >= 0 ? _totalGameTimeB : 0;
	}
	

	/**
	 * The last frame's step, clamped to 0..50 ms, so a long stall advances game logic by at most
	 * 50 ms.
	 */
	public long getLastSpanTime(){
        long span = _totalGameTime - _lastGameTime;
        if(span > 50){
            span = 50;
        }else if(span < 0){
            span = 0;
        }
		return span;
	}

	 /**
	  * Adds `times - 1` extra copies of the last step. Example: a 20 ms step with times 3 adds 40
	  * ms, so the frame counts as 60 ms; times 1 adds nothing.
	  */
	 public void speedUp(float times){
		 
		 _lastSpanTime  = getLastSpanTime();
	     _totalGameTime = (long)(_totalGameTime + _lastSpanTime * (times - 1));
	 }
	 
	 public float  getRealLastSpanTime(){
		 return _lastSpanTime;
	 }
	
	 public abstract float getCameraX();
	 public abstract float getCameraY();
	 public abstract void drawFrame(GL10 gl);
}

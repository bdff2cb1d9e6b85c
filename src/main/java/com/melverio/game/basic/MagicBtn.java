/*
 * A button that fades in or out over a given time and then ends fully shown or hidden. The start
 * methods set the direction and a rate per unit of time. Each draw call moves the alpha by the
 * view's last frame span and stops the fade at 0 or 1. While a fade runs, the button takes no
 * touches and does not count as choosable.
 */
package com.melverio.game.basic;

import android.view.MotionEvent;

import com.melverio.game.opengl.Bitmap;

import javax.microedition.khronos.opengles.GL10;

public class MagicBtn extends Button {

    /**
     * _inMagic is true while a fade runs; _appear turns false once a fade-out ends, and then draw
     * skips the button entirely.
     */
    private boolean _inMagic;
    private boolean _appear;
    private float _deltaAlpha;
    /**
     * Holds the last fade started, and 0 before any fade; it is not cleared when a fade finishes.
     */
    private int _state;
    private static final int state_fadeIn = 1;
    private static final int state_fadeOut = 2;
    private float _alpha;


    @Override
    public void init(ButtonMng btnMng, float x, float y, Bitmap offBmp, Bitmap onBmp, int BtnId, float modelWidth,
                     float modelHeight) {
        _appear = true;
        endMagic();
        super.init(btnMng, x, y, offBmp, onBmp, BtnId, modelWidth, modelHeight);
    }

    /**
     * Sets alpha and visibility directly, leaving the running fade and _state untouched.
     */
    public void reset(float alpha, boolean appear) {
        _alpha = alpha;
        _appear = appear;
    }

    public void startFadeIn(float lasttime) {
        if (_state == state_fadeIn) {
            return;
        }
        _appear = true;
        startMagic();
        // Reversing a fade-out midway continues from the current alpha instead of jumping to 0.
        if (_state != state_fadeOut) {
            _alpha = 0;
        }
        _state = state_fadeIn;
        // A full fade lasts lasttime units of span time. For lasttime 0.5 the rate is 2, so a 0.02
        // span moves alpha by 0.04.
        _deltaAlpha = 1 / lasttime;
    }

    public void startFadeOut(float lasttime) {
        if (_state == state_fadeOut) {
            return;
        }
        startMagic();
        if (_state != state_fadeIn) {
            _alpha = 1;
        }
        _state = state_fadeOut;
        _deltaAlpha = 1 / lasttime;
    }

    private void startMagic() {
        _inMagic = true;
    }

    private void endMagic() {
        _inMagic = false;
    }

    public boolean canBeChoose() {
        return _appear && !_inMagic;
    }

    @Override
    public void draw(GL10 gl) {
        if (!_appear) {
            return;
        }
        if (!_inMagic) {
            super.draw(gl);
        } else {
            // With no view the span stays 0, so alpha does not move this frame.
            float lastSpanTime = 0;
            if (_btnMng.getView() != null) {
                lastSpanTime = _btnMng.getView().getLastSpanTime();
            }
            switch (_state) {
                case state_fadeIn:
                    _alpha += _deltaAlpha * lastSpanTime;
                    if (_alpha > 1) {
                        _alpha = 1;
                        endMagic();
                    }
                    gl.glPushMatrix();
                    // Scaling every channel, alpha included, by _alpha fades the bitmap. The
                    // colour goes back to white afterwards so later draws are not tinted.
                    gl.glColor4f(_alpha, _alpha, _alpha, _alpha);
                    gl.glTranslatef(_fixX + _x, _fixY + _y, 0);
                    _bmp.draw(gl);
                    gl.glColor4f(1, 1, 1, 1);
                    gl.glPopMatrix();
                    break;
                case state_fadeOut:
                    _alpha -= _deltaAlpha * lastSpanTime;
                    if (_alpha < 0) {
                        _alpha = 0;
                        endMagic();
                        _appear = false;
                    }
                    gl.glPushMatrix();
                    gl.glColor4f(_alpha, _alpha, _alpha, _alpha);
                    gl.glTranslatef(_fixX + _x, _fixY + _y, 0);
                    _bmp.draw(gl);
                    gl.glColor4f(1, 1, 1, 1);
                    gl.glPopMatrix();
                    break;
            }
        }
    }

    @Override
    public int onTouch(MotionEvent event) {
        if (_inMagic) {
            return -1;
        }
        return super.onTouch(event);
    }

}

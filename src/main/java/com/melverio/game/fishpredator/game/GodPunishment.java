/*
 * Plays a one-shot punishment effect: an 11-frame light animation drawn over a fish that flashes
 * during the early frames, after which Nemo is made invincible at the fish's position.
 * showGodPunishment stores the fish sprite and its placement and restarts the light. calc advances
 * the light by frame time until it completes one turn, and draw paints the effect while _appear is
 * true.
 */
package com.melverio.game.fishpredator.game;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.opengl.BitmapSeriesIdentical;

import javax.microedition.khronos.opengles.GL10;

public class GodPunishment {

    private int[] _lightTexIndexs = {179, 182, 183, 184, 185, 186, 187, 188, 189,180,181};

    private Game _game;
    private BitmapSeriesIdentical _bmpsLight;
    private BitmapSeriesIdentical _bmpsFish;
    private float _alpha;
    private GLTextures _textures;
    private float _x, _y;
    private float _scale;
    private boolean _isFacingRight2;
    private boolean _isFaingRight;
    private boolean _appear;

    /**
     * Makes the call into Nemo happen only once per showing, even though draw runs every frame.
     */
    private boolean _showNemo;

    public GodPunishment(Game game, GLTextures textures) {
        _game = game;
        _textures = textures;

        _bmpsLight = new BitmapSeriesIdentical(_textures, _lightTexIndexs,
                80f);
    }

    public void showGodPunishment(BitmapSeriesIdentical bmpsFish,
    		boolean facingRight,
    		float x, float y, float scale,
    		BitmapSeriesIdentical _bmpsNemo,
			boolean facingRight2, float x2, float y2, float scale2) {
    	_bmpsFish = bmpsFish;
    	_isFaingRight = facingRight;
    	_isFacingRight2 = facingRight2;
        _x = x;
        _y = y;
        _scale = scale;
        _alpha = 1f;
        _bmpsLight.resetCount();
        
        _showNemo = false;

        _appear = true;
    }

    public void calc() {
        if (_appear) {
            float t = _game.getLastSpanTime();
            if (_bmpsLight.completeOneTurn(t)) {
                _appear = false;
            } else {
                _bmpsLight.setFrame(t);
                
            }
        }
    }

    public void draw(GL10 gl) {
        if (_appear) {
        	int index = _bmpsLight.getCurIndex();
        	// Frames 0, 2 and 4 draw the fish in full color, and frames 1, 3, 5 and 6 draw it in
        	// black at full opacity, which gives a flashing silhouette; from frame 7 on the fish
        	// is no longer drawn.
        	if (index < 7){
        		if (index == 0
        				|| index == 2
        				|| index == 4){
        			_alpha = 1f;
        		}else{
        			_alpha = 0f;
        		}
        		gl.glPushMatrix();
        		gl.glColor4f(_alpha, _alpha, _alpha, 1.0f);
        		_bmpsFish.drawFlip(gl, _x, _y, _isFaingRight, _scale);
        		gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        		gl.glPopMatrix();
        	}else{
        		if (!_showNemo){
        			_showNemo = true;
        			_game.getNemo().invinvible(_x, _y, _isFacingRight2, true);
        		}
        	}
        	gl.glPushMatrix();
            gl.glTranslatef(_x, _y, 0);
            // Centers the light horizontally on _x and shifts it down by 117 units.
            gl.glTranslatef(-_bmpsLight.getWidth() / 2f,
                    -117f, 0f);
            _bmpsLight.draw(gl);
            gl.glPopMatrix();
        }
    }

    public boolean isAppear() {
        return _appear;
    }
}

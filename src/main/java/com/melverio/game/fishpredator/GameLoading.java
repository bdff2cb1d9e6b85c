/*
 * Draws a single loading image stretched over an 800 by 480 space. The constructor also checks a
 * preference to detect the first launch; on that launch it writes hash values built from the
 * device id for several progress entries, then sets the flag so later launches skip this.
 */
package com.melverio.game.fishpredator;

import android.os.Handler;

import com.melverio.game.global.ViewsType;
import com.melverio.game.opengl.AbstractGame;
import com.melverio.game.opengl.Bitmap;

import javax.microedition.khronos.opengles.GL10;

public class GameLoading extends AbstractGame {
    private Bitmap _loadingCover;
    private float _bgBKScaleX;
    private float _bgBKScaleY;
    private GameActivity _ac;

    public GameLoading(GameActivity ac, GLTextures textures, Handler handler) {
        super(ac, handler);
        this._loadingCover = ac.getBmpStore().load(textures, 60);
        // The scale factors stretch the bitmap to exactly 800 by 480; a 400 by 240 image gives 2.0
        // on each axis, and images of another aspect ratio are distorted.
        this._bgBKScaleX = 800.0f / this._loadingCover.getWidth();
        this._bgBKScaleY = 480.0f / this._loadingCover.getHeight();
        this._ac = ac;
        // Runs at construction, so the seeded values exist before any later view reads progress.
        checkRecord();
    }

    // On first start, seeds the device-bound md5 checks for the saved progress
    private void checkRecord() {
        if (Preference.isFirstTimeStartGame(this._ac)) {
            for (int level = 0; level < 4; level++) {
                // Each of levels 0 to 3 gets the hash of the device id followed by 1.
                Preference.setMd5UnlockLevel(this._ac, level, Preference.md5(new StringBuilder().append(this._ac.getDeviceid()).append(1).toString()));
            }
            Preference.setMd5UnlockMap(this._ac, Preference.md5(new StringBuilder().append(this._ac.getDeviceid()).append(0).toString()));
            Preference.setMd5Coin(this._ac, Preference.md5(new StringBuilder().append(this._ac.getDeviceid()).append(0).toString()));
            // The fishbowl entry hashes the device id followed by a string of thirty zeros.
            Preference.setMd5UnlockFishbowl(this._ac, Preference.md5(new StringBuilder().append(this._ac.getDeviceid()).append("000000000000000000000000000000").toString()));
            // Setting the flag last means an exception partway through leaves it unset, so the
            // seeding runs again on the next start.
            Preference.setFirstTimeStartGame(this._ac);
            return;
        }
    }

    @Override // com.melverio.game.opengl.AbstractGame
    protected void updateFrameImpl() {
    }

    @Override // com.melverio.game.opengl.AbstractGame
    public void drawFrame(GL10 gl) {
        gl.glPushMatrix();
        gl.glScalef(this._bgBKScaleX, this._bgBKScaleY, 1.0f);
        this._loadingCover.draw(gl);
        gl.glPopMatrix();
    }

    @Override // com.melverio.game.opengl.AbstractGame
    public float getCameraX() {
        return 0.0f;
    }

    @Override // com.melverio.game.opengl.AbstractGame
    public float getCameraY() {
        return 0.0f;
    }

    @Override // com.melverio.game.opengl.AbstractGame
    public ViewsType getViewType() {
        return ViewsType.loading;
    }
}

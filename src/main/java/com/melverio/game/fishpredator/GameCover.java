/*
 * Shows the title screen: a full-screen cover image, five buttons, and a pulsing glow over the
 * second button while the activity says one is due. The constructor loads bitmaps from the
 * activity's store and builds the buttons. drawFrame renders every frame. onTouch passes raw
 * touches to the shared button manager, and the key-up result chooses an action in selectCoverBtn.
 * Each action goes to another view or opens an outside screen through the activity.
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
import com.game.rate.RateHelper;
import com.game.share.ShareFileUtil;
import com.game.share.ShareUtil;

import javax.microedition.khronos.opengles.GL10;

public class GameCover extends AbstractGame {
    public static final String SHARE_FILE = "share.jpg";
    private float _fixScale;
    private Button[] _btnsCover;
    private ButtonMng _btnMng;
    private Bitmap _cover;
    private Bitmap _bmpMoreHighLight;
    /**
     * Glow opacity, kept between 0 and 1; _moreHighLightDeltaAlpha is its change per unit of
     * getLastSpanTime, and the tag is true while fading in and false while fading out.
     */
    private float _moreHighLightAlpha;
    private float _moreHighLightDeltaAlpha;
    private boolean _moreHighLightAlphaTag;
    private GameActivity _ac;

    public GameCover(GameActivity ac, GLTextures textures, Handler handler) {
        super(ac, handler);
        this._ac = ac;
        this._btnMng = this._ac.getBtnMng();
        this._cover = this._ac.getBmpStore().load(textures, 62);
        initBtn();
        this._moreHighLightAlpha = 1.0f;
        this._moreHighLightDeltaAlpha = 0.0012f;
        this._moreHighLightAlphaTag = false;
        this._bmpMoreHighLight = ac.getBmpStore().load(textures, 67);
        this._fixScale = 1.0f;
        // Shrinks the glow only on screens narrower than 800; a width of 480 gives 480 / 800 =
        // 0.6, while wider screens keep 1.0.
        if (Constants.SCREEN_WIDTH < 800) {
            this._fixScale = Constants.SCREEN_WIDTH / 800.0f;
        }
    }

    private void initBtn() {
        this._btnsCover = new Button[5];
        // X is a fraction of screen width, so on an 800-wide screen the start button's centre
        // lands at 0.84625 * 800 = 677; y values are fixed within a 480-high space.
        this._btnsCover[0] = this._btnMng.newButtonCenter(0.84625f * Constants.SCREEN_WIDTH, 90.0f, 70, 71, R.id.game_start, Constants.SCREEN_WIDTH, 480.0f);
        this._btnsCover[1] = this._btnMng.newButtonCenter(0.11625f * Constants.SCREEN_WIDTH, 78.0f, 65, 66, R.id.game_more, Constants.SCREEN_WIDTH, 480.0f);
        // Anchored with a different helper at the point (SCREEN_WIDTH, 480), the far corner of the
        // layout, instead of at a centre.
        this._btnsCover[2] = this._btnMng.newButtonRT(1.0f * Constants.SCREEN_WIDTH, 480.0f, 121, 121, R.id.game_share, Constants.SCREEN_WIDTH, 480.0f);
        this._btnsCover[3] = this._btnMng.newButtonCenter(0.35125f * Constants.SCREEN_WIDTH, 78.0f, 68, 69, R.id.game_setting, Constants.SCREEN_WIDTH, 480.0f);
        this._btnsCover[4] = this._btnMng.newButtonCenter(0.6f * Constants.SCREEN_WIDTH, 81.0f, 63, 64, R.id.game_fishbowl, Constants.SCREEN_WIDTH, 480.0f);
    }

    @Override // com.melverio.game.opengl.AbstractGame
    protected void updateFrameImpl() {
    }

    @Override // com.melverio.game.opengl.AbstractGame
    public void drawFrame(GL10 gl) {
        updateFrame();
        gl.glPushMatrix();
        // Stretches only the x axis, leaving the cover's height as loaded.
        gl.glScalef(Constants.ANIM_FIX_SCALE, 1.0f, 1.0f);
        this._cover.draw(gl);
        gl.glPopMatrix();
        // Starting at 1.0 with the tag false, the glow first fades out, then bounces between 0 and
        // 1; a span of 16 changes alpha by 16 * 0.0012 = 0.0192, so a full sweep takes about 833
        // units.
        if (this._ac.isMoreHighLight()) {
            if (this._moreHighLightAlphaTag) {
                this._moreHighLightAlpha += this._moreHighLightDeltaAlpha * getLastSpanTime();
                if (this._moreHighLightAlpha > 1.0f) {
                    this._moreHighLightAlpha = 1.0f;
                    this._moreHighLightAlphaTag = false;
                }
            } else {
                this._moreHighLightAlpha -= this._moreHighLightDeltaAlpha * getLastSpanTime();
                if (this._moreHighLightAlpha < 0.0f) {
                    this._moreHighLightAlpha = 0.0f;
                    this._moreHighLightAlphaTag = true;
                }
            }
            gl.glPushMatrix();
            // All four channels take the alpha value, so the glow dims in colour as well as in
            // opacity.
            gl.glColor4f(this._moreHighLightAlpha, this._moreHighLightAlpha, this._moreHighLightAlpha, this._moreHighLightAlpha);
            // Drawn at the same point as the button in slot 1, so the glow sits over it.
            this._bmpMoreHighLight.drawFlip(gl, 0.11625f * Constants.SCREEN_WIDTH, 78.0f, true, this._fixScale);
            // Resets the colour to opaque white so the buttons drawn next are not tinted by the
            // glow's alpha.
            gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
            gl.glPopMatrix();
        }
        // Buttons are drawn last, so they appear above both the cover and the glow.
        this._btnMng.drawBtns(gl, this._btnsCover);
    }

    public void onTouch(MotionEvent event) {
        // Android action codes: 0 is down, 1 is up, 2 is move; the manager tracks presses across
        // all three.
        switch (event.getAction()) {
            case 0:
                this._btnMng.onKeyDown(this._btnsCover, event);
                return;
            case 1:
                int id = this._btnMng.onKeyUp(this._btnsCover, event);
                // -1 means the release did not end on a button, so nothing happens.
                if (id != -1) {
                    selectCoverBtn(id);
                    return;
                }
                return;
            case 2:
                this._btnMng.onKeyMove(this._btnsCover, event);
                return;
            default:
                return;
        }
    }

    private void selectCoverBtn(int id) {
        switch (id) {
            case R.id.game_start:
                GameActivity.playSound(Sounds.Btnclick);
                this._ac.goSelectMap();
                return;
            case R.id.game_more:
                // Clears the glow flag before leaving, so isMoreHighLight stops drawing the pulse.
                this._ac.resetMoreHighLight();
                RateHelper.showMore(this._ac, "Sample+Studio");
                return;
            case R.id.game_share:
                ShareUtil.share(this._ac, ShareFileUtil.getShareFileFromAsset(this._ac, SHARE_FILE));
                return;
            case R.id.game_setting:
                GameActivity.playSound(Sounds.Btnclick);
                // Passes this view's type, cover, to the next view.
                this._ac.goViewSettting(getViewType());
                return;
            case R.id.game_fishbowl:
                this._ac.goFishBowl(getViewType());
                return;
            default:
                return;
        }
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
        return ViewsType.cover;
    }
}

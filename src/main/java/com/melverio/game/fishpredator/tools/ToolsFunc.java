/*
 * Runs the player's skill slots and the pickups that act at once. The constructor builds one
 * SingleToolFunc per entry of ConstantsToolParas.SKILL, up to _toolsNum, and slot lookups match a
 * ToolsType against that array by position. A touch on a slot only queues a use. The next calc()
 * applies it, starts the shared 1000 ms cooldown and triggers the matching effect through the Game
 * managers. useImmediateTool applies eaten items directly, and the freeze pickup starts an
 * 8-second slow flag that is read through inFreezeSlow(). Counters for each skill and pickup are
 * kept for the getters.
 */
package com.melverio.game.fishpredator.tools;

import android.graphics.RectF;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.fishpredator.GameActivity;
import com.melverio.game.fishpredator.game.Game;
import com.melverio.game.global.ConstantsFishParas;
import com.melverio.game.global.ConstantsToolParas;
import com.melverio.game.global.Sounds;

import javax.microedition.khronos.opengles.GL10;

public class ToolsFunc {

    public static final int TOOL_IM = 0;
    public static final int TOOL_DEL = 1;

    /**
     * Slot count; ConstantsToolParas.SKILL must hold at least this many entries for the
     * constructor's loop.
     */
    private static final int _toolsNum = 3;

    private SingleToolFunc[] _tools;

    private RectF _rect;
    private float _cdTime;
    /**
     * True means ready, so touches may queue a use; intoCd() clears it and calc() sets it again
     * once _time passes _cdTime.
     */
    private boolean _cooldown;
    /**
     * Set by onTouchTool and consumed by the next calc(), which applies it together with
     * _removeToolIndex.
     */
    private boolean _removeTool;
    private int _removeToolIndex;
    private float _time;
    private Game _game;

    public ToolsFunc(GameActivity ac, Game game, GLTextures textures) {
        _game = game;

        _rect = new RectF();
        _cdTime = 1000;
        _tools = new SingleToolFunc[_toolsNum];

        for (int i = 0; i < _toolsNum; i++) {
            _tools[i] = new SingleToolFunc(ac, game, textures, ConstantsToolParas.SKILL[i], i);
        }

        _cooldown = true;
        _removeTool = false;

        useToolNum3 = 0;
        useToolNum2 = 0;
        useToolNum1 = 0;

    }

    public void init() {
        for (int i = 0; i < _toolsNum; i++) {
            _tools[i].init();
        }
    }
    
    public int getToolNumByIndex(int index){
        return _tools[index].getToolNum();
    }

    public void setToolNum() {
        for (int i = 0; i < _toolsNum; i++) {
            _tools[i].setToolNum();
        }
    }

    /**
     * Finds the slot whose SKILL entry is the same constant as type and adds one to it; a type not
     * among the first _toolsNum SKILL entries is ignored.
     */
    public void addTool(ToolsType type) {
        for (int i = 0; i < _toolsNum; i++) {
            if (type == ConstantsToolParas.SKILL[i]) {
                _tools[i].add();
                break;
            }
        }
    }

    public void addToolDelay(ToolsType type) {
        for (int i = 0; i < _toolsNum; i++) {
            if (type == ConstantsToolParas.SKILL[i]) {
                _tools[i].addDelay();
                break;
            }
        }
    }

    public void addToolDelay(ToolsType type, int num) {
        for (int i = 0; i < _toolsNum; i++) {
            if (type == ConstantsToolParas.SKILL[i]) {
                _tools[i].addDelay(num);
                break;
            }
        }
    }

    /**
     * The skill effect fires only when the slot's minus() returns true.
     */
    private void removeTool(int index) {
        if (_tools[index].minus()) {
            useSkill(_tools[index].getToolType());
        }

    }

    public SingleToolFunc[] getToolFuncs() {
        return _tools;
    }

    /**
     * Matches on each slot's own tool type rather than on SKILL, and returns null when no slot has
     * that type.
     */
    public SingleToolFunc getTool(ToolsType type) {
        for (int i = 0; i < _toolsNum; i++) {
            if (type == _tools[i].getToolType()) {
                return _tools[i];
            }
        }
        return null;
    }

    public boolean onTouchTool(float x, float y) {
        for (int i = 0; i < _toolsNum; i++) {
            _tools[i].getRect(_rect);
            // Bounds are strict, so a touch exactly on an edge misses; the test needs top above
            // bottom, meaning y grows upward.
            if (x < _rect.right && x > _rect.left && y > _rect.bottom && y < _rect.top) {

                // A touch inside a slot still returns true while cooling down or frozen, so it is
                // swallowed without queuing a use; a second touch before calc() just overwrites
                // the index.
                if (_cooldown && !_tools[i].isInFreezen()) {

                    // remove a use and reset isCooldown;
                    _removeTool = true;
                    _removeToolIndex = i;

                }

                return true;
            }
        }
        return false;
    }

    private void intoCd() {
        _cooldown = false;
        _time = 0;
    }

    private float _slowTimeTemp;
    private boolean _inFreezeSlow;

    /**
     * Per-frame update in a fixed order: slow timer, each slot, cooldown timer, then any queued
     * use. The queued flag is cleared even when the fish is being eaten, so that touch is dropped,
     * not retried.
     */
    public void calc() {

        if (_inFreezeSlow) {
            // slow effect lasts 8 seconds
            _slowTimeTemp += _game.getLastSpanTime();
            // Frame spans add up in ms; at 16 ms per frame the flag drops on the 501st frame after
            // the pickup, since 500 × 16 = 8000 is not greater than 8000.
            if (_slowTimeTemp > 8000) {
                _inFreezeSlow = false;
            }
        }

        for (int i = 0; i < _toolsNum; i++) {
            _tools[i].calc();
        }

        if (!_cooldown) {
            _time += _game.getLastSpanTime();
            // At 16 ms per frame the cooldown ends on the 63rd frame (1008 ms), because reaching
            // exactly 1000 does not count.
            if (_time > _cdTime) {
                _cooldown = true;
            }
        }

        if (_removeTool) {
            _removeTool = false;
            
            if (!_game.getNemo().isBeingEaten()) {
                // The cooldown starts before the slot is decremented, whether or not minus() then
                // succeeds.
                intoCd();
                removeTool(_removeToolIndex);
            }
        }
    }

    public void draw(GL10 gl) {

        for (int i = 0; i < _toolsNum; i++) {
            _tools[i].draw(gl);
        }
    }

    /**
     * Use counters: 1 counts absorb, 2 counts rainbow and 3 counts growup, matching the getters
     * below.
     */
    private int useToolNum1;
    private int useToolNum2;
    private int useToolNum3;

    private void useSkill(ToolsType type) {

        switch (type) {
            case growup:
                // Without an upgrade manager, a growup use plays no sound and is not counted.
                if (_game.getUpgradeMng() != null) {
                    useToolNum3++;
                    GameActivity.playSound(Sounds.Big);
                    _game.getUpgradeMng().openskillgrowup();
                }

                break;
            case absorb:
                useToolNum1++;
                GameActivity.playSound(Sounds.Absorb);
                _game.getNemo().openSkillAbsorb();
                break;
            case rainbow:
                useToolNum2++;
                GameActivity.playSound(Sounds.Rainbow);
                _game.getRainbowMng().openSkillRainbow();
                break;
            default:
                break;
        }
    }

    public int getUseTool1Times() {
        return useToolNum1;
    }

    public int getUseTool2Times() {
        return useToolNum2;
    }

    public int getUseTool3Times() {
        return useToolNum3;
    }



    private int _eatShellNum = 0;
    private int _eatBonefishNum = 0;
    private int _eatCallNum = 0;
    private int _eatFreezeNum = 0;

    /**
     * Applies an eaten item at screen point (x, y); types with no case here, such as the slot
     * skills, do nothing.
     */
    public void useImmediateTool(ToolsType type, float x, float y) {

        switch (type) {
            case fishrainbow1:
                eatFishRainbow(1, x, y);
                break;
            case fishrainbow2:
                eatFishRainbow(2, x, y);
                break;
            case fishrainbow3:
                eatFishRainbow(3, x, y);
                break;

            case shell:
                // Shells add a flat score with no chain bonus, unlike the rainbow fish, yet they
                // still extend the chain.
                _game.getShowScoreMng().showScore(x, y, 20, 0);
                _game.getScoreMng().addScore(20);
                _game.getFishNumCountMng().addShell(ToolsType.shell);
                _eatShellNum++;
                _game.getChainHit().addHit();
                break;
            case shell2:
                _game.getShowScoreMng().showScore(x, y, 100, 0);
                _game.getScoreMng().addScore(100);
                _game.getFishNumCountMng().addShell(ToolsType.shell2);
                _eatShellNum++;
                _game.getChainHit().addHit();
                break;
            case bonefish:
                GameActivity.playSound(Sounds.Bonefish);
                _game.getNemo().openSkillBoneFish();
                _eatBonefishNum++;
                break;
            case call:
                // call
                GameActivity.playSound(Sounds.Call);
                _game.getCallMng().init();
                _game.getGroupFishMng().openToolCall();
                _eatCallNum++;
                break;
            case freeze:
                // freeze
                GameActivity.playSound(Sounds.Slow);
                // Eating another freeze while already slowed restarts the 8-second window from
                // zero.
                _inFreezeSlow = true;
                _slowTimeTemp = 0f;
                _eatFreezeNum++;
                break;
            default:
                break;
        }
    }

    public int getEatShellNum() {
        return _eatShellNum;
    }

    public int getEatBonefishNum() {
        return _eatBonefishNum;
    }

    public int getEatCallNum() {
        return _eatCallNum;
    }

    public int getEatFreezeNum() {
        return _eatFreezeNum;
    }

    /**
     * These raise the pickup counters without applying any effect.
     */
    public void addBonefishNum() {
        _eatBonefishNum++;
    }

    public void addCallNum() {
        _eatCallNum++;
    }

    public void addFreezeNum() {
        _eatFreezeNum++;
    }

    /**
     * The base score is fishScore[map][level], passed through the chain bonus before addHit()
     * counts this hit; the popup is drawn 20 units above the eat point.
     */
    private void eatFishRainbow(int level, float x, float y) {
        int _curScore = _game.getChainHit().getScoreAfterBonus(
                ConstantsFishParas.fishScore[Game._mapIndex][level]);
        _game.getShowScoreMng().showScore(x, y + 20, _curScore, 1);

        _game.getChainHit().addHit();
        if (_game.getUpgradeMng() != null) {
            _game.getUpgradeMng().eat(level);
        }
        _game.getScoreMng().addScore(_curScore);
        _game.getFishNumCountMng().addFish(level);
    }

    public boolean inFreezeSlow() {
        return _inFreezeSlow;
    }

}

/*
 * Declares one shared SoundType per raw audio resource, each built from the resource id, a boolean
 * flag and a float. All of them are gathered in ALL_SOUNDS so code can handle every sound as one
 * set.
 */
package com.melverio.game.global;

import com.melverio.game.fishpredator.R;
import com.melverio.game.sound.SoundType;

public class Sounds {

    /**
     * Background, MenuBgm, LoadMusic and Sleep pass false for the flag, and every other sound
     * passes true.
     */
    public static final SoundType Background = new SoundType(R.raw.background, false, 1.0f);

    public static final SoundType MenuBgm = new SoundType(R.raw.menubgm, false, 1.0f);

    public static final SoundType LoadMusic = new SoundType(R.raw.lodingmusic, false, 1.0f);

    public static final SoundType Btnclick = new SoundType(R.raw.btnclick, true, 1.0f);

    public static final SoundType Absorb = new SoundType(R.raw.absorb, true, 1.0f);
    
    /**
     * Beeat is the only sound built with 0.9 instead of 1.0 as its float argument.
     */
    public static final SoundType Beeat=new SoundType(R.raw.beeat, true, 0.9f);
    
    public static final SoundType Bonefish=new SoundType(R.raw.bonefish, true, 1.0f);
    
    public static final SoundType Call=new SoundType(R.raw.call, true, 1.0f);
    
    public static final SoundType Icefish=new SoundType(R.raw.icefish, true, 1.0f);
    
    public static final SoundType Stuck=new SoundType(R.raw.stuck, true, 1.0f);
    
    public static final SoundType Usecoin=new SoundType(R.raw.usecoin, true, 1.0f);
    
    public static final SoundType Addlife=new SoundType(R.raw.addlife, true, 1.0f);
    
    public static final SoundType Big=new SoundType(R.raw.big, true, 1.0f);
    
    public static final SoundType Eat=new SoundType(R.raw.eat, true, 1.0f);
    
    public static final SoundType Relang=new SoundType(R.raw.relang, true, 1.0f);
    
    public static final SoundType Wingame=new SoundType(R.raw.wingame, true, 1.0f);
    
    public static final SoundType Rainbow=new SoundType(R.raw.rainbow, true, 1.0f);
    
    public static final SoundType Slow=new SoundType(R.raw.slow, true, 1.0f);

    public static final SoundType Gamefail=new SoundType(R.raw.gamefail, true, 1.0f);

    public static final SoundType Sleep=new SoundType(R.raw.sleep, false, 1.0f);

    public static final SoundType Outsleepfish=new SoundType(R.raw.outsleepfish, true, 1.0f);




    /**
     * The array holds all 21 sounds declared above, in a different order, with MenuBgm and
     * LoadMusic placed after Usecoin. A new sound must be added here too for code that walks the
     * array to reach it. The array must stay below the fields it names, because Java rejects a
     * simple-name reference to a static field declared later.
     */
    public static final SoundType[] ALL_SOUNDS = { Background, Btnclick, Absorb, Beeat, Bonefish
        , Call, Icefish, Stuck, Usecoin, MenuBgm, LoadMusic, Addlife, Big, Eat, Relang, Wingame, Rainbow, Slow ,Gamefail, Sleep ,Outsleepfish};

}

package com.melverio.game.fishpredator;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}

// Stand-in for the interstitial ad service (not rebuilt here): shows no ad, and counts the game's
// asks to show one, for the host to report.
package com.game.featured;

import android.app.Activity;

public class Interstitial {

	public static int asked;

	public static void init(Activity activity, String adUnitId) {
	}

	public static void addAd(String network, String appId) {
	}

	public static void showInterstitial() {
		asked++;
	}
}

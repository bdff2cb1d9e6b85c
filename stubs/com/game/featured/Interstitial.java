// Stand-in for the interstitial ad service (not rebuilt here): keeps the networks it is given and
// shows no ad.
package com.game.featured;

import android.app.Activity;

import java.util.LinkedHashMap;
import java.util.Map;

public class Interstitial {

	private static final Map<String, String> networks = new LinkedHashMap<String, String>();

	public static void init(Activity activity, String adUnitId) {
	}

	public static void addAd(String network, String appId) {
		networks.put(network, appId);
	}

	public static void showInterstitial() {
	}
}

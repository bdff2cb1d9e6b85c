/*
 * Requests banner ads from Google Mobile Ads. loadAd(Activity) looks up the AdView with id ad_area
 * in the activity's current layout and loads it. showAdInLayout builds a BANNER-sized AdView in
 * code, centres it horizontally in a LinearLayout and loads it the same way. Loading makes the
 * view visible and sends a default AdRequest, and the static methods keep no state.
 */
package com.melverio.game.basic;

import android.app.Activity;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.melverio.game.fishpredator.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.HashSet;
import java.util.Set;

public class AdController {

	public static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	public static final String INTERSTITIAL_ID = "ca-app-pub-0000000000000000/1111111111";
	
	private static final long serialVersionUID = 1L;
	public static final Set<String> KEYWORDS = new HashSet<String>();
    static {
        KEYWORDS.add("fish");
        KEYWORDS.add("relax");
    }

	public final static AdController INSTANCE = new AdController();

	public AdController() {

	}


	private void showAdInLayout(Activity host, LinearLayout layout) {
		AdView adView = new AdView(host);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(AD_UNIT_ID);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		layout.setGravity(Gravity.CENTER_HORIZONTAL);
		layout.addView(adView, params);
		loadAd(adView);
	}
	
	public static void loadAd(Activity act){
		// The activity's layout must already contain an AdView with this id, because the result is
		// cast and used without a check.
		AdView adView = (AdView)act.findViewById(R.id.ad_area);
		loadAd(adView);
		
	}

	private static void loadAd(AdView adView) {
		adView.setVisibility(AdView.VISIBLE);
		AdRequest request = new AdRequest.Builder()
				.build();
		adView.loadAd(request);
	}
}

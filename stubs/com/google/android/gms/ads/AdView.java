// Stand-in for the Google Mobile Ads banner (an ad service, not rebuilt here): a plain, empty View.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize size) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	/** Shows no ad. */
	public void loadAd(AdRequest request) {
	}
}

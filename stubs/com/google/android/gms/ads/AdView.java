// Stand-in for the Google Mobile Ads banner (an ad service, not rebuilt here): a plain, empty View
// the size of its ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

	public AdView(Context context) {
		super(context);
	}

	private AdSize size;

	public void setAdSize(AdSize size) {
		this.size = size;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(Math.round(size.width * density), Math.round(size.height * density));
	}

	public void setAdUnitId(String adUnitId) {
	}

	/** Shows no ad. */
	public void loadAd(AdRequest request) {
	}
}

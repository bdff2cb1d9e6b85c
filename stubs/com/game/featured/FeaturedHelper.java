// Stand-in for the cross-promotion service (featured apps; not rebuilt here): fetches nothing.
package com.game.featured;

import android.app.Activity;

public class FeaturedHelper {

	private static final FeaturedHelper INSTANCE = new FeaturedHelper();

	public static FeaturedHelper getInstance() {
		return INSTANCE;
	}

	public void retrieveFeaturedInfo(Activity activity, int iconResId) {
	}
}

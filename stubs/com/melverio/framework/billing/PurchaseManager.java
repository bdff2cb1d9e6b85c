// Stand-in for the in-app billing service (not rebuilt here). It answers unpaid: a purchase it is
// asked for never completes, so the listener is never called by it.
package com.melverio.framework.billing;

import android.app.Activity;
import android.content.Intent;

public class PurchaseManager {

	private static final PurchaseManager INSTANCE = new PurchaseManager();

	private ItemPurchaseListener _listener;

	public static PurchaseManager instance() {
		return INSTANCE;
	}

	public void initPurchase(Activity activity, String base64EncodedKey, int requestCode,
			ItemPurchaseListener listener) {
		_listener = listener;
	}

	/** Unpaid: nothing is bought. */
	public void buyItemInMainThread(String itemId, String payload) {
	}

	/** No purchase flow is ever started, so no result is ours. */
	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}
}

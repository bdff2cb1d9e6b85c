// Billing library's callback (stand-in; see PurchaseManager).
package com.melverio.framework.billing;

public interface ItemPurchaseListener {

	void buyItemFinished(String itemId, String payload, String orderNumber);
}

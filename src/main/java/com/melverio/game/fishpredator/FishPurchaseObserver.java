/*
 * Passes billing callbacks on to the game activity. Whether billing is supported is forwarded as a
 * flag. A purchase reported as purchased gives the player its product only after the data provider
 * accepts its order ID. Responses to purchase requests and to restore requests are ignored.
 */
package com.melverio.game.fishpredator;

import android.os.Handler;

import com.mobilehkcn.billingtest.impl.Consts;
import com.mobilehkcn.billingtest.impl.PurchaseObserver;
import com.mobilehkcn.billingtest.request.RequestPurchase;
import com.mobilehkcn.billingtest.request.RestoreTransactions;
import com.mobilehkcn.billingtest.security.VerifiedPurchase;

public class FishPurchaseObserver extends PurchaseObserver {

    private GameActivity _activity;

    public FishPurchaseObserver(GameActivity activity, Handler handler) {
        super(activity, handler);
        _activity = activity;
    }

    @Override
    public void onBillingSupported(boolean supported) {
        _activity.setSupportPurchaseFlag(supported);
    }

    @Override
    public void onPurchaseStateChange(VerifiedPurchase vp) {
        if (vp.purchaseState == Consts.PurchaseState.PURCHASED) {
            // The product is granted only when the data provider's check accepts this order ID; if
            // it does not, the purchased state has no effect here.
            if (DataProvider.getDP().checkBillID(vp.orderId)){
                String productID = vp.productId;
                _activity.onBuy(productID);
            }
        }
    }

    @Override
    public void onRequestPurchaseResponse(RequestPurchase request, Consts.ResponseCode responseCode) {
    }

    @Override
    public void onRestoreTransactionsResponse(RestoreTransactions request, Consts.ResponseCode responseCode) {
    }    
}

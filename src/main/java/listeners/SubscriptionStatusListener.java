package listeners;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import daldelin.videosaver.storysaver.application_class.ApplicationDownloader;

import java.util.List;

/**
 * Answer to the start-up query of "subs" purchases: pref is_premium becomes true when a
 * subscription is in the purchased state and false when none is. A failed query changes nothing.
 */
public final class SubscriptionStatusListener implements PurchasesResponseListener {
    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() != 0) {
            return;
        }
        boolean premium = false;
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    premium = true;
                    break;
                }
            }
        }
        ApplicationDownloader.prefsEditor.putBoolean("is_premium", premium).apply();
    }
}

package acknowledge;

import daldelin.videosaver.storysaver.activity.Activity_Premium;

import app.click.PremiumRunnable;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

/**
 * Answer to acknowledging a subscription on the premium screen (kind 13): once Play has it, the
 * success dialog shows (PremiumRunnable 0 stores is_premium and goes home). A failed
 * acknowledgement changes nothing.
 */
public final class AcknowledgeListener implements AcknowledgePurchaseResponseListener {
    public final Activity_Premium premium;
    public final int kind;
    public final Purchase purchase;

    public AcknowledgeListener(Activity_Premium premium, int kind, Purchase purchase) {
        this.premium = premium;
        this.kind = kind;
        this.purchase = purchase;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        if (billingResult.getResponseCode() == 0) {
            premium.runOnUiThread(new PremiumRunnable(premium, 0));
        }
    }
}

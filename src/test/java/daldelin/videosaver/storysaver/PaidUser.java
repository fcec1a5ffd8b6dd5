package daldelin.videosaver.storysaver;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.Collections;
import java.util.List;

/**
 * Test support: makes the billing stand-in's user own a subscription (the stand-in itself answers
 * unpaid). Tests that use it clear BillingClient.ownedPurchases afterwards.
 */
public final class PaidUser {
    private PaidUser() {
    }

    /** The user owns a purchased videosaver_weekly subscription, bought at time 1000. */
    public static void owns(boolean acknowledged) {
        BillingClient.ownedPurchases.add(new Purchase() {
            public List<String> getProducts() { return Collections.singletonList("videosaver_weekly"); }
            public int getPurchaseState() { return PurchaseState.PURCHASED; }
            public String getPurchaseToken() { return "token-1"; }
            public boolean isAcknowledged() { return acknowledged; }
            public boolean isAutoRenewing() { return true; }
            public long getPurchaseTime() { return 1000L; }
        });
    }
}

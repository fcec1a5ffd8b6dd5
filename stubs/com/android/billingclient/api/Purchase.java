// Stand-in for Google Play Billing's Purchase. The stand-in's user buys nothing, so it makes none
// (a test may make one and add it to BillingClient.ownedPurchases).
package com.android.billingclient.api;

import java.util.List;

public abstract class Purchase {
    public abstract List<String> getProducts();

    public abstract int getPurchaseState();

    public abstract String getPurchaseToken();

    public abstract boolean isAcknowledged();

    public abstract boolean isAutoRenewing();

    public abstract long getPurchaseTime();

    /** Values of getPurchaseState(). */
    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {
        }
    }
}

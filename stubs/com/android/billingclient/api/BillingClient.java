// Stand-in for Google Play Billing's BillingClient (the Play Store can't be reached here): the
// connection sets up fine, and the user has bought nothing, so purchase queries answer with an
// empty list. Results come on the main thread, as Play Billing delivers them.
// Product details come from a local catalogue: the system property "billing.catalogue" names a
// JSON file mapping each product id to its formatted price and billing period, e.g.
//   {"videosaver_weekly": {"formattedPrice": "$1.99", "billingPeriod": "P1W"}}
// (stubs/billing/catalogue.json lists the app's two plans). With no file named, no product is known.
// A purchase flow never runs: launchBillingFlow answers BILLING_UNAVAILABLE.
// ownedPurchases is the one hook: empty (unpaid) by default, a test may add purchases to it.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    /** The system property that names the JSON catalogue of products. */
    public static final String CATALOGUE_PROPERTY = "billing.catalogue";

    /** What the stand-in's user owns: nothing, unless a test adds purchases here. */
    public static final List<Purchase> ownedPurchases = new ArrayList<>();

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    BillingClient(Builder builder) {
        this.purchasesUpdatedListener = builder.listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        post(() -> listener.onBillingSetupFinished(BillingResult.ok()));
    }

    public boolean isReady() {
        return ready;
    }

    public void endConnection() {
        ready = false;
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        post(() -> listener.onQueryPurchasesResponse(BillingResult.ok(), new ArrayList<>(ownedPurchases)));
    }

    /**
     * Answers OK with the details of each asked product that the catalogue lists, in the order
     * asked; the others are left out. With no catalogue, or one that can't be read, the list is
     * empty.
     */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> found = new ArrayList<>();
        String catalogue = System.getProperty(CATALOGUE_PROPERTY);
        if (catalogue != null && !catalogue.isEmpty()) {
            try {
                JSONObject products = new JSONObject(new String(Files.readAllBytes(new File(catalogue).toPath()), StandardCharsets.UTF_8));
                for (QueryProductDetailsParams.Product product : params.getProductList()) {
                    JSONObject entry = products.optJSONObject(product.getProductId());
                    if (entry != null) {
                        found.add(new ProductDetails(product.getProductId(), product.getProductType(),
                                entry.getString("formattedPrice"), entry.getString("billingPeriod")));
                    }
                }
            } catch (Exception e) {
                found.clear();
            }
        }
        post(() -> listener.onProductDetailsResponse(BillingResult.ok(), found));
    }

    /** No purchase flow can run here: the answer is BILLING_UNAVAILABLE and nothing is bought. */
    public BillingResult launchBillingFlow(android.app.Activity activity, BillingFlowParams params) {
        return BillingResult.newBuilder().setResponseCode(BillingResponseCode.BILLING_UNAVAILABLE)
                .setDebugMessage("Billing is not available here.").build();
    }

    /** Only an owned purchase can be acknowledged; any other token answers ITEM_NOT_OWNED. */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        boolean owned = ownedPurchases.stream().anyMatch(p -> p.getPurchaseToken().equals(params.getPurchaseToken()));
        int code = owned ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
        post(() -> listener.onAcknowledgePurchaseResponse(BillingResult.newBuilder().setResponseCode(code).build()));
    }

    static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(this);
        }
    }

    /** Response codes of BillingResult.getResponseCode(). */
    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    /** Product types. */
    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }
}

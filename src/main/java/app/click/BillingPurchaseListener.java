/*
 * Receives Play Billing results for the premium screen: product-details responses, purchase
 * updates and purchase queries all end up in Activity_Premium. For product details, index 1 comes
 * from PremiumClickListener case 4; it persists the chosen plan's cached price and period and
 * calls handleProductDetails. Other indices treat the response as a price lookup, which either
 * hands the list to a background TaskRunnable or falls back to fixed strings. Purchase updates and
 * query results are filtered by response code, and query results also by state, before they reach
 * handlePurchase.
 */
package app.click;

import daldelin.videosaver.storysaver.activity.Activity_Premium;
import daldelin.videosaver.storysaver.application_class.ApplicationDownloader;
import app.appopen.FormatUtils;
import app.work.TaskRunnable;

import androidx.appcompat.widget.AppCompatTextView;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * Index 1 selects the product-details branch of onProductDetailsResponse. Any other index treats
 * it as a price query result.
 */
public final class BillingPurchaseListener implements ProductDetailsResponseListener, PurchasesUpdatedListener, PurchasesResponseListener {
    public final int index;
    public final Activity_Premium activity;

    public BillingPurchaseListener(final Activity_Premium premium, final int tag) {
        index = tag;
        activity = premium;
    }

    @Override
    public void onProductDetailsResponse(final BillingResult billingResult, final List products) {
        Activity_Premium premium = activity;
        // Response code 0 is BillingResponseCode.OK. On any other code the two price views get the
        // same fixed strings that PremiumRunnable index 3 writes.
        if (index != 1) {
            int premiumFlags = Activity_Premium.DEFAULT_STATE;
            if (billingResult.getResponseCode() == 0) {
                // A new single-thread executor runs TaskRunnable 23 off the calling thread. The
                // task gets its own ArrayList copy of the products rather than the callback's
                // list.
                Executors.newSingleThreadExecutor().execute(new TaskRunnable(premium, 23, new ArrayList(products)));
            } else {
                AppCompatTextView monthlyPriceText = premium.findViewById(2131362806);
                monthlyPriceText.setText(premium.getResources().getString(2131952202));

                AppCompatTextView yearlyPriceText = premium.findViewById(2131362793);
                yearlyPriceText.setText(premium.getResources().getString(2131951959));
            }
            return;
        }

        int premiumFlags = Activity_Premium.DEFAULT_STATE;
        Iterator iterator = products.iterator();

        while (iterator.hasNext()) {
            // Each element must be a ProductDetails, or the cast throws ClassCastException.
            ProductDetails productDetails = (ProductDetails) iterator.next();
            String productId = productDetails.getProductId();
            int pendingCount = FormatUtils.pendingCount;

            // Prices are persisted only when both the cached price and the period are non-empty;
            // handleProductDetails runs either way.
            if (productId.equals("videosaver_monthly")) {
                if (!premium.monthlyPrice.isEmpty() && !premium.monthlyPeriod.isEmpty()) {
                    // apply() queues each write to the shared editor asynchronously, so the three
                    // keys are stored in three separate commits.
                    ApplicationDownloader.prefsEditor.putString("subscriptionMonthPriceLakeLight", premium.monthlyPrice).apply();
                    ApplicationDownloader.prefsEditor.putString("subscriptionBillingPeriodLakeLight", premium.monthlyPeriod).apply();
                    ApplicationDownloader.prefsEditor.putString("subscriptionProductIdLakeLight", "videosaver_monthly").apply();
                }
                premium.handleProductDetails(productDetails);
            }

            if (productDetails.getProductId().equals("videosaver_weekly")) {
                if (!premium.weeklyPrice.isEmpty() && !premium.weeklyPeriod.isEmpty()) {
                    // Weekly values go to the same three keys as the monthly ones. If both
                    // products arrive, the one later in the list overwrites the stored plan.
                    ApplicationDownloader.prefsEditor.putString("subscriptionMonthPriceLakeLight", premium.weeklyPrice).apply();
                    ApplicationDownloader.prefsEditor.putString("subscriptionBillingPeriodLakeLight", premium.weeklyPeriod).apply();
                    ApplicationDownloader.prefsEditor.putString("subscriptionProductIdLakeLight", "videosaver_weekly").apply();
                }
                premium.handleProductDetails(productDetails);
            }
        }
    }

    @Override
    public void onPurchasesUpdated(final BillingResult billingResult, List purchases) {
        int premiumFlags = Activity_Premium.DEFAULT_STATE;
        Activity_Premium premium = activity;
        premium.getClass();

        // Each purchase is handed on whatever its state; a non-OK code or a null list does
        // nothing.
        if (billingResult.getResponseCode() == 0 && purchases != null) {
            for (Object purchaseObj : purchases) {
                Purchase purchase = (Purchase) purchaseObj;
                premium.handlePurchase(purchase);
            }
        }
    }

    @Override
    public void onQueryPurchasesResponse(final BillingResult billingResult, List purchases) {
        int premiumFlags = Activity_Premium.DEFAULT_STATE;
        Activity_Premium premium = activity;
        // With a non-OK response code, no purchase from the query is touched.
        if (billingResult.getResponseCode() == 0) {
            for (Object purchaseObj : purchases) {
                Purchase purchase = (Purchase) purchaseObj;
                // Pending purchases are skipped.
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                    continue;
                }
                // Only unacknowledged purchases pass.
                if (!purchase.isAcknowledged()) {
                    premium.handlePurchase(purchase);
                }
            }
        }
    }
}

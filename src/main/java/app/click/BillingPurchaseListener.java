package app.click;

import daldelin.videosaver.storysaver.activity.Activity_Premium;
import daldelin.videosaver.storysaver.application_class.ApplicationDownloader;
import app.appopen.FormatUtils;
import app.work.TaskRunnable;

import androidx.appcompat.widget.AppCompatTextView;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.e_2;
import com.android.billingclient.api.k_2;
import com.android.billingclient.api.l_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * Index 1 selects the product-details branch of a(). Any other index treats a() as a price query
 * result.
 */
public final class BillingPurchaseListener implements l_2, com.android.billingclient.api.m {
    public final int index;
    public final Activity_Premium activity;

    public BillingPurchaseListener(final Activity_Premium premium, final int tag) {
        index = tag;
        activity = premium;
    }

    /**
     * For index other than 1, result code 0 passes the products to a background TaskRunnable. Any
     * other code shows fallback texts.
     */
    public void a(final e_2 billingResult, final ArrayList products) {
        Activity_Premium premium = activity;
        if (index != 1) {
            int premiumFlags = Activity_Premium.PREMIUM_FLAGS;
            if (billingResult.a == 0) {
                Executors.newSingleThreadExecutor().execute(new TaskRunnable(premium, 23, products));
            } else {
                // Both price views get fallback strings when the query result code is non-zero.
                AppCompatTextView monthlyPriceText = premium.findViewById(2131362806);
                monthlyPriceText.setText(premium.getResources().getString(2131952202));

                AppCompatTextView yearlyPriceText = premium.findViewById(2131362793);
                yearlyPriceText.setText(premium.getResources().getString(2131951959));
            }
            return;
        }

        int premiumFlags = Activity_Premium.PREMIUM_FLAGS;
        Iterator iterator = products.iterator();

        while (iterator.hasNext()) {
            // Each element must be a k_2, or the cast throws ClassCastException.
            k_2 productDetails = (k_2) iterator.next();
            String productId = productDetails.c;
            int pendingCount = FormatUtils.pendingCount;

            if (productId.equals("videosaver_monthly")) {
                // Prices are cached only when both price and period are non-empty, so empty values
                // never overwrite a stored pair. handleProductDetails still runs either way.
                if (!premium.monthlyPrice.isEmpty() && !premium.monthlyPeriod.isEmpty()) {
                    ApplicationDownloader.prefsEditor.putString("subscriptionMonthPriceLakeLight", premium.monthlyPrice).apply();
                    ApplicationDownloader.prefsEditor.putString("subscriptionBillingPeriodLakeLight", premium.monthlyPeriod).apply();
                    ApplicationDownloader.prefsEditor.putString("subscriptionProductIdLakeLight", "videosaver_monthly").apply();
                }
                premium.handleProductDetails(productDetails);
            }

            if (productDetails.c.equals("videosaver_weekly")) {
                if (!premium.weeklyPrice.isEmpty() && !premium.weeklyPeriod.isEmpty()) {
                    // Weekly writes the same three keys as monthly. If both products appear, the
                    // one later in the list wins.
                    ApplicationDownloader.prefsEditor.putString("subscriptionMonthPriceLakeLight", premium.weeklyPrice).apply();
                    ApplicationDownloader.prefsEditor.putString("subscriptionBillingPeriodLakeLight", premium.weeklyPeriod).apply();
                    ApplicationDownloader.prefsEditor.putString("subscriptionProductIdLakeLight", "videosaver_weekly").apply();
                }
                premium.handleProductDetails(productDetails);
            }
        }
    }

    @Override
    public void c(final e_2 billingResult, List purchases) {
        int premiumFlags = Activity_Premium.PREMIUM_FLAGS;
        Activity_Premium premium = activity;
        premium.getClass();

        // Purchases are handled only for result code 0 with a non-null list. Otherwise nothing
        // happens.
        if (billingResult.a == 0 && purchases != null) {
            for (Object purchaseObj : purchases) {
                Purchase purchase = (Purchase) purchaseObj;
                premium.handlePurchase(purchase);
            }
        }
    }

    @Override
    public void f(final e_2 billingResult, List purchases) {
        int premiumFlags = Activity_Premium.PREMIUM_FLAGS;
        Activity_Premium premium = activity;
        if (billingResult.a == 0) {
            for (Object purchaseObj : purchases) {
                Purchase purchase = (Purchase) purchaseObj;
                // Purchases with purchaseState 4 are skipped. A missing purchaseState defaults to
                // 1 and is processed.
                if (purchase.c.optInt("purchaseState", 1) == 4) {
                    continue;
                }
                // Only unacknowledged purchases pass. A missing acknowledged field defaults to
                // true, so it is skipped.
                if (!purchase.c.optBoolean("acknowledged", true)) {
                    premium.handlePurchase(purchase);
                }
            }
        }
    }
}

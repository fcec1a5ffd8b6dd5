/*
 * Click handler for the premium screen, where the index given at construction chooses the action.
 * Index 0 opens the subscriptions page and index 1 opens the privacy screen. Indices 2 and 3 both
 * run the activity's back callback. Index 4 starts a subscription product-details query for
 * selectedProductId. Index 5 selects the weekly plan and the default branch the monthly one; each
 * sets selectedProductId and restyles the plan views. The query reads whichever selectedProductId
 * the last selection click stored.
 */
package app.click;

import daldelin.videosaver.storysaver.activity.ActivityPrivacy;
import daldelin.videosaver.storysaver.activity.Activity_Premium;
import app.appopen.FormatUtils;
import androidx.core.content.ContextCompat;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.Collections;
import java.util.List;

public final class PremiumClickListener implements View.OnClickListener {
    public final int index;
    public final Activity_Premium activity;

    public PremiumClickListener(final Activity_Premium premium, final int id) {
        index = id;
        activity = premium;
    }

    @Override
    public void onClick(final View view) {
        Activity_Premium premium = activity;
        switch (index) {
            case 0:
                int premiumFlags = Activity_Premium.DEFAULT_STATE;
                premium.getClass();

                Intent playStoreIntent = new Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/account/subscriptions")
                );

                // With flags 0 this lists the activities that can handle the view intent. When
                // none can, a short toast shows instead, because startActivity would otherwise
                // throw ActivityNotFoundException.
                List activities = premium.getPackageManager().queryIntentActivities(playStoreIntent, 0);
                if (!activities.isEmpty()) {
                    premium.startActivity(playStoreIntent);
                } else {
                    Toast.makeText(premium, 2131952131, 0).show();
                }
                return;
            case 1:
                premiumFlags = Activity_Premium.DEFAULT_STATE;
                premium.getClass();
                Intent privacyIntent = new Intent(premium, ActivityPrivacy.class);
                premium.startActivity(privacyIntent);
                return;
            case 2:
                // Indices 2 and 3 behave identically.
                premium.onBackPressedCallback.handleOnBackPressed();
                return;
            case 3:
                premium.onBackPressedCallback.handleOnBackPressed();
                return;
            case 4:
                String selectedProductId = premium.selectedProductId;

                QueryProductDetailsParams.Product.Builder productBuilder = QueryProductDetailsParams.Product.newBuilder();
                productBuilder.setProductId(selectedProductId);
                // Type subs marks the product as a subscription, and the query asks for this
                // single product only.
                productBuilder.setProductType("subs");

                List params = Collections.singletonList(productBuilder.build());
                QueryProductDetailsParams.Builder requestBuilder = QueryProductDetailsParams.newBuilder();
                requestBuilder.setProductList(params);

                QueryProductDetailsParams productParams = requestBuilder.build();
                // The results go to BillingPurchaseListener index 1, which stores the plan's
                // cached price and calls handleProductDetails.
                premium.billingClient.queryProductDetailsAsync(productParams, new BillingPurchaseListener(premium, 1));
                return;
            case 5:
                premiumFlags = Activity_Premium.DEFAULT_STATE;
                int pendingCount = FormatUtils.pendingCount;

                // Case 5 and the default branch mirror each other. Each sets its product id, swaps
                // the two backgrounds and the two text colours, and swaps which of 2131362062 and
                // 2131362060 is visible (0) or invisible (4).
                premium.selectedProductId = "videosaver_weekly";
                premium.findViewById(2131361968).setBackground(ContextCompat.getDrawable(premium, 2131231275));
                premium.findViewById(2131361966).setBackground(ContextCompat.getDrawable(premium, 2131231276));

                AppCompatTextView monthlyTextView = premium.findViewById(2131362793);
                monthlyTextView.setTextColor(premium.getResources().getColor(2131099682));

                AppCompatTextView yearlyTextView = premium.findViewById(2131362806);
                yearlyTextView.setTextColor(premium.getResources().getColor(2131099677));

                premium.findViewById(2131362062).setVisibility(0);
                premium.findViewById(2131362060).setVisibility(4);
                return;
            default:
                premiumFlags = Activity_Premium.DEFAULT_STATE;
                pendingCount = FormatUtils.pendingCount;

                // Any index other than 0 to 5 lands here, so the monthly plan is the fallback
                // selection.
                premium.selectedProductId = "videosaver_monthly";
                premium.findViewById(2131361966).setBackground(ContextCompat.getDrawable(premium, 2131231275));
                premium.findViewById(2131361968).setBackground(ContextCompat.getDrawable(premium, 2131231276));

                monthlyTextView = premium.findViewById(2131362793);
                monthlyTextView.setTextColor(premium.getResources().getColor(2131099677));

                yearlyTextView = premium.findViewById(2131362806);
                yearlyTextView.setTextColor(premium.getResources().getColor(2131099682));

                premium.findViewById(2131362062).setVisibility(4);
                premium.findViewById(2131362060).setVisibility(0);
                return;
        }
    }
}

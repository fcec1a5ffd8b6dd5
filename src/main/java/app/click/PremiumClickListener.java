package app.click;

import daldelin.videosaver.storysaver.activity.ActivityPrivacy;
import daldelin.videosaver.storysaver.activity.Activity_Premium;
import app.appopen.FormatUtils;
import app.collect.FixedList;
import app.collect.FixedListFactory;
import app.content.ContextDrawables;
import app.helper.DelegatingHelper;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.internal.measurement.O1_2;

import java.util.List;

/**
 * Index 2 and index 3 both go back. Index 5 selects weekly, and any other unlisted index selects
 * monthly.
 */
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
                int premiumFlags = Activity_Premium.PREMIUM_FLAGS;
                premium.getClass();

                Intent playStoreIntent = new Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/account/subscriptions")
                );

                // This check avoids ActivityNotFoundException when no app handles the VIEW intent.
                List activities = premium.getPackageManager().queryIntentActivities(playStoreIntent, 0);
                if (!activities.isEmpty()) {
                    premium.startActivity(playStoreIntent);
                } else {
                    // Duration 0 is a short toast.
                    Toast.makeText(premium, 2131952131, 0).show();
                }
                return;
            case 1:
                premiumFlags = Activity_Premium.PREMIUM_FLAGS;
                premium.getClass();
                Intent privacyIntent = new Intent(premium, ActivityPrivacy.class);
                premium.startActivity(privacyIntent);
                return;
            case 2:
                premium.backCallback.handleBackPressed();
                return;
            case 3:
                premium.backCallback.handleBackPressed();
                return;
            case 4:
                // This builds a one-product "subs" query for the selected id. The result goes to
                // BillingPurchaseListener index 1, which caches prices and calls
                // handleProductDetails.
                String selectedProductId = premium.selectedProductId;

                O1_2 productBuilder = new O1_2(12, false);
                productBuilder.y = selectedProductId;
                productBuilder.I = "subs";

                FixedList params = FixedListFactory.of(productBuilder.b());
                BookmarkDatabaseHolder requestBuilder = new BookmarkDatabaseHolder(5, false);
                requestBuilder.setList(params);

                // The query is aborted with IllegalArgumentException if the list was not set.
                if ((com.google.android.gms.internal.play_billing.B_2) requestBuilder.list == null) {
                    throw new IllegalArgumentException("Product list must be set to a non empty list.");
                }

                DelegatingHelper productParams = new DelegatingHelper(requestBuilder);
                premium.billingClient.d(productParams, new BillingPurchaseListener(premium, 1));
                return;
            case 5:
                premiumFlags = Activity_Premium.PREMIUM_FLAGS;
                int pendingCount = FormatUtils.pendingCount;

                // Cases 5 and default mirror each other. Each swaps the two backgrounds, text
                // colours and visibility states, and stores the id that case 4 later queries.
                premium.selectedProductId = "videosaver_weekly";
                premium.findViewById(2131361968).setBackground(ContextDrawables.getDrawable(premium, 2131231275));
                premium.findViewById(2131361966).setBackground(ContextDrawables.getDrawable(premium, 2131231276));

                AppCompatTextView monthlyTextView = premium.findViewById(2131362793);
                monthlyTextView.setTextColor(premium.getResources().getColor(2131099682));

                AppCompatTextView yearlyTextView = premium.findViewById(2131362806);
                yearlyTextView.setTextColor(premium.getResources().getColor(2131099677));

                // 0 is VISIBLE, and 4 is INVISIBLE, which hides the view but keeps its layout
                // space.
                premium.findViewById(2131362062).setVisibility(0);
                premium.findViewById(2131362060).setVisibility(4);
                return;
            default:
                premiumFlags = Activity_Premium.PREMIUM_FLAGS;
                pendingCount = FormatUtils.pendingCount;

                premium.selectedProductId = "videosaver_monthly";
                premium.findViewById(2131361966).setBackground(ContextDrawables.getDrawable(premium, 2131231275));
                premium.findViewById(2131361968).setBackground(ContextDrawables.getDrawable(premium, 2131231276));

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

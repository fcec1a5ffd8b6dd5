/*
 * Subscription screen that applies the stored language, hides the navigation bar, and shows the
 * plan picture and wording. It also wires seven clickable views to PremiumClickListener cases. A
 * BillingClient built in onCreate with billingListener receives purchase updates, and each
 * onResume queries the subscriptions the user owns. handleProductDetails passes product details to
 * launchPurchaseFlow, which starts the Play flow with the product's first offer. handlePurchase
 * saves a bought purchase to the shared prefs, then either acknowledges it or runs the success
 * runnable. billingClient is assigned only in onCreate, so every billing method here needs
 * onCreate to have run first.
 */
package daldelin.videosaver.storysaver.activity;

import acknowledge.AcknowledgeListener;

import insets.InsetsListener;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.application_class.ApplicationDownloader;

import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.F;

import app.click.AppHost;
import app.click.BillingPurchaseListener;
import app.click.PremiumClickListener;
import app.click.PremiumRunnable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class Activity_Premium extends AppCompatActivity {

    public static final int DEFAULT_STATE = 0;
    public BillingClient billingClient;
    public String purchaseToken;
    public boolean isLaunch = false;
    public String selectedProductId = "videosaver_monthly";
    public String selectedOfferToken;
    public String legacyProductId;
    /** Prices and billing periods of the two plans, "" until the product query fills them. */
    public String weeklyPrice = "";
    public String weeklyPeriod = "";
    public String monthlyPrice = "";
    public String monthlyPeriod = "";

    /**
     * Built when the activity object is constructed, with this activity, and registered with the
     * back dispatcher in onCreate.
     */
    public final F onBackPressedCallback = new F(15, this);


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Turned on before setContentView so the window draws behind the system bars from the
        // first layout pass.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        
        // Setup locale and language
        Locale locale = new Locale(ApplicationDownloader.getLanguageCode());
        // The stored code ("en" when none is saved) becomes the default locale and the resources'
        // configuration before setContentView, so the layout's strings inflate in that language.
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        getResources().updateConfiguration(configuration, this.getResources().getDisplayMetrics());
        // Writes back the code just read, so a first run with nothing stored saves "en"
        // explicitly.
        ApplicationDownloader.setLanguageCode(ApplicationDownloader.getLanguageCode());
        
        setContentView((int) R.layout.activity_plan_products);
        
        // Setup window insets
        ViewCompat.setOnApplyWindowInsetsListener((ConstraintLayout) findViewById(R.id.main), new InsetsListener(9));
        
        // Setup system UI
        Window window = getWindow();
        // On API 30 and later the navigation bar is hidden through the insets controller and comes
        // back briefly on a swipe; older versions set flag bits on the decor view instead.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController insetsController = window.getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.navigationBars());
                insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } else {
            window.getDecorView().setSystemUiVisibility(4098);
        }
        
        // Read the launch flag from the intent
        isLaunch = getIntent().getBooleanExtra("isLaunch", false);
        getOnBackPressedDispatcher().addCallback(this.onBackPressedCallback);
        // Setup background image
        AppCompatImageView ivPlanImg = findViewById(R.id.ivPlanImg);
        RequestManager requestManager = Glide.with(this);
        Integer planImage = R.drawable.plan_img;
        RequestBuilder<Drawable> requestBuilder = requestManager.as(Drawable.class);
        // Glide loads the drawable resource into ivPlanImg asynchronously, tied to this activity's
        // lifecycle.
        requestBuilder.load(planImage).into(ivPlanImg);
        
        // Show/hide close button based on launch state
        if (isLaunch) {
            // A launch-time visit swaps which of the two close icons is shown; each has its own
            // click case (2 and 3) below.
            findViewById(R.id.ic_close_dialog_iv_1).setVisibility(View.GONE);
            findViewById(R.id.ic_close_dialog_iv_2).setVisibility(View.VISIBLE);
        }
        
        // Setup billing
        BillingClient.Builder builder = BillingClient.newBuilder(this);
        // billingListener is a field initializer, so it is already set when onCreate runs even
        // though it is declared further down; results of launchPurchaseFlow arrive there.
        builder.setListener(this.billingListener);
        builder.enablePendingPurchases();
        this.billingClient = builder.build();
        // The connection is made asynchronously; AppHost case 2 receives its result.
        this.billingClient.startConnection(new AppHost(2, this));
        
        // Setup text styling
        if (ApplicationDownloader.getLanguageCode().equals("en")) {
            // The spans cover fixed character ranges, 28 to 47 here and 49 to 70 below, tied to
            // the English wording. setSpan throws if a string is shorter than a range's end, so
            // other languages get plain text.
            SpannableString spanString = new SpannableString(getString(R.string.restore_purchase_title));
            spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.tvHelp)),
                    28, 47, 34);
            spanString.setSpan(new StyleSpan(1), 28, 47, 34);
            ((AppCompatTextView) findViewById(R.id.tvPlanRefundable)).setText(spanString);

            SpannableString spanString2 = new SpannableString(getString(2131952146));
            spanString2.setSpan(new StyleSpan(3), 49, 70, 34);
            spanString2.setSpan(new UnderlineSpan(), 49, 70, 34);
            ((AppCompatTextView) findViewById(R.id.tvPlanPolicies)).setText(spanString2);
        } else {
            ((AppCompatTextView) findViewById(R.id.tvPlanRefundable)).setText(getString(R.string.restore_purchase_title));
            ((AppCompatTextView) findViewById(R.id.tvPlanPolicies)).setText(2131952146);
        }
        
        // Setup click listeners
        findViewById(R.id.tvPlanPolicies).setOnClickListener(new PremiumClickListener(this, DEFAULT_STATE));

        findViewById(R.id.tvPlanRefundable).setOnClickListener(new PremiumClickListener(this, 1));

        findViewById(R.id.ic_close_dialog_iv_1).setOnClickListener(new PremiumClickListener(this, 2));

        findViewById(R.id.ic_close_dialog_iv_2).setOnClickListener(new PremiumClickListener(this, 3));

        findViewById(R.id.btnWeekly).setOnClickListener(new PremiumClickListener(this, 4));

        findViewById(R.id.btnMonthly).setOnClickListener(new PremiumClickListener(this, 5));

        findViewById(R.id.btnYearly).setOnClickListener(new PremiumClickListener(this, 6));
    }

    /**
     * Case 3 of BillingPurchaseListener; a separate case-0 instance handles each onResume query.
     */
    public final BillingPurchaseListener billingListener = new BillingPurchaseListener(this, 3);
    @Override
    public final void onResume() {
        super.onResume();
        // Query subscription purchases when returning
        BillingClient client = this.billingClient;
        QueryPurchasesParams.Builder params = QueryPurchasesParams.newBuilder();
        params.setProductType("subs");
        // Runs on every resume, including the first one right after onCreate began connecting;
        // each result goes to a fresh BillingPurchaseListener in case 0.
        client.queryPurchasesAsync(params.build(), new BillingPurchaseListener(this, 0));
    }

    /**
     * The details of the plan the user chose arrived: its purchase flow starts.
     */
    public final void handleProductDetails(ProductDetails productDetails) {
        launchPurchaseFlow(productDetails);
    }

    /**
     * A bought subscription: its state, renewal and time go to the subscription*LakeLight prefs
     * (the settings' subscription dialog reads them). An unacknowledged one is acknowledged first,
     * and the success dialog follows the acknowledgement; an acknowledged one shows it at once.
     * Pending and other purchases change nothing.
     */
    public final void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            return;
        }
        // Any purchased state stores 1. Each put is applied on its own; apply writes to disk in
        // the background while reads see the new values at once.
        ApplicationDownloader.prefsEditor.putInt("subscriptionPurchaseStateLakeLight", 1).apply();
        ApplicationDownloader.prefsEditor.putBoolean("subscriptionIsAutoRenewingLakeLight", purchase.isAutoRenewing()).apply();
        ApplicationDownloader.prefsEditor.putLong("subscriptionPurchaseTimeLakeLight", purchase.getPurchaseTime()).apply();
        if (!purchase.isAcknowledged()) {
            acknowledgePurchase(purchase);
        } else {
            // runOnUiThread runs the runnable immediately when already on the main thread,
            // otherwise posts it there.
            runOnUiThread(new PremiumRunnable(this, 0));
        }
    }
    
    /**
     * Acknowledge a subscription purchase
     */
    public final void acknowledgePurchase(Purchase purchase) {
        // Skip pending or already acknowledged purchases
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) return;
        boolean isAcknowledged = purchase.isAcknowledged();
        if (isAcknowledged) return;

        String token = purchase.getPurchaseToken();
        AcknowledgePurchaseParams acknowledgePurchaseParams;
        AcknowledgeListener acknowledgePurchaseResponseListener;
        if (token == null) {
            // A purchase without a token stops here with an exception instead of reaching the
            // billing client.
            throw new IllegalArgumentException("Purchase token must be set");
        }
        acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build();
        // The purchase travels with the activity into AcknowledgeListener case 13, which receives
        // the acknowledgement response.
        acknowledgePurchaseResponseListener = new AcknowledgeListener(this, 13, purchase);
        this.billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
    }
    
    /**
     * Launch Google Play purchase flow
     */
    public final void launchPurchaseFlow(ProductDetails productDetails) {
        // A null list, as returned for products without subscription offers, ends the method
        // without starting any flow.
        List products = productDetails.getSubscriptionOfferDetails();
        if (products != null) {
            BillingFlowParams.ProductDetailsParams.Builder productDetailsParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
            productDetailsParamsBuilder.setProductDetails(productDetails);

            // The first entry's token is the offer bought. An empty one aborts with an exception.
            String offerToken = productDetails.getSubscriptionOfferDetails().get(0).getOfferToken();
            // get(0) above needs at least one offer; an empty list throws
            // IndexOutOfBoundsException before this check is reached.
            if (TextUtils.isEmpty(offerToken)) {
                throw new IllegalArgumentException("offerToken can not be empty");
            }
            productDetailsParamsBuilder.setOfferToken(offerToken);
            List productParamsList = Collections.singletonList(productDetailsParamsBuilder.build());
            // Copied into a mutable ArrayList for setProductDetailsParamsList; the flow always
            // carries exactly one product.
            ArrayList arrayList = new ArrayList(productParamsList);
            BillingFlowParams.Builder flowParamsBuilder = BillingFlowParams.newBuilder();
            // launchBillingFlow returns only a response code; the purchase itself is delivered to
            // billingListener, the listener set on the client's builder.
            flowParamsBuilder.setProductDetailsParamsList(arrayList);
            // Logs the response code of the launch call.
            Log.d("ActivityPremium", "launchPurchaseFlow: " + this.billingClient.launchBillingFlow(this, flowParamsBuilder.build()).getResponseCode());

        }
        

    }
}

package daldelin.videosaver.storysaver.activity;

import acknowledge.AcknowledgeListener;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.F;

import billingquery.PurchaseQueryBuilder;

import app.click.AppHost;
import app.click.BillingPurchaseListener;
import app.click.PremiumClickListener;

import collect.FixedList;
import collect.ListFactory;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.b_2;
import com.android.billingclient.api.d_2;
import com.android.billingclient.api.j_2;
import com.android.billingclient.api.k_2;
import com.android.billingclient.api.v_2;
import com.bumptech.glide.m;
import com.google.android.gms.internal.play_billing.B_2;

import edge.EdgeToEdgeHelper;

import flow.FlowParamsBuilder;

import holders.ProductParamsBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import params.BillingParams;

import update.DefaultParams;

/**
 * Premium screen. A local billing client queries subscriptions on every resume and launches the
 * purchase flow for a chosen product.
 */
public class Activity_Premium extends AppCompatActivity {

    public static final int DEFAULT_STATE = 0;
    public b_2 billingClient;
    public String purchaseToken;
    public boolean isLaunch = false;
    public String selectedProductId;
    public String selectedOfferToken;
    /**
     * Product id preselected before the user picks a plan.
     */
    public String productId = "videosaver_monthly";
    public String legacyProductId;

    public final F onBackPressedCallback = new F(15, this);


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is enabled before super.onCreate, so it is in place before any content view
        // exists.
        EdgeToEdgeHelper.enable(this, null, 3);
        super.onCreate(savedInstanceState);
        
        // Setup locale and language
        Locale locale = new Locale(ApplicationDownloader.getLanguageCode());
        // Locale and configuration are set before setContentView so the inflated layout and
        // getString calls use the stored language.
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        getResources().updateConfiguration(configuration, this.getResources().getDisplayMetrics());
        // Writes back the value just read. When nothing was stored, this persists the "en"
        // default.
        ApplicationDownloader.setLanguageCode(ApplicationDownloader.getLanguageCode());
        
        setContentView((int) R.layout.activity_plan_products);
        
        // Setup window insets
        insets.InsetsCompat.setOnApplyListener((ConstraintLayout) findViewById(R.id.main), new listeners.MultiHandler(9));
        
        // Setup system UI
        Window window = getWindow();
        // API 30+ hides the navigation bar through WindowInsetsController. Older versions fall
        // back to the legacy flag bits.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController insetsController = window.getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.navigationBars());
                systembars.SystemBarsHelper.applyBehavior(insetsController);
            }
        } else {
            // 4098 is SYSTEM_UI_FLAG_HIDE_NAVIGATION (2) plus SYSTEM_UI_FLAG_IMMERSIVE (4096).
            window.getDecorView().setSystemUiVisibility(4098);
        }
        
        // Read the launch flag from the intent
        isLaunch = getIntent().getBooleanExtra("isLaunch", false);
        w().b(this.onBackPressedCallback);
        // Setup background image
        AppCompatImageView ivPlanImg = findViewById(R.id.ivPlanImg);
        m requestManager = com.bumptech.glide.b_2.b(this).c(this);
        Integer planImage = R.drawable.plan_img;
        com.bumptech.glide.k_2 requestBuilder = requestManager.k(Drawable.class);
        requestBuilder.z(requestBuilder.F(planImage)).C(ivPlanImg);
        
        // Show/hide close button based on launch state
        if (isLaunch) {
            // When opened with isLaunch, the second close button replaces the first. Both get
            // their own listener below.
            findViewById(R.id.ic_close_dialog_iv_1).setVisibility(View.GONE);
            findViewById(R.id.ic_close_dialog_iv_2).setVisibility(View.VISIBLE);
        }
        
        // Setup billing
        billing.ClientBuilder builder = new billing.ClientBuilder(this);
        // billingListener is declared further down, but field initializers run before onCreate, so
        // it is already non-null here.
        builder.purchasesListener = this.billingListener;
        builder.pendingParams = new listeners.MultiHandler(10);
        this.billingClient = builder.build();
        // Starts the client connection. onResume reuses this client, so it must exist before the
        // first resume.
        this.billingClient.f(new AppHost(2, this));
        
        // Setup text styling
        if (ApplicationDownloader.getLanguageCode().equals("en")) {
            // Offsets 28–47 and 49–70 are character positions in the English strings only. Other
            // languages skip styling, because the offsets would not match.
            SpannableString spanString = new SpannableString(getString(R.string.restore_purchase_title));
            // Flag 34 is SPAN_EXCLUSIVE_INCLUSIVE. StyleSpan 1 is bold, and 3 is bold-italic.
            spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.tvHelp)),
                    28, 47, 34);
            spanString.setSpan(new StyleSpan(1), 28, 47, 34);
            ((AppCompatTextView) findViewById(R.id.tvPlanRefundable)).setText(spanString);

            // The same string resource id is used in both language branches.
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

    public final BillingPurchaseListener billingListener = new BillingPurchaseListener(this, 3);
    @Override
    public final void onResume() {
        // Re-queries "subs" purchases each time the screen returns to the foreground, so changes
        // made while away are picked up.
        super.onResume();
        // Query subscription purchases when returning
        b_2 client = this.billingClient;
        PurchaseQueryBuilder params = new PurchaseQueryBuilder();
        params.productType = "subs";
        client.e(new BillingParams(params), new BillingPurchaseListener(this, 0));
    }
    
    /**
     * Acknowledge a subscription purchase
     */
    public final void acknowledgePurchase(Purchase purchase) {
        // Skip pending or already acknowledged purchases
        if (purchase.c.optInt("purchaseState", 1) == 4) return;
        // A missing "acknowledged" field defaults to true, so such purchases are never
        // acknowledged here.
        boolean isAcknowledged = purchase.c.optBoolean("acknowledged", true);
        if (isAcknowledged) return;

        // Reads "token" first and falls back to "purchaseToken".
        String token = purchase.c.optString("token", purchase.c.optString("purchaseToken"));
        BillingParams acknowledgePurchaseParams;
        AcknowledgeListener acknowledgePurchaseResponseListener;
        if (token == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        acknowledgePurchaseParams = new BillingParams(2);
        acknowledgePurchaseParams.value = token;
        acknowledgePurchaseResponseListener = new AcknowledgeListener(this, 13, purchase);
        this.billingClient.a(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
    }
    
    /**
     * Launch Google Play purchase flow
     */
    public final void launchPurchaseFlow(k_2 productDetails) {
        // Nothing is launched when the details carry no offer list.
        List products = productDetails.h;
        if (products != null) {
            ProductParamsBuilder productDetailsParamsBuilder = new ProductParamsBuilder(12, false);
            productDetailsParamsBuilder.productDetails = productDetails;
            
            if (productDetails.a() != null) {
                productDetails.a().getClass();
                String defaultOfferToken = productDetails.a().a;
                if (defaultOfferToken != null) {
                    productDetailsParamsBuilder.offerToken = defaultOfferToken;
                }
            }
            
            // The first entry's token always overwrites any default offer token set above. An
            // empty one aborts with an exception.
            String offerToken = ((j_2) productDetails.h.get(0)).a;
            if (TextUtils.isEmpty(offerToken)) {
                throw new IllegalArgumentException("offerToken can not be empty");
            }
            productDetailsParamsBuilder.offerToken = offerToken;
            if (((k_2) productDetailsParamsBuilder.productDetails).h != null &&
                offerToken == null) {
                throw new NullPointerException(
                        "offerToken is required for constructing ProductDetailsParams for subscriptions.");
            }
            // The flow is built from exactly one product entry.
            FixedList productParamsList = ListFactory.singleton(new d_2(productDetailsParamsBuilder));
            ArrayList arrayList = new ArrayList(productParamsList);
            boolean hasProducts = !arrayList.isEmpty();
            if (!hasProducts) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            arrayList.forEach(new v_2());
            FlowParamsBuilder flowParamsBuilder = new FlowParamsBuilder(6, (byte) 0);
            flowParamsBuilder.hasProductType = !hasProducts || !((d_2) arrayList.get(0)).a.d().isEmpty();
            boolean hasOldPurchaseInfo = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null);
            if (hasOldPurchaseInfo && !TextUtils.isEmpty(null)) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
            flowParamsBuilder.updateParams = new DefaultParams(9);
            flowParamsBuilder.extraParams = new ArrayList();
            flowParamsBuilder.productParamsList = B_2.t(arrayList);
            // Logs the field a of the result returned by the launch call.
            Log.d("ActivityPremium", "launchPurchaseFlow: " + this.billingClient.c(this, flowParamsBuilder).a);

        }
        

    }
}

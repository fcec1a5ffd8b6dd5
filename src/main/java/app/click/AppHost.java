package app.click;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;

import daldelin.videosaver.storysaver.activity.Activity_Premium;

import java.util.ArrayList;
import java.util.List;

import app.viewmodel.HashTagViewModel;

import viewmodels.DpViewModel;

/**
 * One class serving several roles picked by kind. Kind 24 is the view-model factory of the
 * hashtag and DP creator screens; its value is their repository, a MultiModeHandler holding the
 * ApiService. Kind 2 is the premium screen's billing-connection listener (value: the screen).
 */
public final class AppHost implements ViewModelProvider.Factory, BillingClientStateListener {
    public final int kind;
    public final Object value;

    public AppHost(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(HashTagViewModel.class)) {
            return (T) new HashTagViewModel((MultiModeHandler) this.value);
        }
        if (modelClass.isAssignableFrom(DpViewModel.class)) {
            return (T) new DpViewModel((MultiModeHandler) this.value);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }

    /**
     * Kind 2: the premium screen's billing client (value) is connected; its two plans are looked up,
     * and BillingPurchaseListener 2 shows their prices.
     */
    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() != 0) {
            return;
        }
        Activity_Premium premium = (Activity_Premium) this.value;
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        products.add(QueryProductDetailsParams.Product.newBuilder().setProductId("videosaver_weekly").setProductType("subs").build());
        products.add(QueryProductDetailsParams.Product.newBuilder().setProductId("videosaver_monthly").setProductType("subs").build());
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(products).build();
        premium.billingClient.queryProductDetailsAsync(params, new BillingPurchaseListener(premium, 2));
    }

    /** Kind 2: the premium screen connects again on its next start; nothing to do here. */
    @Override
    public void onBillingServiceDisconnected() {
    }
}

/*
 * Screen that fetches template categories from a remote API and shows them in tabs. onCreate sets
 * up edge-to-edge bars and inflates the layout. It then builds the Retrofit service once per
 * process and keeps it in ApiClient.instance for reuse. A view model, obtained through a factory
 * that wraps that service, exposes categories and status LiveData, and each is observed by a
 * TabChangeListener bound to this activity. The categories request is enqueued only after both
 * observers are registered, with a callback that receives the view model.
 */
package daldelin.videosaver.storysaver.dpcreater;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.SystemBarStyle;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.F;

import api.ApiClient;
import api.ApiService;

import callbacks.CategoriesCallback;

import retrofit2.Retrofit;
import com.google.android.material.textfield.InsetsAndPreviewTabsListener;

import retrofit2.converter.gson.GsonConverterFactory;

import app.click.AppHost;
import app.click.MultiModeHandler;

import app.databinding.TabPagerBaseBinding;

import misavex.LiveDataObserver;
import misavex.TabChangeListener;

import app.ui.menu.ActionClickListener;

import kotlin.jvm.internal.Intrinsics;
import app.reflect.Reflection;

import androidx.core.view.ViewCompat;

import androidx.lifecycle.ViewModelProvider;

import viewmodels.DpViewModel;

public final class ActivityDpTabs extends AppCompatActivity {
    public static final int REQUEST_CODE = 0;
    public TabPagerBaseBinding binding;
    /**
     * Registered in onCreate without a lifecycle owner, so it stays attached to the dispatcher
     * until it is removed explicitly.
     */
    public final F onBackPressedCallback = new F(18, this);


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        int statusColor = Color.parseColor("#F6F6F6");
        int navigationColor = Color.parseColor("#F6F6F6");
        // The status bar uses transparent scrims in both light and dark mode. The navigation bar
        // uses the same light grey for both modes.
        EdgeToEdge.enable(this, SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT), SystemBarStyle.auto(statusColor, navigationColor));
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), 2131558434, (ViewGroup)null, false);
        setContentView(binding != null ? binding.getRoot() : null);
        ConstraintLayout container = this.binding.container;
        Intrinsics.checkNotNull(container);
        ViewCompat.setOnApplyWindowInsetsListener(container, new InsetsAndPreviewTabsListener(13));
        OnBackPressedDispatcher dispatcher = this.getOnBackPressedDispatcher();
        Intrinsics.checkNotNullParameter(this.onBackPressedCallback, "onBackPressedCallback");
        dispatcher.addCallback(onBackPressedCallback);
        // Creates the shared API service on first use. Later screens reuse the stored instance
        // instead of building another Retrofit client.
        if (ApiClient.instance == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(ApiClient.baseUrl("https://templates.example/api/"));
            builder.addConverterFactory(GsonConverterFactory.create());
            ApiClient.instance = (ApiService) builder.build().create(ApiService.class);
        }
        ApiService apiService = ApiClient.instance;
        Intrinsics.checkNotNull(apiService);
        MultiModeHandler handler = new MultiModeHandler(18, apiService);
        // ViewModelProvider keeps the view model across configuration changes, so the factory
        // builds it only the first time. The categories request below is still sent on every
        // onCreate.
        DpViewModel viewModel = (DpViewModel)(new ViewModelProvider(this, new AppHost(24, handler))).get(DpViewModel.class);
        TabChangeListener categoriesObserver = new TabChangeListener(this, 0);
        viewModel.categoriesLive.observe(this, new LiveDataObserver(0, categoriesObserver));
        TabChangeListener statusObserver = new TabChangeListener(this, 1);
        viewModel.statusLive.observe(this, new LiveDataObserver(0, statusObserver));
        ((ApiService) viewModel.repository.value).getCategories().enqueue(new CategoriesCallback(23, viewModel));


        View imageFirst = this.binding.imageFirst;
        if (imageFirst != null) {
            imageFirst.setOnClickListener(new ActionClickListener(16, this));
        }
    }
}

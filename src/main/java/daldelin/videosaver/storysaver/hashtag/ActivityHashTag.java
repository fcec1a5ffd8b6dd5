/*
 * Builds the main hashtag screen: it inflates a data-bound layout, wires window insets, gets a
 * HashTagViewModel backed by a lazily created shared Retrofit ApiService, attaches observers for
 * hashtag data and errors, then starts the hashtag request. Each binding field is read through a
 * null check. The header image and system back each get a callback tied to this activity.
 */
package daldelin.videosaver.storysaver.hashtag;

import app.ui.menu.ActionClickListener;

import app.reflect.KotlinIntrinsics;
import app.reflect.Reflection;

import app.click.AppHost;
import app.click.MultiModeHandler;

import app.databinding.ListBaseBinding;

import misavex.LiveDataObserver;

import hashtag.HashTagHost;
import app.hashtag.ui.HashTagStateHandler;

import api.ApiClientHolder;
import api.ApiService;

import retrofit2.converter.gson.GsonConverterFactory;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;

import app.viewmodel.HashTagViewModel;

import androidx.lifecycle.ViewModelProvider;

import androidx.core.view.ViewCompat;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m;
import androidx.lifecycle.MutableLiveData;

import retrofit2.Retrofit;
import com.google.android.material.textfield.InsetsAndPreviewTabsListener;

public final class ActivityHashTag extends AppCompatActivity implements HashTagHost {

    public static final int DEFAULT_VALUE = 0;
    public ListBaseBinding  binding ;
    public HashTagViewModel viewModel;
    @Override
    public final void onCreate(Bundle bundle) {
        // Before super.onCreate, edge-to-edge is enabled with a transparent status bar and a light
        // gray navigation bar.
        EdgeToEdge.enable(this,SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),SystemBarStyle.auto(Color.parseColor("#F6F6F6"),Color.parseColor("#F6F6F6")));
        super.onCreate(bundle);
        // Inflates the layout without a parent or attachment, so setContentView below receives the
        // view held in binding.I.
        binding = (ListBaseBinding) m.d(getLayoutInflater(), 2131558436, null, false, null);
        setContentView(binding != null ? binding.I : null);
        ConstraintLayout constraintLayout = binding != null ? binding.container : null;
        // Throws early if the binding has no container, because the insets listener below needs a
        // non-null view.
        KotlinIntrinsics.checkNotNull(constraintLayout);

        // Handles window insets for the root layout
        ViewCompat.setOnApplyWindowInsetsListener(constraintLayout, new InsetsAndPreviewTabsListener(27));
        // The Retrofit client is built only when the static holder is empty, so every screen that
        // runs this block reuses one ApiService. The view model is then fetched through a factory
        // wrapping that service.
        if (ApiClientHolder.instance == null) {Retrofit.Builder builder = new Retrofit.Builder();builder.baseUrl(ApiClientHolder.baseUrl("https://service.example/api/"));  builder.addConverterFactory(GsonConverterFactory.create());ApiClientHolder.instance = (ApiService) builder.build().create(ApiService.class);}ApiService apiService = ApiClientHolder.instance;KotlinIntrinsics.checkNotNull(apiService);viewModel = (HashTagViewModel) new ViewModelProvider(this, new AppHost(24, new MultiModeHandler(18, apiService))).get(HashTagViewModel.class);
        MutableLiveData tagsData = viewModel.hashTags;
        if (tagsData != null) {
            // Handler mode 0 reacts to tag data and mode 1 reacts to the error message. Both are bound
            // to this activity as lifecycle owner.
            tagsData.observe(this, new LiveDataObserver(1, new HashTagStateHandler(this, 0)));
        }
        HashTagViewModel model1 = viewModel;
        // Despite its name, this holds errorMessage, not category data.
        MutableLiveData categoriesData = model1 != null ? model1.errorMessage : null;
        if (categoriesData != null) {
            categoriesData.observe(this, new LiveDataObserver(1, new HashTagStateHandler(this, 1)));
        }
        HashTagViewModel viewModel2 = viewModel;
        if (viewModel2 != null) {
            ((ApiService) viewModel2.repository.value).getHashtags().enqueue(new MultiModeHandler(20, viewModel2));
        }
        ListBaseBinding binding2 = binding;
        if (binding2 != null) {View imageView = binding2.imageOne ;if (imageView != null) {imageView.setOnClickListener(new ActionClickListener(20, this));}}
        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new androidx.fragment.app.F(22, this));
    }
}

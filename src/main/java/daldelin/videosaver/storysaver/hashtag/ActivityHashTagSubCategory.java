/*
 * Shows a hashtag subcategory screen whose title and id come from intent extras. After inflating
 * the layout and handling insets, it shares the lazily built ApiService with the other hashtag
 * screens. It observes hashtag data and errors through SubCategoryStateHandler modes 0 and 1, then
 * enqueues the hashtag request. The back button and system back each get a callback tied to this
 * activity.
 */
package daldelin.videosaver.storysaver.hashtag;

import app.ui.menu.ActionClickListener;

import app.reflect.KotlinIntrinsics;
import app.reflect.Reflection;

import app.click.AppHost;
import app.click.MultiModeHandler;

import app.databinding.ListBindingBase;

import misavex.LiveDataObserver;

import app.hashtag.ui.HashtagAdapterHolder;
import app.hashtag.ui.SubCategoryStateHandler;

import api.ApiClientHolder;
import api.ApiService;

import retrofit2.converter.gson.GsonConverterFactory;

import androidx.activity.EdgeToEdge;

import app.viewmodel.HashTagViewModel;

import androidx.lifecycle.ViewModelProvider;

import androidx.core.view.ViewCompat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m;

import retrofit2.Retrofit;
import com.google.android.material.textfield.InsetsAndPreviewTabsListener;

public final class ActivityHashTagSubCategory extends AppCompatActivity implements HashtagAdapterHolder {
    public static final int DEFAULT_VALUE = 0;
    public ListBindingBase binding;
    /**
     * Holds the "id" extra, or null when there is no intent or the extra is absent.
     */
    public String categoryId;

    @Override
    public final void onCreate(Bundle bundle) {
        EdgeToEdge.enable(this);
        super.onCreate(bundle);
        binding = (ListBindingBase) m.d(getLayoutInflater(), 2131558448, null, false, null);
        setContentView(binding != null ? binding.I : null);
        ConstraintLayout binding2 = binding != null ? binding.rootLayout : null;
        // Throws if the layout lacks rootLayout, since the insets listener needs a non-null view.
        KotlinIntrinsics.checkNotNull(binding2);
        // Handles window insets for the root layout
        ViewCompat.setOnApplyWindowInsetsListener(binding2, new InsetsAndPreviewTabsListener(29));
        Intent intent = getIntent();
        categoryId = intent != null ? intent.getStringExtra("id") : null;
        ListBindingBase binding3 = binding;
        // A null intent leaves the title text null.
        if (binding3 != null) {TextView textView = binding3.titleText;if (textView != null) {textView.setText(getIntent() != null ? getIntent().getStringExtra("title") : null);}}
        // The shared client is created lazily, as on the main hashtag screen. The view model is
        // used without null checks, so hashTags and errorMessage must be non-null once get
        // returns. Observers attach with holder mode 2, before the hashtag request is enqueued.
        if (ApiClientHolder.instance == null) {Retrofit.Builder builder = new Retrofit.Builder();builder.baseUrl(ApiClientHolder.baseUrl("https://service.example/api/"));  builder.addConverterFactory(GsonConverterFactory.create());ApiClientHolder.instance = (ApiService) builder.build().create(ApiService.class);}ApiService apiService = ApiClientHolder.instance;KotlinIntrinsics.checkNotNull(apiService);AppHost appHost = new AppHost(24, new MultiModeHandler(18, apiService));HashTagViewModel viewModel = (HashTagViewModel) new ViewModelProvider(this, appHost).get(HashTagViewModel.class);viewModel.hashTags.observe(this, new LiveDataObserver(2, new SubCategoryStateHandler(this, 0)));viewModel.errorMessage.observe(this, new LiveDataObserver(2, new SubCategoryStateHandler(this, 1)));((ApiService) viewModel.repository.value).getHashtags().enqueue(new MultiModeHandler(20, viewModel));ListBindingBase binding4 = binding;
        // Mode 21 separates this handler from the mode 20 one that the main hashtag screen
        // attaches to its image.
        if (binding4 != null) {View imageView = binding4.backButton ;if (imageView != null) {imageView.setOnClickListener(new ActionClickListener(21, this));}}
        // Registered with this activity as lifecycle owner, so the callback is dropped when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new androidx.fragment.app.F(24, this));
    }
}

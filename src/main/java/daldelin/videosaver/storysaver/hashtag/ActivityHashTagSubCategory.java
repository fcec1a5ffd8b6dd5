package daldelin.videosaver.storysaver.hashtag;

import app.ui.menu.ActionClickListener;

import app.reflect.KotlinIntrinsics;
import app.reflect.Reflection;

import app.click.AppHost;
import app.click.MultiModeHandler;

import app.databinding.ListBindingBase;

import misavex.BookmarkDatabaseHolder;

import app.hashtag.ui.HashtagAdapterHolder;
import app.hashtag.ui.SubCategoryStateHandler;

import api.ApiClientHolder;
import api.ApiService;

import converter.JsonConverterFactory;

import edgetoedge.EdgeToEdgeHelper;

import viewmodel.HashTagViewModel;

import lifecycle.ViewModelProviderHolder;

import insets.ViewInsets;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m;

import com.google.android.gms.internal.ads.Ob;
import com.google.android.material.textfield.u_2;

public final class ActivityHashTagSubCategory extends AppCompatActivity implements HashtagAdapterHolder {
    public static final int DEFAULT_VALUE = 0;
    public ListBindingBase binding;
    public String categoryId;

    @Override
    public final void onCreate(Bundle bundle) {
        EdgeToEdgeHelper.enable(this,null,3);
        super.onCreate(bundle);
        binding = (ListBindingBase) m.d(getLayoutInflater(), 2131558448, null, false, null);
        setContentView(binding != null ? binding.I : null);
        ConstraintLayout binding2 = binding != null ? binding.rootLayout : null;
        KotlinIntrinsics.checkNotNull(binding2);
        // Handles window insets for the root layout
        ViewInsets.setInsetsListener(binding2, new u_2(29));
        Intent intent = getIntent();
        // categoryId stays null when the intent or the id extra is absent.
        categoryId = intent != null ? intent.getStringExtra("id") : null;
        ListBindingBase binding3 = binding;
        if (binding3 != null) {TextView textView = binding3.titleText;if (textView != null) {textView.setText(getIntent() != null ? getIntent().getStringExtra("title") : null);}}
        // The shared client is created lazily, as on the main hashtag screen. The view model is
        // used without null checks, so tagsData and categoriesData must be non-null once get
        // returns. Observers attach with holder mode 2, before the hashtag request is enqueued.
        if (ApiClientHolder.instance == null) {Ob builder = new Ob(2);builder.d("https://service.example/api/");  builder.b(JsonConverterFactory.create());ApiClientHolder.instance = (ApiService) builder.e().c(ApiService.class);}ApiService apiService = ApiClientHolder.instance;KotlinIntrinsics.checkNotNull(apiService);AppHost appHost = new AppHost(24, new MultiModeHandler(18, apiService));HashTagViewModel viewModel = (HashTagViewModel) new ViewModelProviderHolder(this, appHost).get(Reflection.getOrCreateKotlinClass(HashTagViewModel.class));viewModel.tagsData.d(this, new BookmarkDatabaseHolder(2, new SubCategoryStateHandler(this, 0)));viewModel.categoriesData.d(this, new BookmarkDatabaseHolder(2, new SubCategoryStateHandler(this, 1)));((ApiService) viewModel.repository.service).getHashtags().enqueue(new MultiModeHandler(20, viewModel));ListBindingBase binding4 = binding;
        if (binding4 != null) {View imageView = binding4.backButton ;if (imageView != null) {imageView.setOnClickListener(new ActionClickListener(21, this));}}
        // Back presses go through the dispatcher callback rather than an onBackPressed override.
        getOnBackPressedDispatcher().addCallback(this, new androidx.fragment.app.F(24, this));
    }
}

package daldelin.videosaver.storysaver.hashtag;

import app.ui.menu.ActionClickListener;

import app.reflect.KotlinIntrinsics;
import app.reflect.Reflection;

import app.click.AppHost;
import app.click.MultiModeHandler;

import app.databinding.ListBaseBinding;

import misavex.BookmarkDatabaseHolder;

import hashtags.HashTagContract;
import app.hashtag.ui.HashTagStateHandler;

import api.ApiClientHolder;
import api.ApiService;

import converter.JsonConverterFactory;

import edgetoedge.EdgeToEdgeHelper;
import edgetoedge.SystemBarStyle;
import edgetoedge.SystemBarStyleMode;

import viewmodel.HashTagViewModel;

import lifecycle.ViewModelProviderHolder;

import insets.ViewInsets;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m;
import androidx.lifecycle.A_2;

import com.google.android.gms.internal.ads.Ob;
import com.google.android.material.textfield.u_2;

public final class ActivityHashTag extends AppCompatActivity implements HashTagContract {

    public static final int DEFAULT_VALUE = 0;
    public ListBaseBinding  binding ;
    public HashTagViewModel viewModel;
    @Override
    public final void onCreate(Bundle bundle) {
        // Both system bars get the same light colour. This runs before super.onCreate, as the
        // other hashtag screens also do.
        EdgeToEdgeHelper.enable(this,new SystemBarStyle(Color.parseColor("#F6F6F6"),Color.parseColor("#F6F6F6"),1, SystemBarStyleMode.AUTO),1);
        super.onCreate(bundle);
        binding = (ListBaseBinding) m.d(getLayoutInflater(), 2131558436, null, false, null);
        setContentView(binding != null ? binding.I : null);
        ConstraintLayout constraintLayout = binding != null ? binding.rootLayout : null;
        KotlinIntrinsics.checkNotNull(constraintLayout);

        // Handles window insets for the root layout
        ViewInsets.setInsetsListener(constraintLayout, new u_2(27));
        // The service is built only when no shared instance exists. This screen and the
        // sub-category screen then reuse the one client held in ApiClientHolder.
        if (ApiClientHolder.instance == null) {Ob builder = new Ob(2);builder.d("https://service.example/api/");  builder.b(JsonConverterFactory.create());ApiClientHolder.instance = (ApiService) builder.e().c(ApiService.class);}ApiService apiService = ApiClientHolder.instance;KotlinIntrinsics.checkNotNull(apiService);viewModel = (HashTagViewModel) new ViewModelProviderHolder(this, new AppHost(24, new MultiModeHandler(18, apiService))).get(Reflection.getOrCreateKotlinClass(HashTagViewModel.class));
        A_2 tagsData = viewModel.tagsData;
        if (tagsData != null) {
            // Handler mode 0 reacts to tag data and mode 1 reacts to category data. Both are bound
            // to this activity as lifecycle owner.
            tagsData.d(this, new BookmarkDatabaseHolder(1, new HashTagStateHandler(this, 0)));
        }
        HashTagViewModel model1 = viewModel;
        A_2 categoriesData = model1 != null ? model1.categoriesData : null;
        if (categoriesData != null) {
            categoriesData.d(this, new BookmarkDatabaseHolder(1, new HashTagStateHandler(this, 1)));
        }
        HashTagViewModel viewModel2 = viewModel;
        // The observers are registered before this request is enqueued, so the view model already
        // has both handlers attached when results arrive. The request runs on every onCreate,
        // including recreation.
        if (viewModel2 != null) {
            ((ApiService) viewModel2.repository.service).getHashtags().enqueue(new MultiModeHandler(20, viewModel2));
        }
        ListBaseBinding binding2 = binding;
        if (binding2 != null) {View imageView = binding2.imageOne ;if (imageView != null) {imageView.setOnClickListener(new ActionClickListener(20, this));}}
        getOnBackPressedDispatcher().addCallback(this, new androidx.fragment.app.F(22, this));
    }
}

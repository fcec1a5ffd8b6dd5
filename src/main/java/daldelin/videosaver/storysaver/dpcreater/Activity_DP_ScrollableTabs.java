/*
 * Sets up a screen that inflates its layout through view binding and reuses one ApiService kept in
 * a static ApiClient field across launches. It also hooks a DpViewModel's response and error live
 * data to two DpObserver instances and then requests data through the repository's service.
 */
package daldelin.videosaver.storysaver.dpcreater;

import V0.c_2;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import api.ApiClient;
import api.ApiService;

import callback.ResponseCallback;

import databinding.ActivityDpScrollableTabsBinding;

import factory.ViewModelFactory;

import listener.ClickListener;

import observer.DpObserver;

import repository.DpRepository;

import viewmodel.DpViewModel;

public class Activity_DP_ScrollableTabs extends AppCompatActivity {
    public static final int DEFAULT_TAB = 0;

    public ActivityDpScrollableTabsBinding binding;

    @Override
    public final void onBackPressed() {
        // Ends the activity directly instead of calling super.onBackPressed().
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding must exist before setContentView and before backButton is used further down.
        binding = ActivityDpScrollableTabsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Lazily build the shared API service
        if (ApiClient.apiService == null) {
            c_2 builder = new c_2();
            builder.c("https://service.example/api/");
            builder.a(o9.a_2.c());
            // Once stored, the static field makes the null check skip this block on later onCreate
            // calls.
            ApiClient.apiService = (ApiService) builder.d().h(ApiService.class);
        }

        DpViewModel viewModel = (DpViewModel) new androidx.appcompat.app.c_2(this, new ViewModelFactory(new DpRepository(ApiClient.apiService))).q(DpViewModel.class);
        // The int argument tells the two observers apart: 0 here for responses, 1 below for
        // errors.
        final DpObserver adapter = new DpObserver(this, 0);
        viewModel.responseLiveData.d(this, adapter);
        final DpObserver adapter2 = new DpObserver(this, 1);
        // Both observers are attached before the request is issued, so its result or error has a
        // listener.
        viewModel.errorLiveData.d(this, adapter2);
        ((ApiService) viewModel.repository.service).getData().J(new ResponseCallback(0, viewModel));
        binding.backButton.setOnClickListener(new ClickListener(9, this));
    }
}

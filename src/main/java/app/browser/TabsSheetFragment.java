package app.browser;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.activity.ActivityM;
import daldelin.videosaver.storysaver.model.Tab;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.TabAdapter;
import app.databinding.RecyclerTitleBinding;
import app.helper.DelegatingHelper;
import app.listener.FragmentInteractionListener;
import app.utils.SearchEngineMap;
import app.utils.SearchEngines;
import app.viewmodel.BrowserViewModel;

import java.util.ArrayList;

/**
 * Lists one entry per tab fragment of the host activity, each with a square snapshot of its page
 * as the thumbnail.
 */
public class TabsSheetFragment extends com.google.android.material.bottomsheet.h_2 {
    public androidx.appcompat.app.i_2 activity;

    public TabAdapter adapter;
    public RecyclerTitleBinding binding;
    public FragmentInteractionListener listener;
    public BrowserViewModel viewModel;
    /**
     * Filled in place by refreshTabs and handed to the adapter by reference, so clearing and
     * refilling it changes what the adapter shows without reassigning anything.
     */
    public final ArrayList tabs = new ArrayList<>();
    @Override
    public final View C(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the binding; O, refreshTabs and H reach the views only through it, so this must
        // run first.
        RecyclerTitleBinding titleBinding = (RecyclerTitleBinding) androidx.databinding.m.d(inflater, R.layout.recycler_title, container, false, null);
        this.binding = titleBinding;
        return titleBinding.I;
    }

    @Override
    public final void O(View view) {
        this.binding.secondImage.setOnClickListener(new TabManageClickListener(this, 0));
        this.binding.firstImage.setOnClickListener(new TabManageClickListener(this, 1));
        this.binding.thirdImage.setOnClickListener(new TabManageClickListener(this, 2));
        // Runs before the adapter exists, so its change notification is skipped on this first
        // pass; the adapter built below receives the already filled list.
        refreshTabs();

        TabAdapter tabAdapter = new TabAdapter();
        // Index 0 is used only when no host activity is attached; otherwise the host's current tab
        // index replaces it.
        tabAdapter.selectedIndex = 0;
        tabAdapter.tabs = tabs;
        this.adapter = tabAdapter;

        androidx.appcompat.app.i_2 activity = this.activity;
        if (activity != null) {
            // The host is cast to ActivityM without a check; any other host type throws
            // ClassCastException here.
            tabAdapter.selectedIndex = ((ActivityM) activity).currentTabIndex;
        }
        this.binding.recyclerView.setAdapter(tabAdapter);

        // Set only here, e.g. three tab fragments give "3 Tabs"; later refreshes change the list
        // but not this text.
        this.binding.titleText.setText(this.adapter.tabs.size() + " Tabs");

        this.adapter.listener = new DelegatingHelper(20, this);
    }

    @Override
    public final int a0() {
        return R.style.myMainTheme;
    }
    /**
     * Rebuilds tabs in the same order as the host's tabFragments, so a list position equals a tab
     * index. Needs an attached ActivityM host. As a side effect it overwrites each
     * BrowserFragment's defaultIcon.
     */
    public final void refreshTabs() {
        ArrayList fragments = ((ActivityM) this.activity).tabFragments;
        tabs.clear();
        int i = 0;
        while (i < fragments.size()) {
            BrowserFragment browserFragment = (BrowserFragment) fragments.get(i);
            String title = browserFragment.pageTitle;
            String url = browserFragment.getCurrentUrl();
            // Capture a square snapshot of the visible page as the tab thumbnail
            try {
                // 0 is View.VISIBLE. When the container is hidden, the page is snapshotted only
                // for a non-empty URL; with an empty URL the tab keeps its previous defaultIcon.
                if (browserFragment.binding.webContainer.getVisibility() == 0) {
                    browserFragment.binding.webContainer.setDrawingCacheEnabled(true);
                    browserFragment.binding.webContainer.buildDrawingCache();
                    Bitmap drawingCache = browserFragment.binding.webContainer.getDrawingCache();
                    if (drawingCache != null) {
                        int width = drawingCache.getWidth();
                        int height = drawingCache.getHeight();
                        // Crops a square from the top-left using the shorter side, e.g. 1080x1920
                        // gives 1080x1080.
                        int size = width > height ? height : width;
                        browserFragment.defaultIcon = Bitmap.createBitmap(drawingCache, 0, 0, size, size, null, false);
                        drawingCache.recycle();
                    } else {
                        Context context = browserFragment.hostActivity;
                        if (context != null) {
                            browserFragment.defaultIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.create_reel);
                        }
                    }
                    // Caching is switched off after each snapshot, so the next refresh builds a
                    // fresh cache.
                    browserFragment.binding.webContainer.setDrawingCacheEnabled(false);
                } else if (!TextUtils.isEmpty(browserFragment.currentUrl)) {
                    String baseUrl = browserFragment.currentUrl;
                    SearchEngineMap searchEngineMap = SearchEngines.searchEngines;
                    // about:blank pages are not snapshotted and keep whatever defaultIcon they
                    // already had.
                    if (!baseUrl.equals("about:blank")) {
                        browserFragment.agentWeb.webHolder.webView.setDrawingCacheEnabled(true);
                        browserFragment.agentWeb.webHolder.webView.buildDrawingCache();
                        Bitmap drawingCache = browserFragment.agentWeb.webHolder.webView.getDrawingCache();
                        if (drawingCache != null) {
                            int width = drawingCache.getWidth();
                            int height = drawingCache.getHeight();
                            int size = width > height ? height : width;
                            browserFragment.defaultIcon = Bitmap.createBitmap(drawingCache, 0, 0, size, size, null, false);
                            drawingCache.recycle();
                        } else {
                            Context context = browserFragment.hostActivity;
                            if (context != null) {
                                browserFragment.defaultIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.create_reel);
                            }
                        }
                        browserFragment.agentWeb.webHolder.webView.setDrawingCacheEnabled(false);
                    }
                }
            } catch (Exception e) {
                Context context = browserFragment.hostActivity;
                if (context != null) {
                    browserFragment.defaultIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.create_reel);
                }
            }
            // May be null when neither a snapshot nor the fallback produced an icon; the Tab then
            // carries a null bitmap.
            Bitmap bitmap = browserFragment.defaultIcon;
            ArrayList arrayList2 = this.tabs;
            arrayList2.add(new Tab(title, url, bitmap));
            i++;
        }
        // Null only before O has assigned the adapter.
        androidx.recyclerview.widget.z_2 currentAdapter = this.adapter;
        if (currentAdapter != null) {
            currentAdapter.d();
        }
    }
    @Override
    public final void A(androidx.appcompat.app.i_2 context) {
        super.A(context);
        if (!(context instanceof FragmentInteractionListener)) {
            throw new RuntimeException(context + " must implement OnFragmentInteractionListener");
        }
        this.listener = (FragmentInteractionListener) context;
        this.activity = context;
    }

    @Override
    public final void H(boolean hidden) {
        // Showing again re-syncs the selected index and rebuilds the list so thumbnails match the
        // current pages; this expects the adapter to have been set by O.
        if (hidden) {
            Log.i("visible", "no");
        } else {
            androidx.appcompat.app.i_2 hostActivity = this.activity;
            if (hostActivity != null) {
                this.adapter.selectedIndex = ((ActivityM) hostActivity).currentTabIndex;
            }
            refreshTabs();
        }
    }

    @Override
    public final void F() {
        super.F();
        this.listener = null;
        this.activity = null;
    }

    @Override
    public final void B(Bundle bundle) {
        super.B(bundle);
        this.viewModel = (BrowserViewModel) new r2.j_2(this).s(a8.q_2.a(BrowserViewModel.class));
    }}

/*
 * Bottom sheet that lists the host activity's open browser tabs, each with a title, URL and
 * thumbnail. onAttach requires the context to implement FragmentInteractionListener and keeps it
 * as the activity. onViewCreated wires the header buttons, fills the shared tabs list through
 * refreshTabs and gives that same list to a TabAdapter whose selection follows the activity's
 * currentTabIndex. refreshTabs rebuilds the list from ActivityM.tabFragments and captures a new
 * thumbnail from each fragment's visible view. onDetach clears the activity reference, and
 * refreshTabs relies on it.
 */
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.TabAdapter;
import app.databinding.RecyclerTitleBinding;
import app.appopen.FragmentInteractionListener;
import app.utils.SearchEngineMap;
import app.utils.SearchEngines;
import app.viewmodel.BrowserViewModel;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

public class TabsSheetFragment extends BottomSheetDialogFragment {
    /**
     * Set in onAttach and cleared in onDetach. refreshTabs casts it to ActivityM without a null
     * check.
     */
    public AppCompatActivity activity;

    public TabAdapter adapter;
    public RecyclerTitleBinding binding;
    public FragmentInteractionListener listener;
    public BrowserViewModel viewModel;
    /**
     * Created once and handed by reference to the adapter, so refreshTabs can clear and refill it
     * and then needs only notifyDataSetChanged.
     */
    public final ArrayList tabs = new ArrayList<>();
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the binding; onViewCreated, refreshTabs and onHiddenChanged reach the views only through it, so this must
        // run first.
        RecyclerTitleBinding titleBinding = (RecyclerTitleBinding) androidx.databinding.m.d(inflater, R.layout.fragment_tab_manage, container, false, null);
        this.binding = titleBinding;
        return titleBinding.I;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // TabManageClickListener kinds 0, 1 and 2 go to finishImage, iconImage and extraImage.
        this.binding.finishImage.setOnClickListener(new TabManageClickListener(this, 0));
        this.binding.iconImage.setOnClickListener(new TabManageClickListener(this, 1));
        this.binding.extraImage.setOnClickListener(new TabManageClickListener(this, 2));
        // Runs before the adapter is assigned, so here it only fills the list, which the new
        // adapter then receives.
        refreshTabs();

        TabAdapter tabAdapter = new TabAdapter();
        tabAdapter.selectedIndex = 0;
        tabAdapter.tabs = tabs;
        this.adapter = tabAdapter;

        AppCompatActivity activity = this.activity;
        if (activity != null) {
            // The selection starts at 0 and takes the activity's currentTabIndex while the sheet
            // is attached.
            tabAdapter.selectedIndex = ((ActivityM) activity).currentTabIndex;
        }
        this.binding.recyclerView.setAdapter(tabAdapter);

        // E.g. three tab fragments give "3 Tabs"; closing a tab sets it again.
        this.binding.titleText.setText(this.adapter.tabs.size() + " Tabs");

        // The adapter keeps this sheet as its listener.
        this.adapter.listener = this;
    }

    @Override
    public final int getTheme() {
        return R.style.myMainTheme;
    }
    public final void refreshTabs() {
        // Every entry in tabFragments is cast to BrowserFragment. The list is rebuilt from scratch
        // on every call, in the activity's order.
        ArrayList fragments = ((ActivityM) this.activity).tabFragments;
        tabs.clear();
        int i = 0;
        while (i < fragments.size()) {
            BrowserFragment browserFragment = (BrowserFragment) fragments.get(i);
            String title = browserFragment.pageTitle;
            String url = browserFragment.getCurrentUrl();
            // Capture a square snapshot of the visible page as the tab thumbnail
            try {
                // A visible topContainer is the snapshot source. Otherwise the web view is used,
                // but only when currentUrl is non-empty and not about:blank. When neither applies,
                // defaultIcon keeps whatever the fragment held before.
                if (browserFragment.binding.topContainer.getVisibility() == 0) {
                    browserFragment.binding.topContainer.setDrawingCacheEnabled(true);
                    browserFragment.binding.topContainer.buildDrawingCache();
                    Bitmap drawingCache = browserFragment.binding.topContainer.getDrawingCache();
                    if (drawingCache != null) {
                        int width = drawingCache.getWidth();
                        int height = drawingCache.getHeight();
                        // The crop takes a square of the shorter side from the top-left corner, so
                        // a 1080x1920 cache gives a 1080x1080 bitmap.
                        int size = width > height ? height : width;
                        browserFragment.defaultIcon = Bitmap.createBitmap(drawingCache, 0, 0, size, size, null, false);
                        drawingCache.recycle();
                    } else {
                        // Without a cache image, the create_reel drawable is decoded instead, but
                        // only while hostActivity is set.
                        Context context = browserFragment.hostActivity;
                        if (context != null) {
                            browserFragment.defaultIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.create_reel);
                        }
                    }
                    browserFragment.binding.topContainer.setDrawingCacheEnabled(false);
                } else if (!TextUtils.isEmpty(browserFragment.currentUrl)) {
                    String baseUrl = browserFragment.currentUrl;
                    SearchEngineMap searchEngineMap = SearchEngines.searchEngines;
                    if (!baseUrl.equals("about:blank")) {
                        browserFragment.agentWeb.webViewHolder.webView.setDrawingCacheEnabled(true);
                        browserFragment.agentWeb.webViewHolder.webView.buildDrawingCache();
                        Bitmap drawingCache = browserFragment.agentWeb.webViewHolder.webView.getDrawingCache();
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
                        browserFragment.agentWeb.webViewHolder.webView.setDrawingCacheEnabled(false);
                    }
                }
            } catch (Exception e) {
                // Any exception during capture uses the create_reel drawable for that tab, so the
                // loop goes on to the remaining tabs.
                Context context = browserFragment.hostActivity;
                if (context != null) {
                    browserFragment.defaultIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.create_reel);
                }
            }
            // Whatever defaultIcon now holds, possibly null, becomes this tab's thumbnail.
            Bitmap bitmap = browserFragment.defaultIcon;
            ArrayList arrayList2 = this.tabs;
            arrayList2.add(new Tab(title, url, bitmap));
            i++;
        }
        // Null only before onViewCreated has assigned the adapter.
        androidx.recyclerview.widget.RecyclerView.Adapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            currentAdapter.notifyDataSetChanged();
        }
    }
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // A context that is not a FragmentInteractionListener throws at once. The cast on the next
        // assignment also requires the context to be an AppCompatActivity.
        if (!(context instanceof FragmentInteractionListener)) {
            throw new RuntimeException(context + " must implement OnFragmentInteractionListener");
        }
        this.listener = (FragmentInteractionListener) context;
        this.activity = (AppCompatActivity) context;
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        // Showing again re-syncs the selected index and rebuilds the list so thumbnails match the
        // current pages; this expects the adapter to have been set by onViewCreated.
        if (hidden) {
            Log.i("visible", "no");
        } else {
            AppCompatActivity hostActivity = this.activity;
            if (hostActivity != null) {
                this.adapter.selectedIndex = ((ActivityM) hostActivity).currentTabIndex;
            }
            refreshTabs();
            this.binding.titleText.setText(this.adapter.tabs.size() + " Tabs");
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Both references are cleared, so refreshTabs must not run after detach.
        this.listener = null;
        this.activity = null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Passing this to ViewModelProvider scopes the view model to this sheet, not to the
        // activity.
        this.viewModel = new ViewModelProvider(this).get(BrowserViewModel.class);
    }}

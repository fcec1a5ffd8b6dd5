package daldelin.videosaver.storysaver.activity;

import app.browser.FolderListFragment;
import app.browser.HistoryFragment;
import app.click.TutorialPagerAdapter;
import app.databinding.ImageRecyclerBinding;
import app.databinding.TabScreenBindingBase;
import app.dispatch.TabPagerMediator;
import app.reflect.KotlinIntrinsics;
import app.ui.menu.ActionClickListener;
import tasks.TaskRunner;

import insets.InsetsListener;

import lambdas.IndexedCallback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.e_2;
import androidx.databinding.m;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.WeakHashMap;

import compat.ViewRegistry;
import compat.ViewSupport;

import setup.ActivitySetup;

/**
 * Two-tab screen, history first and folders second, in a pager linked to a tab layout.
 */
public final class ActivityDownloadProgress extends AppCompatActivity {
    public static final int DEFAULT_VALUE;
    public TabScreenBindingBase binding;
    public TutorialPagerAdapter viewPagerAdapter;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Does nothing unless the fragment's binding, list and adapter all exist. Otherwise the work
     * is posted to the UI thread.
     */
    public final void refreshAdapter() {
        HistoryFragment history = new HistoryFragment();
        ImageRecyclerBinding historyBinding = history.binding;
        RecyclerView view;
        RecyclerView.Adapter adapter;
        if (historyBinding != null) {
            view = historyBinding.recyclerView;
        } else {
            view = null;
        }
        if (view != null) {
            adapter = view.getAdapter();
        } else {
            adapter = null;
        }
        if (adapter != null && history.d() != null) {
            history.S().runOnUiThread(new TaskRunner(9, history));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        ViewPager2 pager = null;
        ActivitySetup.apply(this, null, 3);
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        int sentinel = TabScreenBindingBase.SENTINEL;
        DataBinderMapperImpl mapper = e_2.a;
        TabScreenBindingBase inflated = (TabScreenBindingBase) m.d(layoutInflater, 2131558429, null, false, null);
        this.binding = inflated;
        setContentView(inflated != null ? inflated.I : null);
        TabScreenBindingBase current = this.binding;
        ConstraintLayout layout;
        if (current != null) {
            layout = current.tabContainer;
        } else {
            layout = null;
        }
        KotlinIntrinsics.checkNotNull(layout);
        InsetsListener insetsListener = new InsetsListener(11);
        WeakHashMap tags = ViewRegistry.map;
        ViewSupport.setInsetsListener(layout, insetsListener);
        // Fragments are added before the adapter is set on the pager. The order of the adds is the
        // tab order.
        TutorialPagerAdapter adapter = new TutorialPagerAdapter(this);
        this.viewPagerAdapter = adapter;
        HistoryFragment historyFragment = new HistoryFragment();
        ((ArrayList) adapter.fragments).add(historyFragment);
        TutorialPagerAdapter pagerAdapter = this.viewPagerAdapter;
        // Re-reads the field, and a null adapter here is fatal.
        if (pagerAdapter == null) {
            KotlinIntrinsics.throwUninitialized("viewPagerAdapter");
            throw null;
        }
        FolderListFragment folderList = new FolderListFragment();
        ((ArrayList) pagerAdapter.fragments).add(folderList);
        TabScreenBindingBase second = this.binding;
        if (second != null) {
            ViewPager2 pager1 = second.pager;
            if (pager1 != null) {
                // Keeps one neighbouring page alive, so with two tabs neither is recreated when
                // switching.
                pager1.setOffscreenPageLimit(1);
            }
        }
        TabScreenBindingBase third = this.binding;
        if (third != null) {
            ViewPager2 pager1 = third.pager;
            if (pager1 != null) {
                TutorialPagerAdapter pagerAdapter1 = this.viewPagerAdapter;
                if (pagerAdapter1 == null) {
                    KotlinIntrinsics.throwUninitialized("viewPagerAdapter");
                    throw null;
                }
                pager1.setAdapter(pagerAdapter1);
            }
        }
        TabScreenBindingBase fourth = this.binding;
        TabLayout layout1;
        if (fourth != null) {
            layout1 = fourth.tabLayout;
        } else {
            layout1 = null;
        }
        // The mediator needs both views, and a missing one fails here rather than inside it.
        KotlinIntrinsics.checkNotNull(layout1);
        TabScreenBindingBase fifth = this.binding;
        if (fifth != null) {
            pager = fifth.pager;
        }
        KotlinIntrinsics.checkNotNull(pager);
        IndexedCallback tabListener = new IndexedCallback(29, this);
        // Attached only after the pager has its adapter.
        new TabPagerMediator(layout1, pager, tabListener).attach();
        TabScreenBindingBase last = this.binding;
        if (last != null) {
            View view = last.actionButton;
            if (view != null) {
                view.setOnClickListener(new ActionClickListener(6, this));
            }
        }
        // Back handling is registered last, after the tabs are set up.
        w().a(this, new androidx.fragment.app.F(3, this));
    }
}

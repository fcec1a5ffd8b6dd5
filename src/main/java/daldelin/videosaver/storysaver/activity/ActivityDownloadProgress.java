/*
 * Two-tab downloads screen. onCreate fills a pager adapter with a HistoryFragment and then a
 * FolderListFragment, sets it on the ViewPager2 and links the TabLayout with in-progress and
 * completed titles. It also wires the icon click and back handling. refreshAdapter looks into the
 * first page and, when that page's recycler already has an adapter and the fragment is attached,
 * posts a TaskRunner to the UI thread.
 */
package daldelin.videosaver.storysaver.activity;

import app.browser.FolderListFragment;
import app.browser.HistoryFragment;
import app.click.TutorialPagerAdapter;
import app.databinding.ImageRecyclerBinding;
import app.databinding.TabScreenBindingBase;
import app.reflect.KotlinIntrinsics;
import app.ui.menu.ActionClickListener;
import app.task.TaskRunner;

import insets.InsetsListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.databinding.m;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import daldelin.videosaver.storysaver.R;

import java.util.ArrayList;

public final class ActivityDownloadProgress extends AppCompatActivity {
    public static final int DEFAULT_VALUE;
    public TabScreenBindingBase binding;
    /**
     * Assigned in onCreate. Page order matters, because refreshAdapter casts index 0 to
     * HistoryFragment and the tab titles depend on position 0.
     */
    public TutorialPagerAdapter viewPagerAdapter;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Must run after onCreate; before that viewPagerAdapter is null and the first line throws
     * NullPointerException.
     */
    public final void refreshAdapter() {
        HistoryFragment history = (HistoryFragment) ((ArrayList) this.viewPagerAdapter.pages).get(0);
        ImageRecyclerBinding historyBinding = history.binding;
        RecyclerView view;
        RecyclerView.Adapter adapter;
        if (historyBinding != null) {
            view = historyBinding.recyclerView;
        } else {
            view = null;
        }
        // Any missing link in the chain of binding, recycler and adapter ends the call without
        // posting anything.
        if (view != null) {
            adapter = view.getAdapter();
        } else {
            adapter = null;
        }
        // getActivity is checked first so that requireActivity cannot throw IllegalStateException
        // for a detached fragment.
        if (adapter != null && history.getActivity() != null) {
            // runOnUiThread runs the task at once when already on the main thread, otherwise it
            // queues it.
            history.requireActivity().runOnUiThread(new TaskRunner(9, history));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        ViewPager2 pager = null;
        EdgeToEdge.enable(this);
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        int sentinel = TabScreenBindingBase.INITIAL_VALUE;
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
        // Fails fast if the binding or the tab container is missing.
        KotlinIntrinsics.checkNotNull(layout);
        InsetsListener insetsListener = new InsetsListener(11);
        ViewCompat.setOnApplyWindowInsetsListener(layout, insetsListener);
        TutorialPagerAdapter adapter = new TutorialPagerAdapter(this);
        this.viewPagerAdapter = adapter;
        HistoryFragment historyFragment = new HistoryFragment();
        ((ArrayList) adapter.pages).add(historyFragment);
        TutorialPagerAdapter pagerAdapter = this.viewPagerAdapter;
        if (pagerAdapter == null) {
            KotlinIntrinsics.throwUninitialized("viewPagerAdapter");
            throw null;
        }
        FolderListFragment folderList = new FolderListFragment();
        ((ArrayList) pagerAdapter.pages).add(folderList);
        TabScreenBindingBase second = this.binding;
        if (second != null) {
            ViewPager2 pager1 = second.pager;
            if (pager1 != null) {
                // With two pages, a limit of one keeps both fragments created while either is
                // shown.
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
        // TabLayoutMediator needs both views, so a missing tab layout or pager throws here instead
        // of inside the mediator.
        KotlinIntrinsics.checkNotNull(layout1);
        TabScreenBindingBase fifth = this.binding;
        if (fifth != null) {
            pager = fifth.pager;
        }
        KotlinIntrinsics.checkNotNull(pager);
        // Position 0 is titled in progress; every other position, here only 1, is titled
        // completed.
        TabLayoutMediator.TabConfigurationStrategy tabListener = (tab, position) -> tab.setText(position == 0 ? R.string.tab_in_progress : R.string.tab_completed);
        // attach requires the pager's adapter to be set already and throws IllegalStateException
        // otherwise, which is why setAdapter runs first.
        new TabLayoutMediator(layout1, pager, tabListener).attach();
        TabScreenBindingBase last = this.binding;
        if (last != null) {
            View view = last.iconView;
            if (view != null) {
                view.setOnClickListener(new ActionClickListener(6, this));
            }
        }
        getOnBackPressedDispatcher().addCallback(this, new androidx.fragment.app.F(3, this));
    }
}

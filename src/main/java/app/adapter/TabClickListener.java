/*
 * Handles taps on a tab row (mode 0) and on its close button (any other mode) for TabAdapter.
 * Selecting a tab records its position as selectedIndex and sends ActivityM a bundle asking it to
 * show that tab's browser fragment. Closing a tab when two or more are open removes its fragment,
 * its sheet entry and any stored record. It then recomputes and saves the current tab index and
 * refreshes the list and the title. Closing the only tab instead asks the activity to clear the
 * browser fragment.
 */
package app.adapter;

import daldelin.videosaver.storysaver.activity.ActivityM;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.recyclerview.widget.RecyclerView;

import app.browser.BrowserFragment;
import app.browser.TabsSheetFragment;
import ads.request.TabDaoImpl;

public final class TabClickListener implements View.OnClickListener {
    public final TabAdapter adapter;
    public final TabItemHolder holder;
    public final int mode;

    public TabClickListener(TabAdapter tabAdapter, TabItemHolder tabItemHolder, int i) {
        this.mode = i;
        this.adapter = tabAdapter;
        this.holder = tabItemHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                TabAdapter tabAdapter = this.adapter;
                // With no listener the tap is ignored entirely, including the selection change.
                if (tabAdapter.listener != null) {
                    int position = this.holder.getBindingAdapterPosition();
                    tabAdapter.selectedIndex = position;
                    TabsSheetFragment listener = tabAdapter.listener;
                    Bundle bundle = new Bundle();
                    bundle.putString("from", "tab_manage_fragment");
                    bundle.putString("action", "change_show_browser_fragment");
                    bundle.putInt("tab_position", position);
                    ((ActivityM) listener.listener).handleAction(bundle);
                    // The whole list is rebound so that both the old and the new highlighted rows
                    // change colour.
                    tabAdapter.notifyDataSetChanged();
                    break;
                }
                break;
            default:
                TabsSheetFragment helper = this.adapter.listener;
                if (helper != null) {
                    int position2 = this.holder.getBindingAdapterPosition();
                    // NO_POSITION means the holder is no longer bound to a row, so the tap is
                    // ignored.
                    if (position2 == RecyclerView.NO_POSITION) {
                        break;
                    }
                    TabsSheetFragment tabsSheetFragment = helper;
                    // The current index is read before anything is removed because the branches
                    // below compare it with the removed position.
                    int i = ((ActivityM) tabsSheetFragment.activity).currentTabIndex;
                    // A tab is removed only when two or more are open. A single tab is never
                    // removed here; the activity is asked to clear it instead.
                    if (((ActivityM) tabsSheetFragment.activity).tabFragments.size() > 1) {
                        long tabId = ((BrowserFragment) ((ActivityM) tabsSheetFragment.activity).tabFragments.get(position2)).tabId;
                        // Only positive ids are deleted from storage. The delete runs on a one-off
                        // single-thread executor, and shutdown lets the queued delete finish
                        // before the thread ends.
                        if (tabId > 0) {
                            TabDaoImpl tabHelper = tabsSheetFragment.viewModel.repository;
                            ExecutorService executor = Executors.newSingleThreadExecutor();
                            executor.execute(() -> tabHelper.deleteById(tabId));
                            executor.shutdown();
                        }
                        // tabFragments.remove returns the removed fragment, which the transaction
                        // then removes; commit applies asynchronously. The next line removes the
                        // same position from the sheet's tabs.
                        tabsSheetFragment.activity.getSupportFragmentManager().beginTransaction().remove(((ActivityM) tabsSheetFragment.activity).tabFragments.remove(position2)).commit();
                        tabsSheetFragment.tabs.remove(position2);
                        // Closing the current tab selects the last remaining tab; closing a tab
                        // before the current one moves the index down by one, and closing a tab
                        // after it keeps the index. With 4 tabs, closing tab 2 while it is
                        // current leaves 3 tabs and selects 2. Closing tab 0 while tab 2 is
                        // current selects 1.
                        if (position2 == i) {
                            ((ActivityM) tabsSheetFragment.activity).currentTabIndex = tabsSheetFragment.tabs.size() - 1;
                        } else if (position2 < i) {
                            ((ActivityM) tabsSheetFragment.activity).currentTabIndex = i - 1;
                        } else {
                            ((ActivityM) tabsSheetFragment.activity).currentTabIndex = i;
                        }
                        ActivityM browserActivity = (ActivityM) tabsSheetFragment.activity;
                        // The file name and key come from raw string-resource ids, and the new
                        // index is written with apply.
                        SharedPreferences.Editor editorEdit = browserActivity.getSharedPreferences(tabsSheetFragment.getString(2131952088), 0).edit();
                        editorEdit.putInt(tabsSheetFragment.getString(2131952090), browserActivity.currentTabIndex);
                        editorEdit.apply();
                        // The adapter's highlight follows the newly computed current index.
                        tabsSheetFragment.adapter.selectedIndex = ((ActivityM) tabsSheetFragment.activity).currentTabIndex;
                        // Removing the row and then rebinding from that position onward updates
                        // the rows whose positions shifted down by one.
                        tabsSheetFragment.adapter.notifyItemRemoved(position2);
                        TabAdapter tabAdapter2 = tabsSheetFragment.adapter;
                        tabAdapter2.notifyItemRangeChanged(position2, tabAdapter2.tabs.size());
                        // The title shows the remaining count, for example "3 Tabs" after closing
                        // one of four.
                        tabsSheetFragment.binding.titleText.setText(tabAdapter2.tabs.size() + " Tabs");
                        break;
                    } else {
                        // With a single tab open, neither list is changed here; clearing is left
                        // to the activity through the bundle.
                        Bundle bundle = new Bundle();
                        bundle.putString("from", "tab_manage_fragment");
                        bundle.putString("action", "clear_browser_fragment");
                        ((ActivityM) tabsSheetFragment.listener).handleAction(bundle);
                        break;
                    }
                }
                break;
        }
    }
}

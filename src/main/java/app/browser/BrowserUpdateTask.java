/*
 * Runnables that update a BrowserFragment's saved tab record or its floating buttons, with the
 * work picked by the kind code. Kind 0 resets the stored Tab for the fragment's tabId through
 * secondaryViewModel. Kind 1 reflects pendingEntries on fabPrimary and textThree, while kind 2 and
 * every other kind reflect bookmarkList on fabSecondary and textFour. Each branch reads the
 * fragment's lists when run() executes, not when the runnable is created.
 */
package app.browser;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.model.Tab;
import daldelin.videosaver.storysaver.model.VideoDownloadData;

import android.content.res.ColorStateList;

import androidx.appcompat.app.AppCompatActivity;

import app.color.ContextColors;

import java.util.ArrayList;

public final class BrowserUpdateTask implements Runnable {
    public final int kind;
    public final BrowserFragment owner;

    public BrowserUpdateTask(BrowserFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        BrowserFragment browserFragment = this.owner;
        switch (kind) {
            case 0:
                // findTab runs before the check, but the tab is changed only when tabId is
                // positive and a tab was found. Its title then becomes the sample_text string, its
                // url becomes empty, and the result is saved with updateTab.
                Tab tabEntity = browserFragment.secondaryViewModel.findTab(browserFragment.tabId);
                if (browserFragment.tabId > 0 && tabEntity != null) {
                    String sampleText = browserFragment.getString(R.string.sample_text);
                    tabEntity.setTitle(sampleText);
                    tabEntity.setUrl("");
                    browserFragment.secondaryViewModel.updateTab(tabEntity);
                    return;
                }
                return;
            case 1:
                ArrayList images = browserFragment.pendingEntries;
                // An empty list changes nothing, so these branches never hide a row. The tint is
                // applied only while hostActivity is set, but the count is written either way, so
                // 4 entries show "4".
                if (!images.isEmpty()) {
                    browserFragment.binding.relativeOne.setVisibility(0);
                    AppCompatActivity context = browserFragment.hostActivity;
                    if (context != null) {
                        browserFragment.binding.fabPrimary.setBackgroundTintList(ColorStateList.valueOf(ContextColors.getColor(context, R.color.action_bar_color)));
                        browserFragment.binding.fabPrimary.setImageTintList(ColorStateList.valueOf(ContextColors.getColor(browserFragment.hostActivity, R.color.white)));
                    }
                    String countStr = String.valueOf(images.size());
                    browserFragment.binding.textThree.setText(countStr);
                    return;
                }
                return;
            case 2:
                ArrayList videos = browserFragment.bookmarkList;
                // Kind 2 also skips when the first video's first stream URL contains "banners", a
                // test the default branch lacks. That first video's videoList must therefore hold
                // at least one entry.
                if (!videos.isEmpty() && !((VideoDownloadData)videos.get(0)).videoList.get(0).url.contains("banners")) {
                    browserFragment.binding.relativeTwo.setVisibility(0);
                    AppCompatActivity context = browserFragment.hostActivity;
                    if (context != null) {
                        browserFragment.binding.fabSecondary.setBackgroundTintList(ColorStateList.valueOf(ContextColors.getColor(context, R.color.action_bar_color)));
                        browserFragment.binding.fabSecondary.setImageTintList(ColorStateList.valueOf(ContextColors.getColor(browserFragment.hostActivity, R.color.white)));
                    }
                    String countStr = String.valueOf(videos.size());
                    browserFragment.binding.textFour.setText(countStr);
                    return;
                }
                return;
            default:
                ArrayList videos2 = browserFragment.bookmarkList;
                if (!videos2.isEmpty()) {
                    browserFragment.binding.relativeTwo.setVisibility(0);
                    AppCompatActivity context = browserFragment.hostActivity;
                    if (context != null) {
                        browserFragment.binding.fabSecondary.setBackgroundTintList(ColorStateList.valueOf(ContextColors.getColor(context, R.color.action_bar_color)));
                        browserFragment.binding.fabSecondary.setImageTintList(ColorStateList.valueOf(ContextColors.getColor(browserFragment.hostActivity, R.color.white)));
                    }
                    String countStr = String.valueOf(videos2.size());
                    browserFragment.binding.textFour.setText(countStr);
                    return;
                }
                return;
        }
    }
}

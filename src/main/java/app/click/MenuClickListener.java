/*
 * Dispatches taps in the browser's overflow menu and the how-to-download sheet, using the action
 * number given at construction. Actions 0 and 2 open history and bookmarks for a result, both with
 * request code 963. Actions 4 and 6 open settings and the how-to screen, action 3 starts a
 * background bookmark lookup, and the default action shares a link. The menu actions dismiss
 * activity.popupWindow when it is present, though action 3 does so only when it starts a lookup.
 * Actions 5 and 6 increment FormatUtils.pendingCount, set the howToDownloadDialogLakeLight
 * preference to false and close howToDownloadDialog.
 */
package app.click;

import daldelin.videosaver.storysaver.activity.ActivityBookmark;
import daldelin.videosaver.storysaver.activity.ActivityHistory;
import daldelin.videosaver.storysaver.activity.ActivityHowToDownload;
import daldelin.videosaver.storysaver.activity.ActivityM;
import daldelin.videosaver.storysaver.activity.ActivitySetting;
import daldelin.videosaver.storysaver.application_class.ApplicationDownloader;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;


import app.appopen.FormatUtils;
import app.browser.BrowserFragment;
import app.reflect.KotlinIntrinsics;
import app.utils.SearchEngineMap;
import app.utils.SearchEngines;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MenuClickListener implements View.OnClickListener {
    public final ActivityM activity;
    public final int action;

    public MenuClickListener(ActivityM activityM, int action) {
        this.action = action;
        this.activity = activityM;
    }

    @Override
    public final void onClick(View view) {
        ActivityM activityM = this.activity;
        switch (this.action) {
            case 0:
                int i = ActivityM.defaultTabIndex;
                Intent intent = new Intent(activityM, ActivityHistory.class);
                // History and bookmarks both use request code 963, so their results arrive with
                // the same code.
                activityM.startActivityForResult(intent, 963);
                PopupWindow popupWindow = activityM.popupWindow;
                if (popupWindow != null) {
                    // popupWindow can be null, so it is checked before every dismiss.
                    popupWindow.dismiss();
                }
                return;
            case 1:
                PopupWindow popupWindow2 = activityM.popupWindow;
                if (popupWindow2 != null) {
                    popupWindow2.dismiss();
                }
                return;
            case 2:
                int i2 = ActivityM.defaultTabIndex;
                Intent intent2 = new Intent(activityM, ActivityBookmark.class);
                activityM.startActivityForResult(intent2, 963);
                PopupWindow popupWindow3 = activityM.popupWindow;
                if (popupWindow3 != null) {
                    popupWindow3.dismiss();
                }
                return;
            case 3:
                int i3 = ActivityM.defaultTabIndex;
                // A bookmark is only attempted for a real page. A null or empty url, or
                // about:blank, is ignored, and in that case the menu stays open.
                BrowserFragment currentFragment = activityM.currentFragment();
                if (!TextUtils.isEmpty(currentFragment.getCurrentUrl())) {
                    String currentUrl = currentFragment.getCurrentUrl();
                    SearchEngineMap searchEngineMap = SearchEngines.searchEngines;
                    if (!KotlinIntrinsics.areEqual(currentUrl, "about:blank")) {
                        ExecutorService executor = Executors.newSingleThreadExecutor();
                        // The lookup queries the database, so it runs off the UI thread on a
                        // one-shot executor that shuts down after this task.
                        executor.execute(new BookmarkLookupTask(activityM, currentFragment));
                        executor.shutdown();
                        PopupWindow popupWindow4 = activityM.popupWindow;
                        if (popupWindow4 != null) {
                            popupWindow4.dismiss();
                        }
                    }
                }
                return;
            case 4:
                int i4 = ActivityM.defaultTabIndex;
                Intent intent3 = new Intent(activityM, ActivitySetting.class);
                activityM.startActivity(intent3);
                PopupWindow popupWindow5 = activityM.popupWindow;
                if (popupWindow5 != null) {
                    popupWindow5.dismiss();
                }
                return;
            case 5:
                int i5 = ActivityM.defaultTabIndex;
                // Actions 5 and 6 share these two steps; action 6 also opens the how-to screen
                // before the sheet is closed.
                FormatUtils.pendingCount++;
                ApplicationDownloader.prefsEditor.putBoolean("howToDownloadDialogLakeLight", false).apply();
                // If the sheet field is null, only the counter and the preference change.
                BottomSheetDialog dialog = activityM.howToDownloadDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            case 6:
                int i6 = ActivityM.defaultTabIndex;
                FormatUtils.pendingCount++;
                ApplicationDownloader.prefsEditor.putBoolean("howToDownloadDialogLakeLight", false).apply();
                Intent intent4 = new Intent(activityM, ActivityHowToDownload.class);
                activityM.startActivity(intent4);
                BottomSheetDialog dialog2 = activityM.howToDownloadDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                return;
            default:
                // Share the current url, or the store page when there is none
                int i7 = ActivityM.defaultTabIndex;
                String currentUrl2 = activityM.currentFragment().getCurrentUrl();
                // A missing url is treated as empty, so the length checks below choose the
                // fallback.
                if (currentUrl2 == null) {
                    currentUrl2 = "";
                }
                Intent intent5 = new Intent("android.intent.action.SEND");
                intent5.setType("text/plain");
                // With an empty url the shared text is the store page link built from the package
                // name, so package a.b gives a link ending in id=a.b; otherwise the url itself is
                // shared.
                intent5.putExtra("android.intent.extra.TEXT", currentUrl2.length() == 0 ? "https://play.google.com/store/apps/details?id=" + activityM.getPackageName() : currentUrl2);
                // The chooser title follows the same empty check as the shared text.
                activityM.startActivity(Intent.createChooser(intent5, currentUrl2.length() == 0 ? "Share browser" : "Share url"));
                PopupWindow popupWindow6 = activityM.popupWindow;
                if (popupWindow6 != null) {
                    popupWindow6.dismiss();
                }
                return;
        }
    }
}

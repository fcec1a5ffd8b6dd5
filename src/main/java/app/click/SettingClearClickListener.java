/*
 * Runs the settings dialog buttons, with classId choosing the action: clearing history, cache or
 * cookies, or routing the rating answer to feedback or the store page. Each clear dismisses the
 * dialog first and shows its toast right away, while the history and cookie work goes on in the
 * background, so the toast can appear before that work ends. The rating path reads
 * ActivitySetting.selectedIndex.
 */
package app.click;

import daldelin.videosaver.storysaver.activity.ActivityFeedback;
import daldelin.videosaver.storysaver.activity.ActivitySetting;
import daldelin.videosaver.storysaver.application_class.ApplicationDownloader;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.Toast;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.task.TaskRunner;

import util.CookieClearTask;

import storage.AppStorage;
import storage.CookieRemovalCallback;
import storage.FileUtils;

import ads.request.HistoryDaoImpl;
import ads.request.InputHistoryDaoImpl;

import viewmodel.HistoryStore;
import viewmodel.SessionViewModel;

public final class SettingClearClickListener implements View.OnClickListener {

    public final int classId;

    public final Dialog dialog;

    public final ActivitySetting setting;

    public SettingClearClickListener(Dialog dialog, ActivitySetting setting, int classId) {
        this.classId = classId;
        this.dialog = dialog;
        this.setting = setting;
    }

    // Mode 0 clears history, 1 the cache, 2 the cookies; any other mode handles the rating dialog.
    @Override
    public final void onClick(View v) {
        switch (classId) {
            case 0:
                int flag = ActivitySetting.DEFAULT_FLAGS;
                dialog.dismiss();
                ActivitySetting activity = setting;
                HistoryStore viewModel = activity.historyStore;
                if (viewModel != null) {
                    HistoryDaoImpl repository = viewModel.historyDao;
                    // getClass() on a null DAO throws NullPointerException here, before any
                    // executor is created.
                    repository.getClass();
                    // Each clear gets its own single-thread executor; shutdown() lets the queued
                    // TaskRunner finish and then lets the thread end.
                    ExecutorService historyExecutor = Executors.newSingleThreadExecutor();
                    historyExecutor.execute(new TaskRunner(12, repository));
                    historyExecutor.shutdown();
                }
                SessionViewModel viewModel2 = activity.settingsViewModel;
                if (viewModel2 != null) {
                    InputHistoryDaoImpl dao = viewModel2.inputHistoryDao;
                    dao.getClass();
                    ExecutorService inputExecutor = Executors.newSingleThreadExecutor();
                    inputExecutor.execute(new TaskRunner(13, dao));
                    inputExecutor.shutdown();
                }
                // Shown without waiting for either executor, and even when both view models are
                // null.
                Toast.makeText(activity, "History cleared", Toast.LENGTH_SHORT).show();
                break;
            case 1:
                Dialog clickDialog = dialog;
                ActivitySetting context2 = setting;
                int flag3 = ActivitySetting.DEFAULT_FLAGS;
                clickDialog.dismiss();
                try {
                    File cacheDir = context2.getCacheDir();
                    // A missing or non-directory cache dir skips deletion and its toast without
                    // error.
                    if (cacheDir != null && cacheDir.isDirectory()) {
                        ActivitySetting.deleteRecursively(cacheDir);
                        Toast.makeText(context2, context2.getString(2131951707), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String str = AppStorage.directoryName;
                // Locks on AppStorage.class, so the deletion does not overlap other code that
                // synchronizes on that class; any Throwable from either delete is swallowed.
                synchronized (AppStorage.class) {
                    try {
                        FileUtils.deleteFile(new File(AppStorage.getDirectory(context2)));
                        String directory = FileUtils.getExternalDirectory(context2);
                        // The external directory is deleted only when a non-empty path is
                        // returned.
                        if (!TextUtils.isEmpty(directory)) {
                            FileUtils.deleteFile(new File(directory));
                        }
                    } catch (Throwable th) {

                    }
                }
                // Runs after both deletions, even when one threw, so the shown size reflects whatever remains.
                context2.updateCacheSize();
                // When the cache dir was cleared too, two toasts are shown in a row.
                Toast.makeText(context2, "Cache cleared", Toast.LENGTH_SHORT).show();
                break;
            case 2:
                int flag2 = ActivitySetting.DEFAULT_FLAGS;
                dialog.dismiss();
                String data = AppStorage.directoryName;
                // removeAllCookies works asynchronously and reports to CookieRemovalCallback;
                // CookieClearTask(2) runs alongside it on the shared AsyncTask pool.
                CookieManager.getInstance().removeAllCookies(new CookieRemovalCallback(0));
                AsyncTask.THREAD_POOL_EXECUTOR.execute(new CookieClearTask(2));
                Toast.makeText(setting, "Cookies cleared", Toast.LENGTH_SHORT).show();
                break;
            default:
                Dialog dialog2 = dialog;
                int flag4 = ActivitySetting.DEFAULT_FLAGS;
                try {
                    // Guarded by isShowing() and a catch, so an already closed dialog or a failing
                    // dismiss does not stop the navigation below.
                    if (dialog2.isShowing()) {
                        dialog2.dismiss();
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                ActivitySetting activity2 = setting;
                // Example: selectedIndex 3 or lower opens feedback; 4 or higher records
                // rateUsLakeLight and opens the app's store page.
                if (activity2.selectedIndex <= 3) {
                    Intent intent = new Intent(activity2, ActivityFeedback.class);
                    // 131072 is FLAG_ACTIVITY_REORDER_TO_FRONT, bringing an existing feedback
                    // activity forward instead of stacking another; 65536 is
                    // FLAG_ACTIVITY_NO_ANIMATION.
                    intent.addFlags(131072);
                    intent.addFlags(65536);
                    activity2.startActivity(intent);
                } else {
                    ApplicationDownloader.prefsEditor.putBoolean("rateUsLakeLight", true).apply();
                    activity2.startActivity(new Intent("android.intent.action.VIEW").setData(Uri.parse("https://play.google.com/store/apps/details?id=daldelin.videosaver.storysaver")));
                }
                break;
        }
    }
}

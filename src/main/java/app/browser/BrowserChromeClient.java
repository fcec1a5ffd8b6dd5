/*
 * Wires the browser fragment's WebView events to its UI. Popups get a fresh WebView governed by a
 * PopupWebViewClient, and page icons and titles go to background DispatchTask jobs. Fullscreen
 * video puts the activity into immersive mode. The flags saved in uiVisibility by onShowCustomView
 * are the ones onHideCustomView restores, so show must run before hide.
 */
package app.browser;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.activity.ActivityM;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.task.DispatchTask;

import app.misavex.DismissDialogListener;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BrowserChromeClient extends WebChromeClient {
    public final BrowserFragment fragment;
    /**
     * System UI flags captured on entering fullscreen; it stays 0 until onShowCustomView first
     * runs, so a hide without a prior show sets the flags to 0.
     */
    public int uiVisibility;

    public BrowserChromeClient(BrowserFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message
            resultMsg) {
        BrowserFragment fragment = this.fragment;
        // Popup policy from preferences, 0 when unset; the PopupWebViewClient below reads 1 as
        // open-in-new-tab and 2 as block.
        int mode = fragment.prefs.getInt(fragment.hostActivity.getString(R.string.popups_key), 0);

        WebView parentWebView = new WebView(view.getContext());
        ((WebView.WebViewTransport) resultMsg.obj).setWebView(parentWebView);
        resultMsg.sendToTarget();

        parentWebView.setWebViewClient(new PopupWebViewClient(this, mode));

        return true;
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        super.onReceivedIcon(view, icon);

        if (icon != null) {
            try {
                // Keys the icon by the fragment's main WebView URL rather than the view argument;
                // a null URL skips the work, and any failure is only logged.
                String url = fragment.agentWeb.webViewHolder.webView.getUrl();
                if (url != null) {
                    // A fresh single-thread executor per icon; shutdown still lets the one queued
                    // task run, then frees the thread once it ends.
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    executor.execute(new DispatchTask(this, url, icon, 20));
                    executor.shutdown();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onHideCustomView() {
        super.onHideCustomView();
        ActivityM activity = (ActivityM) fragment.requireActivity();
        activity.getWindow().getDecorView().setSystemUiVisibility(uiVisibility);
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);
        fragment.binding.textOne.setText(title);
        fragment.pageTitle = title;

        ExecutorService executor = Executors.newSingleThreadExecutor();
        // Same one-task executor pattern as the icon, but tagged 19 and given the title and the
        // calling WebView instead of a URL and bitmap.
        executor.execute(new DispatchTask(this, title, webView, 19));
        executor.shutdown();
    }


    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        super.onShowCustomView(view, callback);
        // Read before the flags below replace it, so onHideCustomView can put back exactly the
        // state that was showing.
        uiVisibility = fragment.requireActivity().getWindow().getDecorView().getSystemUiVisibility();
        ActivityM activity = (ActivityM) fragment.requireActivity();
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // Returning true below tells WebView the alert is handled here, so it shows no dialog of
        // its own.
        AlertDialog.Builder b = new AlertDialog.Builder(this.fragment
                .requireActivity());

        b.setMessage(message);
        DismissDialogListener listener = new DismissDialogListener(2);
        b.setPositiveButton("OK", listener);

        b.create().show();

        // Tell the page the alert was dismissed
        result.cancel();
        return true;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
        SwipeRefreshLayout refreshLayout = this.fragment.binding.refreshLayout;
        // While refreshLayout is refreshing, every progress update stops the refresh indicator, not only
        // the final one.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

}

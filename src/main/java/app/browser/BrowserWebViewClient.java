/*
 * Drives a BrowserFragment from WebView page events. Page start and finish swap two progress
 * images and stop any pull-to-refresh spinner. Finish also records history in the background,
 * unless incognito is on or the load failed, and injects the fragment's site-specific detection
 * scripts. onReceivedError sets the fragment's isReady flag for main-frame errors; the next
 * onPageFinished reads it to skip the history write and then clears it. When the settings switch
 * is on, requests whose host or last path segment matches HostWhitelist get an empty response, and
 * links that are not http or https are sent to other apps as intents.
 */
package app.browser;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.model.History;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.TaskRunnable;
import jobs.HistoryWriteTask;
import app.utils.HostWhitelist;
import app.utils.SearchEngineMap;
import app.utils.SearchEngines;

import java.io.ByteArrayInputStream;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import viewmodel.HistoryStore;

public final class BrowserWebViewClient extends WebViewClient {

    public final BrowserFragment browser;
    /**
     * Maps each request URL string to the Boolean decision made in shouldInterceptRequest. This
     * class only adds entries, so the map grows with every distinct URL.
     */
    public final HashMap cache = new HashMap();

    public BrowserWebViewClient(BrowserFragment fragment) {
        this.browser = fragment;
    }

    @Override
    public final void doUpdateVisitedHistory(WebView webView, String url, boolean isReload) {
        try {
            // Google Translate cookie pointing at the device language
            String schemeAndHost = SearchEngines.getSchemeAndHost(webView.getUrl());
            String cookie = "googtrans=/auto/" + Locale.getDefault().getLanguage();
            CookieManager cookieManager = CookieManager.getInstance();
            // The cookie is set for the scheme and host of the page's current URL, not for the url
            // argument. flush runs on the AsyncTask pool so writing to disk stays off the calling
            // thread, and any exception is printed before super is still called.
            if (cookieManager != null) {
                cookieManager.setCookie(schemeAndHost, cookie);
                AsyncTask.THREAD_POOL_EXECUTOR.execute(cookieManager::flush);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.doUpdateVisitedHistory(webView, url, isReload);
    }

    @Override
    public final void onLoadResource(WebView webView, String url) {
        super.onLoadResource(webView, url);
        BrowserFragment browserFragment = this.browser;
        // Matches are substring checks taken in order. A URL containing both "dailymotion" and
        // "vimeo" gets only the dailymotion script, followed by commonScript.
        if (url.contains("dailymotion")) {
            webView.evaluateJavascript(browserFragment.dailymotionScript, null);
            webView.evaluateJavascript(browserFragment.commonScript, null);
        } else if (url.contains("vimeo")) {
            webView.evaluateJavascript(browserFragment.vimeoScript, null);
            webView.evaluateJavascript(browserFragment.commonScript, null);
        } else if (url.contains("pinterest")) {
            webView.evaluateJavascript(browserFragment.commonScript, null);
        } else if (url.contains("imdb")) {
            webView.evaluateJavascript(browserFragment.commonScript, null);
        }
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        final BrowserFragment browserFragment = this.browser;
        // currentUrl is set first, and every check below reads it rather than the url argument.
        browserFragment.currentUrl = url;
        SwipeRefreshLayout swipeRefresh = browserFragment.binding.refreshLayout;
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        // imageOne shows when the page is idle and imageTwo while it loads; onPageStarted swaps
        // them back.
        browserFragment.binding.imageOne.setVisibility(View.VISIBLE);
        browserFragment.binding.imageTwo.setVisibility(View.GONE);
        if (!browserFragment.currentUrl.isEmpty()) {
            String pageUrl = browserFragment.currentUrl;
            SearchEngineMap searchEngineMap = SearchEngines.searchEngines;
            // History is skipped for about:blank, and when isReady is true because onReceivedError
            // saw a main-frame failure.
            if (!pageUrl.equals("about:blank") && !browserFragment.isReady) {
                SharedPreferences sharedPreferences = browserFragment.prefs;
                // The incognito preference defaults to false, so history is recorded unless the
                // user turned incognito on.
                if (!sharedPreferences.getBoolean(browserFragment.getString(R.string.pref_incogchk), false)) {
                    History history = browserFragment.historyItem;
                    // A URL different from the last history item gets a new History entry written
                    // with mode 1. Finishing the same URL again only updates the title and writes
                    // the existing item with mode 0.
                    if (history == null || !history.getUrl().equals(browserFragment.currentUrl)) {
                        browserFragment.historyItem = new History();
                        browserFragment.historyItem.setTitle(browserFragment.pageTitle);
                        browserFragment.historyItem.setUrl(browserFragment.currentUrl);
                        HistoryStore delegatingHelper = browserFragment.pullRefreshHelper;
                        History item = browserFragment.historyItem;
                        // getClass() serves only as a null check on the helper, throwing
                        // NullPointerException before any executor is created.
                        delegatingHelper.getClass();
                        ExecutorService executor = Executors.newSingleThreadExecutor();
                        executor.execute(new HistoryWriteTask(delegatingHelper, item, 1));
                        executor.shutdown();
                    } else {
                        browserFragment.historyItem.setTitle(browserFragment.pageTitle);
                        HistoryStore delegatingHelper2 = browserFragment.pullRefreshHelper;
                        History item2 = browserFragment.historyItem;
                        delegatingHelper2.getClass();
                        ExecutorService executor = Executors.newSingleThreadExecutor();
                        executor.execute(new HistoryWriteTask(delegatingHelper2, item2, 0));
                        executor.shutdown();
                    }
                }
            }
        }
        // Here twitter.com gets its own script, which onLoadResource never injects. imdb is tested
        // outside the chain, so a URL containing both "vimeo" and "imdb" gets commonScript twice.
        if (browserFragment.currentUrl.contains("dailymotion")) {
            webView.evaluateJavascript(browserFragment.dailymotionScript, null);
            webView.evaluateJavascript(browserFragment.commonScript, null);
        } else if (browserFragment.currentUrl.contains("vimeo")) {
            webView.evaluateJavascript(browserFragment.vimeoScript, null);
            webView.evaluateJavascript(browserFragment.commonScript, null);
        } else if (browserFragment.currentUrl.contains("pinterest")) {
            webView.evaluateJavascript(browserFragment.commonScript, null);
        } else if (browserFragment.currentUrl.contains("twitter.com")) {
            webView.evaluateJavascript(browserFragment.twitterScript, null);
        }
        if (browserFragment.currentUrl.contains("imdb")) {
            webView.evaluateJavascript(browserFragment.commonScript, null);
        }
        // Clearing isReady lets the next successful load record history again.
        browserFragment.isReady = false;
        browserFragment.updateNavigationIcons();
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        final BrowserFragment browserFragment = this.browser;
        browserFragment.updateNavigationIcons();
        SwipeRefreshLayout swipeRefresh = browserFragment.binding.refreshLayout;
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        browserFragment.binding.imageOne.setVisibility(View.GONE);
        browserFragment.binding.imageTwo.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        // Only main-frame failures set the flag, so a failed image or script does not block
        // history.
        if (webResourceRequest.isForMainFrame()) {
            this.browser.isReady = true;
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        BrowserFragment browserFragment = this.browser;
        // When the settings switch is off (it defaults to on), every request goes straight to
        // WebView's default handling.
        if (!browserFragment.prefs.getBoolean(browserFragment.getString(R.string.key_settings_switch), true)) {
            return super.shouldInterceptRequest(webView, webResourceRequest);
        }
        // Listed hosts or path segments get an empty response; results are cached per URL
        boolean isWhitelisted = false;
        HashMap map = this.cache;
        // WebView calls shouldInterceptRequest on background threads, and HashMap is not
        // thread-safe, so the lookup and insert run under the map's lock.
        synchronized (map) {
            if (!map.containsKey(webResourceRequest.getUrl().toString())) {
                String requestUrl = webResourceRequest.getUrl().toString();
                HashSet hosts = HostWhitelist.trustedHosts;
                try {
                    // A URL matches when isTrustedHost accepts its host or its last path segment
                    // is in the set. A scheme that java.net.URL has no handler for throws
                    // MalformedURLException, which is logged, and the URL is cached as false.
                    isWhitelisted = HostWhitelist.isTrustedHost(new URL(requestUrl).getHost()) || HostWhitelist.trustedHosts.contains(Uri.parse(requestUrl).getLastPathSegment());
                } catch (MalformedURLException e) {
                    Log.d("Ind", e.toString());
                }
                map.put(webResourceRequest.getUrl().toString(), isWhitelisted);
            } else {
                isWhitelisted = Boolean.TRUE.equals(map.get(webResourceRequest.getUrl().toString()));
            }
        }
        if (isWhitelisted) {
            HashSet hosts2 = HostWhitelist.trustedHosts;
            // An empty text/plain body is returned in place of the real resource, so WebView does
            // not fetch it.
            return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream("".getBytes()));
        }
        return super.shouldInterceptRequest(webView, webResourceRequest);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        String requestUrl = webResourceRequest.getUrl().toString();
        // http and https links stay in the WebView. currentUrl is updated, TaskRunnable mode 28
        // gets the URL on a one-off thread, and super is returned so loading goes on normally.
        if (requestUrl.startsWith("http://") || requestUrl.startsWith("https://")) {
            BrowserFragment browserFragment = this.browser;
            browserFragment.currentUrl = requestUrl;
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new TaskRunnable(this, 28, requestUrl));
            executor.shutdown();
            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
        try {
            // Other schemes are parsed as intent URIs and limited to browsable activities.
            // Clearing the component and selector stops the link from targeting a named component.
            Intent intent = Intent.parseUri(requestUrl, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            this.browser.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            // With no app to handle the link, it still returns true, so the WebView does not try
            // to load the scheme itself.
            return true;
        } catch (URISyntaxException e) {
            // A URI that cannot be parsed falls back to WebView's default handling by returning
            // false.
            return false;
        }
    }
}

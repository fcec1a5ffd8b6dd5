/*
 * Shows one web page, whose address comes from the "edttext" argument, in a WebView with
 * JavaScript and DOM storage on and file-URL access from file pages off. Page events go to
 * WebViewClientImpl kind 3, which receives this fragment and so can reach its progressBar.
 */
package app.browser;

import daldelin.videosaver.storysaver.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import app.webclient.WebViewClientImpl;

public class WebPageFragment extends Fragment {
    public ProgressBar progressBar;
    public WebView webView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.website_layout, container, false);
        Bundle arguments = getArguments();
        // Without arguments the views are never looked up, so webView and progressBar stay null
        // and only the bare layout is returned.
        if (arguments != null) {
            String edtTextValue = arguments.getString("edttext");
            this.webView = rootView.findViewById(R.id.webView);
            this.progressBar = rootView.findViewById(R.id.pb_progress);
            // The client is set before loadUrl, so it is already in place for the first load,
            // while the WebChromeClient is set after the load starts.
            this.webView.setWebViewClient(new WebViewClientImpl(3, this));
            this.webView.getSettings().setJavaScriptEnabled(true);
            this.webView.getSettings().setDomStorageEnabled(true);
            this.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            this.webView.getSettings().setAllowFileAccessFromFileURLs(false);
            this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            this.webView.loadUrl(edtTextValue);
            this.webView.setWebChromeClient(new WebChromeClient());
        }
        return rootView;
    }
}

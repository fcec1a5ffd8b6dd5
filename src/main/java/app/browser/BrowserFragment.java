package app.browser;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.model.History;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.appopen.FragmentInteractionListener;
import app.databinding.MainScreenBaseBinding;
import app.misavex.SettingsOpenListener;
import app.utils.WebSettingsConfigurator;
import app.viewmodel.BrowserViewModel;
import app.web.TabHolder;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import viewmodel.HistoryStore;

/**
 * One browser tab: its WebView, the start page with the site shortcuts, and what the page
 * scripts found on the page (pictures in pendingEntries, videos in bookmarkList). The host must be
 * an ActivityM; the tab's row in table tabs has the id passed under "tabId".
 */
public class BrowserFragment extends Fragment {

    /** Names under which the page scripts reach the Java bridges. */
    public static final String MEDIA_BRIDGE = "ThMediaJsInterface";
    public static final String VIDEO_BRIDGE = "ThVideoDownloadJs";
    public static final String IMAGE_BRIDGE = "ThImageDownloadJs";

    /**
     * Reports the page's video elements to the video bridge as the video_url_list of one video
     * (onVideoListFetched), once per distinct result. Used on dailymotion.
     */
    public final String dailymotionScript = videoScript("");

    /**
     * Vimeo's player keeps its files in window.playerConfig: every progressive (mp4) file is
     * reported with its quality, or the HLS stream when there is none; without a player config
     * the page's video elements are reported as on dailymotion.
     */
    public final String vimeoScript = videoScript("var c=window.playerConfig;"
            + "if(c&&c.request&&c.request.files){var p=c.request.files.progressive||[];"
            + "for(var i=0;i<p.length;i++){list.push({video_url:p[i].url,format:'mp4',quality:String(p[i].quality||'')});}"
            + "var h=c.request.files.hls;if(!list.length&&h&&h.cdns){for(var k in h.cdns){"
            + "list.push({m3u8_url:h.cdns[k].url,format:'m3u8',quality:''});break;}}"
            + "var t=c.video||{};thumb=(t.thumbs&&t.thumbs.base)||'';title=t.title||title;"
            + "duration=t.duration?String(t.duration):'';}");

    /**
     * Reports the page's pictures to the image bridge (onImageListFetched) and its playable video
     * elements to the media bridge (onMediaDetected, type 1), each once per distinct result.
     */
    public final String commonScript = mediaScript("");

    /** As commonScript, but only the tweets' media pictures (twimg.com/media) are reported. */
    public final String twitterScript = mediaScript("twimg.com/media");

    public TabHolder agentWeb;
    public MainScreenBaseBinding binding;
    public AppCompatActivity hostActivity;
    public FragmentInteractionListener interactionListener;
    public SharedPreferences prefs;
    /** This fragment while its view exists; the page bridges hand their results only to it. */
    public BrowserFragment selfFragment;
    public BrowserViewModel secondaryViewModel;
    public HistoryStore pullRefreshHelper;
    public long tabId;
    public String currentUrl = "";
    public String pageTitle = "";
    public String homeUrl = "";
    public String intentUrl;
    public boolean isLoadIntentUrl;
    /** Set when a load failed, so the finished page is not written to history. */
    public boolean isReady;
    public History historyItem;
    public Bitmap defaultIcon;
    public Bitmap thumbnail;
    public String thumbnailPath;
    public String timeLabel = "";
    public String videoDuration = "";
    public long lastClickTime;
    /** The quality picked in the video sheet. */
    public int progressValue;
    /** Picture URLs the page scripts found. */
    public final ArrayList pendingEntries = new ArrayList();
    /** The video the page scripts found (VideoDownloadData). */
    public final ArrayList bookmarkList = new ArrayList();
    public BottomSheetDialog bottomSheetDialog;
    public Dialog loadingDialog;
    public final String[] mediaPermissions = {"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
    public final String[] storagePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    /**
     * The video bridge script: configPart may fill list (and thumb, title, duration) from the
     * site's player; when it leaves list empty the page's video elements are used.
     */
    private static String videoScript(String configPart) {
        return "(function(){try{"
                + "var list=[],thumb='',title=document.title,duration='';"
                + configPart
                + "if(!list.length){var vids=document.getElementsByTagName('video');"
                + "for(var i=0;i<vids.length;i++){var v=vids[i],u=v.currentSrc||v.src;"
                + "if(u&&u.indexOf('http')==0){list.push(u.indexOf('.m3u8')>=0"
                + "?{m3u8_url:u,format:'m3u8',quality:String(v.videoHeight||'')}"
                + ":{video_url:u,format:'mp4',quality:String(v.videoHeight||'')});"
                + "if(!thumb){thumb=v.poster||'';}if(!duration&&isFinite(v.duration)){duration=String(Math.round(v.duration));}}}}"
                + "if(list.length&&window." + VIDEO_BRIDGE + "){"
                + "var j=JSON.stringify({xwZemeHvDcdvt:location.href,thumbnail_url:thumb,title:title,"
                + "video_duration:duration,video_url_list:list});"
                + "if(window.__thVideo!==j){window.__thVideo=j;" + VIDEO_BRIDGE + ".onVideoListFetched(j);}}"
                + "}catch(e){}})();";
    }

    private static String mediaScript(String imageFilter) {
        return "(function(){try{"
                + "var imgs=[],seen={},list=document.getElementsByTagName('img');"
                + "for(var i=0;i<list.length;i++){var s=list[i].currentSrc||list[i].src;"
                + "if(s&&s.indexOf('http')==0&&s.indexOf('" + imageFilter + "')>=0&&!seen[s]){seen[s]=1;imgs.push(s);}}"
                + "if(imgs.length&&window." + IMAGE_BRIDGE + "){"
                + "var j=JSON.stringify({web_url:location.href,name:document.title,image_url_list:imgs});"
                + "if(window.__thImages!==j){window.__thImages=j;" + IMAGE_BRIDGE + ".onImageListFetched(j);}}"
                + "var media=[],vids=document.getElementsByTagName('video');"
                + "for(var k=0;k<vids.length;k++){var v=vids[k],u=v.currentSrc||v.src;"
                + "if(!u){var so=v.getElementsByTagName('source');if(so.length){u=so[0].src;}}"
                + "if(u&&u.indexOf('http')==0){media.push({url:u,is_m3u8:u.indexOf('.m3u8')>=0,thumbnail_url:v.poster||'',"
                + "video_duration:isFinite(v.duration)?String(Math.round(v.duration)):'',type:1});}}"
                + "if(media.length&&window." + MEDIA_BRIDGE + "){"
                + "var m=JSON.stringify({web_url:location.href,title:document.title,author:'',headers:'',media_list:media});"
                + "if(window.__thMedia!==m){window.__thMedia=m;" + MEDIA_BRIDGE + ".onMediaDetected(m);}}"
                + "}catch(e){}})();";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostActivity = (AppCompatActivity) context;
        interactionListener = (FragmentInteractionListener) context;
        prefs = context.getSharedPreferences(context.getString(R.string.settings_prefs_name), Context.MODE_PRIVATE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            tabId = arguments.getLong("tabId");
        }
        // A tab the fragment manager recreates opens the page it showed.
        if (savedInstanceState != null) {
            intentUrl = savedInstanceState.getString("url");
        }
        pageTitle = getString(R.string.tab);
        // The activity's tab model, so the tab rows written here are the ones ActivityM keeps.
        secondaryViewModel = new ViewModelProvider(requireActivity()).get(BrowserViewModel.class);
        pullRefreshHelper = new ViewModelProvider(this).get(HistoryStore.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (MainScreenBaseBinding) androidx.databinding.m.d(inflater, R.layout.fragment_browser, container, false, null);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        selfFragment = this;
        loadingDialog = new Dialog(hostActivity);
        loadingDialog.setContentView(new ProgressBar(hostActivity));

        WebView webView = new WebView(hostActivity);
        WebSettingsConfigurator settings = new WebSettingsConfigurator(hostActivity);
        settings.configure(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new BrowserWebViewClient(this));
        webView.setWebChromeClient(new BrowserChromeClient(this));
        webView.addJavascriptInterface(new MediaJsInterface(this), MEDIA_BRIDGE);
        webView.addJavascriptInterface(new VideoJsInterface(this), VIDEO_BRIDGE);
        webView.addJavascriptInterface(new ImageDownloadJsInterface(this), IMAGE_BRIDGE);
        binding.coordinatorTwo.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        agentWeb = new TabHolder(webView, settings);
        settings.onTab(agentWeb);

        // Address bar and page controls
        binding.textOne.setOnClickListener(new BrowserClickListener(this, 10));
        binding.imageOne.setOnClickListener(new BrowserClickListener(this, 2));
        binding.imageTwo.setOnClickListener(new BrowserClickListener(this, 6));
        binding.imageThree.setOnClickListener(new BrowserClickListener(this, 8));
        binding.imageFour.setOnClickListener(new BrowserClickListener(this, 9));
        binding.imageFive.setOnClickListener(new BrowserClickListener(this, 11));
        binding.imageSix.setOnClickListener(new BrowserMenuClickListener(this, 2));
        binding.imageSeven.setOnClickListener(new BrowserMenuClickListener(this, 0));
        binding.imageEight.setOnClickListener(new BrowserClickListener(this, 3));
        binding.imageNine.setOnClickListener(new BrowserClickListener(this, 4));
        binding.imageEleven.setOnClickListener(new BrowserClickListener(this, 5));
        binding.fabPrimary.setOnClickListener(new BrowserClickListener(this, 13));
        binding.fabSecondary.setOnClickListener(new BrowserClickListener(this, 14));
        binding.refreshLayout.setOnRefreshListener(() -> new BrowserClickListener(this, 2).onClick(binding.refreshLayout));
        // Start page: the search field and the site shortcuts
        binding.textSix.setOnClickListener(new BrowserClickListener(this, 7));
        binding.textSeven.setOnClickListener(new BrowserClickListener(this, 0));
        binding.linearOne.setOnClickListener(new BrowserClickListener(this, 17));
        binding.linearTwo.setOnClickListener(new BrowserClickListener(this, 18));
        binding.linearThree.setOnClickListener(new BrowserClickListener(this, 19));
        binding.linearFour.setOnClickListener(new BrowserClickListener(this, 20));
        binding.linearFive.setOnClickListener(new BrowserClickListener(this, 21));
        binding.linearSix.setOnClickListener(new BrowserClickListener(this, 22));
        binding.relativeThree.setOnClickListener(new BrowserClickListener(this, 23));

        binding.relativeOne.setVisibility(View.GONE);
        binding.relativeTwo.setVisibility(View.GONE);
        binding.downloadCount.setVisibility(View.GONE);
        showStartPage(true);
        binding.textOne.setText(pageTitle);
        updateNavigationIcons();

        // A URL handed over before the view existed (launch intent, popup, history pick).
        if (!TextUtils.isEmpty(intentUrl)) {
            String url = intentUrl;
            intentUrl = null;
            isLoadIntentUrl = false;
            loadUrl(url);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("url", currentUrl);
    }

    @Override
    public void onDestroyView() {
        selfFragment = null;
        if (agentWeb != null) {
            agentWeb.webViewHolder.webView.destroy();
            agentWeb = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        hostActivity = null;
        interactionListener = null;
    }

    private void showStartPage(boolean show) {
        binding.topContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.coordinatorTwo.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    /**
     * Loads url in this tab. Before the tab's view exists the URL is kept and loaded once it
     * does.
     */
    public void loadUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (agentWeb == null) {
            intentUrl = url;
            return;
        }
        currentUrl = url;
        showStartPage(false);
        agentWeb.webViewHolder.webView.loadUrl(url);
    }

    public void openUrl(String url) {
        loadUrl(url);
    }

    /** True while the device has a connected network. */
    public boolean canOpenUrl() {
        ConnectivityManager connectivityManager = (ConnectivityManager) requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return networkInfo != null && networkInfo.isConnected();
    }

    public void showCannotOpenMessage() {
        Toast.makeText(requireContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
    }

    /** Back and forward are dimmed while there is no page to go to. */
    public void updateNavigationIcons() {
        if (binding == null) {
            return;
        }
        WebView webView = agentWeb != null ? agentWeb.webViewHolder.webView : null;
        binding.imageThree.setAlpha(webView != null && webView.canGoBack() ? 1.0f : 0.4f);
        binding.imageFour.setAlpha(webView != null && webView.canGoForward() ? 1.0f : 0.4f);
    }

    /**
     * Back to the start page: the page is left, what was found on it is dropped, and the stored
     * tab gets the blank title and URL again.
     */
    public void resetBrowser() {
        if (agentWeb != null) {
            WebView webView = agentWeb.webViewHolder.webView;
            webView.stopLoading();
            webView.loadUrl("about:blank");
            webView.clearHistory();
        }
        currentUrl = "";
        pageTitle = getString(R.string.tab);
        historyItem = null;
        pendingEntries.clear();
        bookmarkList.clear();
        binding.textOne.setText(pageTitle);
        binding.relativeOne.setVisibility(View.GONE);
        binding.relativeTwo.setVisibility(View.GONE);
        showStartPage(true);
        updateNavigationIcons();
        ExecutorService updateExecutor = Executors.newSingleThreadExecutor();
        updateExecutor.execute(new BrowserUpdateTask(this, 0));
        updateExecutor.shutdown();
    }

    /** Saves bitmap as a JPEG in the cache folder and returns its path, or null when it fails. */
    public String saveThumbnail(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        File file = new File(requireContext().getCacheDir(), "thumbnail_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** A permission was denied for good: offers the app's settings page, where it can be granted. */
    public static void showPermissionRationale(BrowserFragment fragment) {
        new AlertDialog.Builder(fragment.requireContext())
                .setTitle(R.string.permission_needed)
                .setMessage(R.string.permission_settings_message)
                .setPositiveButton(R.string.go_to_settings, new SettingsOpenListener(1, fragment))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.cancel())
                .show();
    }
}

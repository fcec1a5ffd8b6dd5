package fragment;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.activity.MainLoginScreen;
import daldelin.videosaver.storysaver.application_class.ApplicationDownloader;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.container.AppContainer;

import fragments.InstagramMainFragment;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Link tab of the Facebook downloader: a video link is pasted or typed, its page is fetched with
 * the Facebook login's cookies (preference "FbCOOKIES_Id", stored by MainLoginScreen, which the
 * login button opens) and the video file named in the page (HD when there is one) is queued in
 * the Facebook download folder. The pages are asked of an address that is a setting (system
 * property "facebook.url"; a local address when unset), so a local stand-in server can answer.
 */
public class FbMainFragment extends Fragment {
    /** System property that points the page requests at a server. */
    public static final String BASE_URL_PROPERTY = "facebook.url";
    /** The download folder's name under Downloads/DaldeLinLakeLight. */
    public static final String FOLDER = "Facebook";
    public static final String USER_AGENT = "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/100.0.4896.60 Safari/537.36";
    /** Video file fields of a page, best first. */
    public static final String[] VIDEO_FIELDS = {"playable_url_quality_hd", "hd_src", "playable_url", "sd_src"};

    public EditText linkField;
    public ProgressBar loadingBar;
    public final OkHttpClient client = new OkHttpClient();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_link_main, container, false);
        linkField = view.findViewById(R.id.link_field);
        loadingBar = view.findViewById(R.id.link_loading);
        view.findViewById(R.id.link_paste).setOnClickListener(v -> InstagramMainFragment.pasteLink(requireContext(), linkField));
        view.findViewById(R.id.link_download).setOnClickListener(v -> download());
        view.findViewById(R.id.link_login).setOnClickListener(v -> startActivity(new Intent(requireContext(), MainLoginScreen.class)));
        return view;
    }

    /** The address the page of link is asked of: the setting's address plus the link's path and query. */
    public static String pageUrl(String link) {
        Uri uri = Uri.parse(link.trim());
        String path = uri.getEncodedPath() == null ? "" : uri.getEncodedPath().replaceFirst("^/", "");
        String query = uri.getEncodedQuery() == null ? "" : "?" + uri.getEncodedQuery();
        return System.getProperty(BASE_URL_PROPERTY, "http://127.0.0.1:8080/") + path + query;
    }

    /** The best video file named in page, or null when it names none. */
    public static String findVideoUrl(String page) {
        for (String field : VIDEO_FIELDS) {
            Matcher matcher = Pattern.compile("\"?" + field + "\"?\\s*:\\s*\"([^\"]+)\"").matcher(page);
            if (matcher.find()) {
                return matcher.group(1).replace("\\/", "/").replace("&amp;", "&");
            }
        }
        return null;
    }

    public final void download() {
        String link = linkField.getText().toString().trim();
        if (!link.contains("facebook.com/") && !link.contains("fb.watch/")) {
            Toast.makeText(requireContext(), R.string.invalid_link, Toast.LENGTH_SHORT).show();
            return;
        }
        loadingBar.setVisibility(View.VISIBLE);
        String cookies = ApplicationDownloader.preferences.getString("FbCOOKIES_Id", "");
        Request request = new Request.Builder().url(pageUrl(link)).header("User-Agent", USER_AGENT)
                .header("Cookie", cookies == null ? "" : cookies).build();
        final Handler main = new Handler(Looper.getMainLooper());
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> done(null));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String found;
                try {
                    found = response.isSuccessful() && response.body() != null ? findVideoUrl(response.body().string()) : null;
                } catch (IOException e) {
                    found = null;
                } finally {
                    response.close();
                }
                final String url = found;
                main.post(() -> done(url));
            }
        });
    }

    /** Queues the found video, or says that none was found. */
    public final void done(String videoUrl) {
        if (!isAdded()) {
            return;
        }
        loadingBar.setVisibility(View.GONE);
        if (videoUrl == null) {
            Toast.makeText(requireContext(), R.string.no_media_found, Toast.LENGTH_SHORT).show();
            return;
        }
        AppContainer.instance.add(videoUrl, FOLDER);
        Toast.makeText(requireContext(), R.string.download_started, Toast.LENGTH_SHORT).show();
    }
}

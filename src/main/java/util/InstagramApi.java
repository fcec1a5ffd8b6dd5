package util;

import daldelin.videosaver.storysaver.interfaces.Interface_ServicesAPI;
import daldelin.videosaver.storysaver.model.Downloader_Response_Model;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import id.ApiCallback;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The story screens' calls to the Instagram web API, made through Interface_ServicesAPI with the
 * session cookie and an app user agent. The API's address is a setting (system property
 * "instagram.api.url"; a local address when unset), so a local stand-in server can answer.
 */
public final class InstagramApi {
    /** System property that points the Instagram calls at a server. */
    public static final String BASE_URL_PROPERTY = "instagram.api.url";
    public static final String USER_AGENT = "Instagram 155.0.0.37.107 Android (23/6.0.1; 640dpi; 1440x2560; samsung; SM-G935F; hero2lte; samsungexynos8890; en_US)";

    /** The one instance, made by the first story screen. */
    public static InstagramApi instance;
    private static Interface_ServicesAPI service;

    /** The base address of the calls, ending with "/". */
    public static String baseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, "http://127.0.0.1:8080/");
    }

    private static synchronized Interface_ServicesAPI service() {
        if (service == null) {
            service = new Retrofit.Builder().baseUrl(baseUrl()).addConverterFactory(GsonConverterFactory.create()).build().create(Interface_ServicesAPI.class);
        }
        return service;
    }

    /** The story tray of the logged-in user (a Downloader_Story_Model). */
    public static void getStoryTray(ApiCallback callback, String cookie) {
        enqueue(service().getStoriesApi(baseUrl() + "reels_tray", cookie, USER_AGENT), callback);
    }

    /** The current stories of one user (a Downloader_FullDetail_Model). */
    public static void getFullDetailInfo(ApiCallback callback, String userId, String cookie) {
        enqueue(service().getFullDetailInfoApi(baseUrl() + "reels_media?reel_ids=" + userId, cookie, USER_AGENT), callback);
    }

    /**
     * The media of a post or profile link (a Downloader_Response_Model): the link's path asked of
     * the API's address with "?__a=1".
     */
    public static void getPost(final ApiCallback callback, String link, String cookie) {
        String path = Uri.parse(link.trim()).getPath();
        String url = baseUrl() + (path == null ? "" : path.replaceFirst("^/", "")) + "?__a=1";
        enqueue(service().callResult(url, cookie, USER_AGENT), new ApiCallback() {
            @Override
            public void onComplete() {
                callback.onComplete();
            }

            @Override
            public void onSuccess(Object obj) {
                callback.onSuccess(new Gson().fromJson((com.google.gson.JsonElement) obj, Downloader_Response_Model.class));
            }

            @Override
            public void onError(Throwable th) {
                callback.onError(th);
            }
        });
    }

    /** Runs call and reports to callback on the main thread (Retrofit answers on its own thread off Android's VM). */
    private static <T> void enqueue(Call<T> call, final ApiCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, final Response<T> response) {
                main.post(() -> {
                    if (response.isSuccessful() && response.body() != null) {
                        callback.onSuccess(response.body());
                    } else {
                        callback.onError(new IOException("HTTP " + response.code()));
                    }
                    callback.onComplete();
                });
            }

            @Override
            public void onFailure(Call<T> call, final Throwable t) {
                main.post(() -> {
                    callback.onError(t);
                    callback.onComplete();
                });
            }
        });
    }
}

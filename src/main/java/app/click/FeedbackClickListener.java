/*
 * Handles the two buttons of the feedback screen: mode 0 performs a back press, and any other mode
 * sends the feedback through a Retrofit service. Sending collects the user's selection from the
 * screen's adapter, the app name, package name, version name, SDK level, device model and the
 * typed text, then enqueues one asynchronous call whose answer goes to a MultiModeHandler in mode
 * 0. The Retrofit instance lives in the static ApiClient.retrofit field, so the first send builds
 * it with its interceptor, timeouts and callback executor, and later sends from any screen reuse
 * it. An empty selection stops the send with a toast before any network work.
 */
package app.click;

import daldelin.videosaver.storysaver.activity.ActivityFeedback;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import app.adapter.MultiViewAdapter;
import app.api.FeedbackApi;
import app.api.RequestInterceptor;
import app.appopen.FormatUtils;
import app.databinding.SearchBaseBinding;
import app.network.ApiClient;
import app.reflect.KotlinIntrinsics;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Click handler for the feedback screen. Mode 0 goes back; any other mode sends the selected
 * feedback.
 */
public final class FeedbackClickListener implements View.OnClickListener {

    /**
     * Mode 0 selects the back action; every other value selects sending.
     */
    public final int mode;
    public final ActivityFeedback activity;

    public FeedbackClickListener(ActivityFeedback activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ActivityFeedback activity = this.activity;
        switch (mode) {
            case 0: {
                int marker = ActivityFeedback.DEFAULT_VALUE;
                // Both branches increment the shared FormatUtils.pendingCount before acting.
                FormatUtils.pendingCount++;
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }

            default: {
                int marker = ActivityFeedback.DEFAULT_VALUE;
                FormatUtils.pendingCount++;

                MultiViewAdapter adapter = activity.feedbackAdapter;
                ArrayList selectedSet;
                // A missing adapter or selection falls back to an empty list, which then takes the
                // toast path below.
                if (adapter == null || (selectedSet = (ArrayList) adapter.selected) == null) {
                    selectedSet = new ArrayList<>();
                }

                if (selectedSet.size() == 0) {
                    Toast.makeText(activity, activity.getString(2131952079), Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    PackageInfo packageInfo;
                    try {
                        // If the package cannot be found, packageInfo stays null and the version
                        // name is sent as an empty string.
                        packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                        packageInfo = null;
                    }

                    int sdk = Build.VERSION.SDK_INT;

                    String versionName = packageInfo != null ? packageInfo.versionName : null;
                    if (versionName == null) {
                        versionName = "";
                    }

                    String appName = activity.getResources().getString(2131951689);
                    KotlinIntrinsics.checkNotNullValue(appName, "getString(...)");
                    String sdkVersion = String.valueOf(sdk);
                    String packageName = activity.getPackageName();
                    KotlinIntrinsics.checkNotNullValue(packageName, "getPackageName(...)");
                    Gson gson = new Gson();
                    // The runtime class is ArrayList with no element type, so Gson serializes each
                    // element by its own runtime class.
                    Class typeList = selectedSet.getClass();
                    StringWriter stringWriter = new StringWriter();

                    try {
                        // The selection is serialized using its runtime class. An IOException is
                        // rethrown unchecked as JsonIOException and propagates out of onClick.
                        gson.toJson(selectedSet, typeList, gson.newJsonWriter(stringWriter));
                    } catch (IOException iOException) {
                        throw new JsonIOException(iOException);
                    }

                    String jsonList = stringWriter.toString();
                    KotlinIntrinsics.checkNotNullValue(jsonList, "toJson(...)");
                    SearchBaseBinding binding = activity.binding;

                    // If the binding or input is null, String.valueOf(null) yields the
                    // four-character text "null", which is sent as typed and skips the fallback
                    // below.
                    Editable editTextContent = null;
                    if (binding != null) {
                        AppCompatEditText input = binding.searchInput;
                        if (input != null) {
                            editTextContent = input.getText();
                        }
                    }
                    String feedbackText = String.valueOf(editTextContent);
                    // An empty input is replaced by the same app name string used as the first
                    // argument, so the text sent is never empty.
                    if (feedbackText.length() == 0) {
                        feedbackText = activity.getString(2131951689);
                        KotlinIntrinsics.checkNotNullValue(feedbackText, "getString(...)");
                    }

                    // The API client is built once and cached
                    if (ApiClient.retrofit == null) {
                        Retrofit.Builder builder = new Retrofit.Builder();
                        builder.baseUrl(ApiClient.baseUrl("https://feedback-api.example/api/"));
                        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

                        RequestInterceptor interceptor = new RequestInterceptor();
                        clientBuilder.addInterceptor(interceptor);

                        TimeUnit seconds = TimeUnit.SECONDS;
                        // Connect and read each wait up to 60 seconds before the call fails and
                        // the handler's failure path runs.
                        clientBuilder.connectTimeout(60, seconds);
                        clientBuilder.readTimeout(60, seconds);

                        builder.client(clientBuilder.build());
                        builder.addConverterFactory(GsonConverterFactory.create());
                        // Answers reach the screen on the main thread, as Retrofit does by itself
                        // on Android; on a plain JVM (the Robolectric runs) it would call back on
                        // OkHttp's thread.
                        builder.callbackExecutor(ContextCompat.getMainExecutor(activity));
                        ApiClient.retrofit = builder.build();
                    }
                    // A new service proxy is made on every send; only the Retrofit instance behind
                    // it is cached.
                    FeedbackApi apiService = ApiClient.retrofit.create(FeedbackApi.class);

                    // The seven arguments are passed by position, so their order must match
                    // FeedbackApi.sendFeedback; enqueue returns at once and the result arrives
                    // later in the handler.
                    apiService.sendFeedback(appName, packageName, jsonList, feedbackText, Build.MODEL, sdkVersion, versionName)
                            .enqueue(new MultiModeHandler(0, activity));
                }
            }
        }
    }
}

/*
 * Checks the form's two fields, then uses the activity's isSending flag to block a second send
 * while one is in flight. It builds the Retrofit service on each tap and queues the post. Both
 * callbacks clear the flag and hide the panel, so the button works again after any outcome.
 */
package c;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.activity.Downloader_FeedUs_Activity;
import daldelin.videosaver.storysaver.feedback.InterfaceFeedbackService;
import daldelin.videosaver.storysaver.model.ModelFeedback;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.network.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Send of the feedback form (kind 0): with a title and a description typed, posts them with the
 * app and device details through InterfaceFeedbackService (the feedback server of
 * app.network.ApiClient's setting), showing the sending panel meanwhile; the form closes once the
 * server has taken it. Retrofit's callbacks run on the main thread. One send at a time.
 */
public final class FeedbackSendClickListener implements View.OnClickListener {
    public final int kind;
    public final Downloader_FeedUs_Activity activity;

    public FeedbackSendClickListener(int kind, Downloader_FeedUs_Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Trimmed, so a field of only spaces counts as empty and is refused by the check below.
        String title = activity.titleField.getText().toString().trim();
        String description = activity.descriptionField.getText().toString().trim();
        if (title.isEmpty() || description.isEmpty()) {
            Toast.makeText(activity, R.string.feedback_fill_fields, Toast.LENGTH_SHORT).show();
            return;
        }
        // Checked after the field check, so a tap with an empty field still shows the toast while
        // a send is in flight.
        if (activity.isSending) {
            return;
        }
        activity.isSending = true;
        activity.dialogLayout.setVisibility(View.VISIBLE);
        String version;
        try {
            // If the package lookup fails, an empty version is sent so the post still goes out.
            version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        // A new Retrofit instance is built on each tap. The main-thread callback executor lets
        // both callbacks change views and finish the activity directly.
        InterfaceFeedbackService service = new Retrofit.Builder()
                .baseUrl(ApiClient.baseUrl("https://feedback-api.example/api/"))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(ContextCompat.getMainExecutor(activity))
                .build().create(InterfaceFeedbackService.class);
        // Sent in this order: app name, package name, title, description, device model, SDK level
        // as text, version.
        service.sendfeedback(activity.getString(R.string.app_name_download), activity.getPackageName(), title, description,
                Build.MODEL, String.valueOf(Build.VERSION.SDK_INT), version).enqueue(new Callback<ModelFeedback>() {
            @Override
            public void onResponse(Call<ModelFeedback> call, Response<ModelFeedback> response) {
                // A reply outside 200–299 is not treated as sent: the flag is cleared and the form
                // stays open for another try.
                activity.isSending = false;
                activity.dialogLayout.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    Toast.makeText(activity, R.string.feedback_sent, Toast.LENGTH_SHORT).show();
                    activity.finish();
                } else {
                    Toast.makeText(activity, R.string.feedback_failed, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ModelFeedback> call, Throwable t) {
                // No reply, or one that could not be handled, gets the same reset as a refused
                // reply, and the form stays open.
                activity.isSending = false;
                activity.dialogLayout.setVisibility(View.GONE);
                Toast.makeText(activity, R.string.feedback_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }
}

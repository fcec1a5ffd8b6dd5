package app.api;

import daldelin.videosaver.storysaver.model.ModelFeedback;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The feedback service: every field is posted form-url-encoded to "feedback", relative to the
 * client's base URL. title carries the checked reasons as a JSON list, description the typed text.
 */
public interface FeedbackApi {
    @FormUrlEncoded
    @POST("feedback")
    Call<ModelFeedback> sendFeedback(
            @Field("app_name") String appName,
            @Field("package_name") String packageName,
            @Field("title") String title,
            @Field("description") String description,
            @Field("device_name") String deviceName,
            @Field("android_version") String androidVersion,
            @Field("version") String version);
}

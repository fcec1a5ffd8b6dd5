/*
 * Retrofit declaration that posts form-url-encoded feedback to the feedback path under the
 * client's base URL, sending each of the seven arguments as the named field. The returned Call
 * does nothing until it is executed or enqueued.
 */
package daldelin.videosaver.storysaver.feedback;

import daldelin.videosaver.storysaver.model.ModelFeedback;

import retrofit2.Call;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface InterfaceFeedbackService {
    @FormUrlEncoded
    @POST("feedback")
    Call<ModelFeedback> sendfeedback(
            @Field("app_name") String app_name,
            @Field("package_name") String package_name,
            @Field("title") String title,
            @Field("description") String description,
            @Field("device_name") String device_name,
            @Field("android_version") String android_version,
            @Field("version") String version);
}

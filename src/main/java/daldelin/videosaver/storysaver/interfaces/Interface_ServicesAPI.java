/*
 * Retrofit interface of three GET calls, each taking a full URL at call time plus Cookie and
 * User-Agent header values. They differ only in how the response body is converted: a raw Gson
 * JsonObject, a Downloader_FullDetail_Model or a Downloader_Story_Model.
 */
package daldelin.videosaver.storysaver.interfaces;

import daldelin.videosaver.storysaver.model.Downloader_FullDetail_Model;
import daldelin.videosaver.storysaver.model.Downloader_Story_Model;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Url;

import com.google.gson.JsonObject;

import retrofit2.Call;

public interface Interface_ServicesAPI {
    @GET
    Call<JsonObject> callResult(@Url String url, @Header("Cookie") String cookie, @Header("User-Agent") String userAgent);

    @GET
    Call<Downloader_FullDetail_Model> getFullDetailInfoApi(@Url String url, @Header("Cookie") String cookie, @Header("User-Agent") String userAgent);

    @GET
    Call<Downloader_Story_Model> getStoriesApi(@Url String url, @Header("Cookie") String cookie, @Header("User-Agent") String userAgent);
}

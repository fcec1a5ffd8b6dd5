/*
 * Declares one Retrofit GET call to the relative path qureka-ad, whose body is parsed as Playdata.
 */
package daldelin.videosaver.storysaver.interfaces;

import daldelin.videosaver.storysaver.model.Playdata;

import retrofit2.Call;

import retrofit2.http.GET;

public interface APIService {
    @GET("qureka-ad")
    Call<Playdata> GetData();
}

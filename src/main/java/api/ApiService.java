package api;

import daldelin.videosaver.storysaver.model.DpCreatorCategory;
import daldelin.videosaver.storysaver.model.HashTagData;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The app's web API: the hashtag library (base URL in ApiClientHolder) and the DP creator's
 * template categories (base URL in ApiClient).
 */
public interface ApiService {
    @GET("hashtags")
    Call<HashTagData> getHashtags();

    @GET("categories")
    Call<List<DpCreatorCategory>> getCategories();
}

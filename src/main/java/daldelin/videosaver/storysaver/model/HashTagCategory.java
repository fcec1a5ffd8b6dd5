/*
 * Gson fills these three fields from the JSON keys named in the annotations, and the getters
 * return them unchanged, with no copying or checks.
 */
package daldelin.videosaver.storysaver.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One hashtag category with its tag sets (the sub-categories).
 */
public class HashTagCategory {
    @SerializedName("id")
    private String id;

    @SerializedName("category_name")
    private String categoryName;

    /**
     * Stays null when the JSON has no hashtags key.
     */
    @SerializedName("hashtags")
    private List<HashtagSubCategory> hashtags;

    public String getId() {
        return id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<HashtagSubCategory> getHashtags() {
        return hashtags;
    }
}

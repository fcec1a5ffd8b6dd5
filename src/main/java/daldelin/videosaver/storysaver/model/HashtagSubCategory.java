package daldelin.videosaver.storysaver.model;

import com.google.gson.annotations.SerializedName;

/**
 * One tag set of a hashtag category: its name and the tags themselves ("#a #b ...").
 */
public class HashtagSubCategory {
    @SerializedName("tag_name")
    private String tagName;

    @SerializedName("tag_name_detail")
    private String tagDetail;

    public String getTagName() {
        return tagName;
    }

    public String getTagDetail() {
        return tagDetail;
    }
}

package daldelin.videosaver.storysaver.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The hashtag API's answer: the list of hashtag categories.
 */
public class HashTagData {
    @SerializedName("data")
    private List<HashTagCategory> data;

    public List<HashTagCategory> getData() {
        return data;
    }
}

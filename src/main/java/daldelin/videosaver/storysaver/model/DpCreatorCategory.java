package daldelin.videosaver.storysaver.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One DP creator template category, as the templates API sends it: one tab of ActivityDpTabs.
 */
public class DpCreatorCategory {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("images")
    private List<DpCreatorImage> images;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<DpCreatorImage> getImages() {
        return images;
    }
}

package daldelin.videosaver.storysaver.model;

import com.google.gson.annotations.SerializedName;

/**
 * One frame template of a DP creator category, as the templates API sends it.
 */
public class DpCreatorImage {
    @SerializedName("preview")
    private String preview;

    public String getPreview() {
        return preview;
    }
}

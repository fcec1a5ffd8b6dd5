/*
 * Gson target for one child node: its display_resources list, the is_video flag and video_url.
 */
package daldelin.videosaver.storysaver.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Downloader_Node_Model implements Serializable {
    @SerializedName("display_resources")
    private List<Downloader_DisplayResource_Model> display_resources;
    /**
     * Stays false when the is_video key is missing, and the getter isIs_video keeps the doubled
     * prefix from the field name.
     */
    @SerializedName("is_video")
    private boolean is_video;
    @SerializedName("video_url")
    private String video_url;

    public List<Downloader_DisplayResource_Model> getDisplay_resources() {
        return this.display_resources;
    }

    public String getVideo_url() {
        return this.video_url;
    }

    public boolean isIs_video() {
        return this.is_video;
    }
}

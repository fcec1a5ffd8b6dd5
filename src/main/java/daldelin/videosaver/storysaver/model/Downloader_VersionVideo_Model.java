package daldelin.videosaver.storysaver.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * One video rendition of an Instagram media item (video_versions).
 */
public class Downloader_VersionVideo_Model implements Serializable {
    @SerializedName("url")
    private String url;

    public String getUrl() {
        return this.url;
    }
}

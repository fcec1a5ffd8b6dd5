package daldelin.videosaver.storysaver.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * One image size of a post node (display_resources).
 */
public class Downloader_DisplayResource_Model implements Serializable {
    @SerializedName("src")
    private String src;

    public String getSrc() {
        return this.src;
    }
}

package daldelin.videosaver.storysaver.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * One image size of an Instagram media item (image_versions2.candidates).
 */
public class Downloader_Candidates_Model implements Serializable {
    @SerializedName("url")
    private String url;

    public String getUrl() {
        return this.url;
    }
}

/*
 * Gson target for one story item: a string id, a media_type, an image_versions2 object of image
 * candidates and a video_versions list.
 */
package daldelin.videosaver.storysaver.model;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class Downloader_Item_Model implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("image_versions2")
    private Downloader_ImageVersion_Model image_versions2;
    /**
     * Primitive int, so a missing media_type reads as 0.
     */
    @SerializedName("media_type")
    private int media_type;
    /**
     * Null when the item has no video_versions key, so check it before iterating.
     */
    @SerializedName("video_versions")
    private ArrayList<Downloader_VersionVideo_Model> video_versions;

    public String getId() {
        return this.id;
    }

    public Downloader_ImageVersion_Model getImage_versions2() {
        return this.image_versions2;
    }

    public int getMedia_type() {
        return this.media_type;
    }

    public ArrayList<Downloader_VersionVideo_Model> getVideo_versions() {
        return this.video_versions;
    }

    public void setId(String id) {
        this.id = id;
    }
}

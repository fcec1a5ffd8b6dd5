/*
 * Gson target for one reels_media entry: a numeric id and the items array as a list of
 * Downloader_Item_Model. setId lets callers replace the parsed id afterwards.
 */
package daldelin.videosaver.storysaver.model;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class Downloader_FeedReel_Model implements Serializable {
    @SerializedName("id")
    private long id;
    @SerializedName("items")
    private ArrayList<Downloader_Item_Model> items;

    public long getId() {
        return this.id;
    }

    public ArrayList<Downloader_Item_Model> getItems() {
        return this.items;
    }

    public void setId(long id) {
        this.id = id;
    }
}

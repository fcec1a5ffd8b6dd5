/*
 * Gson target whose reels_media array becomes reel_feed. getReel_feed returns that array itself,
 * or null if the key is absent.
 */
package daldelin.videosaver.storysaver.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Downloader_FullDetail_Model implements Serializable {
    @SerializedName("reels_media")
    private Downloader_FeedReel_Model[] reel_feed;

    public Downloader_FeedReel_Model[] getReel_feed() {
        return this.reel_feed;
    }
}

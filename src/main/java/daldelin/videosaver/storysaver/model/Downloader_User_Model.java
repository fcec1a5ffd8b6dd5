/*
 * Gson target for a user object with full_name, profile_pic_url and a numeric pk.
 */
package daldelin.videosaver.storysaver.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Downloader_User_Model implements Serializable {
    @SerializedName("full_name")
    private String full_name;
    /**
     * Read as a long, so a missing pk stays 0, and an id too large for a long fails parsing.
     */
    @SerializedName("pk")
    private long pk;
    @SerializedName("profile_pic_url")
    private String profile_pic_url;

    public String getFull_name() {
        return this.full_name;
    }

    public long getPk() {
        return this.pk;
    }

    public String getProfile_pic_url() {
        return this.profile_pic_url;
    }
}

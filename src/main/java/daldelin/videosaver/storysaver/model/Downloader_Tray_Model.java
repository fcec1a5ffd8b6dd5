/*
 * Gson target for one tray entry: a string id plus its user object. setId replaces the parsed id,
 * and getUser returns null when user is absent.
 */
package daldelin.videosaver.storysaver.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Downloader_Tray_Model implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("user")
    private Downloader_User_Model user;

    public String getId() {
        return this.id;
    }

    public Downloader_User_Model getUser() {
        return this.user;
    }

    public void setId(String id) {
        this.id = id;
    }
}

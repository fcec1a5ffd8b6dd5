/*
 * Gson target for a graphql object with two optional parts, shortcode_media and user, each left
 * null when its key is absent.
 */
package daldelin.videosaver.storysaver.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Downloader_Graphql_Model implements Serializable {
    @SerializedName("shortcode_media")
    private Downloader_ShortcodeMedia_Model shortcode_media;
    /**
     * Reachable both as this public field and through getUser_media.
     */
    @SerializedName("user")
    public Model_User model_user;

    public Downloader_ShortcodeMedia_Model getShortcode_media() {
        return this.shortcode_media;
    }

    public Model_User getUser_media() {
        return this.model_user;
    }
}

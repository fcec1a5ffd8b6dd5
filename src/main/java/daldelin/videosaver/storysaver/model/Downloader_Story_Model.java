/*
 * Gson target for a stories response: a status string and a tray list of Downloader_Tray_Model,
 * each tray carrying a user. setStatus lets callers overwrite the parsed status.
 */
package daldelin.videosaver.storysaver.model;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class Downloader_Story_Model implements Serializable {
    @SerializedName("status")
    private String status;
    @SerializedName("tray")
    private ArrayList<Downloader_Tray_Model> tray;

    public String getStatus() {
        return this.status;
    }

    public ArrayList<Downloader_Tray_Model> getTray() {
        return this.tray;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

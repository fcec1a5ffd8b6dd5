package daldelin.videosaver.storysaver.model;

import java.io.Serializable;
import java.util.ArrayList;

import ub.b_2;

/**
 * status is a String rather than a boolean, so compare its text. tray may be null.
 */
public class Downloader_Story_Model implements Serializable {
    @b_2("status")
    private String status;
    @b_2("tray")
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

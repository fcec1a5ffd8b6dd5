/*
 * Gson target for image_versions2 that reads its candidates array into a list of
 * Downloader_Candidates_Model, which stays null when absent.
 */
package daldelin.videosaver.storysaver.model;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class Downloader_ImageVersion_Model implements Serializable {
    @SerializedName("candidates")
    private ArrayList<Downloader_Candidates_Model> candidates;

    public ArrayList<Downloader_Candidates_Model> getCandidates() {
        return this.candidates;
    }
}

/*
 * Gson wrapper that reads the edges array into a list of Downloader_Edge_Model, each holding one
 * node.
 */
package daldelin.videosaver.storysaver.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Downloader_EdgeSidecarToChildren_Model implements Serializable {
    @SerializedName("edges")
    private List<Downloader_Edge_Model> edges;

    public List<Downloader_Edge_Model> getEdges() {
        return this.edges;
    }
}

/*
 * Wraps the JSON node object, and getNode returns null when the edge has no node key.
 */
package daldelin.videosaver.storysaver.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Downloader_Edge_Model implements Serializable {
    @SerializedName("node")
    private Downloader_Node_Model node;

    public Downloader_Node_Model getNode() {
        return this.node;
    }
}

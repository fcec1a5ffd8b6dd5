package daldelin.videosaver.storysaver.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * The media of one post (graphql.shortcode_media): a single image or video, or, for an album,
 * its parts under edge_sidecar_to_children.
 */
public class Downloader_ShortcodeMedia_Model implements Serializable {
    @SerializedName("display_url")
    private String display_url;
    @SerializedName("is_video")
    private boolean is_video;
    @SerializedName("video_url")
    private String video_url;
    @SerializedName("edge_sidecar_to_children")
    private Downloader_EdgeSidecarToChildren_Model edge_sidecar_to_children;

    public String getDisplay_url() {
        return this.display_url;
    }

    public boolean isIs_video() {
        return this.is_video;
    }

    public String getVideo_url() {
        return this.video_url;
    }

    public Downloader_EdgeSidecarToChildren_Model getEdge_sidecar_to_children() {
        return this.edge_sidecar_to_children;
    }
}

package daldelin.videosaver.storysaver.model;

import java.io.Serializable;
import java.util.List;

import ub.b_2;

/**
 * There are no setters. is_video defaults to false and the other two fields to null when absent;
 * the getter keeps the isIs_ prefix taken from the field name.
 */
public class Downloader_Node_Model implements Serializable {
    @b_2("display_resources")
    private List<Downloader_DisplayResource_Model> display_resources;
    @b_2("is_video")
    private boolean is_video;
    @b_2("video_url")
    private String video_url;

    public List<Downloader_DisplayResource_Model> getDisplay_resources() {
        return this.display_resources;
    }

    public String getVideo_url() {
        return this.video_url;
    }

    public boolean isIs_video() {
        return this.is_video;
    }
}

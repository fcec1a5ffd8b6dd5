package daldelin.videosaver.storysaver.model;

import android.graphics.Bitmap;

/**
 * One browser tab, stored in table tabs (id, title, url, thumbnail). The thumbnail is kept as a PNG
 * blob through Converters.
 */
public class Tab {
    private long id;
    private String title;
    private String url;
    private Bitmap thumbnail;

    public Tab() {
    }

    public Tab(String title, String url, Bitmap thumbnail) {
        this.title = title;
        this.url = url;
        this.thumbnail = thumbnail;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Bitmap getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(Bitmap thumbnail) {
        this.thumbnail = thumbnail;
    }
}

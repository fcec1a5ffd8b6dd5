package daldelin.videosaver.storysaver.model;

import java.util.Date;

/**
 * One address typed into the URL input, stored in table input_history (id, title, url, createdAt,
 * icon). title holds the typed text, url the address it led to.
 */
public class InputHistory {
    private long id;
    private String title;
    private String url;
    private Date createdAt = new Date();
    private byte[] icon;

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

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public byte[] getIcon() {
        return icon;
    }

    public void setIcon(byte[] icon) {
        this.icon = icon;
    }
}

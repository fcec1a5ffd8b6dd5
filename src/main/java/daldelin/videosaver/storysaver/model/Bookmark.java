package daldelin.videosaver.storysaver.model;

import java.util.Date;

/**
 * One row of table bookmark (id, title, url, checked, isItemTitle, createdAt, icon). createdAt is
 * stored as epoch milliseconds through Converters; icon is the page's favicon as PNG bytes.
 */
public class Bookmark {
    private long id;
    private String title;
    private String url;
    private boolean checked;
    private boolean itemTitle;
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

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(boolean itemTitle) {
        this.itemTitle = itemTitle;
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

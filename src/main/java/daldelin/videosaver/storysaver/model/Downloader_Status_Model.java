/*
 * Plain holder for one media entry with full_path, path, an int type and a long date, all set by
 * the constructor.
 */
package daldelin.videosaver.storysaver.model;

public class Downloader_Status_Model {
    long date;
    /**
     * The only final field, so it is fixed at construction, while path, type and date can be
     * changed by setters.
     */
    final String full_path;
    /**
     * Public with no accessor, and the constructor does not set it, so it starts at 0 until a
     * caller assigns it.
     */
    public int pos;
    String path;
    int type;

    public Downloader_Status_Model(String full_path, String path, int type, long date) {
        this.full_path = full_path;
        this.path = path;
        this.type = type;
        this.date = date;
    }

    public long getDate() {
        return this.date;
    }

    public String getFull_path() {
        return this.full_path;
    }

    public String getPath() {
        return this.path;
    }

    public int getType() {
        return this.type;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setType(int type) {
        this.type = type;
    }
}

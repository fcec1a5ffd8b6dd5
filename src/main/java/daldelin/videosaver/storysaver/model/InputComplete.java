package daldelin.videosaver.storysaver.model;

/**
 * One suggestion row of the URL input: type 1 is a search-engine suggestion, type 2 a page from
 * browsing history.
 */
public class InputComplete {
    private final String url;
    private final String title;
    private final int type;

    public InputComplete(String url, String title, int type) {
        this.url = url;
        this.title = title;
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}

package daldelin.videosaver.storysaver.model;

/**
 * A video queued for download, kept in FormatUtils.cachedItems so the downloads list can show its
 * name, thumbnail and duration.
 */
public class DownloadVideo {
    public String link;
    public String thumbUrl;
    public String name;
    public String duration;
    public String type;
}

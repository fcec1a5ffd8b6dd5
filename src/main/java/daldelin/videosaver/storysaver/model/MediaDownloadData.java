package daldelin.videosaver.storysaver.model;

import java.util.ArrayList;

/**
 * The media found on a page by the injected script (MediaJsInterface.onMediaDetected).
 */
public class MediaDownloadData {
    public String webUrl;
    public String title;
    public String author;
    public String headers;
    public ArrayList<MediaItem> mediaList = new ArrayList<>();

    /** One media file of the page; type is the script's media type (see AppContainer.MEDIA_*). */
    public static class MediaItem {
        public String url;
        public boolean isM3u8;
        public String thumbnailUrl;
        public String duration;
        public int type;
        public String fileName;
    }
}

package daldelin.videosaver.storysaver.model;

import java.util.ArrayList;

/**
 * A video found on a page by the injected script (VideoJsInterface.onVideoListFetched): the page,
 * its title and thumbnail, and one VideoItem per quality offered.
 */
public class VideoDownloadData {
    public String webUrl;
    public String title;
    public String thumbnailUrl;
    /** The "video_duration" text the script sends, also shown in the video sheet. */
    public String duration;
    public String userAgent;
    public String cookie;
    public String refererList;
    public int groupId;
    public ArrayList<VideoItem> videoList = new ArrayList<>();

    /** One quality of the video. quality is the height in pixels, 0 when unknown. */
    public static class VideoItem {
        public String url;
        public boolean isM3u8;
        public String format;
        public int quality;
        public String headers;
    }
}

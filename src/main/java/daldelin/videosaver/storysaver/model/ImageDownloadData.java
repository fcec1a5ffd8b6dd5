package daldelin.videosaver.storysaver.model;

import java.util.ArrayList;

/**
 * The images found on a page by the injected script (ImageDownloadJsInterface.onImageListFetched).
 */
public class ImageDownloadData {
    public String webUrl;
    public String name;
    public ArrayList imageUrls = new ArrayList();
}

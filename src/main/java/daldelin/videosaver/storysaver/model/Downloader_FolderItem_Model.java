/*
 * Plain holder for one folder's display data, filled through setters and read through getters,
 * with no JSON annotations. Every value, including TotalItem, is kept as a String, so a count must
 * be formatted before it is set and parsed by any caller that needs a number.
 */
package daldelin.videosaver.storysaver.model;

public class Downloader_FolderItem_Model {
    String FolderImage;
    String FolderPath;
    String Foldername;
    String TotalItem;

    public String getFolderImage() {
        return this.FolderImage;
    }

    public String getFolderPath() {
        return this.FolderPath;
    }

    public String getFoldername() {
        return this.Foldername;
    }

    public String getTotalItem() {
        return this.TotalItem;
    }

    public void setFolderImage(String folderImage) {
        this.FolderImage = folderImage;
    }

    public void setFolderPath(String folderPath) {
        this.FolderPath = folderPath;
    }

    public void setFoldername(String foldername) {
        this.Foldername = foldername;
    }

    public void setTotalItem(String totalItem) {
        this.TotalItem = totalItem;
    }
}

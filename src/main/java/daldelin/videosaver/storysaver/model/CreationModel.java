package daldelin.videosaver.storysaver.model;

/**
 * One folder of saved media: its path and name, how many entries it holds (as text) and the path
 * of the file shown as its cover.
 */
public class CreationModel {
    private String folderPath;
    private String folderName;
    private String totalItem;
    private String folderImage;

    public String getFolderPath() {
        return folderPath;
    }

    public void setFolderPath(String folderPath) {
        this.folderPath = folderPath;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public String getTotalItem() {
        return totalItem;
    }

    public void setTotalItem(String totalItem) {
        this.totalItem = totalItem;
    }

    public String getFolderImage() {
        return folderImage;
    }

    public void setFolderImage(String folderImage) {
        this.folderImage = folderImage;
    }
}

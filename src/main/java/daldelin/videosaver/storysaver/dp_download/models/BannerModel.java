/*
 * Holds one integer display type, zero until set, read and written through a getter and setter.
 */
package daldelin.videosaver.storysaver.dp_download.models;

public class BannerModel {
    int display_type = 0;

    public int getDisplay_type() {
        return display_type;
    }

    public void setDisplay_type(int display_type) {
        this.display_type = display_type;
    }
}

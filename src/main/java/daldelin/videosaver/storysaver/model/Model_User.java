/*
 * Holds profile_pic_url_hd, which Gson fills under that key and getProfile_url returns.
 */
package daldelin.videosaver.storysaver.model;

public class Model_User {
    public String profile_pic_url_hd;

    public String getProfile_url() {
        return this.profile_pic_url_hd;
    }
}

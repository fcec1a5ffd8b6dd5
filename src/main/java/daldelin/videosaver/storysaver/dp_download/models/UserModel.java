/*
 * Plain holder for a stored user record, with string ids, picture addresses, flags and a creation
 * date, plus a static conversion from InstaUserModel. The conversion is the reverse of
 * InstaUserModel.convert, but the two are not exact inverses. Fields the conversion does not touch
 * stay null, or 0 for id.
 */
package daldelin.videosaver.storysaver.dp_download.models;

public class UserModel {
    private String createdDate;
    private String description;
    private String dp;
    private String hd_dp;
    private String hd_dp2;
    private int id;
    private boolean is_private;
    private boolean is_verified;
    private String name;
    private String user_id;
    private String username;

    public String getCreatedDate() {
        return this.createdDate;
    }

    public String getDescription() {
        return this.description;
    }

    public String getDp() {
        return this.dp;
    }

    public String getHd_dp() {
        return this.hd_dp;
    }

    public String getHd_dp2() {
        return this.hd_dp2;
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getUser_id() {
        return this.user_id;
    }

    public String getUsername() {
        return this.username;
    }

    public boolean isIs_private() {
        return this.is_private;
    }

    public boolean isIs_verified() {
        return this.is_verified;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDp(String dp) {
        this.dp = dp;
    }

    public void setHd_dp(String hd_dp) {
        this.hd_dp = hd_dp;
    }

    public void setHd_dp2(String hd_dp2) {
        this.hd_dp2 = hd_dp2;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_private(boolean is_private) {
        this.is_private = is_private;
    }

    public void setIs_verified(boolean is_verified) {
        this.is_verified = is_verified;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * The numeric pk becomes its decimal string, so 42 becomes "42", which InstaUserModel.convert
     * parses back to 42. The single profile_pic_url is written into both dp and hd_dp, while
     * hd_dp2, description, createdDate and id are left unset. A round trip through
     * InstaUserModel.convert and back therefore ends with hd_dp equal to dp, and the original
     * hd_dp, hd_dp2 and description are lost.
     */
    public static UserModel convert(InstaUserModel instaUserModel) {
        UserModel userModel = new UserModel();
        userModel.setUsername(instaUserModel.getUsername());
        userModel.setIs_private(instaUserModel.isIs_private());
        userModel.setIs_verified(instaUserModel.isIs_verified());
        userModel.setUser_id(instaUserModel.getPk() + "");
        userModel.setName(instaUserModel.getFull_name());
        userModel.setDp(instaUserModel.getProfile_pic_url());
        userModel.setHd_dp(instaUserModel.getProfile_pic_url());
        return userModel;
    }
}

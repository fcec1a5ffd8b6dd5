/*
 * Describes a profile as a set of public and private fields, and converts one way from UserModel
 * by two routes that fill different fields. The constructor that takes a UserModel copies the two
 * HD picture addresses and the biography. The static convert instead copies the plain picture
 * address and the private and verified flags. Both routes parse the string user id into the
 * numeric pk. The nested Friendship_status holds five relationship flags that are filled only
 * through its setters.
 */
package daldelin.videosaver.storysaver.dp_download.models;

public class InstaUserModel extends BannerModel {
    public String biography;
    private Friendship_status friendship_status;
    public String full_name;
    public long pk;
    public String profile_pic_id;
    public String profile_pic_url;
    public String profile_pic_url_hd;
    public String username;
    public boolean is_private = false;
    boolean is_verified;

    public String getBiography() {
        return this.biography;
    }

    public Friendship_status getFriendship_status() {
        return this.friendship_status;
    }

    public String getFull_name() {
        return this.full_name;
    }

    public long getPk() {
        return this.pk;
    }

    public String getProfile_pic_id() {
        return this.profile_pic_id;
    }

    public String getProfile_pic_url() {
        return this.profile_pic_url;
    }

    public String getProfile_pic_url_hd() {
        return this.profile_pic_url_hd;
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

    public void setBiography(String biography) {
        this.biography = biography;
    }

    public void setFriendship_status(Friendship_status friendship_status) {
        this.friendship_status = friendship_status;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public void setIs_private(boolean is_private) {
        this.is_private = is_private;
    }

    public void setIs_verified(boolean is_verified) {
        this.is_verified = is_verified;
    }

    public void setPk(long pk) {
        this.pk = pk;
    }

    public void setProfile_pic_id(String profile_pic_id) {
        this.profile_pic_id = profile_pic_id;
    }

    public void setProfile_pic_url(String profile_pic_url) {
        this.profile_pic_url = profile_pic_url;
    }

    public void setProfile_pic_url_hd(String profile_pic_url_hd) {
        this.profile_pic_url_hd = profile_pic_url_hd;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Copies hd_dp into profile_pic_url and hd_dp2 into profile_pic_url_hd, leaving is_private and
     * is_verified false and friendship_status null. A user id of "123" gives pk 123. A null, empty
     * or non-numeric id makes Long.parseLong throw NumberFormatException before any field is set.
     */
    public InstaUserModel(UserModel userModel) {
        setPk(Long.parseLong(userModel.getUser_id()));
        setProfile_pic_url(userModel.getHd_dp());
        setProfile_pic_url_hd(userModel.getHd_dp2());
        setUsername(userModel.getUsername());
        setFull_name(userModel.getName());
        setBiography(userModel.getDescription());
    }

    /**
     * Unlike the copying constructor, this takes getDp rather than getHd_dp for profile_pic_url
     * and carries over the private and verified flags. It leaves profile_pic_url_hd and biography
     * null. The same NumberFormatException applies to a bad user id, after the username and flags
     * are already set on the new object.
     */
    public static InstaUserModel convert(UserModel userModel) {
        InstaUserModel instaUserModel = new InstaUserModel();
        instaUserModel.setUsername(userModel.getUsername());
        instaUserModel.setIs_private(userModel.isIs_private());
        instaUserModel.setIs_verified(userModel.isIs_verified());
        instaUserModel.setPk(Long.parseLong(userModel.getUser_id()));
        instaUserModel.setFull_name(userModel.getName());
        instaUserModel.setProfile_pic_url(userModel.getDp());
        return instaUserModel;
    }

    /**
     * Leaves every field at its Java default: null strings, pk 0, both flags false. Callers such
     * as convert then fill in what they need.
     */
    public InstaUserModel() {
    }

    /**
     * Its is_private flag is separate from the outer class's is_private field, and setting one
     * does not change the other. All five flags stay false until set.
     */
    public static class Friendship_status {
        private boolean following;
        private boolean incoming_request;
        private boolean is_bestie;
        private boolean is_private;
        private boolean outgoing_request;

        public boolean isFollowing() {
            return this.following;
        }

        public boolean isIncoming_request() {
            return this.incoming_request;
        }

        public boolean isIs_bestie() {
            return this.is_bestie;
        }

        public boolean isIs_private() {
            return this.is_private;
        }

        public boolean isOutgoing_request() {
            return this.outgoing_request;
        }

        public void setFollowing(boolean following) {
            this.following = following;
        }

        public void setIncoming_request(boolean incoming_request) {
            this.incoming_request = incoming_request;
        }

        public void setIs_bestie(boolean is_bestie) {
            this.is_bestie = is_bestie;
        }

        public void setIs_private(boolean is_private) {
            this.is_private = is_private;
        }

        public void setOutgoing_request(boolean outgoing_request) {
            this.outgoing_request = outgoing_request;
        }
    }
}

package dao;

import daldelin.videosaver.storysaver.dp_download.models.UserModel;

/**
 * Access to table User of the instadp database (DatabaseApp): the accounts whose profile picture
 * was saved.
 */
public interface UserDao {
    /** Stores user as a new row. */
    void insert(UserModel user);
}

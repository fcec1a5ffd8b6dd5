/*
 * Room database exposing the User table through UserDao; instance is a static holder filled by
 * Activity_LowQuality_DP.
 */
package daldelin.videosaver.storysaver.dp_download.database;

import dao.UserDao;

import androidx.room.RoomDatabase;

public abstract class DatabaseApp extends RoomDatabase {
    public static DatabaseApp instance;
    public abstract UserDao userDao();
}

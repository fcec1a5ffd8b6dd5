package daldelin.videosaver.storysaver.dp_download.database;

import dao.UserDao;

import i2.p_2;

public abstract class DatabaseApp extends p_2 {
    public static DatabaseApp instance;
    public abstract UserDao userDao();
}

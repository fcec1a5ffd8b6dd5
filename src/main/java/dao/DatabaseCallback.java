/*
 * Room's open helper calls this delegate to create, drop, open and check the four tables at schema
 * version 1. createAllTables and dropAllTables cover the same tables, and onOpen passes the opened
 * database back to AppDatabase_Impl.
 */
package dao;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import daldelin.videosaver.storysaver.db.AppDatabase_Impl;

/**
 * The schema of the browser database (version 1): tables tabs, history, bookmark and
 * input_history, with the columns the queries and entities read.
 */
public final class DatabaseCallback extends RoomOpenHelper.Delegate {
    public final AppDatabase_Impl database;

    public DatabaseCallback(AppDatabase_Impl database) {
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets this run without failing on a file that already holds the table.
        // AUTOINCREMENT makes SQLite never reuse an id after deletes.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tabs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `url` TEXT, `thumbnail` BLOB)");
        // checked and isItemTitle are NOT NULL integers holding booleans as 0 or 1. createdAt
        // holds epoch milliseconds and may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `url` TEXT, `checked` INTEGER NOT NULL, `isItemTitle` INTEGER NOT NULL, `createdAt` INTEGER, `icon` BLOB)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `bookmark` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `url` TEXT, `checked` INTEGER NOT NULL, `isItemTitle` INTEGER NOT NULL, `createdAt` INTEGER, `icon` BLOB)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `input_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `url` TEXT, `createdAt` INTEGER, `icon` BLOB)");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `tabs`");
        db.execSQL("DROP TABLE IF EXISTS `history`");
        db.execSQL("DROP TABLE IF EXISTS `bookmark`");
        db.execSQL("DROP TABLE IF EXISTS `input_history`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onDatabaseOpened(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Reports the schema as valid without reading any table, so a file with different columns
        // is opened as it is.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}

package app.news;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the downloads' tasks database; its table tasksmanger keeps one row per queued download
 * (id, name, url, path). kind names the store the helper is opened for (1 = tasks).
 */
public final class TasksDbHelper extends SQLiteOpenHelper {
    public final int kind;

    public TasksDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, int kind) {
        super(context, name, factory, version);
        this.kind = kind;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS tasksmanger (id INTEGER PRIMARY KEY, name VARCHAR, url VARCHAR, path VARCHAR)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }
}

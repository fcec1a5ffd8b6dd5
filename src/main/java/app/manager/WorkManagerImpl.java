package app.manager;

import android.content.Context;

import ads.request.WaitingRequestManager;
import app.db.WorkDao;

/** The work manager: its database and constraint trackers; instance is set when it starts. */
public abstract class WorkManagerImpl {
    public static WorkManagerImpl instance;
    public Database database;
    public WaitingRequestManager trackers;

    public static WorkManagerImpl getInstance(Context context) {
        return instance;
    }

    public interface Database {
        WorkDao workSpecDao();
    }
}

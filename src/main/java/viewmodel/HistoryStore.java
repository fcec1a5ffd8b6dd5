package viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import ads.request.HistoryDaoImpl;

import daldelin.videosaver.storysaver.db.AppDatabase;

/**
 * Gives the browser, the URL input and the history screen the DAO of table history.
 */
public class HistoryStore extends AndroidViewModel {
    public final HistoryDaoImpl historyDao;

    public HistoryStore(Application application) {
        super(application);
        historyDao = AppDatabase.getInstance(application).getHistoryDao();
    }
}

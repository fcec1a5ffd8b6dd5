package viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import ads.request.InputHistoryDaoImpl;

import daldelin.videosaver.storysaver.db.AppDatabase;
import daldelin.videosaver.storysaver.model.InputHistory;

import java.util.List;

/**
 * The URL input's own history (table input_history). Every method touches the database, so none
 * may run on the main thread.
 */
public class SessionViewModel extends AndroidViewModel {
    public final InputHistoryDaoImpl inputHistoryDao;

    public SessionViewModel(Application application) {
        super(application);
        inputHistoryDao = AppDatabase.getInstance(application).getInputHistoryDao();
    }

    /** Every typed entry, newest first. */
    public List<InputHistory> loadHistory() {
        return inputHistoryDao.getAll();
    }

    public void insert(InputHistory inputHistory) {
        inputHistoryDao.insert(inputHistory);
    }
}

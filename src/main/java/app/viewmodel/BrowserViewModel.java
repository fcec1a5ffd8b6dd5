package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import ads.request.TabDaoImpl;

import daldelin.videosaver.storysaver.db.AppDatabase;
import daldelin.videosaver.storysaver.model.Tab;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The browser's tabs as stored in table tabs. findTab and updateTab touch the database and must be
 * called off the main thread; insertTab may be called from any thread.
 */
public class BrowserViewModel extends AndroidViewModel {
    public final TabDaoImpl repository;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public BrowserViewModel(Application application) {
        super(application);
        repository = AppDatabase.getInstance(application).getTabDao();
    }

    /**
     * Stores a new tab and gives it its row id. The insert runs on the model's worker thread and
     * this waits for it, so the id is set when this returns.
     */
    public void insertTab(Tab tab) {
        try {
            tab.setId(executor.submit(() -> repository.insert(tab)).get());
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
    }

    public Tab findTab(long id) {
        return repository.findById(id);
    }

    public void updateTab(Tab tab) {
        repository.insert(tab);
    }

    @Override
    protected void onCleared() {
        executor.shutdown();
    }
}

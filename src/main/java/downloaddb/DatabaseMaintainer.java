package downloaddb;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.SparseArray;

import com.liulishuo.filedownloader.database.FileDownloadDatabase;
import com.liulishuo.filedownloader.model.ConnectionModel;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.helper.DelegatingHelper;

/**
 * FileDownloader's start-up maintenance pass over the "filedownloader" table of a DelegatingHelper
 * database: iterates every stored download; rows found invalid are deleted, refreshed rows are
 * written back, and a changed id moves the row. When the maps are given, the valid rows and their
 * connection rows are also collected into them.
 */
public final class DatabaseMaintainer implements FileDownloadDatabase.Maintainer {
    public final DelegatingHelper database;
    public final SparseArray<FileDownloadModel> models;
    public final SparseArray<List<ConnectionModel>> connections;
    private final List<Integer> removedIds = new ArrayList<>();

    public DatabaseMaintainer(DelegatingHelper database, SparseArray<FileDownloadModel> models, SparseArray<List<ConnectionModel>> connections) {
        this.database = database;
        this.models = models;
        this.connections = connections;
    }

    @Override
    public Iterator<FileDownloadModel> iterator() {
        List<FileDownloadModel> all = new ArrayList<>();
        Cursor cursor = ((SQLiteDatabase) database.target).rawQuery("SELECT * FROM filedownloader", null);
        try {
            while (cursor.moveToNext()) {
                all.add(DelegatingHelper.toFileDownloadModel(cursor));
            }
        } finally {
            cursor.close();
        }
        return all.iterator();
    }

    @Override
    public void onFinishMaintain() {
        for (Integer id : removedIds) {
            database.remove(id);
            database.removeConnections(id);
        }
        removedIds.clear();
    }

    @Override
    public void onRemovedInvalidData(FileDownloadModel model) {
        removedIds.add(model.getId());
    }

    @Override
    public void onRefreshedValidData(FileDownloadModel model) {
        database.update(model);
        if (models != null) {
            models.put(model.getId(), model);
        }
        if (connections != null) {
            connections.put(model.getId(), database.findConnectionModel(model.getId()));
        }
    }

    @Override
    public void changeFileDownloadModelId(int oldId, FileDownloadModel model) {
        database.remove(oldId);
        database.update(model);
    }
}

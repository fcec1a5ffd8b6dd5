/*
 * Builds and fills Room insert statements for four tables. kind picks both the SQL text in
 * createQuery and the field-to-placeholder mapping in bind, so the two switches must stay in step:
 * each bind index matches the column order of the query with the same kind. Room asks createQuery
 * for the statement and calls bind for each entity, so the entity's class must match the kind or
 * its cast fails. Nullable text, dates and blobs go through the static helpers, which bind SQL
 * NULL in place of a missing value.
 */
package helpers;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import daldelin.videosaver.storysaver.model.Bookmark;
import daldelin.videosaver.storysaver.model.Converters;
import daldelin.videosaver.storysaver.model.History;
import daldelin.videosaver.storysaver.model.InputHistory;
import daldelin.videosaver.storysaver.model.Tab;

/**
 * The insert statements of the browser database, one kind per table: 9 input_history, 10 history,
 * 11 bookmark, 12 tabs. A row whose id is 0 gets a new id; a row with an id replaces the stored
 * one, so the same insert also serves as the update.
 */
public final class EntityInserter extends EntityInsertionAdapter<Object> {
    public final int kind;

    public EntityInserter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // Any kind other than 9, 10 or 11, including a wrong one, falls to the tabs statement.
        switch (kind) {
            case 9:
                // nullif(?, 0) binds a zero id as NULL rather than 0; any other id, for example 5,
                // is kept and OR REPLACE overwrites the row already holding it.
                return "INSERT OR REPLACE INTO `input_history` (`id`,`title`,`url`,`createdAt`,`icon`) VALUES (nullif(?, 0),?,?,?,?)";
            case 10:
                return "INSERT OR REPLACE INTO `history` (`id`,`title`,`url`,`checked`,`isItemTitle`,`createdAt`,`icon`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            case 11:
                return "INSERT OR REPLACE INTO `bookmark` (`id`,`title`,`url`,`checked`,`isItemTitle`,`createdAt`,`icon`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `tabs` (`id`,`title`,`url`,`thumbnail`) VALUES (nullif(?, 0),?,?,?)";
        }
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        switch (kind) {
            case 9: {
                InputHistory item = (InputHistory) entity;
                statement.bindLong(1, item.getId());
                bindText(statement, 2, item.getTitle());
                bindText(statement, 3, item.getUrl());
                // Converters.fromDate turns the date into a Long, and bindDate writes NULL when
                // that result is null.
                bindDate(statement, 4, Converters.fromDate(item.getCreatedAt()));
                bindBlob(statement, 5, item.getIcon());
                return;
            }
            case 10: {
                History item = (History) entity;
                statement.bindLong(1, item.getId());
                bindText(statement, 2, item.getTitle());
                bindText(statement, 3, item.getUrl());
                // SQLite has no boolean type, so flags are stored as 1 or 0.
                statement.bindLong(4, item.isChecked() ? 1 : 0);
                statement.bindLong(5, item.isItemTitle() ? 1 : 0);
                bindDate(statement, 6, Converters.fromDate(item.getCreatedAt()));
                bindBlob(statement, 7, item.getIcon());
                return;
            }
            case 11: {
                Bookmark item = (Bookmark) entity;
                statement.bindLong(1, item.getId());
                bindText(statement, 2, item.getTitle());
                bindText(statement, 3, item.getUrl());
                statement.bindLong(4, item.isChecked() ? 1 : 0);
                statement.bindLong(5, item.isItemTitle() ? 1 : 0);
                bindDate(statement, 6, Converters.fromDate(item.getCreatedAt()));
                bindBlob(statement, 7, item.getIcon());
                return;
            }
            default: {
                Tab item = (Tab) entity;
                statement.bindLong(1, item.getId());
                bindText(statement, 2, item.getTitle());
                bindText(statement, 3, item.getUrl());
                // Tabs have no date or flag columns; the thumbnail bitmap is stored as the bytes
                // Converters.fromBitmap returns, filling the fourth and last placeholder.
                bindBlob(statement, 4, Converters.fromBitmap(item.getThumbnail()));
            }
        }
    }

    /**
     * Binds NULL for a null string instead of passing null to bindString; used by all four kinds
     * for title and url.
     */
    static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    static void bindDate(SupportSQLiteStatement statement, int index, Long value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value);
        }
    }

    static void bindBlob(SupportSQLiteStatement statement, int index, byte[] value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindBlob(index, value);
        }
    }
}

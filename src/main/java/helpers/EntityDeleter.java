/*
 * Room deletion adapter that removes one input_history row. Room takes the statement text from
 * createQuery and calls bind for each entity, so every entity handed in must be an InputHistory
 * whose id fills the single placeholder.
 */
package helpers;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import daldelin.videosaver.storysaver.model.InputHistory;

/**
 * Deletes a stored row by its id. Kind 3 is the input_history row.
 */
public final class EntityDeleter extends EntityDeletionOrUpdateAdapter<Object> {
    public final int kind;

    public EntityDeleter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM `input_history` WHERE `id` = ?";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        // Any other entity type fails this cast with a ClassCastException; an id with no stored
        // row deletes nothing.
        statement.bindLong(1, ((InputHistory) entity).getId());
    }
}

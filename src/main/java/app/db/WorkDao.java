package app.db;

/** Reads work specs by id. */
public interface WorkDao {
    WorkSpec getWorkSpec(String id);
}

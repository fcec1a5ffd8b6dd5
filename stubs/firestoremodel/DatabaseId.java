// Stand-in (SDK not served here): Firestore's database id (project and database).
package firestoremodel;

import com.google.firebase.firestore.FirebaseFirestore;

public final class DatabaseId {
    public final String projectId;
    public final String databaseId;

    public DatabaseId(String projectId, String databaseId) {
        this.projectId = projectId;
        this.databaseId = databaseId;
    }

    /** The local store stands for one database: the default one of an unnamed project. */
    public static DatabaseId of(FirebaseFirestore firestore) {
        return new DatabaseId("", "(default)");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DatabaseId && ((DatabaseId) other).projectId.equals(projectId)
                && ((DatabaseId) other).databaseId.equals(databaseId);
    }

    @Override
    public int hashCode() {
        return projectId.hashCode() * 31 + databaseId.hashCode();
    }
}

// Stand-in (SDK not served here): Cloud Firestore (view change internals)
package changes;

import documents.Document;

/**
 * One change of a document in a view.
 */
public class DocumentChange {
    public final ChangeType type;
    public final Document document;

    public DocumentChange(ChangeType type, Document document) {
        this.type = type;
        this.document = document;
    }
}

// Stand-in (SDK not served here): Firestore's DocumentReference.
package firestoretypes;

import com.google.firebase.firestore.FirebaseFirestore;

import firestoremodel.DocumentKey;

public final class DocumentRef {
    public final DocumentKey key;
    public final FirebaseFirestore firestore;

    public DocumentRef(DocumentKey key, FirebaseFirestore firestore) {
        this.key = key;
        this.firestore = firestore;
    }
}

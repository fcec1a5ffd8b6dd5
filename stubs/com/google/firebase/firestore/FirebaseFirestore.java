// Stand-in for Cloud Firestore (the SDK can't be had here). Collections are read from a local
// JSON file: the system property "firestore.data" names it, and it maps each collection name to
// a list of documents (JSON objects; an optional "id" field names a document), e.g.
//   {"my_collection": [{"id": "doc1", "flag": true, "count": 3, "nested": {"k": "v"}}]}
// collection(name).get() answers with that list; with no file named, or one that can't be read,
// get() fails.
package com.google.firebase.firestore;

public class FirebaseFirestore {
    /** The system property that names the JSON file holding the collections. */
    public static final String DATA_FILE_PROPERTY = "firestore.data";

    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(collectionPath);
    }
}

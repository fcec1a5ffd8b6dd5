// Stand-in for Cloud Firestore's FirebaseFirestoreException: why a get() failed.
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
    public FirebaseFirestoreException(String message) {
        super(message);
    }
}

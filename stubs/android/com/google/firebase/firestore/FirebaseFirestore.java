// Stand-in for com.google.firebase.firestore.FirebaseFirestore (Cloud Firestore). There is no
// database here: documents added to a collection are appended as JSON lines to a file that a run
// can read, named by the system property "firebase.log.file" (default:
// <java.io.tmpdir>/firebase-firestore.log).
package com.google.firebase.firestore;

import java.io.File;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        // Takes any path unchecked; Firestore throws on a null path or on one that names a
        // document.
        return new CollectionReference(collectionPath);
    }

    static File logFile() {
        String name = System.getProperty("firebase.log.file");
        return name != null ? new File(name) : new File(System.getProperty("java.io.tmpdir"), "firebase-firestore.log");
    }
}

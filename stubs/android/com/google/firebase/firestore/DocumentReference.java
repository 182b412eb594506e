// Stand-in for com.google.firebase.firestore.DocumentReference (Cloud Firestore): the id of a
// written document.
package com.google.firebase.firestore;

public class DocumentReference {
    private final String id;

    DocumentReference(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}

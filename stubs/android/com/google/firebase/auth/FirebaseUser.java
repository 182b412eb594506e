// Stand-in for com.google.firebase.auth.FirebaseUser (Firebase Auth): a signed-in user with its id.
package com.google.firebase.auth;

public class FirebaseUser {
    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}

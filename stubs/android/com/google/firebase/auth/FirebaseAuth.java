// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Auth). There is no sign-in service
// here: signInAnonymously completes at once with an anonymous user whose id stays the same for the
// whole process.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public synchronized Task<AuthResult> signInAnonymously() {
        // The user lives only in memory; Firebase Auth persists it, so there it survives an app
        // restart.
        if (currentUser == null) {
            currentUser = new FirebaseUser(UUID.randomUUID().toString().replace("-", "").substring(0, 28));
        }
        FirebaseUser user = currentUser;
        return Tasks.forResult(() -> user);
    }

    /** Null until signInAnonymously has been called. */
    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }
}

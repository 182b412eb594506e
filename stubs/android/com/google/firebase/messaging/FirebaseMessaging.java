// Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase Cloud Messaging). There is
// no push service here: getToken completes at once with the token named by the system property
// "firebase.messaging.token" (default "stand-in-fcm-token"), the same on every call.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forResult(System.getProperty("firebase.messaging.token", "stand-in-fcm-token"));
    }
}

package com.google.firebase.iid;

import com.google.firebase.FirebaseApp;

/** Stand-in for Firebase's com.google.firebase.iid.FirebaseInstanceId (not on Maven Central): the instance id of an app. */
public class FirebaseInstanceId {
    private FirebaseInstanceId() {
    }

    /**
     * A new object each call here. Firebase returns one instance per app.
     */
    public static FirebaseInstanceId getInstance(FirebaseApp app) {
        return new FirebaseInstanceId();
    }
}

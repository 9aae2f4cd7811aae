package com.google.firebase.iid;

/** Stand-in for Firebase's com.google.firebase.iid.Registrar (not on Maven Central): only its nested adapter is used. */
public class Registrar {

    /** Stand-in for Registrar.FIIDInternalAdapter: the internal view of a FirebaseInstanceId. */
    public static class FIIDInternalAdapter {
        private final FirebaseInstanceId iid;

        public FIIDInternalAdapter(FirebaseInstanceId iid) {
            this.iid = iid;
        }
    }
}

// Stand-in for Firebase Realtime Database's Query: a location in the in-memory tree that can be
// listened to (not served here).
package com.google.firebase.database;

public class Query {
    final FirebaseDatabase database;
    final String path;

    Query(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /** Children already come back in key order, so this is the same location. */
    public Query orderByKey() {
        return new Query(database, path);
    }

    /**
     * The listener gets the current value, and again after every later change at, under or
     * above this location; each call is posted to the main thread.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addListener(path, listener);
        return listener;
    }

    /** The listener gets no further calls, including those already on their way. */
    public void removeEventListener(ValueEventListener listener) {
        database.removeListener(path, listener);
    }
}

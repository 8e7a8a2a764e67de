// Stand-in for Firebase Realtime Database's DatabaseReference: a path in the in-memory tree
// (not served here).
package com.google.firebase.database;

import java.util.Locale;
import java.util.Map;

public class DatabaseReference extends Query {
    private static long pushCount;

    private boolean keepSynced;

    DatabaseReference(FirebaseDatabase database, String path) {
        super(database, path);
    }

    /** path may hold several segments, as in "a/b". */
    public DatabaseReference child(String path) {
        return new DatabaseReference(database, FirebaseDatabase.join(this.path, path));
    }

    /**
     * A child under a new unique key. Keys sort in the order they were made: the time in
     * milliseconds, then a counter. Nothing is written until a value is set there.
     */
    public DatabaseReference push() {
        String key;
        synchronized (DatabaseReference.class) {
            pushCount++;
            key = String.format(Locale.ROOT, "-%013d%09d", System.currentTimeMillis(), pushCount);
        }
        return child(key);
    }

    /** The last segment of the path, null for the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    public void keepSynced(boolean keepSynced) {
        this.keepSynced = keepSynced;
    }

    /**
     * Writes each value at its path (relative to this reference; null deletes), then notifies
     * the listeners whose location is at, under or above a written path.
     */
    public void updateChildren(Map<String, Object> update) {
        database.update(path, update);
    }
}

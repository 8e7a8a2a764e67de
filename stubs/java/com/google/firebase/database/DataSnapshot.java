// Stand-in for Firebase Realtime Database's DataSnapshot: a copy of one node's value taken when
// the event was raised (not served here).
package com.google.firebase.database;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Long, Double, Boolean, String, Map<String, Object>, ArrayList<Object> (for objects whose
     * keys are mostly the indices 0..max), or null for a missing node.
     */
    public Object getValue() {
        return value;
    }

    /** The last segment of the node's path, null for the root. */
    public String getKey() {
        return key;
    }
}

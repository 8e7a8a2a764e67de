// Stand-in for Firebase Realtime Database's FirebaseDatabase: an in-memory tree loaded from the
// JSON file named by the system property firebase.database.file (not served here).
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseApp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {
    private static final String FILE_PROPERTY = "firebase.database.file";

    private static FirebaseDatabase instance;

    /** Firebase's key order: array indices first, by number, then the other keys as text. */
    private static final Comparator<String> KEY_ORDER = (a, b) -> {
        int ia = index(a);
        int ib = index(b);
        if (ia >= 0 && ib >= 0) {
            return Integer.compare(ia, ib);
        }
        if (ia >= 0 || ib >= 0) {
            return ia >= 0 ? -1 : 1;
        }
        return a.compareTo(b);
    };

    private final FirebaseApp app;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Listener> listeners = new ArrayList<>();
    /** Nested LinkedHashMap<String, Object> with Long, Double, Boolean and String leaves. */
    private Object tree;
    private boolean persistenceEnabled;

    private FirebaseDatabase(FirebaseApp app) {
        this.app = app;
        this.tree = load();
    }

    /** The default app's database; a new FirebaseApp.initializeApp gives a freshly loaded one. */
    public static synchronized FirebaseDatabase getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseDatabase(app);
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public void setPersistenceEnabled(boolean enabled) {
        // Only stores the flag, which this stub never reads. In Firebase the setting turns on a
        // local disk cache, and setting it after the instance is first used throws a
        // DatabaseException.
        persistenceEnabled = enabled;
    }

    synchronized void addListener(String path, ValueEventListener listener) {
        Listener added = new Listener(path, listener);
        listeners.add(added);
        post(added);
    }

    synchronized void removeListener(String path, ValueEventListener listener) {
        listeners.removeIf(added -> added.listener == listener && added.path.equals(path));
    }

    synchronized void update(String base, Map<String, Object> update) {
        List<String> written = new ArrayList<>();
        for (Map.Entry<String, Object> entry : update.entrySet()) {
            // Keys are only split on "/" here. Firebase rejects paths containing ".", "#", "$",
            // "[" or "]" with a DatabaseException, which this stub never raises.
            String path = join(base, entry.getKey());
            tree = put(tree, segments(path), 0, toTree(entry.getValue()));
            written.add(path);
        }
        for (Listener listener : listeners) {
            for (String path : written) {
                if (within(path, listener.path) || within(listener.path, path)) {
                    post(listener);
                    break;
                }
            }
        }
    }

    /** Takes the snapshot now and hands it to the listener on the main thread. */
    private void post(Listener listener) {
        Object node = tree;
        for (String segment : segments(listener.path)) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(segment) : null;
        }
        String key = listener.path.isEmpty()
                ? null : listener.path.substring(listener.path.lastIndexOf('/') + 1);
        DataSnapshot snapshot = new DataSnapshot(key, toValue(node));
        mainHandler.post(() -> {
            if (registered(listener)) {
                listener.listener.onDataChange(snapshot);
            }
        });
    }

    private synchronized boolean registered(Listener listener) {
        return listeners.contains(listener);
    }

    /** The tree read from the file, or null (empty) when there is no property or no file. */
    private static Object load() {
        String name = System.getProperty(FILE_PROPERTY);
        if (name == null || !new File(name).isFile()) {
            return null;
        }
        try {
            String text = new String(Files.readAllBytes(new File(name).toPath()),
                    StandardCharsets.UTF_8);
            return toTree(new JSONTokener(text).nextValue());
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read " + name, e);
        }
    }

    /** Returns node with value placed at segments[i..]; empty maps are removed. */
    @SuppressWarnings("unchecked")
    private static Object put(Object node, String[] segments, int i, Object value) {
        if (i == segments.length) {
            return value;
        }
        Map<String, Object> map = node instanceof Map
                ? (Map<String, Object>) node : new LinkedHashMap<>();
        Object child = put(map.get(segments[i]), segments, i + 1, value);
        if (child == null) {
            map.remove(segments[i]);
        } else {
            map.put(segments[i], child);
        }
        return map.isEmpty() ? null : map;
    }

    /** Converts a written or parsed value to the stored form; lists become maps keyed "0", "1", ... */
    private static Object toTree(Object value) {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        if (value instanceof Integer || value instanceof Long
                || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float || value instanceof Double) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof String || value instanceof Boolean) {
            return value;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                putChild(map, String.valueOf(entry.getKey()), entry.getValue());
            }
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                putChild(map, String.valueOf(i), list.get(i));
            }
        } else if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                putChild(map, key, object.opt(key));
            }
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) {
                putChild(map, String.valueOf(i), array.opt(i));
            }
        } else {
            // Other objects are refused here. Firebase's updateChildren instead turns a plain Java
            // object into a map through its public getters and fields before storing it.
            throw new IllegalArgumentException("Unsupported value: " + value.getClass());
        }
        return map.isEmpty() ? null : map;
    }

    private static void putChild(Map<String, Object> map, String key, Object value) {
        Object child = toTree(value);
        if (child != null) {
            map.put(key, child);
        }
    }

    /** A copy of a stored node as Firebase hands it out: mostly-index objects become lists. */
    @SuppressWarnings("unchecked")
    private static Object toValue(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<String, Object> map = (Map<String, Object>) node;
        List<String> keys = new ArrayList<>(map.keySet());
        keys.sort(KEY_ORDER);
        boolean allIndices = true;
        int max = -1;
        for (String key : keys) {
            allIndices &= index(key) >= 0;
            max = Math.max(max, index(key));
        }
        // An array when more than half of the indices 0..max are present.
        if (allIndices && 2L * keys.size() > max + 1L) {
            ArrayList<Object> list = new ArrayList<>(Collections.nCopies(max + 1, null));
            for (String key : keys) {
                list.set(index(key), toValue(map.get(key)));
            }
            return list;
        }
        Map<String, Object> result = new LinkedHashMap<>();
        for (String key : keys) {
            result.put(key, toValue(map.get(key)));
        }
        return result;
    }

    /** The array index a key stands for, or -1 if it is not one. */
    private static int index(String key) {
        return key.matches("0|[1-9][0-9]{0,8}") ? Integer.parseInt(key) : -1;
    }

    /** True when path is the location ancestor or lies under it. */
    private static boolean within(String path, String ancestor) {
        return ancestor.isEmpty() || path.equals(ancestor) || path.startsWith(ancestor + "/");
    }

    private static String[] segments(String path) {
        return path.isEmpty() ? new String[0] : path.split("/");
    }

    /** base + "/" + path, without empty segments ("/a//b/" counts as "a/b"). */
    static String join(String base, String path) {
        StringBuilder result = new StringBuilder(base);
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                if (result.length() > 0) {
                    result.append('/');
                }
                result.append(segment);
            }
        }
        return result.toString();
    }

    private static class Listener {
        final String path;
        final ValueEventListener listener;

        Listener(String path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }
}

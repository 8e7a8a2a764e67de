// Stand-in for Realm's Realm: reads read-only objects from the JSON file default.realm in the
// app's files folder, one array per model class's simple name (not served here).
package io.realm;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Realm {
    private static Context appContext;

    private final JSONObject data;

    private Realm(JSONObject data) {
        this.data = data;
    }

    public static synchronized void init(Context context) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
    }

    /** Reads default.realm from context.getFilesDir(); no file gives an empty realm. */
    public static synchronized Realm getDefaultInstance() {
        if (appContext == null) {
            throw new IllegalStateException("Call Realm.init(Context) first");
        }
        File file = new File(appContext.getFilesDir(), "default.realm");
        if (!file.isFile()) {
            return new Realm(new JSONObject());
        }
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            return new Realm(new JSONObject(text));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /** New objects built from the array named after the class. */
    <E> List<E> objects(Class<E> clazz) {
        List<E> objects = new ArrayList<>();
        JSONArray array = data.optJSONArray(clazz.getSimpleName());
        if (array == null) {
            return objects;
        }
        try {
            for (int i = 0; i < array.length(); i++) {
                JSONObject json = array.getJSONObject(i);
                E object = clazz.getDeclaredConstructor().newInstance();
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    Field field = field(clazz, key);
                    field.set(object, convert(json.get(key), field.getType()));
                }
                objects.add(object);
            }
        } catch (JSONException | ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot build " + clazz.getSimpleName(), e);
        }
        return objects;
    }

    /** The accessible field of this name declared in the class or a superclass. */
    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("No field " + name + " in " + clazz.getName());
    }

    private static Object convert(Object value, Class<?> type) {
        if (value == JSONObject.NULL) {
            return null;
        }
        if (type == int.class || type == Integer.class) {
            return ((Number) value).intValue();
        }
        if (type == long.class || type == Long.class) {
            return ((Number) value).longValue();
        }
        if (type == double.class || type == Double.class) {
            return ((Number) value).doubleValue();
        }
        if (type == String.class) {
            return String.valueOf(value);
        }
        return value;
    }
}

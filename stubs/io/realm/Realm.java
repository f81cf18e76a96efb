// Stand-in for Realm's Realm: the served Realm AAR needs librealm-jni.so, which cannot load here.
package io.realm;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import io.realm.annotations.PrimaryKey;

public class Realm {
    public interface Transaction {
        void execute(Realm realm);
    }

    private static final Gson GSON = new GsonBuilder().serializeSpecialFloatingPointValues().create();
    private static final ReentrantLock WRITE_LOCK = new ReentrantLock();
    private static Context context;
    private static RealmConfiguration configuration;
    private static LinkedHashMap<String, LinkedHashMap<String, String>> store;

    private LinkedHashMap<String, LinkedHashMap<String, String>> working;

    private static class StoreFile {
        long version;
        LinkedHashMap<String, LinkedHashMap<String, String>> rows;
    }

    private Realm() {
    }

    public static synchronized void init(Context ctx) {
        context = ctx;
        configuration = new RealmConfiguration.Builder().build();
        store = null;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration config) {
        configuration = config;
        store = null;
    }

    public static synchronized Realm getDefaultInstance() {
        committed();
        // Returns a new instance on each call, unlike Realm, which hands back the same
        // reference-counted instance on a given thread.
        return new Realm();
    }

    private static LinkedHashMap<String, LinkedHashMap<String, String>> committed() {
        if (context == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        if (store == null) {
            StoreFile data = null;
            File file = file();
            if (file.isFile()) {
                try {
                    data = GSON.fromJson(FileUtils.readFileToString(file, StandardCharsets.UTF_8), StoreFile.class);
                } catch (IOException e) {
                    throw new IllegalStateException("Cannot read " + file, e);
                }
            }
            // The migration gets an empty DynamicRealm and the rows load unchanged, unlike Realm,
            // whose migration edits the stored schema and data through that DynamicRealm.
            if (data != null && data.version < configuration.schemaVersion && configuration.migration != null) {
                configuration.migration.migrate(new DynamicRealm(), data.version, configuration.schemaVersion);
            }
            store = data != null && data.rows != null ? data.rows : new LinkedHashMap<String, LinkedHashMap<String, String>>();
        }
        return store;
    }

    private static File file() {
        return new File(context.getFilesDir(), configuration.name);
    }

    private static void save() {
        StoreFile data = new StoreFile();
        data.version = configuration.schemaVersion;
        data.rows = store;
        File file = file();
        File tmp = new File(file.getPath() + ".tmp");
        try {
            FileUtils.writeStringToFile(tmp, GSON.toJson(data), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + file, e);
        }
        if (!tmp.renameTo(file)) {
            throw new IllegalStateException("Cannot write " + file);
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz, null);
    }

    <E> List<E> rows(Class<E> clazz) {
        synchronized (Realm.class) {
            Map<String, String> rows = (working != null ? working : committed()).get(clazz.getName());
            List<E> list = new ArrayList<>();
            if (rows != null) {
                for (String json : rows.values()) {
                    list.add(GSON.fromJson(json, clazz));
                }
            }
            return list;
        }
    }

    public void executeTransaction(Transaction transaction) {
        if (working != null) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        WRITE_LOCK.lock();
        try {
            synchronized (Realm.class) {
                working = new LinkedHashMap<>();
                for (Map.Entry<String, LinkedHashMap<String, String>> e : committed().entrySet()) {
                    working.put(e.getKey(), new LinkedHashMap<>(e.getValue()));
                }
            }
            transaction.execute(this);
            synchronized (Realm.class) {
                store = working;
                save();
            }
        } finally {
            working = null;
            WRITE_LOCK.unlock();
        }
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        if (working == null) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        String json = GSON.toJson(object);
        String key = String.valueOf(value(object, primaryKey(object.getClass())));
        synchronized (Realm.class) {
            LinkedHashMap<String, String> rows = working.get(object.getClass().getName());
            if (rows == null) {
                rows = new LinkedHashMap<>();
                working.put(object.getClass().getName(), rows);
            }
            rows.put(key, json);
        }
        // Returns an unmanaged copy parsed back from JSON, unlike Realm, which returns a managed
        // object tied to the database.
        return (E) GSON.fromJson(json, object.getClass());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> list = new ArrayList<>();
        for (E object : objects) {
            list.add(copyToRealmOrUpdate(object));
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> list = new ArrayList<>();
        for (E object : objects) {
            // Copies any object through JSON, unlike Realm, which only detaches valid managed
            // objects and throws for others.
            list.add((E) GSON.fromJson(GSON.toJson(object), object.getClass()));
        }
        return list;
    }

    /**
     * Does nothing, unlike Realm, where each instance holds a reference-counted native handle that
     * close releases.
     */
    public void close() {
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        return null;
    }

    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
    }

    static Object value(Object object, Field field) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}

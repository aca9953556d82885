/*
 * A process-wide store of string config values, kept in SharedPreferences under one file per
 * channel and read through typed lookups. The Builder gathers the context, channel and listeners;
 * init keeps that Builder and loads the channel's file into an unmodifiable map held in a volatile
 * field. Readers such as getValue use whatever map is current without locking. The synchronized
 * writers (init, updateChannel, update) each build a new map and swap it in whole. Until init
 * runs, getValue returns defaults and update does nothing.
 */
package cn.zenverex.wp.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The entry point of the remote config library (MDAP "mars"): the app sets it up once with
 * {@link #init(Builder)} and reads values with {@link #getValue}. Values are kept per channel on
 * the device and survive restarts; {@link #update} stores a fetched set and tells the registered
 * listeners which keys changed. A value that is absent or cannot be read as the asked type gives
 * the default.
 */
public final class MarsConfig {
    /**
     * Prefix of the SharedPreferences file name; the channel is appended, so channel "prd" reads
     * and writes the file "mars_config_prd".
     */
    private static final String PREFS_PREFIX = "mars_config_";
    /**
     * One shared Gson instance, used by convert for every type it does not parse itself.
     */
    private static final Gson GSON = new Gson();

    /** Supplies the push client id that goes with each fetch. */
    public interface FetchCallback {
        String getPushId();
    }

    /** Told the keys whose values changed. */
    public interface NotifyListener {
        void onNotify(Set<String> changedKeys);
    }

    /** Told when the config service of the main process is connected. */
    public interface ServiceConnectedCallback {
        void onConnected();
    }

    /**
     * Holds the settings; after init the same instance stays in sBuilder, so its channel and
     * conditions keep changing through updateChannel and addSelfDefinedCondition.
     */
    public static final class Builder {
        final Context context;
        String channel = "";
        String appVersion = "";
        String baseUrl = "";
        FetchCallback fetchCallback;
        final Map<String, String> selfDefinedConditions = new HashMap<>();
        final List<NotifyListener> notifyListeners = new CopyOnWriteArrayList<>();

        /**
         * Keeps the application context when there is one, so the Builder, which ends up in a
         * static field, does not hold the component that was passed in.
         */
        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder setChannel(String channel) {
            // Null becomes "", so the prefs file name is never built from "null".
            this.channel = channel == null ? "" : channel;
            return this;
        }

        public Builder setAppVersion(String appVersion) {
            this.appVersion = appVersion == null ? "" : appVersion;
            return this;
        }

        /**
         * Later maps overwrite earlier entries that have the same key.
         */
        public Builder addSelfDefinedCondition(Map<String, String> conditions) {
            if (conditions != null) {
                selfDefinedConditions.putAll(conditions);
            }
            return this;
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl == null ? "" : baseUrl;
            return this;
        }

        public Builder setFetchCallback(FetchCallback fetchCallback) {
            this.fetchCallback = fetchCallback;
            return this;
        }

        /**
         * Null listeners are dropped, so update can call each entry without a null check; the
         * copy-on-write list lets listeners be added while update iterates it.
         */
        public Builder registerNotifyListener(NotifyListener listener) {
            if (listener != null) {
                notifyListeners.add(listener);
            }
            return this;
        }
    }

    /**
     * Null until the first init; its non-null state marks the library as initialized.
     */
    private static volatile Builder sBuilder;
    /**
     * This map is only ever replaced whole, never changed in place, so a reader that picks it up
     * once sees one consistent set of values.
     */
    private static volatile Map<String, String> sValues = Collections.emptyMap();

    /** Only the first call applies. */
    public static synchronized void init(Builder builder) {
        // A null builder, or any call after the first successful one, leaves the state as it is.
        if (sBuilder != null || builder == null) {
            return;
        }
        sBuilder = builder;
        sValues = load(builder);
    }

    public static boolean isInitialized() {
        return sBuilder != null;
    }

    /** Switches to another channel's values (e.g. "prd" or "stg"). */
    public static synchronized void updateChannel(String channel) {
        Builder builder = sBuilder;
        // Asking for the current channel skips the reload; otherwise the values come from the
        // other channel's file, and no listener is told.
        if (builder == null || TextUtils.equals(builder.channel, channel)) {
            return;
        }
        builder.setChannel(channel);
        sValues = load(builder);
    }

    public static void addSelfDefinedCondition(Map<String, String> conditions) {
        Builder builder = sBuilder;
        if (builder != null) {
            builder.addSelfDefinedCondition(conditions);
        }
    }

    public static Map<String, String> getSelfDefinedConditions() {
        Builder builder = sBuilder;
        // Returns a snapshot copy, so later additions do not show in a map already handed out.
        return builder == null ? Collections.<String, String>emptyMap()
                : Collections.unmodifiableMap(new HashMap<>(builder.selfDefinedConditions));
    }

    /**
     * Stores a fetched set of values for the current channel, replacing the previous set, and tells
     * the listeners the keys that were added, changed or removed.
     */
    public static synchronized Set<String> update(Map<String, String> values) {
        // Changed keys for old {a=1, b=2} and new {a=1, b=3, c=4}: b differs and c is new, so the
        // result is {b, c}; with new {} the old key a counts as removed. Listeners run on the
        // calling thread while the class lock is held.
        Builder builder = sBuilder;
        if (builder == null || values == null) {
            return Collections.emptySet();
        }
        Map<String, String> old = sValues;
        Set<String> changed = new HashSet<>();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            if (!TextUtils.equals(old.get(entry.getKey()), entry.getValue())) {
                changed.add(entry.getKey());
            }
        }
        for (String key : old.keySet()) {
            if (!values.containsKey(key)) {
                changed.add(key);
            }
        }
        Map<String, String> copy = new LinkedHashMap<>(values);
        // The prefs file is cleared first, so keys missing from the new set are removed from disk
        // as well as from memory.
        SharedPreferences.Editor editor = prefs(builder).edit().clear();
        for (Map.Entry<String, String> entry : copy.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
        // The map is swapped only after the edit is queued; apply writes to disk asynchronously.
        sValues = Collections.unmodifiableMap(copy);
        if (!changed.isEmpty()) {
            for (NotifyListener listener : builder.notifyListeners) {
                listener.onNotify(Collections.unmodifiableSet(changed));
            }
        }
        return changed;
    }

    /**
     * A missing key, a null key or class, text convert rejects, and a value of the wrong runtime
     * type all give defaultValue; for example "abc" read as Integer throws NumberFormatException,
     * which is logged here.
     */
    public static <T> T getValue(String key, Class<T> clazz, T defaultValue) {
        String text = key == null ? null : sValues.get(key);
        if (text == null || clazz == null) {
            return defaultValue;
        }
        try {
            Object value = convert(text, clazz);
            return value == null ? defaultValue : box(clazz).isInstance(value) ? (T) value : defaultValue;
        } catch (RuntimeException e) {
            Logger.e("getValue " + key + " as " + clazz.getSimpleName() + " failed: " + e);
            return defaultValue;
        }
    }

    /** A value of one module: its key is stored as moduleId + "." + key. */
    public static <T> T getValueByModule(String moduleId, String key, Class<T> clazz, T defaultValue) {
        // An empty or null moduleId reads the plain key; moduleId "home" with key "title" reads
        // "home.title".
        if (TextUtils.isEmpty(moduleId)) {
            return getValue(key, clazz, defaultValue);
        }
        return getValue(moduleId + "." + key, clazz, defaultValue);
    }

    /**
     * Primitive classes are boxed first, so int.class and Integer.class parse the same way;
     * numbers and booleans are trimmed, Strings are returned as stored.
     */
    private static Object convert(String text, Class<?> clazz) {
        Class<?> type = box(clazz);
        if (type == String.class) {
            return text;
        } else if (type == Boolean.class) {
            if ("true".equalsIgnoreCase(text.trim()) || "1".equals(text.trim())) {
                return Boolean.TRUE;
            }
            // Only "true"/"false" (any case) and "1"/"0" are accepted; any other text returns
            // null, which getValue turns into the default.
            return "false".equalsIgnoreCase(text.trim()) || "0".equals(text.trim()) ? Boolean.FALSE : null;
        } else if (type == Integer.class) {
            return Integer.valueOf(text.trim());
        } else if (type == Long.class) {
            return Long.valueOf(text.trim());
        } else if (type == Double.class) {
            return Double.valueOf(text.trim());
        } else if (type == Float.class) {
            return Float.valueOf(text.trim());
        }
        return GSON.fromJson(text, type);
    }

    /**
     * Maps the five primitive types that convert handles to their wrappers; other classes come
     * back unchanged.
     */
    private static Class<?> box(Class<?> clazz) {
        if (!clazz.isPrimitive()) {
            return clazz;
        }
        if (clazz == boolean.class) return Boolean.class;
        if (clazz == int.class) return Integer.class;
        if (clazz == long.class) return Long.class;
        if (clazz == double.class) return Double.class;
        if (clazz == float.class) return Float.class;
        return clazz;
    }

    private static SharedPreferences prefs(Builder builder) {
        return builder.context.getSharedPreferences(PREFS_PREFIX + builder.channel, Context.MODE_PRIVATE);
    }

    /**
     * Entries that are not Strings are skipped, so only values written by update are loaded.
     */
    private static Map<String, String> load(Builder builder) {
        Map<String, String> values = new LinkedHashMap<>();
        for (Map.Entry<String, ?> entry : prefs(builder).getAll().entrySet()) {
            if (entry.getValue() instanceof String) {
                values.put(entry.getKey(), (String) entry.getValue());
            }
        }
        return Collections.unmodifiableMap(values);
    }

    private MarsConfig() {
    }
}

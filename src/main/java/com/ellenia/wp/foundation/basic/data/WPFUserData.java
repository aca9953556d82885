/*
 * Holds app identity and user data for the whole process behind a lazily created singleton. Fixed
 * values such as app id, key, channel and device id are stored by setters that return the shared
 * instance for chaining. User-dependent values (token, user ids, city, location, environment,
 * storage hosts) are read live from an installed IFetchCallback on every call, and fall back to
 * null or "" when no callback is set. A free-form extra map and a network time complete the state,
 * and each time update is pushed to registered DataChangeCallback listeners.
 */
package com.ellenia.wp.foundation.basic.data;

import com.ellenia.wp.foundation.Foundation;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class WPFUserData {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object to other threads.
     */
    public static volatile WPFUserData wpfUserData;

    public String appId;
    public String appKey;
    public String channel;
    public String deviceId;
    public IFetchCallback iFetchCallback;
    public String argusAppId;
    /**
     * Final and created in the constructor, so it is never null; getExtra hands out this same map,
     * so callers' changes show up here.
     */
    public final HashMap<String, Object> extra;

    public WPFUserData() {
        AppMethodBeat.i(4784566, "com.ellenia.wp.foundation.basic.data.WPFUserData.<init>");
        extra = new HashMap<>();
        AppMethodBeat.o(4784566, "com.ellenia.wp.foundation.basic.data.WPFUserData.<init> ()V");
    }

    /**
     * The unsynchronized first check skips the lock once the instance exists; the second check
     * inside the lock stops two threads that both saw null from creating two instances.
     */
    public static WPFUserData getInstance() {
        AppMethodBeat.i(4807960, "com.ellenia.wp.foundation.basic.data.WPFUserData.getInstance");
        if (wpfUserData == null) {
            synchronized (WPFUserData.class) {
                if (wpfUserData == null) {
                    wpfUserData = new WPFUserData();
                }
            }
        }
        WPFUserData instance = wpfUserData;
        AppMethodBeat.o(4807960, "com.ellenia.wp.foundation.basic.data.WPFUserData.getInstance ()Lcom.ellenia.wp.foundation.basic.data.WPFUserData;");
        return instance;
    }

    //region Public API
    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getArgusAppId() {
        return argusAppId;
    }

    /**
     * Asks the callback anew on each call and caches nothing, so the result follows whatever the
     * callback currently reports; null when no callback is installed.
     */
    public String getBizCityId() {
        AppMethodBeat.i(4800857, "com.ellenia.wp.foundation.basic.data.WPFUserData.getBizCityId");
        if (iFetchCallback == null) {
            AppMethodBeat.o(4800857, "com.ellenia.wp.foundation.basic.data.WPFUserData.getBizCityId ()Ljava.lang.String;");
            return null;
        }
        String bizCityId = iFetchCallback.bizCityId();
        AppMethodBeat.o(4800857, "com.ellenia.wp.foundation.basic.data.WPFUserData.getBizCityId ()Ljava.lang.String;");
        return bizCityId;
    }

    public String getBizCityName() {
        AppMethodBeat.i(4607722, "com.ellenia.wp.foundation.basic.data.WPFUserData.getBizCityName");
        if (iFetchCallback == null) {
            AppMethodBeat.o(4607722, "com.ellenia.wp.foundation.basic.data.WPFUserData.getBizCityName ()Ljava.lang.String;");
            return null;
        }
        String bizCityName = iFetchCallback.bizCityName();
        AppMethodBeat.o(4607722, "com.ellenia.wp.foundation.basic.data.WPFUserData.getBizCityName ()Ljava.lang.String;");
        return bizCityName;
    }

    public String getChannel() {
        return channel;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * The network time last fetched (ms), 0 before the first fetch.
     */
    public volatile long currentTime;

    /**
     * Stores the time before notifying, so a listener that reads currentTime sees the new value;
     * listeners run synchronously on the caller's thread in registration order, and the long
     * reaches them boxed as a Long.
     */
    public void updateCurrentTime(long currentTime) {
        this.currentTime = currentTime;
        for (DataChangeCallback callback : dataChangeCallbacks) {
            callback.onDataChanged(DataType.TIME_UPDATED, currentTime);
        }
    }

    /**
     * What changed in the user data, for DataChangeCallback: TIME_UPDATED carries the new network
     * time (Long, ms).
     */
    public enum DataType {
        TIME_UPDATED
    }

    /**
     * Called from updateCurrentTime; dataType tells the listener how to cast data.
     */
    public interface DataChangeCallback {
        void onDataChanged(DataType dataType, Object data);
    }

    /**
     * Copy-on-write, so updateCurrentTime iterates a snapshot without locking, and listeners added
     * during a notification are not called in that round; duplicates are kept, so adding the same
     * callback twice notifies it twice.
     */
    private final CopyOnWriteArrayList<DataChangeCallback> dataChangeCallbacks = new CopyOnWriteArrayList<>();

    public void addDataChangeCallback(DataChangeCallback callback) {
        dataChangeCallbacks.add(callback);
    }

    /**
     * The object-storage upload host template from the callback, "" without one.
     */
    public String getOssUploadHost() {
        // A missing callback and a null host both collapse to "", unlike getToken and the other
        // user getters, which return null.
        String host = iFetchCallback == null ? null : iFetchCallback.ossUploadHost();
        return host == null ? "" : host;
    }

    /**
     * The object-storage download host template from the callback, "" without one.
     */
    public String getOssDownloadHost() {
        String host = iFetchCallback == null ? null : iFetchCallback.ossDownloadHost();
        return host == null ? "" : host;
    }

    /**
     * Normalizes the callback's environment name. A missing callback, a value Foundation.isEmpty
     * accepts, and the names "null" and "prd" all yield "". One leading dash is stripped before
     * that check, so "-stg" gives "stg" and "-prd" gives "".
     */
    public String getEnv() {
        AppMethodBeat.i(4820078, "com.ellenia.wp.foundation.basic.data.WPFUserData.getEnv");
        if (iFetchCallback == null) {
            AppMethodBeat.o(4820078, "com.ellenia.wp.foundation.basic.data.WPFUserData.getEnv ()Ljava.lang.String;");
            return "";
        }
        String env = iFetchCallback.env();
        if (Foundation.isEmpty(env)) {
            AppMethodBeat.o(4820078, "com.ellenia.wp.foundation.basic.data.WPFUserData.getEnv ()Ljava.lang.String;");
            return "";
        }
        if (env.startsWith("-")) {
            // replaceFirst takes a regex, but a lone dash matches itself literally, so only the
            // leading dash is removed.
            env = env.replaceFirst("-", "");
        }
        if ("null".equals(env) || "prd".equals(env)) {
            AppMethodBeat.o(4820078, "com.ellenia.wp.foundation.basic.data.WPFUserData.getEnv ()Ljava.lang.String;");
            return "";
        }
        AppMethodBeat.o(4820078, "com.ellenia.wp.foundation.basic.data.WPFUserData.getEnv ()Ljava.lang.String;");
        return env;
    }

    /**
     * Returns the live map, not a copy; HashMap has no locking of its own, so use from several
     * threads is not coordinated here.
     */
    public HashMap<String, Object> getExtra() {
        return extra;
    }

    /**
     * Returns the callback's Location object exactly as given, or null without a callback.
     */
    public Location getLocation() {
        AppMethodBeat.i(992215816, "com.ellenia.wp.foundation.basic.data.WPFUserData.getLocation");
        if (iFetchCallback == null) {
            AppMethodBeat.o(992215816, "com.ellenia.wp.foundation.basic.data.WPFUserData.getLocation ()Lcom.ellenia.wp.foundation.basic.data.WPFUserData$Location;");
            return null;
        }
        Location location = iFetchCallback.location();
        AppMethodBeat.o(992215816, "com.ellenia.wp.foundation.basic.data.WPFUserData.getLocation ()Lcom.ellenia.wp.foundation.basic.data.WPFUserData$Location;");
        return location;
    }

    public String getToken() {
        AppMethodBeat.i(1571132185, "com.ellenia.wp.foundation.basic.data.WPFUserData.getToken");
        if (iFetchCallback == null) {
            AppMethodBeat.o(1571132185, "com.ellenia.wp.foundation.basic.data.WPFUserData.getToken ()Ljava.lang.String;");
            return null;
        }
        String token = iFetchCallback.token();
        AppMethodBeat.o(1571132185, "com.ellenia.wp.foundation.basic.data.WPFUserData.getToken ()Ljava.lang.String;");
        return token;
    }

    public String getUserFid() {
        AppMethodBeat.i(4583443, "com.ellenia.wp.foundation.basic.data.WPFUserData.getUserFid");
        if (iFetchCallback == null) {
            AppMethodBeat.o(4583443, "com.ellenia.wp.foundation.basic.data.WPFUserData.getUserFid ()Ljava.lang.String;");
            return null;
        }
        String userFid = iFetchCallback.userFid();
        AppMethodBeat.o(4583443, "com.ellenia.wp.foundation.basic.data.WPFUserData.getUserFid ()Ljava.lang.String;");
        return userFid;
    }

    public String getUserId() {
        AppMethodBeat.i(2031849192, "com.ellenia.wp.foundation.basic.data.WPFUserData.getUserId");
        if (iFetchCallback == null) {
            AppMethodBeat.o(2031849192, "com.ellenia.wp.foundation.basic.data.WPFUserData.getUserId ()Ljava.lang.String;");
            return null;
        }
        String userId = iFetchCallback.userId();
        AppMethodBeat.o(2031849192, "com.ellenia.wp.foundation.basic.data.WPFUserData.getUserId ()Ljava.lang.String;");
        return userId;
    }

    /**
     * Each setter returns the static instance rather than this, so a chain of calls keeps working
     * on the shared object.
     */
    public WPFUserData setAppId(String appId) {
        this.appId = appId;
        return wpfUserData;
    }

    public WPFUserData setAppKey(String appKey) {
        this.appKey = appKey;
        return wpfUserData;
    }

    public WPFUserData setArgusAppId(String argusAppId) {
        this.argusAppId = argusAppId;
        return wpfUserData;
    }

    public WPFUserData setChannel(String channel) {
        this.channel = channel;
        return wpfUserData;
    }

    public WPFUserData setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return wpfUserData;
    }

    /**
     * put overwrites the value of an existing key, and HashMap accepts a null key and null values.
     */
    public WPFUserData setExtra(String key, Object value) {
        AppMethodBeat.i(4830025, "com.ellenia.wp.foundation.basic.data.WPFUserData.setExtra");
        extra.put(key, value);
        WPFUserData instance = wpfUserData;
        AppMethodBeat.o(4830025, "com.ellenia.wp.foundation.basic.data.WPFUserData.setExtra (Ljava.lang.String;Ljava.lang.Object;)Lcom.ellenia.wp.foundation.basic.data.WPFUserData;");
        return instance;
    }

    /**
     * Installing or replacing the callback changes what every live getter returns from its next
     * call on; passing null makes them fall back to null or "".
     */
    public WPFUserData setIFetchCallback(IFetchCallback iFetchCallback) {
        this.iFetchCallback = iFetchCallback;
        return wpfUserData;
    }
    //endregion

    //region Inner Class
    public interface IFetchCallback {
        /**
         * Each method is called once per call of its matching getter, on the caller's thread.
         */
        String bizCityId();

        String bizCityName();

        String env();

        Location location();

        String token();

        String userFid();

        String userId();

        /**
         * May return null; getOssUploadHost and getOssDownloadHost turn that into "".
         */
        String ossUploadHost();

        String ossDownloadHost();
    }

    /**
     * Plain holder that keeps coordinates and city as strings, with no parsing or checks here.
     */
    public static class Location {
        public String latitude;
        public String locCityId;
        public String locCityName;
        public String longitude;
    }
    //endregion
}

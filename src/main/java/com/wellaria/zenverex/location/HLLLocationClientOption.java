/*
 * Holds the settings a location client is asked to use, and also some run state that callers set
 * and read later: whether locating has started, when it started, and whether the first fix was
 * reported. Every setter stores its value unchecked, so any int interval or null reference is
 * accepted. Defaults are HIGH_ACCURACY, 2000, GCJ02, an empty scene, no handler and reuseClient
 * true. BaiduLocationClientDelegate keeps the option it is given and converts it into Baidu's own
 * option.
 */
package com.wellaria.zenverex.location;

import android.app.Notification;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.wellaria.zenverex.map.common.model.CoordinateType;

/**
 * What a location client asks for: accuracy mode, interval (ms) or a single fix, address,
 * the coordinate system of the answers, the scene it locates for and the thread that gets them.
 * Setters return the option so they can be chained.
 */
public class HLLLocationClientOption {

    /**
     * Accuracy modes, by rising accuracy: network only, GPS only, both.
     */
    public enum LocationMode {
        /**
         * The ints are what HllLocPreciseConfig stores as its locMode, and they map back through
         * valueOf(int).
         */
        BATTERY_SAVING(1),
        DEVICE_SENSORS(2),
        HIGH_ACCURACY(3);

        private final int value;

        LocationMode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * The mode with this value, HIGH_ACCURACY for an unknown one.
         */
        public static LocationMode valueOf(int value) {
            // Scans the three constants linearly; values() returns a fresh array on each call.
            for (LocationMode mode : values()) {
                if (mode.value == value) {
                    return mode;
                }
            }
            // For example, valueOf(0) and valueOf(4) both land here, so they act exactly like
            // valueOf(3).
            return HIGH_ACCURACY;
        }
    }

    /**
     * HllLocPreciseConfig turns its stored int into this type through LocationMode.valueOf.
     */
    private LocationMode locationMode = LocationMode.HIGH_ACCURACY;
    /**
     * No range check is made here, so zero or a negative value is stored as given.
     */
    private int timeInterval = 2000;
    private boolean onceLocation;
    private boolean needAddress;
    private CoordinateType coordinateType = CoordinateType.GCJ02;
    /**
     * Starts as an empty string rather than null, so getLocScene returns non-null until
     * setLocScene(null) is called.
     */
    private String locScene = "";
    /**
     * Null until setHandler is called, and getLooper then returns null too.
     */
    private Handler handler;
    /**
     * A plain int, 0 when unset; HllLocPreciseConfig carries a value of the same name.
     */
    private int gnssSource;
    /**
     * Stored and returned as given; this class never reads the notification or its id.
     */
    private Notification foregroundNotification;
    private int foregroundNotificationId;
    private WebView assistantLocationWebView;
    /**
     * Run state rather than a request setting; callers flip it through setStartLocation.
     */
    private boolean startLocation;
    /**
     * Stays 0 until setLocStartTime is called; the unit is whatever the caller passes in.
     */
    private long locStartTime;
    private boolean firstLocationReported;
    /**
     * The only boolean here whose default is true.
     */
    private boolean reuseClient = true;

    public LocationMode getLocationMode() {
        return locationMode;
    }

    public HLLLocationClientOption setLocationMode(LocationMode locationMode) {
        this.locationMode = locationMode;
        return this;
    }

    public int getTimeInterval() {
        return timeInterval;
    }

    public HLLLocationClientOption setTimeInterval(int timeInterval) {
        this.timeInterval = timeInterval;
        return this;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }

    public HLLLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }

    public HLLLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    public CoordinateType getCoordinateType() {
        return coordinateType;
    }

    public HLLLocationClientOption setCoordinateType(CoordinateType coordinateType) {
        this.coordinateType = coordinateType;
        return this;
    }

    public String getLocScene() {
        return locScene;
    }

    public HLLLocationClientOption setLocScene(String locScene) {
        this.locScene = locScene;
        return this;
    }

    public Handler getHandler() {
        return handler;
    }

    public HLLLocationClientOption setHandler(Handler handler) {
        this.handler = handler;
        return this;
    }

    public int getGnssSource() {
        return gnssSource;
    }

    public HLLLocationClientOption setGnssSource(int gnssSource) {
        this.gnssSource = gnssSource;
        return this;
    }

    public Notification getForegroundNotification() {
        return foregroundNotification;
    }

    public HLLLocationClientOption setForegroundNotification(Notification foregroundNotification) {
        this.foregroundNotification = foregroundNotification;
        return this;
    }

    public int getForegroundNotificationId() {
        return foregroundNotificationId;
    }

    public HLLLocationClientOption setForegroundNotificationId(int foregroundNotificationId) {
        this.foregroundNotificationId = foregroundNotificationId;
        return this;
    }

    public WebView getAssistantLocationWebView() {
        return assistantLocationWebView;
    }

    public HLLLocationClientOption setAssistantLocationWebView(WebView assistantLocationWebView) {
        this.assistantLocationWebView = assistantLocationWebView;
        return this;
    }

    /**
     * Uses the get prefix rather than is, unlike the other boolean getters.
     */
    public boolean getStartLocation() {
        return startLocation;
    }

    public HLLLocationClientOption setStartLocation(boolean startLocation) {
        this.startLocation = startLocation;
        return this;
    }

    public long getLocStartTime() {
        return locStartTime;
    }

    public HLLLocationClientOption setLocStartTime(long locStartTime) {
        this.locStartTime = locStartTime;
        return this;
    }

    public boolean isFirstLocationReported() {
        return firstLocationReported;
    }

    public HLLLocationClientOption setFirstLocationReported(boolean firstLocationReported) {
        this.firstLocationReported = firstLocationReported;
        return this;
    }

    public boolean isReuseClient() {
        return reuseClient;
    }

    public HLLLocationClientOption setReuseClient(boolean reuseClient) {
        this.reuseClient = reuseClient;
        return this;
    }

    /**
     * The looper of the handler that gets the answers, null without one.
     */
    public Looper getLooper() {
        // Reads the handler on each call, so it follows later setHandler calls.
        return handler == null ? null : handler.getLooper();
    }

    @Override
    public String toString() {
        // Only 8 of the 15 fields are printed: handler, notification and its id, web view,
        // locStartTime, firstLocationReported and reuseClient are left out. Two options that
        // differ only in those fields print the same text.
        return "HLLLocationClientOption{locationMode=" + locationMode + ", timeInterval=" + timeInterval
                + ", onceLocation=" + onceLocation + ", needAddress=" + needAddress + ", coordinateType=" + coordinateType
                + ", locScene=" + locScene + ", gnssSource=" + gnssSource + ", startLocation=" + startLocation + "}";
    }
}

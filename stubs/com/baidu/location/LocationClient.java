/*
 * Stand-in for the Baidu location SDK (native code, not loadable here): a plain Java replacement of
 * the members this app calls. The fix it reports comes from a setting, the system property
 * "baidu.location" = "latitude,longitude[,accuracy]" (in the coordinate system the option asks
 * for); without it, every request answers "no location". See README, "Stand-ins".
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Answers on the main thread: once after start, then every scanSpan ms while started (unless the
 * option asks for one fix).
 */
public class LocationClient {

    public static final String LOCATION_PROPERTY = "baidu.location";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            deliver();
            if (!option.onceLocation && option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    private static boolean agreePrivacy;

    public LocationClient(Context context) {
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null) {
            listeners.addIfAbsent(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        handler.post(tick);
    }

    public void restart() {
        stop();
        start();
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(tick);
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * A fresh answer now, while started.
     */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        handler.post(this::deliver);
        return 0;
    }

    private void deliver() {
        BDLocation location = current(option);
        for (BDAbstractLocationListener listener : listeners) {
            listener.onReceiveLocation(location);
        }
    }

    /**
     * The fix the setting gives, or a "no fix" answer.
     */
    static BDLocation current(LocationClientOption option) {
        BDLocation location = new BDLocation();
        location.setCoorType(option.coorType);
        location.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        String value = System.getProperty(LOCATION_PROPERTY);
        if (value == null) {
            return location;
        }
        String[] parts = value.split(",");
        try {
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
            location.setRadius(parts.length > 2 ? Float.parseFloat(parts[2].trim()) : 10f);
            location.setLocType(option.locationMode == LocationClientOption.LocationMode.Battery_Saving
                    ? BDLocation.TypeNetWorkLocation : BDLocation.TypeGpsLocation);
        } catch (RuntimeException e) {
            location.setLocType(BDLocation.TypeCriteriaException);
        }
        return location;
    }
}

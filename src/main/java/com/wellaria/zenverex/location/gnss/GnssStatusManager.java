/*
 * Watches satellite status on Android N and later to record whether the device sees BeiDou
 * satellites and whether at least four of them are strong enough to fix a position. start checks
 * fine-location permission and registers a callback on a background thread, and stop unregisters
 * it. Each status update counts the strong BeiDou satellites and sets the static DRIVER_OUTDOOR
 * marker to 2 or 1. The two static flags are set once, the first time each becomes true, and are
 * written to MmkvCache at that moment. These flags and DRIVER_OUTDOOR are shared by every
 * instance.
 */
package com.wellaria.zenverex.location.gnss;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.GnssStatus;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.wellaria.zenverex.location.utils.LocationUtils;
import com.wellaria.zenverex.map.common.util.MmkvCache;

public class GnssStatusManager {

    private static final String TAG = "GnssStatusManager";

    public static final String BEIDOU_SUPPORT_KEY = "beidou_support";

    public static final String BEIDOU_POSITIONABLE_KEY = "beidou_positionable";

    /**
     * 卫星信噪比
     */
    private static final int VALID_SATELLITE_SNR = 30;

    /**
     * 可定位的最少卫星数量
     */
    private static final int POSITIONABLE_SATELLITE_THRESHOLD = 4;

    /**
     * 北斗卫星是否支持
     */
    private static volatile boolean isSupportBeidou;

    /**
     * 北斗卫星是否可定位
     */
    private static volatile boolean isPositionableBeidou;

    /**
     * 是否定位中
     */
    private boolean isStart;

    /**
     * 司机室外场景标记
     */
    public static volatile int DRIVER_OUTDOOR;

    /**
     * Created and started once, under the class lock in gnssLooper, then reused by every later
     * constructor.
     */
    private static HandlerThread sGnssThread;

    private final Handler gnssHandler;

    /**
     * Stays null below Android N because createListener only builds it there; start and stop touch
     * it only under the same version check.
     */
    private GnssStatus.Callback callback;
    private final LocationManager mLocationManager;
    private final Context mContext;

    public GnssStatusManager(Context context) {
        this.mContext = context;
        // Callbacks are delivered on a dedicated thread shared by all instances, not on the caller's looper.
        gnssHandler = new Handler(gnssLooper());
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        createListener();
    }

    /**
     * Synchronized so two constructors running at once cannot each start a thread;
     * HandlerThread.getLooper waits until the new thread's looper exists.
     */
    private static synchronized Looper gnssLooper() {
        if (sGnssThread == null) {
            sGnssThread = new HandlerThread("GNSSThread");
            sGnssThread.start();
        }
        return sGnssThread.getLooper();
    }

    private void createListener() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            callback = new GnssStatus.Callback() {
                @Override
                public void onSatelliteStatusChanged(@NonNull GnssStatus status) {
                    super.onSatelliteStatusChanged(status);
                    int beidouValidSatellite = 0;
                    // Counts every BeiDou satellite the status reports, whether or not it is used
                    // in the fix.
                    for (int i = 0; i < status.getSatelliteCount(); i++) {
                        if (status.getConstellationType(i) == GnssStatus.CONSTELLATION_BEIDOU) {
                            // Called for each BeiDou satellite, but the flag check inside makes
                            // only the first call write.
                            saveBeidouSupportStatus();
                            // The value is carrier-to-noise density in dB-Hz: 35 counts, 29.5 does
                            // not.
                            if (status.getCn0DbHz(i) >= VALID_SATELLITE_SNR) {
                                beidouValidSatellite++;
                            }
                        }
                    }
                    //可定位标记：北斗可定位卫星数量（SNR（信号强度） ≥ 30）达到四颗及以上时
                    if (beidouValidSatellite >= POSITIONABLE_SATELLITE_THRESHOLD) {
                        // With signals of 32, 31, 30, 40 and 28 dB-Hz, four satellites count, so
                        // this runs and the marker becomes 2. The flag is never cleared, so it
                        // stays true when later updates fall below four.
                        saveBeidouPositionableStatus();
                        DRIVER_OUTDOOR = 2;
                    } else {
                        // Also reached when no BeiDou satellite is visible at all.
                        DRIVER_OUTDOOR = 1;
                    }
                }
            };
        }
    }

    /**
     * The check and set are not atomic, but the callback that calls it runs only on the one shared
     * GNSS thread, so the write happens at most once per process.
     */
    private void saveBeidouPositionableStatus() {
        if (!isPositionableBeidou) {
            isPositionableBeidou = true;
            MmkvCache.putBool(BEIDOU_POSITIONABLE_KEY, true);
        }
    }

    private void saveBeidouSupportStatus() {
        if (!isSupportBeidou) {
            isSupportBeidou = true;
            MmkvCache.putBool(BEIDOU_SUPPORT_KEY, true);
        }
    }

    /**
     * Without permission it logs and returns, leaving isStart unchanged; below Android N nothing
     * registers and isStart stays false.
     */
    public void start() {
        LocationUtils.locationOfflineLog(TAG, "start");
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            LocationUtils.locationOfflineLog(TAG, "start No permission !");
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mLocationManager.registerGnssStatusCallback(callback, gnssHandler);
            isStart = true;
        }
    }

    /**
     * Clears isStart on every Android version, even where start never set it.
     */
    public void stop() {
        isStart = false;
        LocationUtils.locationOfflineLog(TAG, "stop");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mLocationManager.unregisterGnssStatusCallback(callback);
        }
    }

    public boolean isStarted() {
        return isStart;
    }
}

package com.wellaria.zenverex.utils.extral;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * One location fix through the Baidu location client, for the old login and pick-location
 * screens: startLocate asks for a fix with the address (city) and hands the first answer to
 * ILocation.Located (false when the fix has no position), or calls LocateTimeOut when none comes
 * within the timeout. Every fix is kept as the last known one, which getInstance(...)
 * .getLastKnownLocation gives back later (null before the first fix). isContinuous keeps the
 * client running after the first answer.
 */
public class LocateUtilBd {
    private static final long TIMEOUT_MS = 10000;
    private static BDLocation lastKnownLocation;
    private static LocateUtilBd instance;

    private final LocationClient client;
    private final boolean isContinuous;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ILocation iLocation;
    private boolean answered;

    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            if (!answered) {
                stopLocate();
                if (iLocation != null) {
                    iLocation.LocateTimeOut();
                }
            }
        }
    };

    private final BDAbstractLocationListener listener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            boolean located = location != null && (location.getLatitude() != 0 || location.getLongitude() != 0);
            if (located) {
                lastKnownLocation = location;
            }
            if (answered && !isContinuous) {
                return;
            }
            answered = true;
            handler.removeCallbacks(timeout);
            if (!isContinuous) {
                stopLocate();
            }
            if (iLocation != null) {
                iLocation.Located(located, location);
            }
        }
    };

    public LocateUtilBd(Context context, boolean isContinuous) {
        this.isContinuous = isContinuous;
        client = new LocationClient(context.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.isNeedAddress = true;
        option.coorType = "gcj02";
        client.setLocOption(option);
    }

    public static synchronized LocateUtilBd getInstance(Context context) {
        if (instance == null) {
            instance = new LocateUtilBd(context, false);
        }
        return instance;
    }

    public void setILocation(ILocation iLocation) {
        this.iLocation = iLocation;
    }

    public void startLocate() {
        answered = false;
        client.registerLocationListener(listener);
        client.start();
        handler.postDelayed(timeout, TIMEOUT_MS);
    }

    public void stopLocate() {
        handler.removeCallbacks(timeout);
        client.unRegisterLocationListener(listener);
        client.stop();
    }

    public BDLocation getLastKnownLocation() {
        return lastKnownLocation;
    }

    public interface ILocation {
        void Located(boolean success, BDLocation location);

        void LocateTimeOut();
    }
}

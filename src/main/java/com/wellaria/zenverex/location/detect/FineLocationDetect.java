/*
 * Determines, on Android 12 and later, whether a Huawei or Vivo device has this app set to
 * approximate location, delivers that result to a FineLocationCallback on the main thread, and
 * reports changes of it through LocMonitorReport. checkFineLocation is the entry point: when the
 * remote switch is on it runs detectFineLocation on ThreadUtil's executor, which stores the result
 * in fineLocationGranted, posts notifyFineLocation to mainHandler and calls
 * reportFineLocationStatus; when the switch is off the callback simply gets true. MmkvCache holds
 * the state shared across runs: the last Vivo answer, the last reported status and the date of the
 * last report.
 */
package com.wellaria.zenverex.location.detect;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.wellaria.zenverex.location.utils.LocMdapAdapterUtils;
import com.wellaria.zenverex.location.utils.LocMonitorReport;
import com.wellaria.zenverex.location.utils.ThreadUtil;
import com.wellaria.zenverex.map.common.util.AppContextHolder;
import com.wellaria.zenverex.map.common.util.MmkvCache;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class FineLocationDetect {

    /**
     * Result of the last detectFineLocation run, that is the value of isFineLocationEnabled;
     * volatile because it is written on the thread running detection and read by the task posted
     * to the main thread.
     */
    public static volatile boolean fineLocationGranted;
    /**
     * Stays -1 until detectFineLocationStatus first runs, then 0 when isFineLocationEnabled
     * returned true and 1 otherwise.
     */
    public static volatile int fineLocationStatus = -1;
    /**
     * Bound to the main looper, so each callback posted here runs on the main thread.
     */
    public static final Handler mainHandler;

    static {
        AppMethodBeat.i(4327953);
        mainHandler = new Handler(Looper.getMainLooper());
        AppMethodBeat.o(4327953);
    }

    /**
     * Returns true only on API 31 or higher, and only when the manufacturer is HUAWEI with the
     * Huawei approximate-location permission granted, or VIVO with fuzzy location selected for
     * this package; every other device gives false.
     */
    public static boolean isFineLocationEnabled(Context context) {
        AppMethodBeat.i(4803226);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            AppMethodBeat.o(4803226);
            return false;
        }
        String manufacturer = getManufacturer();
        // getManufacturer upper-cases Build.MANUFACTURER, so a value such as Huawei still matches
        // here.
        if (manufacturer.equals("HUAWEI")) {
            boolean hasApproximateLocationPermission = hasApproximateLocationPermission(context);
            AppMethodBeat.o(4803226);
            return hasApproximateLocationPermission;
        }
        if (manufacturer.equals("VIVO")) {
            boolean checkVivoCoarseLocation = checkVivoCoarseLocation(context);
            AppMethodBeat.o(4803226);
            return checkVivoCoarseLocation;
        }
        AppMethodBeat.o(4803226);
        return false;
    }

    /**
     * Queries the Vivo permission manager provider for this package's row and returns true when
     * selected_fuzzy is 1. If the query gives no cursor or no rows, the result is the last value
     * cached under vivo_coarse, or false if none, and that value is written back.
     */
    public static boolean checkVivoCoarseLocation(Context context) {
        AppMethodBeat.i(4793705);
        boolean isCoarse = false;
        if (MmkvCache.containsKey("vivo_coarse")) {
            isCoarse = MmkvCache.getBool("vivo_coarse");
        }
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(
                    Uri.parse("content://com.vivo.permissionmanager.provider.permission/fuzzy_location_apps"),
                    new String[]{"package_name", "selected_fuzzy"},
                    "package_name=?",
                    new String[]{context.getPackageName()}, null);
            // Each row overwrites isCoarse, so with several rows the last one decides; a row with
            // a null package name counts as false.
            while (cursor != null && cursor.moveToNext()) {
                if (cursor.getString(0) != null && cursor.getInt(1) == 1) {
                    isCoarse = true;
                } else {
                    isCoarse = false;
                }
            }
            if (cursor != null) {
                cursor.close();
            }
            MmkvCache.putBool("vivo_coarse", isCoarse);
            AppMethodBeat.o(4793705);
            return isCoarse;
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            AppMethodBeat.o(4793705);
            return isCoarse;
        }
    }

    public static boolean hasApproximateLocationPermission(Context context) {
        AppMethodBeat.i(4802750);
        boolean hasPermission = hasPermission(context, "com.huawei.permission.ACCESS_APPROXIMATELY_LOCATION");
        AppMethodBeat.o(4802750);
        return hasPermission;
    }

    public static boolean hasPermission(Context context, String permission) {
        AppMethodBeat.i(4500649);
        // 0 is PackageManager.PERMISSION_GRANTED; any other result gives false.
        boolean granted = ContextCompat.checkSelfPermission(context, permission) == 0;
        AppMethodBeat.o(4500649);
        return granted;
    }

    public static void notifyFineLocation(FineLocationCallback callback) {
        AppMethodBeat.i(4808213);
        // Reads fineLocationGranted when the posted task runs, not when it was posted, and passes
        // its negation as disabled.
        boolean disabled = !fineLocationGranted;
        callback.onFineLocation(disabled);
        AppMethodBeat.o(4808213);
    }

    public static void detectFineLocation(FineLocationCallback callback) {
        AppMethodBeat.i(4343791);
        fineLocationGranted = isFineLocationEnabled(AppContextHolder.getApplication());
        // fineLocationGranted is assigned before this post, so the main-thread task sees this
        // run's result unless a later run has overwritten it first.
        mainHandler.post(() -> notifyFineLocation(callback));
        reportFineLocationStatus(!fineLocationGranted);
        AppMethodBeat.o(4343791);
    }

    public interface FineLocationCallback {
        void onFineLocation(boolean disabled);
    }

    /**
     * 检测精细定位状态
     */
    public static int detectFineLocationStatus(){
        AppMethodBeat.i(4465130);
        // Runs the same check on the calling thread and returns 0 or 1, with no callback and no
        // report.
        fineLocationStatus = isFineLocationEnabled(AppContextHolder.getApplication())? 0: 1;
        int status = fineLocationStatus;
        AppMethodBeat.o(4465130);
        return status;
    }


    /**
     * 获取手机厂商（大写）
     */
    public static String getManufacturer() {
        AppMethodBeat.i(4565120);
        String upperCase = Build.MANUFACTURER.toUpperCase();
        AppMethodBeat.o(4565120);
        return upperCase;
    }

    /**
     * 获取当前时间年月日
     */
    public static String getCurrentDate() {
        AppMethodBeat.i(4565652);
        try {
            Date date = new Date();
            // A new SimpleDateFormat per call keeps this usable from any thread, since that class
            // is not thread-safe.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String format = sdf.format(date);
            AppMethodBeat.o(4565652);
            return format;
        } catch (Exception e) {
            e.printStackTrace();
            AppMethodBeat.o(4565652);
            return null;
        }
    }

    public static void notifyFineLocationAllowed(FineLocationCallback callback) {
        AppMethodBeat.i(4558267);
        // Used when detection is switched off: the callback always receives true, the same value
        // notifyFineLocation passes when fineLocationGranted is false.
        callback.onFineLocation(true);
        AppMethodBeat.o(4558267);
    }

    /**
     * 检测精细定位是否开启
     */
    public static void checkFineLocation(FineLocationCallback callback) {
        AppMethodBeat.i(4756269);
        // Remote switch: when off, no check and no report happen at all.
        if(LocMdapAdapterUtils.getLocNewSwitch().isEnableFineLocationDetect()){
            ThreadUtil.getInstance().execute(() -> detectFineLocation(callback));
        } else {
            mainHandler.post(() -> notifyFineLocationAllowed(callback));
        }
        AppMethodBeat.o(4756269);
    }

    /**
     * 精细定位状态上报
     */
    public static void reportFineLocationStatus(boolean disabled) {
        AppMethodBeat.i(4773924);
        HashMap<String, Object> params = new HashMap<>(2);
        // The true default is never compared: the next branch returns whenever the key is absent.
        boolean oldLocationStatus = MmkvCache.getBoolOr("loc_fine_location", true);
        // 本地不存在时只记录状态，不上报
        if (!MmkvCache.containsKey("loc_fine_location")){
            // Stamping today's date on the first run means the daily report below starts only on a
            // later day.
            MmkvCache.putBool("loc_fine_location", disabled);
            MmkvCache.putString("last_report_date", getCurrentDate());
            AppMethodBeat.o(4773924);
            return;
        }
        // 状态发生切换时上报
        if (oldLocationStatus != disabled) {
            MmkvCache.putBool("loc_fine_location", disabled);
            MmkvCache.putString("last_report_date", getCurrentDate());
            // Status codes: 1 when the new value is false, 2 when it is true; stored true and now
            // false sends 1. The date is stamped too, so no daily 0 report follows on the same
            // day.
            params.put("fine_location_status", !disabled? 1: 2);
            LocMonitorReport.sensorsReport("fine_location_detect", params);
            AppMethodBeat.o(4773924);
            return;
        }
        // 状态未变且为 false 时一天上报一次
        if (!disabled) {
            String oldReportDate = MmkvCache.getString("last_report_date");
            String currentDate = getCurrentDate();
            if (null == currentDate) {
                AppMethodBeat.o(4773924);
                return;
            }
            // Stored false, last report dated the day before, now false again: dates differ, so 0
            // is sent and today's date stored; a second call today finds equal dates and sends
            // nothing.
            if (!currentDate.equals(oldReportDate)) {
                MmkvCache.putString("last_report_date", currentDate);
                params.put("fine_location_status", 0);
                LocMonitorReport.sensorsReport("fine_location_detect", params);
            }
        }
        AppMethodBeat.o(4773924);
    }
}

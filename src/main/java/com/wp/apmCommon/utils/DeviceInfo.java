/*
 * Static getters for the device facts sent with APM records: the device id comes from Foundation's
 * user data, model, brand and OS release from Build, the CPU clock from a kernel sysfs file and
 * total memory from ActivityManager. Each value is read afresh on every call, with no cached
 * state.
 */
package com.wp.apmCommon.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import com.ellenia.wp.foundation.Foundation;

import java.io.BufferedReader;
import java.io.FileReader;

import apm.ApmCore;

/**
 * The device facts sent with APM records.
 */
public class DeviceInfo {

    public static String getDeviceId() {
        return Foundation.getWPFUserData().getDeviceId();
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static int getSystemCode() {
        return Build.VERSION.SDK_INT;
    }

    public static String getCpu() {
        // The first supported ABI is the preferred one; an empty list falls back to the hardware
        // name.
        String[] abis = Build.SUPPORTED_ABIS;
        return abis != null && abis.length > 0 ? abis[0] : Build.HARDWARE;
    }

    public static int getCpuCores() {
        return Runtime.getRuntime().availableProcessors();
    }

    /**
     * The highest clock of the first core in kHz, 0 when the system does not tell it.
     */
    public static long getCpuFreq() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"))) {
            String line = reader.readLine();
            // A missing file, an empty first line or text that is not a number all end up as 0,
            // the last two through the catch below.
            return line == null ? 0 : Long.parseLong(line.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Total memory in bytes, 0 before the SDK has a context.
     */
    public static long getRam() {
        // Without the SDK context there is no way to reach ActivityManager, so the answer is 0.
        Context context = ApmCore.getInstance().getContext();
        if (context == null) {
            return 0;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return 0;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return info.totalMem;
    }
}

/*
 * Asks the window to use the slowest supported display mode that still runs at 60 Hz or more. This
 * only happens on Android 10 or later, and only when the display currently reports at least 66 Hz.
 * setRefreshRate calls both brand entry points. Each one returns at once unless its EDeviceRomUtil
 * check passes and its EUpgradeManager switch (default true) is on. It then calls
 * setPhoneRefreshRate and only logs any exception thrown.
 */
package com.wellaria.zenverex.common.utils;

import android.app.Activity;
import android.os.Build;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mdap.EUpgradeManager;

public class EPhoneRefreshRateUtil {

    /**
     * oppo手机刷新率设置
     */
    public static void setOppoRefreshRate(Activity activity) {
        if(!EDeviceRomUtil.isOppo()){
            return;
        }
        if (EUpgradeManager.getBooleanValue("switch_verify_oppo_phone_rate", true)) {
            try {
                setPhoneRefreshRate(activity);
            } catch (Exception e) {
                HllLog.i("PhoneRefreshRateUtils","setVivoRefreshRate exception:"+e.getMessage());
            }
        }
    }

    /**
     * vivo手机刷新率设置
     */
    public static void setVivoRefreshRate(Activity activity) {
        if(!EDeviceRomUtil.isVivo()){
            return;
        }
        if (EUpgradeManager.getBooleanValue("switch_verify_vivo_phone_rate", true)) {
            try {
                setPhoneRefreshRate(activity);
            } catch (Exception e) {
                HllLog.i("PhoneRefreshRateUtils","setOppoRefreshRate exception:"+e.getMessage());
            }
        }
    }

    private static void setPhoneRefreshRate(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return;
        }
        Display display = activity.getWindowManager().getDefaultDisplay();
        float refreshRate = display.getRefreshRate();
        HllLog.iOnline("PhoneRefreshRateUtils","setPhoneRefreshRate refreshRate:"+refreshRate);
        // Displays reporting under 66 Hz, such as a 60 Hz panel, are left unchanged.
        if (refreshRate < 66) {
            return;
        }
        Display.Mode[] modes = display.getSupportedModes();
        // With zero or one supported mode there is nothing to switch to.
        if (modes == null || modes.length <= 1) {
            return;
        }
        // Ends up holding the lowest rate at or above 60 Hz, not the highest: for modes listed as
        // 120, 90, 60 it takes 120, then 90, then 60. Modes below 60 are never picked.
        Display.Mode maxMode = null;
        for (int i = 0; i < modes.length; i++) {
            HllLog.iOnline("PhoneRefreshRateUtils:本设备支持的帧率有" + modes[i]);
            if (maxMode == null && modes[i].getRefreshRate() >=  60.0f) {
                maxMode = modes[i];
            }
            if (maxMode != null && modes[i].getRefreshRate() >=  60.0f && modes[i].getRefreshRate() <  maxMode.getRefreshRate()) {
                maxMode = modes[i];
            }
        }
        if(maxMode == null){
            HllLog.iOnline("PhoneRefreshRateUtils","未找到合适的帧率进行设置");
            return;
        }
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Changes only the preferred mode id on the window's existing attributes; the change takes
        // effect only once setAttributes is called.
        params.preferredDisplayModeId = maxMode.getModeId();
        window.setAttributes(params);
        HllLog.iOnline("PhoneRefreshRateUtils", "setRefreshRate refreshRate:" + maxMode.getRefreshRate()+ " modeId:" + maxMode.getModeId());
    }

    public static void setRefreshRate(Activity activity) {
        setVivoRefreshRate(activity);
        setOppoRefreshRate(activity);
    }
}

/*
 * Checks the device brand and OS level from android.os.Build constants, comparing brand names
 * without regard to case.
 */
package app.util3;

import android.os.Build;

import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 *
 * 设备品牌工具类
 *
 */

public class DeviceBrand {

    public static boolean isHuawei() {
        AppMethodBeat.i(4473823);
        // Either the brand or the manufacturer field matching is enough.
        boolean huawei = "huawei".equalsIgnoreCase(Build.BRAND) || "huawei".equalsIgnoreCase(Build.MANUFACTURER);
        AppMethodBeat.o(4473823);
        return huawei;
    }

    /**
     * 荣耀
     */
    public static boolean isHonor() {
        AppMethodBeat.i(4508734);
        boolean honor = "honor".equalsIgnoreCase(Build.BRAND) || "honor".equalsIgnoreCase(Build.MANUFACTURER);
        AppMethodBeat.o(4508734);
        return honor;
    }

    public static boolean isHuaweiOrHonor() {
        AppMethodBeat.i(4827866);
        boolean huaweiOrHonor = isHuawei() || isHonor();
        AppMethodBeat.o(4827866);
        return huaweiOrHonor;
    }


    public static boolean isHuaweiAndroid12() {
        AppMethodBeat.i(4375750);
        // True only for API level 31 exactly, not for later versions.
        boolean huaweiAndroid12 = isHuawei() && Build.VERSION.SDK_INT == 31;
        AppMethodBeat.o(4375750);
        return huaweiAndroid12;
    }
}

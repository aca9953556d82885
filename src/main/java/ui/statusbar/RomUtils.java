/*
 * Classifies the device's ROM and caches the result. One test reads a system property by running
 * getprop as a subprocess, and the other parses Build.DISPLAY. getRomType tries isMiuiV5 and then
 * isFlymeV4OrAbove, and stores the first match in sRomType; because isSupported returns true,
 * every other ROM gets type 3. The version readers return 0 on missing or malformed input rather
 * than throwing.
 */
package ui.statusbar;

import android.os.Build;
import android.text.TextUtils;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.regex.Pattern;

/**
 * 判断rom类型
 */
public class RomUtils {
    /**
     * Null until getRomType first runs; after that getRomType returns it without spawning getprop
     * again.
     */
    public static Integer sRomType = null;
    
    /**
     * 是否为 MIUI（版本号不低于 4）
     */
    public static boolean isMiuiV5() {
        AppMethodBeat.i(1886191058);
        // A version code of 4 or more counts: "5" or "12" pass, "3" fails, and a missing or
        // non-numeric value counts as no match.
        String versionCode = getSystemProperty("ro.miui.ui.version.code");
        if (!TextUtils.isEmpty(versionCode)) {
            try {
                if (Integer.parseInt(versionCode) >= 4) {
                    AppMethodBeat.o(1886191058);
                    return true;
                } else {
                    AppMethodBeat.o(1886191058);
                    return false;
                }
            } catch (Exception e) {
                AppMethodBeat.o(1886191058);
                return false;
            }
        } else {
            AppMethodBeat.o(1886191058);
            return false;
        }
    }

    public static int parseIntOrZero(String value) {
        AppMethodBeat.i(4555386);
        // Only an optional sign followed by digits is parsed: "7" gives 7, "+3" gives 3, "v7"
        // gives 0.
        if(Pattern.compile("^[-\\+]?[\\d]+$").matcher(value).matches()){
            int parseInt = Integer.valueOf(value);
            AppMethodBeat.o(4555386);
            return parseInt;
        }else {
            AppMethodBeat.o(4555386);
            return 0;
        }

    }

    public static int getMiuiVersionCode() {
        AppMethodBeat.i(1221534723);
        // Reads the same property as isMiuiV5 and returns the raw code, or 0 when it is absent or
        // not an integer.
        String versionCode = getSystemProperty("ro.miui.ui.version.code");
        if (!TextUtils.isEmpty(versionCode)) {
            try {
                int i = Integer.parseInt(versionCode);
                AppMethodBeat.o(1221534723);
                return i;
            } catch (Exception e) {
                AppMethodBeat.o(1221534723);
                return 0;
            }
        } else {
            AppMethodBeat.o(1221534723);
            return 0;
        }
    }

    public static int getFlymeVersion() {
        AppMethodBeat.i(660037435);
        String displayId = Build.DISPLAY;
        if (!TextUtils.isEmpty(displayId)) {
            if (displayId.contains("Flyme")) {
                // Only the first character left after removing the marker word, "OS" and all
                // spaces is kept: a display id of the marker word followed by " 8.0.5" becomes
                // "8.0.5" and then "8".
                String version = displayId.replaceAll("Flyme", "").replaceAll("OS", "")
                        .replaceAll(" ", "").substring(0, 1);
                if (version != null) {
                    int parseInt = parseIntOrZero(version);
                    AppMethodBeat.o(660037435);
                    return parseInt;
                }
            }
        }
        AppMethodBeat.o(660037435);
        return 0;
    }

    public static boolean isSupported() {
        // Returns true unconditionally, so getRomType settles on type 3 for any ROM not matched
        // before it.
        return true;
    }

    /**
     * 获取当前手机的rom类型
     *
     * @return 1：小米；2：魅族；3：Android官方；4：其他
     */
    public static int getRomType() {
        AppMethodBeat.i(4351779);
        // Cached path: the getprop subprocess runs only on the first call.
        if (sRomType != null) {
            AppMethodBeat.o(4351779);
            return sRomType;
        }
        if (isMiuiV5()) {//小米
            sRomType = 1;
            AppMethodBeat.o(4351779);
            return sRomType;
        } else if (isFlymeV4OrAbove()) {//魅族
            sRomType = 2;
            AppMethodBeat.o(4351779);
            return sRomType;
        } else if (isSupported()) {//android官方
            sRomType = 3;
            AppMethodBeat.o(4351779);
            return sRomType;
        }
        sRomType = 4;//不支持进行状态栏操作
        AppMethodBeat.o(4351779);
        return sRomType;

    }


    /**
     * 是否是魅族4.0以上系统
     */
    public static boolean isFlymeV4OrAbove() {
        AppMethodBeat.i(1253014831);
        // Worked: a parsed version of 7 passes, while 3 or an unparsable 0 fails.
        boolean result = getFlymeVersion() >= 4;
        AppMethodBeat.o(1253014831);
        return result;
    }

    public static String getSystemProperty(String property) {
        AppMethodBeat.i(4340941);
        String result = null;
        try {
            // Only the first output line is kept; callers treat a null and an empty line alike
            // through TextUtils.isEmpty, and an IOException leaves the result null.
            Process process = Runtime.getRuntime().exec("getprop " + property);
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024)) {
                result = reader.readLine();
            } finally {
                // destroy runs in finally, so the subprocess is ended even when reading fails.
                process.destroy();
            }
        } catch (IOException ignored) {
        }
        AppMethodBeat.o(4340941);
        return result;
    }

}

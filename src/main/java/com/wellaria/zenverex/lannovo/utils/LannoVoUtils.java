/*
 * Shared helpers for the signing code and the app: permission checks, cached date formatting, JSON
 * value normalisation, a null-or-empty test and a map-to-query joiner. Date formatting goes
 * through getSafeDateFormat, which keeps one SimpleDateFormat per pattern in a static map and
 * gives each caller its own clone.
 */
package com.wellaria.zenverex.lannovo.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class LannoVoUtils {
    private static final String TAG = "LannoVoUtils";
    /**
     * Holds one prototype formatter per pattern string. All access locks on the map itself, and it
     * grows with each distinct pattern.
     */
    private static final Map<String, SimpleDateFormat> DATE_FORMAT_MAP = new HashMap<>();

    /**
     * 0 is PackageManager.PERMISSION_GRANTED. The check stops at the first permission that is not
     * granted, and an empty array returns true.
     */
    public static boolean checkPermissionAllGranted(Context context, String[] strArr) {
        AppMethodBeat.i(4553367);
        for (String permission : strArr) {
            if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                AppMethodBeat.o(4553367);
                return false;
            }
        }
        AppMethodBeat.o(4553367);
        return true;
    }

    public static String formatDateToStr(Date date, String pattern) {
        AppMethodBeat.i(4479107);
        String format = getSafeDateFormat(pattern).format(date);
        AppMethodBeat.o(4479107);
        return format;
    }

    /**
     * A clone is returned because SimpleDateFormat keeps mutable state and is not thread-safe. The
     * clone is made inside the lock, so the shared prototype is never used outside it. Formats use
     * Locale.CHINA.
     */
    public static SimpleDateFormat getSafeDateFormat(String pattern) {
        AppMethodBeat.i(369806982);
        Map<String, SimpleDateFormat> map = DATE_FORMAT_MAP;
        SimpleDateFormat simpleDateFormat;
        synchronized (map) {
            simpleDateFormat = map.get(pattern);
            if (simpleDateFormat == null) {
                simpleDateFormat = new SimpleDateFormat(pattern, Locale.CHINA);
                map.put(pattern, simpleDateFormat);
            }
            simpleDateFormat = (SimpleDateFormat) simpleDateFormat.clone();
        }
        AppMethodBeat.o(369806982);
        return simpleDateFormat;
    }

    /**
     * Edits the object in place. Strings, numbers, arrays, booleans and Dates are kept, and other
     * values such as nested JSONObjects are replaced by their toString(). JSONObject.NULL is not
     * Java null, so it becomes "null". A failure on one key is logged and the loop continues.
     */
    public static JSONObject handleSensorData(JSONObject jSONObject) {
        AppMethodBeat.i(2005208438);
        Iterator<String> keys = jSONObject.keys();
        while (keys.hasNext()) {
            String next = keys.next();
            try {
                Object opt = jSONObject.opt(next);
                if (!(opt instanceof CharSequence) && !(opt instanceof Number) && !(opt instanceof JSONArray) && !(opt instanceof Boolean) && !(opt instanceof Date) && opt != null) {
                    jSONObject.put(next, opt.toString());
                }
            } catch (Exception e) {
                OALogger.e("LannoVoUtils", "handleSensorData oneKey: " + next + ", error: ", e);
            }
        }
        AppMethodBeat.o(2005208438);
        return jSONObject;
    }

    public static boolean isNullOrEmpty(String str) {
        AppMethodBeat.i(347138215);
        if (str == null || str.isEmpty()) {
            AppMethodBeat.o(347138215);
            return true;
        }
        AppMethodBeat.o(347138215);
        return false;
    }

    /**
     * Entries follow the map's iteration order and nothing is URL-encoded. For example, an ordered
     * {a:"1", b:"2"} gives "a=1&b=2", and an empty map gives "".
     */
    public static String map2String(Map<String, String> map) {
        AppMethodBeat.i(4324434);
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> next : map.entrySet()) {
            sb.append(next.getKey());
            sb.append("=");
            sb.append(next.getValue());
            sb.append("&");
        }
        // The anchored pattern removes only the final '&'.
        String replaceAll = sb.toString().replaceAll("&$", "");
        AppMethodBeat.o(4324434);
        return replaceAll;
    }
}

/*
 * Formats and parses epoch milliseconds with SimpleDateFormat instances cached per thread and per
 * pattern, so each thread reuses its own instance instead of sharing one across threads. getFormat
 * is the single place that fills the cache, and the default helpers go through it with the
 * "yyyy-MM-dd HH:mm:ss" pattern, while the format and parse helpers also accept any DateFormat.
 * Parsing reports an empty source or a failed parse as -1. The class also exposes three fixed
 * twelve-entry lookup arrays.
 */
package com.wellaria.zenverex.map.common.util;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class DateUtils {

    /**
     * Each thread gets its own pattern-to-format map on its first get(), because SimpleDateFormat
     * keeps mutable state and is not safe to share between threads.
     */
    public static final ThreadLocal<Map<String, SimpleDateFormat>> formatCache = new ThreadLocal<Map<String, SimpleDateFormat>>() {
        public Map<String, SimpleDateFormat> newFormatMap() {
            AppMethodBeat.i(4771206);
            Map<String, SimpleDateFormat> res = new HashMap<>();
            AppMethodBeat.o(4771206);
            return res;
        }

        @Override
        public Map<String, SimpleDateFormat> initialValue() {
            AppMethodBeat.i(4553173);
            Map<String, SimpleDateFormat> res = newFormatMap();
            AppMethodBeat.o(4553173);
            return res;
        }
    };

    public static SimpleDateFormat getDefaultFormat() {
        AppMethodBeat.i(4852479);
        SimpleDateFormat sdf = getFormat("yyyy-MM-dd HH:mm:ss");
        AppMethodBeat.o(4852479);
        return sdf;
    }

    /**
     * Returns the cached instance, so a caller that changes its time zone or pattern changes it
     * for every later call with the same pattern on that thread; an invalid pattern throws from
     * the constructor and nothing is cached.
     */
    @SuppressLint("SimpleDateFormat")
    public static SimpleDateFormat getFormat(String formatStr) {
        AppMethodBeat.i(613132284);
        Map<String, SimpleDateFormat> cacheMap = formatCache.get();
        SimpleDateFormat sdf = cacheMap.get(formatStr);
        if (sdf == null) {
            sdf = new SimpleDateFormat(formatStr);
            cacheMap.put(formatStr, sdf);
        }
        AppMethodBeat.o(613132284);
        return sdf;
    }

    public static String formatWithFormat(final long millis, @NonNull final DateFormat format) {
        AppMethodBeat.i(4493275);
        String res = format.format(new Date(millis));
        AppMethodBeat.o(4493275);
        return res;
    }

    public static String formatDefault(long millis) {
        AppMethodBeat.i(1964194404);
        String res = formatWithFormat(millis, getDefaultFormat());
        AppMethodBeat.o(1964194404);
        return res;
    }

    public static String formatWithPattern(long millis, @NonNull String pattern) {
        AppMethodBeat.i(4852440);
        String res = formatWithFormat(millis, getFormat(pattern));
        AppMethodBeat.o(4852440);
        return res;
    }

    /**
     * Returns -1 both when EmptyUtils.isEmpty4 reports src empty and when parsing throws
     * ParseException; the exception is only printed.
     */
    public static long parseWithFormat(String src, @NonNull DateFormat format) {
        AppMethodBeat.i(1642202);
        if (EmptyUtils.isEmpty4(src)) {
            AppMethodBeat.o(1642202);
            return -1;
        }
        long res;
        try {
            res = format.parse(src).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            res = -1;
        }
        AppMethodBeat.o(1642202);
        return res;
    }

    public static long parseDefault(String src) {
        AppMethodBeat.i(1035689747);
        long res = parseWithFormat(src, getDefaultFormat());
        AppMethodBeat.o(1035689747);
        return res;
    }

    public static final String[] zodiacAnimals = {
            "猴", "鸡", "狗", "猪", "鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊",
    };

    /**
     * Twelve entries, aligned by index with constellationNames.
     */
    public static final int[] constellationBoundaryDays = new int[]{
            20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22,
    };

    public static final String[] constellationNames = new String[]{
            "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座",
            "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座",
    };
}

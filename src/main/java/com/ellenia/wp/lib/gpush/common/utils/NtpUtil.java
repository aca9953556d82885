/*
 * Supplies a timestamp and a sync flag from Aerial and keeps any Throwable it raises from reaching
 * callers. aerialNow falls back to the device clock on failure, while isAerialTrusted reports
 * false, so callers can check trust before relying on the time.
 */
package com.ellenia.wp.lib.gpush.common.utils;

import com.ellenia.wp.aerial.Aerial;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class NtpUtil {

    public static long aerialNow() {
        AppMethodBeat.i(4599085);
        long aerialTime = 0L;
        try {
            aerialTime = Aerial.now();
        } catch (Throwable throwable) {
            aerialTime = System.currentTimeMillis();
        }
        AppMethodBeat.o(4599085);
        return aerialTime;
    }

    /**
     * 和Aerial时间是否同步
     */
    public static boolean isAerialTrusted(){
        AppMethodBeat.i(170393710);
        boolean trusted = false;
        try {
            trusted = Aerial.isTrusted();
        } catch (Throwable e) {
            AppMethodBeat.o(170393710);
            return false;
        }
        AppMethodBeat.o(170393710);
        return trusted;
    }


}

package ooO0oO;

import android.util.Base64;

/** Base64 text of bytes, as the AES helpers of ENeedAbandonedUtil send them (no line breaks). */
public final class OO0OOOOO {

    private OO0OOOOO() {
    }

    public static String O0OO(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}

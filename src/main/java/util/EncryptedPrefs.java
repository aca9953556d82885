/*
 * Stores a long under a key in the private ud_encrypt preferences file; apply writes
 * asynchronously, so the value may not be on disk when saveLong returns.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

import com.ellenia.wp.listeners.LogListener;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class EncryptedPrefs {
    public static boolean enabled = false;
    public static LogListener logListener;

    public static void saveLong(Context context, String key, Long value) {
        AppMethodBeat.i(1892983717);
        SharedPreferences.Editor editor = context.getSharedPreferences("ud_encrypt", Context.MODE_PRIVATE).edit();
        // The Long is unboxed here, so a null value throws a NullPointerException.
        editor.putLong(key, value);
        editor.apply();
        AppMethodBeat.o(1892983717);
    }

}

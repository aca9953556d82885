/*
 * Wraps one named SharedPreferences file for reading and writing strings, and lets each write
 * choose between blocking and background saving.
 */
package com.ellenia.post.map.engine.base.common.JNI;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class DPMEPreferences {
    /**
     * Set only when the constructor receives both a context and a name.
     */
    private SharedPreferences mPreferences = null;

    public DPMEPreferences(Context ctx, String name) {
        AppMethodBeat.i(4462808);
        if (ctx != null) {
            if (name == null) {
                AppMethodBeat.o(4462808);
            } else {
                // Mode 0 is Context.MODE_PRIVATE, so only this app can access the file.
                this.mPreferences = ctx.getSharedPreferences(name, 0);
                AppMethodBeat.o(4462808);
            }
        } else {
            AppMethodBeat.o(4462808);
        }
    }

    public String getString(String key) {
        AppMethodBeat.i(4553990);
        if (key != null) {
            // A missing key and a null key both return null.
            String result = this.mPreferences.getString(key, (String)null);
            AppMethodBeat.o(4553990);
            return result;
        } else {
            AppMethodBeat.o(4553990);
            return null;
        }
    }

    @SuppressLint({"ApplySharedPref"})
    public void setString(String key, String value, boolean isSync) {
        AppMethodBeat.i(1669030);
        if (key == null) {
            AppMethodBeat.o(1669030);
        } else {
            // commit blocks until the value is written, and its boolean result is discarded. apply
            // returns at once and writes in the background. A null value removes the key.
            if (isSync) {
                this.mPreferences.edit().putString(key, value).commit();
            } else {
                this.mPreferences.edit().putString(key, value).apply();
            }

            AppMethodBeat.o(1669030);
        }
    }
}

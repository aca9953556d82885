/*
 * Stores and reads strings in a SharedPreferences file named at construction. Mode 0 is
 * MODE_PRIVATE, and a null context or name leaves mPreferences null.
 */
package cn.zenverex.map.engine.base.common.JNI;

import android.content.Context;
import android.content.SharedPreferences;

public class HLLMEPreferences {

    private SharedPreferences mPreferences = null;

    public HLLMEPreferences(Context context, String name) {
        if (context == null || name == null) {
            return;
        }
        mPreferences = context.getSharedPreferences(name, 0x00);
    }

    public String getString(String key) {
        if (key != null) {
            return mPreferences.getString(key, null);
        }
        return null;
    }

    public void setString(String key, String content, boolean isCommit) {
        if (key == null) {
            return;
        }
        // commit writes synchronously and returns a result, which is ignored here. apply queues
        // the write in the background.
        if (isCommit) {
            mPreferences.edit().putString(key, content).commit();
        } else {
            mPreferences.edit().putString(key,content).apply();
        }
    }
}

/*
 * Converts between JSON text and objects through the shared Gson instance from Foundation,
 * building org.json JSONObject or JSONArray directly when one of those classes is requested.
 */
package cn.zenverex.wp.config.utils;

import com.ellenia.wp.foundation.Foundation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GsonUtil {

    public static String toJson(Object object) {
        return Foundation.getWPFGson().toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        // Empty text or a null class returns null; malformed org.json input also returns null,
        // after printing the stack trace.
        if (StringUtil.isEmpty(json) || clazz == null) {
            return null;
        }

        if (clazz == JSONObject.class) {
            try {
                return (T) new JSONObject(json);
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }

        if (clazz == JSONArray.class) {
            try {
                return (T) new JSONArray(json);
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }

        // Parse errors from Gson are not caught here and reach the caller.
        return Foundation.getWPFGson().fromJson(json, clazz);
    }
}

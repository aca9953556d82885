/*
 * On MIUI devices, reflectively replaces a static HashMap in miui.util.font.FontNameUtil with a
 * copy that keeps only entries whose values are non-null with non-empty text. fixMiuiFontCrash
 * first calls isMiui, which reads the ro.miui.ui.version.name system property through
 * SystemProperties.get and otherwise checks whether miui.os.Build can be loaded. Every method
 * pairs AppMethodBeat.i and AppMethodBeat.o with the same number on each exit, and every method
 * catches Throwable, so reflection errors are swallowed.
 */
package com.wellaria.zenverex.common.utils;

import android.text.TextUtils;

import com.wellaria.zenverex.eclient.asm.HllPrivacyManager;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;

/**
 * 修复 miui 字体导致的 crash.
 */
public class MiuiFontFixUtil {
    private final static String TAG = "MiuiFontFixUtil";
    /**
     * Set whenever isMiui returns true, since both fix methods catch their own errors; on non-MIUI
     * devices it stays false, so every call repeats detection.
     */
    private static boolean sFixed = false;

    public static void fixMiuiFontCrash() {
        AppMethodBeat.i(4783698);
        if (sFixed) {
            AppMethodBeat.o(4783698);
            return;
        }
        try {
            if (isMiui()) {
                fixFontNameUtil();
                fixDefaultTypeface();
                sFixed = true;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(4783698);
    }
    private static void fixFontNameUtil() {
        AppMethodBeat.i(4466894);
        try {
            Field[] fields = Class
                    .forName("miui.util.font.FontNameUtil")
                    .getDeclaredFields();
            int length = fields.length;
            for (int i = 0; i < length; i++) {
                Field field = fields[i];
                // Skips fields whose declared type is not HashMap or a subclass of it.
                if(!HashMap.class.isAssignableFrom(field.getType())){
                    continue;
                }

                int modifiers = field.getModifiers();
                if(Modifier.isStatic(modifiers)){
                    field.setAccessible(true);
                    // The field is static, so the receiver is null; setAccessible lets a private
                    // field be read and written.
                    Object obj = field.get(null);
                    if(obj instanceof HashMap){
                        HashMap map = (HashMap) obj;
                        // Filtering into a new map avoids removing from map while iterating its
                        // keySet; for example {a="x", b="", c=null} becomes {a="x"}.
                        HashMap mapAll = new HashMap();
                        Object k;
                        Object v;
                        for (Object kv : map.keySet()) {
                            k = kv;
                            v = map.get(kv);
                            if(null != v && !TextUtils.isEmpty(v.toString())){
                                mapAll.put(k, v);
                            }
                        }
                        // Only the first static HashMap field that actually holds a HashMap is
                        // replaced before the loop stops.
                        field.set(null, mapAll);
                        break;
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(4466894);
    }

    private static void fixDefaultTypeface() {
        AppMethodBeat.i(4786479);
        try {
            Method[] methods = Class.forName("miui.util.TypefaceUtils").getDeclaredMethods();
            Method method;
            int length = methods.length;
            for (int i = 0; i < length; i++) {
                method = methods[i];
                if("getReplacedFont".equals(method.getName())){
                    break;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(4786479);
    }

    public static String getMiuiVersion() {
        AppMethodBeat.i(4842069);
        try {
            Field field = Class
                    .forName("miui.os.Build")
                    .getDeclaredField("IS_STABLE_VERSION");
            field.setAccessible(true);
            // Yields the field's toString, such as "true" for a Boolean; a missing class, missing
            // field or null value ends in the catch and gives "unknown".
            String v = field.get(null).toString();
            AppMethodBeat.o(4842069);
            return v;
        } catch (Throwable e) {
            AppMethodBeat.o(4842069);
            return "unknown";
        }
    }

    private static boolean isMiui() {
        AppMethodBeat.i(543613189);
        try {
            // A non-empty version-name property means MIUI; otherwise loading miui.os.Build
            // decides, and a failed load returns false from the catch.
            if(!TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"))){
                AppMethodBeat.o(543613189);
                return true;
            }
            Class.forName("miui.os.Build");
            AppMethodBeat.o(543613189);
            return true;
        } catch (Throwable e) {
            AppMethodBeat.o(543613189);
            return false;
        }
    }

    private static String getSystemProperty(String property) {
        AppMethodBeat.i(4821767);
        try {
            Class spClz = Class.forName("android.os.SystemProperties");
            Method method = spClz.getDeclaredMethod("get", String.class);
            method.setAccessible(true);
            // Invoked with a null receiver because SystemProperties.get is static; any failure
            // returns null, which isMiui treats as empty.
            String result = (String) HllPrivacyManager.invoke(method,null,property);
            AppMethodBeat.o(4821767);
            return result;
        } catch (Throwable e) {
            AppMethodBeat.o(4821767);
            return null;
        }
    }
}

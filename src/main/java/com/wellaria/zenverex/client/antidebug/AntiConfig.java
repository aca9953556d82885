/*
 * Parses a JSON settings string into a master switch, four per-check sections each holding is_open
 * and is_crash flags, and a list of class names. Keys for the sections and the list come from
 * StringTable. A flag counts as on only when its stored integer equals 1.
 */
package com.wellaria.zenverex.client.antidebug;

import android.text.TextUtils;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.strings.StringTable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AntiConfig implements Serializable {

    private int is_open;
    private Info frida;
    private Info xposed;
    private Info root;
    private Info sandbox;
    private List<String> inline_hook_class;

    /**
     * A missing section still yields an Info with both flags 0, so on a parsed config each section
     * is non-null and its getters return false.
     */
    private static Info getInfo(JSONObject jsonObject) {
        AppMethodBeat.i(25365376);
        Info info = new Info();
        if (jsonObject == null) {
            AppMethodBeat.o(25365376);
            return info;
        }
        info.setIs_open(jsonObject.optInt("is_open", 0));
        info.setIs_crash(jsonObject.optInt("is_crash", 0));
        AppMethodBeat.o(25365376);
        return info;
    }

    public static class Info implements Serializable {
        /**
         * is_open : 0
         * is_crash : 0
         */

        private int is_open;
        private int is_crash;

        /**
         * Only the value 1 means true; 0, 2 or -1 all read as false.
         */
        public boolean getIsOpen() {
            return 1 == is_open;
        }

        public boolean getIsCrash() {
            return 1 == is_crash;
        }

        public void setIs_open(int is_open) {
            this.is_open = is_open;
        }

        public void setIs_crash(int is_crash) {
            this.is_crash = is_crash;
        }
    }

    public static AntiConfig parseConfig(String json){
        AppMethodBeat.i(4581839);
        AntiConfig antiConfig = new AntiConfig();
        try {
            // Only this constructor can throw here: malformed input leaves every field at its
            // default, with is_open 0 and all four sections and the list null.
            JSONObject jsonObject = new JSONObject(json);
            // Missing keys fall back through optInt and optJSONObject, so absent fields raise no
            // exception.
            antiConfig.setIs_open(jsonObject.optInt("is_open", 0));
            antiConfig.setFrida(getInfo(jsonObject.optJSONObject(StringTable.fridaKey)));
            antiConfig.setXposed(getInfo(jsonObject.optJSONObject(StringTable.xposedKey)));
            antiConfig.setRoot(getInfo(jsonObject.optJSONObject(StringTable.rootKey)));
            antiConfig.setSandbox(getInfo(jsonObject.optJSONObject(StringTable.sandboxKey)));
            // An absent array yields an empty list, and entries that optString turns into empty
            // strings are skipped, so the list holds only non-empty names.
            List<String> classInfo = new ArrayList<>();
            JSONArray inline_hook_class_info = jsonObject.optJSONArray(StringTable.inlineHookClassKey);
            if (inline_hook_class_info != null) {
                for (int i = 0; i < inline_hook_class_info.length(); i++) {
                    String optString = inline_hook_class_info.optString(i);
                    if (!TextUtils.isEmpty(optString)) {
                        classInfo.add(optString);
                    }
                }
            }
            antiConfig.setInline_hook_class(classInfo);
        } catch (JSONException e) {
            // The exception is printed and swallowed; the caller still receives a config object,
            // which reads as switched off.
            e.printStackTrace();
        }
        AppMethodBeat.o(4581839);
        return antiConfig;
    }

    /**
     * e.g. {"is_open":1} reads true and {"is_open":2} reads false.
     */
    public boolean getIsOpen() {
        return 1 == is_open;
    }

    public Info getFrida() {
        return frida;
    }

    public Info getXposed() {
        return xposed;
    }

    public Info getRoot() {
        return root;
    }

    public Info getSandbox() {
        return sandbox;
    }

    public List<String> getInline_hook_class() {
        return inline_hook_class;
    }

    public void setIs_open(int is_open) {
        this.is_open = is_open;
    }

    public void setFrida(Info frida) {
        this.frida = frida;
    }

    public void setXposed(Info xposed) {
        this.xposed = xposed;
    }

    public void setRoot(Info root) {
        this.root = root;
    }

    public void setSandbox(Info sandbox) {
        this.sandbox = sandbox;
    }

    public void setInline_hook_class(List<String> inline_hook_class) {
        this.inline_hook_class = inline_hook_class;
    }
}

/*
 * Decides whether a business signal JSON asks to turn the auto-reply switch on.
 * shouldOpenAutoReplySwitch is the only public entry point. It first requires root.event to equal
 * "chat_setting", then normalises root.data through parseData, which accepts either an embedded
 * object or a string holding one, and finally compares data.type with open_auto_reply_switch.
 * Missing or JSON-null fields and unparseable data strings all end in false. The class keeps no
 * state and cannot be instantiated.
 */
package com.wellaria.zenverex.im.utils;

import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * 自动回复「打开开关」业务信令解析。
 *
 * <pre>
 * event=chat_setting，data 内 type=open_auto_reply_switch 时，开启自动回复开关。
 * data 可以是 JSON 对象，也可以是 JSON 对象的字符串形式。
 * </pre>
 */
public final class AutoReplyOpenSwitchIntentParser {

    private static final String KEY_EVENT = "event";
    private static final String KEY_DATA = "data";
    private static final String KEY_TYPE = "type";

    private static final String TYPE_OPEN_AUTO_REPLY_SWITCH = "open_auto_reply_switch";

    private AutoReplyOpenSwitchIntentParser() {
    }

    /**
     * A missing or JSON-null event counts as not matching, and the constant-first equals returns
     * false for any other string.
     */
    private static boolean isChatSettingEvent(JsonObject root) {
        AppMethodBeat.i(4489395);
        if (!root.has(KEY_EVENT) || root.get(KEY_EVENT).isJsonNull()) {
            boolean value = false;
            AppMethodBeat.o(4489395);
            return value;
        }
        boolean isChatSettingEvent = "chat_setting".equals(root.get(KEY_EVENT).getAsString());
        AppMethodBeat.o(4489395);
        return isChatSettingEvent;
    }

    @Nullable
    private static JsonObject parseData(@Nullable JsonElement dataElement) {
        AppMethodBeat.i(4500280);
        if (dataElement == null || dataElement.isJsonNull()) {
            AppMethodBeat.o(4500280);
            return null;
        }
        if (dataElement.isJsonObject()) {
            JsonObject jsonObject = dataElement.getAsJsonObject();
            AppMethodBeat.o(4500280);
            return jsonObject;
        }
        if (!dataElement.isJsonPrimitive()) {
            AppMethodBeat.o(4500280);
            return null;
        }
        String dataStr = dataElement.getAsString();
        if (dataStr == null || dataStr.length() == 0) {
            AppMethodBeat.o(4500280);
            return null;
        }
        try {
            JsonElement parsed = JsonParser.parseString(dataStr);
            // Only an object result is accepted, so strings such as "5" or "[1]" parse without
            // error but still yield null.
            JsonObject jsonObject = (parsed != null && parsed.isJsonObject()) ? parsed.getAsJsonObject() : null;
            AppMethodBeat.o(4500280);
            return jsonObject;
        } catch (JsonSyntaxException e) {
            HllChatLogUtil.error("AutoReplyOpenSwitchIntentParser parse data failed, data=" + dataStr);
            AppMethodBeat.o(4500280);
            return null;
        }
    }

    /**
     * 判断是否应开启自动回复开关。
     *
     * @param root 业务信令 JSON 根节点
     * @return true 表示应开启自动回复开关
     */
    public static boolean shouldOpenAutoReplySwitch(@Nullable JsonObject root) {
        AppMethodBeat.i(4765386);
        if (root == null || !isChatSettingEvent(root)) {
            AppMethodBeat.o(4765386);
            return false;
        }
        // Example: data sent as the string "{\"type\":\"open_auto_reply_switch\"}" is parsed into
        // an object here, so the type check below returns true, just as it would for an inline
        // object.
        JsonObject dataObj = parseData(root.get(KEY_DATA));
        if (dataObj == null || !dataObj.has(KEY_TYPE) || dataObj.get(KEY_TYPE).isJsonNull()) {
            AppMethodBeat.o(4765386);
            return false;
        }
        boolean shouldOpen = TYPE_OPEN_AUTO_REPLY_SWITCH.equals(dataObj.get(KEY_TYPE).getAsString());
        AppMethodBeat.o(4765386);
        return shouldOpen;
    }
}

/*
 * Turns chat message text payloads into a VoiceAuto2TextInfo state, and builds the placeholder
 * payload that marks a transcript as pending. parse walks a list of payloads and returns the first
 * one that parseOne accepts. parseOne needs a JSON object whose sence is voice2Text and whose
 * showText is 1, then maps an empty voiceAuto2Text string to loading and a non-empty one to
 * success. The helpers turn missing, null or mistyped fields into empty, 0 or false instead of
 * throwing, and every other failure gives none.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.voice;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public final class VoiceAuto2TextParser {
    private static final String SENCE_VOICE_2_TEXT = "voice2Text";

    private static final String FIELD_SENCE = "sence";
    private static final String FIELD_SHOW_TEXT = "showText";
    private static final String FIELD_VOICE_AUTO_2_TEXT = "voiceAuto2Text";

    /**
     * Produces {"sence":"voice2Text","showText":1,"voiceAuto2Text":""}, which parseOne reads back
     * as loading because the text field is present but empty.
     */
    public String buildLoadingPayload() {
        return "{\"" + FIELD_SENCE + "\":\"" + SENCE_VOICE_2_TEXT + "\","
                + "\"" + FIELD_SHOW_TEXT + "\":1,"
                + "\"" + FIELD_VOICE_AUTO_2_TEXT + "\":\"\"}";
    }

    public VoiceAuto2TextInfo parse(boolean switchOn, List<String> payloads) {
        AppMethodBeat.i(4618730);
        // A disabled switch returns before any JSON is parsed, so even a payload that carries a
        // finished transcript gives none.
        if (!switchOn || payloads == null || payloads.isEmpty()) {
            VoiceAuto2TextInfo none = VoiceAuto2TextInfo.none();
            AppMethodBeat.o(4618730);
            return none;
        }
        // Order matters: the earliest payload that parseOne does not map to none wins, and later
        // payloads are never read.
        for (String payload : payloads) {
            VoiceAuto2TextInfo parsed = parseOne(payload);
            if (!parsed.isNone()) {
                AppMethodBeat.o(4618730);
                return parsed;
            }
        }
        VoiceAuto2TextInfo none2 = VoiceAuto2TextInfo.none();
        AppMethodBeat.o(4618730);
        return none2;
    }

    private VoiceAuto2TextInfo parseOne(String payload) {
        AppMethodBeat.i(4487036);
        // This cheap check lets plain non-JSON text skip the parser; leading whitespace is allowed
        // because of the trim.
        if (payload == null || !payload.trim().startsWith("{")) {
            VoiceAuto2TextInfo none = VoiceAuto2TextInfo.none();
            AppMethodBeat.o(4487036);
            return none;
        }
        try {
            JsonElement eleRoot = new JsonParser().parse(payload);
            if (eleRoot != null && eleRoot.isJsonObject()) {
                JsonObject jsonData = eleRoot.getAsJsonObject();
                if (!SENCE_VOICE_2_TEXT.equals(getString(jsonData, FIELD_SENCE))) {
                    VoiceAuto2TextInfo none2 = VoiceAuto2TextInfo.none();
                    AppMethodBeat.o(4487036);
                    return none2;
                }
                // getInt gives 0 when the field is missing or unreadable, so a missing showText
                // rejects the payload just as showText 0 does.
                if (getInt(jsonData, FIELD_SHOW_TEXT) != 1) {
                    VoiceAuto2TextInfo none3 = VoiceAuto2TextInfo.none();
                    AppMethodBeat.o(4487036);
                    return none3;
                }
                // This check is needed because getString would turn a number or boolean into its
                // text and a missing field into empty, and an empty result would be mistaken for
                // loading.
                if (!hasStringField(jsonData, FIELD_VOICE_AUTO_2_TEXT)) {
                    VoiceAuto2TextInfo none4 = VoiceAuto2TextInfo.none();
                    AppMethodBeat.o(4487036);
                    return none4;
                }
                String text = getString(jsonData, FIELD_VOICE_AUTO_2_TEXT);
                if (text.length() == 0) {
                    VoiceAuto2TextInfo loading = VoiceAuto2TextInfo.loading();
                    AppMethodBeat.o(4487036);
                    return loading;
                }
                VoiceAuto2TextInfo success = VoiceAuto2TextInfo.success(text);
                AppMethodBeat.o(4487036);
                return success;
            }
            VoiceAuto2TextInfo none5 = VoiceAuto2TextInfo.none();
            AppMethodBeat.o(4487036);
            return none5;
        } catch (RuntimeException ignored) {
            VoiceAuto2TextInfo none6 = VoiceAuto2TextInfo.none();
            AppMethodBeat.o(4487036);
            return none6;
        }
    }

    private boolean hasStringField(JsonObject jsonData, String field) {
        AppMethodBeat.i(4570596);
        if (jsonData == null || !jsonData.has(field) || jsonData.get(field).isJsonNull()) {
            AppMethodBeat.o(4570596);
            return false;
        }
        JsonElement element = jsonData.get(field);
        if (!element.isJsonPrimitive()) {
            AppMethodBeat.o(4570596);
            return false;
        }
        boolean isString = element.getAsJsonPrimitive().isString();
        AppMethodBeat.o(4570596);
        return isString;
    }

    /**
     * A number or boolean primitive comes back as its text, e.g. 5 as "5". An object makes
     * getAsString throw, which gives empty here.
     */
    private String getString(JsonObject jsonData, String field) {
        AppMethodBeat.i(728767044);
        if (jsonData == null || !jsonData.has(field) || jsonData.get(field).isJsonNull()) {
            AppMethodBeat.o(728767044);
            return "";
        }
        try {
            String asString = jsonData.get(field).getAsString();
            AppMethodBeat.o(728767044);
            return asString;
        } catch (RuntimeException e) {
            AppMethodBeat.o(728767044);
            return "";
        }
    }

    /**
     * Reads the field as an int; an absent, null or non-numeric value such as "abc" gives 0.
     */
    private int getInt(JsonObject jsonData, String field) {
        AppMethodBeat.i(1425136083);
        if (jsonData == null || !jsonData.has(field) || jsonData.get(field).isJsonNull()) {
            AppMethodBeat.o(1425136083);
            return 0;
        }
        try {
            int asInt = jsonData.get(field).getAsInt();
            AppMethodBeat.o(1425136083);
            return asInt;
        } catch (RuntimeException e) {
            AppMethodBeat.o(1425136083);
            return 0;
        }
    }

}

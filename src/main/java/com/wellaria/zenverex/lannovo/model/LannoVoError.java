/*
 * Pairs an integer error code with a source string, and writes them to or reads them from a JSON
 * object with the keys "error_code" and "errsrc"; fromJSONObject reads what toJSONObject writes.
 */
package com.wellaria.zenverex.lannovo.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An error as the kit hands it on: {"error_code": code, "errsrc": source}.
 */
public class LannoVoError {
    private final int errorCode;
    private final String errorSrc;

    public LannoVoError(int errorCode, String errorSrc) {
        this.errorCode = errorCode;
        // A null source is kept as empty, so getErrorSrc never returns null and toJSONObject
        // always writes the errsrc key.
        this.errorSrc = errorSrc == null ? "" : errorSrc;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorSrc() {
        return errorSrc;
    }

    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("error_code", errorCode);
            json.put("errsrc", errorSrc);
        } catch (JSONException ignored) {
            // put only fails for non-finite numbers
        }
        return json;
    }

    public static LannoVoError fromJSONObject(JSONObject json) {
        // A missing key gives code 0 and an empty source.
        return new LannoVoError(json.optInt("error_code"), json.optString("errsrc"));
    }
}

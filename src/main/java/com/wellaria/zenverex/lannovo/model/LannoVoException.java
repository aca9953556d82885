/*
 * Serializable holder of an error domain and an integer code, with setters for both, that can be
 * converted to a JSONObject. It does not extend Throwable, so it is passed around or returned
 * rather than thrown.
 */
package com.wellaria.zenverex.lannovo.model;

import android.util.Log;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 错误码类
 */
public class LannoVoException implements Serializable {
    private String domain;
    private int errorCode;

    public LannoVoException(String domain, int errorCode) {
        this.domain = domain;
        this.errorCode = errorCode;
    }

    public JSONObject toJSONString() {
        AppMethodBeat.i(4569606);
        JSONObject jsonObject = new JSONObject();
        // If a JSONException occurs, it is logged and the partly filled object is still returned.
        // A null domain makes put remove the key instead of storing it.
        try {
            jsonObject.put("domain", domain);
            jsonObject.put("errorCode", errorCode);
        } catch (JSONException e) {
            Log.e("oneauthkit", "LannoVoException toJSONString error: " + e);
        }
        AppMethodBeat.o(4569606);
        return jsonObject;
    }

    public String getDomain() {
        return domain;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}

/*
 * Holds the settings a verification flow needs: a base URL for verification, a source tag, two
 * environment strings and a map of extra headers. It implements Serializable, so an instance can
 * travel as one object. Callers fill it with setters, and checkParams then tells whether the four
 * required strings are all non-empty. headers never becomes null through the constructor or
 * setHeaders.
 */
package com.wellaria.zenverex.sensetime.entity;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class SenseTimeParams implements Serializable {
    private String appEnv;
    private String fromSrc;
    private HashMap<String, String> headers;
    private String runEnv;
    private String verifyUrlBase;

    public SenseTimeParams() {
        AppMethodBeat.i(4498948);
        this.headers = new HashMap<>();
        AppMethodBeat.o(4498948);
    }

    /**
     * Treats null and "" as empty. A string of only spaces counts as non-empty.
     */
    public static boolean isNullOrEmpty(String str) {
        AppMethodBeat.i(4819416);
        boolean result = true;
        if (str != null && !str.isEmpty()) {
            result = false;
        }
        AppMethodBeat.o(4819416);
        return result;
    }

    public boolean checkParams() {
        AppMethodBeat.i(4822672);
        // Returns true only when verifyUrlBase, fromSrc, appEnv and runEnv are all non-null and
        // non-empty. headers is not checked, so an empty map still passes.
        boolean result = (isNullOrEmpty(this.verifyUrlBase) || isNullOrEmpty(this.fromSrc) || isNullOrEmpty(this.appEnv) || isNullOrEmpty(this.runEnv)) ? false : true;
        AppMethodBeat.o(4822672);
        return result;
    }

    /**
     * Copies the caller's map, so later changes to that map do not affect this object. null resets
     * headers to a new empty map instead of storing null.
     */
    public void setHeaders(Map<String, String> map) {
        AppMethodBeat.i(4780596);
        if (map == null) {
            this.headers = new HashMap<>();
        } else {
            this.headers = new HashMap<>(map);
        }
        AppMethodBeat.o(4780596);
    }

    /**
     * The label reads SenseTimeRegParams, not the class name. The header map is printed through
     * HashMap's own toString.
     */
    @Override
    public String toString() {
        AppMethodBeat.i(4780002);
        String str = "SenseTimeRegParams{verifyUrlBase='" + this.verifyUrlBase + "', fromSrc='" + this.fromSrc + "', appEnv='" + this.appEnv + "', runEnv='" + this.runEnv + "', headers=" + this.headers + "}";
        AppMethodBeat.o(4780002);
        return str;
    }

    public String getAppEnv() {
        return this.appEnv;
    }

    public String getFromSrc() {
        return this.fromSrc;
    }

    /**
     * Returns the stored map itself, not a copy, so changes made through it alter this object.
     */
    public HashMap<String, String> getHeaders() {
        return this.headers;
    }

    public String getRunEnv() {
        return this.runEnv;
    }

    public String getVerifyUrlBase() {
        return this.verifyUrlBase;
    }

    public void setAppEnv(String appEnv) {
        this.appEnv = appEnv;
    }

    public void setFromSrc(String fromSrc) {
        this.fromSrc = fromSrc;
    }

    public void setRunEnv(String runEnv) {
        this.runEnv = runEnv;
    }

    public void setVerifyUrlBase(String verifyUrlBase) {
        this.verifyUrlBase = verifyUrlBase;
    }
}

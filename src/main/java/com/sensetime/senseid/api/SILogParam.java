/*
 * Pairs a session id with one Client_log_info record for a client log report. Both fields start
 * null until set, and every accessor and toString is native.
 */
package com.sensetime.senseid.api;

public class SILogParam {

    public native String getSession_id();

    public native void setSession_id(String session_id);
    public String session_id;

    public native Client_log_info getClientLogInfo();

    public native void setClientLogInfo(Client_log_info clientLogInfo);
    public Client_log_info clientLogInfo;

    @Override
    public native String toString();




    static {
        System.loadLibrary("nllvm1780562939983");
    }
}

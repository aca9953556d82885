/*
 * Holds one client log record in four public string fields: type, level, content and client
 * timestamp. The accessors and toString are native.
 */
package com.sensetime.senseid.api;

public class Client_log_info {

    public native String getType();

    public native void setType(String type);
    public String type;

    public native String getLevel();

    public native void setLevel(String level);
    public String level;

    public native String getContent();

    public native void setContent(String content);
    public String content;

    public native String getClient_timestamp();

    public native void setClient_timestamp(String client_timestamp);
    public String client_timestamp;

    @Override
    public native String toString();




    static {
        // This runs once when the class is initialized, and any failure to load the library
        // surfaces when the class is first used.
        System.loadLibrary("nllvm1780562939983");
    }
}

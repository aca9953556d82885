/*
 * Carries a session's error outcome: session id, numeric error, message and next stage number.
 * Only the constructor is Java; the accessors and toString run in native code loaded by the static
 * block.
 */
package com.sensetime.senseid.api;

public class SILogError {

    public native String getSession_id();

    public native void setSession_id(String session_id);
    public String session_id;

    public native int getSession_error();

    public native void setSession_error(int session_error);
    public int session_error;

    public native String getSession_message();

    public native void setSession_message(String session_message);
    public String session_message;

    public native int getNext_stage();

    public native void setNext_stage(int next_stage);
    public int next_stage;

    /**
     * Stores all four arguments exactly as given, without checks, so null strings remain null in
     * the fields.
     */
    public SILogError(String session_id, int session_error, String session_message, int next_stage) {
        this.session_id = session_id;
        this.session_error = session_error;
        this.session_message = session_message;
        this.next_stage = next_stage;
    }

    @Override
    public native String toString();




    static {
        System.loadLibrary("nllvm1780562939983");
    }
}

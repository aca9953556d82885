// Stand-in for the Getui push SDK (com.igexin, push service; not served by Maven Central).
// No push service can be reached from this host: the device never gets a client id or token,
// and the commands that would go to the service are refused. Whether push is on is kept.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private boolean pushOn = true;
    private IUserLoggerInterface logger;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        log("initialize: no push service on this host");
    }

    public String getClientid(Context context) {
        return null;
    }

    public String getDeviceToken(Context context) {
        return null;
    }

    public boolean isPushTurnedOn(Context context) {
        return pushOn;
    }

    public void turnOnPush(Context context) {
        pushOn = true;
    }

    public void turnOffPush(Context context) {
        pushOn = false;
    }

    public boolean setHeartbeatInterval(Context context, int interval) {
        return false;
    }

    /** Returns the service's result code; 20001 says the request could not be sent. */
    public int setTag(Context context, Tag[] tags, String sn) {
        return 20001;
    }

    public boolean sendFeedbackMessage(Context context, String taskid, String messageid, int actionid) {
        return false;
    }

    public void setDebugLogger(Context context, IUserLoggerInterface logger) {
        this.logger = logger;
    }

    private void log(String s) {
        if (logger != null) {
            logger.log(s);
        }
    }
}

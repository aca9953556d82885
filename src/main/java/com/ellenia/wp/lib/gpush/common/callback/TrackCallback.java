/*
 * Each event carries its channel name and JSON details.
 */
package com.ellenia.wp.lib.gpush.common.callback;

import org.json.JSONObject;

/**
 * Receives GPush's tracking events.
 */
public interface TrackCallback {
    void trackInfo(String channelName, String event, JSONObject info);
}

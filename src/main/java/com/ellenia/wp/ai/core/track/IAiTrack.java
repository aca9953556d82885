/*
 * Callback that receives a named custom statistics event and its JSON payload.
 */
package com.ellenia.wp.ai.core.track;

import org.json.JSONObject;

/**
 * 自定义统计
 */
public interface IAiTrack {

    void track(String eventName, JSONObject value);
}

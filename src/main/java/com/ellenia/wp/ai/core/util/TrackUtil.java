/*
 * Forwards a tracking event and its JSON payload to the tracker registered with AiCore, and drops
 * the event silently when none is set.
 */
package com.ellenia.wp.ai.core.util;

import com.ellenia.wp.ai.core.AiCore;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import org.json.JSONObject;

public class TrackUtil {

    public static void track(String eventId, JSONObject map) {
        AppMethodBeat.i(4342632);
        if (AiCore.getAiTrack() != null) {
            AiCore.getAiTrack().track(eventId, map);
        }
        AppMethodBeat.o(4342632);
    }
}

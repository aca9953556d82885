package com.wellaria.zenverex.hllpaykit.callback;

import java.util.HashMap;

/**
 * Receives the pay kit's tracking events (see PayUtils.reportEvent).
 */
public interface ReportEventCallback {
    void onUploadEvent(String key, HashMap<String, Object> params);
}

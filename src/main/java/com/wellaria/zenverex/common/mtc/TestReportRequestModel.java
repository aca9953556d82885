/*
 * Snapshot of an outgoing request; headers holds a JSON-encoded name-to-value map rather than a
 * structured object.
 */
package com.wellaria.zenverex.common.mtc;

import androidx.annotation.Keep;

@Keep
public class TestReportRequestModel {
    public long timestamp;
    public String url;
    public String method;
    public String headers;
    public String params;
    public String body;
}

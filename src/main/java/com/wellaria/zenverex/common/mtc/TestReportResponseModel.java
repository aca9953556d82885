/*
 * Snapshot of a response; status is the HTTP code and headers a JSON-encoded map.
 */
package com.wellaria.zenverex.common.mtc;

import androidx.annotation.Keep;

@Keep
public class TestReportResponseModel {
    public long timestamp;
    public int status;
    public String headers;
    public String body;
}

// Part of the stand-in for the company's quick-face library (see QuickFace): what a face check is
// started with.
package com.wellaria.zenverex.oblavex.face;

import java.util.Map;

public class FaceRequest {
    public final String host;
    public final Map<String, String> headers;
    public final String language;
    public final String accountID;
    public final String accountToken;
    public final String deviceID;
    public final String sessionID;
    public final boolean hideGuidePage;

    public FaceRequest(String host, Map<String, String> headers, String language, String accountID,
                       String accountToken, String deviceID, String sessionID, boolean hideGuidePage) {
        this.host = host;
        this.headers = headers;
        this.language = language;
        this.accountID = accountID;
        this.accountToken = accountToken;
        this.deviceID = deviceID;
        this.sessionID = sessionID;
        this.hideGuidePage = hideGuidePage;
    }
}

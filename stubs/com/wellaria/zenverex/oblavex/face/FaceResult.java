// Part of the stand-in for the company's quick-face library (see QuickFace): a check's result.
package com.wellaria.zenverex.oblavex.face;

public class FaceResult {
    public final String sessionID;
    public final int resultCode;
    public final String message;

    public FaceResult(String sessionID, int resultCode, String message) {
        this.sessionID = sessionID;
        this.resultCode = resultCode;
        this.message = message;
    }
}

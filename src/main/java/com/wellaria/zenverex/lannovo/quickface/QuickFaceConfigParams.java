package com.wellaria.zenverex.lannovo.quickface;

import com.google.gson.annotations.SerializedName;

/**
 * The quick face check's configuration from the server: its session and whether the guide page
 * is skipped.
 */
public class QuickFaceConfigParams {
    @SerializedName("session_id")
    private String sessionID;
    @SerializedName("hide_guide_page")
    private boolean hideGuidePage;

    public String getSessionID() {
        return sessionID;
    }

    public boolean getHideGuidePage() {
        return hideGuidePage;
    }
}

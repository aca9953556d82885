package com.wellaria.zenverex.im.bean.remotebean.response;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * The AI consult configuration of a chat's order, as the server sends it: whether the feature is
 * on, and the tip, button and title texts and pictures of its panel.
 */
@Keep
public class AiConsultConfigResponse implements Serializable {
    private boolean enableAIConsult;
    private String tipText;
    private String buttonText;
    private String buttonPicUrl;
    private String titlePicUrl;

    public boolean isEnableAIConsult() {
        return enableAIConsult;
    }

    public String getTipText() {
        return tipText;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getButtonPicUrl() {
        return buttonPicUrl;
    }

    public String getTitlePicUrl() {
        return titlePicUrl;
    }
}

package com.wellaria.zenverex.im.bean.remotebean.request;

import androidx.annotation.Keep;

/**
 * Asks which chat functions are on for a chat mode and the two sides of the chat.
 */
@Keep
public class GetFunctionSwitchRequest {
    private final int chatMode;
    private final GetFunctionSwitchParams params;

    public GetFunctionSwitchRequest(int chatMode, GetFunctionSwitchParams params) {
        this.chatMode = chatMode;
        this.params = params;
    }
}

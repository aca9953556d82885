/*
 * Read-only holder for a chat mode and two stage values; with getters only, nothing in this class
 * changes them after deserialization.
 */
package com.wellaria.zenverex.im.bean.remotebean.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.wp.apm.evilMethod.core.AppMethodBeat;

@Keep
public class ChatModeInfo {

    /**
     * collectDriver and processOrder have no SerializedName, so Gson expects JSON keys spelled
     * exactly as these field names.
     */
    private int collectDriver; //对接司机阶段
    private int processOrder;  //执行中阶段
    @SerializedName("chatMode")
    private int chatMode; //沟通状态

    @Override
    public String toString() {
        AppMethodBeat.i(4506494);
        String str = "ChatModeInfo{" +
                "collectDriver=" + collectDriver +
                ", processOrder=" + processOrder +
                ", chatMode=" + chatMode +
                '}';
        AppMethodBeat.o(4506494);
        return str;
    }

    public int getChatMode() {
        return chatMode;
    }

    public int getCollectDriver() {
        return collectDriver;
    }

    public int getProcessOrder() {
        return processOrder;
    }
}

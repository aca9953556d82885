/*
 * Gson-mapped reply carrying a chat mode number and an order reference. Its nested OrderInfo holds
 * only an order id and is a separate type from the package-level OrderInfo.
 */
package com.wellaria.zenverex.im.bean.remotebean.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.wp.apm.evilMethod.core.AppMethodBeat;

@Keep
public class QueryChatMode {
    @SerializedName("chatMode")
    private int chatMode;

    /**
     * A public field with no getter, so callers read it directly. It prints as "null" in toString
     * when absent.
     */
    @SerializedName("orderInfo")
    public OrderInfo orderInfo;

    public static class OrderInfo {
        @SerializedName("orderId")
        public String orderId;

        @Override
        public String toString() {
            AppMethodBeat.i(4462294);
            String str = "OrderInfo{" +
                    "orderId='" + orderId + '\'' +
                    '}';
            AppMethodBeat.o(4462294);
            return str;
        }
    }

    @Override
    public String toString() {
        AppMethodBeat.i(4815104);
        String str = "QueryChatMode{" +
                "chatMode=" + chatMode +
                ", orderInfo=" + orderInfo +
                '}';
        AppMethodBeat.o(4815104);
        return str;
    }

    public int getChatMode() {
        return this.chatMode;
    }
}

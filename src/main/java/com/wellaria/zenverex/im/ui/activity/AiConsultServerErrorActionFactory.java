/*
 * Builds the action_params JSON string for a server_error action. It wraps the error code and
 * message in ServerErrorData, serializes that with GsonUtils, sets the result as the data of an
 * ImActionParam built with the name server_error, and returns that object's JSON.
 */
package com.wellaria.zenverex.im.ui.activity;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.wellaria.zenverex.im.order.bean.ImActionParam;
import com.wellaria.zenverex.im.utils.GsonUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * AI咨询服务端异常动作参数工厂。
 * <p>
 * 把服务端错误码和错误信息转换为 server_error 的 action_params。
 * </p>
 */
final class AiConsultServerErrorActionFactory {

    /**
     * 构造 server_error 动作参数。
     *
     * @param ret  服务端错误码
     * @param msg  服务端错误信息
     * @return     server_error 动作参数 JSON 字符串
     */
    public static String buildActionParams(int ret, @Nullable String msg) {
        AppMethodBeat.i(4481100);
        // msg may be null here; the value is stored as passed.
        ServerErrorData data = new ServerErrorData(ret, msg);
        String json = new ImActionParam.Builder("server_error")
                .setData(GsonUtils.toJson(data, ServerErrorData.class))
                .build()
                .toJson();
        AppMethodBeat.o(4481100);
        return json;
    }

    private AiConsultServerErrorActionFactory() {
    }

    public static class ServerErrorData {

        public ServerErrorData(int ret, @Nullable String msg) {
            this.ret = ret;
            this.msg = msg;
        }
        @SerializedName("ret")
        private final int ret;
        @SerializedName("msg")
        private final String msg;

    }
}

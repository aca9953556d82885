/*
 * Filled through the static create, which copies the id and business type of each of two accounts
 * into a query for the chat mode between them. toString prints all four fields.
 */
package com.wellaria.zenverex.im.bean.remotebean.request;

import androidx.annotation.Keep;

import com.wellaria.zenverex.im.bean.remotebean.response.AccountInfo;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * 查询两两账户间的聊天模式的入参
 */
@Keep
public class QueryChatModeC2cRequest {
    /**
     * 自己的id
     */
    private String selfId;

    /**
     * 自己的业务类型
     */
    private String selfBizType;


    /**
     * 和selfId对话的人
     */
    private String targetId;

    /**
     * 对方的业务类型
     */
    private String targetBizType;


    /**
     * Both accounts are dereferenced without null checks. The class declares no setters, so only
     * create assigns these fields.
     */
    public static QueryChatModeC2cRequest create(AccountInfo selfinfo, AccountInfo targetInfo) {
        AppMethodBeat.i(4482038);
        QueryChatModeC2cRequest request = new QueryChatModeC2cRequest();
        request.selfBizType = selfinfo.getBizType();
        request.selfId = selfinfo.getAccountId();
        request.targetId = targetInfo.getAccountId();
        request.targetBizType = targetInfo.getBizType();
        AppMethodBeat.o(4482038);
        return request;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(4494683);
        String str = "QueryChatModeC2cRequest{" +
                "selfId='" + selfId + '\'' +
                ", selfBizType='" + selfBizType + '\'' +
                ", targetId='" + targetId + '\'' +
                ", targetBizType='" + targetBizType + '\'' +
                '}';
        AppMethodBeat.o(4494683);
        return str;
    }
}

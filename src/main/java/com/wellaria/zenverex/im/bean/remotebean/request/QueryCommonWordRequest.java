/*
 * Carries the owner id, business line and chat mode for listing common phrases. equals and
 * hashCode are both built on all three fields, so requests with the same values compare equal and
 * hash alike.
 */
package com.wellaria.zenverex.im.bean.remotebean.request;

import androidx.annotation.Keep;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.Objects;

/**
 * 查询常用语列表的请求参数
 */

@Keep
public class QueryCommonWordRequest {
    /**
     * 用户id
     */
    private String selfId;

    /**
     * 业务线
     */
    private String selfBizType;

    /**
     * 聊天模式
     */
    private int chatMode;

    public String getSelfId() {
        return selfId;
    }

    public String getSelfBizType() {
        return selfBizType;
    }

    public void setSelfId(String selfId) {
        this.selfId = selfId;
    }

    public void setSelfBizType(String selfBizType) {
        this.selfBizType = selfBizType;
    }

    /**
     * chatMode has a setter but no getter here, yet it still takes part in equals and hashCode.
     */
    public void setChatMode(int chatMode) {
        this.chatMode = chatMode;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(4824563);
        if (this == o) {
            AppMethodBeat.o(4824563);
            return true;
        }
        if (o == null || getClass() != o.getClass()){
            AppMethodBeat.o(4824563);
            return false;
        }
        QueryCommonWordRequest request = (QueryCommonWordRequest) o;
        // The int chatMode is boxed and compared by value. For example, two requests from the same
        // owner with chatMode 1 and 2 are unequal.
        boolean equal = Objects.equals(selfId, request.selfId) && Objects.equals(selfBizType, request.selfBizType)
                && Objects.equals(chatMode, request.chatMode);
        {
            AppMethodBeat.o(4824563);
            return equal;
        }
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(207437398);
        // The same three fields as equals are used, so requests that are equal always produce the
        // same hash.
        int hash = Objects.hash(selfId, selfBizType, chatMode);
        AppMethodBeat.o(207437398);
        return hash;
    }
}

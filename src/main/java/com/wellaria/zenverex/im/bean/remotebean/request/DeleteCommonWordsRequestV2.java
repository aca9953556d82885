/*
 * Carries the owner id, business line and list of phrase ids for a bulk delete of common phrases.
 * equals and hashCode both use only selfId and selfBizType. Two requests for the same owner and
 * business line therefore compare equal and hash alike, whatever ids they list.
 */
package com.wellaria.zenverex.im.bean.remotebean.request;

import androidx.annotation.Keep;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;
import java.util.Objects;

/**
 * 删除常用语列表的请求参数
 */

@Keep
public class DeleteCommonWordsRequestV2 {
    /**
     * 用户id
     */
    private String selfId;

    /**
     * 业务线
     */
    private String selfBizType;

    /**
     * 要删除的常用语id 列表
     */
    private List<Long> idList;

    public String getSelfId() {
        return selfId;
    }

    public String getSelfBizType() {
        return selfBizType;
    }

    public List<Long> getIdList() {
        return idList;
    }

    public void setSelfId(String selfId) {
        this.selfId = selfId;
    }

    public void setSelfBizType(String selfBizType) {
        this.selfBizType = selfBizType;
    }

    /**
     * The list is stored by reference, so changes the caller makes to it afterwards are visible
     * through getIdList.
     */
    public void setIdList(List<Long> idList) {
        this.idList = idList;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(1719798721);
        if (this == o) {
            AppMethodBeat.o(1719798721);
            return true;
        }
        if (o == null || getClass() != o.getClass()){
            AppMethodBeat.o(1719798721);
            return false;
        }
        DeleteCommonWordsRequestV2 request = (DeleteCommonWordsRequestV2) o;
        // idList takes no part here. For example, one request deleting ids 1 and 2 and another
        // deleting id 3, both for the same owner, are equal.
        boolean equal = Objects.equals(selfId, request.selfId) && Objects.equals(selfBizType, request.selfBizType);
        {
            AppMethodBeat.o(1719798721);
            return equal;
        }
    }

    @Override
    public int hashCode() {
        return Objects.hash(selfId, selfBizType);
    }

}

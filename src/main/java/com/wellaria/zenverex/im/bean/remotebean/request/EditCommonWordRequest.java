/*
 * Carries the fields for editing one common phrase: owner id, business line, phrase id, new text
 * and a pinned value. equals and hashCode agree on the same three fields: selfId, selfBizType and
 * pinned. Because id and newWords take no part, two edits of different phrases by one owner with
 * the same pinned value compare equal.
 */
package com.wellaria.zenverex.im.bean.remotebean.request;

import androidx.annotation.Keep;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.Objects;

/**
 * 编辑常用语的请求参数
 */

@Keep
public class EditCommonWordRequest {
    /**
     * 用户id
     */
    private String selfId;

    /**
     * 业务线
     */
    private String selfBizType;

    /**
     * 常用语id
     */
    private Long id;

    /**
     * 新常用语内容
     */
    private String newWords;

    /**
     * 常用语类型
     */
    private int pinned;

    public String getSelfId() {
        return selfId;
    }

    public String getSelfBizType() {
        return selfBizType;
    }

    public Long getId() {
        return id;
    }

    public String getNewWords() {
        return newWords;
    }

    public void setSelfId(String selfId) {
        this.selfId = selfId;
    }

    public void setSelfBizType(String selfBizType) {
        this.selfBizType = selfBizType;
    }

    /**
     * id is a boxed Long and stays null if never set, whereas pinned is an int and defaults to 0.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setNewWords(String newWords) {
        this.newWords = newWords;
    }

    public void setPinned(int pinned) {
        this.pinned = pinned;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(4815445);
        if (this == o) {
            AppMethodBeat.o(4815445);
            return true;
        }
        if (o == null || getClass() != o.getClass()){
            AppMethodBeat.o(4815445);
            return false;
        }
        EditCommonWordRequest request = (EditCommonWordRequest) o;
        // pinned is boxed for Objects.equals and compared by value, the same as ==.
        boolean equal = Objects.equals(selfId, request.selfId) && Objects.equals(selfBizType, request.selfBizType)
                && Objects.equals(pinned, request.pinned);
        {
            AppMethodBeat.o(4815445);
            return equal;
        }
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(1542468398);
        // The same three fields as equals are used, so requests that are equal always produce the
        // same hash.
        int hash = Objects.hash(selfId, selfBizType, pinned);
        AppMethodBeat.o(1542468398);
        return hash;
    }
}

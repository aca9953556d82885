/*
 * Carries the fields for adding a common phrase: owner id, business line, text and a pinned value.
 * Setters fill the fields, and equality is value based. equals compares all four fields, while
 * hashCode hashes only selfId, selfBizType and words. Requests that are equal therefore still hash
 * alike, because a field that equals needs to match is simply left out of the hash.
 */
package com.wellaria.zenverex.im.bean.remotebean.request;

import androidx.annotation.Keep;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.Objects;

/**
 * 新增常用语的请求参数
 */

@Keep
public class AddCommonWordRequest {
    /**
     * 用户id
     */
    private String selfId;

    /**
     * 业务线
     */
    private String selfBizType;

    /**
     * 常用语内容
     */
    private String words;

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

    public String getWords() {
        return words;
    }

    public void setSelfId(String selfId) {
        this.selfId = selfId;
    }

    public void setSelfBizType(String selfBizType) {
        this.selfBizType = selfBizType;
    }

    public void setWords(String words) {
        this.words = words;
    }

    public void setPinned(int pinned) {
        this.pinned = pinned;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(4495220);
        if (this == o) {
            AppMethodBeat.o(4495220);
            return true;
        }
        if (o == null || getClass() != o.getClass()){
            AppMethodBeat.o(4495220);
            return false;
        }
        AddCommonWordRequest request = (AddCommonWordRequest) o;
        // Objects.equals boxes the two int pinned values and compares them by value, so it behaves
        // like == here.
        boolean equal = Objects.equals(selfId, request.selfId) && Objects.equals(selfBizType, request.selfBizType)
                && Objects.equals(words, request.words) && Objects.equals(pinned,request.pinned);
        {
            AppMethodBeat.o(4495220);
            return equal;
        }
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(1886898829);
        // With pinned left out, two requests that differ only in pinned share a hash but compare
        // unequal.
        int hash = Objects.hash(selfId, selfBizType, words);
        AppMethodBeat.o(1886898829);
        return hash;
    }
}

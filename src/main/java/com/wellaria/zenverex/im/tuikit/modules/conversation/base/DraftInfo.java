/*
 * A plain Serializable pair, each part with a getter and setter. The two values stay null and 0
 * until they are set, and nothing checks them.
 */
package com.wellaria.zenverex.im.tuikit.modules.conversation.base;

import java.io.Serializable;

/**
 * A conversation's unsent text and when it was saved.
 */
public class DraftInfo implements Serializable {

    private String draftText;
    private long draftTime;

    public String getDraftText() {
        return draftText;
    }

    public void setDraftText(String draftText) {
        this.draftText = draftText;
    }

    public long getDraftTime() {
        return draftTime;
    }

    public void setDraftTime(long draftTime) {
        this.draftTime = draftTime;
    }
}

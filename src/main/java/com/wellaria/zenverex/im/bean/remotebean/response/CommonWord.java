/*
 * Holds one phrase's id, text and pin flag. isDefaultCommonWord compares the id with the default
 * id, so a phrase with a null id counts as not default. equals and hashCode use the same three
 * fields, which keeps them consistent for hash-based sets and maps.
 */
package com.wellaria.zenverex.im.bean.remotebean.response;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.Objects;

/**
 * A saved phrase of the chat input. The built-in default phrases carry the id "-999".
 */
@Keep
public class CommonWord implements Serializable {

    private static final String DEFAULT_ID = "-999";

    private String id;
    private String word;
    /**
     * An int rather than a boolean; isPinned returns it as it is.
     */
    private int pinned;

    public boolean isDefaultCommonWord() {
        return DEFAULT_ID.equals(id);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    /**
     * 1 when the phrase is pinned to the top.
     */
    public int isPinned() {
        return pinned;
    }

    public void setPinned(int pinned) {
        this.pinned = pinned;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CommonWord)) {
            return false;
        }
        CommonWord that = (CommonWord) o;
        // pinned takes part, so the same id and word pinned (1) and unpinned (0) are unequal;
        // Objects.equals lets two null ids, or two null words, match.
        return pinned == that.pinned && Objects.equals(id, that.id) && Objects.equals(word, that.word);
    }

    @Override
    public int hashCode() {
        // Built from exactly the fields equals compares, so equal phrases always get equal hashes.
        return Objects.hash(id, word, pinned);
    }
}

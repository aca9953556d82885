/*
 * Wraps the list of suggestions, stored as passed through a setter that returns this; the list is
 * null until that call.
 */
package com.wellaria.zenverex.search.model;

import java.util.List;

/** The suggestions for a typed keyword. */
public class SuggestionResult {
    private List<SuggestionInfo> suggestionInfoList;

    public SuggestionResult suggestionInfoList(List<SuggestionInfo> suggestionInfoList) {
        this.suggestionInfoList = suggestionInfoList;
        return this;
    }

    public List<SuggestionInfo> getSuggestionInfoList() {
        return suggestionInfoList;
    }
}

/*
 * Holds a city name and a count, set through setters that both return this so they chain, e.g. new
 * SuggestionCity().cityName(c).setSuggestionNum(3); the count reads 0 until it is set.
 */
package com.wellaria.zenverex.search.model;

/** A city where a keyword has results, and how many. */
public class SuggestionCity {
    private String cityName;
    private int suggestionNum;

    public SuggestionCity cityName(String cityName) {
        this.cityName = cityName;
        return this;
    }

    public String getCityName() {
        return cityName;
    }

    public SuggestionCity setSuggestionNum(int suggestionNum) {
        this.suggestionNum = suggestionNum;
        return this;
    }

    public int getSuggestionNum() {
        return suggestionNum;
    }
}

/*
 * A suggestion request. The keyword and city are fixed at construction, while the city limit and
 * centre are set through chainable methods. For example, new SuggestionQuery(text,
 * city).cityLimit(true).location(point).
 */
package com.wellaria.zenverex.search;

import com.wellaria.zenverex.map.common.model.LatLng;

/** A request for keyword suggestions: the typed text, the city, whether to stay in it, a centre. */
public class SuggestionQuery {
    private final String keyword;
    private final String city;
    /**
     * False by default, so suggestions are not limited to the city unless set.
     */
    private boolean cityLimit;
    /**
     * Null unless set, so there is no centre by default.
     */
    private LatLng location;

    public SuggestionQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getCity() {
        return city;
    }

    public SuggestionQuery cityLimit(boolean cityLimit) {
        this.cityLimit = cityLimit;
        return this;
    }

    public boolean isCityLimit() {
        return cityLimit;
    }

    public SuggestionQuery location(LatLng location) {
        this.location = location;
        return this;
    }

    public LatLng getLocation() {
        return location;
    }
}

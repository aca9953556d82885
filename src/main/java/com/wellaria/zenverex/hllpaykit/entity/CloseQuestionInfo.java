/*
 * Holds an item title and a key that are fixed by the constructor and have no setters, and prints
 * both quoted in toString, which calls AppMethodBeat.i and AppMethodBeat.o with the same id around
 * building the string.
 */
package com.wellaria.zenverex.hllpaykit.entity;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class CloseQuestionInfo {
    private String itemTitle;
    private String key;

    public CloseQuestionInfo(String itemTitle, String key) {
        this.itemTitle = itemTitle;
        this.key = key;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(4490001);
        String str = "CloseQuestionInfo{" +
                "itemTitle='" + itemTitle + '\'' +
                ", key='" + key + '\'' +
                '}';
        AppMethodBeat.o(4490001);
        return str;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public String getKey() {
        return key;
    }
}

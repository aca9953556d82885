/*
 * Subclass of HashMapEvent that adds no state and only forwards to the parent constructors.
 */
package com.wellaria.zenverex.event;

import java.util.HashMap;

public class HashMapEvent_City extends HashMapEvent {

    public HashMapEvent_City(String event) {
        super(event);
    }

    public HashMapEvent_City(String event, HashMap<String, Object> hashMap) {
        super(event, hashMap);
    }
}

/*
 * Event object carrying a string name plus one kind of payload, chosen by the constructor: an
 * arbitrary object, a copied map of values, or only a boolean flag.
 */
package com.wellaria.zenverex.event;

import java.util.HashMap;
import java.util.Map;

public class HashMapEvent {

    public boolean bevent;
    public String event;
    public Object obj;
    /**
     * Starts as an empty map, so getHashMap returns a map even when a constructor does not fill
     * it.
     */
    public Map<String, Object> hashMap = new HashMap<String, Object>();

    public String getEvent() {
        return event;
    }

    public HashMapEvent(String event) {
        this.event = event;
    }

    public HashMapEvent(String event, Object obj) {
        this.event = event;
        this.obj = obj;
    }

    /**
     * 事件中携带值
     *
     * @param event
     * @param hashMap
     */
    public HashMapEvent(String event, Map<String, Object> hashMap) {
        this.event = event;
        // Copies the caller's map, so later changes to that map do not reach this event.
        this.hashMap = new HashMap<String, Object>(hashMap);
    }

    public HashMapEvent(boolean isEvent) {
        this.bevent = isEvent;
    }

    public Object getObj() {
        return obj;
    }

    public Map<String, Object> getHashMap() {
        return hashMap;
    }

    public void setHashMap(HashMap<String, Object> hashMap) {
        // Stores the given map as is, without copying it.
        this.hashMap = hashMap;
    }

    /**
     * Sets the boolean flag, not the event name.
     */
    public void setEvent(boolean event) {
        this.bevent = event;
    }
}

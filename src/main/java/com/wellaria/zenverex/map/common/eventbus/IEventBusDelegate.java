package com.wellaria.zenverex.map.common.eventbus;

import java.util.HashMap;

/**
 * The host's event bus, handed to the map library at init (see EventBusHolder).
 */
public interface IEventBusDelegate {

    void post(Object stickyEvent, String eventType);

    void postSticky(Object stickyEvent);

    void post(Object event);

    void post(String eventType);

    void post(String eventType, HashMap<String, Object> map);

    void post(Class objectClass, Object methodName);

    void register(Object eventObject, boolean retain);

    void register(Object eventObject);

    void register(Object eventObject, boolean isCacheTransient, boolean onlyOne);

    void unregister(Object eventObject);
}

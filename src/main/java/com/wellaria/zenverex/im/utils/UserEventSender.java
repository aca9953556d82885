/*
 * Broadcasts user event maps to observers registered on a shared, lazily created instance. The
 * observer list is created on the first addEventObserver call, and sendEvent delivers each map to
 * the observers in registration order; before any observer is added, sendEvent does nothing.
 */
package com.wellaria.zenverex.im.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UserEventSender {
    public List<EventObserver> eventObservers;

    public static UserEventSender instance;

    public static UserEventSender getInstance() {
        if (instance == null) {
            instance = new UserEventSender();
        }
        return instance;
    }

    public void addEventObserver(EventObserver observer) {
        if (observer == null) {
            return;
        }
        if (eventObservers == null) {
            eventObservers = new ArrayList<>();
        }
        // Duplicates are not filtered, so an observer added twice receives each event twice.
        eventObservers.add(observer);
    }

    public void sendEvent(Map<Object, Object> userEvent) {
        if (eventObservers == null) {
            return;
        }
        for (EventObserver observer : eventObservers) {
            observer.onEnentCome(userEvent);
        }
    }
}

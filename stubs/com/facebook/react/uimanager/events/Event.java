/*
 * Stand-in for React Native's view event (com.facebook.react.uimanager.events.Event): a native
 * view's event for JavaScript, named and carrying its data. No JavaScript runs here, so nothing
 * dispatches it; it keeps the target view's tag and the count that its subclass hands in.
 */
package com.facebook.react.uimanager.events;

import androidx.annotation.Nullable;

import com.facebook.react.bridge.WritableMap;

public abstract class Event<T extends Event> {
    private final int viewTag;
    private final int eventCount;

    protected Event(int viewTag, int eventCount) {
        this.viewTag = viewTag;
        this.eventCount = eventCount;
    }

    public abstract String getEventName();

    @Nullable
    public WritableMap getEventData() {
        return null;
    }
}

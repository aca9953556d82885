/*
 * Generic event type that only forwards its integer code to BaseEvent.
 */
package com.wellaria.zenverex.common.event.common;

import com.wellaria.zenverex.common.event.BaseEvent;

public class BaseFragmentEvent<T> extends BaseEvent<T> {
    public BaseFragmentEvent(int code) {
        super(code);
    }
}

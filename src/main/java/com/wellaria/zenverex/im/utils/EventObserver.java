package com.wellaria.zenverex.im.utils;

import java.util.Map;

/**
 * Hears the user events that UserEventSender passes on.
 */
public interface EventObserver {

    void onEnentCome(Map<Object, Object> userEvent);
}

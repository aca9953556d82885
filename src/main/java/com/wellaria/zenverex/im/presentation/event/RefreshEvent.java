package com.wellaria.zenverex.im.presentation.event;

import java.util.Observable;

/**
 * The old chat layer's conversation-refresh event: observers hear when the conversation list is to
 * be reloaded.
 */
public class RefreshEvent extends Observable {

    private static volatile RefreshEvent instance;

    public static RefreshEvent getInstance() {
        if (instance == null) {
            synchronized (RefreshEvent.class) {
                if (instance == null) {
                    instance = new RefreshEvent();
                }
            }
        }
        return instance;
    }
}

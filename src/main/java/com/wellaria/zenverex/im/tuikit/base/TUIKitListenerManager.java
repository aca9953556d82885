package com.wellaria.zenverex.im.tuikit.base;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The chat plug-ins (TUIChatControllerListener), asked in turn for the holder
 * of a message type that the kit does not know.
 */
public class TUIKitListenerManager {
    private static final TUIKitListenerManager INSTANCE = new TUIKitListenerManager();

    private final List<TUIChatControllerListener> chatListeners = new CopyOnWriteArrayList<>();

    public static TUIKitListenerManager getInstance() {
        return INSTANCE;
    }

    public List<TUIChatControllerListener> getTUIChatListeners() {
        return chatListeners;
    }
}

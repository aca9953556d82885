/*
 * A single process-wide registry of group notify handlers. The list is copy-on-write, so adds and
 * removes from any thread leave a walk over it working on a fixed snapshot.
 */
package com.wellaria.zenverex.im.utils;

import com.wellaria.zenverex.im.tuikit.modules.chat.GroupChatManagerKit;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the group event handlers of the open group screens, so group events reach each of them.
 */
public class GroupHandlerHolder {
    private static final GroupHandlerHolder INSTANCE = new GroupHandlerHolder();

    private final List<GroupChatManagerKit.GroupNotifyHandler> handlers = new CopyOnWriteArrayList<>();

    private GroupHandlerHolder() {
    }

    public static GroupHandlerHolder getInstance() {
        return INSTANCE;
    }

    public void addGroupNotifyHandler(GroupChatManagerKit.GroupNotifyHandler handler) {
        // Null and already-registered handlers are ignored, so a screen that registers twice stays
        // in the list once.
        if (handler != null && !handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    public void removeGroupNotifyHandler(GroupChatManagerKit.GroupNotifyHandler handler) {
        // Removing a handler that was never added does nothing.
        handlers.remove(handler);
    }
}

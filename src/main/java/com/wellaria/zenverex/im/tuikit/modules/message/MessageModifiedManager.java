/*
 * Process-wide SDK message listener that passes each modified-message event on to registered
 * handlers, in registration order. Handlers live in one list that addHandler, removeHandler and
 * the dispatch loop all share, and nothing locks that list.
 */
package com.wellaria.zenverex.im.tuikit.modules.message;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class MessageModifiedManager extends V2TIMAdvancedMsgListener {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile MessageModifiedManager manager;
    private List<MessageModifyHandler> mHandlers;

    private MessageModifiedManager() {
        AppMethodBeat.i(4771170);
        mHandlers = new ArrayList<>();
        AppMethodBeat.o(4771170);
    }

    public static MessageModifiedManager getInstance() {
        AppMethodBeat.i(772126773);
        if (manager == null) {
            synchronized (MessageModifiedManager.class) {
                if (manager == null) {
                    manager = new MessageModifiedManager();
                }
            }
        }
        MessageModifiedManager messageModifiedManager = manager;
        AppMethodBeat.o(772126773);
        return messageModifiedManager;
    }

    public void addHandler(MessageModifyHandler handler) {
        AppMethodBeat.i(1755687904);
        // Duplicates are judged by equals and ignored, so each handler is called at most once per
        // event.
        if (!mHandlers.contains(handler)) {
            mHandlers.add(handler);
        }
        AppMethodBeat.o(1755687904);
    }

    /**
     * Passes a modified message on to every registered handler.
     *
     * @param message the modified message
     */
    @Override
    public void onRecvMessageModified(V2TIMMessage message) {
        AppMethodBeat.i(1751829745);
        // size() is read again on every pass, so a handler added during dispatch is also called in
        // that same pass.
        for (int i = 0; i < mHandlers.size(); i++) {
            mHandlers.get(i).handleModify(message);
        }
        AppMethodBeat.o(1751829745);
    }

    public void removeHandler(MessageModifyHandler handler) {
        AppMethodBeat.i(4830403);
        mHandlers.remove(handler);
        AppMethodBeat.o(4830403);
    }


    public interface MessageModifyHandler {

        void handleModify(V2TIMMessage message);
    }
}

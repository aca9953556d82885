/*
 * Hands each notified Message to a Handler bound to a background HandlerThread that the
 * constructor starts. Delivery therefore happens on that one thread, in queue order, and not on
 * the caller's thread. There each message is offered to the registered MessageHandlers in
 * registration order, under the handlerList lock that register and remove also take.
 */
package cn.zenverex.wp.mcv.internal;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;

import androidx.annotation.NonNull;

import cn.zenverex.wp.mcv.NotificationCenter;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * Delivers notified messages to the registered handlers on a dedicated background thread;
 * the first handler that consumes a message stops its delivery.
 */
public class HandlerNotificationCenterImpl implements NotificationCenter {

    /**
     * Guarded by its own monitor. Duplicates are allowed, so a handler registered twice is offered
     * a message twice unless the first call consumes it.
     */
    public final List<MessageHandler> handlerList;

    public Handler handler;

    public HandlerNotificationCenterImpl() {
        AppMethodBeat.i(4570137, "cn.zenverex.wp.mcv.internal.HandlerNotificationCenterImpl.<init>");
        handlerList = new ArrayList<>();
        // Each instance starts its own thread at background priority. start() must come first
        // because getLooper() waits for a started thread's looper and returns null for one that
        // was never started.
        HandlerThread handlerThread = new HandlerThread("HandlerNotificationCenterImpl", Process.THREAD_PRIORITY_BACKGROUND);
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                AppMethodBeat.i(220990483, "cn.zenverex.wp.mcv.internal.HandlerNotificationCenterImpl$1.handleMessage");
                // The lock stays held while handlers run, so a register or remove from another
                // thread blocks until this message is done. A handler returning true ends the
                // loop, and later handlers never see the message.
                synchronized (handlerList) {
                    for (MessageHandler messageHandler : handlerList) {
                        if (messageHandler.onMessage(msg)) {
                            AppMethodBeat.o(220990483, "cn.zenverex.wp.mcv.internal.HandlerNotificationCenterImpl$1.handleMessage (Landroid.os.Message;)Z");
                            return true;
                        }
                    }
                }
                AppMethodBeat.o(220990483, "cn.zenverex.wp.mcv.internal.HandlerNotificationCenterImpl$1.handleMessage (Landroid.os.Message;)Z");
                // With no consumer, returning false makes Handler fall back to its own
                // handleMessage, which this plain Handler leaves empty, so the message is dropped.
                return false;
            }
        });
        AppMethodBeat.o(4570137, "cn.zenverex.wp.mcv.internal.HandlerNotificationCenterImpl.<init> ()V");
    }

    @Override
    public void notify(@NonNull Message message) {
        AppMethodBeat.i(4500642, "cn.zenverex.wp.mcv.internal.HandlerNotificationCenterImpl.notify");
        // Only queues the message and returns at once. The Message then belongs to the queue, so
        // the caller must not reuse it after this call.
        handler.sendMessage(message);
        AppMethodBeat.o(4500642, "cn.zenverex.wp.mcv.internal.HandlerNotificationCenterImpl.notify (Landroid.os.Message;)V");
    }

    @Override
    public void register(@NonNull MessageHandler messageHandler) {
        AppMethodBeat.i(4874084, "cn.zenverex.wp.mcv.internal.HandlerNotificationCenterImpl.register");
        synchronized (handlerList) {
            handlerList.add(messageHandler);
        }
        AppMethodBeat.o(4874084, "cn.zenverex.wp.mcv.internal.HandlerNotificationCenterImpl.register (Lcn.zenverex.wp.mcv.NotificationCenter$MessageHandler;)V");
    }

    @Override
    public void remove(@NonNull MessageHandler messageHandler) {
        AppMethodBeat.i(4497951, "cn.zenverex.wp.mcv.internal.HandlerNotificationCenterImpl.remove");
        synchronized (handlerList) {
            // ArrayList.remove drops only the first matching entry, and removing a handler that
            // was never registered does nothing.
            handlerList.remove(messageHandler);
        }
        AppMethodBeat.o(4497951, "cn.zenverex.wp.mcv.internal.HandlerNotificationCenterImpl.remove (Lcn.zenverex.wp.mcv.NotificationCenter$MessageHandler;)V");
    }
}

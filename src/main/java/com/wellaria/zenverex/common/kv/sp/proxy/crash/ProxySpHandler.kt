/*
 * Stands in for a Handler on the same Looper, forwarding each message to the original's
 * handleMessage and logging, rather than throwing, any Exception. After construction,
 * traverseAndModifyOldHandler walks the pending message list by reflection and retargets messages
 * aimed at the original handler to this one. Each step that fails is logged and skipped.
 */
package com.wellaria.zenverex.common.kv.sp.proxy.crash

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.os.MessageQueue

import com.wellaria.zenverex.common.log.HllLog
import com.wp.apm.evilMethod.core.AppMethodBeat

import java.lang.reflect.Field

const val TAG = "ProxySpHandler"

@Suppress("PrivateProtectedClassLeakage")
class ProxySpHandler(private val originHandler: Handler) : Handler(originHandler.looper) {
    /**
     * Handler.dispatchMessage runs a message's callback Runnable before it reaches this method, so
     * only messages without one pass through this catch; the original handler's own Callback is
     * not consulted.
     */
    override fun handleMessage(msg: Message) {
        AppMethodBeat.i(4558535)
        try {
            originHandler.handleMessage(msg)
        } catch (e: Exception) {
            HllLog.e(TAG, "ProxySpHandler.handleMessage() hook error=$e")
        }
        AppMethodBeat.o(4558535)
    }

    /**
     * Only messages already queued when this runs are retargeted; messages sent to the original
     * handler later still go to it.
     */
    fun traverseAndModifyOldHandler() {
        AppMethodBeat.i(4335089)
        traverseAndModifyMessageQueue(originHandler, this)
        AppMethodBeat.o(4335089)
    }

    @SuppressLint("SoonBlockedPrivateApi")
    private fun traverseAndModifyMessageQueue(oldHandler: Handler?, newHandler: Handler?) {
        AppMethodBeat.i(1774017856)
        try {
            if (newHandler == null) {
                HllLog.e(TAG, "traverseAndModifyMessageQueue error,oldHandler =$oldHandler,newHandler =$newHandler")
                AppMethodBeat.o(1774017856)
                return
            }
            val mQueueField: Field = Handler::class.java.getDeclaredField("mQueue")
            mQueueField.isAccessible = true
            val messageQueue = mQueueField.get(oldHandler)
            if (messageQueue == null || messageQueue !is MessageQueue) {
                HllLog.e(TAG, "traverseAndModifyMessageQueue error,field:mQueue is null in old Handler：$oldHandler")
                AppMethodBeat.o(1774017856)
                return
            }
            val mMessagesField: Field = MessageQueue::class.java.getDeclaredField("mMessages")
            mMessagesField.isAccessible = true
            // MessageQueue guards its list with its own monitor, so holding it stops messages from
            // being added or removed during the walk.
            synchronized(messageQueue) {
            val firstMessage = mMessagesField.get(messageQueue)
            if (firstMessage == null || firstMessage !is Message) {
                HllLog.e(TAG, "traverseAndModifyMessageQueue error,field:mMessages is null in old MessageQueue by $oldHandler")
                AppMethodBeat.o(1774017856)
                return
            }
            val messageTargetField: Field = Message::class.java.getDeclaredField("target")
            messageTargetField.isAccessible = true
            val messageNextField: Field = Message::class.java.getDeclaredField("next")
            messageNextField.isAccessible = true
            var currentMessage: Message? = firstMessage
            // Walks the singly linked list from mMessages via next until next is null; for
            // example, three queued messages aimed at the old handler all get this handler as
            // their target.
            while (true) {
                val handler = messageTargetField.get(currentMessage)
                if (handler == oldHandler) {
                    messageTargetField.set(currentMessage, newHandler)
                    HllLog.i(TAG, "Found message with old target: $handler,modify to new target:$newHandler")
                }
                val nextMessage = messageNextField.get(currentMessage)
                if (nextMessage == null || nextMessage !is Message) break
                currentMessage = nextMessage
            }
            }
            HllLog.w(TAG, "traverseAndModifyMessageQueue error,field:next is null in Message")
        } catch (e: Exception) {
            HllLog.e(TAG, "traverseAndModifyMessageQueue error,exception: ${e.message}")
        }
        AppMethodBeat.o(1774017856)
    }
}

/*
 * Wraps an existing Handler so that an exception thrown while handling a message is logged instead
 * of propagating, and can re-point already queued messages at the wrapper. The wrapper is built on
 * the original handler's Looper, so messages it receives run on the same thread.
 * traverseAndModifyOldHandler walks the original handler's MessageQueue through reflection on the
 * private fields mQueue, mMessages, target and next, replacing every target equal to the original
 * with this wrapper. The walk only covers messages pending at the time of the call; anything
 * enqueued to the original handler later still goes to it.
 */
package com.wellaria.zenverex.euser.module_memdiskcache.sp.proxy.crash

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.os.MessageQueue

import com.wellaria.zenverex.common.log.HllLog

class ProxySpHandler(@JvmField val originHandler: Handler) :
    Handler(originHandler.looper)  {
    override fun handleMessage(msg: Message) {
        try {
            // Only Exception is caught, so Errors still propagate. Calling handleMessage directly
            // skips the original's dispatchMessage, so a Handler.Callback set on the original
            // handler is not consulted.
            originHandler.handleMessage(msg)
        }catch (e:Exception){
            HllLog.e(TAG,"ProxySpHandler.handleMessage() hook error=$e")
        }
    }

    /**
     * 检测到有旧的handler，则修改所有消息队列中消息的target，改为新的handler对象
     */
    fun traverseAndModifyOldHandler() {
        traverseAndModifyMessageQueue(originHandler,this)
    }

    @SuppressLint("SoonBlockedPrivateApi")
    private fun traverseAndModifyMessageQueue(
        oldHandler: Handler?, newHandler: Handler?
    ) {
        try {
            // 1.获取旧的handler的MessageQueue
            if (oldHandler == null || newHandler == null) {
                HllLog.e(
                    TAG,
                    "traverseAndModifyMessageQueue error,oldHandler =$oldHandler,newHandler =$newHandler"
                )
                return
            }
            val handlerClass: Class<Handler> = Handler::class.java
            val mQueue = handlerClass.getDeclaredField("mQueue")
            if (mQueue == null) {
                HllLog.e(TAG, "traverseAndModifyMessageQueue error,field:mQueue cannot found in Handler")
                return
            }
            mQueue.isAccessible = true
            // This is the queue the original handler posts into; the wrapper shares its looper, so
            // this is normally the same queue the wrapper uses.
            val queue = mQueue[oldHandler]
            if (queue == null || queue !is MessageQueue) {
                HllLog.e(
                    TAG, "traverseAndModifyMessageQueue error,field:mQueue is null in old Handler：$oldHandler"
                )
                return
            }

            // 1. 反射获取MessageQueue的mMessages字段（单链表头Message）
            val messageQueueClass = MessageQueue::class.java
            val mMessagesField = messageQueueClass.getDeclaredField("mMessages")
            mMessagesField.isAccessible = true
            // Locks the same monitor MessageQueue uses internally, so enqueueing threads cannot
            // relink the list while it is being walked.
            synchronized(queue) {
            val mMessages = mMessagesField[queue]
            // An empty queue has a null head, so nothing is changed.
            if (mMessages == null || mMessages !is Message) {
                HllLog.e(
                    TAG,
                    "traverseAndModifyMessageQueue error,field:mMessages is null in old MessageQueue by $oldHandler"
                )
                return
            }
            // 2. 反射获取Message的target字段（修改目标Handler）
            val messageClass = Message::class.java
            val targetField = messageClass.getDeclaredField("target")
            if (targetField == null) {
                HllLog.e(TAG, "traverseAndModifyMessageQueue error,field:target cannot found in Message")
                return
            }
            targetField.isAccessible = true
            // 3. 反射获取Message的next字段（链表指针）
            val nextField = messageClass.getDeclaredField("next")
            if (nextField == null) {
                HllLog.e(TAG, "traverseAndModifyMessageQueue error,field:next cannot found in Message")
                return
            }
            nextField.isAccessible = true
            // 4. 遍历链表所有Message，修改target
            var currentMsg = mMessages
            while (true) {
                val targetHandler = targetField[currentMsg]
                if (targetHandler == oldHandler) {
                    // Example: for a queue A(old) -> B(other) -> C(old), A and C get the wrapper
                    // as their target and B is left alone.
                    targetField[currentMsg] = newHandler
                    HllLog.i(
                        TAG,
                        "Found message with old target: $targetHandler,modify to new target:$newHandler"
                    )
                }
                val next = nextField[currentMsg]
                // A null next is the normal tail of the list, so this return ends the walk even
                // though it logs a warning.
                if (next == null || next !is Message) {
                    HllLog.w(TAG, "traverseAndModifyMessageQueue error,field:next is null in Message")
                    return
                }
                currentMsg = next
            }
            }
            // 此时mMessages链表中的所有消息target已指向新的ProxySpHandler
        } catch (e: Exception) {
            // Reflection failures, such as a missing or inaccessible field, end up here. Messages
            // rewritten before the failure keep their new target.
            HllLog.e(TAG, "traverseAndModifyMessageQueue error,exception: " + e.message)
        }
    }
}

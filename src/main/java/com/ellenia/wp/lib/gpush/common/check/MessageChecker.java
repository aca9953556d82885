/*
 * Detects repeated push messages by message id, keyed by who and gaiaid, checking an in-memory
 * store first and a physical store second, which is the database store by default or a file store
 * otherwise. One shared instance builds both stores lazily from a Context on first use.
 * isDuplicateMessageById records each unseen id in both stores and reports repeats to the radar
 * log. open and close toggle the flag and run removeInvalid or close on the physical store, once
 * per state change.
 */
package com.ellenia.wp.lib.gpush.common.check;

import android.content.Context;
import android.text.TextUtils;

import com.ellenia.wp.foundation.Foundation;
import com.ellenia.wp.lib.gpush.common.GPushCommonManager;
import com.ellenia.wp.lib.gpush.common.log.LogLevel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.File;

public class MessageChecker {
    public static final int maxMemCount = 1000;

    /**
     * Three days in milliseconds: 3*24*60*60*1000 = 259,200,000, well within int range.
     */
    public static final int maxHpysicalDurationTime = 3 * 24 * 60 * 60 * 1000;

    /**
     * Volatile so the unlocked first check in open and close sees the latest value written under
     * the lock.
     */
    private volatile boolean isOpen;
    private boolean useDBPersistence = true;

    private AcceptMsgPersistence hpysicalAcceptMsgPersistence;
    private AcceptMsgPersistence memoryAcceptMsgPersistence;

    /**
     * Each store is built only while null, so later calls keep the first ones. For files, the
     * external files dir is preferred and the private internal dir is the fallback; if neither
     * exists the physical store stays null and only memory lookups run.
     */
    private synchronized void ensureInited(Context context) {
        if (memoryAcceptMsgPersistence == null) {
            memoryAcceptMsgPersistence = new MemoryAcceptMsgPersistence();
        }
        if (hpysicalAcceptMsgPersistence == null) {
            if (useDBPersistence) {
                hpysicalAcceptMsgPersistence = new DBAcceptMsgPersistence(context);
            } else {
                File dir = context.getExternalFilesDir("MqttMessages");
                if (dir == null) {
                    dir = context.getDir("MqttMessages", Context.MODE_PRIVATE);
                }
                if (dir != null) {
                    hpysicalAcceptMsgPersistence = new FileAcceptMsgPersistence(dir.getAbsolutePath());
                } else {
                    GPushCommonManager.getInstance().log("gpush", LogLevel.middle, null, "Warn! No external and internal storage available for fileAcceptMsgPersistence");
                }
            }
        }
    }

    //  单例类
    public static class Inner {
        /**
         * Created when Inner is first loaded, which happens on the first getInstance call.
         */
        private static MessageChecker instance = new MessageChecker();
    }

    public static MessageChecker getInstance() {
        return MessageChecker.Inner.instance;
    }


    private MessageChecker() {}

    public boolean isOpen() {
        return isOpen;
    }

    /**
     * 将消息ID放入缓存和本地持久化存储
     * @param msgId
     */
    private void putMessageId(String who, String gaiaid, String msgId) {
        // The physical store can be null when no storage directory was found, hence the separate
        // checks.
        if (memoryAcceptMsgPersistence != null) {
            memoryAcceptMsgPersistence.put(who, gaiaid, msgId);
        }
        if (hpysicalAcceptMsgPersistence != null) {
            hpysicalAcceptMsgPersistence.put(who, gaiaid, msgId);
        }
    }

    /**
     * 转换成内容合法的字符串
     * @param msg 消息内容
     */
    public String chang2ValidContent(String msg) {
        // Null or empty input is returned as is.
        if (TextUtils.isEmpty(msg)) {
            return msg;
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < msg.length(); i++) {
            char ch = msg.charAt(i);
            // Characters that fail isSafeChar are dropped and the rest keep their order.
            if (GPushCommonManager.getInstance().isSafeChar(ch)) {
                sb.append(ch);
            }
        }
        return sb.toString();
    }

    public synchronized boolean isDuplicateMessageById(Context context, String who, String gaiaid, String msgid){
        // Bad input counts as not duplicate and records nothing; gaiaid may be null or empty.
        if (context == null || TextUtils.isEmpty(who) || TextUtils.isEmpty(msgid)) {
            return false;
        }
        ensureInited(context);

        boolean isdup = false;
        if (memoryAcceptMsgPersistence != null) {
            isdup = memoryAcceptMsgPersistence.contains(who, gaiaid, msgid);
        }
        // The physical lookup runs only on a memory miss.
        if (!isdup && hpysicalAcceptMsgPersistence != null) {
            isdup = hpysicalAcceptMsgPersistence.contains(who, gaiaid, msgid);
        }
        if (isdup) {
            // A failing radar call is caught so that logging never changes the result.
            try {
                Foundation.getUniLog().radar("gpush_receive_repeat", "Repeat received messages");
            } catch (Throwable e) {
                GPushCommonManager.getInstance().logInDebug("gpush", LogLevel.middle, null, "Foundation.getUniLog().radar() error");
            }
        } else{
            // The first sighting is stored, so a second call with the same who, gaiaid and msgid
            // returns true.
            putMessageId(who, gaiaid, msgid);
        }

        return isdup;
    }


    /**
     * 打开消息校验
     */
    public void open(Context context) {
        ensureInited(context);
        // Double-checked under the lock, so removeInvalid runs once per change from closed to
        // open.
        if (false == isOpen) {
            synchronized (this) {
                if (false == isOpen) {
                    isOpen = true;
                    GPushCommonManager.getInstance().log("gpush", LogLevel.middle, null, "MessageChecker.open()");
                    if (hpysicalAcceptMsgPersistence != null) {
                        hpysicalAcceptMsgPersistence.removeInvalid();
                    }
                }
            }
        }
    }

    /**
     * 关闭消息校验
     */
    public void close() {
        if (isOpen) {
            synchronized (this) {
                if (isOpen) {
                    isOpen = false;
                    GPushCommonManager.getInstance().log("gpush", LogLevel.middle, null, "MessageChecker.close()");
                    // The store is closed but stays assigned, so ensureInited will not rebuild it.
                    if (hpysicalAcceptMsgPersistence != null) {
                        hpysicalAcceptMsgPersistence.close();
                    }
                }
            }
        }
    }

}

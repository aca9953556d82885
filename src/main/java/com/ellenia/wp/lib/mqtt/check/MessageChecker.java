/*
 * Detects MQTT messages that were already received, keyed by topic, client id and message id. It
 * keeps two stores: one in memory and a second "hpysical" store backed by a database or by files.
 * open creates both stores on first use and prunes invalid physical entries.
 * isDuplicateMessageById asks the memory store first and the physical store only on a miss,
 * putMessageId records an id in both, and close closes them. Because stores are created lazily by
 * ensureInited, putMessageId records nothing until open or isDuplicateMessageById has run with a
 * Context.
 */
package com.ellenia.wp.lib.mqtt.check;

import android.content.Context;
import android.text.TextUtils;

import com.ellenia.wp.lib.mqtt.MqttLogger;
import com.ellenia.wp.lib.mqtt.log.LogLevel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.File;

public class MessageChecker {

    /**
     * Fast lookup store created by the first ensureInited and always consulted before the physical
     * store.
     */
    public AcceptMsgPersistence memoryAcceptMsgPersistence;
    /**
     * Stays null when neither an external nor an internal storage folder is available, so every
     * method here checks it before use.
     */
    public AcceptMsgPersistence hpysicalAcceptMsgPersistence;

    public static final int maxMemCount = 1000;

    /**maxDurationTime = 24*60*60*1000*3;*/
    public static final int maxHpysicalDurationTime = 259200000;

    /**
     * Read only while the physical store is still null, so changing it after initialization does
     * not affect the store in use.
     */
    public boolean useDBPersistence = true;

    private MessageChecker() {
    }

    /**
     * Holder class: its static initializer runs once, on first access through getInstance, which
     * creates the single MessageChecker lazily.
     */
    public static class Inner {
        public static MessageChecker instance;

        static {
            AppMethodBeat.i(1523515051,"com.ellenia.wp.lib.mqtt.check.MessageChecker$Inner.<clinit>");
            instance = new MessageChecker();
            AppMethodBeat.o(1523515051,"com.ellenia.wp.lib.mqtt.check.MessageChecker$Inner.<clinit> ()V");
        }
    }

    public static MessageChecker getInstance() {
        AppMethodBeat.i(4468643,"com.ellenia.wp.lib.mqtt.check.MessageChecker.getInstance");
        MessageChecker instanceT = Inner.instance;
        AppMethodBeat.o(4468643,"com.ellenia.wp.lib.mqtt.check.MessageChecker.getInstance ()Lcom.ellenia.wp.lib.mqtt.check.MessageChecker;");
        return instanceT;
    }

    /**
     * Synchronized so that concurrent first calls build each store once; existing stores are kept,
     * so repeated calls do nothing. For files, the external app folder is preferred and the
     * private internal one is the fallback.
     */
    private synchronized void ensureInited(Context context) {
        AppMethodBeat.i(4580456,"com.ellenia.wp.lib.mqtt.check.MessageChecker.ensureInited");
        if (memoryAcceptMsgPersistence == null) {
            memoryAcceptMsgPersistence = new MemoryAcceptMsgPersistence();
        }
        if (hpysicalAcceptMsgPersistence == null) {
            if (useDBPersistence) {
                hpysicalAcceptMsgPersistence = new DBAcceptMsgPersistence(context);
            } else {
                // getExternalFilesDir returns null when external storage is unavailable, hence the
                // fallback below.
                File folder = context.getExternalFilesDir("MqttMessages");

                if (folder == null) {
                    folder = context.getDir("MqttMessages", Context.MODE_PRIVATE);
                }
                if (folder != null) {
                    hpysicalAcceptMsgPersistence = new FileAcceptMsgPersistence(folder.getAbsolutePath());
                } else {
                    MqttLogger.d(LogLevel.middle, "Warn! No external and internal storage available for fileAcceptMsgPersistence");
                }
            }
        }
        AppMethodBeat.o(4580456,"com.ellenia.wp.lib.mqtt.check.MessageChecker.ensureInited (Landroid.content.Context;)V");
    }

    public void open(Context context) {
        AppMethodBeat.i(1656560,"com.ellenia.wp.lib.mqtt.check.MessageChecker.open");
        ensureInited(context);

        if (hpysicalAcceptMsgPersistence != null) {
            // Drops entries the store treats as invalid; skipped when no physical store could be
            // created.
            hpysicalAcceptMsgPersistence.removeInvalid();
        }
        AppMethodBeat.o(1656560,"com.ellenia.wp.lib.mqtt.check.MessageChecker.open (Landroid.content.Context;)V");
    }

    /**
     * Closes the stores but keeps the references, so a later ensureInited will not create
     * replacements.
     */
    public void close() {
        AppMethodBeat.i(1882440397,"com.ellenia.wp.lib.mqtt.check.MessageChecker.close");
        if (memoryAcceptMsgPersistence != null) {
            memoryAcceptMsgPersistence.close();
        }
        if (hpysicalAcceptMsgPersistence != null) {
            hpysicalAcceptMsgPersistence.close();
        }
        AppMethodBeat.o(1882440397,"com.ellenia.wp.lib.mqtt.check.MessageChecker.close ()V");
    }

    public boolean isSafeChar(char c) {
        AppMethodBeat.i(4458465,"com.ellenia.wp.lib.mqtt.check.MessageChecker.isSafeChar");
        // Accepts characters allowed inside Java identifiers (letters, digits, '_' and '$' among
        // them) plus '-'.
        boolean isSafeChar = Character.isJavaIdentifierPart(c) || c == '-';
        AppMethodBeat.o(4458465,"com.ellenia.wp.lib.mqtt.check.MessageChecker.isSafeChar (C)Z");
        return isSafeChar;
    }

    /**
     * Drops every character isSafeChar rejects; for example "a/b c-1" becomes "abc-1". Null or
     * empty input is returned as is.
     */
    public String chang2ValidContent(String content) {
        AppMethodBeat.i(890608980,"com.ellenia.wp.lib.mqtt.check.MessageChecker.chang2ValidContent");
        if (TextUtils.isEmpty(content)) {
            AppMethodBeat.o(890608980,"com.ellenia.wp.lib.mqtt.check.MessageChecker.chang2ValidContent (Ljava.lang.String;)Ljava.lang.String;");
            return content;
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < content.length(); i++) {
            char c = content.charAt(i);
            if (isSafeChar(c)) {
                sb.append(c);
            }
        }
        AppMethodBeat.o(890608980,"com.ellenia.wp.lib.mqtt.check.MessageChecker.chang2ValidContent (Ljava.lang.String;)Ljava.lang.String;");
        return sb.toString();
    }

    /**
     * 检查消息是否重复
     */
    public boolean isDuplicateMessageById(Context context,String topic, String clientId, String mId) {
        AppMethodBeat.i(4465853,"com.ellenia.wp.lib.mqtt.check.MessageChecker.isDuplicateMessageById");
        // A missing context or any empty id makes the method return false, treating the message as
        // new.
        if (context == null || TextUtils.isEmpty(topic) || TextUtils.isEmpty(clientId) || TextUtils.isEmpty(mId)) {
            AppMethodBeat.o(4465853,"com.ellenia.wp.lib.mqtt.check.MessageChecker.isDuplicateMessageById (Landroid.content.Context;Ljava.lang.String;Ljava.lang.String;Ljava.lang.String;)Z");
            return false;
        }
        ensureInited(context);
        boolean isDuplicate = false;
        if (memoryAcceptMsgPersistence != null) {
            isDuplicate = memoryAcceptMsgPersistence.contains(topic, clientId, mId);
        }
        // A hit in memory skips the physical lookup.
        if (!isDuplicate && hpysicalAcceptMsgPersistence != null) {
            isDuplicate = hpysicalAcceptMsgPersistence.contains(topic, clientId, mId);
        }
        AppMethodBeat.o(4465853,"com.ellenia.wp.lib.mqtt.check.MessageChecker.isDuplicateMessageById (Landroid.content.Context;Ljava.lang.String;Ljava.lang.String;Ljava.lang.String;)Z");
        return isDuplicate;
    }

    /**
     * 成功接收到消息，记录id
     */
    public void putMessageId(String topic, String clientId, String mId) {
        // Writes the same key to both stores without initializing them, so a store that is still
        // null is skipped.
        AppMethodBeat.i(550504825,"com.ellenia.wp.lib.mqtt.check.MessageChecker.putMessageId");
        if (memoryAcceptMsgPersistence != null) {
            memoryAcceptMsgPersistence.put(topic, clientId, mId);
        }
        if (hpysicalAcceptMsgPersistence != null) {
            hpysicalAcceptMsgPersistence.put(topic, clientId, mId);
        }
        AppMethodBeat.o(550504825,"com.ellenia.wp.lib.mqtt.check.MessageChecker.putMessageId (Ljava.lang.String;Ljava.lang.String;Ljava.lang.String;)V");
    }
}

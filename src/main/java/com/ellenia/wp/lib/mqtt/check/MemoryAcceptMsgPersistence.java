/*
 * Keeps accepted msgIds in memory only, in one MaxSizeLinkedList per account and connection key,
 * so nothing survives the process. put creates the list for a new key through putIfAbsent and adds
 * the msgId if it is absent, contains checks the matching list, and close and removeInvalid both
 * drop every key.
 */
package com.ellenia.wp.lib.mqtt.check;

import android.text.TextUtils;

import com.ellenia.wp.lib.mqtt.MqttLogger;
import com.ellenia.wp.lib.mqtt.log.LogLevel;
import com.ellenia.wp.lib.mqtt.utils.MaxSizeLinkedList;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 1. bounded linked list per key
 * 2. ConcurrentHashMap
 */
public class MemoryAcceptMsgPersistence implements AcceptMsgPersistence {
    public ConcurrentHashMap<String, MaxSizeLinkedList<String>> memMsgIdMap;

    public MemoryAcceptMsgPersistence() {
        memMsgIdMap = new ConcurrentHashMap<String, MaxSizeLinkedList<String>>();
    }

    @Override
    public void close() {
        removeInvalid();
    }

    @Override
    public boolean contains(String accountId, String networkConnId, String msgId) {
        if (TextUtils.isEmpty(accountId) || TextUtils.isEmpty(networkConnId) || TextUtils.isEmpty(msgId)) {
            return false;
        }
        boolean empty = true;
        // Same key as put, e.g. "u1_c2"; the msgId is held apart, in the list.
        String key = accountId + "_" + networkConnId;
        if (memMsgIdMap.containsKey(key)) {
            MaxSizeLinkedList<String> msgids = memMsgIdMap.get(key);
            empty = msgids == null || msgids.isEmpty();
            // A key present with an empty list reads as not seen.
            return !empty && msgids.contains(msgId);
        }
        return false;
    }

    @Override
    public void put(String accountId, String networkConnId, String msgId) {
        if (TextUtils.isEmpty(accountId) || TextUtils.isEmpty(networkConnId) || TextUtils.isEmpty(msgId)) {
            return;
        }
        try {
            String key = accountId + "_" + networkConnId;
            MaxSizeLinkedList<String> msgids = memMsgIdMap.get(key);
            if (msgids == null) {
                // Each new list is built with the bound 1000.
                msgids = new MaxSizeLinkedList<String>(1000);
                // If another thread stored a list for this key first, that list is used, so no
                // msgId lands in a list that was thrown away.
                MaxSizeLinkedList<String> existing = memMsgIdMap.putIfAbsent(key, msgids);
                if (existing != null) {
                    msgids = existing;
                }
            }
            boolean contains = msgids.contains(msgId);
            if (!contains) {
                msgids.add(msgId);
            }
        } catch (Throwable t) {
            MqttLogger.e(LogLevel.high, "MemoryAcceptMsgPersistence put() error=" + t.getMessage());
        }
    }

    /**
     * 移除所有
     */
    @Override
    public void removeInvalid() {
        memMsgIdMap.clear();
    }
}

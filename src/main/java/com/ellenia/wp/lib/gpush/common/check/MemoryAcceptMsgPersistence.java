/*
 * Keeps accepted message ids in memory only, grouped by topic and business tag, so duplicates are
 * detected for the life of this object. put appends an id to the group's MaxSizeLinkedList,
 * created with 1000, and contains searches that list. removeInvalid and close both drop every
 * group at once, after which all ids count as new.
 */
package com.ellenia.wp.lib.gpush.common.check;

import android.text.TextUtils;

import com.ellenia.wp.lib.gpush.common.GPushCommonManager;
import com.ellenia.wp.lib.gpush.common.log.LogLevel;
import com.ellenia.wp.lib.gpush.common.utils.MaxSizeLinkedList;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.concurrent.ConcurrentHashMap;

public class MemoryAcceptMsgPersistence implements AcceptMsgPersistence {
    private ConcurrentHashMap<String, MaxSizeLinkedList<String>> memMsgIdMap;

    public MemoryAcceptMsgPersistence() {
        AppMethodBeat.i(1917860913);
        this.memMsgIdMap = new ConcurrentHashMap<>();
        AppMethodBeat.o(1917860913);
    }

    @Override
    public void close() {
        AppMethodBeat.i(4805354);
        // Closing clears all groups, so ids accepted before close are treated as new afterwards.
        removeInvalid();
        AppMethodBeat.o(4805354);
    }

    @Override
    public boolean contains(String topic, String bizTag, String msgId) {
        AppMethodBeat.i(4608766);
        boolean ret = false;
        if (!TextUtils.isEmpty(topic) && !TextUtils.isEmpty(msgId)) {
            // The key is topic_bizTag as joined, without the slash and colon rewriting the file
            // store applies.
            String key = TextUtils.join("_", new String[]{topic, bizTag});
            if (memMsgIdMap.containsKey(key)) {
                MaxSizeLinkedList<String> msgIdList = memMsgIdMap.get(key);
                if (msgIdList != null && !msgIdList.isEmpty()) {
                    ret = msgIdList.contains(msgId);
                }
            }
        }
        AppMethodBeat.o(4608766);
        return ret;
    }

    @Override
    public void put(String topic, String bizTag, String msgId) {
        AppMethodBeat.i(928550552);
        if (!TextUtils.isEmpty(topic) && !TextUtils.isEmpty(msgId)) {
            try {
                String key = TextUtils.join("_", new String[]{topic, bizTag});
                MaxSizeLinkedList<String> msgIdList = memMsgIdMap.get(key);
                // The first id for a key creates its list, and later ids for the same key reuse
                // it.
                if (msgIdList == null) {
                    msgIdList = new MaxSizeLinkedList<>(1000);
                    memMsgIdMap.put(key, msgIdList);
                }
                // Checking first keeps each id in the list once, so repeated deliveries do not use
                // up its capacity.
                if (!msgIdList.contains(msgId)) {
                    msgIdList.add(msgId);
                }
            }catch (Throwable t) {
                GPushCommonManager.getInstance().log("gpush", LogLevel.middle, null, "MemoryAcceptMsgPersistence put() error=" + t.getMessage());
            }
        }
        AppMethodBeat.o(928550552);
    }

    @Override
    public void removeInvalid() {
        AppMethodBeat.i(4468165);
        // 简单清空，不做过期检测
        memMsgIdMap.clear();
        AppMethodBeat.o(4468165);
    }
}

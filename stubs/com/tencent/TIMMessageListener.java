// Stand-in for the old Tencent IM SDK's message listener (see TIMManager).
package com.tencent;

import java.util.List;

public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> messages);
}

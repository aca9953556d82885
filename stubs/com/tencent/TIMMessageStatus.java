// Stand-in for the old Tencent IM SDK's message states (see TIMManager).
package com.tencent;

public enum TIMMessageStatus {
    Sending, SendSucc, SendFail, HasDeleted
}

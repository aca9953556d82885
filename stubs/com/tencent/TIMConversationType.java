// Stand-in for the old Tencent IM SDK's conversation types (see TIMManager).
package com.tencent;

public enum TIMConversationType {
    C2C, Group
}

// Stand-in for the old Tencent IM SDK's group message setting (see TIMManager).
package com.tencent;

public enum TIMGroupReceiveMessageOpt {
    ReceiveAndNotify, NotReceive, ReceiveNotNotify
}

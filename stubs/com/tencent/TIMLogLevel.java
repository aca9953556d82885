// Stand-in for the old Tencent IM SDK's log levels (see TIMManager).
package com.tencent;

public enum TIMLogLevel {
    OFF, ERROR, WARN, INFO, DEBUG
}

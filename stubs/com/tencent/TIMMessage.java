// Stand-in for the old Tencent IM SDK's message (see TIMManager): no content of its own.
package com.tencent;

public class TIMMessage {
}

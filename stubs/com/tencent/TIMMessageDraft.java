// Stand-in for the old Tencent IM SDK's conversation draft (see TIMManager): no content of its own.
package com.tencent;

public class TIMMessageDraft {
}

// Stand-in for the old Tencent IM SDK's message element (see TIMManager).
package com.tencent;

public abstract class TIMElem {
}

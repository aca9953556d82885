// Stand-in for the old Tencent IM SDK's result callback (see TIMManager).
package com.tencent;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}

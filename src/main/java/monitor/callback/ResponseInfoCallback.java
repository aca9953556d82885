/*
 * Callback contract that delivers one non-null MemoryResponseInfo snapshot to a single handler.
 */
package monitor.callback;

import androidx.annotation.NonNull;

import com.wp.apmMemory.info.MemoryResponseInfo;

/**
 * 内存响应信息回调接口
 */
public interface ResponseInfoCallback {
    void onResponseInfo(@NonNull MemoryResponseInfo responseInfo);
}

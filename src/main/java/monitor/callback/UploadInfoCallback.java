/*
 * Callback contract that delivers a non-null MemoryUploadInfo; MemoryTrimMonitor uses it to
 * receive upload data.
 */
package monitor.callback;

import androidx.annotation.NonNull;

import com.wp.apmMemory.info.MemoryUploadInfo;

/**
 * 内存上传信息回调接口
 */
public interface UploadInfoCallback {
    void onUploadInfo(@NonNull MemoryUploadInfo uploadInfo);
}

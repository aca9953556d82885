package callbacks;

import com.wp.apmMemory.info.MemoryResponseInfo;
import com.wp.apmMemory.info.MemoryUploadInfo;

/**
 * Memory information interface.
 * Provides memory snapshots for response and upload pipelines.
 */
public interface MemoryInfoProvider {
    /**
     * Get memory information as a response.
     */
    MemoryResponseInfo getResponseInfo();

    /**
     * Get memory information as an upload model (for reporting).
     */
    MemoryUploadInfo getUploadInfo();
}

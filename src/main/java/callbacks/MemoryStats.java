package callbacks;

/**
 * Memory statistics interface.
 * Provides memory data to the monitoring and reporting pipelines.
 */
public interface MemoryStats {
    /**
     * Get Dalvik heap PSS.
     */
    long getDalvikPss();

    /**
     * Get free memory ratio.
     */
    double getFreeRatio();

    /**
     * Get Java heap usage.
     */
    long getJavaHeap();

    /**
     * Get Java heap usage as ratio.
     */
    double getJavaHeapRatio();

    /**
     * Get native heap PSS.
     */
    long getNativePss();

    /**
     * Get private dirty memory.
     */
    long getPrivateDirty();

    /**
     * Get shared dirty memory.
     */
    long getSharedDirty();

    /**
     * Get stack size.
     */
    long getStackSize();

    /**
     * Get swap PSS.
     */
    long getSwapPss();

    /**
     * Get total PSS.
     */
    long getTotalPss();

    /**
     * Get total swap usage.
     */
    long getTotalSwap();

    /**
     * Get VM size.
     */
    long getVmSize();

    /**
     * Get code size.
     */
    long getCodeSize();

    /**
     * Refresh memory data.
     */
    void refresh();
}

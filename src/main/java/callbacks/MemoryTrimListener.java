package callbacks;

/**
 * Memory trim callback interface.
 */
public interface MemoryTrimListener {
    /**
     * Called when the system is low on memory.
     */
    void onLowMemory();

    /**
     * Called when the app should trim its memory usage.
     *
     * @param level The memory trim level
     */
    void onTrimMemory(int level);
}

package memoryconfig;

/**
 * Memory configuration store.
 * Holds all static configuration parameters for the memory monitoring pipeline:
 * enabled state, intervals, thresholds, and device flags.
 */
public class MemoryConfig {
    /** Whether memory monitoring is currently enabled. */
    public static boolean enabled = false;

    /** Whether this device is classified as a low-memory device. */
    public static boolean lowDevice = false;

    /** Monitoring level: 1 enables monitoring. */
    public static int enabledLevel = 0;

    /** Memory sampling interval in milliseconds (minimum 60 seconds). */
    public static int sampleIntervalMs = 60000;

    /** Maximum interval in milliseconds. */
    public static int maxIntervalMs = 1800000;

    /** Java heap ratio at or above which memory counts as overloaded. */
    public static float overloadRatio = 0.0f;

    public static volatile boolean initialized = false;

    /**
     * Apply memory configuration parameters.
     *
     * @param enabledLevel             Monitoring level: 1 enables monitoring
     * @param enable                   Whether monitoring is currently enabled
     * @param sampleIntervalMs         Sampling interval (ms), applied only if not below the current one
     * @param maxIntervalMs            Maximum interval (ms), applied only if not above the current one
     * @param overloadRatio            Java heap overload ratio threshold
     * @param lowMemoryDevice          Whether the device is a low-memory device (1=yes)
     */
    public static void configure(int enabledLevel, boolean enable, int sampleIntervalMs, int maxIntervalMs, float overloadRatio, int lowMemoryDevice) {
        enabled = enable;
        MemoryConfig.enabledLevel = enabledLevel;
        MemoryConfig.overloadRatio = overloadRatio;
        lowDevice = (lowMemoryDevice == 1);
        // The sample interval only grows across calls; smaller values are ignored, so 60000 is a
        // floor.
        if (sampleIntervalMs >= MemoryConfig.sampleIntervalMs) {
            MemoryConfig.sampleIntervalMs = sampleIntervalMs;
        }
        // The maximum interval only shrinks across calls, except for the reset below.
        if (MemoryConfig.maxIntervalMs >= maxIntervalMs) {
            MemoryConfig.maxIntervalMs = maxIntervalMs;
        }
        // Example: a call with 120000 and 90000 sets the sample interval to 120000 and the maximum
        // to 90000. The maximum is then reset to 1800000.
        if (MemoryConfig.sampleIntervalMs > MemoryConfig.maxIntervalMs) {
            MemoryConfig.maxIntervalMs = 1800000;
        }
    }
}

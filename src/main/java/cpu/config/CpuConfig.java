/*
 * Holds two mutable static CPU thresholds that CpuMonitor's constructor writes.
 */
package cpu.config;

public class CpuConfig {
    public static float warnThreshold;
    public static float maxThreshold;
}

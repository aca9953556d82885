/*
 * Hermes executor factory. Each create() call builds a new HermesExecutor from the debugEnabled
 * and cachePath values held at that moment. The two profiler methods switch Hermes's sampling
 * profiler on, and later write its trace to a file and switch it off.
 */
package app.react.hermes;

import com.facebook.hermes.instrumentation.HermesSamplingProfiler;
import com.facebook.hermes.reactexecutor.HermesExecutor;
import com.facebook.react.bridge.JavaScriptExecutor;
import com.facebook.react.bridge.JavaScriptExecutorFactory;

/**
 * Creates a new instance of the Hermes executor.
 */
public class HermesExecutorFactory implements JavaScriptExecutorFactory {
    /**
     * Public and mutable; set these before create(), because each executor takes the values
     * current at its creation.
     */
    public boolean debugEnabled = true;
    public String cachePath = "";

    public HermesExecutorFactory() {

    }

    @Override
    public JavaScriptExecutor create() {
        return new HermesExecutor(null, debugEnabled, cachePath);
    }

    @Override
    public String toString() {
        return "JSIExecutor+HermesRuntime";
    }

    @Override
    public void startSamplingProfiler() {
        HermesSamplingProfiler.enable();
    }

    @Override
    public void stopSamplingProfiler(String outputFile) {
        // The trace is written to outputFile before sampling is disabled.
        HermesSamplingProfiler.dumpSampledTraceToFile(outputFile);
        HermesSamplingProfiler.disable();
    }
}

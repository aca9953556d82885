package app.monitor;

import android.content.Context;
import android.view.Choreographer;

import com.wp.traceSdk.config.FPSConfig;

import java.util.concurrent.atomic.AtomicBoolean;

import app.fps.threshold.FrameThresholds;

import app.fps.collect.FpsFrameCollector;

import app.fps.trace.FrameTraceStore;

/**
 * FPS Monitor
 *
 * <p>Monitors main thread frames through a {@link Choreographer.FrameCallback}.
 * Use {@link #start()} to enable the monitor and {@link #stop()} to end it.
 */
public class FpsMonitor {
  /**
   * Guards start and stop so the frame callback is posted and removed at most once per cycle.
   */
  public final AtomicBoolean started;
  public final FPSConfig config;
  public final FpsFrameCollector callback;

  public FpsMonitor(Context context, int refreshRate, FrameTraceStore listener) {
    this.started = new AtomicBoolean(false);
    if (context == null) {
      throw new IllegalArgumentException("context is null when invoke Fps constructor");
    }
    this.config = new FPSConfig(context, refreshRate);
    this.callback = new FpsFrameCollector(config, listener);
  }

  /**
   * Stop a currently started monitor.
   * If the monitor is not started, nothing happens.
   */
  public void stop() {
      if (started.compareAndSet(true, false)) {
          Choreographer.getInstance().removeFrameCallback(callback);
      }
  }

  /**
   * Turn on FPS monitoring, only when the configured refresh rate
   * matches the target frame rate.
   */
  public void start() {
    if (config == null) return;
    int curRefreshRate = (int) config.getRefreshRate();
    // The rate is truncated before comparing: if the target is 60, a rate of 60.0 matches but 59.9
    // becomes 59 and does not.
    if (curRefreshRate != FrameThresholds.targetFps) {
      return;
    }
    if (started.compareAndSet(false, true)) {
      // The collector is reset before posting, so no frame reaches it ahead of the reset.
      callback.reset();
      Choreographer.getInstance().postFrameCallback(callback);
    }
  }

  public FPSConfig getConfig() {
    return config;
  }
}

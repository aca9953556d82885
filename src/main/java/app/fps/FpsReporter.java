/*
 * Runs a repeating report loop on its own background thread: each tick drains the traces held by
 * the store and hands them to the uploader when there are any. The constructor starts the loop at
 * once, with message code 110 as the tick, and each tick re-posts itself after a delay.
 */
package app.fps;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.wp.traceSdk.data.TraceInfo;

import java.util.List;

import app.fps.trace.FrameTraceStore;

import app.upload.TraceUploader;

public class FpsReporter {

  public final int messageType;

  public final TraceUploader uploader;

  public final FrameTraceStore dataSource;

  public HandlerThread thread;
  public Handler       handler;

  public FpsReporter(final TraceUploader uploader, final int delayRange, final FrameTraceStore dataSource) {
    this.messageType = 110;
    this.uploader = uploader;
    this.dataSource = dataSource;
    schedule(delayRange);
  }

  /**
   * Starts a background handler that periodically reports collected traces.
   */
  public final void schedule(final long delayRange) {
    // The thread and handler are built only on the first call, and the handler keeps the delay
    // from that call, so a later schedule changes only its own first tick: schedule(5000) then
    // schedule(1000) ticks after 1000, then every 5000.
    if (thread == null) {
      thread = new HandlerThread("HadesApm_fps_action ", 1);
      thread.start();
    }
    if (handler == null) {
      handler = new Handler(thread.getLooper()) {
        @Override
        public void handleMessage(Message msg) {
          super.handleMessage(msg);
          if (msg.what == messageType) {
            removeMessages(messageType);
            report();
            sendEmptyMessageDelayed(messageType, delayRange);
          }
        }
      };
    }
    handler.removeMessages(messageType);
    handler.sendEmptyMessageDelayed(messageType, delayRange);
  }

  public final void report() {
    if (dataSource == null || uploader == null) {
      return;
    }

    List<TraceInfo> traces = dataSource.drainTraces();
    if (traces.size() > 0) {
      uploader.upload(traces);
    }
  }
}

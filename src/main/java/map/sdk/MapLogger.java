/*
 * A singleton that routes SDK log messages to a host-installed ILogDelegate, choosing between its
 * online and offline print methods and optionally prefixing the tag. Calls made before setDelegate
 * are dropped silently. logPerformance also requires AppVersionUtil's performance-log switch and
 * sends a PerformanceLogEntry serialized to JSON under the fixed tag "MapSDK".
 */
package map.sdk;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.map.common.ILogDelegate;
import com.wellaria.zenverex.map.common.LogLevel;
import com.wellaria.zenverex.map.common.LogTag;
import com.wellaria.zenverex.map.common.util.AppVersionUtil;
import com.wellaria.zenverex.map.common.util.GsonUtils2;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class MapLogger {
  public static volatile MapLogger instance;

  public static MapLogger getInstance() {
    AppMethodBeat.i(4586964);
    if (instance == null) {
      synchronized (MapLogger.class) {
        if (instance == null) {
          instance = new MapLogger();
        }
      }
    }
    MapLogger mapLogger = instance;
    AppMethodBeat.o(4586964);
    return mapLogger;
  }

  public ILogDelegate delegate;

  /**
   * 埋点日志
   */
  public void logPerformance(String message, long duration) {
    AppMethodBeat.i(1677510);
    if (!AppVersionUtil.isPerformanceLogEnabled() || delegate == null) {
      AppMethodBeat.o(1677510);
      return;
    }
    // A new entry with type fixed at 0 is built on each call and serialized at once, so no entry
    // is shared between calls.
    PerformanceLogEntry e = new PerformanceLogEntry()
        .setType(0)
        .setMessage(message)
        .setDuration(duration);
    delegate.printOfflineLog(LogLevel.LEVEL_PERFORMANCE,
        "MapSDK",
        GsonUtils2.toJson2(e));
    AppMethodBeat.o(1677510);
  }

  /**
   * 带自定义等级的log
   */
  public void logWithLevel(LogLevel level, String tag, String message) {
    AppMethodBeat.i(4472125);
    if (delegate != null) {
      // Example: tag "Route" becomes "MapSDK.Route". A null tag makes concat throw
      // NullPointerException.
      String tagString = "MapSDK".concat(".").concat(tag);
      delegate.printOnLineLog(level, tagString, message);
    }
    AppMethodBeat.o(4472125);
  }

  /**
   * 打印日志：在上线版本也会上报用以排查线上问题，请注意打印内容
   */
  public void logInfoOnline(String tag, String message) {
    AppMethodBeat.i(4494958);
    if (delegate != null) {
      String tagString = "MapSDK".concat(".").concat(tag);
      delegate.printOnLineLog(LogLevel.LEVEL_INFO, tagString, message);
    }
    AppMethodBeat.o(4494958);
  }

  /**
   * 打印日志：在上线版本默认不会上报
   */
  public void logInfoOffline(String tag, String message) {
    AppMethodBeat.i(4824675);
    if (delegate != null) {
      String tagString = "MapSDK".concat(".").concat(tag);
      delegate.printOfflineLog(LogLevel.LEVEL_INFO, tagString, message);
    }
    AppMethodBeat.o(4824675);
  }

  /**
   * LogTag variants pass the tag's value unprefixed, always at info level; this one goes to the
   * offline printer.
   */
  public void logOffline(@NonNull LogTag tag, String message) {
    AppMethodBeat.i(4787715);
    if (delegate != null) {
      delegate.printOfflineLog(LogLevel.LEVEL_INFO, tag.getValue(), message);
    }
    AppMethodBeat.o(4787715);
  }

  /**
   * Same as logOffline except that the message goes through the delegate's online printer.
   */
  public void logOnline(@NonNull LogTag tag, String message) {
    AppMethodBeat.i(708830038);
    if (delegate != null) {
      delegate.printOnLineLog(LogLevel.LEVEL_INFO, tag.getValue(), message);
    }
    AppMethodBeat.o(708830038);
  }


  public void setDelegate(ILogDelegate delegate) {
    this.delegate = delegate;
  }

  public ILogDelegate getDelegate() {
    return delegate;
  }
}

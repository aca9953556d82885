/*
 * Wraps one performance event for Argus reporting. The first constructor holds a business-code
 * event (name, code, host, path, extra) that bizCode() sends. The second holds a value event
 * (name, value, map, extra) that counter() or summary() sends. Each constructor also builds a
 * default "UniLog" entry describing the event, which the no-argument offline() and online() record
 * at info level. The report methods return this, so a log call can be chained after them. Logging
 * goes through one lazily created ArgusLogBehavior, whose once-per-channel rules apply.
 */
package com.ellenia.wp.lib.unilog;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellenia.wp.argus.android.Argus;
import com.ellenia.wp.foundation.unilog.IArgusLogBehavior2;
import com.ellenia.wp.foundation.unilog.UniLogLevel;
import com.ellenia.wp.lib.unilog.beans.LogItem;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.Map;

/**
 * 只用于M
 *
 */
class ArgusMonitorBehavior implements IArgusMonitorBehavior {
  private String eventName;
  private String      eventCode;
  private String      eventHost;
  private String      eventPath;
  /**
   * Only the value constructor sets this and the map; the other constructor sets only code, host
   * and path. Fields the chosen constructor did not set stay null and are passed as null by the
   * other report methods.
   */
  private Float       eventValue;
  private Map<String, String> eventMap;
  private String      eventExtra;
  private LogItem     defaultLogItem;
  /**
   * 延迟初始化
   */
  ArgusLogBehavior argusLogBehavior;

  public ArgusMonitorBehavior(@NonNull String eventName, @NonNull String eventCode, @NonNull String eventHost,
      @NonNull String eventPath, @Nullable String eventExtra) {
    AppMethodBeat.i(4475042);
    this.eventName = eventName;
    this.eventCode = eventCode;
    this.eventHost = eventHost;
    this.eventPath = eventPath;
    this.eventExtra = eventExtra;
    //默认日志条目，TAG固定为UniLog
    defaultLogItem = new LogItem("UniLog",
        "eventName=" + eventName + ",eventCode=" + eventCode + ",eventHost=" + eventHost + ",eventPath=" + eventPath
            + ",eventExtra=" + eventExtra);
    AppMethodBeat.o(4475042);
  }

  public ArgusMonitorBehavior(@NonNull String eventName, @NonNull Float eventValue,
      @Nullable Map<String, String> eventMap, @Nullable String eventExtra) {
    AppMethodBeat.i(4460179);
    this.eventName = eventName;
    this.eventValue = eventValue;
    this.eventMap = eventMap;
    this.eventExtra = eventExtra;
    // When the map is null the string "0" is appended, so the message reads eventMap'size=0 for
    // both a null map and an empty map.
    defaultLogItem = new LogItem("UniLog",
        "eventName=" + eventName + ",eventValue=" + eventValue + ",eventExtra=" + eventExtra + ",eventMap'size=" + (
            eventMap != null ?
                eventMap.size() :
                "0"));
    AppMethodBeat.o(4460179);
  }

  @Override public IArgusLogBehavior2 bizCode() {
    AppMethodBeat.i(1893174078);
    Argus.logger().performance().bizCode(eventName, eventCode, eventHost, eventPath, eventExtra);
    AppMethodBeat.o(1893174078);
    return this;
  }

  @Override public IArgusLogBehavior2 counter() {
    AppMethodBeat.i(4786656);
    Argus.logger().performance().counter(eventName, eventValue, eventMap, eventExtra);
    AppMethodBeat.o(4786656);
    return this;
  }

  @Override public void offline(String tag, String message, UniLogLevel level) {
    AppMethodBeat.i(4832350);
    if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(message)) {
      // The level is only used if this call creates the shared entry.
      if (level == null) {
        level = UniLogLevel.INFO;
      }
      // The entry is created by the first accepted call and reused afterwards. Later tag, message
      // and level arguments are ignored: offline("A","x",null) followed by online("B","y",null)
      // writes "A","x" at info to the online channel.
      if (argusLogBehavior == null) {
        argusLogBehavior = new ArgusLogBehavior(tag, message, level);
      }
      argusLogBehavior.offline();
    }
    AppMethodBeat.o(4832350);
  }

  @Override public void online(String tag, String message, UniLogLevel level) {
    AppMethodBeat.i(4591510);
    if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(message)) {
      if (level == null) {
        level = UniLogLevel.INFO;
      }
      if (argusLogBehavior == null) {
        argusLogBehavior = new ArgusLogBehavior(tag, message, level);
      }
      argusLogBehavior.online();
    }
    AppMethodBeat.o(4591510);
  }

  @Override public IArgusLogBehavior2 summary() {
    AppMethodBeat.i(877209815);
    Argus.logger().performance().summary(eventName, eventValue, eventMap, eventExtra);
    AppMethodBeat.o(877209815);
    return this;
  }

  @Override public void offline() {
    AppMethodBeat.i(4843078);
    // Delegates with the entry built in the constructor, always at info level.
    offline(defaultLogItem.getLogTag(), defaultLogItem.getLogMessage(), UniLogLevel.INFO);
    AppMethodBeat.o(4843078);
  }

  @Override public void online() {
    AppMethodBeat.i(1210642407);
    online(defaultLogItem.getLogTag(), defaultLogItem.getLogMessage(), UniLogLevel.INFO);
    AppMethodBeat.o(1210642407);
  }
}

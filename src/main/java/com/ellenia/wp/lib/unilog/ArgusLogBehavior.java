/*
 * Holds one tag, message and level entry and writes it to the Argus logger's offline or online
 * channel at the matching level. Each channel writes at most once, tracked as bits in a
 * MethodExecuter. online() is blocked only by an earlier online(). offline() is blocked by an
 * earlier offline() or online(), so calling online first suppresses a later offline, while offline
 * first still allows online. An empty or null tag or message means nothing is written and nothing
 * is marked.
 */
package com.ellenia.wp.lib.unilog;

import android.text.TextUtils;

import com.ellenia.wp.argus.android.Argus;
import com.ellenia.wp.foundation.Foundation;
import com.ellenia.wp.foundation.unilog.IArgusLogBehavior;
import com.ellenia.wp.foundation.unilog.UniLogLevel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * ID+TAG封装类,便于M实现上报off、on的唯一性
 * 具备唯一性，保证每条日志只会入库和上报一次
 *
 */
class ArgusLogBehavior implements IArgusLogBehavior {
  private String        message;
  private String        tag;
  private UniLogLevel   level;

  private MethodExecuter methodExceuter;

  /**
   * The bit positions used in MethodExecuter: online is bit 1 (value 2) and offline is bit 2
   * (value 4); they must differ or one channel would mark the other as done.
   */
  private int onlineIndex  = 1;
  private int offlineIndex = 2;

  public ArgusLogBehavior(String tag, String message, UniLogLevel level) {
    AppMethodBeat.i(1882824936);
    this.tag = tag;
    this.message = message;
    this.level = level;
    methodExceuter = new MethodExecuter();
    AppMethodBeat.o(1882824936);
  }

  @Override
  public void offline() {
    AppMethodBeat.i(4613110);
    if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(message)) {//去除字符串为null、空字符串
      // Checking the online bit as well means an entry already reported online is never also
      // stored offline.
      if (!methodExceuter.isExecuted(offlineIndex)&&!methodExceuter.isExecuted(onlineIndex)) {  //用于确定上报条目的唯一性，可能做了两次上报，限定在了一次
        if (UniLogLevel.INFO== this.level) {
          Argus.logger().offline().i(tag, message);
        } else if (UniLogLevel.DEBUG== level) {
          Argus.logger().offline().d(tag, message);
        } else if (UniLogLevel.WARN== level) {
          Argus.logger().offline().w(tag, message);
        } else if (UniLogLevel.VERBOSE== level) {
          Argus.logger().offline().v(tag, message);
        } else if (UniLogLevel.ERROR== level) {
          Argus.logger().offline().e(tag, message);
        } else {
          // A null level, or any value not matched above, is logged at info.
          Argus.logger().offline().i(tag, message);
        }
        if (UniLog.enableConsoleLog) {
          Foundation.getLog()
              .i("UniLog", "offline() executed...tag=" + tag + ",message=" + message + ",level=" + level);
        }
        // Marked only after the write returns, so if the logger call throws, a later offline()
        // tries again.
        methodExceuter.setExecuted(offlineIndex);
      }
    }
    AppMethodBeat.o(4613110);
  }

  @Override
  public void online() {
    AppMethodBeat.i(4810233);
    if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(message)) {
      if (false == methodExceuter.isExecuted(onlineIndex)) {
        if (UniLogLevel.INFO== this.level) {
          Argus.logger().online().i(tag, message);
        } else if (UniLogLevel.DEBUG== level) {
          Argus.logger().online().d(tag, message);
        } else if (UniLogLevel.WARN== level) {
          Argus.logger().online().w(tag, message);
        } else if (UniLogLevel.VERBOSE== level) {
          Argus.logger().online().v(tag, message);
        } else if (UniLogLevel.ERROR== level) {
          Argus.logger().online().e(tag, message);
        } else {
          Argus.logger().online().i(tag, message);
        }
        if (UniLog.enableConsoleLog) {
          Foundation.getLog()
              .i("UniLog", "online() executed...tag=" + tag + ",message=" + message + ",level=" + level);
        }
        // Setting this bit also blocks every later offline() call on this instance.
        methodExceuter.setExecuted(onlineIndex);
      }
    }
    AppMethodBeat.o(4810233);
  }
}

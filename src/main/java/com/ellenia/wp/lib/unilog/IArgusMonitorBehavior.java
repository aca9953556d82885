/*
 * Adds performance report steps, each returning the behavior so a log call can follow.
 */
package com.ellenia.wp.lib.unilog;

import com.ellenia.wp.foundation.unilog.IArgusLogBehavior2;

/**
 * 性能监控相关行为
 *
 */
public interface IArgusMonitorBehavior extends IArgusLogBehavior2 {
  IArgusLogBehavior2 bizCode();

  IArgusLogBehavior2 counter();

  IArgusLogBehavior2 summary();

}

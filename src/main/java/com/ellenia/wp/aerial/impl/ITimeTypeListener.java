/*
 * Listener callbacks: timeType with a boolean status, ntpSyncSuccess and initRequest.
 */
package com.ellenia.wp.aerial.impl;

public interface ITimeTypeListener {
  void timeType(boolean status);

  void ntpSyncSuccess();

  void initRequest();

}

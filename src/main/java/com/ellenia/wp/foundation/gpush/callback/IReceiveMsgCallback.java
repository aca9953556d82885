/*
 * Callback contract with one method per message kind. Each method receives the message and a
 * unique id passed separately, and both are marked non-null.
 */
package com.ellenia.wp.foundation.gpush.callback;

import androidx.annotation.NonNull;

import com.ellenia.wp.foundation.gpush.bean.NotificationMessage;
import com.ellenia.wp.foundation.gpush.bean.TransmitMessage;

public interface IReceiveMsgCallback {

  void onReceivedTransmitMessage(@NonNull String uniqueId, @NonNull TransmitMessage transmitMessage);

  void onReceivedNotificationMessage(@NonNull String uniqueId, @NonNull NotificationMessage notificationMessage);
}

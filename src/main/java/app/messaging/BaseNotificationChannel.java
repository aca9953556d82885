/*
 * Base channel whose final postNotification only logs that notifications are unsupported, leaving
 * request to subclasses.
 */
package app.messaging;

import logging.AppLogger;

import androidx.annotation.Nullable;

public abstract class BaseNotificationChannel implements MessageChannel {
    public static final String tag = DefaultChannel.class.getSimpleName();

    @Override
    public final void postNotification(@Nullable Object param) {
        AppLogger.log(tag, "Notification is not supported");
    }
}

/*
 * Base channel whose final request immediately fails the callback and then logs, leaving
 * postNotification to subclasses; a null callback throws before the log.
 */
package app.messaging;

import logging.AppLogger;

import androidx.annotation.Nullable;

public abstract class BaseRequestChannel implements MessageChannel {

    public static final String tag = DefaultChannel.class.getSimpleName();

    @Override
    public final void request(@Nullable Object params,
                              ResultCallback callback) {
        callback.onFailure("Request is not supported");
        AppLogger.log(tag, "Request is not supported");
    }
}

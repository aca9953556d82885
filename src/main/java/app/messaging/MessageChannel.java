/*
 * Channel contract: request answers through a ResultCallback, while postNotification returns
 * nothing.
 */
package app.messaging;

import androidx.annotation.Nullable;

public interface MessageChannel {
    void request(@Nullable Object params, ResultCallback callback);

    void postNotification(@Nullable Object param);
}

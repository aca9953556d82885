/*
 * Holds the four string fields of a notification-style push message and formats them into a single
 * line for logging.
 */
package com.ellenia.wp.lib.gpush.common.bean.message;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class GPushNotificationMessage extends GPushBaseMessage
{
    public String uniqueId;
    public String messageId;
    public String title;
    public String content;

    @Override
    public String toString() {
        AppMethodBeat.i(4542657);
        // Each field is quoted, and a null field prints as null, e.g.
        // NotificationMessage{uniqueId='u1', messageId='m1', title='null', content='hi'}.
        StringBuilder sb = new StringBuilder();
        sb.append("NotificationMessage{");
        sb.append("uniqueId='").append(uniqueId).append('\'');
        sb.append(", messageId='").append(messageId).append('\'');
        sb.append(", title='").append(title).append('\'');
        sb.append(", content='").append(content).append('\'');
        sb.append('}');
        String string = sb.toString();
        AppMethodBeat.o(4542657);
        return string;
    }
}

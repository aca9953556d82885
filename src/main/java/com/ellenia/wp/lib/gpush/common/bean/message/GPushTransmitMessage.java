/*
 * Holds a pass-through push message: its unique and message ids, topic, business tag, content and
 * a send-type code, plus a toString that prints every field for logging.
 */
package com.ellenia.wp.lib.gpush.common.bean.message;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class GPushTransmitMessage extends GPushBaseMessage
{
    /**
     * Allowed values of messageSendType; UNKNOW stays in place until a sender sets ONLINE, OFFLINE
     * or NO_ACK.
     */
    public static final int UNKNOW = -1;
    public static final int ONLINE = 0;
    public static final int OFFLINE = 1;
    public static final int NO_ACK = 2;

    public String uniqueId;
    public String messageId;
    public int messageSendType = UNKNOW;
    public String messageBizTag;
    public String messageTopic;
    public String messageContent;

    @Override
    public String toString() {
        AppMethodBeat.i(4814468);
        StringBuilder sb = new StringBuilder();
        sb.append("TransmitMessage{");
        sb.append("uniqueId='").append(uniqueId).append('\'');
        sb.append(",messageId='").append(messageId).append('\'');
        // The int is printed inside quotes like the strings, so the default shows as
        // messageSendType='-1'.
        sb.append(",messageSendType='").append(messageSendType).append('\'');
        sb.append(",messageBizTag='").append(messageBizTag).append('\'');
        sb.append(",messageTopic='").append(messageTopic).append('\'');
        sb.append(",messageContent='").append(messageContent).append('\'');
        sb.append('}');
        String string = sb.toString();
        AppMethodBeat.o(4814468);
        return string;
    }
}

/*
 * Holds a transmitted message's identifiers, send type, business tag and content, and renders all
 * five fields as one string.
 */
package com.ellenia.wp.foundation.gpush.bean;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class TransmitMessage extends BaseMessage {

  public static final int ONLINE = 0;
  public static final int OFFLINE = 1;
  public static final int NO_ACK = 2;
  public static final int UNKNOW = -1;
  public String uniqueId;
  public String messageId;
  /**
   * Starts at UNKNOW (-1) until it is set to ONLINE, OFFLINE or NO_ACK; the constants are plain
   * ints, so other values are not rejected.
   */
  public int messageSendType = UNKNOW;
  public String messageBizTag;
  public String messageContent;

  @Override
  public String toString() {
    AppMethodBeat.i(4814540);
    String string = "TransmitMessage{" +
        "uniqueId='" + uniqueId + '\'' +
        ",messageId='" + messageId + '\'' +
        ",messageSendType='" + messageSendType + '\'' +
        ",messageBizTag='" + messageBizTag + '\'' +
        ",messageContent='" + messageContent + '\'' +
        '}';
    AppMethodBeat.o(4814540);
    return string;
  }
}

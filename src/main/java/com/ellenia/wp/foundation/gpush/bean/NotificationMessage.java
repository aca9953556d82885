/*
 * Holds a notification message's two identifiers, title and content on top of the BaseMessage
 * fields, and renders all four as a single string.
 */
package com.ellenia.wp.foundation.gpush.bean;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class NotificationMessage extends BaseMessage {
  public String uniqueId;
  public String messageId;
  public String title;
  public String content;

  @Override
  public String toString() {
    AppMethodBeat.i(1407855447);
    // Null fields print as the text null, because string concatenation converts them.
    String string = "NotificationMessage{" +
        "uniqueId='" + uniqueId + '\'' +
        ", messageId='" + messageId + '\'' +
        ", title='" + title + '\'' +
        ", content='" + content + '\'' +
        '}';
    AppMethodBeat.o(1407855447);
    return string;
  }

}

/*
 * Serializable pair of a log tag and a log message. The message is fixed at construction, while
 * the tag can be replaced through setLogTag.
 */
package com.ellenia.wp.lib.unilog.beans;

import androidx.annotation.Keep;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.Serializable;

@Keep
public class LogItem implements Serializable {

    private String logTag;
    private String logMessage;


    public LogItem(String logTag, String logMessage) {
        this.logTag = logTag;
        this.logMessage = logMessage;
    }

    /**
     * A null field prints as the text null inside quotes, e.g. LogItem{logTag='null',
     * logMessage='hi'}.
     */
    @Override
    public String toString() {
    	AppMethodBeat.i(4784781);
        String str = "LogItem{" +
                "logTag='" + logTag + '\'' +
                ", logMessage='" + logMessage + '\'' +
                '}';
        AppMethodBeat.o(4784781);
        return str;
    }

    public String getLogMessage() {
        return logMessage;
    }

    public String getLogTag() {
        return logTag;
    }

    public void setLogTag(String logTag) {
        this.logTag = logTag;
    }
}

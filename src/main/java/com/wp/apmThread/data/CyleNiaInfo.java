/*
 * Holds one capture: a hash, native and Java trace strings, and a list of ThreadSummery entries,
 * each with a thread id and start time kept as strings. Getters expose the traces and the list,
 * and toString formats every field, nested summaries included.
 */
package com.wp.apmThread.data;

import androidx.annotation.Keep;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

@Keep
public class CyleNiaInfo {
    /**
     * Has no getter, so it appears only in toString.
     */
    private long hash;
    private String nativeTrace;
    private String javaTrace;
    private List<ThreadSummery> threads;

    @Override public String toString() {
        AppMethodBeat.i(1954711245);
        String info = "CyleNiaInfo{"
                + "hash=" + hash
                + ", nativeTrace='"
                + nativeTrace + '\''
                + ", javaTrace='"
                + javaTrace + '\''
                + ", threads="
                + threads
                + '}';
        AppMethodBeat.o(1954711245);
        return info;
    }

    public String getJavaTrace() {
        return javaTrace;
    }

    public String getNativeTrace() {
        return nativeTrace;
    }

    public List<ThreadSummery> getThreads() {
        // Returns the stored list itself, which is null if the field was never assigned.
        return threads;
    }

    @Keep
    public static class ThreadSummery {
        /**
         * Package-private with no setter, so only same-package code or reflection can assign
         * these.
         */
        String tid;
        String startTime;

        @Override public String toString() {
            AppMethodBeat.i(4491856);
            String format = "ThreadSummery{tid='" + tid + '\'' + ", startTime='" + startTime + '\'' + '}';
            AppMethodBeat.o(4491856);
            return format;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getTid() {
            return tid;
        }
    }
}

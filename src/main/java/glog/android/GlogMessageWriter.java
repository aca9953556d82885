/*
 * Writes one Message through Glog.jniSerializeAndWrite, passing the Glog's orderNo as the cookie,
 * and returns that call's success flag. Before the call, a missing trace ID, pid or thread ID is
 * filled from the current time, process or thread.
 */
package glog.android;

import android.os.Process;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public final class GlogMessageWriter {
    public static boolean writeMessage(Glog glog, Message message) {
        AppMethodBeat.i(4841946);
        long cookie = glog.orderNo;
        int level = message.level.value();
        String tag = message.tag;
        String content = message.content;
        String traceId = message.traceId;
        // Missing values fall back to the current time, process and thread
        if (traceId == null) {
            // The fallback trace ID is the current epoch milliseconds as decimal text, so messages
            // within the same millisecond share it.
            traceId = "" + System.currentTimeMillis();
        }

        int pid = message.pid;
        // -1 marks an unset pid.
        if (pid == -1) {
            pid = Process.myPid();
        }

        String threadId = message.threadId;
        if (threadId == null) {
            threadId = "" + Thread.currentThread().getId();
        }

        boolean success = Glog.jniSerializeAndWrite(cookie, level, tag, content, traceId, pid, threadId, message.flushImmediately, message.flag1, message.flag2);
        AppMethodBeat.o(4841946);
        return success;
    }
}

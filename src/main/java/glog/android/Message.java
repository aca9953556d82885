package glog.android;

/**
 * One log record handed to a {@link Glog} writer through {@link GlogMessageWriter}.
 * Written for the build: the glog library's own class is not in the first commit; its fields are
 * the ones GlogMessageWriter and the Argus formatters read.
 */
public final class Message {

    public enum Level {
        VERBOSE(2), DEBUG(3), INFO(4), WARN(5), ERROR(6);

        private final int value;

        Level(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    public final Level level;
    public final String tag;
    public final String content;
    /** Null means "fill in the current time when written". */
    public final String traceId;
    /** -1 means "fill in the current process id when written". */
    public final int pid;
    /** Null means "fill in the current thread id when written". */
    public final String threadId;
    public final String flag1;
    public final String flag2;
    public final long sequence;
    public boolean flushImmediately;

    public Message(Level level, String tag, String content, String traceId, int pid, String threadId,
                   String flag1, String flag2, long sequence) {
        this.level = level;
        this.tag = tag;
        this.content = content;
        this.traceId = traceId;
        this.pid = pid;
        this.threadId = threadId;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.sequence = sequence;
    }
}

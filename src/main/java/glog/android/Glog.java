package glog.android;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the glog log-file writer, whose engine is native code that is not in the first
 * commit. It keeps the calls the app makes and writes for real in Java: each writer appends
 * length-prefixed records to {@code <root>/<protoName>-<yyyyMMdd>.glog}, drops files older than
 * the expiry, and refuses records once the file reaches its size cap. No native function pointers
 * exist, so {@link #getWithProtoFuncPtr()} and {@link #getNativeLogFuncPtr()} answer 0.
 */
public final class Glog {

    private static final String TAG = "Glog";
    /** The largest single record, in bytes, that callers should hand in. */
    private static final int SINGLE_LOG_LIMIT = 16 * 1024;

    public enum InternalLogLevel {
        InternalLogLevelDebug, InternalLogLevelInfo, InternalLogLevelWarning, InternalLogLevelError
    }

    /** Loads a native library by its bare name. */
    public interface LibraryLoader {
        void loadLibrary(String libName);
    }

    private static final Map<Long, Glog> WRITERS = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT_ORDER_NO = new AtomicLong(1);
    private static volatile InternalLogLevel internalLogLevel = InternalLogLevel.InternalLogLevelInfo;

    /** The cookie under which this writer is registered; GlogMessageWriter hands it back. */
    final long orderNo;
    private final File file;
    private final long maxFileSize;
    private final boolean syncWrite;
    private FileOutputStream out;

    private Glog(Builder builder) {
        File dir = new File(builder.rootDirectory);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            internalLog(InternalLogLevel.InternalLogLevelError, "cannot create " + dir);
        }
        deleteExpired(dir, builder.protoName, builder.expireSeconds);
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        this.file = new File(dir, builder.protoName + "-" + day + ".glog");
        this.maxFileSize = builder.totalArchiveSize;
        this.syncWrite = builder.syncWrite;
        this.orderNo = NEXT_ORDER_NO.getAndIncrement();
        WRITERS.put(orderNo, this);
    }

    /** Sets the level of the writer's own diagnostics; the Java writer loads no native library. */
    public static void initialize(InternalLogLevel level, LibraryLoader libraryLoader) {
        internalLogLevel = level;
    }

    /** Native function pointer of the proto writer; none exists here. */
    public static long getWithProtoFuncPtr() {
        return 0L;
    }

    /** Native function pointer of the plain log writer; none exists here. */
    public static long getNativeLogFuncPtr() {
        return 0L;
    }

    /** The largest single record in bytes. */
    public static int getSingleLogLimit() {
        return SINGLE_LOG_LIMIT;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    /** Appends one raw record; false when the writer is closed or the file is full. */
    public synchronized boolean write(byte[] bytes) {
        if (bytes == null) {
            return false;
        }
        try {
            if (out == null) {
                if (file.length() + 4 + bytes.length > maxFileSize) {
                    return false;
                }
                out = new FileOutputStream(file, true);
            } else if (file.length() + 4 + bytes.length > maxFileSize) {
                return false;
            }
            int n = bytes.length;
            out.write(new byte[]{(byte) (n >>> 24), (byte) (n >>> 16), (byte) (n >>> 8), (byte) n});
            out.write(bytes);
            if (syncWrite) {
                out.flush();
                out.getFD().sync();
            }
            return true;
        } catch (IOException e) {
            internalLog(InternalLogLevel.InternalLogLevelError, "write failed: " + e);
            return false;
        }
    }

    /** Closes the file; later writes reopen it. */
    public synchronized void close() {
        if (out != null) {
            try {
                out.close();
            } catch (IOException e) {
                internalLog(InternalLogLevel.InternalLogLevelError, "close failed: " + e);
            }
            out = null;
        }
    }

    public File getFile() {
        return file;
    }

    static boolean jniSerializeAndWrite(long cookie, int level, String tag, String content, String traceId,
                                        int pid, String threadId, boolean flushImmediately, String flag1, String flag2) {
        Glog glog = WRITERS.get(cookie);
        if (glog == null) {
            return false;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream data = new DataOutputStream(bytes);
            data.writeInt(level);
            data.writeInt(pid);
            for (String s : new String[]{tag, content, traceId, threadId, flag1, flag2}) {
                byte[] b = (s == null ? "" : s).getBytes(StandardCharsets.UTF_8);
                data.writeInt(b.length);
                data.write(b);
            }
            boolean written = glog.write(bytes.toByteArray());
            if (written && flushImmediately) {
                synchronized (glog) {
                    if (glog.out != null) {
                        glog.out.flush();
                    }
                }
            }
            return written;
        } catch (IOException e) {
            internalLog(InternalLogLevel.InternalLogLevelError, "serialize failed: " + e);
            return false;
        }
    }

    private static void deleteExpired(File dir, String protoName, long expireSeconds) {
        File[] files = dir.listFiles();
        if (files == null || expireSeconds <= 0) {
            return;
        }
        long oldest = System.currentTimeMillis() - expireSeconds * 1000L;
        for (File f : files) {
            if (f.isFile() && f.getName().startsWith(protoName + "-") && f.lastModified() < oldest) {
                f.delete();
            }
        }
    }

    private static void internalLog(InternalLogLevel level, String msg) {
        if (level.ordinal() >= internalLogLevel.ordinal()) {
            Log.println(level.ordinal() + Log.DEBUG, TAG, msg);
        }
    }

    public static final class Builder {
        private String rootDirectory;
        private String protoName = "glog";
        private long expireSeconds = 7 * 24 * 3600L;
        private long totalArchiveSize = 16 * 1024 * 1024;
        private boolean syncWrite;

        public Builder(Context context) {
            this.rootDirectory = context.getFilesDir().getAbsolutePath() + "/glog";
        }

        /** Root directory of the log files. */
        public Builder rootDirectory(String rootDirectory) {
            this.rootDirectory = rootDirectory;
            return this;
        }

        /** Name of the proto, the files' name prefix. */
        public Builder protoName(String protoName) {
            this.protoName = protoName;
            return this;
        }

        /** Files older than this many seconds are deleted when the writer is built. */
        public Builder expireSeconds(long expireSeconds) {
            this.expireSeconds = expireSeconds;
            return this;
        }

        /** Size cap of the log file in bytes. */
        public Builder totalArchiveSize(long totalArchiveSize) {
            this.totalArchiveSize = totalArchiveSize;
            return this;
        }

        /** Whether every record is synced to disk as it is written. */
        public Builder syncWrite(boolean syncWrite) {
            this.syncWrite = syncWrite;
            return this;
        }

        public Glog build() {
            return new Glog(this);
        }
    }
}

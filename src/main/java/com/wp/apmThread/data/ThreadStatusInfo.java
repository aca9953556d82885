/*
 * Records a thread count and an overload flag fixed at construction. A local dump file and its
 * uploaded URL are attached later through setters. The count decides validity, and whether a local
 * file is attached decides whether the record counts as detailed.
 */
package com.wp.apmThread.data;

import androidx.annotation.Keep;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.File;

/**
 * 业务数据模型类
 */
@Keep
public class ThreadStatusInfo {
    /**
     * Final, and isValid needs it above zero, so a count of 0 or a negative count marks the record
     * invalid for good.
     */
    private final int threadCount; // 总线程数
    /**
     * Stays null until setThreadFile is called with the URL returned after upload.
     */
    private       String threadFile; // 完整线程dump文件上传返回
    private File   threadLocalDumpFile; // 完整线程dump文件本地地址
    private boolean threadOverload; //线程超过最大阈值 判定线程是否过高依据
    public ThreadStatusInfo(int threadCount, boolean threadOverload) {
        this.threadCount = threadCount;
        this.threadOverload = threadOverload;
    }

    /**
     * Leaves out threadOverload and prints "null" for the path when no local file is attached.
     */
    @Override public String toString() {
        AppMethodBeat.i(311549112);
        String str = "ThreadStatusInfo{"
                + "count=" + threadCount
                + ", threadFile='" + threadFile + '\''
                + ", threadLocalDumpFile='" + (threadLocalDumpFile != null ? threadLocalDumpFile.getAbsolutePath() : "null") + '\''
                + '}';
        AppMethodBeat.o(311549112);
        return str;
    }

    public File getThreadLocalDumpFile() {
        return threadLocalDumpFile;
    }

    public boolean isDetailInfo() {
        // Only checks that a reference is set, so a path that was deleted or never existed still
        // returns true.
        return threadLocalDumpFile != null;
    }
    public boolean isThreadOverload() {
        return threadOverload;
    }

    public boolean isValid() {
        return threadCount > 0;
    }

    public void setThreadFile(String threadFile) {
        this.threadFile = threadFile;
    }

    public void setThreadLocalDumpFile(File threadLocalDumpFile) {
        this.threadLocalDumpFile = threadLocalDumpFile;
    }
}

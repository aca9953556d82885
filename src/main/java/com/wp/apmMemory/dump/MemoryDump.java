/*
 * Static native bindings for heap dumping, with no Java state or logic. What each call does,
 * including its return codes, is defined by the native library.
 */
package com.wp.apmMemory.dump;

/**
 * Native hprof dump.
 */
public class MemoryDump {

    public static native boolean initializeNative();

    public static native int fork(long timeout);

    public static native long forkPipe(long timeout);

    public static native int fdFromForkPair(long forkPair);

    public static native int pidFromForkPair(long forkPair);

    public static native int free(long forkPair);

    public static native int dumpHprof(int hprofFd);

    public static native void exit(int exitCode);

    /**
     * The int parameter separates this from Object.wait(long), so a call with an int argument
     * binds here.
     */
    public static native int wait(int pid);

}

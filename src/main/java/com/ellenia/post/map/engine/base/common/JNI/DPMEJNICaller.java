/*
 * Connects native code to the Android platform. Native callbacks run from Java runnables that are
 * posted to the main-looper Handler or submitted to a shared cached thread pool. MainRunnable
 * pairs a native callback with a userInfo handle taken through objectRetain and given back at most
 * once through objectRelease. Around that sit static helpers for file-system work, device and view
 * queries, memory statistics, boxing primitives, and converting between flat arrays and lists or
 * maps. Trim-memory levels reach native code once component callbacks are registered, and the only
 * shared mutable state is the registration flag and the reused process-info object.
 */
package com.ellenia.post.map.engine.base.common.JNI;

import android.app.ActivityManager;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicLong;

public class DPMEJNICaller {
    private static final String TAG = DPMEJNICaller.class.getSimpleName();
    /**
     * Set before registering and never reset, so registerComponentCBs registers callbacks on only
     * the first Context it receives.
     */
    private static boolean mRegisterComponentCBs = false;
    /**
     * Every main-thread post in this class goes through this one Handler, which is what lets
     * removeMainRunnable cancel what addMainRunnable posted.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Reused buffer that getMyMemoryState overwrites on each call; isAppIsInBackground is
     * synchronized so two callers cannot read each other's half-written state.
     */
    private static final ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();

    /**
     * Whichever of run, release or finalize first swaps userInfoAVar from userInfo to 0 is the one
     * that calls objectRelease, so the retained handle is released at most once; only run also
     * invokes the native callback before releasing.
     */
    public static class MainRunnable implements Runnable {
        private final long callback;
        private final long userInfo;
        private final AtomicLong userInfoAVar;

        public MainRunnable(long callback, long userInfo) {
            this.callback = callback;
            // The value returned by objectRetain, not the raw argument, is what is later passed to
            // mainCallback and objectRelease.
            this.userInfo = DPMEJNICaller.objectRetain(userInfo);
            this.userInfoAVar = new AtomicLong(this.userInfo);
        }

        @Override
        public void finalize() throws Throwable {
            // Covers a runnable that is garbage-collected without ever having been run or
            // released.
            if (userInfoAVar.compareAndSet(userInfo, 0L)) {
                objectRelease(userInfo);
            }
            super.finalize();
        }

        public void release() {
            // Called by removeMainRunnable after cancelling; if run already won the swap, this
            // does nothing.
            if (userInfoAVar.compareAndSet(userInfo, 0L)) {
                objectRelease(userInfo);
            }
        }

        @Override
        public void run() {
            // Swapping before the callback means a concurrent release cannot free the handle while
            // mainCallback is still using it.
            if (userInfoAVar.compareAndSet(userInfo, 0L)) {
                mainCallback(callback, userInfo);
                objectRelease(userInfo);
            }
        }
    }

    /**
     * Shared by dispatchAsync, dispatchAsyncWithBlock and dispatchSync for off-main work; it
     * creates threads on demand and reuses idle ones.
     */
    private static final ExecutorService M_GLOBAL_CACHED_THREAD_POOL = Executors.newCachedThreadPool();
    private static String getCacheDir(Context content) {
        return content.getCacheDir().getAbsolutePath();
    }
    private static String getDocumentDir(Context content) {
        return content.getFilesDir().getAbsolutePath();
    }
    /**
     * Resolves to the same directory as getDocumentDir, since both use getFilesDir.
     */
    private static String getHomeDir(Context content) {
        return content.getFilesDir().getAbsolutePath();
    }

    private static String getDeviceBrand() {
        return Build.BRAND;
    }
    private static String getDeviceModel() {
        return Build.MODEL;
    }
    private static int getDeviceOSVersion() {
        return Build.VERSION.SDK_INT;
    }
    /**
     * Density is the dp-to-pixel factor, e.g. 2.0 means one dp covers two pixels; a null view
     * throws instead of yielding a default.
     */
    private static float getDensityFromView(View view) {
        if (view == null) {
            throw new NullPointerException("view is null from client.");
        }
        DisplayMetrics dm = view.getResources().getDisplayMetrics();
        return dm.density;
    }

    /**
     * Sizes are in pixels and read 0 before the view has been laid out.
     */
    private static int[] getSizeFromView(View view) {
        if (view == null) {
            throw new NullPointerException("view is null from client.");
        }

        int width = view.getWidth();
        int height = view.getHeight();
        int[] size = new int[]{width, height};

        return size;
    }

    // 检测app是否运行在后台
    private static synchronized boolean isAppIsInBackground() {
        // Any importance other than IMPORTANCE_FOREGROUND, including visible or service, is
        // reported as background.
        ActivityManager.getMyMemoryState(DPMEJNICaller.appProcessInfo);

        return DPMEJNICaller.appProcessInfo.importance !=
                ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }

    private static native void onTrimMemoryRUNNING_MODERATE();
    private static native void onTrimMemoryRUNNING_LOW();
    private static native void onTrimMemoryRUNNING_CRITICAL();
    //调用注册组件回调信息。
    private static void registerComponentCBs(Context ctx) {
        // Later calls return at once, even when they pass a different Context.
        if (mRegisterComponentCBs) {
            return;
        }

        mRegisterComponentCBs = true;

        ctx.registerComponentCallbacks(
                new ComponentCallbacks2() {
                    @Override
                    public void onConfigurationChanged(@NonNull Configuration newConfig) {

                    }

                    @Override
                    public void onLowMemory() {

                    }

                    @Override
                    public void onTrimMemory(int level) {
                        if (level == TRIM_MEMORY_RUNNING_MODERATE) {
                            onTrimMemoryRUNNING_MODERATE();
                        } else if (level == TRIM_MEMORY_RUNNING_LOW) {
                            onTrimMemoryRUNNING_LOW();
                        } else if (level == TRIM_MEMORY_RUNNING_CRITICAL) {
                            onTrimMemoryRUNNING_CRITICAL();
                        }
                    }
                }
        );
    }
    /**
     * Returns paths relative to url. It returns null for an empty url, a missing path, or a
     * shallow listing of an empty directory, and an empty array for a shallow call on a plain file
     * or a deep call on a non-directory. Example: url "/data/x" with child "/data/x/a.txt" gives
     * pathInt 7+1 = 8, so the entry becomes "a.txt".
     */
    public static Object[] traversalFolder(String url, boolean deep){
        if (TextUtils.isEmpty(url)) return null;
        File file = new File(url);
        if (!file.exists()) return null;

        final List<String> paths = new ArrayList<>();
        try {
            if (deep) {
                // Deep traversal directory
                if (file.isDirectory()) deepTraversalFolder(file, paths, url);
            } else {
                // First layer directory traversal files
                if (!file.isDirectory()) return paths.toArray();

                File[] files = file.listFiles();
                if (files == null || files.length <= 0) return null;

                for (File temp : files) {
                    if (temp == null || TextUtils.isEmpty(temp.getPath())) continue;

                    // Skips the url plus one separator; when url already ends with a separator,
                    // its own length is enough.
                    int pathInt = url.length();
                    if (!url.endsWith(File.separator)) pathInt += 1;

                    String absPath = temp.getAbsolutePath();
                    // Keeps substring from throwing when the offset runs past the path.
                    if (pathInt < 0 || pathInt > absPath.length()) continue;

                    String relativePath = absPath.substring(pathInt);
                    paths.add(relativePath);
                }
            }
        } catch (Exception e) { DPMELog.e(TAG, "error: "+ e.getMessage()); }

        // After an exception has been logged, whatever paths were collected so far are still
        // returned.
        return paths.toArray();
    }

    /**
     * With oneTime set, mkdirs also creates missing parents; otherwise mkdir creates only the last
     * level and fails if the parent is absent. Both return false when the directory already
     * exists.
     */
    private static boolean createFolder(String url, boolean oneTime)
    {
        if (TextUtils.isEmpty(url)) return false;

        final File file = new File(url);
        try {
            if (oneTime) return file.mkdirs();
            else return file.mkdir();
        } catch (Exception e) { DPMELog.e(TAG, "error: "+ e.getMessage()); return false; }
    }

    /**
     * 深度遍历目录，相对路径
     * @param file
     */
    private static void deepTraversalFolder(File file, List<String> paths, String url) {
        // Pre-order recursion: each entry is added before its children, so a directory's path
        // always precedes its contents. Example: url "/a" and entry "/a/b/c" give "b/c"; with url
        // "/a/" the entry "/a/b" becomes "b" directly.
        final File[] files = file.listFiles();
        if (files == null || files.length <= 0) return;

        for (File temp : files) {
            if (temp == null || TextUtils.isEmpty(temp.getPath())) continue;
            String name = temp.getPath();
            // getPath keeps the prefix of the File built from url, which is why stripping by url's
            // length lines up.
            if (name.startsWith(url)) name = name.substring(url.length());
            if (name.startsWith(File.separator)) name = name.substring(File.separator.length());
            paths.add(name);
            if (temp.isDirectory()) {
                deepTraversalFolder(temp, paths, url);
            }
        }
    }

    private static boolean deleteFile(String url) {
        if (TextUtils.isEmpty(url)) return false;
        final File file = new File(url);
        try {
            return deleteFile(file);
        } catch (Exception e) { DPMELog.e(TAG, "error: "+ e.getMessage()); return false; }
    }

    /**
     * Children are deleted first because File.delete fails on a non-empty directory. The walk
     * stops at the first failure and leaves the remaining entries in place. A path that does not
     * exist counts as success.
     */
    private static boolean deleteFile(File file) {
        if (file == null) return false;
        if (!file.exists()) return true;

        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files == null || files.length == 0) return file.delete() ;

            for (File f : files) if (!deleteFile(f)) return false;
        }
        return file.delete();
    }

    private static boolean renameFile(String oldName, String newName) {
        try {
            File oldFile = new File(oldName);
            File newFile = new File(newName);
            // renameTo reports most failures, such as a missing source or a cross-volume move, by
            // returning false rather than throwing.
            return oldFile.renameTo(newFile);
        } catch (Exception e) { DPMELog.e(TAG, "error: "+ e.getMessage()); return false; }
    }

    /**
     * A null stream is ignored, and close failures are swallowed, in both close helpers.
     */
    private static void closeInputStream(DPMEInputStream dme_stream) {
        if (dme_stream == null) return;
        try { dme_stream.close(); } catch (Exception e) {}
    }

    private static void closeOutputStream(DPMEOutputStream dme_stream) {
        if (dme_stream == null) return;
        try { dme_stream.close(); } catch (Exception e) {}
    }

    /**
     * Unlike MainRunnable, this task retains nothing and cannot be cancelled, so userInfo must
     * stay valid until it runs; a delay of 0 or less posts immediately.
     */
    private static void postMainCallback(long callback, long userInfo, long delayMS) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                mainCallback(callback, userInfo);
            }
        };
        if (delayMS <= 0) {
            DPMEJNICaller.mainHandler.post(task);
            return;
        }
        DPMEJNICaller.mainHandler.postDelayed(task, delayMS);
    }

    /**
     * These boxing helpers rely on autoboxing, so small Integer, Short, Long and Character values
     * come from the standard caches, and Boolean values are the two shared constants.
     */
    private static Character newCharObject(char value) {
        return value;
    }

    private static Boolean newBoolObject(boolean value) {
        return value;
    }

    private static Integer newIntegerObject(int value) {
        return value;
    }

    private static Float newFloatObject(float value) {
        return value;
    }

    private static Double newDoubleObject(double value) {
        return value;
    }

    private static Short newShortObject(short value) {
        return value;
    }

    private static Long newLongObject(long value) {
        return value;
    }

    /**
     * Copies the event so the holder can keep it after the framework recycles the original; the
     * copy needs its own recycle.
     */
    private static MotionEvent obtainMotionEvent(MotionEvent event) {
        return MotionEvent.obtain(event);
    }

    private static DPMEInputStream newInputStream(long nsif) {
        return new DPMEInputStream(nsif);
    }

    private static DPMEOutputStream newOutputStream(long nsof) {
        return new DPMEOutputStream(nsof);
    }

    /**
     * Construction retains userInfo at once, so the runnable owns a reference whether or not it is
     * ever posted.
     */
    private static MainRunnable newMainRunnable(long callback, long userInfo) {
        return new MainRunnable(callback, userInfo);
    }

    private static native void mainCallback(long callback, long userInfo);
    public static native long objectRetain(long object);
    public static native void objectRelease(long object);
    private static native void dispatchCallGCDBlock(final long caller_ptr,
                                                    final long dispatch_queue,
                                                    final long arg0,
                                                    final long arg1,
                                                    final long arg2,
                                                    final long arg3);
    private static native void dispatchCallBlock(final long dispatch_block);

    /**
     * isMainThread chooses between the main looper and the pool, and the call returns without
     * waiting; a rejected pool submission is only logged.
     */
    private static void dispatchAsync(final boolean isMainThread, final long caller_ptr, final long dispatch_queue, final long arg0, final long arg1, final long arg2, final long arg3) {
        if (isMainThread) {
            DPMEJNICaller.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    dispatchCallGCDBlock(caller_ptr, dispatch_queue, arg0, arg1, arg2, arg3);
                }
            });
        } else {
            try {
                DPMEJNICaller.M_GLOBAL_CACHED_THREAD_POOL.submit(new Runnable() {
                    @Override
                    public void run() {
                        dispatchCallGCDBlock(caller_ptr, dispatch_queue, arg0, arg1, arg2, arg3);
                    }
                });
            } catch (Exception e) {
                DPMELog.e(TAG, "error: "+ e.getMessage());
            }
        }
    }

    /**
     * Same routing as dispatchAsync, for a single native block handle.
     */
    private static void dispatchAsyncWithBlock(final boolean isMainThread, final long dispatch_block) {
        if (isMainThread) {
            DPMEJNICaller.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    dispatchCallBlock(dispatch_block);
                }
            });
        } else {
            try {
                DPMEJNICaller.M_GLOBAL_CACHED_THREAD_POOL.submit(new Runnable() {
                    @Override
                    public void run() {
                        dispatchCallBlock(dispatch_block);
                    }
                });
            } catch (Exception e) {
                DPMELog.e(TAG, "error: "+ e.getMessage());
            }
        }
    }

    /**
     * Blocks the caller until the native block finishes. With isMainThread true, the caller must
     * not itself be on the main thread, because the wait below would hold the looper that the
     * posted task needs.
     */
    private static void dispatchSync(final boolean isMainThread, final long caller_ptr, final long dispatch_queue, final long arg0, final long arg1, final long arg2, final long arg3) {
        if (isMainThread) {
            // A one-element array lets the anonymous runnable write the flag, and the array
            // doubles as the monitor for wait and notify.
            final Boolean doneFlag[] = {false};
            DPMEJNICaller.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    dispatchCallGCDBlock(caller_ptr, dispatch_queue, arg0, arg1, arg2, arg3);
                    synchronized (doneFlag) {
                        doneFlag[0] = true;
                        try {
                            doneFlag.notifyAll();
                        } catch (Exception e) {
                            DPMELog.e(TAG, "error: "+ e.getMessage());
                        }
                    }
                }
            });

            synchronized (doneFlag) {
                // The loop re-checks the flag after spurious wakeups; an interrupt is logged and
                // waiting continues.
                while (doneFlag[0] != true) {
                    try {
                        doneFlag.wait();
                    } catch (Exception e) {
                        DPMELog.e(TAG, "error: "+ e.getMessage());
                    }
                }
            }
        } else {
            try {
                Future future = DPMEJNICaller.M_GLOBAL_CACHED_THREAD_POOL.submit(new Runnable() {
                    @Override
                    public void run() {
                        dispatchCallGCDBlock(caller_ptr, dispatch_queue, arg0, arg1, arg2, arg3);
                    }
                });
                // get blocks until the task completes; a failure inside it arrives as an
                // ExecutionException and is only logged.
                future.get();
            } catch (Exception e) {
                DPMELog.e(TAG, "error: "+ e.getMessage());
            }
        }
    }

    /**
     * Posting the same MainRunnable instance is what allows removeMainRunnable to find and cancel
     * it later.
     */
    private static void addMainRunnable(final MainRunnable runnable, final long delayMS) {
        if (delayMS <= 0) {
            DPMEJNICaller.mainHandler.post(runnable);
            return;
        }
        DPMEJNICaller.mainHandler.postDelayed(runnable, delayMS);
    }

    /**
     * removeCallbacks drops any pending post, then release frees userInfo unless run has already
     * done so.
     */
    private static void removeMainRunnable(final MainRunnable runnable) {
        DPMEJNICaller.mainHandler.removeCallbacks(runnable);
        runnable.release();
    }

    /**
     * Null elements are dropped, so the list can be shorter than the array; a null array throws.
     */
    private static List<Object> objectArrayToList(final Object[] objectArray) {
        List<Object> objects = new ArrayList<>();
        for (int i = 0; i < objectArray.length; ++i) {
            Object object = objectArray[i];
            if (object == null) continue;

            objects.add(object);
        }
        return objects;
    }

    /**
     * Even indices hold keys and odd indices hold values; an odd trailing element is ignored, e.g.
     * length 5 gives cntr 4 and the pairs (0,1) and (2,3). A later duplicate key overwrites an
     * earlier one, and a non-String key throws ClassCastException.
     */
    private static Map<String, Object> objectArrayToMap(Object[] objectArray) {
        Map<String, Object> objects = new HashMap<>();
        int cntr = (objectArray.length / 2) * 2;
        for (int i = 0; i < cntr; i += 2) {
            String key = (String)objectArray[i];
            Object value = objectArray[i + 1];

            if (key == null || value == null) continue;

            objects.put(key, value);
        }
        return objects;
    }

    /**
     * Same pairing rule as objectArrayToMap, with pairs whose key or value is null skipped.
     */
    private static Map<String, String> stringArrayToMap(String[] stringArray) {
        Map<String, String> objects = new HashMap<>();
        int cntr = (stringArray.length / 2) * 2;
        for (int i = 0; i < cntr; i += 2) {
            String key = (String)stringArray[i];
            String value = stringArray[i + 1];

            if (key == null || value == null) continue;

            objects.put(key, value);
        }
        return objects;
    }

    /**
     * Keys and values are interleaved in the map's iteration order; unlike the reverse conversion,
     * null entries are copied through.
     */
    private static String[] stringMapToArray(Map<String, String> objects) {
        if (objects == null) return null;

        String[] array = new String[objects.size() * 2];
        int index = 0;

        for (Map.Entry<String, String> entry : objects.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            array[index++] = key;
            array[index++] = value;
        }
        return array;
    }

    /**
     * Returns a file's length, or for a directory the sum of all nested file lengths, walked
     * breadth-first with fileList as a queue. An empty url gives 0 and an exception gives -1.
     */
    public static long fileSize(String url) {
        if (TextUtils.isEmpty(url)) return 0;

        try {
            final File file = new File(url);
            if (!file.isDirectory()) return file.length();

            long size = 0L;
            final List<File> fileList = new ArrayList<>();
            fileList.add(file);

            while (!fileList.isEmpty()) {
                File curFile = fileList.get(0);
                fileList.remove(0);

                File[] files = curFile.listFiles();
                if (files == null || files.length <= 0) continue;

                for (File f : files) {
                    if (f.isDirectory()) fileList.add(f);
                    else size += f.length();
                }
            }
            return size;
        } catch (Exception e) { DPMELog.e(TAG, "error: "+ e.getMessage());}
        return -1L;
    }

    /**
     * Returns {totalMem, availMem, PSS in bytes}, where PSS stays -1 if the query fails. Above API
     * 28 the process is read directly; otherwise it is read through getProcessMemoryInfo for this
     * pid.
     */
    private static long[] memorySize(Context context)
    {
        final ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        final ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(memoryInfo);
        final long total = memoryInfo.totalMem;
        final long avail = memoryInfo.availMem;

        long pss = -1L;
        try {
            Debug.MemoryInfo memInfos = new Debug.MemoryInfo();
            if (Build.VERSION.SDK_INT > 28) {
                Debug.getMemoryInfo(memInfos);
            }else {
                Debug.MemoryInfo[] infos = am.getProcessMemoryInfo(new int[] {android.os.Process.myPid()});
                memInfos = infos[0];
            }
            // getTotalPss reports kilobytes, so it is scaled by 1024, e.g. 2048 KB becomes 2097152
            // bytes.
            pss = memInfos.getTotalPss() * 1024L;
        } catch (Exception e) {}

        long[] memorySize = {total, avail, pss};
        return memorySize;
    }

    /**
     * Layout: 0 total, 1 available, 2 used (total minus available), 3 low-memory threshold, 4
     * lowMemory as 1/0, 5 PSS in kilobytes (unlike memorySize), 6-9 Java runtime
     * max/total/used/free, and 10-12 native heap size/allocated/free. Returns null if anything
     * throws.
     */
    private static long[] memoryInfo(Context context)
    {
        try {
            final ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            final ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(memoryInfo);
            Debug.MemoryInfo memInfos = new Debug.MemoryInfo();

            if (Build.VERSION.SDK_INT > 28) {
                Debug.getMemoryInfo(memInfos);
            } else {
                Debug.MemoryInfo[] infos = am.getProcessMemoryInfo(new int[] {android.os.Process.myPid()});
                memInfos = infos[0];
            }

            final long pss = memInfos.getTotalPss();
            final Runtime rt = Runtime.getRuntime();

            long[] infoArray = new long[13];
            infoArray[0] = memoryInfo.totalMem;
            infoArray[1] = memoryInfo.availMem;
            infoArray[2] = infoArray[0] - infoArray[1];
            infoArray[3] = memoryInfo.threshold;
            infoArray[4] = memoryInfo.lowMemory ? 1 : 0;
            infoArray[5] = pss;
            infoArray[6] = rt.maxMemory();
            infoArray[7] = rt.totalMemory();
            infoArray[8] = rt.totalMemory() - rt.freeMemory();
            infoArray[9] = rt.freeMemory();
            infoArray[10] = Debug.getNativeHeapSize();
            infoArray[11] = Debug.getNativeHeapAllocatedSize();
            infoArray[12] = Debug.getNativeHeapFreeSize();

            return infoArray;
        } catch (Exception e) {}
        return null;
    }

    /**
     * Throws unless the current thread is the main looper's thread.
     */
    private static void checkMainThread() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new RuntimeException("It must be run on the main thread,please check it");
        }
    }
}

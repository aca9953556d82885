/*
 * Initialises the SDK once and gives static access to its shared helper objects. `init` makes sure
 * `realInit` runs on the main thread, either by calling it directly or by posting it to the
 * default main handler. `realInit` does three things: it stores the debug flag in
 * `WPFConstant.enableConsoleLog`, which `isDebug` later reads back; it gives the context to
 * `WPFApplication`; and it registers one `WPFActivityLifecycleCallback` with the Application. The
 * `hasInit` flag is set only when `realInit` finishes, and it stops any later initialisation.
 * Every other method passes straight through to a singleton or static helper.
 */
package com.ellenia.wp.foundation;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellenia.wp.foundation.application.WPFActivityLifecycleCallback;
import com.ellenia.wp.foundation.application.WPFApplication;
import com.ellenia.wp.foundation.basic.data.WPFUserData;
import com.ellenia.wp.foundation.basic.util.WPFBase64;
import com.ellenia.wp.foundation.basic.util.WPFDate;
import com.ellenia.wp.foundation.basic.util.WPFEmpty;
import com.ellenia.wp.foundation.basic.util.WPFFile;
import com.ellenia.wp.foundation.basic.util.WPFGson;
import com.ellenia.wp.foundation.basic.util.WPFIO;
import com.ellenia.wp.foundation.basic.util.WPFId;
import com.ellenia.wp.foundation.basic.util.WPFPermission;
import com.ellenia.wp.foundation.basic.util.WPFString;
import com.ellenia.wp.foundation.basic.util.WPFTime;
import com.ellenia.wp.foundation.basic.util.WPFZip;
import com.ellenia.wp.foundation.basic.util.aes.WPFAes;
import com.ellenia.wp.foundation.basic.util.reflect.WPFReflect;
import com.ellenia.wp.foundation.constant.WPFConstant;
import com.ellenia.wp.foundation.device.WPFDevice;
import com.ellenia.wp.foundation.gpush.IGpush;
import com.ellenia.wp.foundation.gpush.WPFGpush;
import com.ellenia.wp.foundation.handlerthread.WPFHandlerThread;
import com.ellenia.wp.foundation.innerlog.InnerLogger;
import com.ellenia.wp.foundation.log.WPFLog;
import com.ellenia.wp.foundation.network.WPFNetWork;
import com.ellenia.wp.foundation.network.WPFNetWorkMonitor;
import com.ellenia.wp.foundation.network.WPFRequest;
import com.ellenia.wp.foundation.okhttp.WPFOkHttpManager;
import com.ellenia.wp.foundation.oss.WPFUploadManager;
import com.ellenia.wp.foundation.poll.WPFLXManager;
import com.ellenia.wp.foundation.storage.WPFMMKV;
import com.ellenia.wp.foundation.threadpool.WPFThreadPool;
import com.ellenia.wp.foundation.traceid.WPFTraceIdUtils;
import com.ellenia.wp.foundation.unilog.IUniLog;
import com.ellenia.wp.foundation.unilog.WPFUniLog;

public class Foundation {

    /**
     * Becomes true only at the end of `realInit`, so it stays false while a posted init is waiting
     * and also if `realInit` throws part way through.
     */
    private static boolean hasInit = false;

    /**
     * Must run on the main thread, because `init` only ever calls it there or posts it there.
     */
    private static void realInit(Context context, boolean isDebug) {
        // This is the same flag `isDebug()` returns, so console logging and the debug check always
        // agree.
        WPFConstant.enableConsoleLog = isDebug;
        Foundation.getWPFApplication().setApplicationContext(context);
        // The cast on the next line needs the context held by `WPFApplication` to be an
        // `Application`. If it is not, a `ClassCastException` is thrown and `hasInit` stays false.
        WPFActivityLifecycleCallback callback = new WPFActivityLifecycleCallback();
        ((Application) Foundation.getWPFApplication().getApplicationContext()).registerActivityLifecycleCallbacks(callback);
        // The same callback object is both registered with the Application and kept as the
        // lifecycle monitor, so the monitor sees every activity event the Application reports.
        Foundation.getWPFApplication().setActivityLifecycleMonitor(callback);
        // The flag is set only after registration succeeds, so a failed attempt leaves `init` free
        // to run again.
        hasInit = true;
        InnerLogger.i("foundation sdk init success");
    }

    public static void init(@NonNull final Context context, final boolean isDebug) {
        if (hasInit) {
            return;
        }
        // A null context returns without setting `hasInit`, so a later call with a valid context
        // can still initialise.
        if (context == null) {
            //没有context，基础工具类无法使用
            return;
        }
        // Compares threads rather than loopers. Any thread other than the main thread takes the
        // posting branch.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            realInit(context, isDebug);
        } else {
            // Until this runnable runs, `foundationIsInit()` still returns false.
            Foundation.getWPFHandlerThread().getDefaultMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    // Several background calls may each post a runnable before the first one runs.
                    // They all run in turn on the main thread, and this check lets only the first
                    // one call `realInit`.
                    if (hasInit) {
                        return;
                    }
                    realInit(context, isDebug);
                }
            });
        }
    }

    /**
     * MMKV文件存储
     */
    public static WPFMMKV mmkvWithID(@Nullable String mmapID, boolean isMultiProcess) {
        // Defaults `readOnly` to false, so the store opens for writing.
        return mmkvWithID(mmapID, isMultiProcess, false);
    }

    /**
     * MMKV文件存储
     */
    public static WPFMMKV mmkvWithID(@Nullable String mmapID, boolean isMultiProcess, boolean readOnly) {
        return WPFMMKV.mmkvWithID(mmapID, isMultiProcess, readOnly);
    }

    /**
     * Reports only whether `realInit` has finished. It does not tell you that an init is waiting
     * to run.
     */
    public static boolean foundationIsInit() {
        return hasInit;
    }

    /**
     * 推送
     */
    public static IGpush getGpush() {
        return WPFGpush.getInstance();
    }

    /**
     * 日志打印
     */
    public static WPFLog getLog() {
        return WPFLog.getInstance();
    }

    /**
     * 获取全局的一个自增Id
     */
    public static int getNextId() {
        return WPFId.nextId();
    }

    public static String getTraceId() {
        return WPFTraceIdUtils.next();
    }

    /**
     * 统一日志上报组件
     */
    public static IUniLog getUniLog() {
        return WPFUniLog.getInstance();
    }

    /**
     * 获取 WPFAes
     */
    public static WPFAes getWPFAes() {
        return WPFAes.getInstance();
    }

    public static WPFApplication getWPFApplication() {
        return WPFApplication.getInstance();
    }

    public static WPFBase64 getWPFBase64() {
        return WPFBase64.getInstance();
    }

    public static WPFDate getWPFDate() {
        return WPFDate.getInstance();
    }

    public static WPFDevice getWPFDevice() {
        return WPFDevice.getInstance();
    }

    public static WPFEmpty getWPFEmpty() {
        return WPFEmpty.getInstance();
    }

    public static WPFFile getWPFFile() {
        return WPFFile.getInstance();
    }

    public static WPFGson getWPFGson() {
        return WPFGson.getInstance();
    }

    public static WPFHandlerThread getWPFHandlerThread() {
        return WPFHandlerThread.getInstance();
    }

    public static WPFIO getWPFIO() {
        return WPFIO.getInstance();
    }

    public static WPFLXManager getWPFLXManager() {
        return WPFLXManager.getInstance();
    }

    public static WPFNetWork getWPFNetWork() {
        return WPFNetWork.getInstance();
    }

    public static WPFNetWorkMonitor getWPFNetWorkMonitor() {
        return WPFNetWorkMonitor.getInstance();
    }

    public static WPFOkHttpManager getWPFOkHttpManager() {
        return WPFOkHttpManager.getInstance();
    }

    public static WPFPermission getWPFPermission() {
        return WPFPermission.getInstance();
    }

    public static WPFReflect getWPFReflect() {
        return WPFReflect.getInstance();
    }

    public static WPFRequest getWPFRequest() {
        return WPFRequest.INSTANCE;
    }

    public static WPFThreadPool getWPFThreadPool() {
        return WPFThreadPool.getInstance();
    }

    public static WPFTime getWPFTime() {
        return WPFTime.getInstance();
    }

    public static WPFUploadManager getWPFUploadManager() {
        return WPFUploadManager.INSTANCE;
    }

    public static WPFUserData getWPFUserData() {
        return WPFUserData.getInstance();
    }

    public static WPFZip getWPFZip() {
        return WPFZip.getInstance();
    }

    /**
     * Reflects the `isDebug` value passed to the `init` call that actually ran `realInit`.
     */
    public static boolean isDebug() {
        return WPFConstant.enableConsoleLog;
    }

    /**
     * 判断字符串是否为null或长度为0
     *
     * @param s 待校验字符串
     * @return {@code true}: 为null或长度为0<br> {@code false}: 不为null且长度不为0
     */
    public static boolean isEmpty(CharSequence s) {
        return WPFString.isEmpty(s);
    }

    /**
     * 判断字符串是否为null或全为空格
     *
     * @param s 待校验字符串
     * @return {@code true}: null或全空格<br> {@code false}: 不为null且不全空格
     */
    public static boolean isSpace(String s) {
        return WPFString.isSpace(s);
    }


}

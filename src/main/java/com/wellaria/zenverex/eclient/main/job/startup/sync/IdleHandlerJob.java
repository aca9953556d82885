/*
 * Defers WebView warm-up until the main thread's message queue first goes idle, so pending startup
 * messages are handled before it. init registers a one-shot idle handler that calls warmUpWebView,
 * and warmUpWebView passes the work to HllUniwebUtils.preInitWebView. warmUpWebView is public, so
 * other code can start the same warm-up directly.
 */
package com.wellaria.zenverex.eclient.main.job.startup.sync;

import android.content.Context;
import android.os.Looper;
import android.os.MessageQueue;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.wellaria.zenverex.common.job.AbsBaseJob;
import com.wellaria.zenverex.common.uniweb.utils.HllUniwebUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * 空闲时WebView预热初始化
 */
@Keep
public class IdleHandlerJob implements AbsBaseJob {
    @NonNull
    @Override
    public String getJobName() {
        AppMethodBeat.i(4349599);
        String className = IdleHandlerJob.class.getSimpleName();
        AppMethodBeat.o(4349599);
        return className;
    }

    private static void preInitWebView(Context context) {
        AppMethodBeat.i(4774592);
        HllUniwebUtils.preInitWebView(context);
        AppMethodBeat.o(4774592);
    }

    @Override
    public void init(Context context) {
        AppMethodBeat.i(4481358);
        // Looper.getQueue needs API level 23 or higher.
        Looper.getMainLooper().getQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                AppMethodBeat.i(4773058);
                warmUpWebView(context);//WebView init
                AppMethodBeat.o(4773058);
                // Returning false removes the handler after its first run, so each init call warms
                // up the WebView once.
                return false;
            }
        });
        AppMethodBeat.o(4481358);
    }


    /**
     * WebView预热初始化
     */
    public static  void warmUpWebView(Context context){
        preInitWebView(context);
    }
}

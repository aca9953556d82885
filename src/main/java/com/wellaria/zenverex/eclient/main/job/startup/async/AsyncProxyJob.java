/*
 * Job that registers an OKHttpSslInterceptor as a global interceptor with DispatcherManager, but
 * only on Android 8.1 and only when a remote switch allows it. Otherwise init does nothing.
 */
package com.wellaria.zenverex.eclient.main.job.startup.async;

import android.content.Context;
import android.os.Build;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.wellaria.zenverex.common.interceptor.OKHttpSslInterceptor;
import com.wellaria.zenverex.common.job.AbsBaseJob;
import com.wellaria.zenverex.eclient.asm.DispatcherManager;
import com.wellaria.zenverex.common.mdap.EUpgradeManager;

@Keep
public class AsyncProxyJob implements AbsBaseJob {

    @Override
    @NonNull
    public String getJobName() {
        return AsyncProxyJob.class.getSimpleName();
    }

    @Override
    public void init(Context context) {
        //初始化OKHttp连接异常拦截
        sslExceptionInterceptor();
    }

    /**
     * 异常拦截
     */
    private static void sslExceptionInterceptor() {
        //只在Android 8.1上添加SSL异常拦截器
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1) {
            // Any other API level, higher or lower, returns here before the switch is read.
            return;
        }
        //检查开关
        boolean swt = EUpgradeManager.getBooleanValue("switch_okhttp_ssl_interceptor", true);
        // The default is true, so the interceptor is added unless switch_okhttp_ssl_interceptor
        // yields false.
        if (!swt) {
            return;
        }
        DispatcherManager.addGlobalInterceptor(new OKHttpSslInterceptor());
    }
}

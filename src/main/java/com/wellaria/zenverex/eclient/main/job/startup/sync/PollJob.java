/*
 * Starts the polling SDK at launch. It configures HDLXManager with the app context, turns debug
 * output on only for a debuggable app, turns the keep-alive service off and supplies the shared IO
 * pool for polling. It then calls start with 1000 on the instance.
 */
package com.wellaria.zenverex.eclient.main.job.startup.sync;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.ellenia.wp.poll.HDLXManager;
import com.wellaria.zenverex.common.job.AbsBaseJob;
import com.wellaria.zenverex.common.threadpool.IoThreadPool;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * 轮询保活sdk
 */

@Keep
public class PollJob implements AbsBaseJob {

    @NonNull
    @Override
    public String getJobName() {
        AppMethodBeat.i(1754216307);
        final String simpleName = PollJob.class.getSimpleName();
        AppMethodBeat.o(1754216307);
        return simpleName;
    }

    @Override
    public void init(Context context) {
        // Configuration is finished with init before start is called on the instance it sets up.
        AppMethodBeat.i(4769424);
        //初始化
        HDLXManager.build()
                //控制日志输出
                .appContext(context).isDebug(ENeedAbandonedUtil.isDebuggable(context))
                //控制守护服务保活功能
                .keepLive(false)
                .pollExecutorService(IoThreadPool.getInstance().getThreadPoolExecutor())
                //初始化 SDK
                .init();

        //启动轮询保活
        HDLXManager.getInstance().start(1000);
        AppMethodBeat.o(4769424);
    }

}

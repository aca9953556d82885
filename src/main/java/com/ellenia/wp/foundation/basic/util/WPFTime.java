/*
 * Keeps a clock corrected by network time: updateNetworkTime stores a server timestamp with the
 * matching elapsedRealtime, and currentTimeMillis adds the monotonic time passed since then, so
 * later changes to the device clock do not affect it. Until a nonzero network time arrives the
 * device clock is returned. One shared instance comes from getInstance.
 */
package com.ellenia.wp.foundation.basic.util;

import android.os.SystemClock;

import com.ellenia.wp.foundation.Foundation;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * <p>时间工具类</p>
 */

public class WPFTime {


    /**
     * 静态内部类，单例模式
     */
    public static final class WPFTimeHolder {
        /**
         * WPFTime实例对象
         */
        static final WPFTime wpfTime;

        static {
            AppMethodBeat.i(4361622);
            wpfTime = new WPFTime();
            AppMethodBeat.o(4361622);
        }

        /**
         * 构造函数私有化
         */
        private WPFTimeHolder() {
        }
    }

    /**
     * 构造函数私有化
     */
    private WPFTime() {
    }

    /**
     * 获取 WPFTime 实例
     */
    public static WPFTime getInstance() {
        return WPFTimeHolder.wpfTime;
    }

    //是否为ntp时间
    private boolean isNtp = false;

    public boolean isNtpTime() {
        return isNtp;
    }

    public void updateTimeType(boolean type) {
        isNtp = type;
    }


    private long lastNetworkTime = 0;
    private long lastElapsedTime = 0;

    public long currentTimeMillis() {
        AppMethodBeat.i(4447593);
        if (lastNetworkTime == 0) {//一次都没有获取过, 使用系统时间
            long time = System.currentTimeMillis();
            AppMethodBeat.o(4447593);
            return time;
        }
        // Example: network time 1,000,000 stored at elapsedRealtime 5,000; at elapsedRealtime
        // 8,000 this returns 1,003,000.
        long deltaTime = SystemClock.elapsedRealtime() - lastElapsedTime; //两次取值的相对时间
        long time = lastNetworkTime + deltaTime;
        AppMethodBeat.o(4447593);
        return time;
    }

    public void updateNetworkTime(long networkTime) {
        AppMethodBeat.i(4863726);
        // Zero is the never-set marker that currentTimeMillis tests, so it is ignored; each
        // accepted value is also pushed to Foundation's user data.
        if (networkTime != 0) { //如果获取的是0, 不更新本地记录的数据
            lastNetworkTime = networkTime;
            lastElapsedTime = SystemClock.elapsedRealtime();
            Foundation.getWPFUserData().updateCurrentTime(networkTime);
        }
        AppMethodBeat.o(4863726);

    }

}

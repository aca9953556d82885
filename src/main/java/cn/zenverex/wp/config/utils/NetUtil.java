/*
 * Static helpers that pass connectivity and network-type queries through to the network service of
 * Foundation.
 */
package cn.zenverex.wp.config.utils;

import com.ellenia.wp.foundation.Foundation;

public class NetUtil {

    /**
     * 判断当前网络是否处于连接状态
     *
     * @return true or false
     */
    public static boolean isConnected() {
        return Foundation.getWPFNetWork().isAvailable();
    }

    /**
     * 获取网络类型
     */
    public static String getNetType() {
        return Foundation.getWPFNetWork().getNetType();
    }
}

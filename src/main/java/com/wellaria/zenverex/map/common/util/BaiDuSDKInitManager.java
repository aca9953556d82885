package com.wellaria.zenverex.map.common.util;

/**
 * Remembers whether the Baidu map SDK was initialized, so Baidu maps and searches run only after
 * it.
 */
public class BaiDuSDKInitManager {

    private static final BaiDuSDKInitManager INSTANCE = new BaiDuSDKInitManager();

    private volatile boolean hasInit;

    public static BaiDuSDKInitManager getInstance() {
        return INSTANCE;
    }

    public void setHasInit() {
        hasInit = true;
    }

    public boolean hasInit() {
        return hasInit;
    }
}

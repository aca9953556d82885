/*
 * Singleton that caches UI display parameters copied from an IMConfig: a hint text for finished
 * orders and int avatar values for self, chat partner and groups. Until init gets a non-null
 * config, the getters return null for the hint and 0 for each head.
 */
package com.wellaria.zenverex.im;

import com.wellaria.zenverex.im.bean.IMConfig;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * UI 相关的参数配置
 */
public class UIParaConfig {

    /**
     * 订单完成后的提示语
     */
    private String orderOverHint;

    /**
     * 我的头像
     */
    private int myHead;

    private int toChatHead;

    private int defaultGroupHead;

    private volatile static UIParaConfig instance;

    public static UIParaConfig getInstance() {
        AppMethodBeat.i(320718519);
        if (instance == null) {
            synchronized (UIParaConfig.class) {
                if (instance == null) {
                    instance = new UIParaConfig();
                }
            }
        }
        AppMethodBeat.o(320718519);
        return instance;
    }

    /**
     * 参数初始化
     *
     * @param config IM参数配置
     */
    public void init(IMConfig config) {
        AppMethodBeat.i(4462762);
        // A null config leaves earlier values in place, so a later init with null keeps the
        // settings already loaded.
        if (config == null) {
            AppMethodBeat.o(4462762);
            return;
        }
        // Each non-null init overwrites all four fields together.
        this.orderOverHint = config.getOrderOverHint();
        this.myHead = config.getMyHead();
        this.toChatHead = config.getToChatHead();
        this.defaultGroupHead = config.getDefaultGroupHead();
        AppMethodBeat.o(4462762);
    }

    private UIParaConfig() {
    }

    public int getDefaultGroupHead() {
        return defaultGroupHead;
    }

    public int getMyHead() {
        return myHead;
    }

    public String getOrderOverHint() {
        return orderOverHint;
    }

    public int getToChatHead() {
        return toChatHead;
    }
}

/*
 * Decorates a WalletPayCallBack so that answers, which may arrive on a background thread, reach
 * the wrapped callback on the main looper. A subclass overrides isActive to say whether the
 * receiving page still wants answers.
 */
package com.wellaria.zenverex.hllpaykit.inninterface;

import android.os.Handler;
import android.os.Looper;

import com.wellaria.zenverex.hllpaykit.entity.AliPayResultEntity;
import com.wellaria.zenverex.hllpaykit.entity.CmbResultEntity;
import com.wellaria.zenverex.hllpaykit.entity.UnionPayAppResultEntity;
import com.wellaria.zenverex.hllpaykit.entity.UnionPayResultEntity;
import com.wellaria.zenverex.hllpaykit.entity.WalletPayResultEntity;
import com.wellaria.zenverex.hllpaykit.entity.WeChatResultEntity;

/**
 * Hands a WalletPayCallBack's answers on to the main thread, and drops them once isActive() is
 * false (the page has gone). getPayingChannelId is called at once, on the caller's thread.
 */
public class WalletPayCallBackMainThreadWrapper implements WalletPayCallBack {

    /**
     * One static handler serves every wrapper. Tasks posted from one thread therefore run on the
     * main thread in the order they were posted.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    private final WalletPayCallBack mCallBack;

    public WalletPayCallBackMainThreadWrapper(WalletPayCallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * This returns true, so unless a subclass overrides it every posted answer is delivered.
     */
    public boolean isActive() {
        return true;
    }

    private void post(Runnable runnable) {
        MAIN_HANDLER.post(() -> {
            // The check sits inside the posted task rather than before posting. An answer queued
            // while the page was alive is still dropped if the page is gone by the time the task
            // runs.
            if (isActive()) {
                runnable.run();
            }
        });
    }

    @Override
    public void getPayingChannelId(int channelId) {
        // This is not posted, so the wrapped callback gets it on the calling thread. It can also
        // arrive ahead of answers that are still queued on the main handler.
        mCallBack.getPayingChannelId(channelId);
    }

    @Override
    public void getAliPayPara(AliPayResultEntity.DataBean dataBean, int channelId) {
        post(() -> mCallBack.getAliPayPara(dataBean, channelId));
    }

    @Override
    public void getWechatPara(WeChatResultEntity.DataBean dataBean, int channelId) {
        post(() -> mCallBack.getWechatPara(dataBean, channelId));
    }

    @Override
    public void getUnionPara(UnionPayResultEntity.DataBean dataBean, int channelId) {
        post(() -> mCallBack.getUnionPara(dataBean, channelId));
    }

    @Override
    public void getUnionAppPara(UnionPayAppResultEntity.DataBean dataBean, int channelId) {
        post(() -> mCallBack.getUnionAppPara(dataBean, channelId));
    }

    @Override
    public void getCmbPara(CmbResultEntity.DataBean dataBean, int channelId) {
        post(() -> mCallBack.getCmbPara(dataBean, channelId));
    }

    @Override
    public void payResult(WalletPayResultEntity.DataBean dataBean, int channelId) {
        post(() -> mCallBack.payResult(dataBean, channelId));
    }

    @Override
    public void getError(int errorCode, String errorMsg, int channelId) {
        post(() -> mCallBack.getError(errorCode, errorMsg, channelId));
    }
}

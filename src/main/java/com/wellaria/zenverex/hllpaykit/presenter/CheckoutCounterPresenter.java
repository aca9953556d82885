/*
 * Drives the checkout screen's network and payment steps for an ICheckoutCounterView. fetchData
 * loads the payment options from the render endpoint, getPayInfo asks the applyPay endpoint for
 * channel-specific parameters, and readyForAliPay starts the Alipay request and reports its
 * outcome. Every callback first checks isActive() and returns without touching mLoadView when it
 * is false; otherwise it forwards the result to the view and usually reports the request to
 * PayMonitor. A LocalBroadcastManager receiver registered in the constructor turns app-local
 * broadcasts into view calls, and release() unregisters it and cancels both held HTTP calls.
 */
package com.wellaria.zenverex.hllpaykit.presenter;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.wellaria.zenverex.hllalipay.AliPayListener;
import com.wellaria.zenverex.hllpaykit.HllPayConfig;
import com.wellaria.zenverex.hllpaykit.base.BasePresenter;
import com.wellaria.zenverex.hllpaykit.entity.AliPayResultEntity;
import com.wellaria.zenverex.hllpaykit.entity.CmbResultEntity;
import com.wellaria.zenverex.hllpaykit.entity.PayMultipleEntity;
import com.wellaria.zenverex.hllpaykit.entity.PayOptions;
import com.wellaria.zenverex.hllpaykit.entity.UnionPayAppResultEntity;
import com.wellaria.zenverex.hllpaykit.entity.UnionPayResultEntity;
import com.wellaria.zenverex.hllpaykit.entity.WalletPayResultEntity;
import com.wellaria.zenverex.hllpaykit.entity.WeChatResultEntity;
import com.wellaria.zenverex.hllpaykit.inninterface.DataCallBack;
import com.wellaria.zenverex.hllpaykit.inninterface.WalletPayCallBack;
import com.wellaria.zenverex.hllpaykit.kit.DataServer;
import com.wellaria.zenverex.hllpaykit.monitor.PayMonitor;
import com.wellaria.zenverex.hllpaykit.utils.LogUtil;
import com.wellaria.zenverex.hllpaykit.utils.PayUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;
import java.util.Objects;

import okhttp3.Call;

public class CheckoutCounterPresenter extends BasePresenter<ICheckoutCounterView> implements ICheckoutCounterPresenter {

    /**
     * Newest render request; cancelled before each new fetchData and on release.
     */
    private Call mFetchDataCall;
    /**
     * Newest applyPay request; release cancels whichever call is held here.
     */
    private Call mGetOrderInfoCall;
    /**
     * Set in registerLocalBroadcastManager's caller chain from the constructor and used again to
     * unregister in release.
     */
    private LocalBroadcastManager mLocalBroadCastManager = null;
    private LocalReceiver mLocalReceiver;

    public CheckoutCounterPresenter(Context context) {
        super(context);
        AppMethodBeat.i(4829468);
        // Registering here keeps the receiver live from construction until release unregisters it.
        init();
        AppMethodBeat.o(4829468);
    }

    private void init() {
        AppMethodBeat.i(4847972);
        registerLocalBroadcastReceiver();
        AppMethodBeat.o(4847972);
    }

    /**
     * 注册广播接受者
     */
    private void registerLocalBroadcastReceiver() {
        AppMethodBeat.i(494482821);
        mLocalBroadCastManager = LocalBroadcastManager.getInstance(mContext);
        mLocalReceiver = new LocalReceiver();
        IntentFilter intentFilter = new IntentFilter();
        //多个Action
        intentFilter.addAction("com.wellaria.zenverex.hllpaykit");
        intentFilter.addAction("com.wellaria.zenverex.result_page");
        intentFilter.addAction("com.wellaria.zenverex.refresh_data");
        intentFilter.addAction("com.wellaria.zenverex.force_finish");
        intentFilter.addAction("com.wellaria.zenverex.leave");
        intentFilter.addAction("com.wellaria.zenverex.leave_dialog");
        intentFilter.addAction("com.wellaria.zenverex.half.finish");
        // Because this is a local registration, only broadcasts sent through the same
        // LocalBroadcastManager in this app process reach the receiver.
        mLocalBroadCastManager.registerReceiver(mLocalReceiver, intentFilter);
        AppMethodBeat.o(494482821);
    }

    /**
     * 取消注册广播接受者
     */
    private void unRegisterLocalBroadcastReceiver() {
        AppMethodBeat.i(1835007102);
        // The field is already set by the constructor, so this guard only matters if registration
        // never ran.
        if (mLocalBroadCastManager != null) {
            mLocalBroadCastManager.unregisterReceiver(mLocalReceiver);
        }
        AppMethodBeat.o(1835007102);
    }

    @Override
    public void fetchData(boolean newData, String token) {
        AppMethodBeat.i(1228011865);
        // Cancels any earlier render request before starting the next one, so only the newest call
        // is tracked and can be cancelled by release.
        if (mFetchDataCall != null) {
            mFetchDataCall.cancel();
        }

        // The endpoint is the configured host with /pay/render appended. newData and token are
        // handed to DataServer unchanged, together with a fixed false argument.
        mFetchDataCall = DataServer.getNewMultipleItemData(mContext, newData,
                HllPayConfig.getHostUrl() + "/pay/render", token, false, new DataCallBack() {
                    @Override
                    public void success(List<PayMultipleEntity> entities, List<PayOptions.DataBean.HoneyPayCashierBean> honeyPayCashierBeans, PayOptions.PayCashierSkinConfig skinConfig, PayOptions.DataBean.ChannelExceptionDTO dto) {
                        AppMethodBeat.i(1290719898);
                        if (!isActive()) {
                            AppMethodBeat.o(1290719898);
                            return;
                        }
                        // The view receives all four results, including skinConfig and dto,
                        // exactly as DataServer delivered them.
                        mLoadView.fetchSuccess(entities, honeyPayCashierBeans, skinConfig, dto);

                        //埋点
                        PayMonitor.reportHttpRequest("/pay/render", "未知", 0, "成功");
                        AppMethodBeat.o(1290719898);
                    }

                    @Override
                    public void fail(int ret, String msg) {
                        AppMethodBeat.i(4374949);
                        // Logged before the isActive check, so failures are recorded even when the
                        // view is no longer served.
                        LogUtil.e("getNewMultipleItemData error ret = " + ret + ", msg = " + msg);
                        if (!isActive()) {
                            AppMethodBeat.o(4374949);
                            return;
                        }
                        mLoadView.fetchFailure(ret, msg);

                        //埋点
                        PayMonitor.reportHttpRequest("/pay/render", "未知", ret, msg);
                        AppMethodBeat.o(4374949);
                    }
                });
        AppMethodBeat.o(1228011865);
    }

    @Override
    public void getPayInfo(String token, int payChannel, int payNewChannel, int accountChannel, String payName) {
        AppMethodBeat.i(548325688);
        LogUtil.i("getPayInfo");
        // The callback has one method per payment-parameter kind. payName is used only as the
        // method label in the PayMonitor reports.
        mGetOrderInfoCall = DataServer.getPayInfoByToken(mContext,
                HllPayConfig.getHostUrl() + "/pay/applyPay",
                token, payChannel, payNewChannel, accountChannel, new WalletPayCallBack() {
                    @Override
                    public void getAliPayPara(AliPayResultEntity.DataBean data, int channel) {
                        AppMethodBeat.i(927762986);
                        LogUtil.i("getPayInfo AliPay data = " + data);
                        if (!isActive()) {
                            AppMethodBeat.o(927762986);
                            return;
                        }

                        mLoadView.getAliPara(data);

                        //埋点
                        PayMonitor.reportHttpRequest("/pay/applyPay", payName, 0, "成功");
                        AppMethodBeat.o(927762986);
                    }

                    @Override
                    public void getPayingChannelId(int channel) {
                        AppMethodBeat.i(1658783);
                        LogUtil.i("PayingChannelId: " + channel);

                        if (!isActive()) {
                            AppMethodBeat.o(1658783);
                            return;
                        }

                        mLoadView.getPayChannelId(channel);
                        AppMethodBeat.o(1658783);
                    }

                    @Override
                    public void getCmbPara(CmbResultEntity.DataBean data, int channel) {
                        AppMethodBeat.i(4859002);
                        LogUtil.i("getPayInfo CmbPara data = " + data);
                        if (!isActive()) {
                            AppMethodBeat.o(4859002);
                            return;
                        }

                        mLoadView.getCmbPara(data);

                        PayMonitor.reportHttpRequest("/pay/applyPay", payName, 0, "成功");
                        AppMethodBeat.o(4859002);
                    }

                    @Override
                    public void getUnionPara(UnionPayResultEntity.DataBean data, int channel) {
                        AppMethodBeat.i(4802295);
                        LogUtil.i("getPayInfo getUnionPara data = " + data);

                        if (!isActive()) {
                            AppMethodBeat.o(4802295);
                            return;
                        }

                        boolean isThirdPayMethod = false;
                        // Example: payChannel 424 with accountChannel 0, or payChannel 0 with
                        // accountChannel 424, gives true; any pair without 424 gives false.
                        if (payChannel == 424 || accountChannel == 424) {
                            isThirdPayMethod = true;
                        }

                        mLoadView.getUnionPara(isThirdPayMethod, data);

                        //埋点
                        PayMonitor.reportHttpRequest("/pay/applyPay", payName, 0, "成功");
                        AppMethodBeat.o(4802295);
                    }

                    @Override
                    public void getUnionAppPara(UnionPayAppResultEntity.DataBean data, int channel) {
                        AppMethodBeat.i(4782614);
                        LogUtil.i("getPayInfo getUnionAppPara");

                        if (!isActive()) {
                            AppMethodBeat.o(4782614);
                            return;
                        }

                        // The app-based union path always passes false for the same flag, whatever
                        // the channels are.
                        mLoadView.getUnionAppPara(false, data);

                        //埋点
                        PayMonitor.reportHttpRequest("/pay/applyPay", payName, 0, "成功");
                        AppMethodBeat.o(4782614);
                    }

                    @Override
                    public void getWechatPara(WeChatResultEntity.DataBean data, int channel) {
                        AppMethodBeat.i(687555626);
                        LogUtil.i("getPayInfo WechatPara data = " + data);
                        if (!isActive()) {
                            AppMethodBeat.o(687555626);
                            return;
                        }

                        mLoadView.getWxPara(data);

                        //埋点
                        PayMonitor.reportHttpRequest("/pay/applyPay", payName, 0, "成功");
                        AppMethodBeat.o(687555626);
                    }

                    @Override
                    public void payResult(WalletPayResultEntity.DataBean data, int channel) {
                        AppMethodBeat.i(4450002);
                        LogUtil.i("getPayInfo payResult");
                        if (!isActive()) {
                            AppMethodBeat.o(4450002);
                            return;
                        }

                        mLoadView.payResult(data);

                        //埋点
                        PayMonitor.reportHttpRequest("/pay/applyPay", payName, 0, "成功");
                        AppMethodBeat.o(4450002);
                    }

                    @Override
                    public void getError(int channel, String msg, int code) {
                        AppMethodBeat.i(4853268);
                        // Logged before the isActive check so that errors appear even when the
                        // callback then returns early.
                        LogUtil.e("getPayInfo err, code: " + channel + ", reason: " + msg);
                        if (!isActive()) {
                            AppMethodBeat.o(4853268);
                            return;
                        }

                        mLoadView.getError(channel, msg, code);

                        //埋点
                        PayMonitor.reportHttpRequest("/pay/applyPay", payName, channel, msg);
                        AppMethodBeat.o(4853268);
                    }
                });
        AppMethodBeat.o(548325688);
    }

    public void readyForAliPay(final AliPayResultEntity.DataBean data, final String token, final int payChannel) {
        AppMethodBeat.i(1964711988);
        // An empty string replaces a missing order string, so requestAliPay and the log line
        // always get a non-null value.
        String orderstr = data.getHtml();
        if (orderstr == null) {
            orderstr = "";
        }

        LogUtil.i("CheckoutCounterPresenter -> readyForAliPay, param: " + orderstr + ", channel: " + payChannel);

        // mContext must be an Activity here; any other Context type makes this cast throw
        // ClassCastException.
        PayUtils.requestAliPay((Activity) mContext, new AliPayListener() {
            @Override
            public void onPaySuccess(int channel) {
                AppMethodBeat.i(1302749019);
                LogUtil.i("CheckoutCounterPresenter -> onPaySuccess, code: " + channel);

                if (!isActive()) {
                    AppMethodBeat.o(1302749019);
                    return;
                }

                // The result is reported to the server before the view updates. It uses the token
                // and payChannel captured by this call, not the channel value from the callback.
                DataServer.reportPayResult(mContext, token, true, payChannel);
                mLoadView.payAliSuccess(data);
                AppMethodBeat.o(1302749019);
            }

            @Override
            public void onPayFail(int channel) {
                AppMethodBeat.i(4830420);
                LogUtil.i("CheckoutCounterPresenter -> onPayFail, code: " + channel);
                if (!isActive()) {
                    AppMethodBeat.o(4830420);
                    return;
                }

                // A fail callback whose code PayUtils counts as success takes the success path, so
                // both callbacks can end in payAliSuccess.
                if (PayUtils.isAlipaySuccessCode(channel)) {
                    DataServer.reportPayResult(mContext, token, true, payChannel);
                    mLoadView.payAliSuccess(data);
                } else {
                    // Otherwise a false result is reported, and the view receives the callback's
                    // code together with the original data.
                    DataServer.reportPayResult(mContext, token, false, payChannel);
                    mLoadView.payAliFailure(data, channel);
                }
                AppMethodBeat.o(4830420);
            }

            @Override
            public void onPayWait(int channel) {
            }

        }, orderstr);
        AppMethodBeat.o(1964711988);
    }

    @Override
    public void release() {
        AppMethodBeat.i(4587968);
        // Parent release runs first; then the receiver is removed and both held calls are
        // cancelled. Any callback that still arrives checks isActive() before touching the view.
        super.release();
        unRegisterLocalBroadcastReceiver();
        if (mFetchDataCall != null) {
            mFetchDataCall.cancel();
        }
        if (mGetOrderInfoCall != null) {
            mGetOrderInfoCall.cancel();
        }
        AppMethodBeat.o(4587968);
    }

    /**
     * Inner, non-static class, so it reads the presenter's mLoadView and isActive() directly. Each
     * handled action is logged after its view call.
     */
    public class LocalReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            AppMethodBeat.i(108496122);
            // Hands the broadcast to the analytics helper before the isActive check, so it is
            // tracked even when the view is not served.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            LogUtil.i("Receive Intent Action: " + intent.getAction());
            if (!isActive()) {
                AppMethodBeat.o(108496122);
                return;
            }

            /** 第三方支付返回结果 **/
            if (Objects.equals(intent.getAction(), "com.wellaria.zenverex.hllpaykit")) {
                // onpayresult defaults to false when the extra is absent.
                boolean result = intent.getBooleanExtra("onpayresult", false);
                // -1000 stays when neither extra exists, and errCode wins when both are present.
                // Example: errCode 0 with code 5 gives 0; only code 5 gives 5; neither gives
                // -1000.
                int code = -1000;
                if (intent.hasExtra("errCode")) {
                    code = intent.getIntExtra("errCode", -1000);
                } else if (intent.hasExtra("code")) {
                    code = intent.getIntExtra("code", -1000);
                }
                mLoadView.onThirdPayResponse(result, code);
                LogUtil.i("Receive Action: " + intent.getAction() + ", result is: " + result);
            } else if (intent.getAction().equals("com.wellaria.zenverex.result_page")) {
                // Both flags default to false when their extras are missing.
                boolean formPageResult = intent.getBooleanExtra("result_from_page", false);
                boolean isInvalidToken = intent.getBooleanExtra("is_invalid_token", false);
                mLoadView.fromPageResult(formPageResult, isInvalidToken);
                LogUtil.i("Receive Action: " + intent.getAction() + ", formPageResult: " + formPageResult + ", isInvalidToken: " + isInvalidToken);
            } else if (intent.getAction().equals("com.wellaria.zenverex.refresh_data")) {
                mLoadView.refreshPayList();
                LogUtil.i("Receive Action: " + intent.getAction());
            } else if (intent.getAction().equals("com.wellaria.zenverex.force_finish")) {
                mLoadView.forceFinish();
                LogUtil.i("Receive Action: " + intent.getAction());
            } else if (intent.getAction().equals("com.wellaria.zenverex.leave")) {
                mLoadView.onLeave();
                LogUtil.i("Receive Action: " + intent.getAction());
            } else if (intent.getAction().equals("com.wellaria.zenverex.leave_dialog")) {
                mLoadView.showLeaveDialog();
                LogUtil.i("Receive Action: " + intent.getAction());
            } else if (intent.getAction().equals("com.wellaria.zenverex.half.finish")) {
                mLoadView.onHalfClose();
                LogUtil.i("Receive Action: " + intent.getAction());
            }
            // An action matching no branch ends here with nothing done beyond the tracking and log
            // calls above.
            AppMethodBeat.o(108496122);
        }
    }
}

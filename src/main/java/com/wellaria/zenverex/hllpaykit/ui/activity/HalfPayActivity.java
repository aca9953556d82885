/*
 * Runs a half-screen checkout. It reads a pay token from the launching Intent and asks
 * CheckoutCounterPresenter for the channel list, which HalfPayLayout renders. A pay click asks for
 * channel parameters, and these return through the ICheckoutCounterView callbacks that launch the
 * payment. Results come back through onThirdPayResponse, the payAli callbacks, payResult and the
 * EventBus subscriber onCmbPayResult, and success polls QueryPayResultPresenter until onResult.
 * The flags toPay, appChangeToFront, isQuerying and mNotReactPay are shared with onResume to
 * decide when to query. Outcomes end in a local broadcast carrying pay_uuid and pay_flag.
 */
package com.wellaria.zenverex.hllpaykit.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.wellaria.zenverex.cmbpay.PayResultCallBack;
import com.wellaria.zenverex.hllpaykit.R;
import com.wellaria.zenverex.hllpaykit.base.BasePayActivity;
import com.wellaria.zenverex.hllpaykit.entity.AliPayResultEntity;
import com.wellaria.zenverex.hllpaykit.entity.CmbResultEntity;
import com.wellaria.zenverex.hllpaykit.entity.PayMultipleEntity;
import com.wellaria.zenverex.hllpaykit.entity.PayOptions;
import com.wellaria.zenverex.hllpaykit.entity.UnionPayAppResultEntity;
import com.wellaria.zenverex.hllpaykit.entity.UnionPayResultEntity;
import com.wellaria.zenverex.hllpaykit.entity.WalletPayResultEntity;
import com.wellaria.zenverex.hllpaykit.entity.WeChatResultEntity;
import com.wellaria.zenverex.hllpaykit.kit.DataServer;
import com.wellaria.zenverex.hllpaykit.kit.SpManager;
import com.wellaria.zenverex.hllpaykit.observer.CheckCounterObservable;
import com.wellaria.zenverex.hllpaykit.observer.HllPayInfo;
import com.wellaria.zenverex.hllpaykit.presenter.CheckoutCounterPresenter;
import com.wellaria.zenverex.hllpaykit.presenter.ICheckoutCounterView;
import com.wellaria.zenverex.hllpaykit.presenter.IQueryPayResultView;
import com.wellaria.zenverex.hllpaykit.presenter.QueryPayResultPresenter;
import com.wellaria.zenverex.hllpaykit.utils.LogUtil;
import com.wellaria.zenverex.hllpaykit.utils.PayUtils;
import com.wellaria.zenverex.hllpaykit.view.HalfPayFetchFailureView;
import com.wellaria.zenverex.hllpaykit.view.HalfPayLayout;
import com.wellaria.zenverex.hllpaykit.view.VirtualToastWindow;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 半屏支付页面
 */
public class HalfPayActivity extends BasePayActivity implements ICheckoutCounterView, IQueryPayResultView, HalfPayFetchFailureView.IRefershListener {

    private TextView tvTitle;
    private ImageView ivClose;
    private HalfPayLayout payLayout;
    /**
     * Anchor view below which every success, failure and exit toast window is dropped down.
     */
    private View mBaseLine;

    /**
     * The token identifies the order in every presenter and report call; uuid and flag are only
     * echoed back in the close and result broadcasts so the receiver can match them.
     */
    private String mPayToken, mUUID, mFlag;
    /**
     * 标识是否保持刷新界面
     */
    private boolean mNeedRefresh, mNotReactPay = false;
    /**
     * Set by showSuccessToast before any early return, and turned into result 1 (otherwise 2) by
     * the no-argument sendResultBroadCast.
     */
    private boolean paidSuccess = false;
    /**
     * True from an accepted pay click until a failure, cancel, response or app-switch event clears
     * it; receiverChangeAppMsg, onCmbPayResult and payAliFailure only react while it is set.
     */
    private boolean toPay;
    //用户选择的支付方式
    private int mSelectPayTypeInt = -1;
    //选择的混合储值的渠道id
    private int mMultipleBalanceChannelId = -1;
    //选择的混合第三方渠道id
    private int mMultiThirdChannelId = -1;
    //实际调用支付的渠道
    private int mPayingChannelId;
    /**
     * appChangeToFront makes onResume schedule a delayed result query, hasPaid blocks repeat pay
     * clicks for two seconds, and exitWithError lets the close button leave with result 3 after a
     * 400 or 500 error.
     */
    private boolean appChangeToFront = false, hasPaid = false, exitWithError = false;
    private CheckoutCounterPresenter presenter;
    /**
     * Created in initData and used both to check whether WeChat is installed before fetching the
     * list and to launch WeChat pay.
     */
    private IWXAPI msgApi;
    /**
     * Each window reference is kept so a second show is skipped while one is visible, and so
     * onDestroy can dismiss whatever is still on screen.
     */
    private VirtualToastWindow mSuccessWindow, mFailureWindow, mExitWindow;
    /**
     * mHandler runs the delayed result query and mRefreshHandler clears mNotReactPay; each getter
     * recreates its handler and cancels anything pending on the old one.
     */
    private Handler mHandler, mRefreshHandler;
    private QueryPayResultPresenter mQueryPresenter;
    /**
     * Prevents a second polling loop and blocks the close button while a query runs; cleared in
     * onResult and onError.
     */
    private boolean isQuerying = false;
    /**
     * 循环查询结果参数
     */
    private int mFetchInterval, mFetchTimes;

    /**
     * 轮询查询支付结果
     */
    private void checkPayProcess() {
        LogUtil.i("HalfPayActivity checkPayProcess");
        // A repeat call while a loop is running is dropped, so two success callbacks for one
        // payment poll only once.
        if (isQuerying) return;
        payLayout.showPayViewLoading();
        isQuerying = true;
        // Interval and times come from the last evoke policy stored by a channel callback; if none
        // was received they keep their default of 0.
        mQueryPresenter.loopQueryResult(mPayToken, mFetchInterval, mFetchTimes);
    }

    /**
     * 延迟1秒后查询支付结果
     */
    private void checkProcessDelay() {
        payLayout.showPayViewLoading();
        // getHandler cancels any delayed query still pending, so two calls within the second still
        // run checkPayProcess once.
        getHandler().postDelayed(this::checkPayProcess, 1000);
    }

    private void fetchPayList() {
        //是否安装微信
        boolean isWxInstalled = msgApi.isWXAppInstalled();
        // The installed flag is sent with the token; the answer arrives in fetchSuccess or
        // fetchFailure.
        presenter.fetchData(isWxInstalled, mPayToken);
    }

    private void notifyPayInfo(int channelId, int balanceChannelId, int payingChannelId) {
        // With combined pay, the third-party channel is published when set, otherwise the balance
        // one, and the flag is true only when both are set; when neither is set nothing is
        // published. Example: balance 3, third-party -1 gives HllPayInfo(3, false, 2).
        if (DataServer.isAllowCombinePay()) {
            if (balanceChannelId != -1 && payingChannelId == -1) {
                CheckCounterObservable.getInstance().setData(new HllPayInfo(balanceChannelId, false, 2));
            } else if (balanceChannelId == -1 && payingChannelId != -1) {
                CheckCounterObservable.getInstance().setData(new HllPayInfo(payingChannelId, false, 2));
            } else if (balanceChannelId != -1 && payingChannelId != -1) {
                CheckCounterObservable.getInstance().setData(new HllPayInfo(payingChannelId, true, 2));
            }
        } else {
            CheckCounterObservable.getInstance().setData(new HllPayInfo(channelId, false, 2));
        }
    }

    private void payFailed() {
        // Cleared before posting, so later responses for this attempt are ignored even though the
        // tip runs later on the UI thread.
        toPay = false;
        runOnUiThread(() -> {
            LogUtil.i("HalfPayActivity payFailed");
            // The helper is given the channel with the failure-count map and limit; 2 and 1 choose
            // channel tips, any other value the generic retry text.
            int type = PayUtils.checkShowDemoteTip(true, mPayingChannelId, channelPayFailedMaxTimes, channelPayFailedTimesMap);
            if (type == 2) {
                showToast(getString(R.string.paykit_tip_channel_not_enable));
            } else if (type == 1) {
                showToast(getString(R.string.paykit_tip_channel_open_failed));
            } else {
                showToast(getString(R.string.hll_pay_error_repay));
            }
        });
    }

    private void sendResultBroadCast() {
        sendResultBroadCast(paidSuccess ? 1 : 2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_half_pay;
    }

    /**
     * Left empty so the back key does not close the sheet; leaving goes through the close button
     * or a toast listener.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void forceFinish() {
    }

    @Override
    public void initData() {
        // Unregistered in onDestroy; delivers the app-switch strings and PayResultCallBack events
        // handled below.
        EventBus.getDefault().register(this);
        msgApi = WXAPIFactory.createWXAPI(this, null);
        fetchPayList();
        // The loading view is shown after the request is issued; fetchSuccess or fetchFailure
        // replaces it.
        payLayout.showLoadingView();
    }

    @Override
    public void onLeave() {
    }

    @Override
    public void showLeaveDialog() {
    }

    @Override
    public void fromPageResult(boolean forceFlush, boolean isFromRefresh) {
    }

    @Override
    public boolean initIntentData() {
        Intent data = getIntent();
        mPayToken = data.getStringExtra("pay_token");
        mUUID = data.getStringExtra("pay_uuid");
        mFlag = data.getStringExtra("pay_flag");
        // Only a non-empty pay token makes this return true; uuid and flag may be null and are
        // still put into broadcasts.
        boolean result = !TextUtils.isEmpty(mPayToken);
        if (!result) {
            showToast(getString(R.string.pay_token_null_tips));
        }
        return result;
    }

    @Override
    public void initListener() {
        ivClose.setOnClickListener(v -> {
            // Closing is ignored while a result query runs, so the sheet cannot be left before the
            // polled outcome is known.
            if (isQuerying) {
                return;
            }
            // After a 400/500 error, or when the layout can close, it exits with result 3; once
            // the layout countdown has finished it exits with no broadcast; otherwise it only
            // broadcasts a close request.
            if (exitWithError || payLayout.canClose()) {
                sendResultBroadCast(3);
                finish();
            } else if (payLayout.isCountDownFinish()) {
                finish();
            } else {
                //退出支付弹窗
                LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(HalfPayActivity.this);
                // Sent with the close action rather than the result action, and the activity
                // itself stays open.
                Intent intent = new Intent();
                intent.setAction("com.wellaria.zenverex.close");
                intent.putExtra("pay_uuid", mUUID);
                intent.putExtra("pay_flag", mFlag);
                broadcastManager.sendBroadcast(intent);
            }
        });
    }

    @Override
    public void initPresenter() {
        // Both presenters take this activity as context and as view, so their callbacks land on
        // the methods below.
        presenter = new CheckoutCounterPresenter(this);
        presenter.setView(this);
        mQueryPresenter = new QueryPayResultPresenter(this);
        mQueryPresenter.setView(this);
    }

    @Override
    public void initView() {
        tvTitle = findViewById(R.id.tv_title);
        ivClose = findViewById(R.id.iv_close);
        payLayout = findViewById(R.id.pay_layout);
        mBaseLine = findViewById(R.id.base_line);
        // Relies on mPayToken having already been read from the Intent; otherwise the layout
        // receives null.
        payLayout.setToken(mPayToken);
        payLayout.setPayClickListener((payType, balanceChannelId, payingChannelId, initChannelId, extraMap) -> {
            LogUtil.i("click pay, readyForPay");
            // Type 6 with the close text is published on every click, before the duplicate-click
            // and no-selection checks.
            HllPayInfo hllPayInfo = new HllPayInfo(-1, false, 6);
            hllPayInfo.click = getString(R.string.hll_pay_close);
            CheckCounterObservable.getInstance().setData(hllPayInfo);
            // Selections are stored even when the click is rejected below, so later callbacks use
            // the latest choice.
            mSelectPayTypeInt = payType;
            mMultipleBalanceChannelId = balanceChannelId;
            mMultiThirdChannelId = payingChannelId;
            mPayingChannelId = initChannelId;
            // hasPaid stays set for two seconds after an accepted click, so a second tap in that
            // time returns here.
            if (hasPaid) {
                return;
            }
            // Without combined pay a pay type must be chosen; with it, at least one of the balance
            // or third-party channels. Example: combined allowed with both -1 shows the
            // choose-method tip.
            if ((!DataServer.isAllowCombinePay() && mSelectPayTypeInt == -1) || (DataServer.isAllowCombinePay() && (mMultipleBalanceChannelId == -1 && mMultiThirdChannelId == -1))) {
                showToast(getString(R.string.hll_str_please_choose_method));
                return;
            }
            toPay = true;
            hasPaid = true;
            payLayout.showPayViewLoading();
            //通知选择的支付方式
            notifyPayInfo(mSelectPayTypeInt, mMultipleBalanceChannelId, mMultiThirdChannelId);
            //拉起支付
            presenter.getPayInfo(mPayToken, mSelectPayTypeInt, mMultipleBalanceChannelId, mMultiThirdChannelId, extraMap);
            // Re-enables clicking after 2000 ms whether or not the pay parameters have returned.
            new Handler().postDelayed(() -> hasPaid = false, 2000);
        });
        payLayout.setPayLayoutListener(new HalfPayLayout.IPayLayoutListener() {
            @Override
            public void onLayoutChange(String title) {
                // An empty title leaves the current text unchanged, since setHalfPayTitle ignores
                // empty strings.
                if (!TextUtils.isEmpty(title)) {
                    setHalfPayTitle(title);
                } else {
                    setHalfPayTitle("");
                }
            }

            @Override
            public void onPaySuccess() {
                showSuccessToast();
            }
        });
        // Refresh requests from the layout come back through onRefresh.
        payLayout.setRefreshListener(this);
    }

    private void setHalfPayTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }

    private void showSuccessToast() {
        showSuccessToast(getString(R.string.hll_pay_success));
    }

    @Override
    public void onError(int code) {
        LogUtil.e(" HalfPayActivity onError errorCode-> " + code);
        // A query failure resets both pay flags and returns to the confirm view so the user can
        // act again.
        payLayout.dismissPayViewLoading();
        toPay = false;
        isQuerying = false;
        payLayout.showPayConfirmView();
    }

    @Override
    public void onResult(int result) {
        isQuerying = false;
        LogUtil.i(" HalfPayActivity onResult code-> " + result);
        payLayout.dismissPayViewLoading();
        // Only result 2 counts as paid; any other value returns to the confirm view without a
        // message.
        if (result == 2) {
            showSuccessToast();
        } else {
            payLayout.showPayConfirmView();
        }
    }

    @Override
    public void getAliPara(AliPayResultEntity.DataBean dataBean) {
        presenter.readyForAliPay(dataBean, mPayToken, mPayingChannelId);
        // Loading is dismissed right after the hand-off, without waiting for the payment outcome.
        dismissLoading();
    }

    @Override
    public void getCmbPara(CmbResultEntity.DataBean dataBean) {
        runOnUiThread(() -> {
            LogUtil.i("HalfPayActivity getCmbPara dataBean=" + dataBean);
            payLayout.dismissPayViewLoading();
            if (dataBean == null) {
                return;
            }
            // Polling values are taken only when the policy is present; otherwise the previous
            // ones stay for checkPayProcess.
            if (null != dataBean.getEvokePolicy()) {
                mFetchInterval = dataBean.getEvokePolicy().getInterval();
                mFetchTimes = dataBean.getEvokePolicy().getTimes();
            }
            PayUtils.requestCMBPay(this, dataBean);
        });
    }

    @Override
    public void getError(int code, String error, int curPayChannel) {
        runOnUiThread(() -> {
            LogUtil.e("HalfPayActivity pay error, code: " + code + ", reason: " + error);
            payLayout.dismissPayViewLoading();
            // Code 101 shows the success toast, which broadcasts and finishes; 1120 and 1300
            // broadcast 3 and exit after the toast; 1010 only warns of frequent clicks.
            if (code == 101) {
                showSuccessToast();
            } else if (code == 1120) {
                sendResultBroadCast(3);
                showFailureToastWithExit(getString(R.string.hll_order_expire));
            } else if (1010 == code) {
                showFailureToast(getString(R.string.hll_click_frequently));
            } else if (1300 == code) {
                sendResultBroadCast(3);
                showFailureToastWithExit(getString(R.string.hll_pay_error_retry));
            } else {
                // 400 and 500 also set exitWithError so the close button can leave with result 3.
                if (500 == code || 400 == code) {
                    exitWithError = true;
                }
                // Demote tips take precedence over code-based messages. Example: code 1100 with
                // type 0 shows the repay message.
                int type = PayUtils.checkShowDemoteTip(true, curPayChannel, channelPayFailedMaxTimes, channelPayFailedTimesMap);
                if (type == 2) {
                    showFailureToast(getString(R.string.paykit_tip_channel_not_enable));
                } else if (type == 1) {
                    showFailureToast(getString(R.string.paykit_tip_channel_open_failed));
                } else if (500 == code || 400 == code) {
                    showFailureToast(getString(R.string.hll_system_error));
                } else if (1100 == code) {
                    showFailureToast(getString(R.string.hll_pay_error_repay));
                } else {
                    showFailureToast(getString(R.string.hll_system_error));
                }
            }
            // Cleared for every code, so a later app-switch event does not trigger a query.
            toPay = false;
        });
    }

    @Override
    public void getPayChannelId(int payChannelId) {
        runOnUiThread(() -> {
            LogUtil.i("HalfPayActivity getPayChannelId, channel: " + payChannelId);
            // Replaces the id chosen at click time; later failure tips and result reports use this
            // channel.
            mPayingChannelId = payChannelId;
        });
    }

    @Override
    public void getUnionPara(boolean isOpenSEPay, UnionPayResultEntity.DataBean para) {
        runOnUiThread(() -> {
            payLayout.dismissPayViewLoading();
            if (para == null) {
                return;
            }
            if (null != para.getEvokePolicy()) {
                mFetchTimes = para.getEvokePolicy().getTimes();
                mFetchInterval = para.getEvokePolicy().getInterval();
            }
            String seType = null;
            // The secure-element type is passed only when SE pay is enabled and a device type was
            // detected; otherwise null.
            if (isOpenSEPay && null != PayUtils.androidPayEnum) {
                seType = PayUtils.androidPayEnum.getSeType();
            }
            PayUtils.requestUNIONPay(this, para.getTn(), seType);
        });
    }

    @Override
    public void getUnionAppPara(boolean isOpenSEPay, UnionPayAppResultEntity.DataBean para) {
        runOnUiThread(() -> {
            LogUtil.i("HalfPayActivity getUnionAppPara,dataBean =" + para);
            payLayout.dismissPayViewLoading();
            if (para == null) {
                return;
            }
            if (null != para.getEvokePolicy()) {
                mFetchTimes = para.getEvokePolicy().getTimes();
                mFetchInterval = para.getEvokePolicy().getInterval();
            }
            String seType = null;
            if (isOpenSEPay && null != PayUtils.androidPayEnum) {
                seType = PayUtils.androidPayEnum.getSeType();
            }
            // Same launcher as getUnionPara, but the order reference is the prepare-pay id instead
            // of the tn.
            PayUtils.requestUNIONPay(this, para.getOutPreparePayId(), seType);
        });
    }

    @Override
    public void getWxPara(WeChatResultEntity.DataBean para) {
        // Only the loading dismissal is posted to the UI thread; the rest runs on the calling
        // thread.
        runOnUiThread(() -> payLayout.dismissPayViewLoading());
        if (para == null) {
            return;
        }
        if (null != para.getEvokePolicy()) {
            mFetchTimes = para.getEvokePolicy().getTimes();
            mFetchInterval = para.getEvokePolicy().getInterval();
        }
        PayUtils.requestWxPay(msgApi, this, para);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverChangeAppMsg(String msg) {
        LogUtil.i("HalfPayActivity receiverChangeAppMsg backgroundresult-> " + msg + " toPay -> " + toPay);
        // The string is only logged; any message while toPay is set turns the pending attempt into
        // appChangeToFront, which onResume turns into a delayed result query.
        if (toPay) {
            toPay = false;
            appChangeToFront = true;
        }
    }

    @Override
    public void fetchSuccess(List<PayMultipleEntity> dataList, List<PayOptions.DataBean.HoneyPayCashierBean> honeyPayCashierList,
                             PayOptions.PayCashierSkinConfig payCashierSkinConfig, PayOptions.DataBean.ChannelExceptionDTO channelExceptionDTO) {
        dismissLoadingDialog();
        if (payCashierSkinConfig != null) {
            setHalfPayTitle(payCashierSkinConfig.getPayTitle());
        }
        // The server limit replaces channelPayFailedMaxTimes only when the switch is on and the
        // number is not negative; 0 is accepted.
        if (channelExceptionDTO != null && channelExceptionDTO.channelExceptionSwitch && channelExceptionDTO.channelExceptionNum >= 0) {
            channelPayFailedMaxTimes = channelExceptionDTO.channelExceptionNum;
        }
        SpManager spManager = new SpManager(this);
        // The last selected method is used for preselection only when the default option is not
        // enabled; -1 means none stored.
        int traderCode = spManager.getInt("sp_last_selected_pay_method", -1);
        if (DataServer.isAbleDefaultOption()) {
            payLayout.setData(dataList, payCashierSkinConfig) ;
        } else {
            payLayout.setData(dataList, traderCode, payCashierSkinConfig);
        }
        payLayout.showPayView();
    }

    @Override
    public void fetchFailure(int code, String error) {
        dismissLoadingDialog();
        // 4369 and unlisted codes show the retry view; 400/500 also toast the server text and set
        // exitWithError; 101 exits through the already-paid success toast; 1120 and 1300 broadcast
        // 3 and exit.
        if (4369 == code) {
            payLayout.showFetchFailureView();
        } else if (1300 == code) {
            sendResultBroadCast(3);
            showFailureToastWithExit(getString(R.string.hll_pay_error_retry));
        } else if (101 == code) {
            showSuccessToast(getString(R.string.hll_order_paid));
        } else if (400 == code || 500 == code) {
            exitWithError = true;
            showFailureToast(error == null ? "" : error);
            payLayout.showFetchFailureView();
        } else if (1120 == code) {
            sendResultBroadCast(3);
            showFailureToastWithExit(getString(R.string.hll_order_expire));
        } else {
            payLayout.showFetchFailureView();
        }
    }

    @Override
    public void refreshPayList() {
        // Cancels any pending clear of mNotReactPay, then marks the list for refetch on the next
        // onResume and suppresses polling from onThirdPayResponse until one second after resuming.
        releaseRefreshHandler();
        mNeedRefresh = true;
        mNotReactPay = true;
    }

    @Override
    public void payResult(WalletPayResultEntity.DataBean para) {
        runOnUiThread(() -> {
            // para must be non-null, since getEvokePolicy is called without a check.
            WalletPayResultEntity.DataBean.EvokePolicyBean evokePolicyBean = para.getEvokePolicy();
            LogUtil.i("HalfPayActivity payResult result-> " + evokePolicyBean);
            if (evokePolicyBean != null) {
                mFetchTimes = evokePolicyBean.getTimes();
                mFetchInterval = evokePolicyBean.getInterval();
            }
            // Polling starts at once with the policy values just stored.
            checkPayProcess();
        });
    }

    @Subscribe
    public void onCmbPayResult(PayResultCallBack payResult) {
        boolean result = false;
        // Codes 0 and 200 count as success; a null event counts as failure and is still reported.
        if (payResult != null && (payResult.getCode() == 0 || payResult.getCode() == 200)) {
            result = true;
        }
        DataServer.reportPayResult(this, mPayToken, result, mPayingChannelId);
        LogUtil.i("HalfPayActivity,onMessageEvent(),payResult=" + result);
        // Success always polls; failure shows a tip only while the attempt is still pending, so a
        // late failure after a cancel or error is silent.
        if (result) {
            toPay = false;
            checkPayProcess();
        } else if (toPay) {
            payFailed();
        }
    }

    @Override
    public void onThirdPayResponse(boolean isSuccess, int errorCode) {
        LogUtil.i("HalfPayActivity onThirdPayResponse result-> " + isSuccess + "  toPay->" + toPay + "  mNeedRefresh-> " + mNeedRefresh);
        // Cleared first so the following onResume does not start a second, delayed query for the
        // same response.
        appChangeToFront = false;
        if (isSuccess) {
            toPay = false;
            // While a refresh from refreshPayList is pending, a success is reported but not
            // polled.
            if (!mNotReactPay) {
                checkPayProcess();
            }
        } else {
            // -2 and 8 show a cancel tip and leave the layout as is; other errors cancel any
            // delayed query and show the failure tip.
            if (errorCode == -2 || errorCode == 8) {
                showFailureToast(getString(R.string.pay_cancel_tips));
            } else {
                releaseHandler();
                dismissLoadingDialog();
                payFailed();
            }
        }
        // Reported for every response, cancels included.
        DataServer.reportPayResult(this, mPayToken, isSuccess, mPayingChannelId);
    }

    @Override
    public void payAliSuccess(AliPayResultEntity.DataBean para) {
        runOnUiThread(() -> {
            LogUtil.i("HalfPayActivity payAliSuccess");
            AliPayResultEntity.DataBean.EvokePolicyBean evokePolicyBean = para.getEvokePolicy();
            if (evokePolicyBean != null) {
                mFetchInterval = evokePolicyBean.getInterval();
                mFetchTimes = evokePolicyBean.getTimes();
            }
            checkPayProcess();
        });
    }

    @Override
    public void payAliFailure(AliPayResultEntity.DataBean data, int resultStatus) {
        runOnUiThread(() -> {
            // Only the first failure for an attempt shows a tip; 6001 shows the cancel tip and
            // skips the channel demote check.
            if (toPay) {
                toPay = false;
                if (resultStatus == 6001) {   //取消支付
                    showToast(getString(R.string.pay_cancel_tips));
                } else {
                    int type = PayUtils.checkShowDemoteTip(true, mPayingChannelId, channelPayFailedMaxTimes, channelPayFailedTimesMap);
                    if (type == 2) {
                        showToast(getString(R.string.paykit_tip_channel_not_enable));
                    } else if (type == 1) {
                        showToast(getString(R.string.paykit_tip_channel_open_failed));
                    } else {
                        showToast(getString(R.string.hll_pay_error_repay));
                    }
                }
            }
        });
    }

    @Override
    public void dismissLoading() {
        runOnUiThread(() -> payLayout.dismissPayViewLoading());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Type 4 is published on every resume, including the first.
        CheckCounterObservable.getInstance().setData(new HllPayInfo(-1, false, 4));
        // mNotReactPay stays set for one second after resuming, covering a response that arrives
        // right after the return.
        if (mNotReactPay) {
            getRefreshHandler().postDelayed(() -> mNotReactPay = false, 1000);
        }

        // A refresh requested through refreshPayList is carried out here once.
        if (mNeedRefresh) {
            mNeedRefresh = false;
            fetchPayList();
        }
        LogUtil.i("HalfPayActivity onResume ->" + appChangeToFront);
        // Set only when an app-switch event came while a pay was pending; checkProcessDelay waits
        // one second before querying.
        if (appChangeToFront) {
            appChangeToFront = false;
            checkProcessDelay();
        }
    }

    @Override
    public void onDestroy() {
        // Windows are dismissed, presenters released and both handlers cleared so no delayed query
        // or flag reset runs after destroy.
        super.onDestroy();
        if (mSuccessWindow != null) {
            mSuccessWindow.dismissPopupWindow();
        }
        if (mFailureWindow != null) {
            mFailureWindow.dismissPopupWindow();
        }
        if (mExitWindow != null) {
            mExitWindow.dismissPopupWindow();
        }
        dismissLoadingDialog();
        if (presenter != null) {
            presenter.release();
        }
        if (mQueryPresenter != null) {
            mQueryPresenter.release();
        }
        EventBus.getDefault().unregister(this);

        releaseHandler();
        releaseRefreshHandler();
    }

    @Override
    public void finish() {
        super.finish();
        // Every finish path uses pay_push_bottom_out as the exit animation with no enter
        // animation.
        overridePendingTransition(0, R.anim.pay_push_bottom_out);
    }

    @Override
    public void onHalfClose() {
        // Result is 1 if a success toast was ever requested, otherwise 2.
        sendResultBroadCast();
        finish();
    }

    @Override
    public void onRefresh() {
        // Same fetch as initData; the loading view waits for fetchSuccess or fetchFailure.
        fetchPayList();
        payLayout.showLoadingView();
    }

    public Handler getHandler() {
        // Every call drops the previous handler and its pending callbacks, so only the latest
        // delayed task survives.
        releaseHandler();
        mHandler = new Handler(Looper.myLooper());
        return mHandler;
    }

    public void releaseHandler() {
        if (null != mHandler) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    public Handler getRefreshHandler() {
        releaseRefreshHandler();
        mRefreshHandler = new Handler(Looper.myLooper());
        return mRefreshHandler;
    }

    public void releaseRefreshHandler() {
        if (null != mRefreshHandler) {
            mRefreshHandler.removeCallbacksAndMessages(null);
            mRefreshHandler = null;
        }
    }

    private void showFailureToast(String tvContent) {
        // One failure window at a time: a new message while one is showing is dropped, not queued.
        if (isFinishing() || isDestroyed() || (mFailureWindow != null && mFailureWindow.isShowing()) ) {
            return;
        }
        try {
            mFailureWindow = new VirtualToastWindow(HalfPayActivity.this, 2000);
            mFailureWindow.view(R.layout.hll_half_toast_layout);
            TextView tvContent_ = mFailureWindow.mView.findViewById(R.id.tvContent);
            ImageView ivIcon_ = mFailureWindow.mView.findViewById(R.id.iv_success_icon);
            ivIcon_.setImageResource(R.drawable.hll_half_pay_ic_warn);
            tvContent_.setText(tvContent);
            mFailureWindow.showAnchorDropDown(mBaseLine);
            // When the listener fires, the window is dismissed and the reference cleared so the
            // next failure can show.
            mFailureWindow.setListener(() -> {
                if (mFailureWindow != null) {
                    mFailureWindow.dismissPopupWindow();
                }
                mFailureWindow = null;
            });
        } catch (Throwable throwable) {
            // Any error while building or showing the window is only logged.
            LogUtil.e(this.getClass().getSimpleName() + "-showFailureToast(),error=" + throwable.getMessage());
        }
    }


    private void showFailureToastWithExit(String tvContent) {
        if (isFinishing() || isDestroyed() || (mExitWindow != null && mExitWindow.isShowing()) ) {
            return;
        }
        try {
            mExitWindow = new VirtualToastWindow(HalfPayActivity.this, 2000);
            mExitWindow.view(R.layout.hll_half_toast_layout);
            TextView tvContent_ = mExitWindow.mView.findViewById(R.id.tvContent);
            ImageView ivIcon_ = mExitWindow.mView.findViewById(R.id.iv_success_icon);
            ivIcon_.setImageResource(R.drawable.hll_half_pay_ic_warn);
            tvContent_.setText(tvContent);
            mExitWindow.showAnchorDropDown(mBaseLine);
            // Unlike the plain failure toast, this listener finishes the activity, so callers send
            // their broadcast before calling.
            mExitWindow.setListener(() -> {
                if (mExitWindow != null) {
                    mExitWindow.dismissPopupWindow();
                }
                mExitWindow = null;
                finish();
            });
        } catch (Throwable throwable) {
            LogUtil.e(this.getClass().getSimpleName() + "-showFailureToastWithExit(),error=" + throwable.getMessage());
        }
    }

    private void showSuccessToast(String tvContent) {
        // Set before the guards, so a success counts for the final broadcast even if no window can
        // be shown.
        paidSuccess = true;
        if (isFinishing() || isDestroyed() || (mSuccessWindow != null && mSuccessWindow.isShowing())) {
            return;
        }
        try {
            mSuccessWindow = new VirtualToastWindow(HalfPayActivity.this, 2000);
            mSuccessWindow.view(R.layout.hll_half_toast_layout);
            mSuccessWindow.showAnchorDropDown(mBaseLine);
            TextView tvContent_ = mSuccessWindow.mView.findViewById(R.id.tvContent);
            tvContent_.setText(tvContent == null ? "" : tvContent);
            ImageView ivIcon_ = mSuccessWindow.mView.findViewById(R.id.iv_success_icon);
            ivIcon_.setImageResource(R.drawable.hll_half_pay_ic_pay_success);
            mSuccessWindow.setListener(() -> {
                if (mSuccessWindow != null) {
                    mSuccessWindow.dismissPopupWindow();
                }
                mSuccessWindow = null;
                // Broadcasts result 1 and closes once the window's listener fires.
                sendResultBroadCast();
                finish();
            });
        } catch (Throwable throwable) {
            LogUtil.e(this.getClass().getSimpleName() + "-showSuccessToast(),error=" + throwable.getMessage());
        }
    }

    /**
     * Results sent here: 1 when a success toast was requested, 2 otherwise, 3 on close or abort;
     * receivers match the call by pay_uuid and pay_flag.
     */
    private void sendResultBroadCast(int payResult) {
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        Intent intent = new Intent();
        intent.setAction("com.wellaria.zenverex.hllpay_result");
        intent.putExtra("pay_result", payResult);
        intent.putExtra("pay_uuid", mUUID);
        intent.putExtra("pay_flag", mFlag);
        broadcastManager.sendBroadcast(intent);
    }

}

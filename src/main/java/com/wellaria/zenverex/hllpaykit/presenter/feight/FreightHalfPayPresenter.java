/*
 * Drives a half-screen payment counter. It loads cashier render data from /pay/render, fills the
 * view with the amount, countdown, explanation and button text, and records the channel the user
 * picks: either one channel or a balance plus third-party combination. On pay, readyForPay
 * requests /pay/applyPay, and the per-channel callback either launches the matching third-party
 * payment request or, for a wallet result, starts polling at once. Outcomes arrive through
 * LocalReceiver broadcasts and EventBus foreground events, which move the shared flags toPay,
 * appChangeToFront, mNotReactPay and mNeedRefresh until checkPayProcess asks the view to poll. The
 * constructor registers the receiver and the EventBus subscriber, and release undoes both and
 * cancels timers, handlers and pending calls.
 */
package com.wellaria.zenverex.hllpaykit.presenter.feight;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.wellaria.zenverex.hllalipay.AliPayListener;
import com.wellaria.zenverex.hllpaykit.HllPayConfig;
import com.wellaria.zenverex.hllpaykit.R;
import com.wellaria.zenverex.hllpaykit.base.BasePresenter;
import com.wellaria.zenverex.hllpaykit.entity.AliPayResultEntity;
import com.wellaria.zenverex.hllpaykit.entity.AndroidPayEnum;
import com.wellaria.zenverex.hllpaykit.entity.CmbResultEntity;
import com.wellaria.zenverex.hllpaykit.entity.PayAppForegroundChangedEvent;
import com.wellaria.zenverex.hllpaykit.entity.PayMultipleEntity;
import com.wellaria.zenverex.hllpaykit.entity.PayOptions;
import com.wellaria.zenverex.hllpaykit.entity.UnionPayAppResultEntity;
import com.wellaria.zenverex.hllpaykit.entity.UnionPayResultEntity;
import com.wellaria.zenverex.hllpaykit.entity.WalletPayResultEntity;
import com.wellaria.zenverex.hllpaykit.entity.WeChatResultEntity;
import com.wellaria.zenverex.hllpaykit.inninterface.DataCallBack;
import com.wellaria.zenverex.hllpaykit.inninterface.WalletPayCallBack;
import com.wellaria.zenverex.hllpaykit.inninterface.WalletPayCallBackMainThreadWrapper;
import com.wellaria.zenverex.hllpaykit.kit.DataServer;
import com.wellaria.zenverex.hllpaykit.kit.SpManager;
import com.wellaria.zenverex.hllpaykit.monitor.PayMonitor;
import com.wellaria.zenverex.hllpaykit.observer.CheckCounterObservable;
import com.wellaria.zenverex.hllpaykit.observer.HllPayInfo;
import com.wellaria.zenverex.hllpaykit.skin.ISkinConfig;
import com.wellaria.zenverex.hllpaykit.skin.SkinFactory;
import com.wellaria.zenverex.hllpaykit.utils.LogUtil;
import com.wellaria.zenverex.hllpaykit.utils.PayHandlerUtils;
import com.wellaria.zenverex.hllpaykit.utils.PayUtils;
import com.wellaria.zenverex.hllpaykit.utils.TrackUtil;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

public class FreightHalfPayPresenter extends BasePresenter<IFreightHalfPayView> implements IFreightHalfPayPresenter {

    private static final String TAG = FreightHalfPayPresenter.class.getSimpleName();

    /**
     * Countdown for the order's payment window. setCountDown cancels any previous timer before
     * replacing it, and release cancels the current one.
     */
    private CountDownTimer mTimer;
    /**
     * Becomes true when the countdown ends or the server sends a zero countdown. It is never reset
     * here and is read through isCountDownFinish.
     */
    private boolean mIsCountDownFinish;
    /**
     * While true, a successful third-party result broadcast does not start result polling.
     * refreshPayList sets it, and it is cleared one second after the next onPageResume.
     */
    private boolean mNotReactPay;
    /**
     * Set by refreshPayList; onPageResume consumes it and fetches the render data again.
     */
    private boolean mNeedRefresh;
    /**
     * Holds the delayed result query. getHandler replaces it on every call, so only the newest
     * posted task can still run.
     */
    private Handler mHandler;
    private Handler mRefreshHandler;
    /**
     * Polling count and, with mFetchInterval, the polling interval handed to the view's loop. Both
     * come from the evoke policy of the latest pay response, keep their old values when a response
     * has no policy, and start at 0.
     */
    private int mFetchTimes;
    private final String mPayToken;
    /**
     * Channel id reported by the applyPay callback. It is used when reporting results and when
     * choosing the failure toast.
     */
    private int mPayingChannelId;
    /**
     * Must be set through setPayResultView before data is fetched or a query starts, because those
     * paths call it without a null check.
     */
    private IFreightHalfPayResultView mPayResultView;
    private LocalReceiver mLocalReceiver;
    private LocalBroadcastManager mLocalBroadCastManager = null;
    /**
     * In-flight network calls, kept so fetchData can cancel a stale render request and release can
     * cancel both.
     */
    private Call mFetchDataCall;
    private Call mGetOrderInfoCall;
    /**
     * Failure threshold passed to PayUtils.checkShowDemoteTip. It stays -1 until a render response
     * enables the channel-exception switch with a non-negative count.
     */
    private int channelPayFailedMaxTimes = -1;
    /**
     * True from readyForPay until a result, an error or a foreground event arrives. The Alipay
     * failure toast and the foreground handlers only act while it is set.
     */
    private boolean toPay;
    /**
     * Blocks a second readyForPay for two seconds after a pay attempt starts.
     */
    private boolean hasPaid = false;

    /**
     * Display name of the selected channel. It is replaced on every selection and sent with
     * applyPay monitoring reports.
     */
    private String mPayName = "未知";
    /**
     * Ensures the exposure notification and exposure tracking run only after the first successful
     * render.
     */
    private boolean isFirstGetListSuccess = true;

    /**
     * Selected channels, where -1 means none. mSelectPayTypeInt is used when combined pay is off;
     * the balance and third-party ids are used when it is on.
     */
    private int mSelectPayTypeInt = -1;
    private int mMultipleBalanceChannelId = -1;
    private int mMultiThirdChannelId = -1;
    /**
     * Prevents a second polling loop. Only onQueryFinish and onQueryError clear it.
     */
    private boolean isQuerying;
    /**
     * Formats remaining milliseconds as minutes and two-digit seconds. For example, 125000 becomes
     * 2分05秒.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("m分ss秒");
    /**
     * Set when the app returns to the foreground during a payment, so the next onPageResume starts
     * a delayed result query.
     */
    private boolean appChangeToFront = false;
    private IWXAPI msgApi;
    /**
     * Per-channel failure counts, keyed by channel id. The class never writes them directly; it
     * only passes the map with the channel id to PayUtils.checkShowDemoteTip.
     */
    private final ConcurrentHashMap<Integer, Integer> channelPayFailedTimesMap = new ConcurrentHashMap<>();
    /**
     * Channel reported by createNotifyInfo when combined pay is off and nothing at all is
     * selected.
     */
    private static final int HONEY_PAY_WECHAT_CHANNEL_ID = 9999;
    private int mFetchInterval;

    public FreightHalfPayPresenter(Context mContext, String payToken) {
        super(mContext);
        mPayToken = payToken;
        init();
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            LogUtil.i(TAG + "EventBus register error " + e);
        }
        msgApi = WXAPIFactory.createWXAPI(mContext, null);
    }

    @Override
    public void setPayResultView(IFreightHalfPayResultView payResultView) {
        mPayResultView = payResultView;
    }

    /**
     * Starts result polling on the view, using the latest interval and count, unless a polling
     * loop is already running.
     */
    private void checkPayProcess() {
        AppMethodBeat.i(4835535);
        LogUtil.i("CheckCounterActivity checkPayProcess");
        // isQuerying stays true until the view reports completion or an error. Without this guard,
        // a broadcast and a resume arriving close together would start two loops.
        if (isQuerying){
            AppMethodBeat.o(4835535);
            return;
        }
        mPayResultView.showQueryLoading(mLoadView.getString(R.string.pay_query_prompt2));
        isQuerying = true;
        mLoadView.loopQueryResult(mPayToken, mFetchInterval, mFetchTimes);
        AppMethodBeat.o(4835535);
    }

    /**
     * Shows the query loading at once and polls after one second. The task sits on a fresh
     * mHandler, so onPageStop or a failed third-party result drops it before it runs.
     */
    private void checkProcessDelay(){
        AppMethodBeat.i(4830190);
        mPayResultView.showQueryLoading(mLoadView.getString(R.string.pay_query_prompt2));
        getHandler().postDelayed(this::checkPayProcess, 1000);
        AppMethodBeat.o(4830190);
    }

    /**
     * Builds the channel notification for observers. The last argument is passed through
     * unchanged: notifyOrderPayExpo passes 5 and readyForPay passes 2. With combined pay on, a
     * balance-only choice reports the balance id, a third-party-only choice reports the
     * third-party id, and both together report the third-party id flagged as combined. If neither
     * is set, the result is null.
     */
    private HllPayInfo createNotifyInfo(int selectPayTypeInt, int mMultipleBalanceChannelId, int mMultiThirdChannelId, int i) {
        AppMethodBeat.i(4850436);
        if (DataServer.isAllowCombinePay()) {
            if (mMultipleBalanceChannelId != -1 && mMultiThirdChannelId == -1) {
                HllPayInfo hllPayInfo = new HllPayInfo(mMultipleBalanceChannelId, false, i);
                AppMethodBeat.o(4850436);
                return hllPayInfo;
            } else if (mMultipleBalanceChannelId == -1 && mMultiThirdChannelId != -1) {
                HllPayInfo hllPayInfo = new HllPayInfo(mMultiThirdChannelId, false, i);
                AppMethodBeat.o(4850436);
                return hllPayInfo;
            } else if (mMultipleBalanceChannelId != -1 && mMultiThirdChannelId != -1) {
                HllPayInfo hllPayInfo = new HllPayInfo(mMultiThirdChannelId, true, i);
                AppMethodBeat.o(4850436);
                return hllPayInfo;
            } else {
                AppMethodBeat.o(4850436);
                return null;
            }
        } else {
            // With combined pay off, the fallback id is used only when all three ids are -1.
            // Otherwise mSelectPayTypeInt is reported, even when it is -1 while a combined id is
            // set.
            if (selectPayTypeInt == -1 && mMultipleBalanceChannelId == -1 && mMultiThirdChannelId == -1) {
                HllPayInfo hllPayInfo = new HllPayInfo(HONEY_PAY_WECHAT_CHANNEL_ID, false, i);
                AppMethodBeat.o(4850436);
                return hllPayInfo;
            } else {
                HllPayInfo  hllPayInfo = new HllPayInfo(selectPayTypeInt, false, i);
                AppMethodBeat.o(4850436);
                return hllPayInfo;
            }

        }
    }

    /**
     * Drops every task pending on the old handler before creating a new one on the calling
     * thread's looper. Each call therefore also cancels any earlier delayed query.
     */
    private Handler getHandler() {
        AppMethodBeat.i(4809341);
        releaseHandler();
        mHandler = new Handler(Looper.myLooper());
        AppMethodBeat.o(4809341);
        return mHandler;
    }

    /**
     * Same replace-and-cancel pattern, kept separate so the delayed mNotReactPay reset does not
     * cancel query tasks and query tasks do not cancel it.
     */
    private Handler getRefreshHandler() {
        AppMethodBeat.i(4827329);
        releaseRefreshHandler();
        mRefreshHandler = new Handler(Looper.myLooper());
        AppMethodBeat.o(4827329);
        return mRefreshHandler;
    }

    private void init() {
        AppMethodBeat.i(1063358507);
        registerLocalBroadcastReceiver();
        AppMethodBeat.o(1063358507);
    }

    /**
     * Publishes the exposure notification, copying the showRecharge flag from the first list item
     * of type 2 only. Nothing is published when createNotifyInfo returns null.
     */
    private void notifyOrderPayExpo(List<PayMultipleEntity> result) {
        AppMethodBeat.i(4485121);
        HllPayInfo hllPayInfo = createNotifyInfo(mSelectPayTypeInt, mMultipleBalanceChannelId, mMultiThirdChannelId, 5);
        if (hllPayInfo != null) {
            for (PayMultipleEntity payMultipleEntity : result) {
                if (payMultipleEntity.getItemType() == 2) {
                    hllPayInfo.showRecharge = PayUtils.isShowRecharge(payMultipleEntity, DataServer.getRechargeInfo());
                    break;
                }
            }
            CheckCounterObservable.getInstance().setData(hllPayInfo);
        }
        AppMethodBeat.o(4485121);
    }

    /**
     * Handles the third-party result broadcast. A success starts polling unless a refresh is
     * pending. A failure cancels any delayed query and shows either the cancel toast or the
     * failure toast. Both outcomes are reported with mPayingChannelId.
     */
    private void onThirdPayResponse(boolean payResult, int responseCode) {
        AppMethodBeat.i(1906736174);
        LogUtil.i(TAG + " onThirdPayResponse payResult-> " + payResult + "  toPay->" + toPay + "  mNeedRefresh-> " + mNeedRefresh);
        // Cleared so the following onPageResume does not start a second, delayed query for the
        // same payment.
        appChangeToFront = false;
        if (payResult) {
            toPay = false;
            if (!mNotReactPay) {
                checkPayProcess();
            }
        } else {
            // Removes a query that checkProcessDelay may have posted, so a failed payment is not
            // polled.
            releaseHandler();
            mLoadView.dismissLoading();
            // Response codes -2 and 8 get the cancel toast. Every other failure goes through
            // payFailed and its channel-failure tip.
            if (responseCode == -2 || responseCode == 8) {
                mLoadView.showFailureToast(mLoadView.getString(R.string.pay_cancel_tips));
            } else {
                payFailed();
            }
        }
        DataServer.reportPayResult(mContext, mPayToken, payResult, mPayingChannelId);
        AppMethodBeat.o(1906736174);
    }

    /**
     * Clears toPay and shows a failure toast on the UI thread, but only while the presenter is
     * still active. The tip code returned by checkShowDemoteTip picks the text: 2 means the
     * channel is not enabled, 1 means the channel failed to open, and any other code means the
     * generic retry message.
     */
    private void payFailed() {
        AppMethodBeat.i(4817397);
        toPay = false;
        PayHandlerUtils.runOnUiThread(() -> {
            AppMethodBeat.i(233502483);
            if (!isActive()){
                AppMethodBeat.o(233502483);
                return;
            }
            int code = PayUtils.checkShowDemoteTip(true, mPayingChannelId, channelPayFailedMaxTimes, channelPayFailedTimesMap);
            if (code == 2) {
                mLoadView.showToast(mLoadView.getString(R.string.paykit_tip_channel_not_enable));
            } else if (code == 1) {
                mLoadView.showToast(mLoadView.getString(R.string.paykit_tip_channel_open_failed));
            } else {
                mLoadView.showToast(mLoadView.getString(R.string.hll_pay_error_repay));
            }
            AppMethodBeat.o(233502483);
        });
        AppMethodBeat.o(4817397);
    }

    /**
     * Launches the Alipay request with the server-built order string, using an empty string when
     * it is missing. Both listener callbacks report the result with the token and channel captured
     * here, and each switches to the UI thread before touching the view.
     */
    private void readyForAliPay(AliPayResultEntity.DataBean dataBean, String payToken, int channelId) {
        AppMethodBeat.i(848941295);
        String itemBeanString = dataBean.getHtml();
        if (itemBeanString == null) {
            itemBeanString = "";
        }
        LogUtil.i("CheckoutCounterPresenter -> readyForAliPay, param: " + itemBeanString +
                ", channel: " + channelId);
        // mContext must be an Activity here, or the cast throws ClassCastException.
        PayUtils.requestAliPay((Activity) mContext, new AliPayListener() {
            @Override
            public void onPayFail(int errCode) {
                AppMethodBeat.i(4597244);
                LogUtil.i("CheckoutCounterPresenter -> onPayFail, code: " + errCode);
                PayHandlerUtils.runOnUiThread(() -> {
                    AppMethodBeat.i(1796467437);
                    if (!isActive()) {
                        AppMethodBeat.o(1796467437);
                        return;
                    }
                    DataServer.reportPayResult(mContext, payToken, false, channelId);
                    // The toast is skipped when toPay has already been cleared, for example by a
                    // foreground event that arrived first, so the same attempt is not announced
                    // twice.
                    if (toPay) {
                        toPay = false;
                        // Error code 6001 is shown as a user cancel. Every other code goes through
                        // the channel-failure tip logic.
                        if (errCode == 6001) {
                            mLoadView.showToast(mLoadView.getString(R.string.pay_cancel_tips));
                        } else {
                            int code = PayUtils.checkShowDemoteTip(true, mPayingChannelId, channelPayFailedMaxTimes, channelPayFailedTimesMap);
                            if (code == 2) {
                                mLoadView.showToast(mLoadView.getString(R.string.paykit_tip_channel_not_enable));
                            } else if (code == 1) {
                                mLoadView.showToast(mLoadView.getString(R.string.paykit_tip_channel_open_failed));
                            } else {
                                mLoadView.showToast(mLoadView.getString(R.string.hll_pay_error_repay));
                            }
                        }
                    }
                    AppMethodBeat.o(1796467437);
                });
                AppMethodBeat.o(4597244);
            }

            @Override
            public void onPaySuccess(int code) {
                AppMethodBeat.i(4836492);
                LogUtil.i("CheckoutCounterPresenter -> onPaySuccess, code: " + code);
                PayHandlerUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AppMethodBeat.i(4796981);
                        if (!isActive()){
                            AppMethodBeat.o(4796981);
                            return;
                        }
                        DataServer.reportPayResult(mContext, payToken, true, channelId);
                        LogUtil.i("CheckCounterActivity payAliSuccess");
                        // A success adopts the polling policy from this Alipay response before
                        // polling starts. Without a policy, the previous interval and count remain
                        // in use.
                        AliPayResultEntity.DataBean.EvokePolicyBean evokePolicyBean = dataBean.getEvokePolicy();
                        if (evokePolicyBean != null) {
                            mFetchInterval = evokePolicyBean.getInterval();
                            mFetchTimes = evokePolicyBean.getTimes();
                        }
                        checkPayProcess();
                        AppMethodBeat.o(4796981);
                    }
                });
                AppMethodBeat.o(4836492);
            }

            // Intentionally empty: a waiting status neither reports nor polls.
            @Override
            public void onPayWait(int resultStatus) {
            }
        }, itemBeanString);
        AppMethodBeat.o(848941295);
    }

    /**
     * Cancels any pending mNotReactPay reset. It then marks the list for a refetch on the next
     * resume and suppresses polling on success broadcasts until one second after that resume.
     */
    private void refreshPayList() {
        AppMethodBeat.i(4808817);
        releaseRefreshHandler();
        mNeedRefresh = true;
        mNotReactPay = true;
        AppMethodBeat.o(4808817);
    }

    /**
     * The receiver lives as long as the presenter and is unregistered only in release.
     */
    private void registerLocalBroadcastReceiver() {
        AppMethodBeat.i(4766116);
        mLocalBroadCastManager = LocalBroadcastManager.getInstance(mContext);
        mLocalReceiver = new LocalReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.wellaria.zenverex.hllpaykit");
        intentFilter.addAction("com.wellaria.zenverex.result_page");
        intentFilter.addAction("com.wellaria.zenverex.refresh_data");
        intentFilter.addAction("com.wellaria.zenverex.force_finish");
        intentFilter.addAction("com.wellaria.zenverex.leave");
        intentFilter.addAction("com.wellaria.zenverex.leave_dialog");
        intentFilter.addAction("com.wellaria.zenverex.half.finish");
        mLocalBroadCastManager.registerReceiver(mLocalReceiver, intentFilter);
        AppMethodBeat.o(4766116);
    }

    /**
     * Removing all callbacks with a null token cancels every pending task before the handler is
     * dropped.
     */
    private void releaseHandler() {
        AppMethodBeat.i(700634380);
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        AppMethodBeat.o(700634380);
    }

    private void releaseRefreshHandler(){
        AppMethodBeat.i(108270054);
        if (mRefreshHandler != null) {
            mRefreshHandler.removeCallbacksAndMessages(null);
            mRefreshHandler = null;
        }
        AppMethodBeat.o(108270054);
    }
    /**
     * The argument is treated as seconds and is multiplied by 1000 for the timer. Zero shows the
     * cancelled-order text at once and starts no timer. Negative values never reach here, because
     * setRenderUI clears the text instead.
     */
    private void setCountDown(int millisInFuture) {
        AppMethodBeat.i(368283481);
        if (millisInFuture == 0) {
            mLoadView.setCountDownText("超时未支付，订单已取消");
            mIsCountDownFinish = true;
            AppMethodBeat.o(368283481);

            return;
        }
        if (mTimer != null) {
            mTimer.cancel();
        }
        // The timer ticks each second. For example, 90 gives 90000 ms: the first tick formats
        // 1分30秒, and onFinish shows the cancelled text and sets the finish flag.
        mTimer = new CountDownTimer(millisInFuture * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                AppMethodBeat.i(4817544);
                String timeStr = sdf.format(millisUntilFinished);
                String format = "剩 " + timeStr + " 超时订单自动取消";
                SpannableString spannableString = new SpannableString(format);
                ForegroundColorSpan colorImg = new ForegroundColorSpan(mLoadView.getColorById(R.color.pay_count_down));
                AbsoluteSizeSpan ass2 = new AbsoluteSizeSpan(12, true);
                StyleSpan style = new StyleSpan(Typeface.BOLD);
                // The span starts at 2 because the prefix 剩 plus a space is two characters. With
                // timeStr 2分05秒, of length 5, the colour, size and bold spans cover indices 2 to
                // 7, which is exactly the time.
                spannableString.setSpan(colorImg, 2, timeStr.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(ass2, 2, timeStr.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(style, 2, timeStr.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mLoadView.setCountDownText(spannableString);
                AppMethodBeat.o(4817544);
            }

            @Override
            public void onFinish() {
                AppMethodBeat.i(611674079);
                mLoadView.setCountDownText("超时未支付，订单已取消");
                mIsCountDownFinish = true;
                AppMethodBeat.o(611674079);
            }
        };
        mTimer.start();
        AppMethodBeat.o(368283481);
    }

    /**
     * Replaces the first brace-delimited placeholder in the server text with the formatted amount.
     * For example, "Pay {x} now" becomes "Pay " + amount + " now". Text without both braces, or an
     * exception, falls back to the two default resource strings around the amount.
     */
    private void setPayBtnText(String text) {
        AppMethodBeat.i(4814778);
        if (!TextUtils.isEmpty(text) && text.contains("{") && text.contains("}")) {
            try {
                String style1 = text.substring(0, text.indexOf("{"));
                String style2 = text.substring(text.indexOf("}") + 1);
                mLoadView.setPayBtnText(style1 + PayUtils.getFormatMoney() + style2);
            } catch (Exception e) {
                e.printStackTrace();
                mLoadView.setPayBtnText(mLoadView.getString(R.string.hll_default_pay_btn_text_start)
                        + PayUtils.getFormatMoney()
                        + mLoadView.getString(R.string.hll_default_pay_btn_text_end));
            }
        } else {
            mLoadView.setPayBtnText(mLoadView.getString(R.string.hll_default_pay_btn_text_start)
                    + PayUtils.getFormatMoney()
                    + mLoadView.getString(R.string.hll_default_pay_btn_text_end));
        }
        AppMethodBeat.o(4814778);
    }

    /**
     * Builds the amount line as price type + formatted amount + space + 元. For example, with a
     * one-character type and the amount 12.50, the text has length 9: the type at 0 to 1 and 元 at
     * 8 to 9 get 12dip and the price colour, the space at 7 to 8 is shrunk to 5dip, and the amount
     * keeps the view's default style. An empty price type gives zero-length spans at 0.
     */
    private void setPayMoney(PayOptions.PayCashierSkinConfig payCashier) {
        AppMethodBeat.i(4483122);
        String priceType = "";
        if (payCashier != null && payCashier.getPriceType() != null) {
            priceType = payCashier.getPriceType();
        }
        String money = priceType + PayUtils.getFormatMoney() + " 元";
        SpannableString spannableString = new SpannableString(money);

        //第二参数boolean dip，如果为true，表示前面的字体大小单位为dip，否则为像素，同上。
        AbsoluteSizeSpan ass1 = new AbsoluteSizeSpan(12, true);
        AbsoluteSizeSpan ass2 = new AbsoluteSizeSpan(12, true);
        AbsoluteSizeSpan ass3 = new AbsoluteSizeSpan(5, true);
        ForegroundColorSpan colorImg =
                new ForegroundColorSpan(mLoadView.getColorById(R.color.pay_price_style));
        ForegroundColorSpan colorImg2 =
                new ForegroundColorSpan(mLoadView.getColorById(R.color.pay_price_style));
        spannableString.setSpan(ass1, 0, priceType.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(ass2, money.length() - 1, money.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorImg, 0, priceType.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorImg2, money.length() - 1, money.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(ass3, money.length() - 2, money.length() - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mLoadView.setCountAmountText(spannableString);
        AppMethodBeat.o(4483122);
    }

    /**
     * Fills the view in a fixed order: explanation HTML, amount, countdown, skin, list, title and
     * button text. The skin is built from the possibly null config and given to the result view
     * before the list is rendered.
     */
    private void setRenderUI(List<PayMultipleEntity> result, List<PayOptions.DataBean.HoneyPayCashierBean> honeyCashier,
                             PayOptions.PayCashierSkinConfig payCashier, PayOptions.DataBean.ChannelExceptionDTO channelExceptionDto) {
        AppMethodBeat.i(4452123);
        if (payCashier != null && payCashier.getPayDesc() != null && !TextUtils.isEmpty(payCashier.getPayDesc())) {
            mLoadView.setPayExplainText(Html.fromHtml(payCashier.getPayDesc()));
        } else {
            mLoadView.setPayExplainText("");
        }
        setPayMoney(payCashier);
        // A countdown of 0 still goes through setCountDown, which shows the cancelled text, while
        // a negative value or a missing config just clears the text.
        if (payCashier != null && payCashier.getPayCountdown() >= 0) {
            setCountDown(payCashier.getPayCountdown());
        } else {
            mLoadView.setCountDownText("");
        }
        ISkinConfig skinConfig = SkinFactory.create(payCashier);
        mPayResultView.setSkinConfig(skinConfig);
        mLoadView.fetchSuccess(result, honeyCashier, payCashier, channelExceptionDto, skinConfig);
        mLoadView.setCounterTitle();
        setPayBtnText(payCashier != null ? payCashier.getButtonText() : "");
        AppMethodBeat.o(4452123);
    }

    private void unRegisterLocalBroadcastReceiver() {
        AppMethodBeat.i(1855611135);
        if (mLocalBroadCastManager != null) {
            mLocalBroadCastManager.unregisterReceiver(mLocalReceiver);
        }
        AppMethodBeat.o(1855611135);
    }

    /**
     * Requests render data, passing whether WeChat is installed. Callbacks that arrive after the
     * presenter is inactive are ignored. Both outcomes report the request to PayMonitor.
     */
    @Override
    public void fetchData(String payToken) {
        AppMethodBeat.i(4796723);
        boolean isWxInstalled = PayUtils.isWxInstalled(mContext, msgApi);
        // Cancelling the earlier call means only the newest refresh can render.
        if (mFetchDataCall != null) {
            mFetchDataCall.cancel();
        }
        mFetchDataCall = DataServer.getNewMultipleItemData(mContext, isWxInstalled,
                HllPayConfig.getHostUrl() + "/pay/render",
                payToken, true, new DataCallBack() {
                    @Override
                    public void fail(int errCode, String msg) {
                        AppMethodBeat.i(811741566);
                        LogUtil.e("getNewMultipleItemData error ret = " + errCode + ", msg = " + msg);
                        if (!FreightHalfPayPresenter.this.isActive()){
                            AppMethodBeat.o(811741566);
                            return;
                        }
                        mPayResultView.setSkinConfig(SkinFactory.createDefault(mContext));
                        // Code 101 shows the paid toast. Code 1300 shows the unauthorized view.
                        // Every other code shows the error view.
                        if (errCode == 101) {
                            LogUtil.i(TAG + " fetchFailure == showPaySuccessView TokenCode = 101");
                            mLoadView.onPaySuccessToast();
                        } else if (errCode == 1300) { // 未登陆
                            mLoadView.dismissLoading();
                            mLoadView.setTitleText(mLoadView.getString(R.string.hll_pay_result));
                            LogUtil.i(TAG + " fetchFailure == showUnauthorizedView TokenCode = 1300");
                            mPayResultView.showUnauthorizedView();
                        } else {
                            // The selection is cleared so that a later readyForPay asks the user
                            // to choose a channel again.
                            mSelectPayTypeInt = -1;
                            mMultipleBalanceChannelId = -1;
                            mMultiThirdChannelId = -1;
                            mLoadView.dismissLoading();
                            mLoadView.setTitleText(mLoadView.getString(R.string.hll_pay_result));
                            // Code 4369 always shows the local network-error text, even when the
                            // server sent a message.
                            if (errCode == 4369) {
                                mPayResultView.showFetchErrorView(mLoadView.getString(R.string.hll_pay_net_error));
                            } else {
                                mPayResultView.showFetchErrorView(!TextUtils.isEmpty(msg) ? msg : mLoadView.getString(R.string.hll_pay_net_error));
                            }
                        }
                        PayMonitor.reportHttpRequest("/pay/render", "未知", errCode, msg);
                        AppMethodBeat.o(811741566);
                    }

                    @Override
                    public void success(List<PayMultipleEntity> result, List<PayOptions.DataBean.HoneyPayCashierBean> honeyCashier,
                                        PayOptions.PayCashierSkinConfig payCashier, PayOptions.DataBean.ChannelExceptionDTO channelExceptionDto) {
                        AppMethodBeat.i(4764198);
                        if (!FreightHalfPayPresenter.this.isActive()){
                            AppMethodBeat.o(4764198);
                            return;
                        }
                        // The threshold is updated only when the switch is on and the count is
                        // non-negative; otherwise the previous threshold, initially -1, is kept.
                        if (channelExceptionDto != null && channelExceptionDto.channelExceptionSwitch && channelExceptionDto.channelExceptionNum >= 0) {
                            channelPayFailedMaxTimes = channelExceptionDto.channelExceptionNum;
                        }
                        mLoadView.dismissLoading();
                        setRenderUI(result, honeyCashier, payCashier, channelExceptionDto);
                        if (isFirstGetListSuccess) {
                            isFirstGetListSuccess = false;
                            notifyOrderPayExpo(result);
                            TrackUtil.trackPayExpoSdk();
                        }
                        PayMonitor.reportHttpRequest("/pay/render", "未知", 0, "成功");
                        PayMonitor.reportPayExpoSDK();
                        AppMethodBeat.o(4764198);
                     }
                });
        AppMethodBeat.o(4796723);
    }

    /**
     * Requests the pay parameters for the chosen channels and routes each response to its launcher
     * through a main-thread wrapper. The wrapper checks isActive before it delivers. Every
     * successful launch and every error is reported to PayMonitor under /pay/applyPay.
     */
    @Override
    public void getPayInfo(String token, int singleChannelId, int mMultipleBalanceChannelId, int mMultiThirdChannelId, String mPayName) {
        AppMethodBeat.i(1279704965);
        LogUtil.i("getPayInfo");
        // The parameters shadow the fields with the same names, so the callbacks below see the
        // values passed in, including mPayName, and not later field changes.
        mGetOrderInfoCall = DataServer.getPayInfoByToken(mContext, HllPayConfig.getHostUrl() + "/pay/applyPay", token, singleChannelId,
                mMultipleBalanceChannelId, mMultiThirdChannelId, new WalletPayCallBackMainThreadWrapper(new WalletPayCallBack() {

                    @Override
                    public void getAliPayPara(AliPayResultEntity.DataBean dataBean, int channelId) {
                        AppMethodBeat.i(4603891);
                        LogUtil.i("getPayInfo AliPay data = " + dataBean);
                        // Uses mPayingChannelId as last set by getPayingChannelId, not the
                        // channelId argument of this callback.
                        readyForAliPay(dataBean, mPayToken, mPayingChannelId);
                        mLoadView.dismissLoading();
                        PayMonitor.reportHttpRequest("/pay/applyPay", mPayName, 0, "成功");
                        AppMethodBeat.o(4603891);
                    }

                    @Override
                    public void getPayingChannelId(int channelId) {
                        AppMethodBeat.i(4488189);
                        LogUtil.i("PayingChannelId: " + channelId);
                        // Stored for later result reports and failure tips in onThirdPayResponse
                        // and payFailed.
                        mPayingChannelId = channelId;
                        AppMethodBeat.o(4488189);
                    }

                    @Override
                    public void getCmbPara(CmbResultEntity.DataBean dataBean, int channelId) {
                        AppMethodBeat.i(4479202);
                        LogUtil.i("getPayInfo CmbPara data = " + dataBean);
                        mLoadView.dismissLoading();
                        // A null bean only dismisses the loading: nothing is launched, reported or
                        // polled.
                        if (dataBean == null) {
                            AppMethodBeat.o(4479202);
                            return;
                        }
                        if (dataBean.getEvokePolicy() != null) {
                            mFetchInterval = dataBean.getEvokePolicy().getInterval();
                            mFetchTimes = dataBean.getEvokePolicy().getTimes();
                        }
                        PayUtils.requestCMBPay((Activity) mContext, dataBean);
                        PayMonitor.reportHttpRequest("/pay/applyPay", mPayName, 0, "成功");
                        AppMethodBeat.o(4479202);
                    }

                    @Override
                    public void getWechatPara(WeChatResultEntity.DataBean bean, int channelId) {
                        AppMethodBeat.i(4827310);
                        LogUtil.i("getPayInfo WechatPara data = " + bean);
                        mLoadView.dismissLoading();
                        if (bean == null) {
                            AppMethodBeat.o(4827310);
                            return;
                        }
                        if (bean.getEvokePolicy() != null) {
                            mFetchTimes = bean.getEvokePolicy().getTimes();
                            mFetchInterval = bean.getEvokePolicy().getInterval();
                        }
                        PayUtils.requestWxPay(msgApi, mContext, bean);
                        PayMonitor.reportHttpRequest("/pay/applyPay", mPayName, 0, "成功");
                        AppMethodBeat.o(4827310);
                    }

                    @Override
                    public void getUnionAppPara(UnionPayAppResultEntity.DataBean bean, int channelId) {
                        AppMethodBeat.i(4835862);
                        LogUtil.i("getPayInfo getUnionAppPara");
                        LogUtil.i("CheckCounterActivity getUnionAppPara,dataBean =" + bean);
                        mLoadView.dismissLoading();
                        if (bean == null) {
                            AppMethodBeat.o(4835862);
                            return;
                        }
                        if (bean.getEvokePolicy() != null) {
                            mFetchTimes = bean.getEvokePolicy().getTimes();
                            mFetchInterval =  bean.getEvokePolicy().getInterval();
                        }
                        PayUtils.requestUNIONPay((Activity) mContext, bean.getOutPreparePayId(), null);
                        PayMonitor.reportHttpRequest("/pay/applyPay", mPayName, 0, "成功");
                        AppMethodBeat.o(4835862);
                    }

                    @Override
                    public void getUnionPara(UnionPayResultEntity.DataBean dataBean, int channelId) {
                        AppMethodBeat.i(4470867);
                        LogUtil.i("getPayInfo getUnionPara data = " + dataBean);
                        // Channel 424 in either the single or the third-party slot passes the type
                        // from PayUtils.androidPayEnum to the UnionPay request; otherwise, or when
                        // that enum is null, the type is null.
                        boolean isSePay = singleChannelId == 424 || mMultiThirdChannelId == 424;
                        mLoadView.dismissLoading();
                        if (dataBean == null) {
                            AppMethodBeat.o(4470867);
                            return;
                        }
                        if (dataBean.getEvokePolicy() != null) {
                            mFetchTimes = dataBean.getEvokePolicy().getTimes();
                            mFetchInterval =  dataBean.getEvokePolicy().getInterval();
                        }
                        AndroidPayEnum androidPayEnum = PayUtils.androidPayEnum;
                        PayUtils.requestUNIONPay((Activity) mContext, dataBean.getTn(), isSePay && androidPayEnum != null ? androidPayEnum.getSeType() : null);
                        PayMonitor.reportHttpRequest("/pay/applyPay", mPayName, 0, "成功");
                        AppMethodBeat.o(4470867);
                    }

                    @Override
                    public void payResult(WalletPayResultEntity.DataBean data, int channelId) {
                        AppMethodBeat.i(4605072);
                        // A wallet result needs no external app, so polling starts immediately
                        // with the returned policy.
                        WalletPayResultEntity.DataBean.EvokePolicyBean result = data.getEvokePolicy();
                        LogUtil.i("CheckCounterActivity payResult result-> " + result);
                        if (result != null) {
                            mFetchTimes = result.getTimes();
                            mFetchInterval =  result.getInterval();
                        }
                        checkPayProcess();
                        PayMonitor.reportHttpRequest("/pay/applyPay", mPayName, 0, "成功");
                        AppMethodBeat.o(4605072);
                    }

                    @Override
                    public void getError(int err, String errMsg, int payChannelId) {
                        AppMethodBeat.i(240097719);
                        LogUtil.e("getPayInfo err, code: " + err + ", reason: " + errMsg);

                        // Code 101 shows the paid toast. Code 1120 shows the message and closes
                        // the page after 500 ms. Every other code dismisses the loading and shows
                        // a channel-failure tip.
                        if (err == 101) {
                            mLoadView.dismissLoading();
                            mLoadView.onPaySuccessToast();
                        } else if (err == 1120) {
                            mLoadView.showFailureToast(TextUtils.isEmpty(errMsg) ? mLoadView.getString(R.string.hll_str_net_error) : errMsg);
                            mLoadView.postFinishDelay(500L);
                        } else {
                            mLoadView.dismissLoading();
                            // The tip is chosen with the channel id from the error, not with
                            // mPayingChannelId.
                            int code = PayUtils.checkShowDemoteTip(true, payChannelId, channelPayFailedMaxTimes, channelPayFailedTimesMap);
                            if (code == 2) {
                                mLoadView.showFailureToast(mLoadView.getString(R.string.paykit_tip_channel_not_enable));
                            } else if (code == 1) {
                                mLoadView.showFailureToast(mLoadView.getString(R.string.paykit_tip_channel_open_failed));
                            } else {
                                mLoadView.showFailureToast(TextUtils.isEmpty(errMsg) ? mLoadView.getString(R.string.hll_str_net_error) : errMsg);
                            }
                        }
                        // Cleared on every error, so later foreground events do not start a query.
                        toPay = false;
                        PayMonitor.reportHttpRequest("/pay/applyPay", mPayName, err, errMsg);
                        AppMethodBeat.o(240097719);
                    }
                }) {
                    // Lets the main-thread wrapper drop responses once this presenter is no longer
                    // active.
                    @Override
                    public boolean isActive() {
                        AppMethodBeat.i(4815503);
                        boolean active = FreightHalfPayPresenter.this.isActive();
                        AppMethodBeat.o(4815503);
                        return active;
                    }
                });
        AppMethodBeat.o(1279704965);
    }

    @Override
    public boolean isCountDownFinish() {
        return mIsCountDownFinish;
    }

    /**
     * Stores the combined selection and its name, then publishes it with a notification argument
     * of 1. The last-selected preference is saved only when a third-party channel is part of the
     * choice; a balance-only choice is not saved.
     */
    @Override
    public void multipleUpdate(@Nullable PayOptions.DataBean.PayCashierBean mPayCashierBalanceChannel,
                               @Nullable PayOptions.DataBean.PayCashierBean mPayCashierThirdChannel, int channelId, int thirdChannelId) {
        AppMethodBeat.i(4473256);
        mMultipleBalanceChannelId = channelId;
        mMultiThirdChannelId = thirdChannelId;
        mPayName = PayUtils.obtainPayName(mPayCashierBalanceChannel, mPayCashierThirdChannel);
        if (mMultipleBalanceChannelId == -1 && mMultiThirdChannelId == -1) {
            CheckCounterObservable.getInstance().setData(new HllPayInfo(-1, false, 1));
        } else if (mMultipleBalanceChannelId == -1) {
            new SpManager(mContext).putInt("sp_last_selected_pay_method", mMultiThirdChannelId);
            CheckCounterObservable.getInstance().setData(new HllPayInfo(thirdChannelId, false, 1));
        } else if (mMultiThirdChannelId == -1) {
            CheckCounterObservable.getInstance().setData(new HllPayInfo(mMultipleBalanceChannelId, false, 1));
        } else {
            CheckCounterObservable.getInstance().setData(new HllPayInfo(thirdChannelId, true, 1));
            new SpManager(mContext).putInt("sp_last_selected_pay_method", thirdChannelId);
        }
        TrackUtil.trackPaySelectSdk(mPayName);
        AppMethodBeat.o(4473256);
    }

    /**
     * 支付中应用切回前台时，标记需要查询支付结果
     *
     * @param event 前后台切换事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppForegroundChanged(PayAppForegroundChangedEvent event) {
        AppMethodBeat.i(347268879);
        LogUtil.i(" onAppForegroundChanged isForeground-> " + event.isForeground() + "toPay -> " + toPay);
        // Only the first foreground event after a pay attempt counts, because toPay is cleared
        // here.
        if (toPay && event.isForeground()) {
            toPay = false;
            appChangeToFront = true;
        }
        AppMethodBeat.o(347268879);
    }

    /**
     * Order matters. The mNotReactPay reset is scheduled first, one second later. A pending
     * refresh then refetches the render data. Finally, a return from the payment app queues a
     * delayed result query.
     */
    @Override
    public void onPageResume() {
        AppMethodBeat.i(972403513);
        LogUtil.i("onResume ->" + appChangeToFront + "，mNotReactPay：" + mNotReactPay
                +"，mNeedRefresh："+mNeedRefresh
                + "，appChangeToFront："+ appChangeToFront);
        if (mNotReactPay) {
            // The one-second delay keeps mNotReactPay set for success broadcasts that arrive while
            // the page is resuming.
            getRefreshHandler().postDelayed(()->{
                mNotReactPay = false;
            }, 1000L);
        }
        if (mNeedRefresh) {
            mNeedRefresh = false;
            mPayResultView.showLoading(mLoadView.getString(R.string.hll_pay_loading));
            fetchData(mPayToken);
        }
        if (appChangeToFront) {
            appChangeToFront = false;
            checkProcessDelay();
        }
        AppMethodBeat.o(972403513);
    }

    /**
     * Cancels any delayed result query. appChangeToFront is not restored, so that query is not
     * retried on the next resume.
     */
    @Override
    public void onPageStop() {
        AppMethodBeat.i(2068282830);
        releaseHandler();
        LogUtil.i("onStop ->" + appChangeToFront);
        AppMethodBeat.o(2068282830);
    }

    /**
     * Lets a new polling loop start and stops foreground events from triggering another query.
     */
    @Override
    public void onQueryError() {
        toPay = false;
        isQuerying = false;
    }

    /**
     * Tracking runs before any guard, so every tap is counted, even one that is then rejected.
     */
    @Override
    public void readyForPay() {
        AppMethodBeat.i(4569227);
        TrackUtil.setDirectQuit(false);
        TrackUtil.trackPayConfirmSdk();
        PayMonitor.reportPayConfirmSDK();

        if (hasPaid) {
            LogUtil.i("readyForPay ->hasPaid true");
            AppMethodBeat.o(4569227);
            return;
        }
        // Rejects the tap when nothing is selected: either no single channel with combined pay
        // off, or neither combined id with combined pay on.
        if (!DataServer.isAllowCombinePay() && mSelectPayTypeInt == -1 ||
                (DataServer.isAllowCombinePay() && mMultipleBalanceChannelId == -1 && mMultiThirdChannelId == -1)) {
            LogUtil.i("readyForPay ->请选择支付方式");
            mLoadView.showToast(mLoadView.getString(R.string.hll_str_please_choose_method));
            AppMethodBeat.o(4569227);
            return;
        }
        // With combined pay on, a balance-only choice cannot pay, so the balance-not-enough toast
        // is shown.
        if ((DataServer.isAllowCombinePay() && mMultiThirdChannelId == -1)) {
            LogUtil.i("readyForPay ->余额不足");
            mLoadView.showToast(mLoadView.getString(R.string.hll_balance_not_enough2));
            AppMethodBeat.o(4569227);
            return;
        }
        // toPay must be set before the request, because the Alipay failure path and both
        // foreground handlers act only while it is true.
        toPay = true;
        hasPaid = true;

        mPayResultView.showQueryLoading(mLoadView.getString(R.string.pay_query_prompt2));

        HllPayInfo notifyInfo = createNotifyInfo(mSelectPayTypeInt, mMultipleBalanceChannelId, mMultiThirdChannelId, 2);
        if (notifyInfo != null) {
            CheckCounterObservable.getInstance().setData(notifyInfo);
        }

        getPayInfo(mPayToken, mSelectPayTypeInt, mMultipleBalanceChannelId, mMultiThirdChannelId, mPayName);

        // Clears hasPaid after two seconds on the calling thread's looper, so a further tap is
        // possible even if this attempt is still running.
        new Handler().postDelayed(()-> hasPaid = false, 2000);
        AppMethodBeat.o(4569227);
    }

    /**
     * EventBus delivers by event type, so any String posted to the default bus reaches this
     * method. It then flags a delayed query only while a payment is in progress.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverChangeAppMsg(String backgroundresult) {
        AppMethodBeat.i(4768650);
        LogUtil.i(" receiverChangeAppMsg backgroundresult-> " + backgroundresult + "toPay -> " + toPay);
        if (toPay) {
            toPay = false;
            appChangeToFront = true;
        }
        AppMethodBeat.o(4768650);
    }

    /**
     * Tears down everything the constructor and the pay flow created: the receiver, both network
     * calls, the timer, both handlers and the EventBus registration.
     */
    @Override
    public void release() {
        AppMethodBeat.i(1177817431);
        super.release();
        unRegisterLocalBroadcastReceiver();
        if (mFetchDataCall != null) {
            mFetchDataCall.cancel();
        }
        if (mGetOrderInfoCall != null) {
            mGetOrderInfoCall.cancel();
        }
        if (mTimer != null) {
            mTimer.cancel();
        }
        releaseHandler();
        releaseRefreshHandler();
        EventBus.getDefault().unregister(this);
        AppMethodBeat.o(1177817431);
    }

    /**
     * Records a single-channel choice, publishes it with notification argument 1, and saves it as
     * the last-selected method.
     */
    @Override
    public void singleUpdate(PayOptions.DataBean.PayCashierBean cashierBean, int selectPayTypeInt) {
        AppMethodBeat.i(4823096);
        this.mSelectPayTypeInt = selectPayTypeInt;
        CheckCounterObservable.getInstance().setData(new HllPayInfo(mSelectPayTypeInt, false, 1));
        mPayName = PayUtils.obtainPayName(cashierBean, null);
        new SpManager(mContext).putInt("sp_last_selected_pay_method", mSelectPayTypeInt);
        TrackUtil.trackPaySelectSdk(mPayName);
        AppMethodBeat.o(4823096);
    }

    /**
     * Called when a polling loop ends; it allows checkPayProcess to start another loop.
     */
    @Override
    public void onQueryFinish() {
        isQuerying = false;
    }

    /**
     * Receives the pay kit's local broadcasts and dispatches each action to the presenter or the
     * view. Broadcasts that arrive after the presenter is inactive are only logged.
     */
    public class LocalReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            AppMethodBeat.i(4795871);
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            LogUtil.i("Receive Intent Action: " + intent.getAction());
            if (!isActive()){
                AppMethodBeat.o(4795871);
                return;
            }
            if (Objects.equals(intent.getAction(), "com.wellaria.zenverex.hllpaykit")) {
                boolean result = intent.getBooleanExtra("onpayresult", false);
                // The result code is read from errCode when present, otherwise from code,
                // otherwise it stays -1000, which onThirdPayResponse handles as an ordinary
                // failure.
                int code = -1000;
                if (intent.hasExtra("errCode")) {
                    code = intent.getIntExtra("errCode", -1000);
                }else if (intent.hasExtra("code")){
                    code = intent.getIntExtra("code", -1000);
                }
                onThirdPayResponse(result, code);
                LogUtil.i("Receive Action: " + intent.getAction() +
                        ", result is: " + result);
            } else if (intent.getAction().equals("com.wellaria.zenverex.result_page")) {
                // Passes the result page's outcome and invalid-token flag on to the view
                // unchanged.
                boolean formPageResult = intent.getBooleanExtra("result_from_page", false);
                boolean isInvalidToken = intent.getBooleanExtra("is_invalid_token", false);
                mLoadView.fromPageResult(formPageResult, isInvalidToken);
                LogUtil.i("Receive Action: " + intent.getAction() +
                        ", formPageResult: " + formPageResult + ", isInvalidToken: " + isInvalidToken);
            } else if (intent.getAction().equals("com.wellaria.zenverex.refresh_data")) {
                // The refetch itself happens only on the next onPageResume.
                refreshPayList();
                LogUtil.i("Receive Action: " + intent.getAction());
            } else if (intent.getAction().equals("com.wellaria.zenverex.force_finish")) {
                mLoadView.forceFinish();
                LogUtil.i("Receive Action: " + intent.getAction());
            } else if (intent.getAction().equals("com.wellaria.zenverex.leave")) {
                mLoadView.onLeave();
                LogUtil.i("Receive Action: " + intent.getAction());
            } else if (intent.getAction().equals("com.wellaria.zenverex.half.finish")) {
                mLoadView.onHalfClose();
                LogUtil.i("Receive Action: " + intent.getAction());
            }
            AppMethodBeat.o(4795871);
        }
    }
}

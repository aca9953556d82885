/*
 * Runs the checkout screen. It loads the pay channel list through CheckoutCounterPresenter and
 * lets the user pick one of three things: a single channel, a balance-plus-third-party
 * combination, or a honey-pay item. It then asks the presenter to start the payment, and the
 * presenter answers through the matching get...Para callback. Each launched payment ends in a
 * server poll through QueryPayResultPresenter, started from a result callback or from onResume
 * once an EventBus foreground event has cleared toPay. Selection changes are mirrored into the
 * CheckCounterObservable singleton, and exits report their outcome by a local broadcast carrying
 * the pay_uuid and pay_flag passed in with the Intent.
 */
package com.wellaria.zenverex.hllpaykit.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.hllpaykit.HllPayConfig;
import com.wellaria.zenverex.hllpaykit.R;
import com.wellaria.zenverex.hllpaykit.base.BasePayActivity;
import com.wellaria.zenverex.hllpaykit.entity.AliPayResultEntity;
import com.wellaria.zenverex.hllpaykit.entity.CmbResultEntity;
import com.wellaria.zenverex.hllpaykit.entity.PayAppForegroundChangedEvent;
import com.wellaria.zenverex.hllpaykit.entity.PayMultipleEntity;
import com.wellaria.zenverex.hllpaykit.entity.PayOptions;
import com.wellaria.zenverex.hllpaykit.entity.PayResultEntity;
import com.wellaria.zenverex.hllpaykit.entity.UnionPayAppResultEntity;
import com.wellaria.zenverex.hllpaykit.entity.UnionPayResultEntity;
import com.wellaria.zenverex.hllpaykit.entity.WalletPayResultEntity;
import com.wellaria.zenverex.hllpaykit.entity.WeChatResultEntity;
import com.wellaria.zenverex.hllpaykit.kit.DataServer;
import com.wellaria.zenverex.hllpaykit.kit.SpManager;
import com.wellaria.zenverex.hllpaykit.monitor.PayMonitor;
import com.wellaria.zenverex.hllpaykit.observer.CheckCounterObservable;
import com.wellaria.zenverex.hllpaykit.observer.HllPayInfo;
import com.wellaria.zenverex.hllpaykit.presenter.CheckoutCounterPresenter;
import com.wellaria.zenverex.hllpaykit.presenter.ICheckoutCounterView;
import com.wellaria.zenverex.hllpaykit.presenter.IQueryPayResultView;
import com.wellaria.zenverex.hllpaykit.presenter.QueryPayResultPresenter;
import com.wellaria.zenverex.hllpaykit.ui.adapter.HoneyPayAdapter;
import com.wellaria.zenverex.hllpaykit.utils.CommonUtils;
import com.wellaria.zenverex.hllpaykit.utils.LogUtil;
import com.wellaria.zenverex.hllpaykit.utils.PayHandlerUtils;
import com.wellaria.zenverex.hllpaykit.utils.PaySdkUtils;
import com.wellaria.zenverex.hllpaykit.utils.PayUtils;
import com.wellaria.zenverex.hllpaykit.utils.TrackUtil;
import com.wellaria.zenverex.hllpaykit.view.HllLibLeaveDialog;
import com.wellaria.zenverex.hllpaykit.view.HllPayRecyclerView;
import com.wellaria.zenverex.hllpaykit.view.toast.PayCustomToast;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The screen serves as the view for both presenters. The checkout presenter drives list loading
 * and payment starts, and the query presenter drives result polling. Both are created in
 * initPresenter and released in onDestroy.
 */
public class CheckCounterActivity extends BasePayActivity implements ICheckoutCounterView, IQueryPayResultView {


    public static final String TAG = CheckCounterActivity.class.getSimpleName();
    private TextView mTvTitle;
    private View mBaseLine;
    private HllPayRecyclerView mRecyclerView;
    private RecyclerView mRvHoneyPay;
    private TextView mTextView;
    private ImageButton mIbBack;
    private Button mBtnPay;
    private FrameLayout mFlContainer;
    private TextView mTvCountAmount;

    private CheckoutCounterPresenter mPresenter;
    private QueryPayResultPresenter mQueryPresenter;

    private IWXAPI msgApi;
    /**
     * Echoed unchanged, together with mFlag, into the result and page-load broadcasts so the
     * receiver can match them to its request; replaced in onNewIntent.
     */
    private String mUUID;
    private String mFlag;
    /**
     * Order token for every presenter call and result page; initIntentData rejects the launch when
     * it is missing or empty.
     */
    private String mPayToken;

    /**
     * Polling interval and attempt count handed to loopQueryResult. They are overwritten from a
     * channel's evoke policy when the server sends one and otherwise keep their previous values,
     * which are 0 before any payment.
     */
    private int mFetchInterval;
    private int mFetchTimes;

    /**
     * Chosen channel in single-channel mode; -1 means nothing is selected, and readyForPay refuses
     * to pay in that state unless combined payment is allowed.
     */
    private int mSelectPayTypeInt = -1;

    /**
     * <p> 多渠道id, 余额抵扣id </p>
     */
    private int mMultipleBalanceChannelId = -1;
    /**
     * <p> 多渠道id, 第三方支付id </p>
     */
    private int mMultiThirdChannelId = -1;
    /**
     * <p>当前的支付名称 </p>
     */
    private String mPayName = "未知";
    /**
     * <p> 正在支付的渠道id </p>
     */
    private int mPayingChannelId;

    /**
     * 是否处于查询服务器状态
     */
    private boolean isQuerying;
    /**
     * <p> onResume 时是否刷新支付列表</p>
     */
    private boolean mNeedRefresh;
    /**
     * 用户是否主动回退
     */
    private boolean mClickBack;

    /**
     * Set by postFinishDelay so the pay button ignores clicks while a delayed close is pending;
     * distinct from the Activity method isFinishing(), which the delayed runnables check.
     */
    private boolean isFinishing;

    private int mPayColor;

    /**
     * True from readyForPay until an error, a payment callback or a foreground event clears it;
     * payAliFailure shows a tip only while it is still true, and the foreground handlers turn it
     * into appChangeToFront.
     */
    private boolean toPay;

    //荣耀盒子
    private final int HONEY_PAY_WECHAT_CHANNEL_ID = 9999;

    //荣耀盒子
    private HoneyPayAdapter mHoneyPayAdapter;
    /**
     * Checked first in readyForPay: when set, the screen broadcasts result 4 and closes instead of
     * calling the presenter.
     */
    private boolean isHoneyPay = false;
    /**
     * Lets only the first successful list fetch publish type 5 and track exposure; later reloads
     * skip both.
     */
    private boolean isFirstGetListSuccess = true;

    /**
     * mRefreshHandler carries the delayed clearing of mNotReactPay and mHandler the delayed result
     * query; each getter cancels the previous handler's callbacks, so at most one of each is
     * pending.
     */
    private Handler mRefreshHandler;
    private Handler mHandler;

    //荣耀盒子展示类型，-1：没有
    public int showHoneyPayType = -1;

    /**
     * The first back-button tap only asks about leaving; a later tap actually leaves.
     */
    private boolean isFirstClickBack = true;
    /**
     * From the custom_dialog extra: when true, the first back tap sends a back_click broadcast to
     * the host instead of opening the built-in leave dialog.
     */
    private boolean customDialog = false;

    //不需要发起查单
    private boolean mNotReactPay = false;
    /**
     * Blocks repeated payment requests: set in readyForPay and cleared 2 s later, whatever the
     * payment outcome.
     */
    private boolean hasPaid = false;
    /**
     * Decides result code 1 in onBackPressed; set by showSuccessToast and by fromPageResult.
     */
    private boolean paidSuccess;
    /**
     * Set when the app comes back to the foreground during a payment; onResume then schedules a
     * delayed result query.
     */
    private boolean appChangeToFront = false;

    @Override
    public void initView() {
        mTvTitle = findViewById(R.id.tv_title);
        mBaseLine = findViewById(R.id.base_line);
        mRecyclerView = findViewById(R.id.rv_paytype);
        mRvHoneyPay = findViewById(R.id.rv_honey_pay);//荣耀盒子
        mTextView = findViewById(R.id.pay_tv_tips);
        mIbBack = findViewById(R.id.ib_back);
        mBtnPay = findViewById(R.id.confirm_layout);
        mFlContainer = findViewById(R.id.fl_container);
        mTvCountAmount = findViewById(R.id.pay_tv_count_amount);


        //金额字体
        Typeface tg_type_bold = Typeface.createFromAsset(getAssets(), "TG-TYPE-Bold.otf");
        // Bold font from the app assets, used only for the amount text.
        mTvCountAmount.setTypeface(tg_type_bold);
        // XL mode picks a different button background; the choice is made once here.
        mBtnPay.setBackground(getResources().getDrawable(HllPayConfig.isXlMode() ? R.drawable.selector_bg_btn_xl : R.drawable.selector_bg_btn_8_radius));

        // The honey-pay list gets its own vertical layout manager and has nested scrolling turned
        // off, so it scrolls with the page.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        //荣耀盒子
        mHoneyPayAdapter = new HoneyPayAdapter();
        mRvHoneyPay.setLayoutManager(linearLayoutManager);
        mRvHoneyPay.setAdapter(mHoneyPayAdapter);
        mRvHoneyPay.setNestedScrollingEnabled(false);
    }

    @Override
    public void initData() {
        // Registered here and unregistered in onDestroy; the two @Subscribe methods below watch
        // for the app returning from a payment app.
        EventBus.getDefault().register(this);

        // Created with a null app id; here it serves only the install check in fetchPayList and
        // the payment launch in getWxPara.
        msgApi = WXAPIFactory.createWXAPI(this, null);
        // The first load starts right away; the loading dialog stays up until fetchSuccess or
        // fetchFailure.
        fetchPayList();
    }

    @Override
    public boolean initIntentData() {
        mPayToken = getIntent().getStringExtra("pay_token");
        mUUID = getIntent().getStringExtra("pay_uuid");
        mFlag = getIntent().getStringExtra("pay_flag");
        // Falls back to pay_white when the extra is absent.
        mPayColor = getIntent().getIntExtra("pay_color", R.color.pay_white);
        customDialog = getIntent().getBooleanExtra("custom_dialog", false);
        // Returns false, after a toast, when pay_token is missing or empty, so the caller can stop
        // before anything is loaded.
        boolean b = !TextUtils.isEmpty(mPayToken);
        if (!b) {
            showToast(getString(R.string.pay_token_null_tips));
        }
        return b;
    }

    @Override
    public void initListener() {
        // First tap asks before leaving, either through a local back_click broadcast to the host
        // or through the built-in dialog, and then returns. Any later tap marks a user exit and
        // leaves, which onBackPressed reports as result 2 unless payment already succeeded.
        mIbBack.setOnClickListener(v -> {
            LogUtil.i("click back button，isQuerying ->" + isQuerying + ", isFirstClickBack: " + isFirstClickBack);
            TrackUtil.trackPayReturnClick();
            if (isFirstClickBack) {
                if (customDialog) {
                    LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
                    Intent intent = new Intent();
                    intent.setAction("com.wellaria.zenverex.back_click");
                    localBroadcastManager.sendBroadcast(intent);
                } else {
                    showLeaveDialog();
                }
                isFirstClickBack = false;
                return;
            }
            mClickBack = true;
            onBackPressed();
        });
        mBtnPay.setOnClickListener(v -> {
            // Debounce first, then refuse once a delayed close is pending, so no payment starts
            // while the screen is closing.
            if (CommonUtils.isFastClick(v)) {//防抖
                return;
            }
            if (isFinishing) {
                LogUtil.i("intercept -> finishing");
                return;
            }
            LogUtil.i("click pay, btn do readyForPay");
            readyForPay();
            TrackUtil.trackPayConfirmSdk();
            PayMonitor.reportPayConfirmSDK();
        });
        mRecyclerView.setSelectListener(new HllPayRecyclerView.ISelectListener() {
            // Combined mode: balanceFirstChannelId and supportChannelId are -1 when that part is
            // not chosen. The four branches publish nothing chosen, third party only, balance
            // only, or both with the combined flag true. The third-party id is saved as the last
            // used method whenever one is chosen, and the balance text is shown whenever balance
            // is part of the choice.
            @Override
            public void multipleUpdate(@Nullable PayOptions.DataBean.PayCashierBean wechatBean,
                                       @Nullable PayOptions.DataBean.PayCashierBean firstBoundChannelBean,
                                       int balanceFirstChannelId, int supportChannelId) {
                // Picking a real channel always deselects any honey-pay item.
                resetHoneyPay();
                mMultipleBalanceChannelId = balanceFirstChannelId;
                mMultiThirdChannelId = supportChannelId;

                String thirdChannelName = "";
                String thirdPayText = "";
                if (firstBoundChannelBean != null) {
                    thirdChannelName = firstBoundChannelBean.getPay_name();
                    thirdPayText = firstBoundChannelBean.getPay_text();
                }
                mPayName = PayUtils.obtainPayName(wechatBean, firstBoundChannelBean);
                updateButtonContent(mMultiThirdChannelId, thirdChannelName);
                if (mMultipleBalanceChannelId == -1 && mMultiThirdChannelId == -1) {

                    mTextView.setText("");
                    CheckCounterObservable.getInstance().setData(new HllPayInfo(-1, false, 1, showHoneyPayType));
                } else if (mMultipleBalanceChannelId == -1) {
                    // Server text carries literal backslash-n sequences; they are turned into real
                    // line breaks before display.
                    String verifyText = TextUtils.isEmpty(thirdPayText) ? "" : thirdPayText.replace("\\n", "\n");
                    mTextView.setText(verifyText);
                    new SpManager(CheckCounterActivity.this).putInt("sp_last_selected_pay_method", mMultiThirdChannelId);
                    CheckCounterObservable.getInstance().setData(new HllPayInfo(supportChannelId, false, 1, showHoneyPayType));
                } else if (mMultiThirdChannelId == -1) {

                    //余额不足，选中的是余额，展示余额不足文案
                    showNotEnoughMoney();
                    CheckCounterObservable.getInstance().setData(new HllPayInfo(mMultipleBalanceChannelId, false, 1, showHoneyPayType));
                } else {
                    CheckCounterObservable.getInstance().setData(new HllPayInfo(supportChannelId, true, 1, showHoneyPayType));
                    // 上次选择的渠道
                    new SpManager(CheckCounterActivity.this).putInt("sp_last_selected_pay_method", supportChannelId);
                    showNotEnoughMoney();
                }
                TrackUtil.trackPaySelectSdk(mPayName);
            }

            @Override
            public void singleUpdate(PayOptions.DataBean.PayCashierBean payBean, int payChannelId, @NotNull String tips) {

                resetHoneyPay();
                mSelectPayTypeInt = payChannelId;
                CheckCounterObservable.getInstance().setData(new HllPayInfo(mSelectPayTypeInt, false, 1, showHoneyPayType));

                String verifyText = tips.replace("\\n", "\n");
                mTextView.setText(verifyText);

                String payName = PayUtils.obtainPayName(payBean, null);
                mPayName = payName;
                // Channel 302 shows its name without the 支付 suffix; every other channel shows
                // name, 支付 and the amount.
                if (payChannelId == 302) {
                    mBtnPay.setText(String.format("%s %s%s", payName, getString(R.string.pay_default_rmb), PayUtils.getFormatMoney()));
                } else {
                    mBtnPay.setText(String.format("%s支付 %s%s", payName, getString(R.string.pay_default_rmb), PayUtils.getFormatMoney()));
                }
                new SpManager(CheckCounterActivity.this).putInt("sp_last_selected_pay_method", mSelectPayTypeInt);
                TrackUtil.trackPaySelectSdk(mPayName);
            }
        });

        //荣耀盒子
        mHoneyPayAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A honey-pay click clears every real-channel choice first, so readyForPay sees only
            // the honey-pay path; the observable gets the honey-pay pseudo channel id.
            resetRealPay();
            CheckCounterObservable.getInstance().setData(new HllPayInfo(HONEY_PAY_WECHAT_CHANNEL_ID, false, 1, showHoneyPayType));

            isHoneyPay = true;
            List<PayOptions.DataBean.HoneyPayCashierBean> data = adapter.getData();
            // Only the clicked row stays selected; the button switches to the honey-pay wording
            // when the list holds an item of type wechatpay.
            for (int i = 0; i < data.size(); i++) {
                PayOptions.DataBean.HoneyPayCashierBean honeyPayCashierBean = data.get(i);
                honeyPayCashierBean.setSelected(i == position);
                if ("wechatpay".equals(honeyPayCashierBean.getHoneyPayType())) {
                    mBtnPay.setText(String.format(getString(R.string.honey_pay_wechat) + " %s%s", getString(R.string.pay_default_rmb), PayUtils.getFormatMoney()));
                }
            }
            adapter.notifyDataSetChanged();
        });

        // The button is enabled only while the list holds an item that can be paid with.
        mRecyclerView.setPayListDataChangeListener(hasDataList -> {
            mBtnPay.setEnabled(PaySdkUtils.hasCanPayItem(hasDataList));
        });
    }

    @Override
    public void initPresenter() {
        // The query presenter is created alongside so checkPayProcess can poll later without
        // further setup.
        mPresenter = new CheckoutCounterPresenter(this);
        mPresenter.setView(this);

        initQueryPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.hllpay_main_activity;
    }

    @Override
    public void onDestroy() {
        // Releases both presenters, the EventBus registration and both handlers, cancelling any
        // pending delayed query or refresh clear.
        super.onDestroy();
        dismissLoadingDialog();
        if (mPresenter != null) {
            mPresenter.release();
        }
        if (mQueryPresenter != null) {
            mQueryPresenter.release();
        }
        EventBus.getDefault().unregister(this);

        releaseHandler();
        releaseRefreshHandler();
    }

    /**
     * Presenter callback with the WeChat order parameters. runOnUiThread keeps the dialog
     * dismissal on the main thread whichever thread delivers the call. A null bean only drops the
     * dialog; otherwise the evoke policy is stored before the SDK is launched.
     */
    @Override
    public void getWxPara(WeChatResultEntity.DataBean dataBean) {
        runOnUiThread(this::dismissLoadingDialog);
        if (dataBean == null) {
            return;
        }
        if (dataBean.getEvokePolicy() != null) {
            mFetchTimes = dataBean.getEvokePolicy().getTimes();
            mFetchInterval = dataBean.getEvokePolicy().getInterval();
        }
        PayUtils.requestWxPay(msgApi, this, dataBean);
    }

    @Override
    public void getAliPara(AliPayResultEntity.DataBean dataBean) {
        // Hands the parameters back to the presenter with the channel id stored by
        // getPayChannelId.
        mPresenter.readyForAliPay(dataBean, mPayToken, mPayingChannelId);
        dismissLoading();
    }

    @Override
    public void getUnionPara(boolean isApp, UnionPayResultEntity.DataBean dataBean) {
        runOnUiThread(() -> {
            dismissLoadingDialog();
            if (dataBean == null) {
                return;
            }

            if (dataBean.getEvokePolicy() != null) {
                mFetchTimes = dataBean.getEvokePolicy().getTimes();
                mFetchInterval = dataBean.getEvokePolicy().getInterval();
            }
            // mode stays null unless the app variant is asked for and PayUtils holds a device pay
            // type, whose SE type is then passed on.
            String mode = null;
            if (isApp && PayUtils.androidPayEnum != null) {
                mode = PayUtils.androidPayEnum.getSeType();
            }
            PayUtils.requestUNIONPay(CheckCounterActivity.this, dataBean.getTn(), mode);
        });
    }

    @Override
    public void getUnionAppPara(boolean isApp, UnionPayAppResultEntity.DataBean dataBean) {
        runOnUiThread(() -> {
            LogUtil.i("CheckCounterActivity getUnionAppPara,dataBean =" + dataBean);
            dismissLoadingDialog();
            if (dataBean == null) {
                return;
            }

            if (dataBean.getEvokePolicy() != null) {
                mFetchTimes = dataBean.getEvokePolicy().getTimes();
                mFetchInterval = dataBean.getEvokePolicy().getInterval();
            }

            String mode = null;
            if (isApp && PayUtils.androidPayEnum != null) {
                mode = PayUtils.androidPayEnum.getSeType();
            }

            // Same launch as getUnionPara, but with the out-prepare-pay id in place of the tn.
            PayUtils.requestUNIONPay(CheckCounterActivity.this, dataBean.getOutPreparePayId(), mode);
        });

    }

    //招行支付
    @Override
    public void getCmbPara(CmbResultEntity.DataBean dataBean) {
        runOnUiThread(() -> {
            dismissLoadingDialog();
            if (dataBean == null) {
                return;
            }
            if (dataBean.getEvokePolicy() != null) {
                mFetchInterval = dataBean.getEvokePolicy().getInterval();
                mFetchTimes = dataBean.getEvokePolicy().getTimes();
            }

            // The evoke policy is stored before launching, so the later poll uses this channel's
            // interval and count.
            PayUtils.requestCMBPay(CheckCounterActivity.this, dataBean);
        });
    }

    /**
     * No app is launched for this result; the query starts at once with this payment's evoke
     * policy.
     */
    @Override
    public void payResult(WalletPayResultEntity.DataBean dataBean) {
        runOnUiThread(() -> {
            WalletPayResultEntity.DataBean.EvokePolicyBean evokePolicy = dataBean.getEvokePolicy();
            LogUtil.i("CheckCounterActivity payResult result-> " + evokePolicy);
            if (evokePolicy != null) {
                mFetchTimes = evokePolicy.getTimes();
                mFetchInterval = evokePolicy.getInterval();
            }
            checkPayProcess();
        });
    }

    @Override
    public void fetchSuccess(List<PayMultipleEntity> channelList,
                             List<PayOptions.DataBean.HoneyPayCashierBean> honeyPayCashierBeanList,
                             PayOptions.PayCashierSkinConfig skinConfig,
                             PayOptions.DataBean.ChannelExceptionDTO channelExceptionBean) {
        //从本地缓存取得上次选中的支付位置
        int exceptionPayMethod;
        // Last selected channel id from SharedPreferences, -1 when none was saved; used only when
        // the default option is off.
        SpManager mSpManager = new SpManager(this);
        exceptionPayMethod = mSpManager.getInt("sp_last_selected_pay_method", -1);
        dismissLoadingDialog();

        // The page-load broadcast goes out on success and on failure alike.
        sendPageLoadFinish();
        // The failure limit is replaced only when the server turns the switch on with a
        // non-negative count; otherwise the inherited value stays.
        if (channelExceptionBean != null
                && channelExceptionBean.channelExceptionSwitch
                && channelExceptionBean.channelExceptionNum >= 0) {
            channelPayFailedMaxTimes = channelExceptionBean.channelExceptionNum;
        }
        mFlContainer.setVisibility(View.VISIBLE);
        mTvCountAmount.setVisibility(View.VISIBLE);
        mTextView.setVisibility(View.VISIBLE);

        // With the default option on, the list picks its own default; otherwise it tries the saved
        // channel id.
        if (DataServer.isAbleDefaultOption()) {
            //使用默认选项
            mRecyclerView.setData(channelList);
        } else {
            mRecyclerView.setData(channelList, exceptionPayMethod);
        }

        // Exposure is reported after the list has been laid out, and skipped if the screen has
        // closed meanwhile.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                //activity 已结束时不上报
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                PayMonitor.reportPayExpoSDK();
            }
        });
        mHoneyPayAdapter.setNewData(honeyPayCashierBeanList);
        setLeftMoney();
        setCounterTitle();
        // showHoneyPayType becomes 1 once a fetch returns a non-empty honey-pay list and is
        // carried in every HllPayInfo published afterwards.
        if (honeyPayCashierBeanList.size() > 0) {
            showHoneyPayType = 1;
        }

        if (isFirstGetListSuccess) {
            isFirstGetListSuccess = false;
            // Publishes the current selection with type 5, which happens only for the first
            // successful load.
            notifyPayInfo(mSelectPayTypeInt, mMultipleBalanceChannelId, mMultiThirdChannelId, 5);
            TrackUtil.trackPayExpoSdk();
        }
    }

    @Override
    public void fetchFailure(int errorCode, String errorMsg) {
        dismissLoadingDialog();

        sendPageLoadFinish();
        // Code 4369 keeps the user here with an emptied list, cleared selections and hidden
        // amount; any other code opens the result page.
        if (errorCode == 4369) {
            showFailureToast(getString(R.string.hll_str_net_error));
            mRecyclerView.clear();
            mSelectPayTypeInt = -1;

            mMultipleBalanceChannelId = -1;
            mMultiThirdChannelId = -1;


            mFlContainer.setVisibility(View.GONE);
            mTvCountAmount.setVisibility(View.GONE);
            mTextView.setVisibility(View.GONE);
        } else {
            //跳转支付结果页
            gotoResultPage(errorCode);
        }
    }

    /**
     * The server title replaces the layout title only when it is non-empty; a null text config
     * leaves it unchanged.
     */
    private void setCounterTitle() {
        if (DataServer.getTextDisplay() == null) {
            return;
        }
        if (!TextUtils.isEmpty(DataServer.getTextDisplay().getTitle())) {
            mTvTitle.setText(DataServer.getTextDisplay().getTitle());
        }
    }

    /**
     * The text is the pay_default_rmb string followed by the formatted money; the span shrinks
     * only its first character to 60% of the text size.
     */
    private void setLeftMoney() {
        SpannableString spannableString = new SpannableString(getString(R.string.pay_default_rmb) + PayUtils.getFormatMoney());
        spannableString.setSpan(new RelativeSizeSpan(0.6f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvCountAmount.setText(spannableString);
    }

    /**
     * Code 101 counts as paid, giving the success toast, reports and a delayed close. Code 1120
     * shows the message, or the network text when it is empty, and closes after 500 ms. Other
     * codes go to checkShowDemoteTip, which counts failures per channel in
     * channelPayFailedTimesMap against channelPayFailedMaxTimes and returns 2 or 1 for the two
     * channel tips; anything else shows the server message.
     */
    @Override
    public void getError(int errorCode, String errorMsg, int channelId) {
        runOnUiThread(() ->
        {
            LogUtil.e("CheckCounterActivity pay error, code: " + errorCode + ", reason: " + errorMsg);
            dismissLoadingDialog();
            if (errorCode == 101) {
                showSuccessToast();
                PayMonitor.reportSuccessSDK();
                TrackUtil.trackPaySuccessSdk();
            } else if (errorCode == 1120) {
                showFailureToast(TextUtils.isEmpty(errorMsg) ? getString(R.string.hll_str_net_error) : errorMsg);
                postFinishDelay(500L);
            } else {
                int payMethodStatus = PayUtils.checkShowDemoteTip(true, channelId, channelPayFailedMaxTimes, channelPayFailedTimesMap);
                if (payMethodStatus == 2) {
                    showFailureToast(getString(R.string.paykit_tip_channel_not_enable));
                } else if (payMethodStatus == 1) {
                    showFailureToast(getString(R.string.paykit_tip_channel_open_failed));
                } else {
                    showFailureToast(TextUtils.isEmpty(errorMsg) ? getString(R.string.hll_str_net_error) : errorMsg);
                }
            }
            // Every error ends the in-flight payment, so later foreground events no longer trigger
            // a query.
            toPay = false;
        });
    }

    /**
     * Result from a third-party SDK. Success polls the server unless refreshPayList has set
     * mNotReactPay. Failure cancels any delayed query and shows either the cancel tip (code -2 or
     * 8) or the failure tips. The outcome is reported to the server in both cases with the paying
     * channel id.
     */
    @Override
    public void onThirdPayResponse(boolean result, int code) {
        LogUtil.i(TAG + " onThirdPayResponse payResult-> " + result + "  toPay->" + toPay + "  mNeedRefresh-> " + mNeedRefresh);
        // Clearing appChangeToFront here stops the next onResume from scheduling a second delayed
        // query for the same payment.
        appChangeToFront = false;
        if (result) {
            toPay = false;
            if(!mNotReactPay){
                checkPayProcess();
            }
        } else {
            releaseHandler();
            dismissLoadingDialog();
            if (code == -2 || code == 8) {
                showFailureToast(getString(R.string.pay_cancel_tips));
            } else {
                payFailed();
            }
        }
        DataServer.reportPayResult(this, mPayToken, result, mPayingChannelId);
    }

    /**
     * Same three-way tip choice as getError, but for mPayingChannelId and with the retry text as
     * the fallback.
     */
    private void payFailed() {
        toPay = false;
        runOnUiThread(() ->
        {
            int payMethodStatus = PayUtils.checkShowDemoteTip(true, mPayingChannelId, channelPayFailedMaxTimes, channelPayFailedTimesMap);
            if (payMethodStatus == 2) {
                showToast(getString(R.string.paykit_tip_channel_not_enable));
            } else if (payMethodStatus == 1) {
                showToast(getString(R.string.paykit_tip_channel_open_failed));
            } else {
                showToast(getString(R.string.hll_pay_error_repay));
            }
        });
    }

    @Override
    public void payAliFailure(AliPayResultEntity.DataBean dataBean, int code) {
        // Acts only while toPay is set, so a failure arriving after a foreground event cleared the
        // flag shows no tip. Code 6001 shows the cancel tip; other codes go through the
        // failure-count check.
        runOnUiThread(() -> {
            if (toPay) {
                toPay = false;
                if (code == 6001) {
                    showToast(getString(R.string.pay_cancel_tips));
                } else {
                    int payMethodStatus = PayUtils.checkShowDemoteTip(true, mPayingChannelId, channelPayFailedMaxTimes, channelPayFailedTimesMap);
                    if (payMethodStatus == 2) {
                        showToast(getString(R.string.paykit_tip_channel_not_enable));
                    } else if (payMethodStatus == 1) {
                        showToast(getString(R.string.paykit_tip_channel_open_failed));
                    } else {
                        showToast(getString(R.string.hll_pay_error_repay));
                    }
                }
            }
        });
    }

    @Override
    public void payAliSuccess(AliPayResultEntity.DataBean dataBean) {
        runOnUiThread(() -> {
            LogUtil.i("CheckCounterActivity payAliSuccess");
            AliPayResultEntity.DataBean.EvokePolicyBean evokePolicy = dataBean.getEvokePolicy();
            if (evokePolicy != null) {
                mFetchInterval = evokePolicy.getInterval();
                mFetchTimes = evokePolicy.getTimes();
            }
            checkPayProcess();
        });
    }

    /**
     * Stores the channel the presenter is paying with; getAliPara, the failure tips and
     * reportPayResult read it.
     */
    @Override
    public void getPayChannelId(int channelId) {
        runOnUiThread(() -> {
            LogUtil.i("CheckCounterActivity getPayChannelId, channel: " + channelId);
            mPayingChannelId = channelId;
        });
    }

    /**
     * Continue only tracks the click. Leave marks a user exit and goes through onBackPressed,
     * which broadcasts result 2 unless payment already succeeded.
     */
    @Override
    public void showLeaveDialog() {
        new HllLibLeaveDialog(this, null, new HllLibLeaveDialog.OnLeaveListener() {
            @Override
            public void onContinue() {
                TrackUtil.trackPayPopupClick(getString(R.string.go_pay));
            }

            @Override
            public void onLeave() {
                mClickBack = true;
                onBackPressed();
                TrackUtil.trackPayPopupClick(getString(R.string.do_leave));
            }
        }).show();
        TrackUtil.trackPayPopupExpo();
    }

    /**
     * Query outcome: 2 is success; every other code opens the result page in waiting mode.
     * isQuerying is cleared first so a later checkPayProcess can start a new poll.
     */
    @Override
    public void onResult(int code) {
        isQuerying = false;
        LogUtil.i(" CheckCounterActivity onResult code-> " + code);
        dismissLoadingDialog();
        if (code == 2) {
            showSuccessToast();
            PayMonitor.reportSuccessSDK();
            TrackUtil.trackPaySuccessSdk();
        } else {
            LogUtil.i(" CheckCounterActivity onResult toQueryActivity " + code);
            toQueryActivity();
        }
    }

    /**
     * A failed poll also opens the waiting result page and ends both the payment and the query
     * state.
     */
    @Override
    public void onError(int errorCode) {
        dismissLoadingDialog();
        LogUtil.e(" CheckCounterActivity onError errorCode-> " + errorCode);
        toQueryActivity();
        toPay = false;
        isQuerying = false;
    }

    @Override
    public void forceFinish() {
        finish();
    }

    /**
     * Feedback from the result page: its success flag is kept for the broadcast, and the screen
     * leaves when payment succeeded or autoFinish is set.
     */
    @Override
    public void fromPageResult(boolean result, boolean autoFinish) {
        LogUtil.i("CheckCounterActivity fromPageResult result-> " + result);
        paidSuccess = result;
        if(result || autoFinish){
            onBackPressed();
        }

    }

    /**
     * Waits 1 s through getHandler, so a repeated call replaces the earlier pending check and
     * onStop can cancel it.
     */
    private void checkProcessDelay() {
        showLoadingDialog();
        getHandler().postDelayed(() -> {
            checkPayProcess();
        }, 1000);
    }

    /**
     * Only one poll runs at a time: isQuerying stays true until onResult or onError. The interval
     * and count are whatever the last evoke policy stored.
     */
    private void checkPayProcess() {
        LogUtil.i("CheckCounterActivity checkPayProcess");
        if (isQuerying) {
            return;
        }
        showLoadingDialog();
        isQuerying = true;
        mQueryPresenter.loopQueryResult(mPayToken, mFetchInterval, mFetchTimes);
    }

    /**
     * The install check is passed with the token to the list request.
     */
    private void fetchPayList() {
        showLoadingDialog();
        boolean wxInstalled = PayUtils.isWxInstalled(this, msgApi);
        mPresenter.fetchData(wxInstalled, mPayToken);
    }

    /**
     * Returns the saved channel id. The exception is when DataServer.selectZfb is set and the list
     * holds channel 113: then 113 is returned instead. Null entries and entries without pay type
     * info are skipped.
     */
    private int findLastChannel(List<PayMultipleEntity> data) {

        int exceptionPayMethod;
        SpManager mSpManager = new SpManager(this);
        exceptionPayMethod = mSpManager.getInt("sp_last_selected_pay_method", -1);
        if (DataServer.selectZfb) {
            boolean hasZfb = false;
            for (PayMultipleEntity datum : data) {
                if (datum != null && datum.getPayTypeInfo() != null && datum.getPayTypeInfo().getPay_channel_id() == 113) {
                    hasZfb = true;
                }
            }
            if (hasZfb) {
                exceptionPayMethod = 113;
            }
        }
        return exceptionPayMethod;
    }

    /**
     * The parameters hide the fields of the same name, so callers pass the values explicitly.
     * Combined mode publishes balance-only, third-only or combined info, and nothing when both ids
     * are -1. Single mode publishes the honey-pay pseudo id when every id is -1, else the selected
     * channel.
     */
    private void notifyPayInfo(int mSelectPayTypeInt, int mMultipleBalanceChannelId, int mMultiThirdChannelId, int type) {

        //三种情况：1.合并支付，2.普通支付，3.荣耀盒子支付
        if (DataServer.isAllowCombinePay()) {
            if (mMultipleBalanceChannelId != -1 && mMultiThirdChannelId == -1) {
                //全用余额
                CheckCounterObservable.getInstance().setData(new HllPayInfo(mMultipleBalanceChannelId, false, type, showHoneyPayType));
            } else if (mMultipleBalanceChannelId == -1 && mMultiThirdChannelId != -1) {
                //没用余额，只用第三方渠道
                CheckCounterObservable.getInstance().setData(new HllPayInfo(mMultiThirdChannelId, false, type, showHoneyPayType));
            } else if (mMultipleBalanceChannelId != -1 && mMultiThirdChannelId != -1) {
                //余额与第三方渠道组合
                CheckCounterObservable.getInstance().setData(new HllPayInfo(mMultiThirdChannelId, true, type, showHoneyPayType));
            }
        } else {
            if (mSelectPayTypeInt == -1 && mMultipleBalanceChannelId == -1 && mMultiThirdChannelId == -1) {
                //荣耀盒子支付
                CheckCounterObservable.getInstance().setData(new HllPayInfo(HONEY_PAY_WECHAT_CHANNEL_ID, false, type, showHoneyPayType));
            } else {
                CheckCounterObservable.getInstance().setData(new HllPayInfo(mSelectPayTypeInt, false, type, showHoneyPayType));
            }
        }
    }


    /**
     * Clears the honey-pay flag and every item's selection so readyForPay takes the normal route.
     */
    private void resetHoneyPay() {
        isHoneyPay = false;
        List<PayOptions.DataBean.HoneyPayCashierBean> data = mHoneyPayAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setSelected(false);
        }
        mHoneyPayAdapter.notifyDataSetChanged();
    }

    /**
     * Returns every real-channel field to its unselected value (-1 and the placeholder name) and
     * clears the tip text and the list's button state.
     */
    private void resetRealPay() {
        mPayName = "未知";
        mSelectPayTypeInt = -1;
        mMultipleBalanceChannelId = -1;
        mMultiThirdChannelId = -1;
        mTextView.setText("");
        mRecyclerView.resetButtonStatus();
    }

    /**
     * <p> 余额不足展示 </p>
     */
    private void showNotEnoughMoney() {
        // The configured text marks its highlight with braces. For "ab{cd}e" the start is 2 and
        // the closing brace is at 5, so the end is 4. Removing the braces gives "abcde", and chars
        // 2 to 4 ("cd") get the colour. Without a valid brace pair the text is shown uncoloured;
        // empty text leaves the tip unchanged.
        if (DataServer.getTextDisplay() == null) {
            return;
        }
        String balanceNotEnough = DataServer.getTextDisplay().getBalanceNotEnough();
        if (!TextUtils.isEmpty(balanceNotEnough)) {
            int startIndex = balanceNotEnough.indexOf("{");
            int endIndex = balanceNotEnough.indexOf("}") - 1;
            String blankText = balanceNotEnough.replaceAll("\\{", "").replaceAll("\\}", "");
            SpannableString str = new SpannableString(blankText);
            if (startIndex >= 0 && endIndex >= startIndex) {
                str.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorZenverex)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            mTextView.setText(str);
        }
    }

    /**
     * Checks run in order: honey pay first, then the 2 s duplicate guard, then a selection check
     * that depends on combined mode, then the balance-only case. The payment is requested only
     * after all of them pass.
     */
    private void readyForPay() {
        //如果荣耀盒子
        if (isHoneyPay) {
            LogUtil.i("readyForPay ->isHoneyPay true");
            notifyPayInfo(mSelectPayTypeInt, mMultipleBalanceChannelId, mMultiThirdChannelId, 2);
            //使用LocalBroadcastManager发送广播，仅在APP内部，且接受者在同一进程
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
            Intent intent = new Intent();
            intent.setAction("com.wellaria.zenverex.hllpay_result");
            // Result 4 tells the host that a honey-pay item was chosen; this screen does not start
            // that payment itself.
            intent.putExtra("pay_result", 4);
            intent.putExtra("pay_uuid", mUUID);
            intent.putExtra("pay_flag", mFlag);
            localBroadcastManager.sendBroadcast(intent);

            finish();
            return;
        }

        if (hasPaid) {
            LogUtil.i("readyForPay ->hasPaid true");
            return;
        }
        // Nothing is selected when single mode has channel -1 or when combined mode has both ids
        // at -1.
        if ((!DataServer.isAllowCombinePay() && mSelectPayTypeInt == -1)
                || ((DataServer.isAllowCombinePay()) && mMultipleBalanceChannelId == -1 && mMultiThirdChannelId == -1)
        ) {
            LogUtil.i("readyForPay ->请选择支付方式");
            showToast(getString(R.string.hll_str_please_choose_method));
            return;
        }

        //余额选中不足
        if (DataServer.isAllowCombinePay() && mMultiThirdChannelId == -1) {
            LogUtil.i("readyForPay ->余额不足");
            showToast(getString(R.string.hll_balance_not_enough2));
            return;
        }

        // toPay tells the foreground handlers and payAliFailure that a payment is in flight;
        // hasPaid blocks another tap until the timer below clears it.
        toPay = true;
        hasPaid = true;
        showLoadingDialog();
        notifyPayInfo(mSelectPayTypeInt, mMultipleBalanceChannelId, mMultiThirdChannelId, 2);
        mPresenter.getPayInfo(mPayToken, mSelectPayTypeInt, mMultipleBalanceChannelId, mMultiThirdChannelId, mPayName);
        // This plain Handler is not tracked by releaseHandler, so the reset still runs after
        // onStop.
        new Handler().postDelayed(() -> {
            hasPaid = false;
        }, 2000);
    }

    /**
     * Success path shared by getError code 101 and onResult code 2: records the success for the
     * broadcast and closes after 1.5 s.
     */
    private void showSuccessToast() {
        paidSuccess = true;
        PayCustomToast.makeShow(this, getString(R.string.hll_pay_success), Toast.LENGTH_SHORT);
        postFinishDelay(1500);
    }

    private void showFailureToast(String message) {
        PayCustomToast.makeShow(this, message, Toast.LENGTH_LONG);
    }

    /**
     * Posts the exit through PayHandlerUtils and sets the isFinishing field at once, so the pay
     * button stays blocked during the wait. The runnable leaves through onBackPressed so the
     * result broadcast still goes out.
     */
    public void postFinishDelay(long delayMillis) {
        PayHandlerUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                onBackPressed();
            }
        }, delayMillis);
        isFinishing = true;
    }

    /**
     * Button text for combined mode. Both ids at -1 shows the balance-deduction string. Third
     * party only shows the channel name with the full amount, and balance only shows 余额抵扣 with the
     * full amount. Both chosen shows the channel name with getCombineMoney.
     */
    private void updateButtonContent(int realPayChannelId, String realPayName) {
        if (mMultipleBalanceChannelId == -1 && mMultiThirdChannelId == -1) {
            mBtnPay.setText(getString(R.string.hll_str_balance_deduction));
        } else if (mMultipleBalanceChannelId == -1) {
            mBtnPay.setText(String.format("%s %s%s", PayUtils.getThirdPayName(realPayChannelId, realPayName) + "支付", getString(R.string.pay_default_rmb), PayUtils.getFormatMoney()));
        } else if (mMultiThirdChannelId == -1) {
            mBtnPay.setText(String.format("余额抵扣 %s%s", getString(R.string.pay_default_rmb), PayUtils.getFormatMoney()));
        } else {
            mBtnPay.setText(String.format("%s %s%s", PayUtils.getThirdPayName(realPayChannelId, realPayName) + "支付", getString(R.string.pay_default_rmb), PayUtils.getCombineMoney()));
        }
    }

    @Override
    public void dismissLoading() {
        runOnUiThread(this::dismissLoadingDialog);
    }

    /**
     * Same exit as the dialog's leave button.
     */
    @Override
    public void onLeave() {
        mClickBack = true;
        onBackPressed();
        TrackUtil.trackPayPopupClick(getString(R.string.do_leave));
    }

    @Override
    public void onHalfClose() {
    }

    /**
     * The waiting route passes the selected channel and true in the last position, unlike the
     * error route.
     */
    private void toQueryActivity() {
        //跳转等待查询页
        gotoResultPage(new PayResultEntity(false, mSelectPayTypeInt, mPayToken, 0, true));
    }

    /**
     * The error route passes the server code with channel 0 and false in the last position.
     */
    private void gotoResultPage(int errorCode) {
        LogUtil.i(" CheckCounterActivity gotoResultPage errorCode-> " + errorCode);
        gotoResultPage(new PayResultEntity(false, 0, mPayToken, errorCode, false));
    }

    /**
     * The result page is started with FLAG_ACTIVITY_NEW_TASK; this screen is not finished here and
     * stays behind it.
     */
    private void gotoResultPage(PayResultEntity payResultEntity) {
        Intent intent = new Intent(this, PayResultActivity.class);
        intent.putExtra("pay_result", payResultEntity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void initQueryPresenter() {
        mQueryPresenter = new QueryPayResultPresenter(this);
        mQueryPresenter.setView(this);
    }

    /**
     * Request 100 with RESULT_OK closes the screen when the returned pay_result is true and
     * otherwise shows a failure toast; other results only reach the super call.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            if (data.getBooleanExtra("pay_result", false)) {//支付成功
                finish();
            } else {
                Toast.makeText(this,"支付失败",Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Cancels any pending delayed query; the loading dialog is kept only while a poll is running.
     */
    @Override
    public void onStop() {
        super.onStop();
        releaseHandler();

        if (!isQuerying) {
            dismissLoadingDialog();
        }
        LogUtil.i("onStop ->" + appChangeToFront);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // A reused instance takes the new token, uuid and flag and reloads the list; pay_color and
        // custom_dialog keep their first values, and this method does not reset the selection
        // fields.
        super.onNewIntent(intent);
        LogUtil.i(TAG + "onNewIntent");

        mPayToken = intent.getStringExtra("pay_token");
        mUUID = intent.getStringExtra("pay_uuid");
        mFlag = intent.getStringExtra("pay_flag");

        fetchPayList();
    }

    @Override
    public void onBackPressed() {
        LogUtil.i("onBackPressed mClickBack ->" + mClickBack);
        //使用LocalBroadcastManager发送广播，仅在APP内部，且接受者在同一进程
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        Intent intent = new Intent();
        intent.setAction("com.wellaria.zenverex.hllpay_result");
        // 1 when payment succeeded, 2 when the user chose to leave, 3 for any other exit; the
        // honey-pay path sends 4 on its own.
        intent.putExtra("pay_result", paidSuccess ? 1 : (mClickBack ? 2 : 3));
        intent.putExtra("pay_uuid", mUUID);
        intent.putExtra("pay_flag", mFlag);
        localBroadcastManager.sendBroadcast(intent);

        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtil.i("onKeyDown，isQuerying ->" + isQuerying);
        // Hardware back counts as a user exit, so onBackPressed reports 2.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mClickBack = true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Any String event during a payment is taken as a return from the payment app: toPay is
     * cleared and the next onResume schedules the query.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverChangeAppMsg(String msgChangeApp) {
        LogUtil.i(" receiverChangeAppMsg backgroundresult-> " + msgChangeApp + "toPay -> " + toPay);
        if (toPay) {
            toPay = false;
            appChangeToFront = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppForegroundChanged(PayAppForegroundChangedEvent appForegroundChangedEvent) {
        LogUtil.i(" onAppForegroundChanged isForeground-> " + appForegroundChangedEvent.isForeground() + "toPay -> " + toPay);
        // Only a move to the foreground during a payment counts; background events and events
        // outside a payment are ignored.
        if (toPay) {
            if (appForegroundChangedEvent.isForeground()) {
                toPay = false;
                appChangeToFront = true;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume publishes type 4 with no channel.
        CheckCounterObservable.getInstance().setData(new HllPayInfo(-1, false, 4, showHoneyPayType));
        // mNotReactPay is cleared 1 s after this resume, so a success response arriving within
        // that second still starts no query.
        if (mNotReactPay) {
            getRefreshHandler().postDelayed(() -> {
                mNotReactPay = false;
            }, 1000);
        }
        // A reload requested by refreshPayList happens once, on the next resume.
        if (mNeedRefresh) {
            mNeedRefresh = false;
            fetchPayList();
        }
        LogUtil.i("onResume ->" + appChangeToFront);
        // Return from the payment app: poll after the 1 s delay in checkProcessDelay.
        if (appChangeToFront) {
            appChangeToFront = false;
            checkProcessDelay();
        }
    }

    /**
     * Each call cancels and replaces the previous handler, so posting through it drops anything
     * posted earlier.
     */
    public Handler getRefreshHandler(){
        releaseRefreshHandler();
        mRefreshHandler = new Handler(Looper.myLooper());
        return mRefreshHandler;
    }

    public Handler getHandler(){
        releaseHandler();
        mHandler = new Handler(Looper.myLooper());
        return mHandler;
    }

    public void releaseRefreshHandler(){
        if(mRefreshHandler != null){
            mRefreshHandler.removeCallbacksAndMessages(null);
            mRefreshHandler = null;
        }
    }

    public void releaseHandler(){
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    /**
     * Cancels a pending clear of mNotReactPay and defers the list reload to onResume. It also sets
     * mNotReactPay, which stops a success response from starting a query until 1 s after that
     * resume.
     */
    @Override
    public void refreshPayList() {
        releaseRefreshHandler();
        mNeedRefresh = true;
        mNotReactPay = true;
    }

    /**
     * Sent after every list response, success or failure, with this class's simple name as the
     * page name.
     */
    private void sendPageLoadFinish(){
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        Intent intent = new Intent();
        intent.setAction("com.wellaria.zenverex.page.load.finish");
        intent.putExtra("pay_uuid", mUUID);
        intent.putExtra("pay_flag", mFlag);
        intent.putExtra("pay_page_name", TAG);
        localBroadcastManager.sendBroadcast(intent);
    }
}

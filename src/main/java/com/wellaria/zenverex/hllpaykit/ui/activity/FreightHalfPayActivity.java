/*
 * Runs a half-screen cashier for one freight payment identified by a pay token: it lists pay
 * methods, starts payment, polls the result, and reports how it ended to the host via a local
 * broadcast. initIntentData reads the token, uuid and flag. initPresenter builds the pay presenter
 * with that token, and initView then hands the presenter the result view, so those steps depend on
 * each other's order. Pay-button taps go to the presenter, and query results come back through
 * onResult and onError, which drive the result view. Exits that go through onBackPressed broadcast
 * pay_result, derived from paidSuccess and mClickBack.
 */
package com.wellaria.zenverex.hllpaykit.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.wellaria.zenverex.hllpaykit.R;
import com.wellaria.zenverex.hllpaykit.base.BasePayActivity;
import com.wellaria.zenverex.hllpaykit.entity.PayMultipleEntity;
import com.wellaria.zenverex.hllpaykit.entity.PayOptions;
import com.wellaria.zenverex.hllpaykit.kit.DataServer;
import com.wellaria.zenverex.hllpaykit.kit.SpManager;
import com.wellaria.zenverex.hllpaykit.monitor.PayMonitor;
import com.wellaria.zenverex.hllpaykit.observer.CheckCounterObservable;
import com.wellaria.zenverex.hllpaykit.observer.HllPayInfo;
import com.wellaria.zenverex.hllpaykit.presenter.IQueryPayResultView;
import com.wellaria.zenverex.hllpaykit.presenter.QueryPayResultPresenter;
import com.wellaria.zenverex.hllpaykit.presenter.feight.FreightHalfPayPresenter;
import com.wellaria.zenverex.hllpaykit.presenter.feight.IFreightHalfPayPresenter;
import com.wellaria.zenverex.hllpaykit.presenter.feight.IFreightHalfPayResultView;
import com.wellaria.zenverex.hllpaykit.presenter.feight.IFreightHalfPayView;
import com.wellaria.zenverex.hllpaykit.skin.ISkinConfig;
import com.wellaria.zenverex.hllpaykit.utils.CommonUtils;
import com.wellaria.zenverex.hllpaykit.utils.LogUtil;
import com.wellaria.zenverex.hllpaykit.utils.PayHandlerUtils;
import com.wellaria.zenverex.hllpaykit.utils.PaySdkUtils;
import com.wellaria.zenverex.hllpaykit.utils.PayViewUtils;
import com.wellaria.zenverex.hllpaykit.utils.TrackUtil;
import com.wellaria.zenverex.hllpaykit.view.FreightHalfPayRecyclerView;
import com.wellaria.zenverex.hllpaykit.view.FreightHalfPayResultView;
import com.wellaria.zenverex.hllpaykit.view.HllLibLeaveDialog;
import com.wellaria.zenverex.hllpaykit.view.toast.PayCustomToast;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Half-screen freight cashier. It reports its outcome on the local broadcast
 * com.wellaria.zenverex.hllpay_result with pay_result, pay_uuid and pay_flag.
 */
public class FreightHalfPayActivity extends BasePayActivity implements IFreightHalfPayView, IQueryPayResultView {

    /**
     * Used as a log prefix in onNewIntent.
     */
    public static final String TAG = FreightHalfPayActivity.class.getSimpleName();
    /**
     * Created in initPresenter and released in onDestroy; it receives the pay token, list
     * selections and page lifecycle events.
     */
    private IFreightHalfPayPresenter mPresenter;
    /**
     * Polls payment status for loopQueryResult; its outcomes arrive in onResult and onError.
     */
    private QueryPayResultPresenter mQueryPresenter;

    private TextView mTvTitle, mTvPayExplain, mTvCountDown, mBtnPay, mTvCountAmount;
    private FreightHalfPayRecyclerView mRecyclerView;

    /**
     * 是否马上支付成功
     */
    private boolean paidSuccess;
    /**
     * The first back-icon tap only shows the retention prompt and then clears this flag, so a
     * second tap leaves with result 2.
     */
    private boolean isFirstClickBack = true;
    /**
     * Read from the custom_dialog extra; when true, the first back tap sends a back_click
     * broadcast to the host instead of showing HllLibLeaveDialog.
     */
    private boolean customDialog = false;
    private ImageView mIbBack;
    private String mPayToken;
    /**
     * Never interpreted here; echoed unchanged as pay_uuid and pay_flag in the result broadcast.
     */
    private String mUUID, mFlag;

    /**
     * Set when the user chooses to leave; onBackPressed reports 2 from it, unless paidSuccess
     * takes precedence.
     */
    private boolean mClickBack;
    /**
     * Set by postFinishDelay to block the back icon and pay button while a delayed close is
     * pending; this field is separate from the Activity's isFinishing() method.
     */
    private boolean isFinishing;
    /**
     * Overlays the pay list; its page status decides how back and close are handled.
     */
    private IFreightHalfPayResultView mPayResultView;
    private PayOptions.PayCashierSkinConfig mCashierSkinConfig;

    private ISkinConfig mISkinConfig;

    /**
     * Replaces the default back behaviour without calling super: it broadcasts the outcome and
     * finishes. paidSuccess wins over mClickBack, so paid=true with clickBack=true still gives 1,
     * and paid=false with clickBack=false gives 3.
     */
    @Override
    public void onBackPressed() {
        LogUtil.i("onBackPressed mClickBack ->" + mClickBack);
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        Intent intent = new Intent();
        intent.setAction("com.wellaria.zenverex.hllpay_result");
        // 1: 已支付, 2: 用户主动返回, 3: 其他
        int result;
        if (paidSuccess) {
            result = 1;
        } else if (mClickBack) {
            result = 2;
        } else {
            result = 3;
        }
        intent.putExtra("pay_result", result);
        intent.putExtra("pay_uuid", mUUID);
        intent.putExtra("pay_flag", mFlag);
        // The broadcast goes out before finish(), and only receivers registered with
        // LocalBroadcastManager in this process get it.
        localBroadcastManager.sendBroadcast(intent);
        finish();
    }

    @Override
    public void onHalfClose() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.hll_half_pay_main_activity;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissLoading();
        // Both presenters are released here; the null checks cover a destroy that happens before
        // they were created.
        if (mPresenter != null) {
            mPresenter.release();
        }
        if (mQueryPresenter != null) {
            mQueryPresenter.release();
        }
    }

    @Override
    public void initPresenter() {
        // The constructor takes mPayToken, so initIntentData must already have run or the
        // presenter gets null.
        mPresenter = new FreightHalfPayPresenter(this, mPayToken);
        mPresenter.setView(this);
        initQueryPresenter();
    }

    private void initQueryPresenter() {
        mQueryPresenter = new QueryPayResultPresenter(this);
        mQueryPresenter.setView(this);
    }

    @Override
    public void initView() {
        mTvTitle = findViewById(R.id.tv_title);
        mTvPayExplain = findViewById(R.id.tv_pay_explain);
        mTvCountDown = findViewById(R.id.tv_count_down);
        mRecyclerView = findViewById(R.id.rv_paytype);
        mIbBack = findViewById(R.id.ib_back);
        mBtnPay = findViewById(R.id.confirm_layout);
        mTvCountAmount = findViewById(R.id.pay_tv_count_amount);
        // If the font asset fails to load, the error is only printed and the amount keeps its
        // default typeface.
        try {
            Typeface typeface = Typeface.createFromAsset(getAssets(), "TG-TYPE-Bold.otf");
            mTvCountAmount.setTypeface(typeface);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ViewGroup parent = findViewById(R.id.pay_list_container);
        mPayResultView = findViewById(R.id.pay_result_view);

        // Closing the result page goes through the same status switch as the back icon, and a
        // refresh request reloads the list with the current token.
        mPayResultView.initView(mPayToken, parent, new FreightHalfPayResultView.IPayResultListener() {
            @Override
            public void onClose() {
                onResultBack();
            }

            @Override
            public void refreshPayList() {
                fetchPayList();
            }
        });
        // This call needs mPresenter, so initView must run after initPresenter.
        mPresenter.setPayResultView(mPayResultView);
    }

    @Override
    public boolean initIntentData() {
        mPayToken = getIntent().getStringExtra("pay_token");
        mUUID = getIntent().getStringExtra("pay_uuid");
        mFlag = getIntent().getStringExtra("pay_flag");
        customDialog = getIntent().getBooleanExtra("custom_dialog", false);

        // A null or empty token shows a toast and returns false.
        boolean valid = !TextUtils.isEmpty(mPayToken);
        if (!valid)
            showToast(getString(R.string.pay_token_null_tips));
        return valid;
    }

    @Override
    public void initData() {
        fetchPayList();
    }

    private void fetchPayList() {
        // The loading state is shown on the result view before the request, and dismissLoading
        // later clears it.
        if (mPayResultView != null) {
            mPayResultView.showLoading(getString(R.string.hll_pay_loading));
        }
        if (mPresenter != null) {
            mPresenter.fetchData(mPayToken);
        }

    }

    @Override
    public void initListener() {
        // Checks run in this order: pending close, result-page back, expired countdown, then the
        // two-step retention flow.
        mIbBack.setOnClickListener(v -> {
            if (isFinishing) {
                return;
            }

            if (isHandleBackByResultPage()) {
                onBackClick();
                return;
            }

            // Once the countdown has finished, the page closes straight away through finish(), so
            // no result broadcast is sent.
            if (mPresenter.isCountDownFinish()) {
                finish();
                return;
            }

            TrackUtil.trackPayReturnClick();
            // 首次返回时弹出挽留弹窗（或交给宿主处理），再次返回才真正离开
            if (isFirstClickBack) {
                if (customDialog) {
                    LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(
                            FreightHalfPayActivity.this);
                    Intent intent = new Intent();
                    intent.setAction("com.wellaria.zenverex.back_click");
                    broadcastManager.sendBroadcast(intent);
                } else {
                    showLeaveDialog();
                }

                // Cleared in both branches, so whether the host or the dialog handled the first
                // tap, the next tap leaves.
                isFirstClickBack = false;
            } else {
                // Marked as a user leave so the broadcast carries 2 unless payment already
                // succeeded.
                mClickBack = true;
                onBackPressed();
            }
        });
        mBtnPay.setOnClickListener(v -> {
            // Taps that CommonUtils.isFastClick rejects are dropped, so readyForPay is not
            // triggered twice by a quick double tap.
            if (CommonUtils.isFastClick(v)) {
                return;
            }
            if (isFinishing) {
                LogUtil.i("intercept -> finishing");
                return;
            }
            LogUtil.i("intercept click pay, btn do readyForPay");
            mPresenter.readyForPay();
        });
        mRecyclerView.setSelectListener(new FreightHalfPayRecyclerView.ISelectListener() {
            @Override
            public void singleUpdate(@NotNull PayOptions.DataBean.PayCashierBean payBean, int currentPos, @NotNull String extra) {
                mPresenter.singleUpdate(payBean, currentPos);
            }

            @Override
            public void multipleUpdate(@Nullable PayOptions.DataBean.PayCashierBean oldPayBean, @Nullable PayOptions.DataBean.PayCashierBean newPayBean, int oldPayPos, int newPayPos) {
                mPresenter.multipleUpdate(oldPayBean, newPayBean, oldPayPos, newPayPos);
            }
        });
        // The pay button is enabled only while the current list has at least one item PaySdkUtils
        // accepts as payable.
        mRecyclerView.setPayListDataChangeListener(payList -> mBtnPay.setEnabled(PaySdkUtils.hasCanPayItem(payList)));
    }

    /**
     * Returns true for every page status except 0 and 1. For example, 1 gives false, 0 gives
     * false, and 3 gives true.
     */
    public boolean isHandleBackByResultPage() {

        boolean closeState = false;

        int statusType = mPayResultView.getPageStatus();
        if (statusType != 0) {
            if (statusType == 1) {
                closeState = false;
            } else {
                closeState = true;
            }
        }
        return closeState;
    }

    private void onBackClick() {
        // The tracking call reads the page status after onResultBack has run.
        onResultBack();
        if (mPayResultView.getPageStatus() == 8) {
            TrackUtil.trackPayPopupClick(getString(R.string.do_leave));
        } else {
            TrackUtil.trackPayReturnClick();
        }
    }

    /**
     * Statuses 3 and 6 set paidSuccess before broadcasting, giving result 1. Statuses 2, 4, 5 and
     * 9 return to the pay list and restore the title. Statuses 7 and 8 close with result 2 or 3
     * according to mClickBack. Any other status does nothing.
     */
    private void onResultBack() {
        int statusType = mPayResultView.getPageStatus();

        // 根据结果页状态决定是关闭页面还是回到支付列表
        switch (statusType) {
            case 3:
            case 6:
                paidSuccess = true;
                onBackPressed();
                break;
            case 2:
            case 9:
            case 4:
            case 5:
                mPayResultView.showPayList();
                setCounterTitle();
                break;
            case 8:
                onBackPressed();
                break;
            case 7:
                onBackPressed();
                break;
            default:

        }
    }

    @Override
    public void forceFinish() {
        finish();
    }

    private void showLeaveDialog() {
        // On leave, mClickBack is set first. If the retain popup has questionnaires, the broadcast
        // waits until one is picked; otherwise it is sent at once.
        HllLibLeaveDialog leaveDialog = new HllLibLeaveDialog(this, mISkinConfig, new HllLibLeaveDialog.OnLeaveListener() {
            @Override
            public void onLeave() {
                mClickBack = true;
                if (DataServer.getRetainPopup() == null || DataServer.getRetainPopup().isEmptyList()) {
                    FreightHalfPayActivity.this.onBackPressed();
                    TrackUtil.trackPayPopupClick(getString(R.string.do_leave));
                } else {
                    setTitleText(getText(R.string.hll_pay_close_question_title));
                    mPayResultView.showCloseQuestionView(DataServer.getRetainPopup().getQuestionnaires(),
                            questionnaires -> {
                                TrackUtil.trackPayPopupClick(questionnaires.getDesc());
                                FreightHalfPayActivity.this.onBackPressed();
                            });
                }
            }

            @Override
            public void onContinue() {
                TrackUtil.trackPayPopupClick(getString(R.string.go_pay));
            }
        });
        // A failure to show the dialog is only printed; the exposure is still tracked afterwards.
        try {
            leaveDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        TrackUtil.trackPayPopupExpo();

    }

    @Override
    public void setCounterTitle() {
        // Without a skin title the text is cleared and hidden with INVISIBLE, which keeps its
        // layout space.
        if (mCashierSkinConfig != null && !TextUtils.isEmpty(mCashierSkinConfig.getPayTitle())) {
            mTvTitle.setText(mCashierSkinConfig.getPayTitle());
        } else {
            mTvTitle.setText("");
            mTvTitle.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void setTitleText(CharSequence text) {
        mTvTitle.setText(text);
        // Forced visible because setCounterTitle may have hidden it.
        mTvTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPayExplainText(CharSequence text) {
        PayViewUtils.setTextOrGone(mTvPayExplain, text);
    }

    @Override
    public void setCountDownText(CharSequence text) {
        PayViewUtils.setTextOrGone(mTvCountDown, text);
    }

    @Override
    public void setCountAmountText(CharSequence text) {
        PayViewUtils.setTextOrGone(mTvCountAmount, text);
    }

    @Override
    public void setPayBtnText(CharSequence text) {
        PayViewUtils.setTextOrGone(mBtnPay, text);
    }

    @Override
    public void fetchSuccess(List<PayMultipleEntity> payBeans, List<PayOptions.DataBean.HoneyPayCashierBean> honeyPayCashierBeans,
                             PayOptions.PayCashierSkinConfig config, PayOptions.DataBean.ChannelExceptionDTO channelExceptionDTO,
                             @NotNull ISkinConfig iSkinConfig) {
        // Stored for later use: setCounterTitle reads the cashier config, and showLeaveDialog
        // passes the skin config to the dialog.
        mCashierSkinConfig = config;
        mISkinConfig = iSkinConfig;
        mBtnPay.setVisibility(View.VISIBLE);

        mISkinConfig.setPrimaryBtn(mBtnPay);

        setPayList(payBeans, iSkinConfig);

    }

    private void setPayList(List<PayMultipleEntity> payBeans, @NotNull ISkinConfig iSkinConfig) {
        // When the default option is allowed, the recycler chooses the selection. Otherwise the
        // last saved method is passed, and -1 means none was saved.
        if (DataServer.isAbleDefaultOption()) {
            mRecyclerView.setData(payBeans, iSkinConfig);
        } else {
            SpManager spManager = new SpManager(this);
            int lastPayType = spManager.getInt("sp_last_selected_pay_method", -1);
            mRecyclerView.setData(payBeans, lastPayType, iSkinConfig);
        }

    }

    @Override
    public void onPaySuccessToast() {
        // Set before scheduling the close, so the delayed onBackPressed broadcasts 1.
        paidSuccess = true;
        PayMonitor.reportSuccessSDK();
        TrackUtil.trackPaySuccessSdk();
        PayCustomToast.makeShow(this, getString(R.string.hll_pay_success), Toast.LENGTH_SHORT);
        // The page closes 1500 ms later, with the toast shown in the meantime.
        postFinishDelay(1500);
    }

    @Override
    public void postFinishDelay(long time) {
        // The field takes effect at once to block input. The runnable then checks the Activity's
        // own isFinishing() and isDestroyed(), so no broadcast is sent from a page that already
        // closed.
        isFinishing = true;
        PayHandlerUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing() && !isDestroyed()) {
                    onBackPressed();
                }
            }
        }, time);
    }

    @Override
    public void showToast(String msg) {
        super.showToast(msg);
    }

    @Override
    public void showFailureToast(String msg) {
        PayCustomToast.makeShow(this, msg, Toast.LENGTH_LONG);
    }

    @Override
    public void loopQueryResult(String payToken, int count, int cycle) {
        mQueryPresenter.loopQueryResult(payToken, count, cycle);
    }

    @Override
    public void fromPageResult(boolean result, boolean closePage) {
        LogUtil.i("CheckCounterActivity fromPageResult result-> " + result);
        // The result is overwritten either way. With result=false and closePage=true, the
        // broadcast carries 2 or 3; with both false, the page stays and only the title is reset.
        paidSuccess = result;
        if (result || closePage) {
            onBackPressed();
        } else {
            setCounterTitle();
        }
    }

    @Override
    public int getColorById(int id) {
        return getResources().getColor(id);
    }

    @Override
    public void dismissLoading() {
        if (mPayResultView == null) {
            return;
        }
        mPayResultView.dismissLoading();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mPresenter != null) {
            mPresenter.onPageStop();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume pushes a new HllPayInfo(-1, false, 4) to the shared observable before the
        // presenter resumes.
        CheckCounterObservable.getInstance().setData(new HllPayInfo(-1, false, 4));
        if (mPresenter != null) {
            mPresenter.onPageResume();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.i(TAG + "onNewIntent");
        // The presenter keeps the token from its constructor, but fetchPayList passes the new
        // token explicitly; custom_dialog is not read again here.
        mPayToken = intent.getStringExtra("pay_token");
        mUUID = intent.getStringExtra("pay_uuid");
        mFlag = intent.getStringExtra("pay_flag");

        fetchPayList();

    }

    @Override
    public void onError(int errorCode) {
        // A query error switches the result view to its querying layout and tells the presenter,
        // rather than reporting failure.
        dismissLoading();
        LogUtil.e(" CheckCounterActivity onError errorCode-> " + errorCode);
        setTitleText(getText(R.string.hll_pay_result));
        mPayResultView.showQueryingLayout();
        mPresenter.onQueryError();
    }

    @Override
    public void onResult(int result) {
        // The presenter is told the query finished before the code is checked. Any code other than
        // 2 leaves the user on the querying layout.
        mPresenter.onQueryFinish();
        LogUtil.i(" CheckCounterActivity onResult code-> " + result);
        dismissLoading();
        // 2: 已支付
        if (result == 2) {
            onPaySuccessToast();
        } else {
            LogUtil.i(" CheckCounterActivity onResult toQueryActivity " + result);
            setTitleText(getText(R.string.hll_pay_result));
            mPayResultView.showQueryingLayout();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The flag is set before super, whose default handling for back reaches onBackPressed,
            // so a hardware back reports 2 unless paid.
            mClickBack = true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLeave() {
        mClickBack = true;
        onBackPressed();
        TrackUtil.trackPayPopupClick(getString(R.string.do_leave));

    }

    @Override
    public void finish() {
        super.finish();
        // The slide-out animation applies to every finish, including the direct ones that send no
        // broadcast.
        overridePendingTransition(0, R.anim.pay_push_bottom_out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 with RESULT_OK is handled. A true pay_result closes the page without a
        // broadcast, and false shows a short failure toast.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                boolean result = data.getBooleanExtra("pay_result", false);
                if (result) {
                    FreightHalfPayActivity.this.finish();
                } else {
                    Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}

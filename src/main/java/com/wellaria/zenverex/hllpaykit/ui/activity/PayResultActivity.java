/*
 * Shows the outcome of a payment from a PayResultEntity read from the intent extra "pay_result",
 * and reports that outcome by local broadcast when the page closes. initIntentData loads the
 * entity and initView binds the views. initData uses both to pick which state the result view
 * shows, so it depends on both having run first. Every exit (the title back button, the system
 * back key and both result-view callbacks) goes through onBackPressed, which broadcasts and then
 * finishes.
 */
package com.wellaria.zenverex.hllpaykit.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.hllpaykit.R;
import com.wellaria.zenverex.hllpaykit.base.BasePayActivity;
import com.wellaria.zenverex.hllpaykit.entity.PayResultEntity;
import com.wellaria.zenverex.hllpaykit.kit.DataServer;
import com.wellaria.zenverex.hllpaykit.monitor.PayMonitor;
import com.wellaria.zenverex.hllpaykit.utils.LogUtil;
import com.wellaria.zenverex.hllpaykit.utils.PayUtils;
import com.wellaria.zenverex.hllpaykit.utils.TrackUtil;
import com.wellaria.zenverex.hllpaykit.view.PayResultView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class PayResultActivity extends BasePayActivity {
    private static final String TAG = PayResultActivity.class.getSimpleName();
    private PayResultView mResultView;
    /**
     * Replaced in onNewIntent and read again by notifyResult, so the broadcast describes the
     * entity shown most recently.
     */
    private PayResultEntity mResultEntity;
    private TextView mTvTitle;
    private ImageButton mIbBack;

    private void notifyResult() {
        AppMethodBeat.i(4445472);
        // Sends action com.wellaria.zenverex.result_page with two booleans: whether the result
        // view recorded a success, and whether the token code is 1300. For example, token code 101
        // sends is_invalid_token=false.
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        Intent intent = new Intent();
        intent.setAction("com.wellaria.zenverex.result_page");
        intent.putExtra("result_from_page", mResultView.getHadPaySuccess());
        intent.putExtra("is_invalid_token", mResultEntity.getTokenCode() == 1300);
        localBroadcastManager.sendBroadcast(intent);
        AppMethodBeat.o(4445472);
    }

    private void setCounterTitle() {
        AppMethodBeat.i(1738717969);
        // Keeps the layout's default title unless DataServer supplies a non-empty one.
        if (DataServer.getTextDisplay() != null && !TextUtils.isEmpty(DataServer.getTextDisplay().getTitle())) {
            mTvTitle.setText(DataServer.getTextDisplay().getTitle());
        }
        AppMethodBeat.o(1738717969);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hll_activity_pay_result_layout;
    }

    @Override
    public void initData() {
        AppMethodBeat.i(4814751);
        setCounterTitle();
        // The token-code checks and the pay-type checks below are independent, so both can apply
        // to one result. With token code 101 and a balance pay type whose isBalanceSuccess is
        // false, showPaySuccessView runs first and then showQueryingLayout. With 101 and a balance
        // success, reportSuccessSDK is called twice.
        mResultView.setData(mResultEntity);
        //支付成功
        if (mResultEntity.getTokenCode() == 101) {
            LogUtil.i(TAG + " init data == showPaySuccessView TokenCode = " + 101);
            PayMonitor.reportSuccessSDK();
            mResultView.showPaySuccessView();
        } else if (mResultEntity.getTokenCode() == 1300) {
            LogUtil.i(TAG + " init data == showUnauthorizedView TokenCode = " + 1300);
            mResultView.showUnauthorizedView();
        }
        //余额支付（1401除外）：成功则展示成功页，否则直接展示查询中UI
        if (PayUtils.isBalanceExclude1401(mResultEntity.getPayType())) {
            LogUtil.i(TAG + " init data == isBalanceExclude1401 getPayType = " + mResultEntity.getPayType());
            // For balance pay types other than 1401, the entity's isBalanceSuccess alone decides
            // the view. isNeedQuery is consulted only for the other pay types.
            if (mResultEntity.isBalanceSuccess()) {
                PayMonitor.reportSuccessSDK();
                mResultView.showPaySuccessView();
            } else {
                mResultView.showQueryingLayout();
            }
        } else if (mResultEntity.isNeedQuery()) {
            LogUtil.i(TAG + " init data == isNeedQuery");
            mResultView.showQueryingLayout();
        }
        AppMethodBeat.o(4814751);
    }

    @Override
    public boolean initIntentData() {
        AppMethodBeat.i(2138558144);
        // A missing extra gives null, so the method reports false.
        mResultEntity = (PayResultEntity) getIntent().getSerializableExtra("pay_result");
        boolean result = mResultEntity != null;
        AppMethodBeat.o(2138558144);
        return result;
    }

    @Override
    public void initListener() {
        AppMethodBeat.i(864991178);
        // Both result-view actions go back, so they also broadcast the result before the page
        // finishes.
        mResultView.setListener(new PayResultView.IPayResultListener() {
            @Override
            public void checkDetail() {
                AppMethodBeat.i(4513654);
                onBackPressed();
                AppMethodBeat.o(4513654);
            }

            @Override
            public void onClose() {
                AppMethodBeat.i(4494881);
                onBackPressed();
                AppMethodBeat.o(4494881);
            }
        });
        mIbBack.setOnClickListener(view -> {
            ArgusHookContractOwner.hookViewOnClickLambda(view);
            AppMethodBeat.i(4807397);
            // The return click is tracked after onBackPressed has already broadcast and called
            // finish().
            onBackPressed();
            TrackUtil.trackPayReturnClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            AppMethodBeat.o(4807397);
        });
        AppMethodBeat.o(864991178);
    }

    @Override
    public void initView() {
        AppMethodBeat.i(1245408443);
        mResultView = findViewById(R.id.resultView);
        mTvTitle = findViewById(R.id.tv_title);
        mIbBack = findViewById(R.id.ib_back);
        AppMethodBeat.o(1245408443);
    }

    @Override
    public void onBackPressed() {
        AppMethodBeat.i(1720515981);
        // The broadcast goes out before finish(), so receivers hear the outcome on every exit
        // path. super.onBackPressed is not called, so finish() alone closes the page.
        notifyResult();
        finish();
        AppMethodBeat.o(1720515981);
    }

    @Override
    public void onNewIntent(Intent intent) {
        AppMethodBeat.i(4433278);
        super.onNewIntent(intent);
        LogUtil.i("PayResultActivity onNewIntent");
        // The entity is re-read from getIntent(), and initData reruns only when an entity is
        // present there. Otherwise the current view state is kept.
        PayResultEntity payResultEntity = (PayResultEntity) getIntent().getSerializableExtra("pay_result");
        if (payResultEntity != null) {
            mResultEntity = payResultEntity;
            initData();
            LogUtil.e("PayResultActivity onNewIntent initdata");
        }
        AppMethodBeat.o(4433278);
    }
}

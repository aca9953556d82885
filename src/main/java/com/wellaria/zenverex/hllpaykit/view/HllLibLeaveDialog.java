/*
 * A leave-confirmation dialog with a leave button and a continue-pay button. Each button reports
 * the choice to an optional OnLeaveListener and then dismisses the dialog. The continue button is
 * styled as the primary button by an ISkinConfig, which falls back to SkinFactory's default when
 * none was given. onStart and onStop are forwarded to the ArgusHookContractOwner hook.
 */
package com.wellaria.zenverex.hllpaykit.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.hllpaykit.R;
import com.wellaria.zenverex.hllpaykit.skin.ISkinConfig;
import com.wellaria.zenverex.hllpaykit.skin.SkinFactory;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class HllLibLeaveDialog extends AlertDialog {

    /**
     * May be null from the constructor. getISkinConfig fills it lazily.
     */
    private ISkinConfig mISkinConfig;

    /**
     * Null is allowed. Clicks then only dismiss the dialog.
     */
    private OnLeaveListener mOnLeaveListener;


    /**
     * Exactly one of these runs per button press, and always before the dialog is dismissed.
     */
    public interface OnLeaveListener {

        void onLeave();

        void onContinue();

    }

    public HllLibLeaveDialog(@NonNull Context context, ISkinConfig iSkinConfig, OnLeaveListener onLeaveListener) {
        super(context, R.style.Dialog);
        mISkinConfig = iSkinConfig;
        mOnLeaveListener = onLeaveListener;
    }

    /**
     * Creates the default skin on first use and caches it in the field, so later calls reuse the
     * same instance.
     */
    private ISkinConfig getISkinConfig() {
        AppMethodBeat.i(4616790);
        if (mISkinConfig == null) {
            mISkinConfig = SkinFactory.createDefault(getContext());
        }
        ISkinConfig skinConfig = mISkinConfig;
        AppMethodBeat.o(4616790);
        return skinConfig;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(4478717);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.hll_pay_leave_dialog);

        // 加粗
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.getPaint().setFakeBoldText(true);

        View tvLeave = (TextView) findViewById(R.id.tv_leave);
        TextView tvContinue = (TextView) findViewById(R.id.tv_continue_pay);
        // Applied before the skin's primary-button styling, which runs last in onCreate.
        tvContinue.setTextColor(getContext().getResources().getColor(R.color.pay_white));

        // Only outside touches are blocked. The back key can still cancel the dialog, and then
        // neither listener method is called.
        setCanceledOnTouchOutside(false);
        // The listener is called while the dialog is still showing, and dismiss follows.
        tvLeave.setOnClickListener(v -> {
            ArgusHookContractOwner.hookViewOnClickLambda(v);
            AppMethodBeat.i(465118046);
            if (mOnLeaveListener != null) {
                mOnLeaveListener.onLeave();
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            AppMethodBeat.o(465118046);
        });
        tvContinue.setOnClickListener(v -> {
            ArgusHookContractOwner.hookViewOnClickLambda(v);
            AppMethodBeat.i(4471622);
            if (mOnLeaveListener != null) {
                mOnLeaveListener.onContinue();
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            AppMethodBeat.o(4471622);
        });

        // Runs after both click listeners are attached, so the skin may restyle the button but is
        // not needed for the clicks.
        getISkinConfig().setPrimaryBtn(tvContinue);
        AppMethodBeat.o(4478717);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports the lifecycle name after the framework callback has completed.
        ArgusHookContractOwner.hookDialog(this, "onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        ArgusHookContractOwner.hookDialog(this, "onStop");
    }

}

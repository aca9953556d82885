/*
 * Shows a centred, dimmed dialog popup asking the user to complete enterprise verification before
 * buying insurance. The stored role decides the content text, the confirm label, and whether a
 * cancel button appears. An exposure event is reported when the view is built, and each tap
 * reports a click with the tapped button's text. Only an admin's confirm reaches OnVerifyListener,
 * and both buttons dismiss the popup.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow;

import app.resources.ColorResources;
import app.resources.LayoutRes2;
import app.resources.StringResourceIds;
import app.resources.ViewIds;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.eclient.module_order.utils.OrderSensorsReporter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class InsurancePopWindow extends BasePopupWindow {

    /**
     * This may be null. It is read only when confirm is tapped, so it can be set after
     * construction and before the user acts.
     */
    public InsurancePopWindow.OnVerifyListener listener;

    public InsurancePopWindow(@NonNull Context context) {
        super(context);
        AppMethodBeat.i(1624718412);
        setContentView(LayoutRes2.pop_insurance_verify);
        setPopupGravity(Gravity.CENTER);
        hideKeyboardOnShow(true);
        setBackground(new ColorDrawable(getContext().getResources().getColor(ColorResources.color_BF0f1229)));

        initView();
        AppMethodBeat.o(1624718412);
    }

    public final void initView() {
        AppMethodBeat.i(1600750349);
        String role = KVManager.getDefaultKV().get("role", "");
        // Only the exact role string 1 counts as admin. Any other stored value, or none, takes the
        // non-admin text and buttons.
        boolean isAdmin = "1".equals(role);
        TextView tvContent = (TextView) findViewById(ViewIds.tv_content);
        Button btnCancel = (Button) findViewById(ViewIds.btn_cancel);
        Button btnConfirm = (Button) findViewById(ViewIds.btn_confirm);

        tvContent.setText(getContext().getResources().getString(isAdmin ? StringResourceIds.order_str_insurance_verify_1 : StringResourceIds.order_str_insurance_verify_2));
        // Non-admins get no cancel button, so confirm is their only way out, and for them it only
        // reports and dismisses.
        btnCancel.setVisibility(isAdmin ? View.VISIBLE : View.GONE);
        btnConfirm.setText(getContext().getResources().getString(isAdmin ? StringResourceIds.order_str_go_verify : StringResourceIds.common_create_enterprise_tips15));
        btnCancel.setOnClickListener(v -> {
            ArgusHookContractOwner.hookViewOnClickLambda(v);
            AppMethodBeat.i(4514538);
            OrderSensorsReporter.reportInsuranceSalesPopup(false, ZenverexUtils.getUserRole(role), btnCancel.getText().toString());
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            AppMethodBeat.o(4514538);
        });

        btnConfirm.setOnClickListener(v -> {
            ArgusHookContractOwner.hookViewOnClickLambda(v);
            AppMethodBeat.i(4595343);
            // The listener is notified before the click is reported and the popup dismissed.
            if (isAdmin && listener != null) {
                listener.onConfirm();
            }
            OrderSensorsReporter.reportInsuranceSalesPopup(false, ZenverexUtils.getUserRole(role), btnConfirm.getText().toString());
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            AppMethodBeat.o(4595343);
        });

        // The first argument marks this call as an exposure (true) rather than a click (false),
        // and the button name is left empty. It runs during construction, before the popup is
        // shown.
        OrderSensorsReporter.reportInsuranceSalesPopup(true, ZenverexUtils.getUserRole(role), "");

        // Only the confirm button is tinted in the economic version. The cancel button keeps its
        // layout style.
        if (KVManager.getDefaultKV().get("is_app_economic_version", Boolean.FALSE)) {
            btnConfirm.setBackgroundTintList(AppCompatResources.getColorStateList(getContext(), ColorResources.color_economic_main));
        }
        AppMethodBeat.o(1600750349);
    }

    public InsurancePopWindow setListener(InsurancePopWindow.OnVerifyListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnVerifyListener {
        void onConfirm();
    }
}

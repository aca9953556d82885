/*
 * Shows a bottom popup that recommends higher insurance for an order. Its text depends on the
 * order's toast type, and exposure and click tracking share one property map. showInsuranceTips
 * binds the text, shows the window, records a per-order flag, and wires the three buttons. Only
 * the confirm path does more than dismiss: it either opens InsurancePopWindow to push enterprise
 * verification, or builds the insurance page URL from order fields and opens it in a web view.
 * Every button closes this popup.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow;

import app.resources.ColorResources;
import app.resources.LayoutRes2;
import app.resources.StringResourceIds;
import app.resources.ViewIds;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ellenia.wp.lib.unilog.UniLog;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.common.ui.popup.util.animation.AnimationHelper;
import com.wellaria.zenverex.common.ui.popup.util.animation.TranslationConfig;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.common.utils.EStringHighlightShowUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;

public class HighInsuranceWindow extends BasePopupWindow {
    public TextView firstTipText;
    public TextView secondTipText;
    public Button confirmButton;
    public Button cancelButton;
    public ImageView closeButton;

    public HighInsuranceWindow(@NonNull Context context) {
        super(context);
        AppMethodBeat.i(623554021);
        setContentView(LayoutRes2.window_high_insurance);
        firstTipText = (TextView) findViewById(ViewIds.tips1);
        secondTipText = (TextView) findViewById(ViewIds.tips2);
        confirmButton = (Button) findViewById(ViewIds.btn_confirm);
        cancelButton = (Button) findViewById(ViewIds.btn_cancel);
        closeButton = (ImageView) findViewById(ViewIds.close);
        AppMethodBeat.o(623554021);
    }

    @Override
    public Animation onCreateShowAnimation() {
        AppMethodBeat.i(4567620);
        Animation animation = AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
        AppMethodBeat.o(4567620);
        return animation;
    }

    @Override
    public Animation onCreateDismissAnimation() {
        AppMethodBeat.i(4327923);
        Animation animation = AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
        AppMethodBeat.o(4327923);
        return animation;
    }

    @Override
    public void dismiss() {
        AppMethodBeat.i(4832891);
        super.dismiss();
        AppMethodBeat.o(4832891);
    }

    public void showInsuranceTips(OrderDetailInfo orderInfo) {
        AppMethodBeat.i(4798138);
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("halfpage_name", "高额保险售卖透传");
        String role = ESharedUtil.getRole()? "超管": "普通员工";
        properties.put("user_role", role);
        String str_highlight = getContext().getString(StringResourceIds.str_order_goods_great_insurance);
        // A toast type of 2 selects the long-distance text and 1 selects the large-vehicle text.
        // Any other value leaves both tip views with their layout text and adds no content_type to
        // the tracking properties.
        if (orderInfo.getToast_type() == 2) {
            properties.put("content_type", "运输里程较长");
            firstTipText.setText(getContext().getString(StringResourceIds.str_order_is_long_distance));
            secondTipText.setText(getContext().getString(StringResourceIds.str_order_upgrade_insurance));
        } else if (orderInfo.getToast_type() == 1) {
            properties.put("content_type", "运输车型为大车");
            firstTipText.setText(getContext().getString(StringResourceIds.str_order_is_struct));
            secondTipText.setText(getContext().getString(StringResourceIds.str_order_upgrade_insurance));
        }
        // The exposure event is sent before button_name is added, so it carries only the page,
        // role and content fields.
        ESensorsDataUtil.reportSensorsData("ep_insurance_sales_halfpage_expo", properties);
        new EStringHighlightShowUtil();
        // This colors the str_highlight text with the color_F16622 resource inside whatever text
        // the second tip now holds, including the layout default when the toast type matched
        // neither branch.
        EStringHighlightShowUtil.setTextColor(secondTipText, secondTipText.getText().toString(), str_highlight, getContext().getResources().getColor(ColorResources.color_F16622));
        // The popup is fixed to the bottom and ignores outside touches, so only the three buttons
        // close it. It is shown through the priority queue at priority 70 rather than shown
        // directly.
        setBackground(new ColorDrawable(getContext().getResources().getColor(ColorResources.color_BF0f1229)))
                .setOutSideTouchable(false)
                .setOutSideDismiss(false)
                .setPopupGravity(Gravity.BOTTOM)
                .setShowPriority(70).showPriorityPopupWindow();
        // This records that the order has the A insurance flag, using a key built from the order
        // id: order 123 gives insurance_a_123. It is only ever set to true here and never cleared.
        if (orderInfo.getInsuranceInfo() != null) {
            if (orderInfo.getInsuranceInfo().isInsuranceAFlag()) {
                KVManager.getDefaultKV().put("insurance_a_" + orderInfo.getOrderId(), Boolean.TRUE);
            }
        }
        // All three buttons are wired after the popup is shown. The same properties map is
        // captured by both tracking handlers, which write button_name into it before reporting.
        confirmButton.setOnClickListener(v -> onGoInsuranceClick(properties, orderInfo, v));
        cancelButton.setOnClickListener(v -> onNotNeededClick(properties, v));
        closeButton.setOnClickListener(v -> onCancelClick(v));
        AppMethodBeat.o(4798138);
    }

    void onNotNeededClick(HashMap properties, View v) {
        AppMethodBeat.i(4795669);
        properties.put("button_name", "暂不需要");
        ESensorsDataUtil.reportSensorsData("ep_insurance_sales_halfpage_click", properties);
        dismiss();
        AppMethodBeat.o(4795669);
    }

    void onCancelClick(View v) {
        AppMethodBeat.i(4454207);
        dismiss();
        AppMethodBeat.o(4454207);
    }

    void onGoInsuranceClick(HashMap properties, OrderDetailInfo orderInfo, View v) {
        AppMethodBeat.i(4813607);
        properties.put("button_name", "去投保");
        ESensorsDataUtil.reportSensorsData("ep_insurance_sales_halfpage_click", properties);
        int verifyStatus = KVManager.getDefaultKV().get("verify", Integer.valueOf(0));
        // A verify value other than 3, with 0 when the key is absent, opens the verification popup
        // and routes its confirm to goEnterpriseVerify. Only a value of 3 goes straight to the
        // policy sales page.
        if (verifyStatus != 3) {
            InsurancePopWindow insurance = new InsurancePopWindow(getContext());
            insurance.showPopupWindow();
            insurance.setListener(this::goEnterpriseVerify);
        } else {
            jumpToInsurancePage(orderInfo, ESharedUtil.getMeta().getH5_list().getPolicy_sale_index());
        }
        // This popup closes on both branches, so InsurancePopWindow is left showing on its own.
        dismiss();
        AppMethodBeat.o(4813607);
    }

    private void goEnterpriseVerify() {
        AppMethodBeat.i(4453043);
        // The verify_detail H5 address gets its base parameters filled in and is opened with
        // navigation type 1. A radar log entry is then recorded for the visit.
        ESkipUtil.navigation(getContext(), 1, ENeedAbandonedUtil.H5UrlReplaceBaseParams(getContext(), ESharedUtil.getMeta().getH5_list().getVerify_detail()));
        UniLog.radar("enterprise_certification", "频繁进入企业认证");
        AppMethodBeat.o(4453043);
    }

    public final void jumpToInsurancePage(OrderDetailInfo orderInfo, String mUrl) {
        AppMethodBeat.i(4469372);
        // The placeholders are filled after the base parameters. business_uid, reporter_id and
        // user_id all get the user id, serial_no and order_display_id both get the display id, and
        // channel_type is fixed at 8. For example, user 42 turns {$user_id} into 42.
        String url = ENeedAbandonedUtil.H5UrlReplaceBaseParams(getContext(), mUrl)
                .replace("{$business_uid}", String.valueOf(orderInfo.getUserId()))
                .replace("{$serial_no}", orderInfo.getOrderDisplayId())
                .replace("{$order_display_id}", orderInfo.getOrderDisplayId())
                .replace("{$reporter_id}", String.valueOf(orderInfo.getUserId()))
                .replace("{$user_id}", String.valueOf(orderInfo.getUserId()))
                .replace("{$channel_type}", "8");
        HllLog.iOnline("HighInsuranceWindow", "保障页面url: " + url);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        // The stored login token travels in the bundle next to the URL, for the web view to use.
        String token  = KVManager.getDefaultKV().get("TOKEN", "");
        bundle.putString("token", token);
        ESkipUtil.jumpToWebView(getContext(), bundle);
        AppMethodBeat.o(4469372);
    }
}

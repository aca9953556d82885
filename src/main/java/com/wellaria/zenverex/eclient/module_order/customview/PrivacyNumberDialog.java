/*
 * Shows displayPhone in a dialog and lets the user dial dialPhone, cancel, or open a
 * PhoneNumberDialog to enter another number. The constructor stores the order and phone values,
 * picks the economic or default layout from the default key-value store, and wires the three
 * clickable views to this object's onClick, which branches on the view id. Each branch logs a line
 * and reports the same label through OrderSensorsReporter together with the order id and type.
 * eventDismissDialog handles events tagged for finishing number protection and closes the dialog
 * on each one.
 */
package com.wellaria.zenverex.eclient.module_order.customview;

import app.resources.LayoutRes2;
import app.resources.ViewIds;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.customview.BaseDialog;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.eclient.module_order.utils.OrderSensorsReporter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 电话号码配置对话框
 */
public class PrivacyNumberDialog extends BaseDialog implements View.OnClickListener {

    public Context context;
    public TextView changeNumberText;
    public TextView displayNumberText;
    /**
     * Reassigned on each tap of the change text, so it refers only to the most recently created
     * PhoneNumberDialog.
     */
    public PhoneNumberDialog changeDialog;

    public Button cancelButton;
    public Button confirmButton;

    public String orderId;
    public int orderType;
    /**
     * driverPhone and virtualPhoneInfos are only passed on to PhoneNumberDialog. displayPhone is
     * only shown. dialPhone is only dialed and placed in the failure toast.
     */
    public String driverPhone;
    public String displayPhone;
    public String dialPhone;

    public List<OrderDetailInfo.VirtualPhoneInfoBean> virtualPhoneInfos;

    /**
     * Returns a new dialog from the public constructor with the same arguments.
     */
    public static PrivacyNumberDialog newInstance(Context context, String orderId, int orderType, String driverPhone, String displayPhone, String dialPhone, List<OrderDetailInfo.VirtualPhoneInfoBean> virtualPhoneInfos) {
        AppMethodBeat.i(58913210);
        PrivacyNumberDialog dialog = new PrivacyNumberDialog(context, orderId, orderType, driverPhone, displayPhone, dialPhone, virtualPhoneInfos);
        AppMethodBeat.o(58913210);
        return dialog;
    }

    public PrivacyNumberDialog(@NonNull Context context, String orderId, int orderType, String driverPhone, String displayPhone, String dialPhone, List<OrderDetailInfo.VirtualPhoneInfoBean> virtualPhoneInfos) {
        super(context);
        AppMethodBeat.i(4855846);
        this.context = context;
        this.orderId = orderId;
        this.orderType = orderType;
        this.displayPhone = displayPhone;
        this.driverPhone = driverPhone;
        this.dialPhone = dialPhone;
        this.virtualPhoneInfos = virtualPhoneInfos;
        // The flag only chooses between the two layouts. Both must contain every id looked up in
        // initViews, or the listener setup there hits a null view.
        int layoutId = LayoutRes2.dialog_input_machine_number_protect;
        if (KVManager.getDefaultKV().get("is_app_economic_version", false)) {
            layoutId = LayoutRes2.economic_dialog_input_machine_number_protect;
        }
        setContentView(layoutId);
        setDialogWidth(0.8);
        // Must run after setContentView, because the lookups search the layout that was just set.
        initViews();
        AppMethodBeat.o(4855846);
    }

    public final void initViews() {
        AppMethodBeat.i(466749731);
        confirmButton = findViewById(ViewIds.mDefine);
        cancelButton = findViewById(ViewIds.mCancel);
        changeNumberText = findViewById(ViewIds.tv_change_breathe_out_number);
        displayNumberText = findViewById(ViewIds.tv_breathe_out_number);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        changeNumberText.setOnClickListener(this);
        // The shown number is set once here; changing displayPhone later does not update the text.
        displayNumberText.setText(displayPhone);
        AppMethodBeat.o(466749731);
    }

    public final void showChangeNumberDialog() {
        AppMethodBeat.i(4858281);
        // Each tap builds and shows a new PhoneNumberDialog, and this dialog stays open behind it.
        changeDialog = PhoneNumberDialog.create(context, orderId, orderType, driverPhone, virtualPhoneInfos);
        changeDialog.show();
        OrderSensorsReporter.reportPopupExpo("popup", "输入手机号弹窗");
        AppMethodBeat.o(4858281);
    }

    /**
     * The String payload is ignored; every event with this tag dismisses the dialog.
     */
    @Subscriber(tag = "event_finish_machine_number_protect")
    public void eventDismissDialog(String finished) {
        AppMethodBeat.i(4485309);
        dismiss();
        AppMethodBeat.o(4485309);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ArgusHookContractOwner.hookViewOnClick(v);
        AppMethodBeat.i(4498051);
        // A click from a view with any other id runs only the tracking calls at the end.
        if (ViewIds.mCancel == v.getId()) {
            dismiss();
            HllLog.iOnline("隐私号弹窗-取消");
            OrderSensorsReporter.reportMobilePopupClick(orderId, orderType, "隐私号弹窗-取消");

        } else if (ViewIds.mDefine == v.getId()) {
            HllLog.iOnline("隐私号弹窗-立即呼叫");
            OrderSensorsReporter.reportMobilePopupClick(orderId, orderType, "隐私号弹窗-立即呼叫");
            try {
                // ACTION_DIAL opens the dialer with tel: plus dialPhone filled in, without placing
                // the call. FLAG_ACTIVITY_NEW_TASK lets the start work even when context is not an
                // Activity.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + dialPhone));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                HllToast.showLongToast("跳转拨号界面失败，您可以手动联系号码：" + dialPhone);
            }
            dismiss();
        } else if (ViewIds.tv_change_breathe_out_number == v.getId()) {
            HllLog.iOnline("非本机号码请修改");
            // This branch leaves the current dialog open.
            showChangeNumberDialog();
            OrderSensorsReporter.reportMobilePopupClick(orderId, orderType, "非本机号码请修改");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(4498051);
    }

    @Override
    public void onStart() {
        // The base onStart runs first, then the hook.
        super.onStart();
        ArgusHookContractOwner.hookDialog(this, "onStart");
    }

    @Override
    public void onStop() {
        // The base onStop runs first, then the hook.
        super.onStop();
        ArgusHookContractOwner.hookDialog(this, "onStop");
    }
}

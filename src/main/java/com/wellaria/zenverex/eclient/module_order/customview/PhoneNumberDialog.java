/*
 * Shows a dialog where the user types a mobile number, then places a call to the driver of an
 * order with it. The constructor picks one of two layouts from a stored flag, sizes the dialog and
 * binds the input field and two buttons, whose clicks both come back to onClick. Confirming with a
 * valid number reports the click, asks OrderActionHelper to call using the order's uuid, number
 * and type, closes the dialog and posts an event on the default EventBus. An invalid number only
 * shows a toast and leaves the dialog open.
 */
package com.wellaria.zenverex.eclient.module_order.customview;

import app.resources.LayoutRes2;
import app.resources.StringResourceIds;
import app.resources.ViewIds;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.customview.BaseDialog;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.eclient.module_order.utils.OrderActionHelper;
import com.wellaria.zenverex.eclient.module_order.utils.OrderSensorsReporter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

import org.simple.eventbus.EventBus;

public class PhoneNumberDialog extends BaseDialog implements View.OnClickListener {
    public Context context;
    public EditText phoneEdit;
    public Button defineButton;
    public Button cancelButton;

    public String orderUuid;
    public String orderNo;
    public int orderType;
    public List<OrderDetailInfo.VirtualPhoneInfoBean> virtualPhoneList;

    public PhoneNumberDialog(@NonNull Context context, String orderNo, int orderType, String orderUuid, List<OrderDetailInfo.VirtualPhoneInfoBean> virtualPhoneList) {
        super(context);
        AppMethodBeat.i(4793187);
        this.context = context;
        this.orderNo = orderNo;
        this.orderType = orderType;
        this.orderUuid = orderUuid;
        this.virtualPhoneList = virtualPhoneList;
        // Reads a persisted flag, false when never stored, to choose between the two layouts. Both
        // layouts must provide the mPhone, mDefine and mCancel views, because initViews attaches
        // listeners to the buttons it finds.
        boolean economicVersion = KVManager.getDefaultKV().get("is_app_economic_version", Boolean.FALSE).booleanValue();
        if (economicVersion) {
            setContentView(LayoutRes2.economic_dialog_input_machine_number);
        } else {
            setContentView(LayoutRes2.dialog_input_machine_number);
        }
        setDialogWidth(0.8);
        // Must follow setContentView, because findViewById searches the content that was just set.
        initViews();
        AppMethodBeat.o(4793187);
    }


    public static PhoneNumberDialog create(Context context, String orderNo, int orderType, String orderUuid, List<OrderDetailInfo.VirtualPhoneInfoBean> virtualPhoneList) {
        AppMethodBeat.i(241216048);
        // Does no more than the constructor apart from the AppMethodBeat pair, and returns the
        // dialog without showing it.
        PhoneNumberDialog dialog = new PhoneNumberDialog(context, orderNo, orderType, orderUuid, virtualPhoneList);
        AppMethodBeat.o(241216048);
        return dialog;
    }


    public final void initViews() {
        AppMethodBeat.i(4798288);
        phoneEdit = (EditText) findViewById(ViewIds.mPhone);
        defineButton = (Button) findViewById(ViewIds.mDefine);
        cancelButton = (Button) findViewById(ViewIds.mCancel);
        // Both buttons use this dialog as their listener, so onClick tells them apart by view id.
        cancelButton.setOnClickListener(this);
        defineButton.setOnClickListener(this);
        AppMethodBeat.o(4798288);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(final View v) {
        ArgusHookContractOwner.hookViewOnClick(v);
        AppMethodBeat.i(4488010);
        if (ViewIds.mCancel == v.getId()) {
            dismiss();
            // Cancel closes the dialog first, then reports the click with the order number and
            // type.
            OrderSensorsReporter.reportMobilePopupClick(orderNo, orderType, "输入弹窗-取消");
        } else if (ViewIds.mDefine == v.getId()) {

            // Trimmed so that surrounding spaces don't count toward the length check.
            String phoneNumber = phoneEdit.getText().toString().trim();
            // Accepts only 11 characters that start with 1. " 13912345678 " trims to an accepted
            // value, while "1391234567" (10 characters) or "23912345678" goes to the toast branch.
            if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.startsWith("1") && phoneNumber.length() == 11) {
                HllLog.iOnline("立即呼叫：手机号" + phoneNumber);
                OrderSensorsReporter.reportMobilePopupClick(orderNo, orderType, "输入弹窗-立即呼叫");
                OrderActionHelper orderActionHelper = new OrderActionHelper(context);
                // A new helper is built for each call, bound to the context given at construction.
                orderActionHelper.callDriverPhone(orderUuid, phoneNumber, orderNo, orderType);
                dismiss();
                // The empty string is the payload, and the tag picks the subscribers. They receive
                // it after the dialog has been dismissed.
                EventBus.getDefault().post("", "event_finish_machine_number_protect");
            } else {
                HllLog.iOnline("输入正确手机号");
                // Invalid input keeps the dialog open and only shows a toast.
                HllToast.showShortToast(getContext().getString(StringResourceIds.order_str_enter_phone_number));
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(4488010);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The hook runs after the superclass lifecycle call, as it does in onStop.
        ArgusHookContractOwner.hookDialog(this, "onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        ArgusHookContractOwner.hookDialog(this, "onStop");
    }
}

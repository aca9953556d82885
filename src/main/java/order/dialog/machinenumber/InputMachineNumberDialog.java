/*
 * Dialog where the user types a mobile number and places the call from it, opened from
 * PrivacyNumberDialog's change-number link. The constructor picks a layout by the economic-version
 * flag and binds the views, and onClick handles the two buttons. Confirming a valid number hands
 * it to PhoneCallStarter, closes this dialog and posts the event_finish_machine_number_protect
 * tag. PrivacyNumberDialog listens for that tag and closes itself as well, so both dialogs go away
 * together after a call is started.
 */
package order.dialog.machinenumber;

import app.client.base.common.widget.BaseDialog;
import app.client.base.common.util.ToastUtils;
import app.order.res.IdResources;
import app.order.res.LayoutResources;
import app.order.res.StringResources;
import app.order.remark.ClickTracker;
import app.order.remark.PhoneCallStarter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.euser.module_memdiskcache.kv.KVManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

import org.simple.eventbus.EventBus;

public class InputMachineNumberDialog extends BaseDialog implements View.OnClickListener {
    public EditText phoneInput;
    public Button confirmButton;
    public Button cancelButton;
    public Context context;

    /**
     * 订单Id
     */
    public String orderId;

    public int orderType;
    /**
     * Passed straight to PhoneCallStarter.startCall; PrivacyNumberDialog fills it with its
     * referenceNo.
     */
    public String callSource;

    public InputMachineNumberDialog(@NonNull Context context, String orderId, int orderType, String callSource, List<OrderDetailInfo.VirtualPhoneInfoBean> virtualPhoneList) {
        super(context);
        AppMethodBeat.i(622156668);
        this.context = context;
        this.orderId = orderId;
        this.orderType = orderType;
        this.callSource = callSource;
        // Reads the economic-version flag from the default KV store, defaulting to false so the
        // standard layout is used when the key is absent. Both layouts must contain the mPhone,
        // mDefine and mCancel ids, or the listener setup in initViews fails on a null view.
        setContentView(KVManager.getDefaultKV().get("is_app_economic_version", false) ?
                LayoutResources.economic_dialog_input_machine_number : LayoutResources.dialog_input_machine_number);
        setWidthRatio(0.8);
        initViews();
        AppMethodBeat.o(622156668);
    }

    public static InputMachineNumberDialog create(Context context,  String orderId, int orderType, String callSource, List<OrderDetailInfo.VirtualPhoneInfoBean> virtualPhoneList){
        AppMethodBeat.i(4504838);
        InputMachineNumberDialog inputMachineNumberDialog = new InputMachineNumberDialog(context, orderId, orderType, callSource, virtualPhoneList);
        AppMethodBeat.o(4504838);
        return inputMachineNumberDialog;
    }

    public final void initViews() {
        AppMethodBeat.i(4798288);
        phoneInput = (EditText) findViewById(IdResources.mPhone);
        confirmButton = (Button) findViewById(IdResources.mDefine);
        cancelButton = (Button) findViewById(IdResources.mCancel);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        AppMethodBeat.o(4798288);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        AppMethodBeat.i(1680355290);
        ArgusHookContractOwner.hookViewOnClick(v);
        String trim;
        // Only the cancel and confirm buttons have this listener, so these two branches cover
        // every click this dialog receives.
        if (IdResources.mCancel == v.getId()) {
            //取消按钮
            dismiss();
            //取消点击埋点日志
            ClickTracker.trackClick(orderId, orderType, "输入弹窗-取消");
        } else if (IdResources.mDefine == v.getId()) {
            // Leading and trailing spaces are removed before validation, and the trimmed text is
            // also what gets dialled.
            trim = phoneInput.getText().toString().trim();
            // Accepts an 11-character string starting with 1. For example, " 1xxxxxxxxxx " trims
            // to 11 characters and passes, while a 10-character entry or one starting with 2 shows
            // the warning toast and leaves the dialog open for correction.
            if (TextUtils.isEmpty(trim) || !trim.startsWith("1") || trim.length() != 11) {
                HllLog.iOnline("输入正确手机号");
                ToastUtils.showWarningToast(getContext(), getContext().getString(StringResources.order_str_enter_phone_number));
            } else {
                //立即呼叫
                HllLog.iOnline("立即呼叫：手机号"+ trim);
                ClickTracker.trackClick(orderId, orderType, "输入弹窗-立即呼叫");
                PhoneCallStarter phoneCallStarter = new PhoneCallStarter(context);
                phoneCallStarter.startCall(callSource, trim, orderId, orderType);
                // Dismiss comes after startCall. The event then closes the PrivacyNumberDialog
                // that opened this one, which does not close itself when it shows this dialog.
                dismiss();
                //需要关闭未点击确认按钮的弹窗
                EventBus.getDefault().post("", "event_finish_machine_number_protect");//关闭隐私号的dialog
            }
        }
        // Runs after the branch logic for every click, including a confirm that was rejected by
        // validation.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(1680355290);
    }

    @Override
    public void onStart() {
        AppMethodBeat.i(4452984);
        super.onStart();
        ArgusHookContractOwner.hookDialog(this, "onStart");
        AppMethodBeat.o(4452984);
    }

    @Override
    public void onStop() {
        AppMethodBeat.i(298353984);
        super.onStop();
        ArgusHookContractOwner.hookDialog(this, "onStop");
        AppMethodBeat.o(298353984);
    }
}

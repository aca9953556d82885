/*
 * Shows a number-protection dialog that displays the outbound calling number and offers three
 * actions. The constructor stores the order and number data, picks one of two layouts from a
 * stored flag and then wires the views. Cancel closes the dialog. Confirm opens the system dialer
 * with phoneNumber and then closes. The change link opens a separate phone-number input dialog and
 * leaves this one open. A method tagged "event_finish_machine_number_protect" also closes the
 * dialog when that event reaches it.
 */
package app.order.dialog;

import app.corporate.client.common.toast.ToastUtil;
import app.corporate.client.common.widget.BaseDialog;
import app.corporate.res.LayoutIds;
import app.corporate.res.ViewIds;
import app.corporate.client.feature.order.util.OrderTrackUtil;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.euser.module_memdiskcache.kv.KVManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Description: 隐私号弹窗
 *
 */
public class MachineNumberProtectDialog extends BaseDialog implements View.OnClickListener {

    public Context context;
    public String orderId;
    public int orderType;
    public String breatheOutNumber;
    public String hostNumber;
    public String phoneNumber;
    public Button cancelButton;
    public Button confirmButton;
    public TextView changeNumberView;
    public TextView breatheOutNumberView;
    public InputPhoneNumberDialog inputDialog;
    public List<OrderDetailInfo.VirtualPhoneInfoBean> virtualPhoneInfos;

    public MachineNumberProtectDialog(@NonNull Context context, String orderId, int orderType, String hostNumber, String breatheOutNumber, String phoneNumber,
                                      List<OrderDetailInfo.VirtualPhoneInfoBean> virtualPhoneInfos) {
        super(context);
        AppMethodBeat.i(4855846);
        this.context = context;
        this.orderId = orderId;
        this.orderType = orderType;
        this.breatheOutNumber = breatheOutNumber;
        this.hostNumber = hostNumber;
        this.phoneNumber = phoneNumber;
        this.virtualPhoneInfos = virtualPhoneInfos;
        // A missing "is_app_economic_version" key reads as false, which selects the standard
        // layout. Only a stored true switches to the economic layout.
        boolean isEconomic = KVManager.getDefaultKV().get("is_app_economic_version", false);
        // The content view must be set before initViews. Otherwise findViewById finds nothing and
        // the later setOnClickListener calls fail on null.
        setContentView(isEconomic ? LayoutIds.economic_dialog_input_machine_number_protect : LayoutIds.dialog_input_machine_number_protect);
        setWidthRatio(.8);
        initViews();
        AppMethodBeat.o(4855846);
    }

    /**
     * Only builds the dialog and does not show it, so callers still call show() on the result.
     */
    public static MachineNumberProtectDialog create(Context context, String orderId, int orderType, String hostNumber, String breatheOutNumber, String phoneNumber,
                                                    List<OrderDetailInfo.VirtualPhoneInfoBean> virtualPhoneInfos) {
        AppMethodBeat.i(4496622);
        MachineNumberProtectDialog dialog = new MachineNumberProtectDialog(context, orderId, orderType, hostNumber, breatheOutNumber, phoneNumber, virtualPhoneInfos);
        AppMethodBeat.o(4496622);
        return dialog;
    }

    /**
     * Each call builds a new input dialog and overwrites the inputDialog reference. It receives
     * hostNumber and the virtual phone list, not phoneNumber or the outbound number.
     */
    public final void showInputDialog(){
        AppMethodBeat.i(4858281);
        inputDialog = InputPhoneNumberDialog.create(context, orderId, orderType, hostNumber,
                virtualPhoneInfos);
         inputDialog.show();
        OrderTrackUtil.trackEvent("popup", "输入手机号弹窗");
        AppMethodBeat.o(4858281);
    }

    public final void initViews() {
        AppMethodBeat.i(466749731);
        confirmButton = findViewById(ViewIds.mDefine);
        cancelButton = findViewById(ViewIds.mCancel);
        changeNumberView = findViewById(ViewIds.tv_change_breathe_out_number);
        breatheOutNumberView = findViewById(ViewIds.tv_breathe_out_number);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        changeNumberView.setOnClickListener(this);
        // The outbound number is shown as passed in, with no formatting.
        breatheOutNumberView.setText(breatheOutNumber);
        AppMethodBeat.o(466749731);
    }

    @Subscriber(tag = "event_finish_machine_number_protect")
    public void eventDismissDialog(String data) {
        AppMethodBeat.i(4485309);
        dismiss();
        AppMethodBeat.o(4485309);
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        AppMethodBeat.i(4498051);
        ArgusHookContractOwner.hookViewOnClick(v);
        if(ViewIds.mCancel == v.getId()){
            dismiss();
            HllLog.iOnline("隐私号弹窗-取消");
            OrderTrackUtil.trackClick(orderId, orderType, "隐私号弹窗-取消");
        }else if (ViewIds.mDefine == v.getId()){
            HllLog.iOnline("隐私号弹窗-立即呼叫");
            OrderTrackUtil.trackClick(orderId, orderType, "隐私号弹窗-立即呼叫");
            try {
                // ACTION_DIAL only fills the number into the dialer and does not place the call.
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                ToastUtil.showToast(context, "跳转拨号界面失败，您可以手动联系号码：" + phoneNumber);
            }
            // Runs whether or not the dialer opened, so the dialog closes in both cases.
            dismiss();
        }else if(ViewIds.tv_change_breathe_out_number == v.getId()){
            HllLog.iOnline("非本机号码请修改");
            // This dialog stays open underneath the input dialog. It closes through the finish
            // event or one of its own buttons.
            showInputDialog();
            OrderTrackUtil.trackClick(orderId, orderType, "非本机号码请修改");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(4498051);
    }

    @Override
    public void onStart() {
        AppMethodBeat.i(1873571473);
        super.onStart();
        ArgusHookContractOwner.hookDialog(this, "onStart");
        AppMethodBeat.o(1873571473);
    }

    @Override
    public void onStop() {
        AppMethodBeat.i(934439140);
        super.onStop();
        ArgusHookContractOwner.hookDialog(this, "onStop");
        AppMethodBeat.o(934439140);
    }
}

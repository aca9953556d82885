/*
 * Privacy-number dialog shown before calling about an order. It displays the outgoing number and
 * offers cancel, call now, and a link to change the number. Call now opens the system dialler
 * prefilled with phoneNumber. The change link stacks an InputMachineNumberDialog on top while this
 * dialog stays open; after placing its call, that child posts event_finish_machine_number_protect,
 * which eventDismissDialog receives to close this dialog. Each button press is logged and sent to
 * ClickTracker with the order id and type.
 */
package order.dialog.machinenumber;

import app.client.base.common.widget.BaseDialog;
import app.client.base.common.util.ToastUtils;
import app.order.res.IdResources;
import app.order.res.LayoutResources;
import app.order.remark.ClickTracker;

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
 * 隐私号弹窗
 */
public class PrivacyNumberDialog extends BaseDialog implements View.OnClickListener {
    public Button confirmButton;
    public Button cancelButton;
    public TextView changeNumberView,breatheOutNumberView;
    public Context context;

    /**
     * 订单Id
     */
    public String orderId;

    public int orderType;

    /**
     * Number displayed as the outgoing line; initViews writes it into breatheOutNumberView once.
     */
    public String breatheOutNumber;
    /**
     * Forwarded as the callSource argument of the input dialog.
     */
    public String referenceNo;
    /**
     * Number placed in the tel: URI when call now is pressed, and shown in the failure toast.
     */
    public String phoneNumber;
    public List<OrderDetailInfo.VirtualPhoneInfoBean> virtualPhoneList;

    /**
     * Holds the latest input dialog; each change-number click replaces it with a new instance.
     */
    public InputMachineNumberDialog machineNumberDialog;
    public PrivacyNumberDialog(@NonNull Context context, String orderId, int orderType, String referenceNo, String breatheOutNumber, String phoneNumber, List<OrderDetailInfo.VirtualPhoneInfoBean> virtualPhoneList) {
        super(context);
        AppMethodBeat.i(4855846);
        this.context = context;
        this.orderId = orderId;
        this.orderType = orderType;
        this.breatheOutNumber = breatheOutNumber;
        this.referenceNo = referenceNo;
        this.phoneNumber = phoneNumber;
        this.virtualPhoneList = virtualPhoneList;
        // Same economic-version switch as the input dialog. Both layouts must carry mDefine,
        // mCancel, tv_change_breathe_out_number and tv_breathe_out_number for initViews to
        // succeed.
        setContentView(KVManager.getDefaultKV().get("is_app_economic_version", false) ?
                LayoutResources.economic_dialog_input_machine_number_protect : LayoutResources.dialog_input_machine_number_protect);
        setWidthRatio(0.8);
        initViews();
        AppMethodBeat.o(4855846);
    }

    public static PrivacyNumberDialog create(Context context, String orderId, int orderType, String referenceNo, String breatheOutNumber, String phoneNumber, List<OrderDetailInfo.VirtualPhoneInfoBean> virtualPhoneList){
        AppMethodBeat.i(4496622);
        PrivacyNumberDialog privacyNumberDialog = new PrivacyNumberDialog(context, orderId, orderType,referenceNo, breatheOutNumber, phoneNumber, virtualPhoneList);
        AppMethodBeat.o(4496622);
        return privacyNumberDialog;
    }

    public final void showMachineNumberDialog() {
        AppMethodBeat.i(4858281);
        // referenceNo goes into the callSource slot, and virtualPhoneList is passed through
        // unchanged.
        machineNumberDialog = InputMachineNumberDialog.create(context, orderId, orderType, referenceNo, virtualPhoneList);
        machineNumberDialog.show();
        ClickTracker.trackExposure("popup", "输入手机号弹窗");
        AppMethodBeat.o(4858281);
    }

    public final void initViews() {
        AppMethodBeat.i(466749731);
        confirmButton = (Button) findViewById(IdResources.mDefine);
        cancelButton = (Button) findViewById(IdResources.mCancel);
        changeNumberView = (TextView) findViewById(IdResources.tv_change_breathe_out_number);
        breatheOutNumberView = (TextView) findViewById(IdResources.tv_breathe_out_number);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        changeNumberView.setOnClickListener(this);

        // The text is set only here, so later changes to breatheOutNumber do not update what is
        // shown.
        breatheOutNumberView.setText(this.breatheOutNumber);
        AppMethodBeat.o(466749731);
    }

    /**
     * The tag must match the string InputMachineNumberDialog posts; the empty message payload is
     * ignored.
     */
    @Subscriber(tag = "event_finish_machine_number_protect")
    public void eventDismissDialog(String message){
        AppMethodBeat.i(4485309);
        dismiss();
        AppMethodBeat.o(4485309);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        AppMethodBeat.i(4498051);
        ArgusHookContractOwner.hookViewOnClick(v);
        if (IdResources.mCancel == v.getId()) {
            //取消按钮
            dismiss();
            //取消点击埋点日志
            HllLog.iOnline("隐私号弹窗-取消");
            ClickTracker.trackClick(orderId, orderType, "隐私号弹窗-取消");
        } else if (IdResources.mDefine == v.getId()) {
            //立即呼叫-立即呼叫点击埋点日志
            HllLog.iOnline("隐私号弹窗-立即呼叫");
            ClickTracker.trackClick(orderId, orderType, "隐私号弹窗-立即呼叫");
            try {
                Intent intent = new Intent(
                        "android.intent.action.DIAL", Uri.parse("tel:" + this.phoneNumber));
                // NEW_TASK lets startActivity work when context is not an Activity, which Android
                // otherwise rejects.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }catch (Exception ex){
                ToastUtils.showTipToast(context, "跳转拨号界面失败，您可以手动联系号码：" + this.phoneNumber);
            }
            dismiss();
        }else if(IdResources.tv_change_breathe_out_number == v.getId()){
            //非本机号码请修改
            HllLog.iOnline("非本机号码请修改");
            // This dialog is not dismissed here. It waits for the event from the input dialog, so
            // cancelling the input dialog leaves this one showing.
            showMachineNumberDialog();
            ClickTracker.trackClick(orderId, orderType, "非本机号码请修改");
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

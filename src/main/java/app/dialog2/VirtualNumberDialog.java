/*
 * Dialog showing the number an order call goes out from, with actions to dial, cancel or change
 * that number. The change action opens MachineNumberInputDialog with this dialog's order data and
 * leaves this one open, to be closed by an event tagged event_finish_machine_number_protect or by
 * its own buttons.
 */
package app.dialog2;

import resources.LayoutRes2;
import app.resources2.ViewIds;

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
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

import org.simple.eventbus.Subscriber;

public class VirtualNumberDialog extends BaseDialog implements View.OnClickListener {

    public TextView changeNumberView;
    public Button cancelButton;
    public Button confirmButton;
    public TextView numberView;
    public Context context;
    public MachineNumberInputDialog inputDialog;
    public String orderId;
    public int orderType;
    public String phoneNumber;
    public String  machineNumber;
    /**
     * The number actually dialed on confirm; phoneNumber is only what is displayed.
     */
    public String dialNumber;
    public List<OrderDetailInfo.VirtualPhoneInfoBean> virtualPhoneList;

    public VirtualNumberDialog(@NonNull Context context,String orderId,int orderType,String machineNumber,String phoneNumber,String dialNumber,List<OrderDetailInfo.VirtualPhoneInfoBean> virtualPhoneList) {
        super(context);
        AppMethodBeat.i(4844289);
        this.context = context;
        this.orderId = orderId;
        this.orderType = orderType;
        this.phoneNumber = phoneNumber;
        this.machineNumber = machineNumber;
        this.dialNumber = dialNumber;
        this.virtualPhoneList = virtualPhoneList;

        setDialogWidth(1.0);
        setContentView(LayoutRes2.dialog_distribution_input_machine_number_protect);
        initView();
        AppMethodBeat.o(4844289);
    }
    public static VirtualNumberDialog create(Context context, String orderId, int orderType, String machineNumber, String phoneNumber, String dialNumber, List<OrderDetailInfo.VirtualPhoneInfoBean> virtualPhoneList){
        AppMethodBeat.i(4774392);
        VirtualNumberDialog virtualNumberDialog = new VirtualNumberDialog(context,orderId, orderType,machineNumber, phoneNumber,dialNumber,virtualPhoneList);
        AppMethodBeat.o(4774392);
        return virtualNumberDialog;
    }
    public static VirtualNumberDialog createSimple(Context context, String phoneNumber, String dialNumber){
        AppMethodBeat.i(4513272);
        // Simple form with no order data: empty ids, order type -1 and a null list, so any number
        // typed after the change action finds no virtual match and goes to OrderPhoneCallManager
        // with an empty order id.
        VirtualNumberDialog virtualNumberDialog = new VirtualNumberDialog(context,"", -1,"", phoneNumber,dialNumber,null);
        AppMethodBeat.o(4513272);
        return virtualNumberDialog;
    }

    public final void initView() {
        AppMethodBeat.i(4790817);
        confirmButton = findViewById(ViewIds.mDefine);
        cancelButton = findViewById(ViewIds.mCancel);
        changeNumberView = findViewById(ViewIds.tv_change_breathe_out_number);
        numberView = findViewById(ViewIds.tv_breathe_out_number);

        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        changeNumberView.setOnClickListener(this);
        // Shown as given unless it has exactly 11 chars, which become 3-4-4 groups: 13812345678
        // shows as 138 1234 5678.
        numberView.setText(phoneNumber);
        if(phoneNumber.length() == 11) {
            String phoneNumberFirstPart = phoneNumber.substring(0, 3);
            String phoneNumberSecondPart = phoneNumber.substring(3, 7);
            String phoneNumberThirdPart = phoneNumber.substring(7, 11);
            numberView.setText(phoneNumberFirstPart+" "+phoneNumberSecondPart+" "+phoneNumberThirdPart);
        }
        AppMethodBeat.o(4790817);
    }

    public final void showInputDialog(){
        AppMethodBeat.i(4357422);
        // A new input dialog is created on each change click, carrying this dialog's order data
        // and virtual-number list.
        inputDialog = MachineNumberInputDialog.create(context,machineNumber,orderType, orderId,virtualPhoneList);
        inputDialog.show();
        AppMethodBeat.o(4357422);
    }

    /**
     * Receives the tag MachineNumberInputDialog posts after dialing a virtual number, so both
     * dialogs close together.
     */
    @Subscriber(tag = "event_finish_machine_number_protect")
    public void eventDismissDialog(String event) {
        AppMethodBeat.i(258296813);
        dismiss();
        AppMethodBeat.o(258296813);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The click hook runs first and the tracker last, whichever view was pressed.
        ArgusHookContractOwner.hookViewOnClick(view);
        AppMethodBeat.i(4497615);
        if (view.getId() == ViewIds.mCancel) {
            dismiss();
        } else if (view.getId() == ViewIds.mDefine) {
            // Dials dialNumber, not the displayed phoneNumber; ACTION_DIAL only fills in the
            // dialer.
            Intent intent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+ dialNumber));
            context.startActivity(intent);
            dismiss();
        } else if (view.getId() == ViewIds.tv_change_breathe_out_number) {
            // This dialog is not dismissed here; it closes through the event handler above or its
            // own buttons.
            showInputDialog();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(4497615);
    }

    @Override
    public void show() {
        AppMethodBeat.i(4523813);
        super.show();
        AppMethodBeat.o(4523813);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Hooks receive the lifecycle name after the base dialog handles it.
        ArgusHookContractOwner.hookDialog(this, "onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        ArgusHookContractOwner.hookDialog(this, "onStop");
    }
}

/*
 * Dialog where the user types a phone number to call about an order. A text watcher keeps the
 * entry grouped as 3-4-4 and hides the error tip on each edit. On confirm the digits are
 * validated, then looked up in the order's virtual-number list: a match dials the virtual number
 * and posts the event VirtualNumberDialog dismisses on, otherwise the order id, number, machine
 * number and order type go to OrderPhoneCallManager. Either way this dialog then dismisses.
 */
package app.dialog2;

import resources.LayoutRes2;
import app.resources2.ViewIds;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.customview.BaseDialog;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.eclient.module_distribution.utils.OrderPhoneCallManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

import org.simple.eventbus.EventBus;

public class MachineNumberInputDialog extends BaseDialog implements View.OnClickListener {
    public EditText phoneEdit;
    public Context context;
    public TextView confirmView,cancelView,tipsView;
    public String machineNumber;
    public String orderId;
    /**
     * Set by findVirtualPhone on a match and dialed right after; null until then.
     */
    public String virtualPhoneNo;
    public int orderType;
    public List<OrderDetailInfo.VirtualPhoneInfoBean> virtualPhoneList;

    public MachineNumberInputDialog(@NonNull Context context, String machineNumber, int orderType, String orderId, List<OrderDetailInfo.VirtualPhoneInfoBean> virtualPhoneList) {
        super(context);
        AppMethodBeat.i(1713131110);
        this.context = context;
        this.machineNumber = machineNumber;
        this.orderType = orderType;
        this.orderId = orderId;
        this.virtualPhoneList = virtualPhoneList;
        // The layout must be set before initView, whose findViewById calls need its views.
        setContentView(LayoutRes2.dialog_distribution_input_machine_number);
        setDialogWidth(0.8);
        initView();
        AppMethodBeat.o(1713131110);
    }

    public static MachineNumberInputDialog create(Context context, String machineNumber, int orderType, String orderId, List<OrderDetailInfo.VirtualPhoneInfoBean> virtualPhoneList){
        AppMethodBeat.i(4499082);
        MachineNumberInputDialog dialog = new MachineNumberInputDialog(context,machineNumber, orderType,orderId,virtualPhoneList);
        AppMethodBeat.o(4499082);
        return dialog;
    }

    public final void initView() {
        AppMethodBeat.i(4502961);
        phoneEdit = findViewById(ViewIds.mPhone);
        confirmView = findViewById(ViewIds.mDefine);
        cancelView = findViewById(ViewIds.mCancel);
        tipsView = findViewById(ViewIds.num_tips);

        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);

        phoneEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            /*将输入格式化为 3-4-4 分组，并修正光标位置*/
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                AppMethodBeat.i(4786569);
                if (s == null || s.length() == 0) {
                    AppMethodBeat.o(4786569);
                    return;
                }
                // Positions 3 and 8 of the input are kept as they are, other spaces are dropped,
                // and when the output reaches 4 or 9 chars ending in a non-space a space goes in
                // before that char. Typing 1381 gives 138 1; pasting 13812345678 gives 138 1234
                // 5678.
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < s.length(); i++) {
                    if (i == 3 || i == 8) {
                        sb.append(s.charAt(i));
                    } else if (s.charAt(i) != ' ') {
                        sb.append(s.charAt(i));
                    }
                    if (sb.length() == 4 || sb.length() == 9) {
                        char c = sb.charAt(sb.length() - 1);
                        if (c != ' ' ) {
                            sb.insert(sb.length() - 1, ' ');
                        }
                    }
                }

                String res = sb.toString();
                // setText fires this listener again, but the rebuilt text then equals s, so the
                // recursion stops after one pass.
                if (!res.equals(s.toString())) {
                    // The cursor goes after the edited char, moved past an inserted space or back
                    // on a deletion. Typing the 4th digit (start 3, before 0) gives 4, then 5
                    // because a space now sits at 3; deleting that space from 138 1 (start 3,
                    // before 1) gives 4, then 3, just before the restored space.
                    int index = start + 1;

                    if (start < sb.length() && sb.charAt(start) == ' ') {
                        if (before == 0) {
                            index ++;
                        } else {
                            index --;
                        }
                    } else {
                        if (before == 1) {
                            index --;
                        }
                    }

                    phoneEdit.setText(sb.toString());
                    phoneEdit.setSelection(Math.min(index, sb.length()));
                }
                AppMethodBeat.o(4786569);
            }

            @Override
            public void afterTextChanged(Editable s) {
                AppMethodBeat.i(4753470);
                // Any edit hides the validation tip that onClick shows for a bad number.
                tipsView.setVisibility(View.INVISIBLE);
                AppMethodBeat.o(4753470);
            }

        });
        AppMethodBeat.o(4502961);
    }

    public String getPhoneNumber(){
        AppMethodBeat.i(4472518);
        // Returns the entry with spaces removed, e.g. 138 1234 5678 becomes 13812345678; blank
        // input yields an empty string, never null.
        String phoneNumber = "";
        if (!TextUtils.isEmpty(phoneEdit.getText().toString().trim())) {
            phoneNumber = phoneEdit.getText().toString().trim().replace(" ", "");
        }
        AppMethodBeat.o(4472518);
        return phoneNumber;
    }

    /*查找此号码对应的虚拟号码*/
    public final boolean findVirtualPhone() {
        AppMethodBeat.i(4548621);
        String phoneNumber = getPhoneNumber();
        // With no list nothing can match, so onClick falls back to requesting a call number.
        if (virtualPhoneList == null || virtualPhoneList.size() == 0) {
            AppMethodBeat.o(4548621);
            return false;
        } else {
            for (int i = 0; i < virtualPhoneList.size(); i++) {
                // The first entry whose user number equals the entered digits wins; later
                // duplicates are ignored.
                if (phoneNumber.equals(virtualPhoneList.get(i).getUser_phone_no())) {
                    virtualPhoneNo = virtualPhoneList.get(i).getVirtual_phone_no();
                    AppMethodBeat.o(4548621);
                    return true;
                }
            }
        }
        AppMethodBeat.o(4548621);
        return false;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The click hook runs before the branching and the click tracker after it, on every path.
        ArgusHookContractOwner.hookViewOnClick(view);
        AppMethodBeat.i(4758362);
        if (view.getId() == ViewIds.mCancel) {
            dismiss();
        } else if (view.getId() == ViewIds.mDefine) {
            String phoneNumber = getPhoneNumber();
            // Accepts only 11 characters starting with 1 after spaces are stripped, e.g. 138 1234
            // 5678 passes, while 12345 shows the tip and keeps the dialog open.
            if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.startsWith("1") && phoneNumber.length() == 11) {
                if (findVirtualPhone()){/*有对应的虚拟号码则直接拨打*/
                    // Posted before dismissing, so a VirtualNumberDialog receiving this tag closes
                    // too; ACTION_DIAL only opens the dialer with the number filled in.
                    EventBus.getDefault().post("", "event_finish_machine_number_protect");
                    Intent intent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+ virtualPhoneNo));
                    context.startActivity(intent);
                    dismiss();
                }
                else{
                    OrderPhoneCallManager orderPhoneCallManager = new OrderPhoneCallManager(context);
                    // Hands the typed number and the order data from the constructor to the call
                    // manager, then dismisses.
                    orderPhoneCallManager.requestCallNumber(orderId,phoneNumber,machineNumber,orderType);
                    dismiss();
                }
            }else{
                tipsView.setVisibility(View.VISIBLE);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(4758362);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Lifecycle callbacks are passed to the hook after the base dialog handles them.
        ArgusHookContractOwner.hookDialog(this, "onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        ArgusHookContractOwner.hookDialog(this, "onStop");
    }
}

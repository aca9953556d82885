/*
 * Builds a dialog where the user types a driver's phone number and confirms or cancels. The static
 * factory creates the dialog and attaches an AddDriverListener. The constructor sets the layout
 * and then wires both buttons to this class's onClick. A cancel click calls onCancel and closes
 * the dialog. A confirm click checks the trimmed number and either sends a DriverRequest to
 * onConfirm, leaving the dialog open, or shows a toast.
 */
package app.dialog3;

import app.resource3.LayoutIds;
import app.resource3.StringResources;
import app.resource3.ViewIds;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.customview.BaseDialog;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class AddCollectDriversDialog extends BaseDialog implements View.OnClickListener {
    public EditText phoneEdit;
    public Button confirmButton;
    public Button cancelButton;
    public AddDriverListener listener;
    public Context context;

    public AddCollectDriversDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        AppMethodBeat.i(4453707);
        // The content view has to be set before initViews, because findViewById only searches the
        // layout set here.
        setContentView(LayoutIds.dialog_add_collect_drivers);
        setDialogWidth(0.8);
        initViews();
        AppMethodBeat.o(4453707);
    }

    /**
     * Returns the configured dialog with its listener set, so clicks can reach the listener.
     */
    public static AddCollectDriversDialog show(Context context, AddDriverListener listener) {
        AppMethodBeat.i(4494558);
        AddCollectDriversDialog dialog = new AddCollectDriversDialog(context);
        dialog.setListener(listener);
        AppMethodBeat.o(4494558);
        return dialog;
    }

    public final void initViews() {
        AppMethodBeat.i(4554504);
        phoneEdit = findViewById(ViewIds.mPhone);
        confirmButton = findViewById(ViewIds.mDefine);
        cancelButton = findViewById(ViewIds.mCancel);
        // Both buttons route to this dialog's onClick, which tells them apart by view id.
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        AppMethodBeat.o(4554504);
    }

    public void requestInputFocus() {
        // 请求焦点
        AppMethodBeat.i(1621128);
        // The no-argument Handler posts to the calling thread's Looper, so this must be called on
        // a thread that has one. The focus and keyboard request then run 200 ms later on that
        // thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(4808489);
                phoneEdit.setFocusable(true);
                phoneEdit.setFocusableInTouchMode(true);
                phoneEdit.requestFocus();

                InputMethodManager imm = (InputMethodManager) phoneEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                imm.showSoftInput(phoneEdit, 1);
                AppMethodBeat.o(4808489);
            }
        }, 200);
        AppMethodBeat.o(1621128);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ArgusHookContractOwner.hookViewOnClick(v);
        AppMethodBeat.i(4774010);
        if (ViewIds.mCancel == v.getId()) {
            listener.onCancel();
            dismiss();
        } else if (ViewIds.mDefine == v.getId()) {
            String phone = phoneEdit.getText().toString().trim();
            // Only the ends are trimmed. "13812345678" passes. "23812345678" fails the leading-1
            // check. "138 1234 5678" has length 13 and fails, so it shows the toast instead.
            if (!TextUtils.isEmpty(phone) && phone.startsWith("1") && phone.length() == 11) {
                DriverRequest request = new DriverRequest(context);
                request.setPhone(phoneEdit.getText().toString().trim());
                // The dialog stays open after a valid confirm, so closing it is left to the
                // listener.
                listener.onConfirm(request);
            } else {
                HllToast.showShortToast(getContext().getString(StringResources.mine_str_125));
            }
        }
        // Tracking runs after either branch, including a failed validation.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(4774010);
    }

    public void setListener(AddDriverListener listener) {
        this.listener = listener;
    }

    public interface AddDriverListener {
        void onCancel();

        void onConfirm(DriverRequest request);
    }

    public static class DriverRequest {
        public Context context;
        /**
         * Stays null until setPhone is called.
         */
        public String phone;

        public DriverRequest(Context context) {
            this.context = context;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        ArgusHookContractOwner.hookDialog(this, "onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        ArgusHookContractOwner.hookDialog(this, "onStop");
    }
}

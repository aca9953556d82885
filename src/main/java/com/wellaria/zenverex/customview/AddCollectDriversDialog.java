/*
 * Dialog that asks for a driver's phone number and hands it to a listener. The confirm button
 * passes the trimmed input on only if it starts with "1" and is exactly 11 characters long,
 * wrapped in a Builder whose content holds the number; any other input shows a toast. Cancel
 * notifies the listener and then closes the dialog. It can be built with the context constructor
 * plus setDialogListener (or makeDialog), or with Builder.build, which wires the listener in. A
 * listener must be set before either button is tapped, because onClick calls it directly.
 */
package com.wellaria.zenverex.customview;


import com.wellaria.zenverex.common.customview.BaseDialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.wellaria.zenverex.eclient.R;

public class AddCollectDriversDialog extends BaseDialog implements View.OnClickListener {


    private Button mDefine, mCancel;
    private EditText mPhone;
    private Context context;
    private onDialogListener mListener;

    public AddCollectDriversDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_add_drivers);
        setDialogWidth(0.8);
        initView();
    }



    private void initView() {
        mPhone = (EditText) this.findViewById(R.id.mPhone);
        mDefine = (Button) this.findViewById(R.id.mDefine);
        mCancel = (Button) this.findViewById(R.id.mCancel);
        mCancel.setOnClickListener(this);
        mDefine.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Cancel notifies the listener before dismissing. Confirm never dismisses, so the listener
        // decides whether the dialog stays open.
        if (R.id.mCancel == v.getId()) {
            mListener.onCancelClick();
            this.dismiss();
        } else if (R.id.mDefine == v.getId()) {
            String phoneNo = mPhone.getText().toString().trim();
            // Only the first character and the length are checked. For example "13800001111"
            // passes, "23800001111" fails on the prefix, and the 10-character "1380000111" fails
            // on the length.
            if(!TextUtils.isEmpty(phoneNo) && phoneNo.startsWith("1") && phoneNo.length() ==11){
                // This Builder is used only as a carrier for the entered number. The listener
                // reads it back through getContent.
                Builder bundle = new AddCollectDriversDialog.Builder(context);
                bundle.setContent(mPhone.getText().toString().trim());
                mListener.onOkClick(bundle);
            }else {
                Toast.makeText(getContext(),"请正确输入司机手机号码",Toast.LENGTH_SHORT).show();
            }
        }
    }

    public interface onDialogListener {
        void onCancelClick();

        void onOkClick(Builder builder);
    }

    public void setDialogListener(onDialogListener listener) {
        mListener = listener;
    }

    /**
     * Serves two roles: it collects the context and listener for build(), and it carries the
     * confirmed number back to onOkClick.
     */
    public static class Builder {
        public Context context;
        public String content;
        public onDialogListener listener;


        public Builder(Context context) {
            this.context = context;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public Builder setListener(onDialogListener listener) {
            this.listener = listener;
            return this;
        }

        public AddCollectDriversDialog build() {
            return new AddCollectDriversDialog(this);
        }
    }

    /**
     * Does the same setup as the context constructor and then installs the builder's listener. No
     * separate setDialogListener call is needed.
     */
    public AddCollectDriversDialog(Builder builder) {
        super(builder.context);
        setContentView(R.layout.dialog_add_drivers);
        setDialogWidth(0.8);
        initView();
        setDialogListener(builder.listener);
    }

    public static AddCollectDriversDialog makeDialog(Context context, onDialogListener listener) {
        AddCollectDriversDialog dialog = new AddCollectDriversDialog(context);
        dialog.setDialogListener(listener);
        return dialog;
    }
}

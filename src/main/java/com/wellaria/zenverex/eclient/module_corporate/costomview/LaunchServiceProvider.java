package com.wellaria.zenverex.eclient.module_corporate.costomview;

import android.app.Activity;
import android.app.Dialog;
import android.text.InputType;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The verification-code box of the wallet warning (SettingWarnActivity): the code that was sent to
 * the phone is typed in, confirming hands it to the listener, and the box closes once the screen
 * reports the verification over, or asks for the code again when it was wrong.
 */
public class LaunchServiceProvider extends Dialog {

    public interface OnConfirmListener {
        void onConfirm(String code);
    }

    public final EditText codeView;
    public final Button confirmView;
    private OnConfirmListener listener;

    public LaunchServiceProvider(Activity activity, String phone) {
        super(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(activity);
        title.setGravity(Gravity.CENTER);
        title.setText("验证码已发送至" + phone);
        root.addView(title);
        codeView = new EditText(activity);
        codeView.setInputType(InputType.TYPE_CLASS_NUMBER);
        codeView.setHint("请输入验证码");
        root.addView(codeView);
        confirmView = new Button(activity);
        confirmView.setText("确定");
        confirmView.setOnClickListener(v -> {
            String code = codeView.getText().toString().trim();
            if (code.isEmpty()) {
                return;
            }
            if (listener != null) {
                listener.onConfirm(code);
            }
        });
        root.addView(confirmView);
        setContentView(root);
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * true: the verification is over and the box closes; false: the code was wrong.
     */
    public void onVerifyResult(boolean done) {
        if (done) {
            dismiss();
        } else {
            codeView.setText("");
            codeView.setError("验证码错误");
        }
    }
}

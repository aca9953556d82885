/*
 * Builds its view in code rather than from a layout. It shows one tips line made from the
 * login_prompt2 template with the two document names filled in, then four clickable text rows that
 * forward to the listener.
 */
package com.wellaria.zenverex.eclient.module_login.customview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellaria.zenverex.eclient.R;

/**
 * Asks the user to agree to the service agreement and the privacy policy before a sign-in goes on:
 * each name opens its page, the ok button signs in, the cancel button closes the dialog.
 */
public class LoginAgreementTipsDialog extends Dialog {
    /**
     * Set after construction; while it is null, every row's click does nothing.
     */
    private DialogItemListener listener;

    public LoginAgreementTipsDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView tips = new TextView(context);
        // Fills the template's format arguments with the two document names, the service agreement
        // first.
        tips.setText(context.getString(R.string.login_prompt2, context.getString(R.string.login_str_30),
                context.getString(R.string.login_str_31)));
        root.addView(tips);
        // The lambdas read listener when clicked, so a listener set after onCreate still gets the
        // clicks.
        root.addView(button(context.getString(R.string.login_str_30), () -> listener.clause()));
        root.addView(button(context.getString(R.string.login_str_31), () -> listener.privacy()));
        root.addView(button(context.getString(R.string.login_str_agree), () -> listener.ok()));
        root.addView(button(context.getString(R.string.login_str_disagree), () -> listener.cancel()));
        setContentView(root);
    }

    private TextView button(String text, Runnable action) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setOnClickListener(v -> {
            if (listener != null) {
                // Clicking a row does not close the dialog here; dismissing it is left to the
                // listener.
                action.run();
            }
        });
        return button;
    }

    public void setDialogItemClickListener(DialogItemListener listener) {
        this.listener = listener;
    }

    public interface DialogItemListener {
        void ok();

        void cancel();

        void clause();

        void privacy();
    }
}

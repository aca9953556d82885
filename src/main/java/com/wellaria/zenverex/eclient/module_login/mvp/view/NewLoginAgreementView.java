package com.wellaria.zenverex.eclient.module_login.mvp.view;

import app.res.StringIds;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.wellaria.zenverex.common.ui.toast.HllToast;

/**
 * The agreement line under the login buttons: a check box and the agreement text, to which the
 * one-key screen adds the carrier's protocol. A login starts only through setAgreementListener:
 * with the box ticked the listener is told at once; without it the user is asked to tick it first.
 */
public class NewLoginAgreementView extends LinearLayout {
    public final CheckBox checkBox;
    public final TextView agreementText;
    public String jumpType;

    public interface OnAgreementCheckedListener {
        void onAgreementChecked(boolean checked);
    }

    public NewLoginAgreementView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        checkBox = new CheckBox(context);
        agreementText = new TextView(context);
        agreementText.setText(StringIds.login_prompt_new);
        addView(checkBox);
        addView(agreementText);
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    /** Adds the one-key carrier's protocol, by name, to the agreement text. */
    public void setProtocol(String protocolName, String protocolUrl) {
        if (!TextUtils.isEmpty(protocolName)) {
            agreementText.setText(getContext().getString(StringIds.login_prompt_new) + "《" + protocolName + "》");
        }
    }

    public void setAgreementListener(OnAgreementCheckedListener listener) {
        if (checkBox.isChecked()) {
            listener.onAgreementChecked(true);
        } else {
            HllToast.showAlertToast(getContext().getString(StringIds.toast_login_checkbox));
        }
    }
}

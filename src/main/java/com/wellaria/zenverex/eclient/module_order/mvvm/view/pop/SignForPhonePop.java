/*
 * Shows a centred popup where the user types a phone number, formats it live into groups of three,
 * four and four characters, and records whether the entry was accepted. The text watcher on the
 * edit field is where the text gets rewritten and where inputPhone, the clear icon, the hint and
 * the submit button are kept in step. setPhone and the clear icon both go through that watcher by
 * calling setText. Submit checks inputPhone and either dismisses or shows the hint, while cancel
 * empties inputPhone before dismissing.
 */
package com.wellaria.zenverex.eclient.module_order.mvvm.view.pop;

import app.resources.ColorResources;
import app.resources.LayoutRes2;
import app.resources.ViewIds;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.common.utils.EStringUtil;
import app.order.sensors.OrderDetailSensors;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class SignForPhonePop extends BasePopupWindow {
    public TextView inputPhoneText;
    public EditText phoneEdit;
    public ImageView clearIcon;
    public TextView tipsText;
    public Button cancelButton, submitButton;
    /**
     * Only copied into the inputPhoneText label; it is never placed in the edit field.
     */
    public String initialPhone = "";
    /**
     * Holds the formatted text including its spaces, for example "138 0000 0000".
     */
    public String inputPhone = "";

    public SignForPhonePop(Context context, String initialPhone) {
        super(context);
        AppMethodBeat.i(2145757165);
        setContentView(LayoutRes2.view_sign_for_phone);
        setPopupGravity(Gravity.CENTER);
        setBackground(new ColorDrawable(context.getResources().getColor(ColorResources.color_BF0f1229)));
        // Must be set before initView runs, because initView copies it into the label.
        this.initialPhone = initialPhone;
        initView();
        AppMethodBeat.o(2145757165);
    }

    public final void initView() {
        AppMethodBeat.i(1600498759);
        inputPhoneText = (TextView) findViewById(ViewIds.tv_input_phone);
        phoneEdit = (EditText) findViewById(ViewIds.et_sing_for_phone);
        clearIcon = (ImageView) findViewById(ViewIds.iv_txt_clear);
        tipsText = (TextView) findViewById(ViewIds.tv_sign_for_phone_tips);
        cancelButton = (Button) findViewById(ViewIds.btn_cancel);
        submitButton = (Button) findViewById(ViewIds.btn_submit);

        inputPhoneText.setText(initialPhone);

        setKeyboardAdaptive(true);
        setAutoShowKeyboard(phoneEdit, true);

        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Formats the input as "xxx xxxx xxxx" and keeps the cursor in place
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                AppMethodBeat.i(4542732);
                // Clearing the field arrives here with empty text; afterTextChanged still runs and
                // resets the icon, inputPhone and the button.
                if (s == null || s.length() == 0) {
                    // Each AppMethodBeat.i is matched by an o with the same number on every exit
                    // path, including this early return.
                    AppMethodBeat.o(4542732);
                    return;
                }
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < s.length(); i++) {
                    // Spaces typed anywhere else are dropped; a space at original index 3 or 8 is
                    // kept as the group separator.
                    if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                        continue;
                    } else {
                        sb.append(s.charAt(i));
                        // When the builder reaches 4 or 9 characters ending in a non-space, a
                        // space is put before that last character, so typing "1234" yields "123
                        // 4".
                        if ((sb.length() == 4 || sb.length() == 9) && sb.charAt(sb.length() - 1) != ' ') {
                            sb.insert(sb.length() - 1, ' ');
                        }
                    }
                }
                // The nested setText re-enters this method with already formatted text, which then
                // equals sb; without this check the rewrite would recurse endlessly.
                if (!sb.toString().equals(s.toString())) {
                    // Typing "4" after "123" gives start 3 and before 0, and sb has a space at 3,
                    // so index becomes 5 and the cursor lands after "4". A one-character deletion
                    // elsewhere steps back by one.
                    int index = start + 1;
                    if (start < sb.length() && sb.charAt(start) == ' ') {
                        if (before == 0) {
                            index++;
                        } else {
                            index--;
                        }
                    } else {
                        if (before == 1) {
                            index--;
                        }
                    }

                    phoneEdit.setText(sb.toString());
                    // Math.min keeps the cursor inside the text when formatting made it shorter
                    // than index.
                    phoneEdit.setSelection(Math.min(index, sb.length()));
                }
                AppMethodBeat.o(4542732);
            }

            @Override
            public void afterTextChanged(Editable s) {
                AppMethodBeat.i(1631481);
                // The field is read rather than s: after the nested setText in onTextChanged, s is
                // the old, unformatted buffer.
                if (phoneEdit.length() > 0) {
                    clearIcon.setVisibility(View.VISIBLE);
                    inputPhone = phoneEdit.getText().toString();
                } else {
                    clearIcon.setVisibility(View.GONE);
                    inputPhone = "";
                }
                tipsText.setVisibility(View.GONE);
                // Only emptiness is checked here; the format check waits for handleSubmit.
                submitButton.setEnabled(!EStringUtil.isEmpty(inputPhone));
                AppMethodBeat.o(1631481);
            }
        });

        clearIcon.setOnClickListener(this::onClearClick);
        cancelButton.setOnClickListener(this::onCancelClick);
        submitButton.setOnClickListener(this::onSubmitClick);
        AppMethodBeat.o(1600498759);
    }

    public void setPhone(String phone) {
        AppMethodBeat.i(4615651);
        // setText runs the watcher synchronously, so inputPhone is already updated when the next
        // lines read it.
        phoneEdit.setText(phone);
        phoneEdit.setSelection(phoneEdit.length());
        submitButton.setEnabled(!TextUtils.isEmpty(inputPhone));
        AppMethodBeat.o(4615651);
    }

    public String getInputPhone() {
        return inputPhone;
    }

    @SensorsDataInstrumented
    private void clearPhoneInput(View view) {
        AppMethodBeat.i(4495875);
        OrderDetailSensors.reportElecSignForPhoneClick("手机号删除icon");
        phoneEdit.setText("");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(4495875);
    }

    @SensorsDataInstrumented
    private void onCancel(View view) {
        AppMethodBeat.i(4496209);
        // Cleared before dismissing, so getInputPhone returns an empty string after a cancel.
        inputPhone = "";
        OrderDetailSensors.reportElecSignForPhoneClick("取消");
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(4496209);
    }

    @SensorsDataInstrumented
    private void handleSubmit(View view) {
        AppMethodBeat.i(4495073);
        // Length 13 counts the two inserted spaces: eleven digits starting with 1, such as "138
        // 0000 0000". Any other shape shows the hint and leaves the popup open.
        if (inputPhone.startsWith("1") && inputPhone.length() == 13) {
            OrderDetailSensors.reportElecSignForPhoneClick("提交");
            dismiss();
        } else {
            tipsText.setVisibility(View.VISIBLE);
            OrderDetailSensors.reportElecSignForPhoneExpo("格式错误提示");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(4495073);
    }

    /**
     * Registered in initView. This handler and the two below it pass the view to the hook and then
     * delegate to the tracked handler.
     */
    public final void onClearClick(View view) {
        ArgusHookContractOwner.hookViewOnClickLambda(view);
        clearPhoneInput(view);
    }

    public final void onCancelClick(View view) {
        ArgusHookContractOwner.hookViewOnClickLambda(view);
        onCancel(view);
    }

    public final void onSubmitClick(View view) {
        ArgusHookContractOwner.hookViewOnClickLambda(view);
        handleSubmit(view);
    }
}

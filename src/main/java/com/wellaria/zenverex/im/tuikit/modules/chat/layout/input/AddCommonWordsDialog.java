/*
 * Builds and runs a bottom-anchored input dialog where the user types a common phrase and then
 * confirms or cancels it. The class listens to its own EditText, and each text change shows the
 * length tip and enables or disables the confirm button. Callers should attach both click
 * listeners and then call show(). The listeners receive the trimmed text on confirm, or an empty
 * string on cancel. Neither button dismisses the dialog, so the caller's listener must call
 * dismiss().
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.input;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.utils.HllImToast;
import com.wellaria.zenverex.im.utils.ThemeResUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class AddCommonWordsDialog implements TextWatcher {

    private EditText content;
    private Dialog dialog;
    private Context context;
    private ImageView cancelBtn;
    private TextView confirmBtn;
    /**
     * Tip that becomes visible once the input reaches 100 characters; onTextChanged controls its
     * visibility.
     */
    private TextView tvTips;

    public AddCommonWordsDialog(Context context) {
        AppMethodBeat.i(1070580007);
        this.context = context;
        initView();
        AppMethodBeat.o(1070580007);
    }

    /**
     * Runs once from the constructor, so every field and the dialog itself exist before any public
     * method can be called.
     */
    private void initView() {
        AppMethodBeat.i(4446807);
        dialog = new Dialog(context, R.style.EasyDialogTheme);
        View view = View.inflate(context, R.layout.im_dialog_typicalsentences, null);
        cancelBtn = view.findViewById(R.id.iv_close);
        confirmBtn = view.findViewById(R.id.confirmBtn);
        content = view.findViewById(R.id.content);
        tvTips = view.findViewById(R.id.tv_tips);
        dialog.setContentView(view);
        // The keyboard is requested in the show callback instead of here, because the EditText has
        // no visible window to receive input until the dialog is on screen.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                AppMethodBeat.i(4461335);
                InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(content, InputMethodManager.SHOW_IMPLICIT);
                AppMethodBeat.o(4461335);
            }
        });
        // The listener is attached before the empty text is set. That setText call then runs
        // onTextChanged with length 0, so the confirm button starts disabled with its unselected
        // background and the tip starts hidden.
        content.addTextChangedListener(this);
        content.setText("");
        content.requestFocus();
        // Anchored to the bottom and stretched to full width with wrap-content height, so the
        // dialog sits above the keyboard like a sheet.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        AppMethodBeat.o(4446807);
    }

    /**
     * Only hides the dialog. The listeners stay attached, so show() can display it again.
     */
    public void dismiss() {
        AppMethodBeat.i(698886367);
        if (null != dialog) {
            dialog.dismiss();
        }
        AppMethodBeat.o(698886367);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        AppMethodBeat.i(4846653);
        // The tip appears from 100 characters up, even though exactly 100 characters still counts
        // as valid input below.
        if (s.length() >= 100) {
            tvTips.setVisibility(View.VISIBLE);
        } else {
            tvTips.setVisibility(View.GONE);
        }

        // Worked cases: length 0 disables the button; 1 to 100 enables it with the selected
        // background; 101 disables it again, with the tip still showing. The check uses the raw
        // length, so input of only spaces also enables the button.
        if (s.length() > 0 && s.length() <= 100) {
            confirmBtn.setEnabled(true);
            Drawable drawable = context.getResources().getDrawable(ThemeResUtils.getThemeResId(context, R.attr.attr_im_dialog_shape_bg_add_select_btn));
            confirmBtn.setBackground(drawable);
        } else {
            confirmBtn.setEnabled(false);
            Drawable drawable = context.getResources().getDrawable(ThemeResUtils.getThemeResId(context, R.attr.attr_im_dialog_shape_bg_add_unselect_btn));
            confirmBtn.setBackground(drawable);
        }
        AppMethodBeat.o(4846653);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * On cancel, the keyboard is hidden and the listener receives an empty string. Dismissing the
     * dialog is left to the caller.
     */
    public void setCancelOnClickListener(final OnClickListener l) {
        AppMethodBeat.i(4812400);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(4340100);
                InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(content.getWindowToken(), 0);
                l.onListener("");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4340100);
            }
        });
        AppMethodBeat.o(4812400);
    }

    public void setCancelable(boolean cancel) {
        AppMethodBeat.i(4504520);
        dialog.setCancelable(cancel);
        AppMethodBeat.o(4504520);
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        AppMethodBeat.i(4597675);
        dialog.setCanceledOnTouchOutside(cancel);
        AppMethodBeat.o(4597675);
    }

    /**
     * Single callback shared by both buttons. Its argument is the trimmed input on confirm and an
     * empty string on cancel.
     */
    public interface OnClickListener {
        void onListener(String content);
    }

    public void setConfirmOnClickListener(final OnClickListener l) {
        AppMethodBeat.i(1621059);
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(4357134);
                // Input of only whitespace can have the button enabled, but it trims to nothing.
                // It is rejected here with a short toast, and the listener is not called.
                if (AddCommonWordsDialog.this.content.getText().toString().trim().length() == 0) {
                    // Clearing the field runs onTextChanged with length 0, which disables the
                    // confirm button again.
                    AddCommonWordsDialog.this.content.setText("");
                    HllImToast.showToast(AddCommonWordsDialog.this.context, "内容不能为空", Toast.LENGTH_SHORT);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    AppMethodBeat.o(4357134);
                    return;
                } else {
                    InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(content.getWindowToken(), 0);
                    // The text is trimmed again, so the listener never gets leading or trailing
                    // whitespace.
                    String s = AddCommonWordsDialog.this.content.getText().toString().trim();
                    l.onListener(s);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4357134);
            }
        });
        AppMethodBeat.o(1621059);
    }

    /**
     * Shows the dialog, and the show listener then raises the keyboard.
     */
    public void show() {
        AppMethodBeat.i(4772873);
        if (null != dialog) {
            dialog.show();
        }
        AppMethodBeat.o(4772873);
    }
}

/*
 * A compound login input that inflates a layout with an optional phone row, an optional password
 * row and a confirm button, configured from XML attributes. The constructor reads the attributes,
 * then inflates, binds and wires the child views in a fixed order. Both text watchers call
 * updateConfirmEnabled, which enables the button according to btnType. The phone watcher also
 * regroups digits with spaces. showAccount and showPsd decide row visibility, and psdVisible holds
 * the mask state. Click handlers delegate to private methods that report the click to Sensors
 * Data; confirm calls the single registered OnConfirmListener.
 */
package com.wellaria.zenverex.eclient.module_login.mvp.view;

import app.res.DrawableIds;
import app.res.LoginLayoutRes;
import app.res.OrderConfirm2ndModelContract;
import app.res.ResourceIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class NewLoginPhoneAccountView extends LinearLayout {
    public final Context context;
    /**
     * Set only through setOnSelectListener; it is called without a null check, so it must be set
     * before the confirm button can be tapped.
     */
    public OnConfirmListener listener;
    public LinearLayout accountLayout;
    public LinearLayout psdLayout;

    public EditText phoneInput;
    public EditText psdInput;
    public Button confirmButton;
    public ImageView phoneDeleteButton;
    public ImageView psdDeleteButton;
    public ImageView psdHiddenButton;

    /**
     * Boxed values that updateVisibility unboxes, so neither may be null when it runs.
     */
    public Boolean showAccount;
    public Boolean showPsd;
    public int btnType;// 1:仅校验手机号；2:校验手机号和密码;3:仅校验密码
    public String btnContent;
    /**
     * True while the password is shown as plain text; togglePsdVisibility flips it and keeps the
     * icon and transformation in step.
     */
    public boolean psdVisible = false;

    public interface OnConfirmListener {
        void onConfirm();
    }

    public NewLoginPhoneAccountView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(4807815);
        this.context = context;
        // Missing attributes fall back to both rows hidden and btnType 1; btnContent stays null if
        // the attribute is absent.
        final TypedArray a = context.obtainStyledAttributes(attrs, OrderConfirm2ndModelContract.accountPsdView);
        showAccount = a.getBoolean(OrderConfirm2ndModelContract.accountPsdView_showAccount,false);
        showPsd = a.getBoolean(OrderConfirm2ndModelContract.accountPsdView_showPsd,false);
        btnType = a.getInt(OrderConfirm2ndModelContract.accountPsdView_btnType,1);
        btnContent = a.getString(OrderConfirm2ndModelContract.accountPsdView_btnContent);
        // Must run after the attributes are read, because bindViews applies showAccount, showPsd
        // and btnContent straight away.
        initView();
        AppMethodBeat.o(4807815);
    }

    public final void initView() {
        AppMethodBeat.i(4802615);
        // getLayoutId can be overridden, but the layout it returns must contain every id that
        // bindViews looks up.
        int layoutId = getLayoutId();
        setContentView(layoutId);
        init();
        AppMethodBeat.o(4802615);
    }

    private void setContentView(int layoutId) {
        AppMethodBeat.i(4827705);
        // Attaching to this view makes the inflated children descendants, which is what lets the
        // findViewById calls in bindViews find them.
        LayoutInflater.from(getContext()).inflate(layoutId, this, true);
        AppMethodBeat.o(4827705);
    }

    public final void init(){
        AppMethodBeat.i(1176033191);
        bindViews();
        bindListeners();
        AppMethodBeat.o(1176033191);
    }

    public final void bindViews(){
        AppMethodBeat.i(4618154);
        accountLayout = (LinearLayout)findViewById(ResourceIds.account_ll);
        psdLayout = (LinearLayout)findViewById(ResourceIds.psd_ll);
        phoneInput = findViewById(ResourceIds.newlogin_telephone_input);
        psdInput = findViewById(ResourceIds.et_pass);
        phoneDeleteButton = findViewById(ResourceIds.newlogin_telephone_delete);
        confirmButton = findViewById(ResourceIds.btn_confirm_getmsg);
        psdDeleteButton = findViewById(ResourceIds.login_password_delete);
        psdHiddenButton = findViewById(ResourceIds.login_password_hidden);

        // Row visibility is applied before the watchers are attached; the button label is set from
        // whatever btnContent the attributes gave.
        updateVisibility();
        phoneInput.addTextChangedListener(phoneWatcher);
        psdInput.addTextChangedListener(psdWatcher);
        confirmButton.setText(btnContent);
        AppMethodBeat.o(4618154);
    }

    public final void updateVisibility() {
        AppMethodBeat.i(4806423);
        accountLayout.setVisibility(showAccount ? VISIBLE : GONE);
        psdLayout.setVisibility(showPsd ? VISIBLE : GONE);
        AppMethodBeat.o(4806423);
    }

    public final void bindListeners(){
        AppMethodBeat.i(4470713);
        // Tapping the phone field only reports the click; the focus listener below handles the
        // delete icon.
        phoneInput.setOnClickListener(NewLoginPhoneAccountView::handlePhoneInputClick);
        phoneInput.setOnFocusChangeListener(this::onPhoneFocusChange);
        psdInput.setOnFocusChangeListener(this::onPsdFocusChange);
        psdHiddenButton.setOnClickListener(this::handlePsdToggleClick);
        confirmButton.setOnClickListener(this::handleConfirmClick);
        phoneDeleteButton.setOnClickListener(this::handlePhoneDeleteClick);
        psdDeleteButton.setOnClickListener(this::handlePsdDeleteClick);
        AppMethodBeat.o(4470713);
    }

    public static void handlePhoneInputClick(View view) {
        ArgusHookContractOwner.hookViewOnClickLambda(view);
        trackClick(view);
    }

    public final void handleConfirmClick(View view) {
        ArgusHookContractOwner.hookViewOnClickLambda(view);
        onConfirmClick(view);
    }

    public final void handlePsdToggleClick(View view) {
        ArgusHookContractOwner.hookViewOnClickLambda(view);
        onPsdToggleClick(view);
    }

    public final void handlePhoneDeleteClick(View view) {
        ArgusHookContractOwner.hookViewOnClickLambda(view);
        onPhoneDeleteClick(view);
    }

    public final void handlePsdDeleteClick(View view) {
        ArgusHookContractOwner.hookViewOnClickLambda(view);
        onPsdDeleteClick(view);
    }

    /**
     * The phone is checked after getPhoneNum strips spaces, so "138 1234 5678" becomes
     * "13812345678": 11 characters starting with '1', which enables the button. Only the length
     * and first character are tested. A btnType outside 1 to 3 leaves the enabled state as it was.
     */
    public final void updateConfirmEnabled() {
        AppMethodBeat.i(4802544);
        String account = getPhoneNum();
        String psd = getPsd();
        if (btnType == 1) {//仅校验手机号
            if (TextUtils.isEmpty(account) || !account.startsWith("1") || account.length() != 11) {
                confirmButton.setEnabled(false);
            } else {
                confirmButton.setEnabled(true);
            }
        } else if (btnType == 2) {//校验手机号和密码
            if (TextUtils.isEmpty(account) || !account.startsWith("1") || account.length() != 11
                || TextUtils.isEmpty(psd)) {
                confirmButton.setEnabled(false);
            } else {
                confirmButton.setEnabled(true);
            }
        } else if (btnType == 3) {//仅校验密码
            // getPsd trims, so a password of only spaces counts as empty and keeps the button
            // disabled.
            if (TextUtils.isEmpty(psd)) {
                confirmButton.setEnabled(false);
            } else {
                confirmButton.setEnabled(true);
            }
        }
        AppMethodBeat.o(4802544);
    }

    public TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            AppMethodBeat.i(974485044);
            if (s == null || s.length() == 0) {
                AppMethodBeat.o(974485044);
                return;
            }
            // The text is rebuilt with spaces removed, except a space at source index 3 or 8. A
            // space goes before the 4th and 9th kept characters, giving the 3-4-4 grouping "138
            // 1234 5678". Typing '1' after "138" gives "1381", which becomes "138 1".
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < s.length(); i++) {
                if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                    continue;
                } else {
                    builder.append(s.charAt(i));
                    if ((builder.length() == 4 || builder.length() == 9) && builder.charAt(builder.length() - 1) != ' ') {
                        builder.insert(builder.length() - 1, ' ');
                    }
                }
            }
            // setText re-enters this watcher; on the second pass the rebuilt text equals the
            // input, so no further setText happens and the recursion stops.
            if (!builder.toString().equals(s.toString())) {
                // The cursor lands after the edited character and skips a space the rebuild put
                // there. Typing at index 3 of "138" (before 0) gives index 5, the end of "138 1".
                // Deleting the space in "138 1234" (start 3, before 1) re-inserts it and moves the
                // cursor back to 3.
                int index = start + 1;
                if (start < builder.length() && builder.charAt(start) == ' ') {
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
                phoneInput.setText(builder.toString());
                phoneInput.setSelection(Math.min(index, builder.length()));
            }
            AppMethodBeat.o(974485044);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            //not impl
        }

        @Override
        public void afterTextChanged(Editable s) {
            AppMethodBeat.i(4485471);
            updateConfirmEnabled();
            String telStr = getPhoneNum();
            // The delete icon is shown for any non-empty number whatever the focus, unlike the
            // password row, and the text turns bold once it has content.
            if (!EStringUtil.isEmpty(telStr)) {
                phoneDeleteButton.setVisibility(View.VISIBLE);
                phoneInput.setTypeface(null, Typeface.BOLD);
            } else {
                phoneDeleteButton.setVisibility(View.INVISIBLE);
                phoneInput.setTypeface(null, Typeface.NORMAL);
            }
            AppMethodBeat.o(4485471);
        }
    };

    public TextWatcher psdWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            AppMethodBeat.i(4830168);
            String pwd = getPsd();
            // The password delete icon appears only when there is text and the field has focus, so
            // programmatic changes while unfocused keep it hidden.
            if (!EStringUtil.isEmpty(pwd) && psdInput.hasFocus())
                psdDeleteButton.setVisibility(View.VISIBLE);
            else
                psdDeleteButton.setVisibility(View.INVISIBLE);
            psdInput.setTypeface(null, EStringUtil.isEmpty(pwd) ? Typeface.NORMAL
                    : Typeface.BOLD);
            updateConfirmEnabled();
            AppMethodBeat.o(4830168);
        }
    };

    private void onPhoneFocusChange(View v, boolean hasFocus) {
        AppMethodBeat.i(4792577);
        if (phoneInput == null) {
            AppMethodBeat.o(4792577);
            return;
        }
        // On gaining focus the field is reported to Sensors Data and the delete icon follows the
        // raw, untrimmed text. On losing focus the icon is always hidden.
        if (hasFocus) {
            SensorsDataAPI.sharedInstance().trackViewAppClick(phoneInput);
            Editable edt = phoneInput.getText();
            String account = edt == null ? "" : edt.toString();
            if (account.length() > 0) {
                phoneDeleteButton.setVisibility(View.VISIBLE);
            } else {
                phoneDeleteButton.setVisibility(View.INVISIBLE);
            }
        } else {
            if (phoneDeleteButton != null)
                phoneDeleteButton.setVisibility(View.INVISIBLE);
        }
        AppMethodBeat.o(4792577);
    }

    private void onPsdFocusChange(View v, boolean hasFocus) {
        AppMethodBeat.i(4791428);
        if (psdInput == null) {
            AppMethodBeat.o(4791428);
            return;
        }
        // Mirrors the phone focus handling for the password field.
        if (hasFocus) {
            SensorsDataAPI.sharedInstance().trackViewAppClick(psdInput);
            Editable edt = psdInput.getText();
            String pwd = edt == null ? "" : edt.toString();
            if (pwd.length() > 0) {
                psdDeleteButton.setVisibility(View.VISIBLE);
            } else {
                psdDeleteButton.setVisibility(View.INVISIBLE);
            }
        } else {
            if (psdDeleteButton != null)
                psdDeleteButton.setVisibility(View.INVISIBLE);
        }
        AppMethodBeat.o(4791428);
    }

    @SensorsDataInstrumented
    private void onPhoneDeleteClick(View view) {
        AppMethodBeat.i(4848014);
        // Clearing the text runs phoneWatcher, which recomputes the button and resets the
        // typeface; the icon is then hidden outright.
        phoneInput.setText("");
        phoneDeleteButton.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(4848014);
    }

    @SensorsDataInstrumented
    private void onPsdDeleteClick(View view) {
        AppMethodBeat.i(4848030);
        // Clearing runs psdWatcher, which disables the button for btnType 2 or 3 and restores the
        // normal typeface.
        psdInput.setText("");
        psdDeleteButton.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(4848030);
    }
    @SensorsDataInstrumented
    private void onConfirmClick(View view) {
        AppMethodBeat.i(4846535);
        // Reached only when the button is enabled, since a disabled Button does not deliver
        // clicks.
        listener.onConfirm();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(4846535);
    }

    @SensorsDataInstrumented
    public static void trackClick(View v) {
        AppMethodBeat.i(4848088);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(4848088);
    }

    @SensorsDataInstrumented
    private void onPsdToggleClick(View view) {
        AppMethodBeat.i(4847107);
        togglePsdVisibility();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(4847107);
    }

    public final void togglePsdVisibility() {
        AppMethodBeat.i(4612238);
        // Plain text uses HideReturnsTransformationMethod and masked text uses
        // PasswordTransformationMethod, and the icon is swapped to match.
        if (psdVisible) {
            psdVisible = false;
            psdHiddenButton.setImageResource(DrawableIds.ic_newpassword_show);
            psdInput.setTransformationMethod(PasswordTransformationMethod
                    .getInstance());
        } else {
            psdVisible = true;
            psdHiddenButton.setImageResource(DrawableIds.ic_newpassword_hide);
            psdInput.setTransformationMethod(HideReturnsTransformationMethod
                    .getInstance());
        }
        // Changing the transformation method can move the cursor, so it is placed back at the end
        // of the text.
        psdInput.setSelection(psdInput.getText().length());
        AppMethodBeat.o(4612238);
    }

    public String getPhoneNum(){
        AppMethodBeat.i(1889468412);
        // Returns "" when the view or text is missing or blank; otherwise it trims and removes
        // every space, so "138 1234 5678" yields "13812345678".
        if (phoneInput == null || phoneInput.getText() == null || TextUtils.isEmpty(phoneInput.getText().toString().trim())) {
            AppMethodBeat.o(1889468412);
            return "";
        } else {
            String result = phoneInput.getText().toString().trim().replace(" ", "");
            AppMethodBeat.o(1889468412);
            return result;
        }
    }

    public String getPsd(){
        AppMethodBeat.i(4828318);
        if (psdInput != null) {
            // Trimmed, so leading or trailing spaces are never part of the returned password.
            String result = psdInput.getText().toString().trim();
            AppMethodBeat.o(4828318);
            return result;
        } else {
            AppMethodBeat.o(4828318);
            return "";
        }
    }

    public void setPhoneText(String text){
        AppMethodBeat.i(4380752);
        if (!EStringUtil.isEmpty(text)) {
            // setText passes through phoneWatcher, so "13812345678" is stored as "138 1234 5678".
            // The selection is taken from the formatted length, placing the cursor at the end.
            phoneInput.setText(text);
            phoneInput.setSelection(phoneInput.getText().toString().length());
        } else {
            phoneInput.setText("");
        }
        // The watcher shows the icon for non-empty text; it is hidden again here regardless of
        // what was set.
        phoneDeleteButton.setVisibility(View.INVISIBLE);
        AppMethodBeat.o(4380752);
    }

    public void setBtnContent(String btnContent){
        AppMethodBeat.i(4446312);
        this.btnContent = btnContent;
        // Only the label changes; the enabled state is untouched.
        confirmButton.setText(btnContent);
        AppMethodBeat.o(4446312);
    }

    public void setBtnType(int btnType){
        // The enabled state is not recomputed here; the new rule takes effect on the next text
        // change in either field.
        this.btnType = btnType;
    }

    public void setShowAccount(Boolean showAccount){
        AppMethodBeat.i(4506561);
        // Row visibility is reapplied immediately.
        this.showAccount = showAccount;
        updateVisibility();
        AppMethodBeat.o(4506561);
    }

    public void setShowPsd(Boolean showPsd){
        AppMethodBeat.i(1652522);
        this.showPsd = showPsd;
        updateVisibility();
        AppMethodBeat.o(1652522);
    }

    public int getLayoutId(){
        // Called from the constructor through initView, before any subclass fields are
        // initialised.
        return LoginLayoutRes.view_account_psd;
    }

    public void setOnSelectListener(OnConfirmListener listener) {
        // Replaces any earlier listener; only one is kept.
        this.listener = listener;
    }

}

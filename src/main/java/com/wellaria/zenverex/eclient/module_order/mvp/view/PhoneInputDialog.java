/*
 * Shows a bottom sheet where a contact phone number is typed or picked from the address book. It
 * checks the number and hands it back through PhonePickCallback. showWithNumber displays the
 * sheet, then initView binds the views, optionally pre-fills the number and attaches a key
 * listener and a text watcher. Together these insert a dash after a recognised area code while the
 * user types. Confirming validates the number as a landline if it contains a dash and as a mobile
 * otherwise. Only a valid number reaches callback.finish and closes the sheet. setListener must be
 * called before confirm or the contacts button is used, since both dereference the callback.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view;

import app.resources.DrawableIds;
import app.resources.LayoutRes2;
import app.resources.StringResourceIds;
import app.resources.StyleRes2;
import app.resources.ViewIds;

import android.Manifest;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.customview.BottomView;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.listener.HllRxPermissionsCheckerListener;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.tools.HllRxPermissionsChecker;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.PermissionPageUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;
import java.util.List;

public class PhoneInputDialog extends BottomView implements View.OnClickListener {
    public EditText phoneEdit;
    public final AppCompatActivity activity;
    public ImageView clearView;
    public TextView mailListView;
    public TextView confirmView;
    public TextView tipsView;
    public ImageView closeView;
    public PhonePickCallback callback;
    // 按下删除键后跳过一次号码自动格式化
    public boolean isIgnoreTextChange;


    public PhoneInputDialog(AppCompatActivity activity) {
        // Uses the theme variant meant for the soft keyboard, because this sheet holds an
        // EditText.
        super(activity, StyleRes2.BottomViewTheme_Defalut_With_WindowSoft, LayoutRes2.check_phonenum);
        AppMethodBeat.i(25599057);
        this.setAnimation(StyleRes2.BottomToTopAnim);
        this.activity = activity;
        AppMethodBeat.o(25599057);
    }

    /**
     * number must be non-null, since initView calls toString on it. An empty value leaves the
     * field blank.
     */
    public void showWithNumber(boolean animation, CharSequence number) {
        AppMethodBeat.i(4498315);
        super.show(animation);
        initView(number);
        AppMethodBeat.o(4498315);
    }


    public final void initView(CharSequence number) {
        AppMethodBeat.i(937513734);
        phoneEdit = convertView.findViewById(ViewIds.num_et);
        clearView = convertView.findViewById(ViewIds.clear_iv);
        mailListView = convertView.findViewById(ViewIds.mail_list_tv);
        confirmView = convertView.findViewById(ViewIds.confirm_btn);
        closeView = convertView.findViewById(ViewIds.close);
        tipsView = convertView.findViewById(ViewIds.tips_tv);

        // A pre-filled number is trimmed and written through setPhoneText, which also fires the
        // text watcher, so it is formatted like typed input.
        if (!EStringUtil.isEmpty(number.toString())) {
            setPhoneText(number.toString().trim());
        }
        closeView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        mailListView.setOnClickListener(this);
        clearView.setOnClickListener(this);
        // Without this flag, deleting the dash from "021-" would leave "021", a 3-character area
        // code, and the watcher would put the dash straight back. Returning false leaves the key
        // for the EditText to handle.
        phoneEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    PhoneInputDialog.this.isIgnoreTextChange = true;
                } else {
                    PhoneInputDialog.this.isIgnoreTextChange = false;
                }
                return false;
            }
        });
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                AppMethodBeat.i(4496012);
                // Any edit hides the error tip and resets the text to the normal dark colour,
                // clearing the red error state left by confirmNumber.
                tipsView.setVisibility(View.INVISIBLE);
                phoneEdit.setTextColor(Color.parseColor("#d9000000"));
                AppMethodBeat.o(4496012);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                AppMethodBeat.i(4493638);
                // Every setPhoneText call below calls setText, which runs this watcher again on
                // the formatted text. The remaining checks in this pass still use this trimmed
                // snapshot.
                String text = s.toString().trim();
                if (isIgnoreTextChange) {
                    isIgnoreTextChange = false;
                    AppMethodBeat.o(4493638);
                    return;
                }
                if (EStringUtil.isEmpty(text)) {
                    AppMethodBeat.o(4493638);
                    return;
                }
                // Handles a pasted or pre-filled number that starts with 0 and has no dash. For
                // example, if verifyAreaNum accepts "010", then "0105551234" becomes
                // "010-5551234". If not, the 4-character prefix is tried, so "07551234567" becomes
                // "0755-1234567" when "0755" is accepted.
                if (text.startsWith("0") && text.length() > 2 && !text.contains("-")) {
                    if (ENeedAbandonedUtil.verifyAreaNum(text.substring(0, 3))) {
                        String onePhone = text.substring(0, 3);
                        String twoPhone = text.substring(3, text.length());
                        setPhoneText(onePhone.concat("-").concat(twoPhone));
                    } else if (text.length() > 3 && ENeedAbandonedUtil.verifyAreaNum(text.substring(0, 4))) {
                        String onePhone = text.substring(0, 4);
                        String twoPhone = text.substring(4, text.length());
                        setPhoneText(onePhone.concat("-").concat(twoPhone));
                    }
                }

                // While typing, once the field holds exactly a 3- or 4-character area code with no
                // dash, a dash is appended, so "021" becomes "021-" and the cursor moves to the
                // end.
                if ((!text.contains("-") && (text.length() == 3 || text.length() == 4) && ENeedAbandonedUtil.verifyAreaNum(text))) {
                    setPhoneText(text.concat("-"));
                }

                // Numbers longer than 12 characters with a dash, or 11 without, are rewritten by
                // numberFormat.
                if ((text.contains("-") && text.length() > 12) || (!text.contains("-") && text.length() > 11)) {
                    String number = text;
                    setPhoneText(ENeedAbandonedUtil.numberFormat(number));
                }
                AppMethodBeat.o(4493638);
            }
        });
        // The flag is read with a default of false, so the economic-version background for the
        // confirm button applies only when the key is stored as true.
        if (KVManager.getDefaultKV().get("is_app_economic_version", false)) {
            confirmView.setBackground(activity.getDrawable(DrawableIds.shape_economic_main_8dp));
        }
        AppMethodBeat.o(937513734);
    }

    /**
     * Moves the cursor to the end after replacing the text, so typing continues after any dash
     * that was inserted.
     */
    public void setPhoneText(String text) {
        AppMethodBeat.i(1511700);
        phoneEdit.setText(text);
        phoneEdit.setSelection(phoneEdit.getText().toString().length());
        AppMethodBeat.o(1511700);
    }

    /**
     * Empty input only shows the "input number" tip. Otherwise, a dash selects the landline check
     * (mode 0) and no dash selects the mobile check (mode 1). A failure reports an analytics event
     * labelled with the number type, shows the matching tip and turns the text red. Success keeps
     * the text dark, passes the trimmed number to callback.finish and dismisses the sheet.
     */
    public final void confirmNumber() {
        AppMethodBeat.i(4496811);
        String number = phoneEdit.getText().toString().trim();
        if (!EStringUtil.isEmpty(number)) {
            boolean isRight;
            if (number.contains("-")) {
                isRight = ENeedAbandonedUtil.matchPhoneShowToast(activity, number, 0);
                if (!isRight) {
                    HashMap<String, Object> properties = new HashMap<>();
                    properties.put("module_name", "座机号错误");
                    ESensorsDataUtil.reportSensorsData("ep_confirm_order_phone_error_toast", properties);
                }
                tipsView.setVisibility(isRight ? View.INVISIBLE : View.VISIBLE);
                // The tip text is set on both outcomes, but it is visible only when the check
                // failed.
                tipsView.setText(StringResourceIds.order_input_right_number);
            } else {
                isRight = ENeedAbandonedUtil.matchPhoneShowToast(activity, number, 1);
                if (!isRight) {
                    HashMap<String, Object> properties = new HashMap<>();
                    properties.put("module_name", "手机号错误");
                    ESensorsDataUtil.reportSensorsData("ep_confirm_order_phone_error_toast", properties);
                }
                tipsView.setVisibility(isRight ? View.INVISIBLE : View.VISIBLE);
                tipsView.setText(StringResourceIds.order_input_right_phone_number);
            }
            phoneEdit.setTextColor(Color.parseColor(isRight ? "#d9000000" : "#ff3b30"));
            if (isRight) {
                callback.finish(number);
                this.dismiss();
            }
        } else {
            tipsView.setVisibility(View.VISIBLE);
            tipsView.setText(StringResourceIds.tips_input_number);

        }
        AppMethodBeat.o(4496811);
    }

    /**
     * Asks for READ_CONTACTS. If granted, the callback is asked to open the contacts picker with
     * code 1. If refused with a non-empty denied list, the app's permission settings page is
     * opened. A cancelled request is only logged.
     */
    public final void requestContactPermission() {
        AppMethodBeat.i(1117405992);
        HllRxPermissionsChecker.getInstance(activity).requestPermissions(new HllRxPermissionsCheckerListener.OnRequestPermissionsCallback() {
            @Override
            public void onRequestCancel() {
                AppMethodBeat.i(1927751391);
                HllLog.iOnline("取消授权通讯录权限");
                AppMethodBeat.o(1927751391);
            }

            @Override
            public void onRequestResult(boolean granted, @NonNull List<String> grantList, @NonNull List<String> disgrantList, @NonNull List<String> alwaysdisList) {
                AppMethodBeat.i(4845807);
                if (granted) {
                    HllLog.iOnline("授权了通讯录权限");
                    callback.go2Contact(1);
                } else {
                    HllLog.iOnline("未授权通讯录权限");
                    if (disgrantList.size() > 0) {
                        HllLog.iOnline("点击同意确永久拒绝了通讯录权限");
                        // 权限没有开启，跳转权限页面手动开启
                        PermissionPageUtils permissionPageUtils = new PermissionPageUtils(activity);
                        permissionPageUtils.jumpPermissionPage();
                    }
                }
                AppMethodBeat.o(4845807);
            }
        }, Manifest.permission.READ_CONTACTS);
        AppMethodBeat.o(1117405992);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Each click goes to the Argus hook first and to Sensors auto-tracking last, whichever
        // view it came from.
        ArgusHookContractOwner.hookViewOnClick(view);
        AppMethodBeat.i(1662598);
        // Views are matched by identity against the fields set in initView. Close just dismisses,
        // with no callback.
        if (view == closeView) {
            this.dismiss();
        } else if (view == confirmView) {
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("button_name", "确认");
            ESensorsDataUtil.reportSensorsData("ep_confirm_order_phone_popup", properties);
            confirmNumber();
        } else if (view == mailListView) {
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("button_name", "通讯录");
            ESensorsDataUtil.reportSensorsData("ep_confirm_order_phone_popup", properties);
            requestContactPermission();
        } else if (view == clearView) {
            // Clearing fires the text watcher, which hides the tip and resets the colour, then
            // returns early on empty text.
            phoneEdit.setText("");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(1662598);
    }

    public void setListener(PhonePickCallback callback) {
        this.callback = callback;
    }

    /**
     * go2Contact is called only after the contacts permission is granted, always with code 1.
     * finish receives the trimmed, validated number, which may contain a dash.
     */
    public interface PhonePickCallback {

        void go2Contact(int code);

        void finish(String phone);
    }

}

/*
 * Edits the wallet low-balance alert: an amount, a phone number to notify and an optional email,
 * all sent to the server in one update. Starting values come from the intent extras, with the
 * locally stored user phone as a fallback. A text watcher on the amount and phone fields enables
 * the confirm button only while both are filled. The confirm click checks the inputs in order,
 * then sends the amount multiplied by 100.
 */
package com.wellaria.zenverex.eclient;


import com.wellaria.zenverex.common.utils.ZenverexUtils;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.api.APIService;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.utils.HllToast;
import com.wellaria.zenverex.utils.NetworkInfoManager;
import com.wellaria.zenverex.utils.SharedUtil;
import com.wellaria.zenverex.utils.ToastUtils;
import com.wellaria.zenverex.utils.extral.StringUtils;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

public class SettingWarnActivity extends BaseCommonActivity implements View.OnClickListener {

    @BindView(R.id.et_warn_money)
    public EditText et_warn_money;
    @BindView(R.id.et_phone)
    public EditText et_phone;
    @BindView(R.id.et_mail)
    public EditText et_mail;
    @BindView(R.id.btn_confirm)
    public Button btn_confirm;

    /**
     * Amount as passed in the intent. getInt yields 0 when the extra is missing, and a negative
     * value leaves the amount field empty.
     */
    private int warnMoney;
    private String phone;
    private String email;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_setting_warn, R.string.title_setting_warn, 0);
        ButterKnife.bind(this);
    }

    @Override
    protected void setUpView() {
        et_warn_money.setOnClickListener(this);
        et_phone.setOnClickListener(this);
        et_mail.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);
        // Email is not watched, because it is optional and never affects whether confirm is
        // enabled.
        et_phone.addTextChangedListener(editWather);
        et_warn_money.addTextChangedListener(editWather);
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {
        warnMoney = getIntent().getExtras().getInt("warnMoney");
        phone = getIntent().getExtras().getString("phone");
        email = getIntent().getExtras().getString("email");
        // Moves the cursor to the end so typing continues after the shown amount, for example
        // after "50".
        if (warnMoney >= 0) {
            et_warn_money.setText(String.valueOf(warnMoney));
            et_warn_money.setSelection(et_warn_money.getText().length());
        }

        // 未传入手机号时使用本地保存的 userTel
        String userTel = SharedUtil.getStringValue(ZenverexUtils.getContext(), "userTel", "");

        et_phone.setText(!StringUtils.isEmpty(phone) ? phone : StringUtils.isEmpty(userTel) ? "" : userTel);
        et_mail.setText(StringUtils.isEmpty(email) ? "" : email);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Confirm is enabled only when both the trimmed phone and the trimmed amount are non-empty.
     * Input made only of spaces counts as empty.
     */
    private void checkInput() {
        String phone = et_phone.getText().toString().trim();
        String warnMoneyStr = et_warn_money.getText().toString().trim();
        if (!StringUtils.isEmpty(phone) && !StringUtils.isEmpty(warnMoneyStr)) {
            btn_confirm.setEnabled(true);
        } else {
            btn_confirm.setEnabled(false);
        }
    }

    private void setWarnMoney(String phone, int warnMoney, String email) {
        // When offline, nothing is sent and the loading dialog is never shown.
        if (!NetworkInfoManager.getInstance().isConnected()) {
            ToastUtils.showToastLong(SettingWarnActivity.this, getString(R.string.network_error));
            return;
        }
        showLoadingDialog();
        APIService.attachErrorHandler(APIService.getInstance(true).getWalletBalanceUpdate(getWalletBalanceUpdatePra(phone, warnMoney, email)))
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject result) {
                        disMissLoadingDialog();
                        Gson g = new Gson();
                        JsonResult r = g.fromJson(result, JsonResult.class);
                        // ret 0 means the alert was saved and closes the screen. Otherwise the
                        // server's message is shown, or the network error text when that message
                        // is empty.
                        if (r.getRet() == 0) {
                            HllToast.showSuccessToast(SettingWarnActivity.this, "设置成功");
                            finish();
                        } else {
                            ToastUtils.showToastLong(SettingWarnActivity.this, TextUtils.isEmpty(r.getMsg()) ? getString(R.string.network_error) : r.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        disMissLoadingDialog();
                        ToastUtils.showToastLong(SettingWarnActivity.this, getString(R.string.network_error));
                    }
                });
    }

    /**
     * The server takes the alert amount times 100 under "balance_warn_fen", so an input of 50 is
     * sent as 5000. The email key is left out when email is empty, and the whole map goes as a
     * JSON string under "args".
     */
    private Map<String, Object> getWalletBalanceUpdatePra(String phone, int warnMoney, String email) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("phone_no", phone);
        paramMap.put("balance_warn_fen", warnMoney * 100);
        if (!StringUtils.isEmpty(email)) {
            paramMap.put("email", email);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("args", new Gson().toJson(paramMap));
        return map;
    }

    @Override
    public void onClick(View v) {
        // The three edit fields also send their clicks here, but only the confirm button has a
        // case, so their clicks do nothing.
        switch (v.getId()) {
            case R.id.btn_confirm:
                String phone = et_phone.getText().toString().trim();
                String warnMoneyStr = et_warn_money.getText().toString().trim();
                String email = et_mail.getText().toString().trim();
                // Checks run in a fixed order and stop at the first failure: amount present, phone
                // present, phone format, then email.
                if (StringUtils.isEmpty(warnMoneyStr)) {
                    HllToast.showLongToast(SettingWarnActivity.this, "请输入预警金额");
                    return;
                }
                if (StringUtils.isEmpty(phone)) {
                    HllToast.showLongToast(SettingWarnActivity.this, "请输入手机号码");
                    return;
                }
                // A phone must start with 1 and have exactly 11 characters. For example, a
                // 10-character number starting with 1 fails on length.
                if (!phone.startsWith("1") || phone.length() != 11) {
                    HllToast.showLongToast(SettingWarnActivity.this, "请输入正确的手机号码");
                    return;
                }
                if (!StringUtils.isEmpty(email) && (!email.contains("@") || !email.contains(".") || email.length() < 7)) {
                    HllToast.showLongToast(SettingWarnActivity.this, "请输入正确的邮箱地址");
                    return;
                }

                // parseInt reads the trimmed amount text as an integer before the factor of 100 is
                // applied.
                setWarnMoney(phone, Integer.parseInt(warnMoneyStr), email);
                break;
        }
    }

    private TextWatcher editWather = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Checks the button state again after every edit of the amount or phone field.
            checkInput();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

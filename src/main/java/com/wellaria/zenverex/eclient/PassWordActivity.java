/*
 * Lets a user set a new password by entering a phone number, a 4-character SMS code and the same
 * password twice. Setup checks for a stored token: if one exists, the activity treats the user as
 * logged in, pre-fills the phone from shared preferences, locks the field and switches the request
 * type. Text watchers on every field re-run checkInput to enable or disable the commit button, and
 * the phone watcher also toggles the get-code link unless a countdown is running. A successful SMS
 * request starts a 60-second countdown. Commit validates the fields, hashes the password with MD5
 * and sends it as a JSON "args" string. Logged-in users go to the change endpoint, which then logs
 * them out and opens the login screen. Other users go to the reset endpoint, which returns the
 * phone to the caller.
 */
package com.wellaria.zenverex.eclient;


import com.wellaria.zenverex.common.utils.ZenverexUtils;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.api.APIService;
import com.wellaria.zenverex.api.APIServiceUtils;
import com.wellaria.zenverex.api.ApiUtils;
import com.wellaria.zenverex.api.UploadMessageHttp;
import com.wellaria.zenverex.event.HashMapEvent;
import com.wellaria.zenverex.im.chat.utils.UserUtil;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.ellenia.wp.lib.mqtt.utils.SignUtils;
import com.wellaria.zenverex.utils.EventBusUtils;
import com.wellaria.zenverex.utils.NetworkInfoManager;
import com.wellaria.zenverex.utils.SharedUtil;
import com.wellaria.zenverex.utils.extral.StringUtils;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

public class PassWordActivity extends BaseCommonActivity implements View.OnClickListener {
    /**
     * Sent as the "type" field of the SMS-code request whenever no stored phone has been
     * pre-filled.
     */
    public static final int LOGIN_TYPE = 3;
    /**
     * Replaces LOGIN_TYPE only when a logged-in user has a stored phone number, and is then sent
     * with the SMS-code request.
     */
    public static final int SETTING_TYPE = 5;
    @BindView(R.id.btn_commit)
    public Button btn_commit;
    @BindView(R.id.et_phone)
    public EditText et_phone;
    @BindView(R.id.et_code)
    public EditText et_code;
    @BindView(R.id.et_pass1)
    public EditText et_pass1;
    @BindView(R.id.et_pass2)
    public EditText et_pass2;
    @BindView(R.id.tv_get_code)
    public TextView tv_getcode;
    @BindView(R.id.iv_show)
    public ImageView iv_show;
    /**
     * Built in setUpData, started only after a successful SMS-code reply, and cancelled in
     * onDestroy.
     */
    private CountDownTimer timer;
    /**
     * True while the countdown runs, so the phone watcher leaves the link's label and enabled
     * state to the timer ticks.
     */
    private boolean isCountTime = false;
    /**
     * Decides in commit whether the change endpoint or the reset endpoint is called.
     */
    private boolean isLogin = false;
    /**
     * Tracks the show/hide toggle, which affects only the first password field.
     */
    private boolean isPassShow = false;
    private int type = LOGIN_TYPE;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_pass_word, R.string.title_password, 0);
        ButterKnife.bind(this);
        // The link stays disabled until the phone watcher sees a valid number or the logged-in
        // branch below enables it.
        tv_getcode.setEnabled(false);
        // Any non-empty token counts as logged in.
        isLogin = !StringUtils.isEmpty(ApiUtils.getToken(this));
        if (isLogin) {
            String phone = SharedUtil.getStringValue(ZenverexUtils.getContext(), "userTel", "");
            et_phone.setText(StringUtils.isEmpty(phone) ? "" : phone);
            // The phone is locked and the type switched only when a number is stored. A logged-in
            // user without one keeps LOGIN_TYPE, but isLogin still routes commit to the change
            // endpoint.
            if (!StringUtils.isEmpty(phone)) {
                et_phone.setEnabled(false);
                tv_getcode.setEnabled(true);
                type = SETTING_TYPE;
            }
        } else {
            type = LOGIN_TYPE;
        }
    }

    @Override
    protected void setUpView() {
        btn_commit.setOnClickListener(this);
        tv_getcode.setOnClickListener(this);
        iv_show.setOnClickListener(this);
        et_phone.addTextChangedListener(phoneWatcher);
        et_code.addTextChangedListener(textWatcher);
        et_pass1.addTextChangedListener(textWatcher);
        et_pass2.addTextChangedListener(textWatcher);
        // The no-space and 32-character filter is applied to both password fields but not to the
        // phone or code fields.
        setEditTextInhibitInputSpace(et_pass1);
        setEditTextInhibitInputSpace(et_pass2);
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {
        // Counts down 60 s in 1 s steps. With 42,500 ms left, integer division shows 42 plus the
        // seconds suffix.
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_getcode.setText(millisUntilFinished / 1000 + "秒");
                tv_getcode.setEnabled(false);
                isCountTime = true;
            }

            @Override
            public void onFinish() {
                tv_getcode.setEnabled(true);
                // Re-enables the link with the resend label and clears the flag, so the phone
                // watcher can manage the link again.
                tv_getcode.setText("重发");
                isCountTime = false;
            }
        };

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks from updating views after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get_code:
                String phoneNo = et_phone.getText().toString().trim();
                // The same phone rule as the watcher: a trimmed, non-empty string that starts with
                // "1" and is exactly 11 characters long. Only the prefix and length are checked.
                if (!TextUtils.isEmpty(phoneNo) && phoneNo.startsWith("1") && phoneNo.length() == 11) {
                    apiSmsCode();
                    if (type == 2) {
                        UploadMessageHttp.sendDataReport("epappmenu_set_03");
                    }
                } else {
                    Toast.makeText(this, "请输入正确手机号", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_show:
                changePassShow();
                break;
            case R.id.btn_commit:
                commit();
                break;
        }
    }

    /**
     * Toggling re-applies the transformation to the first password field; the confirmation field
     * stays masked.
     */
    private void changePassShow() {
        if (isPassShow) {
            isPassShow = false;
            iv_show.setImageResource(R.drawable.ic_password_hide);
            et_pass1.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            isPassShow = true;
            iv_show.setImageResource(R.drawable.ic_password_show);
            et_pass1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        // Setting a transformation method moves the cursor, so it is put back at the end of the
        // text.
        et_pass1.setSelection(et_pass1.getText().length());
    }

    /**
     * The network check comes first. The checks then run in order: the code must be exactly 4
     * characters, the password 6 to 32 characters, and both passwords equal. The first failure
     * shows a toast and stops the request.
     */
    private void commit() {
        if (!NetworkInfoManager.getInstance().isConnected()) {
            Toast.makeText(this, getString(R.string.network_error), Toast.LENGTH_LONG).show();
        } else {
            if (type == 2) {
                UploadMessageHttp.sendDataReport("epappmenu_set_04");
            }
            String phone = et_phone.getText().toString().trim();
            String code = et_code.getText().toString().trim();
            String pass1 = et_pass1.getText().toString().trim();
            String pass2 = et_pass2.getText().toString().trim();
            // For example, code "123" stops here; code "1234" with password "abc12" (5 characters)
            // stops at the length check.
            if (code.length() != 4) {
                Toast.makeText(this, "请输入正确的短信验证码", Toast.LENGTH_SHORT).show();
            } else if (pass1.length() < 6 || pass1.length() > 32) {
                Toast.makeText(this, "密码长度须为 6-32 位字符，请重新输入", Toast.LENGTH_SHORT).show();
            } else {
                if (!pass1.equals(pass2)) {
                    Toast.makeText(this, "两次输入的密码不一致，请重新输入", Toast.LENGTH_SHORT).show();
                } else {
                    // The inner map is serialised to a JSON string and placed as the only "args"
                    // entry of the outer map sent to the API.
                    HashMap<String, Object> map = new HashMap<>();
                    HashMap<String, Object> hashMap = new HashMap<>();
                    map.put("phone_no", phone);
                    // Only the lower-case MD5 hex digest of the trimmed password goes into the
                    // request.
                    String refPass1 = SignUtils.md5(pass1).toLowerCase();
                    map.put("new_pwd_md5", refPass1);
                    map.put("sms_code", code);
                    String str = new Gson().toJson(map);
                    hashMap.put("args", str);

                    // Every success and error callback of both requests dismisses this dialog.
                    showLoadingDialog();
                    if (isLogin) {
                        getChangePwd(hashMap, phone);
                    } else {
                        getResetPwd(hashMap, phone);
                    }
                }
            }
        }
    }

    /**
     * On return code 0, posts the "finishEditPassword" event and then logs out, which shows its
     * own loading dialog. Any other code shows the server message.
     */
    private void getChangePwd(HashMap<String, Object> hashMap, final String phone) {
        APIService.attachErrorHandler(APIService.getInstance(true).changePass(hashMap)).subscribe(new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {
                disMissLoadingDialog();
                Gson gson = new Gson();
                JsonResult result = gson.fromJson(jsonObject, JsonResult.class);
                if (result.getRet() == 0) {
                    Toast.makeText(PassWordActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                    EventBusUtils.post(new HashMapEvent("finishEditPassword"));
                    logOut();
                } else {
                    // An empty server message falls back to the generic network-error text.
                    String msg = TextUtils.isEmpty(result.getMsg()) ? getString(R.string.network_error) : result.getMsg();
                    Toast.makeText(PassWordActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                disMissLoadingDialog();
                Toast.makeText(PassWordActivity.this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * On return code 0, hands the phone back in a RESULT_OK intent before finishing, so the caller
     * can use it.
     */
    private void getResetPwd(HashMap<String, Object> hashMap, final String phone) {
        APIService.attachErrorHandler(APIService.getInstance(true).resetPass(hashMap)).subscribe(new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {
                disMissLoadingDialog();
                Gson gson = new Gson();
                JsonResult result = gson.fromJson(jsonObject, JsonResult.class);
                if (result.getRet() == 0) {
                    Toast.makeText(PassWordActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    intent.putExtra("phone", phone);
                    setResult(RESULT_OK, intent);

                    finish();
                } else {
                    String msg = TextUtils.isEmpty(result.getMsg()) ? getString(R.string.network_error) : result.getMsg();
                    Toast.makeText(PassWordActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                disMissLoadingDialog();
                Toast.makeText(PassWordActivity.this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Uses getInstance(true, false) unlike the other calls. The timer starts only on return code
     * 0, so after a failed request the link stays usable for a retry.
     */
    private void apiSmsCode() {
        if (!NetworkInfoManager.getInstance().isConnected()) {
            Toast.makeText(this, getString(R.string.network_error), Toast.LENGTH_LONG).show();
        } else {
            showLoadingDialog();
            APIService.attachErrorHandler(APIService.getInstance(true, false).getSmsCode(getSmsCodeParams())).subscribe(new Action1<JsonObject>() {
                @Override
                public void call(JsonObject jsonObject) {
                    disMissLoadingDialog();
                    Gson gson = new Gson();
                    JsonResult result = gson.fromJson(jsonObject, JsonResult.class);
                    if (result.getRet() == 0) {
                        timer.start();
                        Toast.makeText(PassWordActivity.this, "验证码发送成功", Toast.LENGTH_SHORT).show();
                    } else {
                        String msg = TextUtils.isEmpty(result.getMsg()) ? getString(R.string.network_error) : result.getMsg();
                        Toast.makeText(PassWordActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    disMissLoadingDialog();
                    Toast.makeText(PassWordActivity.this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * The inner JSON carries the phone and the current type. It is placed under "args" next to the
     * base parameters and the "_m"/"_a" entries that select the account sms_code action.
     */
    private Map<String, Object> getSmsCodeParams() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone_no", et_phone.getText().toString());
        map.put("type", type);
        String str = new Gson().toJson(map);
        Map<String, Object> hashMap = APIServiceUtils.getNewBasePra();
        hashMap.put("_m", "account");
        hashMap.put("_a", "sms_code");
        hashMap.put("args", str);
        return hashMap;
    }

    private TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            checkInput();
            // While counting down, tick updates own the label, so typing must not reset it.
            if (!isCountTime) {
                String phone = et_phone.getText().toString().trim();
                if (!TextUtils.isEmpty(phone) && phone.startsWith("1") && phone.length() == 11) {
                    tv_getcode.setEnabled(true);
                    tv_getcode.setText("获取验证码");
                } else {
                    tv_getcode.setEnabled(false);
                    tv_getcode.setText("获取验证码");
                }
            }
        }
    };
    /**
     * Shared by the code field and both password fields; each edit only re-evaluates the commit
     * button.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            checkInput();
        }
    };

    /**
     * setFilters replaces any filters already set on the field with this one.
     */
    private void setEditTextInhibitInputSpace(EditText editText) {
        InputFilter inputFilter = new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String stop = "";
                // Drops an insertion that is exactly one space, or any insertion once the field
                // already holds 32 characters. Returning null keeps the input as typed. A pasted
                // "a b" is not equal to " ", so it passes.
                if (source.equals(" ") || dest.toString().length() >= 32) {
                    return stop;
                } else {
                    return null;
                }

            }
        };
        editText.setFilters(new InputFilter[]{inputFilter});
    }

    /**
     * Enables commit when the phone is valid, the code is exactly 4 characters and both passwords
     * are non-empty. Password length and matching are left to commit, so they produce toasts
     * instead of a disabled button.
     */
    private void checkInput() {
        String phone = et_phone.getText().toString().trim();
        String code = et_code.getText().toString().trim();
        String pass1 = et_pass1.getText().toString().trim();
        String pass2 = et_pass2.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || !phone.startsWith("1") || phone.length() != 11 || TextUtils.isEmpty(code) || code.length() != 4
                || TextUtils.isEmpty(pass1) || TextUtils.isEmpty(pass2)) {
            btn_commit.setEnabled(false);
        } else {
            btn_commit.setEnabled(true);
        }
    }


    /**
     * On return code 0, saves an empty token, logs out of IM, opens LoginActivity and finishes. On
     * failure the user stays here with a toast.
     */
    private void logOut() {
        showLoadingDialog();
        APIService.attachErrorHandler(APIService.getInstance(true).looOut()).subscribe(new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {
                disMissLoadingDialog();
                Gson gson = new Gson();
                JsonResult result = gson.fromJson(jsonObject, JsonResult.class);
                if (result.getRet() == 0) {
                    ApiUtils.saveToken(PassWordActivity.this, "");
                    UserUtil.LogoutIm();
                    Intent intent = new Intent(PassWordActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    String msg = TextUtils.isEmpty(result.getMsg()) ? getString(R.string.network_error) : result.getMsg();
                    Toast.makeText(PassWordActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                disMissLoadingDialog();
                Toast.makeText(PassWordActivity.this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
            }
        });

    }


}

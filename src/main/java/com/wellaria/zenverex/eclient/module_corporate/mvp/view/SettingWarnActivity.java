/*
 * Lets a user view, set, change or revoke a wallet balance warning made of a whole-yuan amount, a
 * phone number and an optional email. initData wires the listeners and loadWarnSettings fetches
 * the saved plan; the mode field (no config, has config, edit) then decides button labels,
 * tap-area visibility and what the confirm button does. Submitting validates input, asks the
 * server whether the phone needs checking, then saves directly or requests an auth code, shows the
 * code dialog and saves with that code. Each request stores its subscription in the shared
 * disposable field, which onDestroy disposes and which the result and error handlers check before
 * touching the UI.
 */
package com.wellaria.zenverex.eclient.module_corporate.mvp.view;

import app.drawable.ColorRes2;
import app.drawable.LayoutRes2;
import app.drawable.StringResourceIds;
import app.drawable.ViewIds;

import corporate.api.CorporateApiService;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.customview.FreeStyleDialog;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.listener.DialogSingleItemListener;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EConverterUtil;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.NetworkInfoManager;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.eclient.module_corporate.R2;
import com.wellaria.zenverex.eclient.module_corporate.costomview.LaunchServiceProvider;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.WalletWarnModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * Registers the screen under this ARouter path, so other modules can open it by the string alone
 * without referencing the class.
 */
@Route(path = "/corporate/SettingWarnActivity")
public class SettingWarnActivity extends CorporateMoudleBaseActivity implements View.OnClickListener {

    /**
     * Made visible only in MODE_HAS_CONFIG by updateMode; a tap opens the revoke confirmation
     * dialog.
     */
    @BindView(R2.id.btn_revocation)
    public Button btn_revocation;
    /**
     * Single action button whose label and effect follow the mode: "set" or "modify" switch to
     * edit mode, while "submit" validates the fields and starts the save flow.
     */
    @BindView(R2.id.btn_confirm)
    public Button btn_confirm;
    /**
     * Warning amount in whole yuan; on submit its trimmed text is read back with Integer.parseInt.
     */
    @BindView(R2.id.et_warn_money)
    public EditText et_warn_money;
    @BindView(R2.id.et_phone)
    public EditText et_phone;
    @BindView(R2.id.et_mail)
    public EditText et_mail;
    /**
     * Required-field markers for amount and phone, shown only while the fields are editable; email
     * has no marker because its check runs only when it is non-empty.
     */
    @BindView(R2.id.tv_warn_money_star)
    public TextView tv_warn_money_star;
    @BindView(R2.id.tv_phone_star)
    public TextView tv_phone_star;
    /**
     * Tap areas for the three fields outside edit mode: a tap enters edit mode and focuses the
     * matching field (index 0, 1 or 2), and updateMode sets them to GONE while editing.
     */
    @BindView(R2.id.view_edit_click_money)
    View view_edit_click_money;
    @BindView(R2.id.view_edit_click_phone)
    View view_edit_click_phone;
    @BindView(R2.id.view_edit_click_email)
    View view_edit_click_email;

    /**
     * 钱包预警中的现象，因为模式不同，显示效果也不同
     */
    private final static int MODE_NO_CONFIG = 0; //目前未设置模式
    private final static int MODE_HAS_CONFIG = 1; //目前已设置模式，需要有对应的变化
    private final static int MODE_EDIT = 2; // 编辑模式
    /**
     * Current screen state; change it only through updateMode, which also syncs the confirm label,
     * the revoke button and the tap areas. It starts at MODE_NO_CONFIG and stays there until
     * loadWarnSettings finds a saved plan.
     */
    public int mode = MODE_NO_CONFIG;

    /**
     * Filled from the loaded plan and again from the amount field just before submit;
     * buildSettingParams sends it multiplied by 100 under balance_warn_fen.
     */
    public int warnMoney; //预警金额，单位元
    /**
     * Phone from the loaded plan, replaced by the submitted number after a successful save and
     * cleared on revoke.
     */
    public String phone;
    /**
     * Email from the loaded plan; overwritten with the trimmed field text on each submit attempt
     * and read again when the code dialog confirms.
     */
    public String mail;
    /**
     * Subscription of the most recently started request; result and error handlers return early
     * when it is null or disposed, and onDestroy disposes it.
     */
    public Disposable disposable;

    /**
     * Plan returned by loadWarnSettings; null until that request succeeds, and enterEditMode reads
     * its flags for analytics only when it is non-null.
     */
    public WalletWarnModel walletWarnModel;

    /**
     * Code dialog (a LaunchServiceProvider) for the current submit; saveWarnSettings reports each
     * save outcome to it through onVerifyResult.
     */
    public LaunchServiceProvider verifyCodeDialog;

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        // After any edit of phone or email, both fields go back to the normal color, undoing the
        // prompt color set when local validation or the server rejected the input.
        @Override
        public void afterTextChanged(Editable editable) {
            et_phone.setTextColor(getResources().getColor(ColorRes2.corporate_color_exit_normal));
            et_mail.setTextColor(getResources().getColor(ColorRes2.corporate_color_exit_normal));
        }
    };

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return LayoutRes2.activity_setting_warn_2;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setUpTitle(StringResourceIds.title_setting_warn);
        et_warn_money.setOnClickListener(this);
        et_phone.setOnClickListener(this);
        et_mail.setOnClickListener(this);
        view_edit_click_money.setOnClickListener(this);
        view_edit_click_phone.setOnClickListener(this);
        view_edit_click_email.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);
        btn_revocation.setOnClickListener(this);
        // The watcher also fires on programmatic setText calls from loadWarnSettings,
        // enterEditMode and revokeWarn, where it only resets the colors.
        et_phone.addTextChangedListener(textWatcher);
        et_mail.addTextChangedListener(textWatcher);
        // Fetches the saved plan; the screen stays in MODE_NO_CONFIG when no plan is configured or
        // the request fails.
        loadWarnSettings();
    }

    /**
     * Nothing is injected here; every request obtains its service through EGNetUtil directly.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void onClick(View v) {
        // Confirm acts by mode: outside edit mode it enters edit mode focusing the amount; in edit
        // mode it checks amount, phone, phone format and email in that order and stops at the
        // first failure with a toast.
        if (v.getId() == ViewIds.btn_confirm) {
            if (mode == MODE_NO_CONFIG || mode == MODE_HAS_CONFIG) {
                enterEditMode(0);
            } else if (mode == MODE_EDIT) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("button_name", "提交");
                ESensorsDataUtil.reportSensorsData("ep_set_alarmamount_submit_click", map);
                // Phone and amount stay local until they pass validation, but mail is written to
                // the field at once because submitWarnWithAuthCode reads it later.
                String mPhone = et_phone.getText().toString().trim();
                String mWarnMoney = et_warn_money.getText().toString().trim();
                mail = et_mail.getText().toString().trim();
                et_phone.clearFocus();
                et_mail.clearFocus();
                if (EStringUtil.isEmpty(mWarnMoney)) {
                    HllToast.showAlertToast(getString(StringResourceIds.corporate_str_enter_warning_amount));
                } else if (EStringUtil.isEmpty(mPhone)) {
                    HllToast.showAlertToast(getString(StringResourceIds.corporate_str_enter_phone));
                } else if (!ENeedAbandonedUtil.matchPhone(mPhone, 1)) {
                    HllToast.showAlertToast(getString(StringResourceIds.corporate_str_enter_correct_phone));
                    et_phone.setTextColor(getResources().getColor(ColorRes2.corporate_color_exit_prompt));
                } else if (!EStringUtil.isEmpty(mail) && (!mail.contains("@") || !mail.contains(".") || mail.length() < 7)) {
                    HllToast.showAlertToast(getString(StringResourceIds.corporate_str_mail_invalid_format));
                    et_mail.setTextColor(getResources().getColor(ColorRes2.corporate_color_exit_prompt));
                } else {
                    // warnMoney is stored before the asynchronous phone check because both save
                    // paths read the field rather than a parameter.
                    warnMoney = Integer.parseInt(mWarnMoney);
                    verifyPhoneBeforeSubmit(mPhone);
                }
            }
        } else if (v.getId() == ViewIds.btn_revocation) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("button_name", "撤销预警金额");
            ESensorsDataUtil.reportSensorsData("ep_revoke_click", map);
            // Revoking needs a second confirmation; the request itself is sent by revokeWarn from
            // the dialog's OK button.
            showRevokeConfirmDialog();
        } else if (v.getId() == ViewIds.view_edit_click_money) {
            // The tap areas only act outside edit mode; the index chosen here picks which field
            // gets focus and the keyboard.
            if (mode != MODE_EDIT) {
                enterEditMode(0);
            }
        } else if (v.getId() == ViewIds.view_edit_click_phone) {
            if (mode != MODE_EDIT) {
                enterEditMode(1);
            }
        } else if (v.getId() == ViewIds.view_edit_click_email) {
            if (mode != MODE_EDIT) {
                enterEditMode(2);
            }
        }
    }

    /**
     * 检查手机号
     * 结果为0时直接提交预警设置，否则请求验证码
     *
     * @param mPhone 手机号
     */
    public final void verifyPhoneBeforeSubmit(final String mPhone) {
        // Without a connection it toasts and returns before showing the loading dialog, so no
        // dialog is left open.
        if (!NetworkInfoManager.getInstance().isConnected()) {
            HllToast.showShortToast(getString(StringResourceIds.network_error));
            return;
        }
        showLoadingDialog();
        // The check sends only phone_no: money -1 and empty email and auth code make
        // buildSettingParams leave those keys out.
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(CorporateApiService.class)
                .checkWalletWarnPhone(buildSettingParams(mPhone, -1, "", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        SettingWarnActivity.this.disposable = d;
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> walletWarnModelHttpResult) {
                        handleResult(walletWarnModelHttpResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The guard drops errors arriving after onDestroy disposed the
                        // subscription; only past it is the loading dialog hidden.
                        if (disposable == null || disposable.isDisposed()) {
                            return;
                        }
                        hideLoadingDialog();
                        HllToast.showLongToast(getString(StringResourceIds.network_error));
                    }

                    @Override
                    public void onComplete() {
                    }

                    void handleResult(HttpResult<JsonObject> walletWarnModelHttpResult){
                        if (disposable == null || disposable.isDisposed()) {
                            return;
                        }
                        hideLoadingDialog();
                        // On ret 0 the integer "result" in the data picks the path: 0 saves at
                        // once with an empty auth code, any other value requests a code. Example:
                        // {"result":0} leads to saveWarnSettings(mPhone, warnMoney, mail, "").
                        if (walletWarnModelHttpResult.getRet() == 0) {
                            int isRegister = walletWarnModelHttpResult.getData().
                                    getAsJsonPrimitive("result").getAsInt();
                            if (isRegister == 0) {
                                saveWarnSettings(mPhone, warnMoney, mail, "");
                            } else {
                                requestAuthCode(mPhone);
                            }
                        } else {
                            // A non-zero ret shows the server message and leaves the screen in
                            // edit mode so the user can submit again.
                            HllToast.showLongToast(walletWarnModelHttpResult.getMsg());
                        }
                    };
                });
    }

    /**
     * 请求验证码
     *
     * @param mPhone 手机号
     */
    public final void requestAuthCode(final String mPhone) {
        // Runs right after the phone check, which has already hidden the loading dialog, so this
        // request neither shows nor hides one.
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(CorporateApiService.class)
                .getWalletWarnAuthCode(buildPhoneParams(mPhone))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        SettingWarnActivity.this.disposable = d;
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> walletWarnModelHttpResult) {
                        handleResult(walletWarnModelHttpResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (disposable == null || disposable.isDisposed()) {
                            return;
                        }
                        HllToast.showShortToast(getString(StringResourceIds.network_error));
                    }

                    @Override
                    public void onComplete() {
                    }

                    void handleResult(HttpResult<JsonObject> walletWarnModelHttpResult){
                        if (disposable == null || disposable.isDisposed()) {
                            return;
                        }
                        // ret 0 opens the code dialog; ret 9011 gets the same toast and prompt
                        // color as a locally rejected phone; any other ret shows the server
                        // message, or the network error text when the message is empty.
                        if (walletWarnModelHttpResult.getRet() == 0) {
                            showVerifyCodeDialog(mPhone);
                        } else if (walletWarnModelHttpResult.getRet() == 9011) {
                            HllToast.showAlertToast(getString(StringResourceIds.corporate_str_enter_correct_phone));
                            et_phone.setTextColor(getResources().getColor(ColorRes2.corporate_color_exit_prompt));
                        } else {
                            HllToast.showLongToast(EStringUtil.isEmpty(walletWarnModelHttpResult.getMsg()) ? getString(StringResourceIds.network_error) : walletWarnModelHttpResult.getMsg());
                        }
                    };
                });
    }

    /**
     * Wraps {"phone_no": phone} as a JSON string under the single key "args", passing the phone as
     * entered.
     */
    public final HashMap<String, Object> buildPhoneParams(String mPhone) {
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> bodyMap = new HashMap<>();
        map.put("phone_no", mPhone);
        bodyMap.put("args", new Gson().toJson(map));
        return bodyMap;
    }


    /**
     * 设置界面的输入框可以编辑
     */
    public final void enterEditMode(int initIndex) {
        // From MODE_NO_CONFIG the fields are cleared, since after a revoke they hold the "not set"
        // text; from MODE_HAS_CONFIG the loaded values stay in place for editing.
        if(mode == MODE_NO_CONFIG){
            if(walletWarnModel != null){
                HashMap<String, Object> map = new HashMap<>();
                map.put("button_name", "设置");
                // For ep_type, is_cancel takes precedence over is_system; the whole event is
                // skipped when no plan has been loaded.
                map.put("ep_type", walletWarnModel.isIs_cancel() ? "撤回提醒" : walletWarnModel.isIs_system() ? "命中系统方案" : "未命中系统方案");
                ESensorsDataUtil.reportSensorsData("ep_set_alarmamount_set_click", map);
            }
            et_warn_money.setText("");
            et_phone.setText("");
            et_mail.setText("");
        }
        if(mode == MODE_HAS_CONFIG){
            HashMap<String, Object> map = new HashMap<>();
            map.put("button_name", "修改");
            ESensorsDataUtil.reportSensorsData("ep_set_alarmamount_modify_click", map);
        }
        // setEditable runs first because requestFocus does nothing on a view that is not yet
        // focusable; updateMode then hides the tap areas and relabels confirm as submit.
        setEditable(true, initIndex);
        updateMode(MODE_EDIT);
    }

    /**
     * 设置输入框是否可编辑
     * 可编辑时让指定的输入框获取焦点
     * */
    public final void setEditable(boolean enable, int initIndex){
        tv_warn_money_star.setVisibility(enable? View.VISIBLE : View.INVISIBLE);
        tv_phone_star.setVisibility(enable? View.VISIBLE : View.INVISIBLE);
        // Turning focusability off keeps the fields from taking input outside edit mode, while
        // turning it on lets them receive focus again.
        et_warn_money.setFocusable(enable);
        et_warn_money.setFocusableInTouchMode(enable);
        et_phone.setFocusable(enable);
        et_phone.setFocusableInTouchMode(enable);
        et_mail.setFocusable(enable);
        et_mail.setFocusableInTouchMode(enable);
        // initIndex 0, 1 and 2 focus amount, phone and email; any other value, such as the -1
        // passed after save or revoke, focuses nothing.
        if(enable){
            switch (initIndex){
                case 0:
                    focusAndShowKeyboard(et_warn_money);
                    break;
                case 1:
                    focusAndShowKeyboard(et_phone);
                    break;
                case 2:
                    focusAndShowKeyboard(et_mail);
                    break;
                default:break;
            }
        }
    }

    /**
     * 更新当前的模式，并调整按钮和点击区域的显示
     *
     * @param mode 当前的模式，按照不同的模式，可以分为3
     */
    public final void updateMode(int mode) {
        this.mode = mode;
        // Revoke is shown only in MODE_HAS_CONFIG and the tap areas are hidden only in MODE_EDIT;
        // the label falls back to "set" for MODE_NO_CONFIG and any unknown value, "submit" for
        // edit and "modify" for has-config.
        btn_revocation.setVisibility(mode == MODE_HAS_CONFIG ? View.VISIBLE : View.GONE);
        view_edit_click_money.setVisibility(mode == MODE_EDIT ? View.GONE : View.VISIBLE);
        view_edit_click_phone.setVisibility(mode == MODE_EDIT ? View.GONE : View.VISIBLE);
        view_edit_click_email.setVisibility(mode == MODE_EDIT ? View.GONE : View.VISIBLE);
        int stringId = StringResourceIds.corporate_str_set;
        switch (this.mode) {
            case MODE_NO_CONFIG:
                break;
            case MODE_EDIT:
                stringId = StringResourceIds.corporate_str_submit;
                break;
            case MODE_HAS_CONFIG:
                stringId = StringResourceIds.corporate_str_modify;
                break;
            default:
                break;
        }
        btn_confirm.setText(getResources().getString(stringId));
    }

    //获取设置信息
    public final void loadWarnSettings() {
        if (!NetworkInfoManager.getInstance().isConnected()) {
            HllToast.showShortToast(getString(StringResourceIds.network_error));
            return;
        }
        showLoadingDialog();
        HashMap<String, Object> map = new HashMap<>();
        // Sends an empty parameter map and, like the other requests, subscribes on the io
        // scheduler and handles results on the main thread.
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(CorporateApiService.class)
                .getWalletWarnPlan(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2()) //重试机制
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> walletWarnModelHttpResult) {
                        handleResult(walletWarnModelHttpResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (disposable == null || disposable.isDisposed()) {
                            return;
                        }
                        hideLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                    }

                    void handleResult(HttpResult<JsonObject> walletWarnModelHttpResult){
                        if (disposable == null || disposable.isDisposed()) {
                            return;
                        }
                        hideLoadingDialog();
                        if (walletWarnModelHttpResult.getRet() == 0) {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("page_name", "设置预警金额页面");
                            ESensorsDataUtil.reportSensorsData("ep_set_alarmamount_page_expo", map);
                            walletWarnModel = walletWarnModelHttpResult.getData(WalletWarnModel.class);
                            // The (int) cast drops any fractional part of the fen2Yuan result
                            // before the amount is shown.
                            warnMoney = (int) EConverterUtil.fen2Yuan(walletWarnModel.getBalance_warn_fen());
                            phone = walletWarnModel.getPhone_no();
                            mail = walletWarnModel.getEmail();
                            // A plan counts as configured only when getBalance_warn_fen_s is
                            // non-empty; otherwise mode and field text stay as they were, though
                            // warnMoney, phone and mail are still overwritten.
                            if (!EStringUtil.isEmpty(walletWarnModel.getBalance_warn_fen_s())) {
                                updateMode(MODE_HAS_CONFIG);
                                et_warn_money.setText(String.valueOf(warnMoney));
                                // Moves the cursor to the end of the amount so later typing
                                // appends to it.
                                et_warn_money.setSelection(et_warn_money.getText().length());
                                String defaultPhone = KVManager.getDefaultKV().get("userTel", "");
                                // Phone falls back from the plan's number to the stored "userTel"
                                // value, and then to an empty string.
                                et_phone.setText(EStringUtil.isEmpty(phone) ? EStringUtil.isEmpty(defaultPhone) ? "" : defaultPhone : phone);
                                et_mail.setText(EStringUtil.isEmpty(mail) ? "" : mail);
                            }
                        } else {
                            HllToast.showLongToast(walletWarnModelHttpResult.getMsg());
                        }
                    };
                });
    }

    // 保存预警
    public final void saveWarnSettings(final String phoneNumber, final int money, final String email, final String authCode) {
        if (!NetworkInfoManager.getInstance().isConnected()) {
            HllToast.showShortToast(getString(StringResourceIds.network_error));
            return;
        }
        showLoadingDialog();
        // Called with an empty authCode straight from the phone check, or with the typed code from
        // the dialog; the code is sent only when non-empty.
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(CorporateApiService.class)
                .updateWalletBalance(buildSettingParams(phoneNumber, money, email, authCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        handleResult(jsonObject);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (disposable == null || disposable.isDisposed()) {
                            return;
                        }
                        hideLoadingDialog();
                        HllToast.showLongToast(getString(StringResourceIds.network_error));
                    }

                    @Override
                    public void onComplete() {
                    }

                    void handleResult(JsonObject jsonObject) {
                        if (disposable == null || disposable.isDisposed()) {
                            return;
                        }
                        hideLoadingDialog();
                        HttpResult result;
                        result = EGsonUtil.getEmptyGson().fromJson(jsonObject, HttpResult.class);
                        if (result.getRet() == 0) {
                            //notify the result
                            if(!EStringUtil.isEmpty(authCode)){
                                if (verifyCodeDialog != null) {
                                    verifyCodeDialog.onVerifyResult(true);
                                }
                            }
                            HllToast.showSuccessToast(getString(StringResourceIds.corporate_str_set_up_successfully));
                            // Success returns to a read-only has-config view: mode first, then
                            // focus turned off with index -1, then the keyboard hidden and the
                            // home screen told to refresh through the
                            // "event_refresh_home_fragment" tag.
                            updateMode(MODE_HAS_CONFIG);
                            phone = phoneNumber;
                            setEditable(false, -1);
                            //手动关闭软键盘
                            toggleSoftInput(et_warn_money, false);
                            EventBus.getDefault().post("", "event_refresh_home_fragment");//通知首页刷新
                        } else if (result.getRet() == 9001) {
                            if (verifyCodeDialog != null) {
                                verifyCodeDialog.onVerifyResult(false);
                            }
                        } else {
                            if (verifyCodeDialog != null) {
                                verifyCodeDialog.onVerifyResult(true);
                            }
                            HllToast.showLongToast(EStringUtil.isEmpty(result.getMsg()) ? getString(StringResourceIds.network_error) : result.getMsg());
                        }
                        //追踪
                        HashMap<String, Object> map = new HashMap<>();
                        map.clear();
                        // The result event is reported for every parsed response, with the server
                        // message attached as error_msg.
                        map.put("result", result.getRet() == 0 ? "成功" : "失败");
                        map.put("error_msg", result.getMsg());
                        ESensorsDataUtil.reportSensorsData("ep_set_alarmamount_result", map);
                    };
                });
    }

    public final void showVerifyCodeDialog(String phone) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("module_name", "验证码框");
        ESensorsDataUtil.reportSensorsData("ep_set_alarmamount_verifycode_expo", map);
        // Each call creates a new dialog and replaces verifyCodeDialog, so save outcomes are
        // reported to the latest one.
        verifyCodeDialog = new LaunchServiceProvider(SettingWarnActivity.this, phone);
        verifyCodeDialog.setOnConfirmListener(code -> {
            // Confirming resubmits with the same phone plus the typed code through
            // saveWarnSettings.
            submitWarnWithAuthCode(phone, code);
        });
        verifyCodeDialog.show();
    }

    /**
     * warnMoney and mail are read from the fields when the code is confirmed, not when the dialog
     * opened.
     */
    private void submitWarnWithAuthCode(String phoneNumber, String authCode){
        //再包装提供一次请求预警信息提交
        saveWarnSettings(phoneNumber, warnMoney, mail, authCode);
    }

    /**
     * 展示撤销预警金额的确认弹窗
     */
    public final void showRevokeConfirmDialog() {
        FreeStyleDialog dialog = new FreeStyleDialog(this, LayoutRes2.revocation_warn_moeny_confirm_dialog);
        // Touching outside cannot dismiss the dialog, so the user must pick okBtn (dismiss, then
        // revoke) or cancelBtn (dismiss only); each choice is reported as an analytics event.
        dialog.setCanceledOnTouchOutside(false)
                .setDialogSingleItemListener(ViewIds.okBtn, new DialogSingleItemListener() {
                    @Override
                    public void onClick() {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("button_name", "确定撤销");
                        ESensorsDataUtil.reportSensorsData("ep_confirm_revoke_click", map);
                        // Dismissing before revokeWarn closes the confirmation before the loading
                        // dialog appears.
                        dialog.dismiss();
                        revokeWarn();
                    }
                }).setDialogSingleItemListener(ViewIds.cancelBtn, new DialogSingleItemListener() {
            @Override
            public void onClick() {
                HashMap<String, Object> map = new HashMap<>();
                map.put("button_name", "我再想想");
                ESensorsDataUtil.reportSensorsData("ep_consider_later_click", map);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 撤销预警
     */
    public final void revokeWarn() {
        if (!NetworkInfoManager.getInstance().isConnected()) {
            HllToast.showShortToast(getString(StringResourceIds.network_error));
            return;
        }
        showLoadingDialog();
        HashMap<String, Object> map = new HashMap<>();
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(CorporateApiService.class)
                .cancelWalletWarnPlan(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        handleResult(jsonObject);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (disposable == null || disposable.isDisposed()) {
                            return;
                        }
                        hideLoadingDialog();
                        HllToast.showLongToast(getString(StringResourceIds.network_error));
                    }

                    @Override
                    public void onComplete() {
                    }

                    void handleResult(JsonObject jsonObject){
                        if (disposable == null || disposable.isDisposed()) {
                            return;
                        }
                        hideLoadingDialog();
                        HttpResult result;
                        // Parsed with a plain Gson instance, whereas saveWarnSettings uses
                        // EGsonUtil.getEmptyGson().
                        result = new Gson().fromJson(jsonObject, HttpResult.class);
                        // Success resets to MODE_NO_CONFIG and writes the "not set" text into all
                        // three fields; enterEditMode clears that text when the user sets a new
                        // plan.
                        if (result.getRet() == 0) {
                            HllToast.showSuccessToast(getString(StringResourceIds.corporate_str_revocation_warn_remind));
                            phone = "";
                            updateMode(MODE_NO_CONFIG);
                            et_warn_money.setText(getResources().getString(StringResourceIds.corporate_str_not_set));
                            et_phone.setText(getResources().getString(StringResourceIds.corporate_str_not_set));
                            et_mail.setText(getResources().getString(StringResourceIds.corporate_str_not_set));
                            setEditable(false, -1);
                            //手动关闭软键盘
                            toggleSoftInput(et_warn_money, false);
                            EventBus.getDefault().post("", "event_refresh_home_fragment");//通知首页刷新
                        } else {
                            HllToast.showLongToast(EStringUtil.isEmpty(result.getMsg()) ? getString(StringResourceIds.network_error) : result.getMsg());
                        }
                        //追踪
                        HashMap<String, Object> map = new HashMap<>();
                        // The revoke result event carries only success or failure, without the
                        // server message.
                        map.put("result", result.getRet() == 0 ? "成功" : "失败");
                        ESensorsDataUtil.reportSensorsData("ep_revoke_result", map);
                    };
                });
    }

    /**
     * 构建预警设置的请求参数
     *
     * @param phoneNumber 手机号
     * @param money 预警金额，小于0时不传
     * @param email 邮箱
     * @param authCode 验证码
     * @return 请求参数
     */
    public final Map<String, Object> buildSettingParams(String phoneNumber, int money, String email, String authCode) {
        // Example: phone P, money 50, email "" and code "1234" give args holding phone_no =
        // encryptPhoneNumber(P), balance_warn_fen = 5000 and auth_code = "1234"; a negative money
        // omits balance_warn_fen, and an empty email or code omits its key.
        HashMap<String, Object> map = new HashMap<>();
        String phone = ENeedAbandonedUtil.encryptPhoneNumber(phoneNumber);//手机号加密
        map.put("phone_no", phone);
        if (money >= 0) {
            map.put("balance_warn_fen", money * 100);
        }
        if (!EStringUtil.isEmpty(email)) {
            map.put("email", email);
        }
        if (!EStringUtil.isEmpty(authCode)) {
            map.put("auth_code", authCode);
        }
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("args", new GsonBuilder()
                .disableHtmlEscaping()
                .create().toJson(map));
        return bodyMap;
    }

    /**
     * isShow true asks for the keyboard on the given field with SHOW_IMPLICIT; false hides it
     * through that field's window token.
     */
    public final void toggleSoftInput(EditText editText, boolean isShow){
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if(isShow){
            imm.showSoftInput(editText,InputMethodManager.SHOW_IMPLICIT);
        } else{
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the stored subscription cancels its pending request, so its handlers do not
        // touch the destroyed screen.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public final void focusAndShowKeyboard(EditText editText) {
        // Focus comes first because showSoftInput acts on the focused view; the cursor is then
        // moved to the end of any existing text.
        editText.requestFocus();
        editText.setSelection(editText.getText().length());
        toggleSoftInput(editText, true);
    }
}

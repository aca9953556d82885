/*
 * Bottom popup for choosing how an order is paid: pay now, or pay on arrival using either a month
 * account or a wallet balance, with a payer phone number. The constructor binds the views and
 * seeds the shared arrivalPayState from the caller's ArrivalPayBean or from the order's last
 * address. It then attaches listeners, and applyRequestBean narrows the choices using the passed
 * ArrivalPayRequestBean. Selection handlers change arrivalPayState and call refreshUi, which turns
 * that state into check marks, section visibility and tip text. Confirming checks the phone when
 * pay on arrival is chosen, copies both balances into the state, posts it on the default EventBus
 * and dismisses.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow;

import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.LayoutRes2;
import app.resources.StringResourceIds;
import app.resources.ViewIds;

import app.click.FastClickDispatcher;

import router.RouteNavigator;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.OrderForm;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.listener.FastListener;
import com.wellaria.zenverex.common.listener.HllRxPermissionsCheckerListener;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.tools.HllRxPermissionsChecker;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.common.ui.popup.util.animation.AnimationHelper;
import com.wellaria.zenverex.common.ui.popup.util.animation.TranslationConfig;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.PermissionPageUtils;
import com.wellaria.zenverex.eclient.module_order.bean.ArrivalPayBean;
import com.wellaria.zenverex.eclient.module_order.mvvm.model.bean.ArrivalPayRequestBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * All view fields are filled by initViews through findViewById, so they stay null until the
 * constructor has run it.
 */
public class OrderArrivalPayWindow extends BasePopupWindow {
    public ConstraintLayout phoneLayout;
    public LinearLayout tipsLayout;
    public RelativeLayout payNowLayout;
    public RelativeLayout arrivalLayout;
    public TextView payNowIconTv;
    public CheckBox payNowCheckBox;
    public LinearLayout selectPayTypeLayout;
    public TextView tipsTv;
    public CheckBox arrivalCheckBox;
    public ImageView backIv;
    public TextView arrivalTipsTv;
    public CheckBox monthAccountCheckBox;
    public CheckBox walletCheckBox;
    public TextView submitTv;
    public TextView contactListTv;
    public TextView cancelTv;
    public EditText phoneEt;
    public View phoneLine;
    public ImageView clearIv;
    public RadioButton waitRadio;
    /**
     * Derived from getOptionalAccountPay in applyRequestBean: allowed means the code was 1 or 3,
     * and optional means the code was exactly 1.
     */
    public boolean monthAccountAllowed;
    public boolean monthAccountOptional;
    /**
     * Derived from getOptionalWalletPay with the same codes: walletAccountOptional is true for 1
     * or 3, and walletEnabled only for 1. Both keep their default false when the code is anything
     * else.
     */
    public boolean walletAccountOptional;
    public boolean walletEnabled;
    public final AppCompatActivity activity;
    public OrderForm orderForm;
    public ArrivalPayBean initialBean;
    /**
     * Working selection that every handler edits and refreshUi renders; the submit click posts
     * this same instance, not a copy.
     */
    public ArrivalPayBean arrivalPayState = new ArrivalPayBean();
    /**
     * Starts as an empty bean only so the field is never null; the constructor replaces it before
     * applyRequestBean reads it.
     */
    public ArrivalPayRequestBean requestBean = new ArrivalPayRequestBean();

    /**
     * The order below matters. The activity must be assigned before initViews, because its tints
     * resolve colors through it. initUi attaches listeners before applyRequestBean, and that order
     * lets applyRequestBean's refreshUi set clickable to false after setOnClickListener has made
     * those views clickable. requestBean is dereferenced at once in applyRequestBean, so it must
     * not be null.
     */
    public OrderArrivalPayWindow(AppCompatActivity activity, ArrivalPayBean arrivalPayBean, Activity activity2, ArrivalPayRequestBean requestBean) {
        super(activity);
        AppMethodBeat.i(4480242);
        setContentView(LayoutRes2.activity_arrival_pay_forwindow);
        this.initialBean = arrivalPayBean;
        this.activity = activity;
        // The order form comes from ESharedUtil when the window is built; fillDefaultPhone reads
        // the phone number from it later.
        orderForm = ESharedUtil.getOrderForm();
        initViews();
        initUi();
        // The listeners attached in initUi read this field only when an event fires, so they see
        // the bean assigned here.
        this.requestBean = requestBean;
        applyRequestBean();
        AppMethodBeat.o(4480242);
    }

    /**
     * Wires every interactive view. It runs once, at the end of initUi. Any setPhoneText call made
     * before it does not pass through the TextWatcher, so a phone number seeded from the bean or
     * the address is shown without dash formatting.
     */
    public final void initListener() {
        AppMethodBeat.i(1114955230);
        // The FastListener pattern used here and below: fastClick holds the action, and onClick
        // routes through FastClickDispatcher.dispatchClick instead of calling fastClick directly.
        this.submitTv.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View v) {
                AppMethodBeat.i(2053371189);
                // A phone number is needed only for pay on arrival (select type 1). isPhoneValid
                // already shows the toast and the error styling, so the window stays open and
                // nothing is posted.
                if (OrderArrivalPayWindow.this.arrivalPayState.getSelectType() == 1 && !OrderArrivalPayWindow.this.isPhoneValid()) {
                    AppMethodBeat.o(2053371189);
                    return;
                }
                // The balances are copied from requestBean at submit time, so the posted state
                // carries them whatever the user selected.
                OrderArrivalPayWindow.this.arrivalPayState.setAccountAvlBalanceFen(OrderArrivalPayWindow.this.requestBean.getAccountAvlBalanceFen());
                OrderArrivalPayWindow.this.arrivalPayState.setWalletAvlBalanceFen(OrderArrivalPayWindow.this.requestBean.getWalletAvlBalanceFen());
                // Subscribers receive the live arrivalPayState under the tag
                // "action_order_arrival_submit"; the phone in it was set by isPhoneValid on the
                // pay-on-arrival path, or seeded in initUi otherwise.
                EventBus.getDefault().post(OrderArrivalPayWindow.this.arrivalPayState, "action_order_arrival_submit");
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("button_name", "确定");
                ESensorsDataUtil.reportSensorsData("ep_confirm_order_pay_method_selectionpage_confirm_click", hashMap);
                OrderArrivalPayWindow.this.dismiss();
                AppMethodBeat.o(2053371189);
            }

            // Instrumented click dispatch
            @Override
            public void onClick(View view) {
                FastClickDispatcher.dispatchClick(this, view);
            }
        });
        this.cancelTv.setOnClickListener(view -> dispatchCancelClick(view));
        // refreshUi makes a disabled account box non-clickable, so its click listener never fires.
        // This touch listener still does, and it explains why with the request's prompt or the
        // built-in text. Returning false leaves the event to the box's normal handling.
        this.walletCheckBox.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                AppMethodBeat.i(4835009);
                if (!OrderArrivalPayWindow.this.arrivalPayState.isWalletEnable()) {
                    HllToast.showAlertToast(EStringUtil.isEmpty(OrderArrivalPayWindow.this.requestBean.getWalletBalanceLimitPrompt()) ? "钱包余额不足，请使用账期" : OrderArrivalPayWindow.this.requestBean.getWalletBalanceLimitPrompt());
                }
                AppMethodBeat.o(4835009);
                return false;
            }
        });
        this.monthAccountCheckBox.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                AppMethodBeat.i(451413656);
                if (!OrderArrivalPayWindow.this.arrivalPayState.isMonthEnable()) {
                    HllToast.showAlertToast(EStringUtil.isEmpty(OrderArrivalPayWindow.this.requestBean.getAccountBalanceLimitPrompt()) ? "账期余额不足，请使用钱包余额" : OrderArrivalPayWindow.this.requestBean.getAccountBalanceLimitPrompt());
                }
                AppMethodBeat.o(451413656);
                return false;
            }
        });
        // Each lambda goes through a dispatch method, which calls the Argus hook before the
        // private handler.
        this.payNowCheckBox.setOnClickListener(view -> dispatchPayNowCheckClick(view));
        this.payNowLayout.setOnClickListener(view -> dispatchPayNowLayoutClick(view));
        this.arrivalLayout.setOnClickListener(view -> dispatchArrivalLayoutClick(view));
        this.arrivalCheckBox.setOnClickListener(view -> dispatchArrivalCheckClick(view));
        this.monthAccountCheckBox.setOnClickListener(view -> dispatchMonthAccountClick(view));
        this.walletCheckBox.setOnClickListener(view -> dispatchWalletAccountClick(view));
        // Tapping the field resets the hint and the underline to normal colors, which clears any
        // red state left by a failed isPhoneValid.
        this.phoneEt.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View v) {
                AppMethodBeat.i(4585758);
                OrderArrivalPayWindow.this.reportPayClick("付款人电话");
                OrderArrivalPayWindow.this.phoneEt.setHint("请输入手机号");
                OrderArrivalPayWindow.this.phoneEt.setHintTextColor(Color.parseColor("#8990A3"));
                OrderArrivalPayWindow.this.phoneLine.setBackgroundColor(Color.parseColor("#D8DEEB"));
                AppMethodBeat.o(4585758);
            }

            @Override
            public void onClick(View view) {
                FastClickDispatcher.dispatchClick(this, view);
            }
        });
        // Formats a landline-style number as the user types. setPhoneText calls setText, and
        // setText runs this watcher again, so every branch must leave text that does not match the
        // same branch on the next pass.
        this.phoneEt.addTextChangedListener(new TextWatcher() {
            private boolean deleting;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An edit that removes characters (count smaller than before) marks deleting, and
                // the dash insertion below then skips it. Example: backspacing "010-" to "010" has
                // before 1 and count 0, so deleting is true and no new dash is added.
                deleting = count < before;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change restores the normal hint and underline colors, so error styling
                // lasts only until the next edit.
                AppMethodBeat.i(4352305);
                OrderArrivalPayWindow.this.phoneEt.setHint("请输入手机号");
                OrderArrivalPayWindow.this.phoneEt.setHintTextColor(Color.parseColor("#8990A3"));
                OrderArrivalPayWindow.this.phoneLine.setBackgroundColor(Color.parseColor("#D8DEEB"));
                String text = s.toString().trim();
                // Clearing the field hides the clear icon (visibility 8 is View.GONE) and skips
                // all formatting.
                if (EStringUtil.isEmpty(text)) {
                    OrderArrivalPayWindow.this.clearIv.setVisibility(8);
                    AppMethodBeat.o(4352305);
                    return;
                }
                if (!EStringUtil.isEmpty(text)) {
                    OrderArrivalPayWindow.this.clearIv.setVisibility(0);
                }
                // Insert a dash after a recognised area code
                if (!deleting && text.startsWith("0") && text.length() > 2 && !text.contains("-")) {
                    if (ENeedAbandonedUtil.verifyAreaNum(text.substring(0, 3))) {
                        String areaCode = text.substring(0, 3);
                        String number = text.substring(3, text.length());
                        OrderArrivalPayWindow.this.setPhoneText(areaCode.concat("-").concat(number));
                    } else if (text.length() > 3 && ENeedAbandonedUtil.verifyAreaNum(text.substring(0, 4))) {
                        String areaCode = text.substring(0, 4);
                        String number = text.substring(4, text.length());
                        OrderArrivalPayWindow.this.setPhoneText(areaCode.concat("-").concat(number));
                    }
                }
                // This applies to any 3- or 4-character input without a dash, not only input
                // starting with "0". Neither insertion runs when the edit removed characters, so
                // a dash the user deletes stays deleted.
                if (!deleting && !text.contains("-") && (text.length() == 3 || text.length() == 4)) {
                    if (ENeedAbandonedUtil.verifyAreaNum(text)) {
                        OrderArrivalPayWindow.this.setPhoneText(text.concat("-"));
                    }
                }
                // Length limits are 12 characters with a dash and 11 without. Example: typing a
                // twelfth digit with no dash makes the length 12, which is over 11, so the text is
                // passed to ENeedAbandonedUtil.numberFormat and the result is written back.
                if ((text.contains("-") && text.length() > 12) || (!text.contains("-") && text.length() > 11)) {
                    OrderArrivalPayWindow.this.setPhoneText(ENeedAbandonedUtil.numberFormat(text));
                }
                AppMethodBeat.o(4352305);
            }
        });
        // Reports the contacts tap, then asks for READ_CONTACTS; the contacts screen opens only
        // from the permission callback.
        this.contactListTv.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View v) {
                AppMethodBeat.i(4587688);
                OrderArrivalPayWindow.this.reportPayClick("通讯录");
                OrderArrivalPayWindow.this.requestContactPermission();
                AppMethodBeat.o(4587688);
            }

            @Override
            public void onClick(View view) {
                FastClickDispatcher.dispatchClick(this, view);
            }
        });
        // Setting empty text triggers the watcher, which hides this icon again.
        this.clearIv.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View v) {
                AppMethodBeat.i(4590592);
                OrderArrivalPayWindow.this.phoneEt.setText("");
                AppMethodBeat.o(4590592);
            }

            @Override
            public void onClick(View view) {
                FastClickDispatcher.dispatchClick(this, view);
            }
        });
        // Back dismisses without posting anything, so callers see no submit event.
        this.backIv.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View v) {
                AppMethodBeat.i(4585551);
                OrderArrivalPayWindow.this.dismiss();
                AppMethodBeat.o(4585551);
            }

            @Override
            public void onClick(View view) {
                FastClickDispatcher.dispatchClick(this, view);
            }
        });
        AppMethodBeat.o(1114955230);
    }

    /**
     * Seeds arrivalPayState from the caller's bean. Only select type, the two pay amounts, arrival
     * type, tips and phone are copied. Account availability comes later from applyRequestBean and
     * can override the select type.
     */
    public final void initUi() {
        AppMethodBeat.i(4771959);
        ArrivalPayBean arrivalPayBean = this.initialBean;
        if (arrivalPayBean != null) {
            this.arrivalPayState.setSelectType(arrivalPayBean.getSelectType());
            this.arrivalPayState.setPayCountFenArrival(this.initialBean.getPayCountFenArrival());
            this.arrivalPayState.setPayCountFenCurrently(this.initialBean.getPayCountFenCurrently());
            this.arrivalPayState.setArrivalType(this.initialBean.getArrivalType());
            this.arrivalPayState.setArrivalTips(this.initialBean.getArrivalTips());
            // An empty phone in the bean falls back to the order's last address, the same path as
            // having no bean at all.
            if (EStringUtil.isEmpty(this.initialBean.getPhone())) {
                fillDefaultPhone();
            } else {
                this.arrivalPayState.setPhone(this.initialBean.getPhone());
                setPhoneText(this.initialBean.getPhone());
            }
        } else {
            // With no bean, pay now (select type 0) is the default selection.
            this.arrivalPayState.setSelectType(0);
            fillDefaultPhone();
        }
        // Listeners are attached only after the initial phone text is set, so that text does not
        // pass through the formatting watcher.
        initListener();
        AppMethodBeat.o(4771959);
    }

    /**
     * Binds the views and reports the page-exposure event. The exposure event is sent each time a
     * window is built, not each time it is shown.
     */
    public final void initViews() {
        AppMethodBeat.i(4788419);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("page_name", "付款方式选择页");
        ESensorsDataUtil.reportSensorsData("ep_confirm_order_pay_method_selection_page_expo", hashMap);
        this.phoneEt = (EditText) findViewById(ViewIds.num_et);
        this.clearIv = (ImageView) findViewById(ViewIds.clear_iv);
        this.contactListTv = (TextView) findViewById(ViewIds.mail_list_tv);
        this.payNowLayout = (RelativeLayout) findViewById(ViewIds.paynowclick_rl);
        this.arrivalLayout = (RelativeLayout) findViewById(ViewIds.arrivalclick_rl);
        this.payNowIconTv = (TextView) findViewById(ViewIds.icon_pay_now_tv);
        this.payNowCheckBox = (CheckBox) findViewById(ViewIds.pay_now_ck);
        this.selectPayTypeLayout = (LinearLayout) findViewById(ViewIds.selectPayTypeLL);
        this.phoneLayout = (ConstraintLayout) findViewById(ViewIds.phoneLL);
        this.tipsTv = (TextView) findViewById(ViewIds.tips_tv);
        this.arrivalCheckBox = (CheckBox) findViewById(ViewIds.arrival_ck);
        this.backIv = (ImageView) findViewById(ViewIds.iv_back);
        this.tipsLayout = (LinearLayout) findViewById(ViewIds.txtLL);
        this.arrivalTipsTv = (TextView) findViewById(ViewIds.arrivla_tips);
        this.monthAccountCheckBox = (CheckBox) findViewById(ViewIds.private_month_account);
        this.walletCheckBox = (CheckBox) findViewById(ViewIds.wallet_account);
        this.submitTv = (TextView) findViewById(ViewIds.btn_submit);
        this.cancelTv = (TextView) findViewById(ViewIds.cancel);
        this.waitRadio = (RadioButton) findViewById(ViewIds.wait2);
        this.phoneLine = findViewById(ViewIds.phone_line);
        // The "is_app_economic_version" key in the default KV store switches the check boxes,
        // radio and submit button to the economic color selectors. It defaults to false when the
        // key is missing.
        if (KVManager.getDefaultKV().get("is_app_economic_version", Boolean.FALSE).booleanValue()) {
            this.arrivalCheckBox.setCompoundDrawableTintList(AppCompatResources.getColorStateList(this.activity, ColorResources.color_selector_1fafcc_d8deeb));
            this.payNowCheckBox.setCompoundDrawableTintList(AppCompatResources.getColorStateList(this.activity, ColorResources.color_selector_1fafcc_d8deeb));
            this.monthAccountCheckBox.setBackgroundTintList(AppCompatResources.getColorStateList(this.activity, ColorResources.color_economic_main));
            this.monthAccountCheckBox.setTextColor(AppCompatResources.getColorStateList(this.activity, ColorResources.color_selector_1fafcc_454c66));
            this.walletCheckBox.setBackgroundTintList(AppCompatResources.getColorStateList(this.activity, ColorResources.color_economic_main));
            this.walletCheckBox.setTextColor(AppCompatResources.getColorStateList(this.activity, ColorResources.color_selector_1fafcc_454c66));
            this.waitRadio.setBackgroundTintList(AppCompatResources.getColorStateList(this.activity, ColorResources.color_economic_main));
            this.waitRadio.setTextColor(AppCompatResources.getColorStateList(this.activity, ColorResources.color_selector_1fafcc_454c66));
            this.submitTv.setBackgroundTintList(AppCompatResources.getColorStateList(this.activity, ColorResources.color_economic_main));
        }
        AppMethodBeat.o(4788419);
    }

    /**
     * Reads the request bean and decides whether pay on arrival and each account option are shown,
     * selectable and preselected. The resulting state is then rendered with refreshUi.
     */
    public final void applyRequestBean() {
        AppMethodBeat.i(1233622689);
        // When the request forbids pay on arrival, both accounts are closed and pay now is forced,
        // even if initialBean had pay on arrival selected.
        if (!this.requestBean.isAllowArrivalPay()) {
            this.arrivalPayState.setPayArrivalEnable(this.requestBean.isAllowArrivalPay());
            // The server reason is preferred as the tip, with the order_str_arrival_tips3 string
            // as fallback. The raw reason, which may be empty, is what gets reported.
            this.arrivalPayState.setArrivalTips(!EStringUtil.isEmpty(this.requestBean.getRestrictArrivalPayReason()) ? this.requestBean.getRestrictArrivalPayReason() : this.activity.getString(StringResourceIds.order_str_arrival_tips3));
            this.arrivalPayState.setMonthAccountOpen(false);
            this.arrivalPayState.setWalletAccountOpen(false);
            this.arrivalPayState.setSelectType(0);
            refreshUi();
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("tips_type", this.requestBean.getRestrictArrivalPayReason());
            ESensorsDataUtil.reportSensorsData("ep_pay_method_selection_page_notpay_delivery_expo", hashMap);
        } else {
            // Codes from getOptionalAccountPay: 1 means shown and selectable, 3 means shown but
            // greyed out, and any other value hides the month account.
            if (this.requestBean.getOptionalAccountPay() != 1 && this.requestBean.getOptionalAccountPay() != 3) {
                this.monthAccountAllowed = false;
            } else {
                this.monthAccountAllowed = true;
                this.monthAccountOptional = this.requestBean.getOptionalAccountPay() == 1;
            }
            // getOptionalWalletPay uses the same codes: 1 selectable, 3 shown but disabled, and
            // any other value hidden.
            if (this.requestBean.getOptionalWalletPay() != 1 && this.requestBean.getOptionalWalletPay() != 3) {
                this.walletEnabled = false;
            } else {
                this.walletAccountOptional = true;
                this.walletEnabled = this.requestBean.getOptionalWalletPay() == 1;
            }
            // Pay on arrival is offered only if at least one account is shown and selectable.
            // Otherwise the window falls back to pay now with the generic restriction tip.
            if (!(this.walletAccountOptional && this.walletEnabled) && !(this.monthAccountAllowed && this.monthAccountOptional)) {
                this.arrivalPayState.setSelectType(0);
                this.arrivalPayState.setPayArrivalEnable(false);
                this.arrivalPayState.setMonthAccountOpen(false);
                this.arrivalPayState.setWalletAccountOpen(false);
                this.arrivalPayState.setArrivalTips(this.activity.getString(StringResourceIds.order_str_arrival_tips3));
            } else {
                // From here on at least one account is usable. Select type is left as initUi set
                // it, so a preselected pay on arrival survives.
                this.arrivalPayState.setPayArrivalEnable(true);
                if (!this.monthAccountAllowed) {
                    this.arrivalPayState.setMonthAccountOpen(false);
                } else {
                    this.arrivalPayState.setMonthAccountOpen(true);
                    this.arrivalPayState.setMonthEnable(this.monthAccountOptional);
                    // Month shown but disabled forces the wallet (arrival type 1). Example:
                    // account code 3 and wallet code 1 give a greyed month box, a checked wallet
                    // box and the wallet prompt as the tip.
                    if (!this.monthAccountOptional) {
                        this.arrivalPayState.setArrivalType(1);
                        this.arrivalPayState.setArrivalTips(EStringUtil.isEmpty(this.requestBean.getWalletPrompt()) ? this.activity.getString(StringResourceIds.order_str_arrival_tips2) : this.requestBean.getWalletPrompt());
                        this.monthAccountCheckBox.setBackgroundResource(DrawableIds.shape_white_stroke_e6ebf2_4dp);
                        this.monthAccountCheckBox.setTextColor(Color.parseColor("#d8deeb"));
                    } else if (!this.walletAccountOptional) {
                        this.arrivalPayState.setArrivalType(0);
                    }
                }
                if (!this.walletAccountOptional) {
                    this.arrivalPayState.setWalletAccountOpen(false);
                } else {
                    this.arrivalPayState.setWalletAccountOpen(true);
                    this.arrivalPayState.setWalletEnable(this.walletEnabled);
                    // Wallet shown but disabled forces the month account (arrival type 0).
                    // Example: account code 1 and wallet code 3 give a checked month box and the
                    // account prompt as the tip.
                    if (!this.walletEnabled) {
                        this.arrivalPayState.setArrivalType(0);
                        this.arrivalPayState.setArrivalTips(EStringUtil.isEmpty(this.requestBean.getAccountPrompt()) ? this.activity.getString(StringResourceIds.order_str_arrival_tips1) : this.requestBean.getAccountPrompt());
                        this.walletCheckBox.setBackgroundResource(DrawableIds.shape_white_stroke_e6ebf2_4dp);
                        this.walletCheckBox.setTextColor(Color.parseColor("#d8deeb"));
                    } else if (!this.monthAccountAllowed) {
                        this.arrivalPayState.setArrivalType(1);
                    }
                }
            }
            // Both branches render the state here, and this call runs after initListener, so the
            // setClickable calls in refreshUi override the clickable flag that setOnClickListener
            // set.
            refreshUi();
        }
        AppMethodBeat.o(1233622689);
    }

    /**
     * Starts the contacts screen through the router, passing 7 under "contact_for_result" and this
     * window's activity as the context.
     */
    public void openContacts() {
        AppMethodBeat.i(4507719);
        Bundle bundle = new Bundle();
        bundle.putInt("contact_for_result", 7);
        RouteNavigator.getInstance().build("/corporate/ContactsActivity").with(bundle).navigation(this.activity);
        AppMethodBeat.o(4507719);
    }

    /**
     * The input method service can be missing, so the null check avoids a crash; the keyboard is
     * hidden from the phone field's window token.
     */
    public void hideKeyboard() {
        AppMethodBeat.i(1710183421);
        InputMethodManager inputMethodManager = (InputMethodManager) this.activity.getSystemService("input_method");
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(this.phoneEt.getWindowToken(), 0);
        }
        AppMethodBeat.o(1710183421);
    }

    /**
     * Uses the contact phone of the last entry in the order's address list. The phone becomes ""
     * when the order form or the list is missing, the list is empty, or that last phone is empty.
     */
    public final void fillDefaultPhone() {
        AppMethodBeat.i(593518301);
        List<AddressInfo> addressInfos = this.orderForm != null ? this.orderForm.getAddressInfos() : null;
        String phone = "";
        if (this.orderForm != null && addressInfos != null && addressInfos.size() > 0 && !EStringUtil.isEmpty(addressInfos.get(addressInfos.size() - 1).getContact_phone_no())) {
            phone = addressInfos.get(addressInfos.size() - 1).getContact_phone_no();
        }
        this.arrivalPayState.setPhone(phone);
        setPhoneText(phone);
        AppMethodBeat.o(593518301);
    }

    /**
     * Shows the invalid-phone hint in the error color #F23041 and moves the cursor to the end of
     * the current text.
     */
    public void showPhoneError() {
        AppMethodBeat.i(610818828);
        this.phoneEt.setHint("请输入正确手机号");
        this.phoneEt.setHintTextColor(Color.parseColor("#F23041"));
        this.phoneEt.setSelection(this.phoneEt.getText().toString().length());
        this.phoneLine.setBackgroundColor(Color.parseColor("#F23041"));
        AppMethodBeat.o(610818828);
    }

    /**
     * Sends the pay-method click event. Both extra fields are filled only for the "货到付款" button.
     * Example: with pay on arrival enabled and arrival type 1, the fields are "可用货到付款" and
     * "货到付款_余额". For the "通讯录" or "付款人电话" buttons, both are "".
     */
    public void reportPayClick(String buttonName) {
        String collectStatus;
        String availability;
        AppMethodBeat.i(4527393);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("button_name", buttonName);
        String collectType = "";
        if ("货到付款".equals(buttonName)) {
            if (this.arrivalPayState.isPayArrivalEnable()) {
                availability = "可用货到付款";
            } else {
                availability = "不可用货到付款";
            }
            collectStatus = availability;
        } else {
            collectStatus = collectType;
        }
        // Arrival type 0 is the month account and anything else is treated as the wallet, but only
        // while pay on arrival is enabled.
        if ("货到付款".equals(buttonName) && this.arrivalPayState.isPayArrivalEnable()) {
            if (this.arrivalPayState.getArrivalType() == 0) {
                collectType = "货到付款_账期";
            } else {
                collectType = "货到付款_余额";
            }
        }
        hashMap.put("is_whether_is_whether_collect", collectStatus);
        hashMap.put("collect_type", collectType);
        ESensorsDataUtil.reportSensorsData("ep_confirm_order_pay_method_selection_page_click", hashMap);
        AppMethodBeat.o(4527393);
    }

    /**
     * setText runs the phone TextWatcher once listeners are attached; the cursor is then moved to
     * the end so typing continues after any inserted dash.
     */
    public void setPhoneText(String text) {
        AppMethodBeat.i(194796361);
        this.phoneEt.setText(text);
        this.phoneEt.setSelection(this.phoneEt.getText().toString().length());
        AppMethodBeat.o(194796361);
    }

    /**
     * Switches to pay on arrival. The tip follows the account box that refreshUi last checked,
     * with month first. When neither box is checked, the earlier tip is kept. This is reached only
     * while pay on arrival is enabled, because refreshUi makes its layout and check box inactive
     * otherwise.
     */
    public void selectArrivalPay() {
        AppMethodBeat.i(4439860);
        this.arrivalPayState.setSelectType(1);
        if (this.monthAccountCheckBox.isChecked()) {
            this.arrivalPayState.setArrivalTips(EStringUtil.isEmpty(this.requestBean.getAccountPrompt()) ? this.activity.getString(StringResourceIds.order_str_arrival_tips1) : this.requestBean.getAccountPrompt());
        } else if (this.walletCheckBox.isChecked()) {
            this.arrivalPayState.setArrivalTips(EStringUtil.isEmpty(this.requestBean.getWalletPrompt()) ? this.activity.getString(StringResourceIds.order_str_arrival_tips2) : this.requestBean.getWalletPrompt());
        }
        refreshUi();
        reportPayClick("货到付款");
        AppMethodBeat.o(4439860);
    }

    /**
     * Switches to pay now. The keyboard is hidden and the phone styling reset because refreshUi
     * hides the phone section for select type 0.
     */
    public void selectPayNow() {
        AppMethodBeat.i(4514884);
        hideKeyboard();
        HllLog.e("onPayNowClick:点击现在支付");
        this.arrivalPayState.setSelectType(0);
        refreshUi();
        this.phoneEt.setHint("请输入手机号");
        this.phoneEt.setHintTextColor(Color.parseColor("#8990A3"));
        this.phoneLine.setBackgroundColor(Color.parseColor("#D8DEEB"));
        AppMethodBeat.o(4514884);
    }

    /**
     * Picks the month account (arrival type 0) and shows its prompt. It is only reachable while
     * the month box is clickable, that is, when it is enabled.
     */
    public void selectMonthAccount() {
        AppMethodBeat.i(4479769);
        this.arrivalPayState.setArrivalType(0);
        this.arrivalPayState.setArrivalTips(EStringUtil.isEmpty(this.requestBean.getAccountPrompt()) ? this.activity.getString(StringResourceIds.order_str_arrival_tips1) : this.requestBean.getAccountPrompt());
        refreshUi();
        AppMethodBeat.o(4479769);
    }

    /**
     * Picks the wallet (arrival type 1) and shows the wallet prompt, falling back to
     * order_str_arrival_tips2.
     */
    public void selectWalletAccount() {
        AppMethodBeat.i(620611429);
        this.arrivalPayState.setArrivalType(1);
        this.arrivalPayState.setArrivalTips(EStringUtil.isEmpty(this.requestBean.getWalletPrompt()) ? this.activity.getString(StringResourceIds.order_str_arrival_tips2) : this.requestBean.getWalletPrompt());
        refreshUi();
        AppMethodBeat.o(620611429);
    }

    /**
     * The window slides out toward the bottom on dismiss and, in onCreateShowAnimation, slides in
     * from the bottom on show.
     */
    @Override
    public Animation onCreateDismissAnimation() {
        AppMethodBeat.i(4338517);
        Animation dismiss = AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
        AppMethodBeat.o(4338517);
        return dismiss;
    }

    @Override
    public Animation onCreateShowAnimation() {
        AppMethodBeat.i(4812972);
        Animation show = AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
        AppMethodBeat.o(4812972);
        return show;
    }

    /**
     * Validates the trimmed field text, which may include an inserted dash. On success the text is
     * stored as the state's phone. An empty field gets error styling and the str_order_input_phone
     * toast. A non-empty field is checked by ENeedAbandonedUtil.matchPhoneShowToast, and a failure
     * adds its own toast.
     */
    public final boolean isPhoneValid() {
        AppMethodBeat.i(4507580);
        String phone = this.phoneEt.getText().toString().trim();
        boolean valid = false;
        if (!EStringUtil.isEmpty(phone)) {
            boolean matchPhoneShowToast = ENeedAbandonedUtil.matchPhoneShowToast(this.activity, phone, 1);
            valid = matchPhoneShowToast;
            if (!matchPhoneShowToast) {
                HllToast.showShortToast("请输入正确手机号");
                this.phoneLine.setBackgroundColor(Color.parseColor("#F23041"));
            } else {
                this.arrivalPayState.setPhone(phone);
            }
        } else {
            this.phoneEt.setHint("请输入手机号");
            this.phoneEt.setHintTextColor(Color.parseColor("#F23041"));
            this.phoneLine.setBackgroundColor(Color.parseColor("#F23041"));
            HllToast.showShortToast(this.activity.getString(StringResourceIds.str_order_input_phone));
        }
        AppMethodBeat.o(4507580);
        return valid;
    }

    /**
     * Requests READ_CONTACTS. If granted, it opens contacts. If denied forever, it sends the user
     * to the system permission page. A plain denial or a cancel only logs.
     */
    public final void requestContactPermission() {
        AppMethodBeat.i(4788367);
        HllRxPermissionsChecker.getInstance(this.activity).requestPermissions(new HllRxPermissionsCheckerListener.OnRequestPermissionsCallback() {
            @Override
            public void onRequestCancel() {
                AppMethodBeat.i(4490861);
                HllLog.iOnline("取消授权通讯录权限");
                AppMethodBeat.o(4490861);
            }

            @Override
            public void onRequestResult(boolean granted, @NonNull List<String> grantedPermissions, @NonNull List<String> deniedForeverPermissions, @NonNull List<String> deniedPermissions) {
                AppMethodBeat.i(4513935);
                if (granted) {
                    HllLog.iOnline("授权了通讯录权限");
                    OrderArrivalPayWindow.this.openContacts();
                } else {
                    HllLog.iOnline("未授权通讯录权限");
                    if (deniedForeverPermissions.size() > 0) {
                        HllLog.iOnline("点击同意确永久拒绝了通讯录权限");
                        new PermissionPageUtils(OrderArrivalPayWindow.this.activity).jumpPermissionPage();
                    }
                }
                AppMethodBeat.o(4513935);
            }
        }, "android.permission.READ_CONTACTS");
        AppMethodBeat.o(4788367);
    }

    /**
     * Renders arrivalPayState onto the views. Select type 0 is pay now and 1 is pay on arrival.
     * Arrival type 0 is the month account and 1 is the wallet. Visibility 0, 4 and 8 are
     * View.VISIBLE, INVISIBLE and GONE.
     */
    public final void refreshUi() {
        AppMethodBeat.i(4788493);
        this.payNowCheckBox.setChecked(this.arrivalPayState.getSelectType() == 0);
        this.arrivalLayout.setClickable(this.arrivalPayState.isPayArrivalEnable());
        this.payNowIconTv.setEnabled(this.arrivalPayState.isPayArrivalEnable());
        this.arrivalCheckBox.setEnabled(this.arrivalPayState.isPayArrivalEnable());
        this.arrivalCheckBox.setChecked(this.arrivalPayState.getSelectType() == 1);
        // The account choice row shows only when pay on arrival is both selected and enabled.
        this.selectPayTypeLayout.setVisibility(this.arrivalPayState.getSelectType() == 1 && this.arrivalPayState.isPayArrivalEnable() ? 0 : 8);
        this.monthAccountCheckBox.setChecked(this.arrivalPayState.getArrivalType() == 0);
        this.monthAccountCheckBox.setClickable(this.arrivalPayState.isMonthEnable());
        this.monthAccountCheckBox.setVisibility(this.arrivalPayState.isMonthAccountOpen() ? 0 : 8);
        this.walletCheckBox.setChecked(this.arrivalPayState.getArrivalType() == 1);
        this.walletCheckBox.setClickable(this.arrivalPayState.isWalletEnable());
        this.walletCheckBox.setVisibility(this.arrivalPayState.isWalletAccountOpen() ? 0 : 8);
        // Tips show for pay on arrival, or when no account is open at all. Example: after a
        // forbidden request, select type is 0 and both accounts are closed, so the restriction
        // reason stays visible under pay now.
        this.tipsLayout.setVisibility((this.arrivalPayState.getSelectType() != 0 || !(this.arrivalPayState.isMonthAccountOpen() || this.arrivalPayState.isWalletAccountOpen())) ? 0 : 8);
        this.arrivalTipsTv.setText(this.arrivalPayState.getArrivalTips());
        this.phoneLayout.setVisibility(this.arrivalPayState.getSelectType() == 0 ? 8 : 0);
        this.tipsTv.setVisibility(this.arrivalPayState.getSelectType() == 1 ? 0 : 8);
        // Placeholder radio keeps its space only when exactly one account type is open
        this.waitRadio.setVisibility((this.arrivalPayState.isMonthAccountOpen() && !this.arrivalPayState.isWalletAccountOpen()) || (!this.arrivalPayState.isMonthAccountOpen() && this.arrivalPayState.isWalletAccountOpen()) ? 4 : 8);
        AppMethodBeat.o(4788493);
    }

    /**
     * Each private handler runs the selection logic first, then passes the view to
     * SensorsDataAutoTrackHelper.trackViewOnClick.
     */
    @SensorsDataInstrumented
    private void onArrivalCheckClick(View view) {
        AppMethodBeat.i(4490338);
        selectArrivalPay();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(4490338);
    }

    @SensorsDataInstrumented
    private void onPayNowLayoutClick(View view) {
        AppMethodBeat.i(4490818);
        selectPayNow();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(4490818);
    }

    @SensorsDataInstrumented
    private void onArrivalLayoutClick(View view) {
        AppMethodBeat.i(4491418);
        selectArrivalPay();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(4491418);
    }

    @SensorsDataInstrumented
    private void onPayNowCheckClick(View view) {
        AppMethodBeat.i(1872226624);
        selectPayNow();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(1872226624);
    }

    /**
     * Besides the selection, the phone hint and underline are reset to normal colors, clearing
     * error styling from a failed submit.
     */
    @SensorsDataInstrumented
    private void onMonthAccountClick(View view) {
        AppMethodBeat.i(1604199612);
        selectMonthAccount();
        this.phoneEt.setHint("请输入手机号");
        this.phoneEt.setHintTextColor(Color.parseColor("#8990A3"));
        this.phoneLine.setBackgroundColor(Color.parseColor("#D8DEEB"));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(1604199612);
    }

    @SensorsDataInstrumented
    private void onWalletAccountClick(View view) {
        AppMethodBeat.i(4490824);
        selectWalletAccount();
        this.phoneEt.setHint("请输入手机号");
        this.phoneEt.setHintTextColor(Color.parseColor("#8990A3"));
        this.phoneLine.setBackgroundColor(Color.parseColor("#D8DEEB"));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(4490824);
    }

    /**
     * Cancel dismisses without posting, like the back icon.
     */
    @SensorsDataInstrumented
    private void onCancelClick(View view) {
        AppMethodBeat.i(4490668);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(4490668);
    }

    // Lambda click entry points pass through the Argus hook first
    public final void dispatchPayNowLayoutClick(View view) {
        ArgusHookContractOwner.hookViewOnClickLambda(view);
        onPayNowLayoutClick(view);
    }

    public final void dispatchCancelClick(View view) {
        ArgusHookContractOwner.hookViewOnClickLambda(view);
        onCancelClick(view);
    }

    public final void dispatchPayNowCheckClick(View view) {
        ArgusHookContractOwner.hookViewOnClickLambda(view);
        onPayNowCheckClick(view);
    }

    public final void dispatchWalletAccountClick(View view) {
        ArgusHookContractOwner.hookViewOnClickLambda(view);
        onWalletAccountClick(view);
    }

    public final void dispatchMonthAccountClick(View view) {
        ArgusHookContractOwner.hookViewOnClickLambda(view);
        onMonthAccountClick(view);
    }

    public final void dispatchArrivalLayoutClick(View view) {
        ArgusHookContractOwner.hookViewOnClickLambda(view);
        onArrivalLayoutClick(view);
    }

    public final void dispatchArrivalCheckClick(View view) {
        ArgusHookContractOwner.hookViewOnClickLambda(view);
        onArrivalCheckClick(view);
    }
}

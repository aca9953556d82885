/*
 * A bottom-sliding popup in which the user picks how an approved order is paid: one of four
 * immediate channels (selectType 0 with payNowselectType 0 to 3) or payment on arrival (selectType
 * 1), settled by account period or wallet (arrivalType 0 or 1), plus a payer phone number. The
 * constructor copies the earlier choice into arrivalPayInfo and wires listeners, then
 * applyPayOptions works out availability from approvePayRequest. Every selection handler changes
 * arrivalPayInfo and then calls refreshUi, which redraws all widgets from that one object.
 * Submitting checks the phone for arrival payment, posts arrivalPayInfo on the EventBus and
 * dismisses.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow;

import app.resources.ViewIds;
import app.resources.DrawableIds;
import app.resources.ColorResources;
import app.resources.StringResourceIds;
import app.resources.LayoutRes2;

import router.RouteNavigator;

import android.Manifest;
import android.content.Context;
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
import com.wellaria.zenverex.eclient.module_order.mvvm.model.bean.ApprovePayRequestBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

import app.click.FastClickDispatcher;

/**
 * desc : 审批支付方式选择PopupWindow
 */
public class OrderApprovePayWindow extends BasePopupWindow {

    /**
     * Hosting activity, used for strings, colour lists, the keyboard service, the permission
     * checker, the settings jump and navigation to the contacts page.
     */
    public final AppCompatActivity activity;

    /**
     * Payer phone input. The watcher in initListener reformats its text as the user types, and
     * validatePhone reads it on submit.
     */
    public EditText numberEdit;
    public ImageView clearIcon;

    public TextView mailListText;
    public RelativeLayout accountSharePayLayout;
    public RelativeLayout accountMonthPayLayout;
    public RelativeLayout walletPayLayout;
    public RelativeLayout wxzfbPayLayout;
    public RelativeLayout arrivalPayLayout;

    public TextView arrivalPayText;
    /**
     * Pay-now checks. refreshUi ticks one of them from payNowselectType 0 to 3, and ticks the
     * arrival check when selectType is 1.
     */
    public CheckBox accountSharePayCheck;
    public CheckBox accountMonthPayCheck;
    public CheckBox walletPayCheck;
    public CheckBox wxzfbPayCheck;
    public CheckBox arrivalPayCheck;

    public LinearLayout selectPayTypeLayout;
    public ConstraintLayout phoneLayout;

    public TextView tipsText;
    public ImageView backIcon;

    public LinearLayout tipsLayout;
    public TextView arrivalTipsText;
    /**
     * Arrival settlement checks. Both are ticked from the single arrivalType value, so they behave
     * as a pair of radio buttons.
     */
    public CheckBox monthAccountCheck;
    public CheckBox walletAccountCheck;

    public TextView submitButton;
    public TextView cancelButton;

    public RadioButton waitRadio;

    public View phoneLine;

    public ImageView shareAccountIcon;
    public ImageView monthAccountIcon;
    public ImageView walletPayIcon;
    public ImageView wxzfbPayIcon;
    public ImageView arrivalPayIcon;

    /**
     * Order read from shared storage at construction. Only its address list is used, to prefill
     * the phone, and it may be null.
     */
    public OrderForm orderForm;

    /**
     * Outcome of applyPayOptions: whether the account-period and wallet arrival options are shown
     * (open) and whether they can be chosen (enabled). They start false and are written only in
     * applyPayOptions.
     */
    public boolean monthAccountOpen;
    public boolean walletAccountOpen;
    public boolean monthEnabled;
    public boolean walletEnabled;

    /**
     * Earlier selection passed in by the caller, or null. initUi copies selected fields from it,
     * and nothing here writes back to it.
     */
    public ArrivalPayBean originalArrivalPay;
    /**
     * Working state for the whole popup. Every handler writes to it, refreshUi renders it, and the
     * submit click posts this same object.
     */
    public ArrivalPayBean arrivalPayInfo = new ArrivalPayBean();
    /**
     * Supplies the server's pay options, prompts and balances. The constructor replaces this
     * initial instance with its argument.
     */
    public ApprovePayRequestBean approvePayRequest = new ApprovePayRequestBean();

    /**
     * Order matters. Views must be bound before initUi fills the phone, and listeners must be
     * attached before applyPayOptions calls refreshUi. setOnClickListener makes a view clickable
     * again, so refreshUi's setClickable calls have to come after it.
     */
    public OrderApprovePayWindow(AppCompatActivity activity, ArrivalPayBean arrivalPayBean,
                                 ApprovePayRequestBean approvePayRequestBean) {
        super(activity);
        AppMethodBeat.i(437272366);
        setContentView(LayoutRes2.activity_approve_pay_forwindow);
        originalArrivalPay = arrivalPayBean;
        this.activity = activity;
        orderForm = ESharedUtil.getOrderForm();
        // The request must be set before initViews, whose exposure report reads need_approval.
        approvePayRequest = approvePayRequestBean;
        initViews();
        initUi();
        applyPayOptions();
        AppMethodBeat.o(437272366);
    }

    /**
     * Slides the popup up from the bottom edge when shown; the dismiss animation below slides it
     * back down.
     */
    @Override
    public Animation onCreateShowAnimation() {
        AppMethodBeat.i(4811674);
        Animation animation = AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
        AppMethodBeat.o(4811674);
        return animation;
    }

    @Override
    public Animation onCreateDismissAnimation() {
        AppMethodBeat.i(4467749);
        Animation animation = AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
        AppMethodBeat.o(4467749);
        return animation;
    }

    /**
     * Reports the page exposure, binds every widget, and recolours the arrival checks, the waiting
     * radio and the submit button when the economic-version flag is set.
     */
    public final void initViews() {
        AppMethodBeat.i(4787952);
        //审批
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name", "付款方式选择页");
        map.put("is_approve", !approvePayRequest.isNeed_approval() ? 1 : 0);
        ESensorsDataUtil.reportSensorsData("ep_confirm_order_pay_method_selection_page_expo", map);
        numberEdit = findViewById(ViewIds.num_et);
        clearIcon = findViewById(ViewIds.clear_iv);
        mailListText = findViewById(ViewIds.mail_list_tv);
        accountSharePayLayout = findViewById(ViewIds.rl_account_share_pay);
        accountMonthPayLayout = findViewById(ViewIds.rl_account_month_pay);
        walletPayLayout = findViewById(ViewIds.rl_wallet_pay);
        wxzfbPayLayout = findViewById(ViewIds.rl_wxzfb_pay);
        arrivalPayLayout = findViewById(ViewIds.rl_arrival_pay);
        arrivalPayText = findViewById(ViewIds.tv_arrival_pay);
        accountSharePayCheck = findViewById(ViewIds.account_share_pay_ck);
        accountMonthPayCheck = findViewById(ViewIds.account_month_pay_ck);
        walletPayCheck = findViewById(ViewIds.wallet_pay_ck);
        wxzfbPayCheck = findViewById(ViewIds.wxzfb_pay_ck);
        arrivalPayCheck = findViewById(ViewIds.arrival_pay_ck);
        selectPayTypeLayout = findViewById(ViewIds.selectPayTypeLL);
        phoneLayout = findViewById(ViewIds.phoneLL);
        tipsText = findViewById(ViewIds.tips_tv);
        backIcon = findViewById(ViewIds.iv_back);
        tipsLayout = findViewById(ViewIds.txtLL);
        arrivalTipsText = findViewById(ViewIds.arrivla_tips);
        monthAccountCheck = findViewById(ViewIds.private_month_account);
        walletAccountCheck = findViewById(ViewIds.wallet_account);
        submitButton = findViewById(ViewIds.btn_submit);
        cancelButton = findViewById(ViewIds.cancel);
        waitRadio = findViewById(ViewIds.wait2);
        phoneLine = findViewById(ViewIds.phone_line);
        shareAccountIcon = findViewById(ViewIds.icon_account_share_pay);
        monthAccountIcon = findViewById(ViewIds.icon_account_month_pay);
        walletPayIcon = findViewById(ViewIds.icon_wallet_pay);
        wxzfbPayIcon = findViewById(ViewIds.icon_wxzfb_pay);
        arrivalPayIcon = findViewById(ViewIds.icon_arrival_pay);

        // A missing key counts as false, so the layout's own colours stay.
        if (KVManager.getDefaultKV().get("is_app_economic_version", false)) {
            monthAccountCheck.setBackgroundTintList(AppCompatResources.getColorStateList(activity, ColorResources.color_economic_main));
            monthAccountCheck.setTextColor(AppCompatResources.getColorStateList(activity, ColorResources.color_selector_1fafcc_454c66));
            walletAccountCheck.setBackgroundTintList(AppCompatResources.getColorStateList(activity, ColorResources.color_economic_main));
            walletAccountCheck.setTextColor(AppCompatResources.getColorStateList(activity, ColorResources.color_selector_1fafcc_454c66));
            waitRadio.setBackgroundTintList(AppCompatResources.getColorStateList(activity, ColorResources.color_economic_main));
            waitRadio.setTextColor(AppCompatResources.getColorStateList(activity, ColorResources.color_selector_1fafcc_454c66));
            submitButton.setBackgroundTintList(AppCompatResources.getColorStateList(activity, ColorResources.color_economic_main));
        }
        AppMethodBeat.o(4787952);
    }

    /**
     * Only the selection fields and tips are copied here. The availability flags are rebuilt
     * afterwards by applyPayOptions, which may still override selectType, arrivalType and the
     * tips.
     */
    public final void initUi() {
        AppMethodBeat.i(4773042);
        if (originalArrivalPay != null) {
            arrivalPayInfo.setSelectType(originalArrivalPay.getSelectType());
            arrivalPayInfo.setPayNowselectType(originalArrivalPay.getPayNowselectType());
            arrivalPayInfo.setPayCountFenArrival(originalArrivalPay.getPayCountFenArrival());
            arrivalPayInfo.setPayCountFenCurrently(originalArrivalPay.getPayCountFenCurrently());
            arrivalPayInfo.setArrivalType(originalArrivalPay.getArrivalType());
            arrivalPayInfo.setArrivalTips(originalArrivalPay.getArrivalTips());
            // A stored phone wins. An empty one falls back to the order's address list, as does a
            // null originalArrivalPay.
            if (EStringUtil.isEmpty(originalArrivalPay.getPhone())) {
                fillPhoneFromOrder();
            } else {
                arrivalPayInfo.setPhone(originalArrivalPay.getPhone());
                setPhoneText(originalArrivalPay.getPhone());
            }
        } else {
            fillPhoneFromOrder();
        }
        // Listeners are attached only after the phone is set, so the prefilled number is not run
        // through the formatting watcher.
        initListener();
        AppMethodBeat.o(4773042);
    }

    /**
     * 从订单信息中取出电话号码填充
     */
    public final void fillPhoneFromOrder() {
        // Uses only the contact phone of the last address entry. With no order, a null or empty
        // list, or an empty phone there, the field becomes an empty string. Example: with two
        // addresses, only the second one's phone is considered, even if it is empty and the first
        // is not.
        AppMethodBeat.i(1773343470);
        List<AddressInfo> addrList = orderForm != null ? orderForm.getAddressInfos() : null;
        String phoneNo = "";
        if (orderForm != null && addrList != null && addrList.size() > 0) {
            if (!EStringUtil.isEmpty(addrList.get(addrList.size() - 1).getContact_phone_no())) {
                phoneNo = addrList.get(addrList.size() - 1).getContact_phone_no();
            }
        }
        arrivalPayInfo.setPhone(phoneNo);
        setPhoneText(phoneNo);
        AppMethodBeat.o(1773343470);
    }

    /**
     * Each pay-now row and its check share one target index, and the arrival row and check both
     * call selectArrivalPay. A tap on a row therefore behaves like a tap on its check.
     */
    public final void initListener() {
        AppMethodBeat.i(4778337);
        submitButton.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View v) {
                AppMethodBeat.i(4826706);
                // Only arrival payment needs a phone. A pay-now submit skips numberEdit entirely
                // and keeps whatever phone initUi stored.
                if (arrivalPayInfo.getSelectType() == 1) {
                    if (!validatePhone()) {
                        AppMethodBeat.o(4826706);
                        return;
                    }
                }
                // Balances are taken from the request at submit time, so the posted object carries
                // them to the receiver.
                arrivalPayInfo.setAccountAvlBalanceFen(approvePayRequest.getAccountAvlBalanceFen());
                arrivalPayInfo.setWalletAvlBalanceFen(approvePayRequest.getWalletAvlBalanceFen());
                // Subscribers on the action_order_arrival_submit tag receive the live
                // arrivalPayInfo instance, which this popup keeps changing until dismissal.
                EventBus.getDefault().post(arrivalPayInfo, "action_order_arrival_submit");
                HashMap<String, Object> map = new HashMap<>();
                map.put("button_name", "确定");
                ESensorsDataUtil.reportSensorsData("ep_confirm_order_pay_method_selectionpage_confirm_click", map);
                dismiss();
                AppMethodBeat.o(4826706);
            }

            @Override
            public void onClick(View view) {
                FastClickDispatcher.dispatchClick(this, view);
            }
        });
        cancelButton.setOnClickListener(v -> {
            ArgusHookContractOwner.hookViewOnClickLambda(v);
            onCancelClick(v);
        });
        // A touch listener runs for each MotionEvent of a gesture (down, up and any moves). It
        // returns false, so the event still reaches the check. When wallet arrival is disabled,
        // refreshUi has made the check unclickable, so this toast is the only feedback.
        walletAccountCheck.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                AppMethodBeat.i(4819578);
                if (!arrivalPayInfo.isWalletEnable()) {
                    HllToast.showAlertToast(EStringUtil.isEmpty(approvePayRequest.getWalletBalanceLimitPrompt()) ?
                            "钱包余额不足，请使用账期" : approvePayRequest.getWalletBalanceLimitPrompt());
                }
                AppMethodBeat.o(4819578);
                return false;
            }
        });
        // Same as the wallet listener, but for the account-period option, with its own prompt and
        // default text.
        monthAccountCheck.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                AppMethodBeat.i(4820848);
                if (!arrivalPayInfo.isMonthEnable()) {
                    HllToast.showAlertToast(EStringUtil.isEmpty(approvePayRequest.getAccountBalanceLimitPrompt()) ?
                            "账期余额不足，请使用钱包余额" : approvePayRequest.getAccountBalanceLimitPrompt());

                }
                AppMethodBeat.o(4820848);
                return false;
            }
        });
        accountMonthPayCheck.setOnClickListener(v -> {
            ArgusHookContractOwner.hookViewOnClickLambda(v);
            onMonthAccountPayCheckClick(v);
        });
        accountSharePayCheck.setOnClickListener(v -> {
            ArgusHookContractOwner.hookViewOnClickLambda(v);
            onShareAccountCheckClick(v);
        });
        accountMonthPayLayout.setOnClickListener(v -> {
            ArgusHookContractOwner.hookViewOnClickLambda(v);
            onMonthAccountLayoutClick(v);
        });
        accountSharePayLayout.setOnClickListener(v -> {
            ArgusHookContractOwner.hookViewOnClickLambda(v);
            onShareAccountLayoutClick(v);
        });
        walletPayCheck.setOnClickListener(v -> {
            ArgusHookContractOwner.hookViewOnClickLambda(v);
            onWalletPayCheckClick(v);
        });
        walletPayLayout.setOnClickListener(v -> {
            ArgusHookContractOwner.hookViewOnClickLambda(v);
            onWalletPayLayoutClick(v);
        });
        wxzfbPayCheck.setOnClickListener(v -> {
            ArgusHookContractOwner.hookViewOnClickLambda(v);
            onWxZfbPayCheckClick(v);
        });
        wxzfbPayLayout.setOnClickListener(v -> {
            ArgusHookContractOwner.hookViewOnClickLambda(v);
            onWxZfbPayLayoutClick(v);
        });
        arrivalPayCheck.setOnClickListener(v -> {
            ArgusHookContractOwner.hookViewOnClickLambda(v);
            onArrivalPayCheckClick(v);
        });
        arrivalPayLayout.setOnClickListener(v -> {
            ArgusHookContractOwner.hookViewOnClickLambda(v);
            onArrivalPayLayoutClick(v);
        });
        monthAccountCheck.setOnClickListener(v -> {
            ArgusHookContractOwner.hookViewOnClickLambda(v);
            onMonthAccountCheckClick(v);
        });
        walletAccountCheck.setOnClickListener(v -> {
            ArgusHookContractOwner.hookViewOnClickLambda(v);
            onWalletAccountClick(v);
        });
        // Tapping the field clears the red hint and underline that validatePhone may have set.
        numberEdit.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View v) {
                AppMethodBeat.i(4822831);
                reportPayMethodClick("付款人电话");
                numberEdit.setHint("请输入手机号");
                numberEdit.setHintTextColor(Color.parseColor("#8990A3"));
                phoneLine.setBackgroundColor(Color.parseColor("#D8DEEB"));
                AppMethodBeat.o(4822831);
            }

            @Override
            public void onClick(View view) {
                FastClickDispatcher.dispatchClick(this, view);
            }
        });
        numberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            // Each setPhoneText call here goes through setText, which re-enters this method
            // synchronously. When the inner call returns, the outer call continues the checks
            // below using its own earlier trim value.
            @Override
            public void afterTextChanged(Editable editable) {
                AppMethodBeat.i(4808012);
                numberEdit.setHint("请输入手机号");
                numberEdit.setHintTextColor(Color.parseColor("#8990A3"));
                phoneLine.setBackgroundColor(Color.parseColor("#D8DEEB"));
                // trim drops only leading and trailing spaces. The trimmed text is written back
                // only when a branch below fires.
                String trim = editable.toString().trim();
                if (EStringUtil.isEmpty(trim)) {
                    clearIcon.setVisibility(View.GONE);
                    AppMethodBeat.o(4808012);
                    return;
                }
                if (!EStringUtil.isEmpty(trim)) {
                    clearIcon.setVisibility(View.VISIBLE);
                }
                // A leading 0 may start an area code. The first 3 characters are tried with
                // verifyAreaNum, then the first 4, and a hyphen is inserted after the accepted
                // one. Example: if verifyAreaNum accepts "010", typing "0101234" becomes
                // "010-1234", and the re-entrant call sees the hyphen and skips this block.
                if (trim.startsWith("0") && trim.length() > 2 && !trim.contains("-")) {
                    String num = "";
                    String phoneNum = "";
                    if (ENeedAbandonedUtil.verifyAreaNum(trim.substring(0, 3))) {
                        num = trim.substring(0, 3);
                        phoneNum = trim.substring(3, trim.length());
                        setPhoneText(num.concat("-").concat(phoneNum));
                    } else if (trim.length() > 3 && ENeedAbandonedUtil.verifyAreaNum(trim.substring(0, 4))) {
                        num = trim.substring(0, 4);
                        phoneNum = trim.substring(4, trim.length());
                        setPhoneText(num.concat("-").concat(phoneNum));
                    }
                }
                // When exactly an area code has been typed, a hyphen is appended straight away.
                // For "010" the block above has already set "010-", and this one sets the same
                // text again from the outer call's trim.
                if (!trim.contains("-") && (trim.length() == 3 || trim.length() == 4)
                        && ENeedAbandonedUtil.verifyAreaNum(trim)) {//区号情况
                    setPhoneText(trim.concat("-"));
                }

                // Input longer than 11 characters without a hyphen, or 12 with one, is passed
                // through numberFormat.
                if ((trim.contains("-") && trim.length() > 12)
                        || (!trim.contains("-") && trim.length() > 11)) {
                    setPhoneText(ENeedAbandonedUtil.numberFormat(trim));
                }
                AppMethodBeat.o(4808012);
            }
        });
        // Reports the tap, then asks for the contacts permission; the contacts page opens only
        // once it is granted.
        mailListText.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View v) {
                AppMethodBeat.i(4825619);
                reportPayMethodClick("通讯录");
                requestContactsPermission();
                AppMethodBeat.o(4825619);
            }

            @Override
            public void onClick(View view) {
                FastClickDispatcher.dispatchClick(this, view);
            }
        });
        // Clearing the text re-enters the watcher, which hides this icon because the input is now
        // empty.
        clearIcon.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View v) {
                AppMethodBeat.i(629044621);
                numberEdit.setText("");
                AppMethodBeat.o(629044621);
            }

            @Override
            public void onClick(View view) {
                FastClickDispatcher.dispatchClick(this, view);
            }
        });
        backIcon.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View v) {
                AppMethodBeat.i(4829240);
                dismiss();
                AppMethodBeat.o(4829240);
            }

            @Override
            public void onClick(View view) {
                FastClickDispatcher.dispatchClick(this, view);
            }
        });
        AppMethodBeat.o(4778337);
    }

    /**
     * Pay-now handlers report the analytics click first, then call selectPayNow with the index
     * documented on that method.
     */
    @SensorsDataInstrumented
    private void onWxZfbPayLayoutClick(View v) {
        AppMethodBeat.i(4808376);
        reportPayMethodClick("三方支付");
        selectPayNow(3);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(4808376);
    }

    @SensorsDataInstrumented
    private void onWalletPayLayoutClick(View v) {
        AppMethodBeat.i(329026543);
        reportPayMethodClick("钱包");
        selectPayNow(2);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(329026543);
    }

    @SensorsDataInstrumented
    private void onWxZfbPayCheckClick(View v) {
        AppMethodBeat.i(4808353);
        reportPayMethodClick("三方支付");
        selectPayNow(3);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(4808353);
    }

    @SensorsDataInstrumented
    private void onWalletPayCheckClick(View v) {
        AppMethodBeat.i(396033296);
        reportPayMethodClick("钱包");
        selectPayNow(2);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(396033296);
    }

    @SensorsDataInstrumented
    private void onShareAccountLayoutClick(View v) {
        AppMethodBeat.i(4808025);
        reportPayMethodClick("共享账期");
        selectPayNow(1);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(4808025);
    }

    @SensorsDataInstrumented
    private void onMonthAccountLayoutClick(View v) {
        AppMethodBeat.i(4806665);
        reportPayMethodClick("自有账期");
        selectPayNow(0);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(4806665);
    }

    /**
     * Arrival handlers leave reporting to selectArrivalPay, which reports after refreshing.
     */
    @SensorsDataInstrumented
    private void onArrivalPayLayoutClick(View v) {
        AppMethodBeat.i(4862064);
        selectArrivalPay();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(4862064);
    }

    @SensorsDataInstrumented
    private void onShareAccountCheckClick(View v) {
        AppMethodBeat.i(4808511);
        reportPayMethodClick("共享账期");
        selectPayNow(1);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(4808511);
    }

    @SensorsDataInstrumented
    private void onMonthAccountPayCheckClick(View v) {
        AppMethodBeat.i(664060308);
        reportPayMethodClick("自有账期");
        selectPayNow(0);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(664060308);
    }

    @SensorsDataInstrumented
    private void onArrivalPayCheckClick(View v) {
        AppMethodBeat.i(128006284);
        selectArrivalPay();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(128006284);
    }

    /**
     * After switching the arrival type, also clears the phone error styling, as the other
     * selection handlers do.
     */
    @SensorsDataInstrumented
    private void onMonthAccountCheckClick(View v) {
        AppMethodBeat.i(4861576);
        selectMonthAccountArrival();
        numberEdit.setHint("请输入手机号");
        numberEdit.setHintTextColor(Color.parseColor("#8990A3"));
        phoneLine.setBackgroundColor(Color.parseColor("#D8DEEB"));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(4861576);
    }

    @SensorsDataInstrumented
    private void onWalletAccountClick(View v) {
        AppMethodBeat.i(1183629872);
        selectWalletArrival();
        numberEdit.setHint("请输入手机号");
        numberEdit.setHintTextColor(Color.parseColor("#8990A3"));
        phoneLine.setBackgroundColor(Color.parseColor("#D8DEEB"));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(1183629872);
    }

    /**
     * Cancel dismisses without posting anything, so subscribers are not notified.
     */
    @SensorsDataInstrumented
    private void onCancelClick(View v) {
        AppMethodBeat.i(731067061);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(731067061);
    }

    /**
     * Redraws every widget from arrivalPayInfo alone and reads no other field of this class, so it
     * can be called after any change to that object.
     */
    public final void refreshUi() {
        AppMethodBeat.i(4787865);
        // These four checks are set again further down with selectType taken into account. The
        // later calls decide the final state, so when arrival is selected no pay-now check stays
        // ticked.
        accountMonthPayCheck.setChecked(arrivalPayInfo.getPayNowselectType() == 0);
        accountSharePayCheck.setChecked(arrivalPayInfo.getPayNowselectType() == 1);
        walletPayCheck.setChecked(arrivalPayInfo.getPayNowselectType() == 2);
        wxzfbPayCheck.setChecked(arrivalPayInfo.getPayNowselectType() == 3);

        monthAccountIcon.setBackground(getContext().getDrawable(arrivalPayInfo.isAllowMonthAccount() ?
                DrawableIds.icon_account_month_usable : DrawableIds.icon_account_month_unusable));
        shareAccountIcon.setBackground(getContext().getDrawable(arrivalPayInfo.isAllowShareAccount() ?
                DrawableIds.icon_account_share_usable : DrawableIds.icon_account_share_unusable));
        wxzfbPayIcon.setBackground(getContext().getDrawable(arrivalPayInfo.isAllowWechatPayOrAliPay() ?
                DrawableIds.icon_wx_usable : DrawableIds.icon_wx_unusable));
        arrivalPayIcon.setBackground(getContext().getDrawable(arrivalPayInfo.isPayArrivalEnable() ?
                DrawableIds.icon_pay_arrival_usable : DrawableIds.icon_pay_arrival));
        walletPayIcon.setBackground(getContext().getDrawable(arrivalPayInfo.isAllowWellet() ?
                DrawableIds.icon_wallet_usable : DrawableIds.icon_wallet_unusable));

        // Unavailable rows become unclickable and their checks disabled. The handlers never test
        // availability themselves, so these widget states are what keep unavailable options from
        // being selected.
        arrivalPayLayout.setClickable(arrivalPayInfo.isPayArrivalEnable());
        accountMonthPayLayout.setClickable(arrivalPayInfo.isAllowMonthAccount());
        accountSharePayLayout.setClickable(arrivalPayInfo.isAllowShareAccount());
        wxzfbPayLayout.setClickable(arrivalPayInfo.isAllowWechatPayOrAliPay());
        walletPayLayout.setClickable(arrivalPayInfo.isAllowWellet());

        arrivalPayText.setEnabled(arrivalPayInfo.isPayArrivalEnable());
        accountMonthPayCheck.setEnabled(arrivalPayInfo.isAllowMonthAccount());
        accountSharePayCheck.setEnabled(arrivalPayInfo.isAllowShareAccount());
        walletPayCheck.setEnabled(arrivalPayInfo.isAllowWellet());
        wxzfbPayCheck.setEnabled(arrivalPayInfo.isAllowWechatPayOrAliPay());
        arrivalPayCheck.setEnabled(arrivalPayInfo.isPayArrivalEnable());

        accountMonthPayCheck.setChecked(arrivalPayInfo.getSelectType() == 0 && arrivalPayInfo.getPayNowselectType() == 0);
        accountSharePayCheck.setChecked(arrivalPayInfo.getSelectType() == 0 && arrivalPayInfo.getPayNowselectType() == 1);
        walletPayCheck.setChecked(arrivalPayInfo.getSelectType() == 0 && arrivalPayInfo.getPayNowselectType() == 2);
        wxzfbPayCheck.setChecked(arrivalPayInfo.getSelectType() == 0 && arrivalPayInfo.getPayNowselectType() == 3);
        arrivalPayCheck.setChecked(arrivalPayInfo.getSelectType() == 1);

        // The arrival sub-options show only when arrival is both selected and enabled.
        selectPayTypeLayout.setVisibility(
                arrivalPayInfo.getSelectType() == 1
                        && arrivalPayInfo.isPayArrivalEnable() ? View.VISIBLE : View.GONE);

        // A disabled option stays visible but ignores clicks, so its touch toast is all the user
        // gets. A closed option is removed from the layout.
        monthAccountCheck.setChecked(arrivalPayInfo.getArrivalType() == 0);
        monthAccountCheck.setClickable(arrivalPayInfo.isMonthEnable());
        monthAccountCheck.setVisibility(arrivalPayInfo.isMonthAccountOpen() ? View.VISIBLE : View.GONE);
        walletAccountCheck.setChecked(arrivalPayInfo.getArrivalType() == 1);
        walletAccountCheck.setClickable(arrivalPayInfo.isWalletEnable());
        walletAccountCheck.setVisibility(arrivalPayInfo.isWalletAccountOpen() ? View.VISIBLE : View.GONE);

        // Tips are hidden only when pay-now is selected and at least one arrival option is open.
        // Example: pay-now with both options closed still shows the restriction tip.
        tipsLayout.setVisibility(arrivalPayInfo.getSelectType() == 0 &&
                (arrivalPayInfo.isMonthAccountOpen() || arrivalPayInfo.isWalletAccountOpen()) ? View.GONE : View.VISIBLE);
        arrivalTipsText.setText(arrivalPayInfo.getArrivalTips());
        phoneLayout.setVisibility(arrivalPayInfo.getSelectType() == 0 ? View.GONE : View.VISIBLE);
        tipsText.setVisibility(arrivalPayInfo.getSelectType() == 1 ? View.VISIBLE : View.GONE);
        // waitRadio is INVISIBLE, keeping its layout space, when exactly one arrival option is
        // open. It is GONE when both or neither are open. Example: account open and wallet closed
        // gives INVISIBLE.
        waitRadio.setVisibility(arrivalPayInfo.isMonthAccountOpen()
                && !arrivalPayInfo.isWalletAccountOpen()
                || (!arrivalPayInfo.isMonthAccountOpen()
                && arrivalPayInfo.isWalletAccountOpen()) ? View.INVISIBLE : View.GONE);
        AppMethodBeat.o(4787865);
    }

    /**
     * 选择货到付款支付
     */
    public void selectArrivalPay() {
        // The tip follows whichever arrival check refreshUi last ticked; if neither is ticked, the
        // previous tip stays. The report afterwards reads isPayArrivalEnable and arrivalType from
        // arrivalPayInfo.
        AppMethodBeat.i(1259119875);
        arrivalPayInfo.setSelectType(1);
        if (monthAccountCheck.isChecked()) {
            arrivalPayInfo.setArrivalTips(EStringUtil.isEmpty(approvePayRequest.getAccountPrompt()) ?
                    activity.getString(StringResourceIds.order_str_arrival_tips1) : approvePayRequest.getAccountPrompt());
        } else if (walletAccountCheck.isChecked()) {
            arrivalPayInfo.setArrivalTips(EStringUtil.isEmpty(approvePayRequest.getWalletPrompt()) ?
                    activity.getString(StringResourceIds.order_str_arrival_tips2) : approvePayRequest.getWalletPrompt());
        }
        refreshUi();
        reportPayMethodClick("到付");
        AppMethodBeat.o(1259119875);
    }


    /**
     * 选择现在支付
     *
     * @param position 0:自有账期|1:共享账期|2:钱包支付|3:三方支付
     */
    public void selectPayNow(int position) {
        // Hides the keyboard first, because the phone row disappears on pay-now. arrivalType and
        // the phone are left as they are, so switching back to arrival restores them.
        AppMethodBeat.i(4465185);
        hideKeyboard();
        HllLog.e("onPayNowClick:点击现在支付,type:" + position);
        arrivalPayInfo.setSelectType(0);
        arrivalPayInfo.setPayNowselectType(position);
        refreshUi();
        numberEdit.setHint("请输入手机号");
        numberEdit.setHintTextColor(Color.parseColor("#8990A3"));
        phoneLine.setBackgroundColor(Color.parseColor("#D8DEEB"));
        AppMethodBeat.o(4465185);
    }

    /**
     * 选择账期货到付
     */
    public void selectMonthAccountArrival() {
        // Sets account-period settlement and its tip, falling back to the default string when the
        // server prompt is empty.
        AppMethodBeat.i(763886354);
        arrivalPayInfo.setArrivalType(0);
        arrivalPayInfo.setArrivalTips(EStringUtil.isEmpty(approvePayRequest.getAccountPrompt()) ?
                activity.getString(StringResourceIds.order_str_arrival_tips1) : approvePayRequest.getAccountPrompt());
        refreshUi();
        AppMethodBeat.o(763886354);
    }

    /**
     * 选择钱包货到付
     */
    public void selectWalletArrival() {
        // Wallet counterpart of selectMonthAccountArrival, with the wallet prompt and its own
        // default.
        AppMethodBeat.i(4822820);
        arrivalPayInfo.setArrivalType(1);
        arrivalPayInfo.setArrivalTips(EStringUtil.isEmpty(approvePayRequest.getWalletPrompt()) ?
                activity.getString(StringResourceIds.order_str_arrival_tips2) : approvePayRequest.getWalletPrompt());
        refreshUi();
        AppMethodBeat.o(4822820);
    }

    public void setPhoneText(String phoneText) {
        // setText runs the TextWatcher again, so a call from inside the watcher re-enters the
        // formatting. Moving the cursor to the end lets typing continue after an inserted hyphen.
        AppMethodBeat.i(4815634);
        numberEdit.setText(phoneText);
        numberEdit.setSelection(numberEdit.getText().toString().length());
        AppMethodBeat.o(4815634);
    }

    public final boolean validatePhone() {
        AppMethodBeat.i(2123247243);
        // Returns true only when the trimmed text is non-empty and accepted by
        // matchPhoneShowToast; only then is the phone stored, hyphens included. Both failures turn
        // the underline red, and an empty field also turns the hint red. The next field tap, edit
        // or selection resets these colours.
        boolean isChooseSucess = false;
        String phoneStr = numberEdit.getText().toString().trim();
        if (!EStringUtil.isEmpty(phoneStr)) {
            boolean isValidate = ENeedAbandonedUtil.matchPhoneShowToast(activity, phoneStr, 1);
            if (!isValidate) {
                HllToast.showShortToast("请输入正确手机号");
                phoneLine.setBackgroundColor(Color.parseColor("#F23041"));
            } else {
                arrivalPayInfo.setPhone(phoneStr);
                isChooseSucess = true;
            }
        } else {
            numberEdit.setHint("请输入手机号");
            numberEdit.setHintTextColor(Color.parseColor("#F23041"));
            phoneLine.setBackgroundColor(Color.parseColor("#F23041"));
            HllToast.showShortToast(activity.getString(StringResourceIds.str_order_input_phone));
            isChooseSucess = false;
        }
        AppMethodBeat.o(2123247243);
        return isChooseSucess;
    }

    public final void requestContactsPermission() {
        AppMethodBeat.i(2007561072);
        // A plain denial only logs. If any permission was denied permanently, the app's permission
        // settings page opens instead, because the system dialog will no longer be shown.
        HllRxPermissionsChecker.getInstance(activity).requestPermissions(new HllRxPermissionsCheckerListener.OnRequestPermissionsCallback() {
            @Override
            public void onRequestResult(boolean granted, @NonNull List<String> permissionsDenied, @NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsGranted) {
                AppMethodBeat.i(4521943);
                if (granted) {
                    HllLog.iOnline("授权了通讯录权限");
                    openContactsPage();
                } else {
                    HllLog.iOnline("未授权通讯录权限");
                    if (permissionsDeniedForever.size() > 0) {
                        HllLog.iOnline("点击同意确永久拒绝了通讯录权限");
                        new PermissionPageUtils(activity).jumpPermissionPage();
                    }
                }
                AppMethodBeat.o(4521943);
            }

            @Override
            public void onRequestCancel() {
                AppMethodBeat.i(4527572);
                HllLog.iOnline("取消授权通讯录权限");
                AppMethodBeat.o(4527572);
            }
        }, Manifest.permission.READ_CONTACTS);
        AppMethodBeat.o(2007561072);
    }

    public void openContactsPage() {
        AppMethodBeat.i(4502472);
        // Opens the contacts page through the router with contact_for_result set to 7, using the
        // activity as the navigation context.
        Bundle mBundle = new Bundle();
        mBundle.putInt("contact_for_result", 7);
        RouteNavigator.getInstance().build("/corporate/ContactsActivity").with(mBundle).navigation(activity);
        AppMethodBeat.o(4502472);
    }

    public void hideKeyboard() {
        AppMethodBeat.i(4531960);
        // Uses the window token of numberEdit, the popup's only text input, and skips the call if
        // the service is null.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(numberEdit.getWindowToken(), 0);
        }
        AppMethodBeat.o(4531960);
    }

    /**
     * 点击按钮上报神策
     *
     * @param typeName 通讯录|付款人电话|钱包|三方支付|自有账期|共享账期|到付
     */
    public void reportPayMethodClick(String typeName) {
        // Both arrival properties are empty strings for every name except 到付, and collect_type is
        // filled only when arrival is also enabled. Example: 到付 with arrival enabled and
        // arrivalType 1 reports 可用货到付款 and 货到付款_余额, while 钱包 reports two empty strings.
        AppMethodBeat.i(4765547);
        HashMap<String, Object> map = new HashMap<>();
        map.put("button_name", typeName);
        String isHasArriveType = "";
        String arriveType = "";
        if ("到付".equals(typeName)) {
            isHasArriveType = arrivalPayInfo.isPayArrivalEnable() ?
                    "可用货到付款" : "不可用货到付款";
        }
        if ("到付".equals(typeName) && arrivalPayInfo.isPayArrivalEnable()) {
            arriveType = arrivalPayInfo.getArrivalType() == 0 ? "货到付款_账期" : "货到付款_余额";
        }
        map.put("is_whether_is_whether_collect", isHasArriveType);
        map.put("collect_type", arriveType);
        ESensorsDataUtil.reportSensorsData("ep_confirm_order_pay_method_selection_page_click", map);
        AppMethodBeat.o(4765547);
    }

    /**
     * Called from the constructor after initUi, so it overrides the copied selection wherever an
     * option is unavailable. Both branches finish with refreshUi.
     */
    public final void applyPayOptions() {
        AppMethodBeat.i(569011382);
        //若不可使用货到付款，显示限制原因，接口无文案时显示默认文案
        if (!approvePayRequest.isAllowArrivalPay()) {
            arrivalPayInfo.setPayArrivalEnable(approvePayRequest.isAllowArrivalPay());
            arrivalPayInfo.setAllowWechatPayOrAliPay(approvePayRequest.isAllowWechatPayOrAliPay());
            arrivalPayInfo.setAllowMonthAccount(approvePayRequest.isAllowMonthAccount());
            arrivalPayInfo.setAllowShareAccount(approvePayRequest.isAllowShareAccount());
            arrivalPayInfo.setAllowWellet(approvePayRequest.isAllowWellet());
            arrivalPayInfo.setArrivalTips(!EStringUtil.isEmpty(approvePayRequest.getRestrictArrivalPayReason()) ?
                    approvePayRequest.getRestrictArrivalPayReason() : activity.getString(StringResourceIds.order_str_arrival_tips3));
            arrivalPayInfo.setMonthAccountOpen(false);
            arrivalPayInfo.setSelectType(0);
            refreshUi();
            HashMap<String, Object> map = new HashMap<>();
            map.put("tips_type", approvePayRequest.getRestrictArrivalPayReason());
            ESensorsDataUtil.reportSensorsData("ep_pay_method_selection_page_notpay_delivery_expo", map);
        } else {
            arrivalPayInfo.setAllowWechatPayOrAliPay(approvePayRequest.isAllowWechatPayOrAliPay());
            arrivalPayInfo.setAllowMonthAccount(approvePayRequest.isAllowMonthAccount());
            arrivalPayInfo.setAllowShareAccount(approvePayRequest.isAllowShareAccount());
            arrivalPayInfo.setAllowWellet(approvePayRequest.isAllowWellet());

            // Option codes: 1 shows the option and enables it, 3 shows it disabled, and any other
            // value hides it. Example: optionalAccountPay 3 gives monthAccountOpen true and
            // monthEnabled false.
            if (approvePayRequest.getOptionalAccountPay() == 1 || approvePayRequest.getOptionalAccountPay() == 3) {
                monthAccountOpen = true;
                monthEnabled = approvePayRequest.getOptionalAccountPay() == 1;
            } else {
                monthAccountOpen = false;
            }
            // The else branch clears walletEnabled rather than walletAccountOpen. On the
            // constructor's call walletAccountOpen is still its initial false.
            if (approvePayRequest.getOptionalWalletPay() == 1 || approvePayRequest.getOptionalWalletPay() == 3) {
                walletAccountOpen = true;
                walletEnabled = approvePayRequest.getOptionalWalletPay() == 1;
            } else {
                walletEnabled = false;
            }

            // With neither option shown, arrival payment is switched off and pay-now is forced, as
            // in the disallowed branch.
            if (!walletAccountOpen && !monthAccountOpen) {
                arrivalPayInfo.setSelectType(0);
                arrivalPayInfo.setPayArrivalEnable(false);
                arrivalPayInfo.setMonthAccountOpen(false);
                arrivalPayInfo.setWalletAccountOpen(false);
                arrivalPayInfo.setArrivalTips(activity.getString(StringResourceIds.order_str_arrival_tips3));
            } else {
                arrivalPayInfo.setPayArrivalEnable(true);
                // A disabled account option moves settlement to the wallet and greys its check. An
                // enabled one is selected only when the wallet option is hidden.
                if (!monthAccountOpen) {
                    arrivalPayInfo.setMonthAccountOpen(false);
                } else {
                    arrivalPayInfo.setMonthAccountOpen(true);
                    arrivalPayInfo.setMonthEnable(monthEnabled);
                    if (!monthEnabled) {
                        arrivalPayInfo.setArrivalType(1);
                        arrivalPayInfo.setArrivalTips(EStringUtil.isEmpty(approvePayRequest.getWalletPrompt()) ?
                                activity.getString(StringResourceIds.order_str_arrival_tips2) : approvePayRequest.getWalletPrompt());
                        monthAccountCheck.setBackgroundResource(DrawableIds.shape_white_stroke_e6ebf2_4dp);
                        monthAccountCheck.setTextColor(Color.parseColor("#d8deeb"));
                    } else if (!walletAccountOpen) {
                        arrivalPayInfo.setArrivalType(0);
                    }
                }

                // The wallet block runs last, so when both options are shown but disabled,
                // arrivalType ends at 0 with the account tip. When both are shown and enabled,
                // arrivalType keeps its earlier value.
                if (!walletAccountOpen) {
                    arrivalPayInfo.setWalletAccountOpen(false);
                } else {
                    arrivalPayInfo.setWalletAccountOpen(true);
                    arrivalPayInfo.setWalletEnable(walletEnabled);
                    if (!walletEnabled) {
                        arrivalPayInfo.setArrivalType(0);
                        arrivalPayInfo.setArrivalTips(EStringUtil.isEmpty(approvePayRequest.getAccountPrompt()) ?
                                activity.getString(StringResourceIds.order_str_arrival_tips1) : approvePayRequest.getAccountPrompt());
                        walletAccountCheck.setBackgroundResource(DrawableIds.shape_white_stroke_e6ebf2_4dp);
                        walletAccountCheck.setTextColor(Color.parseColor("#d8deeb"));
                    } else if (!monthAccountOpen) {
                        arrivalPayInfo.setArrivalType(1);
                    }
                }
            }
            refreshUi();
        }
        AppMethodBeat.o(569011382);
    }
}

/*
 * Lets the user choose how an order is paid (selection type 0 or 1) and, for type 1, between
 * account-period and wallet payment, and collects a payer phone number. initView seeds the view
 * model's payBean from the intent's ArrivalPayBean or from defaults, shows the price, wires the
 * phone field and calls submitArrivalOrder. initViewObservable observes the view model: a price
 * result is stored in payBean and passed to loadArrivalRequest, and a request result replaces
 * requestBean and drives refreshPayOptions, which sets the enable, open and tip fields of payBean.
 * Confirm validates the phone for type 1, copies balances, posts payBean on EventBus and finishes.
 * A contact pick goes through a permission check and ARouter, and the number comes back through an
 * EventBus subscriber.
 */
package com.wellaria.zenverex.eclient.module_order.mvvm.view;

import com.wellaria.zenverex.common.constant.BundleConstant;
import com.wellaria.zenverex.common.listener.FastListener;
import com.wellaria.zenverex.common.listener.HllRxPermissionsCheckerListener;
import com.wellaria.zenverex.common.tools.HllRxPermissionsChecker;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EConverterUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.eclient.module_order.BR;
import com.wellaria.zenverex.eclient.module_order.R;
import com.wellaria.zenverex.eclient.module_order.base.factory.ViewModelFactory;
import com.wellaria.zenverex.eclient.module_order.databinding.ArrivalPayBinding;
import com.wellaria.zenverex.eclient.module_order.track.OrderTrackUtil;

import android.Manifest;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.wellaria.zenverex.common.mvvm.BaseMvvmActivity;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.OrderForm;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_order.bean.ArrivalPayBean;
import com.wellaria.zenverex.eclient.module_order.mvvm.viewmodel.ArrivalPayViewModel;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.utils.PermissionPageUtils;

import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 到付页面
 */

@Route(path = "/order/OrderArrivalPayActivity")
public class OrderArrivalPayActivity extends BaseMvvmActivity<ArrivalPayBinding, ArrivalPayViewModel> {

    /**
     * Read from the intent in initView; null when the "intent_arrival_payment" extra is absent.
     */
    public ArrivalPayBean arrivalPayBean;
    /**
     * Set only by refreshPayOptions, only when account pay is allowed (option code 1); otherwise
     * it keeps its previous value.
     */
    public boolean accountPayDefault;//默认使用账期
    /**
     * Unlike accountPayDefault, this is reset to false whenever wallet pay is not allowed.
     */
    public boolean walletPayDefault;//默认使用钱包
    /**
     * True when the wallet option code is 1 or 3.
     */
    public boolean walletPayAllowed; //钱包可选
    public boolean accountPayAllowed;
    /**
     * Order form from shared storage; supplies the default phone and the placeOrder arguments, so
     * submitArrivalOrder needs it non-null.
     */
    public OrderForm orderForm;

    @Override
    public int onBindLayout() {
        return R.layout.activity_arrival_pay;
    }

    @Override
    public int onBindVariableId() {
        return BR.arrivalPay;
    }

    @Override
    public Class<ArrivalPayViewModel> onBindViewModel() {
        return ArrivalPayViewModel.class;

    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void setTitleView() {
    }

    /**
     * Used here only to tint the status bar; both SDK branches apply the same color, and the
     * returned title is empty.
     */
    @Override
    public String getTootBarTitle() {
        if (Build.VERSION.SDK_INT >= 23) {
            setWindowStatusBarColor(this, R.color.color_F5F7FA);
        } else if (Build.VERSION.SDK_INT >= 21) {
            setWindowStatusBarColor(this, R.color.color_F5F7FA);
        }
        return "";
    }

    @Override
    public void initView() {
        // Exposure event for the payment-method page, sent each time the view is initialised.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name", "付款方式选择页");
        ESensorsDataUtil.reportSensorsData("ep_confirm_order_pay_method_selection_page_expo", map);

        mViewModel.setPayView(mBinding);
        // Every payBean field copied below comes from this bean. When it is null, only the type
        // and phone get defaults.
        arrivalPayBean = (ArrivalPayBean) getIntent().getSerializableExtra("intent_arrival_payment");
        orderForm = ESharedUtil.getOrderForm();
        if (arrivalPayBean != null) {
            mViewModel.payBean.setSelectType(arrivalPayBean.getSelectType());
            mViewModel.payBean.setPayCountFenArrival(arrivalPayBean.getPayCountFenArrival());
            mViewModel.payBean.setPayCountFenCurrently(arrivalPayBean.getPayCountFenCurrently());
            mViewModel.payBean.setArrivalType(arrivalPayBean.getArrivalType());
            mViewModel.payBean.setArrivalTips(arrivalPayBean.getArrivalTips());

            // An empty phone in the bean falls back to the last saved address. Otherwise the phone
            // is stored and also written into the field.
            if (EStringUtil.isEmpty(arrivalPayBean.getPhone())) {
                setDefaultPhoneFromAddress();
            } else {
                mViewModel.payBean.setPhone(arrivalPayBean.getPhone());
                setPhoneText(arrivalPayBean.getPhone());
            }

        } else {
            // Without a bean the type is 0, which makes the price below use payCountFenCurrently.
            mViewModel.payBean.setSelectType(0);
            setDefaultPhoneFromAddress();
        }

        // Type 0 shows the current amount and any other type shows the arrival amount, each passed
        // through fen2Yuan and turned into a string by appending "".
        if (mViewModel.payBean.getSelectType() == 0) {
            mBinding.tvPrice.setText(EConverterUtil.fen2Yuan(mViewModel.payBean.getPayCountFenCurrently()) + "");
        } else {
            mBinding.tvPrice.setText(EConverterUtil.fen2Yuan(mViewModel.payBean.getPayCountFenArrival()) + "");
        }
        mBinding.setArrivalPay(mViewModel.payBean);

        initPhoneInputListeners();
        // Issues the placeOrder request as soon as the view is set up, using the type chosen
        // above.
        submitArrivalOrder();

    }

    /**
     * Takes the contact phone of the last address in the order form. With no form, no addresses or
     * an empty phone on that address, the phone becomes "". Only payBean is updated, not the input
     * field.
     */
    public final void setDefaultPhoneFromAddress() {
        String phoneNumber = "";
        List<AddressInfo> addressInfos = orderForm != null ? orderForm.getAddressInfos() : null;
        if (addressInfos != null && addressInfos.size() > 0) {
            AddressInfo lastAddress = addressInfos.get(addressInfos.size() - 1);
            if (!EStringUtil.isEmpty(lastAddress.getContact_phone_no())) {
                phoneNumber = lastAddress.getContact_phone_no();
            }
        }
        mViewModel.payBean.setPhone(phoneNumber);
    }

    /**
     * 设置输入框事件监听
     */
    public final void initPhoneInputListeners() {
        // A click on the phone field is only tracked; typing is handled by the watcher below.
        mBinding.etPhone.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View v) {
                ((ArrivalPayViewModel) mViewModel).trackPayClick("付款人电话");
            }
        });
        mBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable edit) {
                //还原textView的灰色状态
                mBinding.etPhone.setHintTextColor(Color.parseColor("#8990A3"));

                String text = edit.toString().trim();
                //输入框内容为空
                if (EStringUtil.isEmpty(text)) {
                    // An empty or blank field hides the clear button and skips all formatting.
                    mBinding.ivClear.setVisibility(View.GONE);
                    return;
                }

                if (!EStringUtil.isEmpty(text)) {
                    mBinding.ivClear.setVisibility(View.VISIBLE);
                }

                //输入手机号
                if (text.startsWith("0") && text.length() > 2 && !text.contains("-")) {
                    //判断手机号
                    if (ENeedAbandonedUtil.verifyAreaNum(text.substring(0, 3))) {
                        // For text starting with 0, longer than two characters and without a
                        // hyphen, a three-character prefix accepted by verifyAreaNum gets a hyphen
                        // after it. If "010" were accepted, "0101234" would become "010-1234".
                        // setPhoneText re-enters this watcher, and the new text contains "-", so
                        // the hyphen rules do not run again.
                        String oldText = text.substring(0, 3);
                        String newText = text.substring(3, text.length());
                        setPhoneText(oldText.concat("-").concat(newText));
                    } else if (text.length() > 3 && ENeedAbandonedUtil.verifyAreaNum(text.substring(0, 4))) {
                        // A four-character prefix is tried only when the three-character one is
                        // rejected and the text is at least four characters long.
                        String oldText = text.substring(0, 4);
                        String newText = text.substring(4, text.length());
                        setPhoneText(oldText.concat("-").concat(newText));
                    }

                }
                // Text of exactly three or four characters that verifyAreaNum accepts as a whole
                // gets a trailing hyphen. This check uses the local text from before any
                // setPhoneText call in this pass.
                if (!text.contains("-") && (text.length() == 3 || text.length() == 4)
                        && ENeedAbandonedUtil.verifyAreaNum(text)) {
                    setPhoneText(text.concat("-"));
                }
                // Over 12 characters with a hyphen or over 11 without one, the text is reformatted
                // by numberFormat. The rewrite triggers the watcher again on the shorter result.
                if ((text.contains("-") && text.length() > 12)
                        || (!text.contains("-") && text.length() > 11)) {
                    setPhoneText(ENeedAbandonedUtil.numberFormat(text));
                }
            }
        });

        //选择通讯录
        mBinding.ivContacts.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View v) {
                ((ArrivalPayViewModel) mViewModel).trackPayClick("通讯录");
                // The picker opens only after the permission flow in requestContactsPermission.
                requestContactsPermission();
            }
        });

        //清空输入框
        mBinding.ivClear.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View v) {
                // Setting empty text re-runs the watcher, which hides the clear button.
                mBinding.etPhone.setText("");
            }
        });
    }

    @Override
    public void initViewObservable() {
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back only tracks and finishes; no EventBus result is posted.
                OrderTrackUtil.trackClick("触发点击退出");
                OrderArrivalPayActivity.this.finish();
            }
        });

        mBinding.btnConfirm.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View v) {
                // Only type 1 requires a valid phone; any other type submits without checking the
                // field.
                if (mViewModel.payBean.getSelectType() == 1) {
                    //选择到付时验证电话号码
                    if (!checkPhoneInput()) {
                        return;
                    }
                }
                // Balances come from the latest requestBean. Until the request observer has run,
                // that is whatever the view model started with.
                mViewModel.payBean.setAccountAvlBalanceFen(mViewModel.requestBean.getAccountAvlBalanceFen());
                mViewModel.payBean.setWalletAvlBalanceFen(mViewModel.requestBean.getWalletAvlBalanceFen());
                // The receiver subscribed to this tag gets payBean; the page finishes right after
                // posting.
                EventBus.getDefault().post(mViewModel.payBean, "action_order_arrival_submit");
                HashMap<String, Object> map = new HashMap<>();
                map.put("button_name", "确定");
                ESensorsDataUtil.reportSensorsData("ep_confirm_order_pay_method_selectionpage_confirm_click", map);
                OrderArrivalPayActivity.this.finish();

            }
        });

        mBinding.rgPayType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
            }
        });

        // Returning false leaves the touch unconsumed, so the radio button still handles it. The
        // toast only warns when the wallet is disabled, using the server prompt or a built-in
        // text.
        mBinding.rbWallet.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!mViewModel.payBean.isWalletEnable()) {
                    HllToast.showShortToast(EStringUtil.isEmpty(mViewModel.requestBean.getWalletBalanceLimitPrompt()) ? "钱包余额不足，请使用账期" : mViewModel.requestBean.getWalletBalanceLimitPrompt());
                }

                return false;
            }
        });

        // Same pattern for the account-period button, with its own prompt and fallback text.
        mBinding.rbMonth.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!mViewModel.payBean.isMonthEnable()) {
                    HllToast.showShortToast(EStringUtil.isEmpty(mViewModel.requestBean.getAccountBalanceLimitPrompt()) ? "账期余额不足，请使用钱包余额" : mViewModel.requestBean.getAccountBalanceLimitPrompt());
                }
                return false;
            }
        });

        // The final price goes into the amount of the other type. With type 0 it sets
        // payCountFenArrival, otherwise payCountFenCurrently, and then it feeds
        // loadArrivalRequest.
        mViewModel.getPriceLiveData().observe(this, entity -> {
            int price = entity.getPriceInfo().getFinal_price();
            HllLog.iOnline("货到付款页面请求价格：" + price);
            if (mViewModel.payBean.getSelectType() == 0) {
                mViewModel.payBean.setPayCountFenArrival(price);
            } else {
                mViewModel.payBean.setPayCountFenCurrently(price);
            }
            mViewModel.loadArrivalRequest(price);
        });

        mViewModel.getResultCodeLiveData().observe(this, integer -> {
        });

        // Null responses are ignored; otherwise requestBean is replaced before refreshPayOptions
        // reads it.
        mViewModel.getRequestLiveData().observe(this, requestBean -> {
            if (requestBean != null) {
                mViewModel.requestBean = requestBean;
                refreshPayOptions();
            }
        });

        mViewModel.getLoadErrorLiveData().observe(this, integer -> {
        });


    }

    /**
     * Maps the option codes to what is shown. Code 1 means allowed and selected by default, code 3
     * means allowed but not default, and any other code means hidden. The wallet block runs after
     * the account block, so its arrivalType and tips win. Example: account 3 and wallet 3 gives
     * arrivalType 1 from the account block, then 0 and the account prompt from the wallet block.
     * Account 1 and wallet 1 leaves arrivalType and tips unchanged.
     */
    public final void refreshPayOptions() {
        // When arrival pay is refused, both options are closed, the tip shows the server reason
        // and the exposure is tracked. The early return leaves the allowed and default fields as
        // they were.
        if (!mViewModel.requestBean.isAllowArrivalPay()) {
            mViewModel.payBean.setPayArrivalEnable(mViewModel.requestBean.isAllowArrivalPay());
            mViewModel.payBean.setArrivalTips(mViewModel.requestBean.getRestrictArrivalPayReason());
            mViewModel.payBean.setMonthAccountOpen(false);
            mViewModel.payBean.setWalletAccountOpen(false);
            mViewModel.trackTipsExposure(mViewModel.requestBean.getRestrictArrivalPayReason());
            return;
        }
        if (mViewModel.requestBean.getOptionalAccountPay() == 1 ||
                mViewModel.requestBean.getOptionalAccountPay() == 3) {
            accountPayAllowed = true;
            accountPayDefault = mViewModel.requestBean.getOptionalAccountPay() == 1;
        } else {
            accountPayAllowed = false;
        }
        //钱包可选
        if (mViewModel.requestBean.getOptionalWalletPay() == 1 ||
                mViewModel.requestBean.getOptionalWalletPay() == 3) {
            walletPayAllowed = true;
            walletPayDefault = mViewModel.requestBean.getOptionalWalletPay() == 1;
        } else {
            walletPayAllowed = false;
            walletPayDefault = false;
        }

        // Neither option allowed forces type 0, disables arrival pay and shows a fixed tip.
        if (!walletPayAllowed && !accountPayAllowed){
            mViewModel.payBean.setSelectType(0);
            mViewModel.payBean.setPayArrivalEnable(false);
            mViewModel.payBean.setMonthAccountOpen(false);
            mViewModel.payBean.setWalletAccountOpen(false);
            mViewModel.payBean.setArrivalTips(getString(R.string.order_str_arrival_tips3));
            return;
        }
        mViewModel.payBean.setPayArrivalEnable(true);

        //账期
        if (!accountPayAllowed) {
            mViewModel.payBean.setMonthAccountOpen(false);
        } else {//展示账期
            mViewModel.payBean.setMonthAccountOpen(true);
            mViewModel.payBean.setMonthEnable(accountPayDefault);
            // Account shown but not default: it becomes unselectable-looking (grey background and
            // text), and arrivalType 1 is chosen with the wallet prompt or fallback tip.
            if (!accountPayDefault) {
                mViewModel.payBean.setArrivalType(1);
                mViewModel.payBean.setArrivalTips(EStringUtil.isEmpty(mViewModel.requestBean.getWalletPrompt()) ?
                        getApplication().getString(R.string.order_str_arrival_tips2) : mViewModel.requestBean.getWalletPrompt());
                mBinding.rbMonth.setBackgroundResource(R.drawable.shape_fafbfc_6dp);
                mBinding.rbMonth.setTextColor(Color.parseColor("#8990a3"));
            } else if (!walletPayAllowed) {
                mViewModel.payBean.setArrivalType(0);
            }
        }
        //钱包
        if (!walletPayAllowed) {
            mViewModel.payBean.setWalletAccountOpen(false);
        } else {//展示钱包
            mViewModel.payBean.setWalletAccountOpen(true);
            mViewModel.payBean.setWalletEnable(walletPayDefault);
            // Wallet shown but not default: greyed, with arrivalType 0 and the account prompt or
            // fallback tip.
            if (!walletPayDefault) {
                mViewModel.payBean.setArrivalType(0);
                mViewModel.payBean.setArrivalTips(EStringUtil.isEmpty(mViewModel.requestBean.getAccountPrompt()) ?
                        getApplication().getString(R.string.order_str_arrival_tips1) : mViewModel.requestBean.getAccountPrompt());
                mBinding.rbWallet.setBackgroundResource(R.drawable.shape_fafbfc_6dp);
                mBinding.rbWallet.setTextColor(Color.parseColor("#8990a3"));
            } else if (!accountPayAllowed) {
                mViewModel.payBean.setArrivalType(1);
            }
        }
    }

    /**
     * Returns true only for a non-empty trimmed number that matchPhoneShowToast accepts, and
     * stores it in payBean. An empty field turns the hint red and shows a toast; a rejected number
     * shows a toast. Both return false.
     */
    public final boolean checkPhoneInput() {
        String phoneNumber = mBinding.etPhone.getText().toString().trim();
        if (!EStringUtil.isEmpty(phoneNumber)) {
            //电话号码
            if (!ENeedAbandonedUtil.matchPhoneShowToast(OrderArrivalPayActivity.this, phoneNumber, 1)) {
                HllToast.showShortToast(getString(R.string.order_input_right_phone_number));
                return false;
            } else {
                mViewModel.payBean.setPhone(phoneNumber);
            }
        } else {
            mBinding.etPhone.setHintTextColor(Color.parseColor("#F23041"));//变为红色
            HllToast.showShortToast(getString(R.string.str_order_input_phonenum));
            return false;
        }
        return true;
    }



    /**
     * From API 23 on, READ_CONTACTS is requested at runtime. Granted opens the picker, permanently
     * denied opens the permission settings page, and an ordinary denial does nothing. Older
     * versions open the picker directly.
     */
    public final void requestContactsPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            HllRxPermissionsChecker.getInstance(this).requestPermissions(new HllRxPermissionsCheckerListener.OnRequestPermissionsCallback() {
                @Override
                public void onRequestResult(boolean granted, @NonNull List<String> deniedPermissions, @NonNull List<String> permanentlyDeniedPermissions, @NonNull List<String> grantedPermissions) {
                    if (granted) {
                        HllLog.iOnline("授权了通讯录权限");
                        openContactsPicker(1);

                    } else {
                        HllLog.iOnline("未授权通讯录权限");
                        if (permanentlyDeniedPermissions.size() > 0) {
                            HllLog.iOnline( "点击同意确永久拒绝了通讯录权限");
                            new PermissionPageUtils(OrderArrivalPayActivity.this).jumpPermissionPage();
                        }
                    }
                }
            }, Manifest.permission.READ_CONTACTS);
        } else {
            openContactsPicker(1);
        }
    }


    /**
     * Type 0 sends coupon "0" and last argument 1. Other types send the intent bean's coupon id
     * and 0, so they need arrivalPayBean non-null. The porterage total falls back to 0 when the
     * form has no porterage item.
     */
    public void submitArrivalOrder() {
        mViewModel.placeOrder(orderForm, mViewModel.payBean.getSelectType() == 0 ? "0" : arrivalPayBean.getCouponId(),
                orderForm.getPorterageOrderPriceItem() != null ? orderForm.getPorterageOrderPriceItem().getTotalPrice() : 0,
                mViewModel.payBean.getSelectType() == 0 ? 1 : 0);
    }


    /**
     * Moves the cursor to the end so further typing appends after the inserted text.
     */
    public void setPhoneText(String content) {
        mBinding.etPhone.setText(content);
        mBinding.etPhone.setSelection(mBinding.etPhone.getText().toString().length());
    }

    /**
     * The contact picker's result arrives here. The formatted number is set only if it is
     * non-empty and matchPhoneShowToast accepts it; otherwise a toast asks for a correct number.
     */
    @Subscriber(tag = "event_contacts_orderconfirm_phone_num")
    public void onEventPhoneNumContacts(Bundle bundle) {
        String dest = ENeedAbandonedUtil.phoneNumberFormat(bundle.getString(BundleConstant.INTENT_RESULT_PHONE));
        if (!EStringUtil.isEmpty(dest) && ENeedAbandonedUtil.matchPhoneShowToast(this, dest, 1)) {
            setPhoneText(dest);
        } else {
            HllToast.showShortToast("请输入正确的手机号");
        }
    }

    /**
     * Flag 0 sends contact_for_result 3 and flag 1 sends 4; any other flag sends no key. This
     * class always passes 1.
     */
    public void openContactsPicker(int flag) {

        Bundle params = new Bundle();
        if (flag == 0) {
            params.putInt("contact_for_result", 3);
        } else if (flag == 1) {
            params.putInt("contact_for_result", 4);
        }
        ARouter.getInstance()
                .build("/corporate/ContactsActivity")
                .with(params)
                .navigation(this);
    }
}

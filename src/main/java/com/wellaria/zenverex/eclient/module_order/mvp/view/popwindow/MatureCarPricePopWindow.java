/*
 * A bottom-anchored popup where the user types a price on an in-view number keyboard, sees the
 * allowed range, and sees a live service fee and total. The accepted value is written back into
 * the shared MaturePriceBean, and then a listener is notified. The constructor runs initViews,
 * initUi and initListener in that order. The bean is the state shared with the caller: initViews
 * reads its stored price to prefill the field, updateServiceFee reads its coefficient, and the
 * done key writes the confirmed price into it.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow;

import order.databinding.MaturePriceCarBinding;

import app.resources.LayoutRes2;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.text.HtmlCompat;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.entity.MaturePriceBean;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.DecimalDigitsInputFilter;
import com.wellaria.zenverex.common.utils.EConverterUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.ETextUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.keyboard.Keyboard;

import app.keyboard.DefaultKeyHandler;

import typeface.DesignTypefaceUtil;

public class MatureCarPricePopWindow extends BasePopupWindow {


    /**
     * Shared with the caller. The done key overwrites its mature price with the converted input,
     * so the caller sees the result in the same object.
     */
    public MaturePriceBean priceBean;
    public final Context context;
    /**
     * Set through setListener before the user can press done, because clickDoneKey calls it
     * directly once a price passes validation.
     */
    public PriceConfirmListener listener;
    public MaturePriceCarBinding binding;


    public interface PriceConfirmListener {
        void onPriceConfirmed();
    }

    /**
     * The order matters. initViews creates binding, which initUi and initListener dereference.
     * initUi's updateServiceFee reads the prefilled text.
     */
    public MatureCarPricePopWindow(Context context, MaturePriceBean maturePriceBean) {
        super(context);
        AppMethodBeat.i(4442084);
        this.context = context;
        this.priceBean = maturePriceBean;
        setPopupGravity(Gravity.BOTTOM);
        initViews();
        initUi();
        initListener();
        AppMethodBeat.o(4442084);
    }


    public final void initListener() {
        AppMethodBeat.i(4601078);
        // Every path returns true. An absent field or empty input leaves the popup open with no
        // message.
        binding.keyboard.setKeyActionListener(new DefaultKeyHandler() {
            @Override
            public boolean clickDoneKey(EditText etInput, Keyboard.Key keyInfo) {
                AppMethodBeat.i(4481681);
                // Each early return closes the AppMethodBeat bracket opened with the same id at
                // method entry, matching the close at the normal end.
                if (etInput == null) {
                    AppMethodBeat.o(4481681);
                    return true;
                }
                String price = etInput.getText().toString();
                if (EStringUtil.isEmpty(price)) {
                    AppMethodBeat.o(4481681);
                    return true;
                }
                // The converted value is checked inclusively against the limit's min and max. For
                // example, with min 1000 and max 5000, 1000 and 5000 pass and 5001 shows the toast
                // and keeps the popup open.
                long yuan = EConverterUtil.convertYuanToFen(price);
                // With no price limit, any non-empty input is accepted.
                if (priceBean.getPrice_limit() != null) {
                    if ((yuan >= priceBean.getPrice_limit().getMin() && yuan <= priceBean.getPrice_limit().getMax()) == false) {
                        HllToast.showAlertToast("请在价格范围内出价");
                        AppMethodBeat.o(4481681);
                        return true;
                    }
                }
                // The price is stored before the listener runs, so the callback reads the new
                // value. Dismiss comes last.
                priceBean.setMaturePrice(yuan);
                listener.onPriceConfirmed();
                dismiss();
                AppMethodBeat.o(4481681);
                return true;
            }
        });
        binding.ivBack.setOnClickListener(v -> {
            ArgusHookContractOwner.hookViewOnClick(v);
            AppMethodBeat.i(561466880);
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            AppMethodBeat.o(561466880);
        });

        // Added after initViews prefilled the field, so the prefill does not fire it. initUi calls
        // updateServiceFee itself to cover that first value.
        binding.etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                AppMethodBeat.i(327239052);
                if (EStringUtil.isEmpty(s.toString())) {
                    // INVISIBLE rather than GONE keeps the icon's space, so the field does not
                    // shift as text appears.
                    binding.ivDelete.setVisibility(View.INVISIBLE);
                } else {
                    binding.ivDelete.setVisibility(View.VISIBLE);
                }
                updateServiceFee();
                AppMethodBeat.o(327239052);
            }
        });

        binding.ivDelete.setOnClickListener(v -> {
            ArgusHookContractOwner.hookViewOnClickLambda(v);
            onClearInputClick(v);
        });

        binding.tvMatureService.setOnClickListener(v -> {
            ArgusHookContractOwner.hookViewOnClickLambda(v);
            onShowHintClick(v);
        });

        binding.ivService.setOnClickListener(v -> {
            ArgusHookContractOwner.hookViewOnClickLambda(v);
            onShowTipClick(v);
        });

        // A tap on the background hides the tips that tvMatureService or ivService revealed.
        binding.rootLayout.setOnClickListener(v -> {
            ArgusHookContractOwner.hookViewOnClickLambda(v);
            onHideHintClick(v);
        });

        AppMethodBeat.o(4601078);
    }

    public final void initUi() {
        AppMethodBeat.i(4487159);
        // Without a price limit, this returns before the keyboard, input filter, range text and
        // initial fee are set up.
        if (priceBean == null || priceBean.getPrice_limit() == null) {
            AppMethodBeat.o(4487159);
            return;
        }
        DesignTypefaceUtil.applyNumericFont(binding.etPrice);
        DesignTypefaceUtil.applyMediumFont(binding.etPrice);

        binding.keyboard.bindEditText(binding.etPrice, 10);
        // The "is_app_economic_version" flag, false when unset, chooses the keyboard layout here
        // and the range string below.
        binding.keyboard.setKeyboardResource(KVManager.getDefaultKV().get("is_app_economic_version", false) ?
                ResourceIds.hll_design_default_number_keyboard_euser_economy : ResourceIds.hll_design_default_number_keyboard_euser_brand);
        binding.keyboard.setKeyPointEnable(false);
        binding.etPrice.setFilters(DecimalDigitsInputFilter.getFilters(new DecimalDigitsInputFilter(-1, 2)));
        bindHideKeyboardOnTouch(binding.etPrice);
        // Min and max are divided by 100 before being formatted into the string, which is then
        // rendered as HTML in compact mode.
        binding.tvMaturePriceScope.setText(HtmlCompat.fromHtml(context.getResources().getString(
                KVManager.getDefaultKV().get("is_app_economic_version", false) ? StringResourceIds.order_mature_car_price_scope_economic : StringResourceIds.order_mature_car_price_scope,
                priceBean.getPrice_limit().getMin() / 100, priceBean.getPrice_limit().getMax() / 100
        ), HtmlCompat.FROM_HTML_MODE_COMPACT));
        updateServiceFee();
        AppMethodBeat.o(4487159);
    }

    public void initViews() {
        AppMethodBeat.i(4443467);
        setContentView(LayoutRes2.pop_mature_car_price);
        binding = MaturePriceCarBinding.bind(getContentView());
        // The field is prefilled only for a positive stored price. The cursor moves to the end so
        // new digits append.
        if (priceBean != null && priceBean.getMaturePrice() > 0) {
            String yuan = EConverterUtil.fen2Yuan(priceBean.getMaturePrice());
            binding.etPrice.setText(yuan);
            binding.etPrice.setSelection(yuan.length());
        }
        AppMethodBeat.o(4443467);
    }

    /**
     * 触摸隐藏键盘
     */
    public final void bindHideKeyboardOnTouch(EditText editText) {
        AppMethodBeat.i(213458091);
        // Hides the system soft keyboard on each touch, since input comes from the keyboard view.
        // Returning false lets the EditText still handle the touch for focus and cursor placement.
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                AppMethodBeat.i(4574801);
                v.performClick();
                InputMethodManager inputMethodManager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                AppMethodBeat.o(4574801);
                return false; // 不拦截触摸事件
            }
        });
        AppMethodBeat.o(213458091);
    }

    /**
     * Recomputes from the current text. Empty text counts as 0, so fee and total both show zero.
     */
    public final void updateServiceFee() {
        AppMethodBeat.i(4601191);
        String price = binding.etPrice.getText().toString();
        long yuan = 0;
        if (!EStringUtil.isEmpty(price)) {
            yuan = EConverterUtil.convertYuanToFen(price);
        }
        // Long arithmetic truncates. For example, coefficient 5 and value 12345 give 61725 / 100 =
        // 617, and the total is 12962.
        long serviceFee = priceBean.getPremium_coefficient() * yuan / 100;
        String service = EConverterUtil.fen2Yuan(serviceFee);
        String total = EConverterUtil.fen2Yuan(yuan + serviceFee);
        // The bold span offsets below depend on the exact prefix and middle literals of this
        // string.
        String text = "服务费" + service + "元,共" + total + "元";
        // "服务费" and "元,共" are three characters each, so the total starts at 6 + service.length().
        // That range, and only that range, is styled at size 16 in the bold font.
        binding.tvMatureService.setText(ETextUtil.getFontSizeAndTypeface(context, text, 6 + service.length(), 6 + service.length() + total.length(), 16, "TG-TYPE-Bold.otf"));
        AppMethodBeat.o(4601191);
    }

    public void setListener(PriceConfirmListener listener) {
        this.listener = listener;
    }

    @SensorsDataInstrumented
    private void onShowTipClick(View v) {
        AppMethodBeat.i(1223804908);
        // 显示服务费提示的逻辑
        binding.tvMatureServiceTips.setVisibility(View.VISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(1223804908);
    }

    @SensorsDataInstrumented
    private void onClearInputClick(View v) {
        AppMethodBeat.i(4573995);
        // 清空输入框的逻辑
        binding.etPrice.setText("");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(4573995);
    }

    @SensorsDataInstrumented
    private void onShowHintClick(View v) {
        AppMethodBeat.i(4574483);
        // 显示服务费提示的逻辑
        binding.tvMatureServiceTips.setVisibility(View.VISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(4574483);
    }

    @SensorsDataInstrumented
    private void onHideHintClick(View v) {
        // Uses GONE, so the tips release their layout space when hidden.
        AppMethodBeat.i(4575025);
        // 隐藏服务费提示的逻辑
        binding.tvMatureServiceTips.setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(4575025);
    }
}

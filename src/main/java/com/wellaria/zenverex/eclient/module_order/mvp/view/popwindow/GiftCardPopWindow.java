/*
 * Shows a bottom-sheet popup for a gift card. It displays the final price and, depending on
 * giftCardMode, offers a radio choice between using and not using the gift-card balance. The
 * constructor stores the mode, price and scene, builds the views, and only then attaches the
 * listeners. Any checked change on the radio group reports a tracking event chosen by sceneType,
 * passes the choice to OnGiftCardSelectListener, and dismisses the popup. The popup slides up from
 * the bottom on show and back down on dismiss.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow;

import app.resources.ColorResources;
import app.resources.LayoutRes2;
import app.resources.ViewIds;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;

import app.click.FastClickDispatcher;

import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.listener.FastListener;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.common.ui.popup.util.animation.AnimationHelper;
import com.wellaria.zenverex.common.ui.popup.util.animation.TranslationConfig;
import com.wellaria.zenverex.common.utils.EConverterUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;

/**
 * @Description 礼品卡底栏弹窗
 */
public class GiftCardPopWindow extends BasePopupWindow {

    public RadioGroup selectRadioGroup;
    public TextView priceText;
    public ImageView closeButton;
    public RadioButton useRadio;
    public RadioButton unuseRadio;

    public OnGiftCardSelectListener listener;
    /**
     * 0 hides the radio group. 1 shows it with the use option checked, and 2 shows it with the
     * don't-use option checked. Any other value hides it, the same as 0.
     */
    public final int giftCardMode;
    /**
     * The amount is passed to EConverterUtil.fen2Yuan for display. It is read only once, in
     * initView, so changing it later does not update the text.
     */
    public int finalPrice;
    // selects which tracking event is reported on selection
    public final int sceneType;

    public GiftCardPopWindow(@NonNull Context context, int giftCardMode, int finalPrice, int sceneType) {
        super(context);
        AppMethodBeat.i(4557845);
        setContentView(LayoutRes2.window_gift_card);
        this.giftCardMode = giftCardMode;
        this.finalPrice = finalPrice;
        this.sceneType = sceneType;
        // initView runs before initListener. The preselection made by check() in mode 1 or 2
        // therefore happens before the change listener exists, so it is neither reported nor sent
        // to the listener as a user choice.
        initView();
        initListener();
        AppMethodBeat.o(4557845);
    }

    public final void initListener() {
        AppMethodBeat.i(4506146);
        selectRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                AppMethodBeat.i(556480198);
                // Both branches send the same popup_name and differ only in deduct_type and the
                // boolean passed to the listener. The boolean is true for the use option and false
                // for the don't-use option.
                if (checkedId == ViewIds.use_gift_card) {
                    HashMap<String, Object> properties = new HashMap<String, Object>();
                    properties.put("popup_name", "企业礼品卡");
                    properties.put("deduct_type", "本单使用礼品卡余额抵扣");
                    // A sceneType of 0 reports the confirm-order event and 1 reports the payment
                    // event. Any other value reports nothing, but the listener is still called.
                    if (sceneType == 0) {
                        ESensorsDataUtil.reportSensorsData("ep_confirm_order_giftcard_popup_click", properties);
                    } else if (sceneType == 1) {
                        ESensorsDataUtil.reportSensorsData("ep_payment_giftcard_popup_click", properties);
                    }
                    listener.onSelected(true);
                } else if (checkedId == ViewIds.unuse_gift_card) {
                    HashMap<String, Object> properties = new HashMap<String, Object>();
                    properties.put("popup_name", "企业礼品卡");
                    properties.put("deduct_type", "本单不使用礼品卡余额抵扣");
                    if (sceneType == 0) {
                        ESensorsDataUtil.reportSensorsData("ep_confirm_order_giftcard_popup_click", properties);
                    } else if (sceneType == 1) {
                        ESensorsDataUtil.reportSensorsData("ep_payment_giftcard_popup_click", properties);
                    }
                    listener.onSelected(false);
                }
                // This runs for every checked change, including one whose id matches neither
                // option. In that case the popup closes without the listener being called.
                dismiss();
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                AppMethodBeat.o(556480198);
            }
        });
        closeButton.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View v) {
                AppMethodBeat.i(4446400);
                dismiss();
                AppMethodBeat.o(4446400);
            }

            @Override
            public void onClick(View v) {
                FastClickDispatcher.dispatchClick(this, v);
            }
        });
        AppMethodBeat.o(4506146);
    }

    public final void initView() {
        AppMethodBeat.i(4467072);
        selectRadioGroup = (RadioGroup) findViewById(ViewIds.select_card_rg);
        priceText = (TextView) findViewById(ViewIds.tv_final_price);
        closeButton = (ImageView) findViewById(ViewIds.close);
        priceText.setText(EConverterUtil.fen2Yuan(finalPrice));
        priceText.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "AlibabaPuHuiTi-2-85-Bold.ttf"));
        useRadio = (RadioButton) findViewById(ViewIds.use_gift_card);
        unuseRadio = (RadioButton) findViewById(ViewIds.unuse_gift_card);
        // init mode
        if (giftCardMode == 0) {
            selectRadioGroup.setVisibility(View.GONE);
        } else if (giftCardMode == 1) {
            selectRadioGroup.setVisibility(View.VISIBLE);
            selectRadioGroup.check(ViewIds.use_gift_card);
        } else if (giftCardMode == 2) {
            selectRadioGroup.setVisibility(View.VISIBLE);
            selectRadioGroup.check(ViewIds.unuse_gift_card);
        } else {
            selectRadioGroup.setVisibility(View.GONE);
        }
        // set style
        boolean isEconomic = KVManager.getDefaultKV().get("is_app_economic_version", Boolean.FALSE);
        if (isEconomic) {
            useRadio.setBackgroundTintList(AppCompatResources.getColorStateList(getContext(), ColorResources.color_selector_1fafcc_ebeff5));
            useRadio.setCompoundDrawableTintList(AppCompatResources.getColorStateList(getContext(), ColorResources.color_selector_1fafcc_d8deeb));
            unuseRadio.setBackgroundTintList(AppCompatResources.getColorStateList(getContext(), ColorResources.color_selector_1fafcc_ebeff5));
            unuseRadio.setCompoundDrawableTintList(AppCompatResources.getColorStateList(getContext(), ColorResources.color_selector_1fafcc_d8deeb));
        }
        AppMethodBeat.o(4467072);
    }

    @Override
    public Animation onCreateShowAnimation() {
        AppMethodBeat.i(546918321);
        Animation animation = AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
        AppMethodBeat.o(546918321);
        return animation;
    }

    @Override
    public Animation onCreateDismissAnimation() {
        AppMethodBeat.i(4808142);
        Animation animation = AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
        AppMethodBeat.o(4808142);
        return animation;
    }

    /**
     * This returns this so it can be chained after the constructor. It must be set before the user
     * taps a radio, because the change handler calls the listener without a check.
     */
    public GiftCardPopWindow setListener(OnGiftCardSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnGiftCardSelectListener {
        void onSelected(boolean selected);
    }
}

/*
 * Skin with a fixed 0xFFFF6600 primary color that applies prebuilt drawable resources as
 * backgrounds instead of building them in code. It has no color setter, so server colors never
 * change it, and it is the fallback skin in SkinFactory.
 */
package com.wellaria.zenverex.hllpaykit.skin;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.wellaria.zenverex.hllpaykit.R;

public class UserSkin implements ISkinConfig {


    @Override
    public int getPrimaryColor() {
        return 0xFFFF6600;
    }

    @Override
    public void setPrimaryBtn(View target) {
        // The resource replaces the whole background, so pressed and disabled looks come from that
        // drawable.
        target.setBackgroundResource(R.drawable.half_pay_bg_btn_8_radius);
    }

    @Override
    public void setChargeBtnBg(View target) {
        target.setBackgroundResource(R.drawable.selector_bg_btn_2_radius);
    }

    @Override
    public void setRecommendBg(TextView target) {
        target.setBackgroundResource(R.drawable.hll_pay_shape_recommend_text_bg);
        // Text uses the same fixed color that getPrimaryColor returns.
        target.setTextColor(getPrimaryColor());
    }

    @Override
    @DrawableRes
    public int getCheckOn() {
        return R.drawable.hll_half_pay_check;
    }

    @Override
    @DrawableRes
    public int getPaymentBalance() {
        return R.drawable.hll_half_pay_ic_payment_balance_company;
    }

    @Override
    @DrawableRes
    public int getPaymentMonthly() {
        return R.drawable.hll_pay_ic_payment_monthly;
    }

    @Override
    @DrawableRes
    public int getDisableCheck() {
        return R.drawable.hll_half_pay_check_disabled;
    }

    @Override
    @DrawableRes
    public int getUnCheck() {
        return R.drawable.hll_half_pay_uncheck;
    }
}

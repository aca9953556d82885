/*
 * Skin that builds rounded backgrounds in code from one primary ARGB color and supplies its own
 * set of check and payment icons. Both setters fall back to 0xFF2257D4 when the result would be 0,
 * so the color never stays fully transparent.
 */
package com.wellaria.zenverex.hllpaykit.skin;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.wellaria.zenverex.hllpaykit.R;
import com.wellaria.zenverex.hllpaykit.drawable.ColorStateListBuilder;
import com.wellaria.zenverex.hllpaykit.drawable.HllRoundBackground;

public class ESkin101 implements ISkinConfig {

    /**
     * Protected so ESkin102 can apply its own fallback; it is read on every styling call, so set
     * it before styling views.
     */
    protected int mPrimaryColor = 0xFF2257D4;

    @Override
    public int getPrimaryColor() {
        return mPrimaryColor;
    }

    @Override
    public void setPrimaryBtn(View target) {
        // Disabled state uses the fixed grey 0xFFE1E1E1 and enabled state uses the primary color.
        HllRoundBackground.with(target.getContext())
                .solid(ColorStateListBuilder.with(target.getContext())
                        .unable(0xFFE1E1E1)
                        .normal(mPrimaryColor)
                        .build())
                .corner(8)
                .into(target);
    }

    @Override
    public void setChargeBtnBg(View target) {
        HllRoundBackground.with(target.getContext()).solid(mPrimaryColor).corner(2).into(target);
    }

    @Override
    public void setRecommendBg(TextView target) {
        HllRoundBackground.with(target.getContext())
                .stroke(1, mPrimaryColor)
                .corner(5)
                .into(target);
        // Text color matches the stroke drawn above.
        target.setTextColor(getPrimaryColor());
    }

    @Override
    @DrawableRes
    public int getCheckOn() {
        return R.drawable.hll_half_epay_101_check;
    }

    @Override
    @DrawableRes
    public int getPaymentBalance() {
        return R.drawable.hll_half_epay_ic_payment_balance_company;
    }

    @Override
    @DrawableRes
    public int getPaymentMonthly() {
        return R.drawable.hll_epay_ic_payment_monthly;
    }

    @Override
    @DrawableRes
    public int getDisableCheck() {
        return R.drawable.hll_half_epay_check_disabled;
    }

    @Override
    @DrawableRes
    public int getUnCheck() {
        return R.drawable.hll_half_epay_uncheck;
    }


    public void setPrimaryColor(int primaryColor) {
        // 0 means fully transparent and is treated as unset.
        if (primaryColor == 0) {
            mPrimaryColor = 0xFF2257D4;
        } else {
            mPrimaryColor = primaryColor;
        }
    }

    /**
     * Null or empty input keeps the current color; a string Color.parseColor rejects also keeps
     * it. "#1E88E5" gives 0xFF1E88E5, while "#00000000" parses to 0 and becomes the default.
     */
    public void setPrimaryColor(String colorStyle) {
        if(!TextUtils.isEmpty(colorStyle)){
            try {
                mPrimaryColor = Color.parseColor(colorStyle);
            } catch (Exception ignored) {
            }
            if (mPrimaryColor == 0) {
                mPrimaryColor = 0xFF2257D4;
            }
        }

    }
}

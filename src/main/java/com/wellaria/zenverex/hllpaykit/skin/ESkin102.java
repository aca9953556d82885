/*
 * ESkin101 with its own checked icon and a different fallback color for string input.
 */
package com.wellaria.zenverex.hllpaykit.skin;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;

import com.wellaria.zenverex.hllpaykit.R;

public class ESkin102 extends ESkin101{
    @Override
    @DrawableRes
    public int getCheckOn() {
        return R.drawable.hll_half_epay_102_check;
    }
    /**
     * Only this setter uses 0xFF009BCB; the initial color and setPrimaryColor(0) still give
     * 0xFF2257D4.
     */
    @Override
    public void setPrimaryColor(String colorStyle) {
        if(!TextUtils.isEmpty(colorStyle)){
            try {
                mPrimaryColor = Color.parseColor(colorStyle);
            } catch (Exception ignored) {
            }
            if (mPrimaryColor == 0) {
                mPrimaryColor = 0xFF009BCB;
            }
        }
    }
}

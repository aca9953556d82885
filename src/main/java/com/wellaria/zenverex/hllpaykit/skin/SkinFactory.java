/*
 * Chooses the skin for the cashier, from server skin config when present, otherwise from the app's
 * package name.
 */
package com.wellaria.zenverex.hllpaykit.skin;

import android.content.Context;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.hllpaykit.entity.PayOptions;

import org.jetbrains.annotations.Nullable;

public class SkinFactory {
    @NonNull
    public static ISkinConfig create(@Nullable PayOptions.PayCashierSkinConfig skinConfig) {
        if (skinConfig == null) return new UserSkin();

        // The icon style must match exactly and is case-sensitive; any other value, including
        // null, yields UserSkin.
        if ("euser101".equals(skinConfig.getIconStyle())) {
            final ESkin101 skin = new ESkin101();
            skin.setPrimaryColor(skinConfig.getColorStyle());
            return skin;
        } else if("euser102".equals(skinConfig.getIconStyle())){
            final ESkin102 skin = new ESkin102();
            skin.setPrimaryColor(skinConfig.getColorStyle());
            return skin;
        }else {
            return new UserSkin();
        }
    }
    @NonNull
    public static ISkinConfig createDefault(Context mContext) {
        // Any package name containing "eclient" gets ESkin101 with its default color; all others
        // get UserSkin.
        if (mContext.getPackageName().contains("eclient")) {
            final ESkin101 skin = new ESkin101();
            skin.setPrimaryColor(0xFF2257D4);
            return skin;
        } else {
            return new UserSkin();
        }
    }
}

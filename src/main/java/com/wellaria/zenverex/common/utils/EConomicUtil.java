/*
 * Applies the app's theme colors and background drawables to views. It switches between an
 * economic palette and the main palette using the boolean stored under "is_app_economic_version"
 * in the default KV store, which is false when nothing is stored. Every method reads that flag
 * afresh on each call, so a new stored value takes effect on the next call with no reset step.
 * Some methods change the view only when the flag is true and otherwise leave its current styling
 * alone. Others always apply a resource, choosing the economic or the main variant. Each method
 * calls AppMethodBeat.i on entry and AppMethodBeat.o with the same id on its way out.
 */
package com.wellaria.zenverex.common.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.wellaria.zenverex.common.R;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.tinker.HllApplicationContext;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * 经济版工具类
 */
public class EConomicUtil {
    //设置经济版背景
    public static void setEconomicBackgroundTint(Context context, View view, int colorResId) {
        // A null context or view makes this a no-op. The caller's colorResId is applied only in
        // economic mode, so in normal mode the view keeps whatever tint it already had.
        AppMethodBeat.i(702522233);
        if (context != null && view != null) {
            boolean isEconomicVersion = KVManager.getDefaultKV().get(
                    "is_app_economic_version", Boolean.FALSE);
            if (isEconomicVersion) {
                view.setBackgroundTintList(AppCompatResources.getColorStateList(
                        context, colorResId));
            }
        }
        AppMethodBeat.o(702522233);
    }
    /**
     * 设置主题色按钮统一背景色
     */
    public static void setEconomicBackgroundTint(Context context, View view) {
        AppMethodBeat.i(352427924);
        if (context != null && view != null) {
            boolean isEconomicVersion = KVManager.getDefaultKV().get(
                    "is_app_economic_version", Boolean.FALSE);
            // Unlike the three-argument overload, this one always sets a tint. Calling it in
            // normal mode therefore replaces any existing tint with color_main.
            view.setBackgroundTintList(AppCompatResources.getColorStateList(
                    context, isEconomicVersion ? R.color.color_economic_main : R.color.color_main));
        }
        AppMethodBeat.o(352427924);
    }


    public static void setEconomicBackgroundTintList(Context context, View view) {
        AppMethodBeat.i(1414221735);
        if (context != null && view != null) {
            boolean isEconomicVersion = KVManager.getDefaultKV().get(
                    "is_app_economic_version", Boolean.FALSE);
            // A ColorStateList is set rather than a single color, so any per-state colors defined
            // in the resource follow the view's state without further calls.
            if (isEconomicVersion) {
                view.setBackgroundTintList(AppCompatResources.getColorStateList(
                        context, R.color.color_selector_1fafcc_d8deeb));
            }
        }
        AppMethodBeat.o(1414221735);
    }

    /**
     * Here selectState picks the tint explicitly instead of relying on view state: true gives
     * color_economic_main and false gives color_D8DEEB. In normal mode neither is applied.
     */
    public static void setEconomicBackgroundTintList(Context context, View view, boolean selectState) {
        AppMethodBeat.i(1396380994);
        if (context != null && view != null) {
            boolean isEconomicVersion = KVManager.getDefaultKV().get(
                    "is_app_economic_version", Boolean.FALSE);
            if (isEconomicVersion) {
                view.setBackgroundTintList(AppCompatResources.getColorStateList(
                        context, selectState ? R.color.color_economic_main : R.color.color_D8DEEB));
            }
        }
        AppMethodBeat.o(1396380994);
    }

    public static void setEconomicBackgroundTintListEnable(Context context, View view) {
        AppMethodBeat.i(392033333);
        if (context != null && view != null) {
            boolean isEconomicVersion = KVManager.getDefaultKV().get(
                    "is_app_economic_version", Boolean.FALSE);
            // Same rule as setEconomicBackgroundTintList(Context, View), with a different state
            // list resource. Normal mode leaves the view untouched.
            if (isEconomicVersion) {
                view.setBackgroundTintList(AppCompatResources.getColorStateList(
                        context, R.color.color_enable_1fafcc_d8deeb));
            }
        }
        AppMethodBeat.o(392033333);
    }


    public static void setEconomicDrawableTint(Context context, TextView textView) {
        AppMethodBeat.i(4540023);
        if (context != null && textView != null) {
            boolean isEconomicVersion = KVManager.getDefaultKV().get(
                    "is_app_economic_version", Boolean.FALSE);
            if (isEconomicVersion) {
                // Tints the TextView's compound drawables, the icons set beside the text, and
                // leaves the text color alone. It does nothing in normal mode.
                textView.setCompoundDrawableTintList(AppCompatResources.getColorStateList(
                        context, R.color.color_economic_main));
            }
        }
        AppMethodBeat.o(4540023);
    }


    public static void setEconomicImageTint(Context context, ImageView imageView) {
        AppMethodBeat.i(668196571);
        if (context != null && imageView != null) {
            boolean isEconomicVersion = KVManager.getDefaultKV().get(
                    "is_app_economic_version", Boolean.FALSE);
            if (isEconomicVersion) {
                // Sets the image tint only in economic mode. In normal mode the ImageView keeps
                // its existing tint, which may be none.
                imageView.setImageTintList(AppCompatResources.getColorStateList(
                        context, R.color.color_economic_main));
            }
        }
        AppMethodBeat.o(668196571);
    }

    /**
     * 设置主题色图标统一背景色
     */
    public static void setMainColorImageTint(Context context, ImageView imageView) {
        AppMethodBeat.i(1133755626);
        if (context != null && imageView != null) {
            boolean isEconomicVersion = KVManager.getDefaultKV().get(
                    "is_app_economic_version", Boolean.FALSE);
            // Always sets a tint, choosing between the two theme colors. Unlike
            // setEconomicImageTint, it also overwrites the tint in normal mode.
            imageView.setImageTintList(AppCompatResources.getColorStateList(
                    context, isEconomicVersion ? R.color.color_economic_main : R.color.color_main));
        }
        AppMethodBeat.o(1133755626);
    }



    public static void setEconomicImageTintList(Context context, ImageView imageView) {
        AppMethodBeat.i(4850916);
        if (context != null && imageView != null) {
            boolean isEconomicVersion = KVManager.getDefaultKV().get(
                    "is_app_economic_version", Boolean.FALSE);
            if (isEconomicVersion) {
                // Economic-only, like setEconomicImageTint, but with a state list resource, so the
                // image color can follow the view's state.
                imageView.setImageTintList(AppCompatResources.getColorStateList(
                        context, R.color.color_selector_1fafcc_d8deeb));
            }
        }
        AppMethodBeat.o(4850916);
    }


    public static void setEconomicImageTintList(Context context, ImageView imageView, boolean selectState) {
        AppMethodBeat.i(4835992);
        if (context != null && imageView != null) {
            boolean isEconomicVersion = KVManager.getDefaultKV().get(
                    "is_app_economic_version", Boolean.FALSE);
            if (isEconomicVersion) {
                // Mirrors the View overload with the same selectState choice (color_economic_main
                // or color_D8DEEB), applied to the image tint instead of the background.
                imageView.setImageTintList(AppCompatResources.getColorStateList(
                        context, selectState ? R.color.color_economic_main : R.color.color_D8DEEB));
            }
        }
        AppMethodBeat.o(4835992);
    }



    /**
     * Returns a resolved ARGB int, not a ColorStateList. It goes through the global
     * HllApplicationContext.context, which must be set before the first call. AppMethodBeat.o runs
     * inside each branch so it comes before either return.
     */
    public static int getThemeTextColor() {
        AppMethodBeat.i(4513844);
        boolean isEconomicVersion = KVManager.getDefaultKV().get(
                "is_app_economic_version", Boolean.FALSE);
        if (isEconomicVersion) {
            int color = HllApplicationContext.context.getColor(R.color.color_economic_main);
            AppMethodBeat.o(4513844);
            return color;
        } else {
            int color = HllApplicationContext.context.getColor(R.color.color_main);
            AppMethodBeat.o(4513844);
            return color;
        }
    }

    public static int getThemeTextColor(Context context) {
        AppMethodBeat.i(4482975);
        // A null context returns 0, which as a color int is fully transparent. AppMethodBeat.o is
        // still called before that early return.
        if (context == null) {
            AppMethodBeat.o(4482975);
            return 0;
        }
        boolean isEconomicVersion = KVManager.getDefaultKV().get(
                "is_app_economic_version", Boolean.FALSE);
        int color = context.getColor(isEconomicVersion ? R.color.color_economic_main : R.color.color_main);
        AppMethodBeat.o(4482975);
        return color;
    }
    public static void setEconomicTextColor(Context context, TextView textView) {
        AppMethodBeat.i(2006883907);
        if (context != null && textView != null) {
            boolean isEconomicVersion = KVManager.getDefaultKV().get(
                    "is_app_economic_version", Boolean.FALSE);
            // Sets the text color only in economic mode. Normal mode keeps the TextView's own
            // color, unlike setMainTextColor, which always sets one.
            if (isEconomicVersion) {
                textView.setTextColor(AppCompatResources.getColorStateList(
                        context, R.color.color_economic_main));
            }
        }
        AppMethodBeat.o(2006883907);
    }
    public static void setMainTextAndLabelBgColor(Context context, TextView textView) {
        AppMethodBeat.i(1851474909);
        if (context != null && textView != null) {
            boolean isEconomicVersion = KVManager.getDefaultKV().get(
                    "is_app_economic_version", Boolean.FALSE);
            // Both branches set the text color and a plain color resource as the background, so
            // the label is styled in either mode. setBackgroundResource replaces whatever
            // background drawable the view had.
            if (isEconomicVersion) {
                textView.setTextColor((context.getColor(R.color.color_economic_main)));
                textView.setBackgroundResource(R.color.color_economic_label);
            } else {
                textView.setTextColor((context.getColor(R.color.color_main)));
                textView.setBackgroundResource(R.color.color_main_label);
            }
        }
        AppMethodBeat.o(1851474909);
    }

    /**
     * 设置主题色半透明背景 DP8
     */
    public static void setMainAlphaBackgroundDp8(View view) {
        // No Context parameter is needed, because setBackgroundResource resolves the drawable
        // through the view's own context. One of the two drawables is always applied.
        AppMethodBeat.i(432697546);
        if (view != null) {
            boolean isEconomicVersion = KVManager.getDefaultKV().get(
                    "is_app_economic_version", Boolean.FALSE);
            view.setBackgroundResource(isEconomicVersion ? R.drawable.shape_economic_alpha_bg_8dp : R.drawable.shape_main_alpha_bg_8dp);
        }
        AppMethodBeat.o(432697546);
    }
    /**
     * 设置背景边框背景色 DP8
     */
    public static void setMainLabelStrockBackgroundDp8(View view) {
        AppMethodBeat.i(4540932);
        if (view != null) {
            boolean isEconomicVersion = KVManager.getDefaultKV().get(
                    "is_app_economic_version", Boolean.FALSE);
            // Always replaces the background with the economic or main label drawable. A null view
            // is ignored.
            view.setBackgroundResource(isEconomicVersion ? R.drawable.shape_economic_label_bg_8dp : R.drawable.shape_main_label_bg_8dp);
        }
        AppMethodBeat.o(4540932);
    }

    public static void setMainBtnBackgroundDp8(View view) {
        AppMethodBeat.i(4801315);
        if (view != null) {
            boolean isEconomicVersion = KVManager.getDefaultKV().get(
                    "is_app_economic_version", Boolean.FALSE);
            // Picks between two white button background drawables by the flag. Both branches run,
            // so the view's previous background is always replaced.
            view.setBackgroundResource(isEconomicVersion ? R.drawable.shape_ecomic_btn_bg_white_radius_8_stroke_1 : R.drawable.shape_main_btn_bg_white_radius_8_stroke_1);
        }
        AppMethodBeat.o(4801315);
    }

    /**
     * 设置背景边框背景色 DP6
     */
    public static void setMainLabelStrockBackgroundDp6(View view) {
        AppMethodBeat.i(4541880);
        if (view != null) {
            boolean isEconomicVersion = KVManager.getDefaultKV().get(
                    "is_app_economic_version", Boolean.FALSE);
            // Same selection as setMainLabelStrockBackgroundDp8, using the 6dp pair of drawables.
            view.setBackgroundResource(isEconomicVersion ? R.drawable.shape_economic_label_bg_6dp : R.drawable.shape_main_label_bg_6dp);
        }
        AppMethodBeat.o(4541880);
    }

    /**
     * 设置背景色 DP2
     */
    public static void setMainLabelBackgroundDp2(View view) {
        AppMethodBeat.i(1100486029);
        if (view != null) {
            boolean isEconomicVersion = KVManager.getDefaultKV().get(
                    "is_app_economic_version", Boolean.FALSE);
            // The economic branch uses shape_economic_label_2dp and the normal branch uses
            // shape_label_2dp. Either way the existing background is replaced.
            view.setBackgroundResource(isEconomicVersion ? R.drawable.shape_economic_label_2dp : R.drawable.shape_label_2dp);
        }
        AppMethodBeat.o(1100486029);
    }

    /**
     * 设置背景色 DP4
     */
    public static void setWhiteMainStroke1BackgroundDp4(View view) {
        AppMethodBeat.i(1855977515);
        if (view != null) {
            boolean isEconomicVersion = KVManager.getDefaultKV().get(
                    "is_app_economic_version", Boolean.FALSE);
            // Chooses the white background with a 1dp themed stroke and 4dp resource. The 0.5dp
            // variant below differs only in the drawable pair.
            view.setBackgroundResource(isEconomicVersion ? R.drawable.shape_white_stroke_1dp_economic_main_4dp : R.drawable.shape_white_stroke_1dp_main_4dp);
        }
        AppMethodBeat.o(1855977515);
    }

    public static void setWhiteMainStroke05BackgroundDp4(View view) {
        AppMethodBeat.i(4500050);
        if (view != null) {
            boolean isEconomicVersion = KVManager.getDefaultKV().get(
                    "is_app_economic_version", Boolean.FALSE);
            // Same selection pattern as setWhiteMainStroke1BackgroundDp4, with the 0.5dp-stroke
            // drawables.
            view.setBackgroundResource(isEconomicVersion ? R.drawable.shape_white_stroke_0_5dp_economic_main_4dp : R.drawable.shape_white_stroke_0_5dp_main_4dp);
        }
        AppMethodBeat.o(4500050);
    }

    /**
     * 设置背景色 DP6
     */
    public static void setWhiteMainStrokeBackgroundDp6(View view) {
        AppMethodBeat.i(4794773);
        if (view != null) {
            boolean isEconomicVersion = KVManager.getDefaultKV().get(
                    "is_app_economic_version", Boolean.FALSE);
            // Same pattern again, with the 0.5dp-stroke, 6dp drawable pair.
            view.setBackgroundResource(isEconomicVersion ? R.drawable.shape_white_stroke_0_5dp_economic_main_6dp : R.drawable.shape_white_stroke_0_5dp_main_6dp);
        }
        AppMethodBeat.o(4794773);
    }

    public static void setMainTextColor(Context context, TextView textView) {
        AppMethodBeat.i(4590805);
        if (context != null && textView != null) {
            boolean isEconomicVersion = KVManager.getDefaultKV().get(
                    "is_app_economic_version", Boolean.FALSE);
            // Always sets a ColorStateList as the text color. This overrides any per-state text
            // colors the TextView had in both modes.
            textView.setTextColor(AppCompatResources.getColorStateList(
                    context, isEconomicVersion ? R.color.color_economic_main : R.color.color_main));
        }
        AppMethodBeat.o(4590805);
    }
}

/*
 * A result screen laid out as an image, a title, a description and up to three buttons, built as a
 * LinearLayout from an inflated layout. Each constructor runs readAttributes, which copies XML
 * attributes into the public fields, then inflateViews binds the child views and pushes those
 * fields into them through the public setters. buttonMode controls which buttons are shown and
 * also which button the first and second text and theme setters target, so it must be set before
 * those setters are called. Theme mode is applied after inflation and passed on to the buttons
 * that are visible at that moment.
 */
package hll.design;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.layout.HllDesignLinearLayout;

import app.design.util.ThemeModeManager;
import app.design.util.ThemeModeUtils;

import app.keyboard.res.StyleableAttrs;
import app.keyboard.res.LayoutRes2;
import app.keyboard.res.IdRes2;
import app.keyboard.res.DrawableIds;

/**
 * 结果提示控件
 * <p>
 * result_tip + text + tip + btn
 */
public class HllDesignResultView extends HllDesignLinearLayout {

    /**
     * Bound in inflateViews; every setter dereferences these views, so none of them may be called
     * before inflation.
     */
    public ImageView resultImageView;
    public HllDesignTextView resultTextView;
    public HllDesignTextView resultTipView;

    // 0：不显示 ；1：单个 button ；2：两个并排 button ；3：三个纵向 button
    public int buttonMode = 0;

    /**
     * Buttons in the stacked layout: mode 1 shows only the first, mode 3 shows all three.
     */
    public HllDesignButton singleFirstButton;
    public HllDesignButton singleSecondButton;
    public HllDesignButton singleThirdButton;

    /**
     * Holds the two side-by-side buttons; mode 2 shows it and hides the three single buttons.
     */
    public LinearLayout doubleContainer;
    public HllDesignButton doubleFirstButton;
    public HllDesignButton doubleSecondButton;

    /**
     * Mirrors of the last values passed to the setters; readAttributes can set them to null when
     * an attribute is absent.
     */
    public String resultText = "";
    public String resultTip = "";
    public Drawable resultDrawable = null;
    public String buttonFirstText = "";
    public String buttonSecondText = "";
    public String buttonThirdText = "";

    /**
     * Without an AttributeSet only defaults apply: buttonMode becomes 0, the text fields become
     * null, and the image falls back to the theme-based default.
     */
    public HllDesignResultView(Context context) {
        super(context);
        AppMethodBeat.i(4515399);
        readAttributes(context, null, 0, 0);
        AppMethodBeat.o(4515399);
    }

    public HllDesignResultView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(773099217);
        readAttributes(context, attrs, 0, 0);
        AppMethodBeat.o(773099217);
    }

    public HllDesignResultView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(4477013);
        readAttributes(context, attrs, defStyleAttr, 0);
        AppMethodBeat.o(4477013);
    }

    public void setOnClickListener(ResultClickListener listener) {
    }

    /**
     * Reads every attribute before inflating so that inflateViews can apply them in one pass;
     * defStyleRes is 0 from every constructor.
     */
    private void readAttributes(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        AppMethodBeat.i(4804892);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.HllDesignResultView, defStyleAttr, defStyleRes);
        buttonMode = a.getInt(StyleableAttrs.HllDesignResultView_hllResultButtonMode, 0);
        resultText = a.getString(StyleableAttrs.HllDesignResultView_hllResultText);
        resultTip = a.getString(StyleableAttrs.HllDesignResultView_hllResultTip);
        buttonFirstText = a.getString(StyleableAttrs.HllDesignResultView_hllResultBtnFirstText);
        buttonSecondText = a.getString(StyleableAttrs.HllDesignResultView_hllResultBtnSecondText);
        buttonThirdText = a.getString(StyleableAttrs.HllDesignResultView_hllResultBtnThirdText);
        resultDrawable = a.getDrawable(StyleableAttrs.HllDesignResultView_hllResultImage);
        // Values are already copied into fields, so the TypedArray can be released before any view
        // work.
        a.recycle();

        inflateViews(context);

        // Runs after inflateViews so the child buttons already exist when the theme is applied.
        ThemeModeManager.applyThemeMode(this);
        AppMethodBeat.o(4804892);
    }

    // 动态加载布局
    public final void inflateViews(Context context) {
        // Each AppMethodBeat.i is paired with an AppMethodBeat.o using the same number, including
        // on this early return.
        AppMethodBeat.i(4581794);
        // resultImageView is set only by this method, so a second call returns without inflating
        // the layout again.
        if (resultImageView != null) {
            AppMethodBeat.o(4581794);
            return;
        }

        // Passing this as root attaches the layout's children to this view and returns this view,
        // so the lookups below search only this view's children.
        View rootView = LayoutInflater.from(context).inflate(LayoutRes2.hll_design_layout_result_view, this);

        // 绑定布局中的控件
        resultImageView = rootView.findViewById(IdRes2.iv_result_tip);
        resultTextView = rootView.findViewById(IdRes2.tv_result_text);
        resultTipView = rootView.findViewById(IdRes2.tv_result_tip);

        singleFirstButton = rootView.findViewById(IdRes2.btn_single_first);
        singleSecondButton = rootView.findViewById(IdRes2.btn_single_second);
        singleThirdButton = rootView.findViewById(IdRes2.btn_single_third);

        doubleContainer = rootView.findViewById(IdRes2.ll_result_double_container);
        doubleFirstButton = rootView.findViewById(IdRes2.btn_double_first);
        doubleSecondButton = rootView.findViewById(IdRes2.btn_double_second);

        // 初始化控件值
        setButtonMode(buttonMode);
        setButtonFirstText(buttonFirstText);
        setButtonSecondText(buttonSecondText);
        setButtonThirdText(buttonThirdText);
        setResultText(resultText);
        setResultTip(resultTip);
        // An image from the attribute wins; otherwise a theme mode of 2 or higher picks the _euser
        // drawable and any lower value picks the _uapp drawable.
        if (resultDrawable != null) {
            resultImageView.setImageDrawable(resultDrawable);
        } else {
            if (ThemeModeManager.getThemeMode() >= 2) {
                resultImageView.setImageResource(DrawableIds.hll_design_ic_result_success_euser);
            } else {
                resultImageView.setImageResource(DrawableIds.hll_design_ic_result_success_uapp);
            }
        }

        // 设置点击事件
        setButtonClickListeners();
        AppMethodBeat.o(4581794);
    }

    // 设置按钮点击事件
    public final void setButtonClickListeners() {
        // Each handler below calls hookViewOnClick first, then getResultClickListener with this
        // view, then trackViewOnClick.
        AppMethodBeat.i(4457552);
        singleFirstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(157282181);
                HllDesignResultView.getResultClickListener(HllDesignResultView.this); // 第一个按钮点击事件
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(157282181);
            }
        });

        doubleFirstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(4455640);
                HllDesignResultView.getResultClickListener(HllDesignResultView.this); // 第一个按钮点击事件
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4455640);
            }
        });

        doubleSecondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(4454677);
                HllDesignResultView.getResultClickListener(HllDesignResultView.this); // 第二个按钮点击事件
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4454677);
            }
        });

        singleSecondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(1030404901);
                HllDesignResultView.getResultClickListener(HllDesignResultView.this); // 第二个按钮点击事件
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(1030404901);
            }
        });

        singleThirdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(4458953);
                HllDesignResultView.getResultClickListener(HllDesignResultView.this); // 第三个按钮点击事件
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4458953);
            }
        });
        AppMethodBeat.o(4457552);
    }

    public interface ResultClickListener {}

    // 点击监听未保存，始终返回 null
    public static ResultClickListener getResultClickListener(HllDesignResultView view) {
        return null;
    }

    // 结果提判文案文本修改
    public void setResultText(String text) {
        // Null or empty text is stored but leaves the view's current text, so this cannot clear a
        // title already shown.
        AppMethodBeat.i(108190293);
        resultText = text;
        if (!TextUtils.isEmpty(resultText)) {
            resultTextView.setText(resultText);
        }
        AppMethodBeat.o(108190293);
    }

    // 结果描述文案文本修改
    public void setResultTip(String text) {
        AppMethodBeat.i(4869945);
        resultTip = text;
        if (!TextUtils.isEmpty(resultTip)) {
            resultTipView.setText(resultTip);
        }
        AppMethodBeat.o(4869945);
    }

    // 设置图片
    public void setResultImage(@DrawableRes int resourceId) {
        // Replaces either the attribute drawable or the theme-based default set during inflation.
        AppMethodBeat.i(4451873);
        resultImageView.setImageResource(resourceId);
        AppMethodBeat.o(4451873);
    }

    // 设置按钮显示模式
    public void setButtonMode(int mode) {
        // The value is stored even when it is not 0 to 3; such a value leaves every visibility as
        // it was but still makes the text and theme setters use the single buttons.
        AppMethodBeat.i(4517050);
        buttonMode = mode;
        if (mode == 0) {
            singleFirstButton.setVisibility(View.GONE);
            singleSecondButton.setVisibility(View.GONE);
            singleThirdButton.setVisibility(View.GONE);
            doubleContainer.setVisibility(View.GONE);
        } else if (mode == 1) {
            singleFirstButton.setVisibility(View.VISIBLE);
            singleSecondButton.setVisibility(View.GONE);
            singleThirdButton.setVisibility(View.GONE);
            doubleContainer.setVisibility(View.GONE);
        } else if (mode == 2) {
            singleFirstButton.setVisibility(View.GONE);
            singleSecondButton.setVisibility(View.GONE);
            singleThirdButton.setVisibility(View.GONE);
            doubleContainer.setVisibility(View.VISIBLE);
        } else if (mode == 3) {
            singleFirstButton.setVisibility(View.VISIBLE);
            singleSecondButton.setVisibility(View.VISIBLE);
            singleThirdButton.setVisibility(View.VISIBLE);
            doubleContainer.setVisibility(View.GONE);
        }
        AppMethodBeat.o(4517050);
    }

    // 设置第一个按钮标题
    public void setButtonFirstText(String text) {
        AppMethodBeat.i(4836278);
        // Mode 2 routes to doubleFirstButton, any other mode to singleFirstButton; for example,
        // text set in mode 1 stays on singleFirstButton after a later switch to mode 2, so set the
        // mode first.
        buttonFirstText = text;
        if (!TextUtils.isEmpty(buttonFirstText)) {
            if (buttonMode == 2) {
                doubleFirstButton.setText(buttonFirstText);
            } else {
                singleFirstButton.setText(buttonFirstText);
            }
        }
        AppMethodBeat.o(4836278);
    }

    // 设置第一个按钮样式
    public void setButtonFirstTheme(int theme) {
        // Uses the same mode routing as setButtonFirstText, so a later mode change does not carry
        // this theme over to the other button.
        AppMethodBeat.i(4810566);
        if (buttonMode == 2) {
            doubleFirstButton.setTheme(theme);
        } else {
            singleFirstButton.setTheme(theme);
        }
        AppMethodBeat.o(4810566);
    }

    // 设置第二个按钮标题
    public void setButtonSecondText(String text) {
        AppMethodBeat.i(4793238);
        // Routed like the first button: doubleSecondButton in mode 2, otherwise
        // singleSecondButton; null or empty text keeps the button's current label.
        buttonSecondText = text;
        if (!TextUtils.isEmpty(buttonSecondText)) {
            if (buttonMode == 2) {
                doubleSecondButton.setText(buttonSecondText);
            } else {
                singleSecondButton.setText(buttonSecondText);
            }
        }
        AppMethodBeat.o(4793238);
    }

    // 设置第二个按钮样式
    public void setButtonSecondTheme(int theme) {
        AppMethodBeat.i(1797379175);
        // Mode 2 styles doubleSecondButton, any other mode styles singleSecondButton.
        if (buttonMode == 2) {
            doubleSecondButton.setTheme(theme);
        } else {
            singleSecondButton.setTheme(theme);
        }
        AppMethodBeat.o(1797379175);
    }

    // 设置第三个按钮标题
    public void setButtonThirdText(String text) {
        AppMethodBeat.i(162450497);
        // The third button only exists in the stacked layout, so buttonMode is not checked.
        buttonThirdText = text;
        if (!TextUtils.isEmpty(buttonThirdText)) {
            singleThirdButton.setText(buttonThirdText);
        }
        AppMethodBeat.o(162450497);
    }

    // 设置第三个按钮样式
    public void setButtonThirdTheme(int theme) {
        AppMethodBeat.i(217884483);
        // Applied whatever the current mode, including when the button is hidden.
        singleThirdButton.setTheme(theme);
        AppMethodBeat.o(217884483);
    }

    @Override
    public void setThemeMode(int themeMode) {
        AppMethodBeat.i(4797624);
        // Sets this view's own theme mode first, then passes the mode to the buttons.
        ThemeModeUtils.setViewThemeMode(this, themeMode);

        // The null checks let this run before inflateViews has bound the buttons. Only visible
        // buttons are updated, so a button shown by a later setButtonMode keeps its old mode until
        // this runs again.
        if (singleFirstButton != null && singleFirstButton.getVisibility() == View.VISIBLE) {
            singleFirstButton.setThemeMode(themeMode);
        }
        if (singleSecondButton != null && singleSecondButton.getVisibility() == View.VISIBLE) {
            singleSecondButton.setThemeMode(themeMode);
        }
        if (singleThirdButton != null && singleThirdButton.getVisibility() == View.VISIBLE) {
            singleThirdButton.setThemeMode(themeMode);
        }
        // getVisibility reports the button's own flag, not that of doubleContainer, so these
        // buttons are updated even while the container is GONE.
        if (doubleFirstButton != null && doubleFirstButton.getVisibility() == View.VISIBLE) {
            doubleFirstButton.setThemeMode(themeMode);
        }
        if (doubleSecondButton != null && doubleSecondButton.getVisibility() == View.VISIBLE) {
            doubleSecondButton.setThemeMode(themeMode);
        }
        AppMethodBeat.o(4797624);
    }
}

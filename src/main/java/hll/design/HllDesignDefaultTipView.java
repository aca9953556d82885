/*
 * Builds a tip view from one inflated layout holding an image, a text line and five buttons: three
 * single buttons and two buttons inside a shared container. Construction reads the styled
 * attributes into the public fields, then inflateViews inflates the layout, looks up the children
 * and pushes each cached field into them through the setters. The default mode picks one of two
 * size sets for the image and buttons, and the button mode picks which buttons are visible. The
 * first and second button text and theme setters pick the single or the double button by the
 * current button mode. When ThemeModeManager reports a theme mode of 2 or higher, the image is
 * larger and, at construction, the tip text gets a different colour.
 */
package hll.design;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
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
import app.design.util.ViewUtils;

import app.keyboard.res.StyleableAttrs;
import app.keyboard.res.LayoutRes2;
import app.keyboard.res.IdRes2;
import app.keyboard.res.DrawableIds;
import app.keyboard.res.ColorRes2;

/**
 * Description: 默认提示视图（图片、文字与按钮）
 */
public class HllDesignDefaultTipView extends HllDesignLinearLayout {

    /**
     * Stays null until inflateViews runs, and inflateViews also uses it as the marker that
     * inflation has already happened.
     */
    public HllDesignImageView tipImage;
    public HllDesignTextView tipTextView;
    public HllDesignButton singleFirstButton;
    public HllDesignButton singleSecondButton;
    public HllDesignButton singleThirdButton;
    /**
     * Parent of the two double buttons, so setButtonMode shows or hides both of them through this
     * one view.
     */
    public LinearLayout doubleContainer;
    public HllDesignButton doubleFirstButton;
    public HllDesignButton doubleSecondButton;

    // 页面默认模式和按钮模式
    public int defaultMode = 0;
    /**
     * 0 hides every button, 1 shows only singleFirstButton, 2 shows only the double container, and
     * 3 shows all three single buttons; the text and theme setters treat 2 as double and every
     * other value as single.
     */
    public int buttonMode = 0;

    /**
     * Starts as an empty string but becomes null after initAttributes when the attribute is not
     * set, because TypedArray.getString returns null for a missing attribute; the same holds for
     * the three button texts.
     */
    public String defaultTipText = "";

    public String buttonFirstText = "";
    public String buttonSecondText = "";
    public String buttonThirdText = "";

    /**
     * Read only inside inflateViews, so later calls to setDefaultTipImage do not change this
     * field.
     */
    public Drawable tipImageDrawable = null;

    //<editor-fold desc="Construction" defaultstate="collapsed">

    public HllDesignDefaultTipView(Context context) {
        super(context);
        AppMethodBeat.i(4470981);
        // With a null attribute set and no default style, every attribute read in initAttributes
        // falls back to its default: mode 0, button mode 0, null texts and a null drawable.
        initAttributes(context, null, 0, 0);
        AppMethodBeat.o(4470981);
    }

    public HllDesignDefaultTipView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(4477151);
        initAttributes(context, attrs, 0, 0);
        AppMethodBeat.o(4477151);

    }

    public HllDesignDefaultTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(2050422863);
        initAttributes(context, attrs, defStyleAttr, 0);
        AppMethodBeat.o(2050422863);
    }

    /**
     * 初始化属性值
     *
     * @param context      上下文
     * @param attrs        属性结合
     * @param defStyleAttr defStyleAttr
     * @param defStyleRes  defStyleRes
     */
    private void initAttributes(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        AppMethodBeat.i(4456258);
        // The attributes are copied into fields before any child exists, because the children are
        // only created later by inflateViews.
        TypedArray a = context.obtainStyledAttributes(attrs,
                StyleableAttrs.HllDesignDefaultTipView, defStyleAttr, defStyleRes);

        defaultMode = a.getInt(StyleableAttrs.HllDesignDefaultTipView_hllDefaultTipMode, 0);
        buttonMode = a.getInt(StyleableAttrs.HllDesignDefaultTipView_hllDefaultTipButtonMode, 0);
        defaultTipText = a.getString(StyleableAttrs.HllDesignDefaultTipView_hllDefaultTipText);
        buttonFirstText = a.getString(StyleableAttrs.HllDesignDefaultTipView_hllDefaultTipBtnFirstText);
        buttonSecondText = a.getString(StyleableAttrs.HllDesignDefaultTipView_hllDefaultTipBtnSecondText);
        buttonThirdText = a.getString(StyleableAttrs.HllDesignDefaultTipView_hllDefaultTipBtnThirdText);
        tipImageDrawable = a.getDrawable(StyleableAttrs.HllDesignDefaultTipView_hllDefaultTipImage);
        // The TypedArray is recycled before inflation; everything inflateViews needs has already
        // been copied into fields.
        a.recycle();

        inflateViews(context);
        // The theme mode is applied after inflation so that it reaches the newly added children.
        ThemeModeManager.applyThemeMode(this);
        // Runs after applyThemeMode, so this text colour replaces whatever that call gave
        // tipTextView; it happens only here at construction, not in setThemeMode.
        if (ThemeModeManager.getThemeMode() >= 2) {
            tipTextView.setTextColor(getResources().getColor(ColorRes2.hll_design_text_color_t50));
        }
        AppMethodBeat.o(4456258);
    }


    /**
     * 初始化 View 的布局执行
     *
     * @param context 上下文（来自构建方法）
     */
    public final void inflateViews(Context context) {
        AppMethodBeat.i(1596249289);
        // Makes repeated calls harmless: once the children exist, the method returns at once and
        // keeps the current state. AppMethodBeat.o is called before the return so that each
        // AppMethodBeat.i still has a matching o.
        if (tipImage != null) {
            AppMethodBeat.o(1596249289);
            return;
        }
        // 加载布局文件
        View view = LayoutInflater.from(context).inflate(LayoutRes2.hll_design_layout_default_tip, this);

        // 获取子 View
        tipImage = view.findViewById(IdRes2.iv_default_tip_tip);
        tipTextView = view.findViewById(IdRes2.tv_default_tip_text);
        singleFirstButton = view.findViewById(IdRes2.btn_single_first);
        singleSecondButton = view.findViewById(IdRes2.btn_single_second);
        singleThirdButton = view.findViewById(IdRes2.btn_single_third);
        doubleContainer = view.findViewById(IdRes2.ll_result_double_container);
        doubleFirstButton = view.findViewById(IdRes2.btn_double_first);
        doubleSecondButton = view.findViewById(IdRes2.btn_double_second);

        // Sizes are set first, and setButtonMode must run before the text setters, because
        // setButtonFirstText and setButtonSecondText read buttonMode to choose between the single
        // and double buttons.
        setInnerDefaultMode(defaultMode);
        setButtonMode(buttonMode);
        // A null or empty cached text is skipped by the setters, so the layout's own text stays in
        // place.
        setButtonFirstText(buttonFirstText);
        setButtonSecondText(buttonSecondText);
        setButtonThirdText(buttonThirdText);
        setDefaultTipText(defaultTipText);
        // A drawable from the attributes wins; otherwise the image falls back to the default
        // selector drawable.
        if (tipImageDrawable != null) {
            tipImage.setImageDrawable(tipImageDrawable);
        } else {
            tipImage.setImageResource(DrawableIds.hll_design_default_tip_selector);
        }

        // 绑定事件
        bindClickListeners();
        AppMethodBeat.o(1596249289);
    }
    //</editor-fold>


    /**
     * 处理内容区域的相关状态配置
     *
     * @param innerDefault 默认页模式，0 为大尺寸，其他为小尺寸
     */
    private void setInnerDefaultMode(int innerDefault) {
        AppMethodBeat.i(4504088);
        // The large size set uses 120 by 44 dp buttons with 16 dp text and a 24 dp top gap; the
        // small size set uses 96 by 32 dp buttons with 14 dp text and a 16 dp top gap.
        if (innerDefault == 0) {
            // The cast assumes the child was laid out directly in this LinearLayout-based view,
            // which holds because the layout is inflated with this as its root.
            LayoutParams tipImageParams = (LayoutParams) tipImage.getLayoutParams();
            // A theme mode of 2 or higher enlarges the image from 100 dp to 130 dp; both sides get
            // the same value so the image stays square.
            if (ThemeModeManager.getThemeMode() >= 2) {
                tipImageParams.width = ViewUtils.dpIntToPixelsInt(getContext(), 130);
            } else {
                tipImageParams.width = ViewUtils.dpIntToPixelsInt(getContext(), 100);
            }
            tipImageParams.height = tipImageParams.width;
            tipImage.setLayoutParams(tipImageParams);

            // 第一个 button
            LayoutParams singleFirstParams = (LayoutParams) singleFirstButton.getLayoutParams();
            singleFirstParams.width = ViewUtils.dpIntToPixelsInt(getContext(), 120);
            singleFirstParams.height = ViewUtils.dpIntToPixelsInt(getContext(), 44);
            // Only the first single button and the double container get a top margin; the second
            // and third single buttons keep whatever margins the layout gave them.
            singleFirstParams.setMargins(0, ViewUtils.dpIntToPixelsInt(getContext(), 24), 0, 0);
            singleFirstButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            singleFirstButton.setLayoutParams(singleFirstParams);

            LayoutParams singleSecondParams = (LayoutParams) singleSecondButton.getLayoutParams();
            singleSecondParams.width = ViewUtils.dpIntToPixelsInt(getContext(), 120);
            singleSecondParams.height = ViewUtils.dpIntToPixelsInt(getContext(), 44);
            singleSecondButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            singleSecondButton.setLayoutParams(singleSecondParams);

            LayoutParams singleThirdParams = (LayoutParams) singleThirdButton.getLayoutParams();
            singleThirdParams.width = ViewUtils.dpIntToPixelsInt(getContext(), 120);
            singleThirdParams.height = ViewUtils.dpIntToPixelsInt(getContext(), 44);
            singleThirdButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            singleThirdButton.setLayoutParams(singleThirdParams);

            LayoutParams doubleFirstParams = (LayoutParams) doubleFirstButton.getLayoutParams();
            doubleFirstParams.width = ViewUtils.dpIntToPixelsInt(getContext(), 120);
            doubleFirstParams.height = ViewUtils.dpIntToPixelsInt(getContext(), 44);
            doubleFirstButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            doubleFirstButton.setLayoutParams(doubleFirstParams);

            LayoutParams doubleSecondParams = (LayoutParams) doubleSecondButton.getLayoutParams();
            doubleSecondParams.width = ViewUtils.dpIntToPixelsInt(getContext(), 120);
            doubleSecondParams.height = ViewUtils.dpIntToPixelsInt(getContext(), 44);
            doubleSecondButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            doubleSecondButton.setLayoutParams(doubleSecondParams);

            // The container gets a new height and top margin, but its width is left as the layout
            // set it, while each of the two buttons inside it gets an explicit width.
            LayoutParams doubleContainerParams = (LayoutParams) doubleContainer.getLayoutParams();
            doubleContainerParams.height = ViewUtils.dpIntToPixelsInt(getContext(), 44);
            doubleContainerParams.setMargins(0, ViewUtils.dpIntToPixelsInt(getContext(), 24), 0, 0);
            doubleContainer.setLayoutParams(doubleContainerParams);
        } else {
            // The small size set uses 80 dp for the image when the theme mode is 2 or higher and
            // 60 dp otherwise, again square.
            LayoutParams tipImageParams = (LayoutParams) tipImage.getLayoutParams();
            if (ThemeModeManager.getThemeMode() >= 2) {
                tipImageParams.width = ViewUtils.dpIntToPixelsInt(getContext(), 80);
            } else {
                tipImageParams.width = ViewUtils.dpIntToPixelsInt(getContext(), 60);
            }
            tipImageParams.height = tipImageParams.width;
            tipImage.setLayoutParams(tipImageParams);

            // 第一个 button
            LayoutParams singleFirstParams = (LayoutParams) singleFirstButton.getLayoutParams();
            singleFirstParams.width = ViewUtils.dpIntToPixelsInt(getContext(), 96);
            singleFirstParams.height = ViewUtils.dpIntToPixelsInt(getContext(), 32);
            singleFirstParams.setMargins(0, ViewUtils.dpIntToPixelsInt(getContext(), 16), 0, 0);
            singleFirstButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            singleFirstButton.setLayoutParams(singleFirstParams);

            LayoutParams singleSecondParams = (LayoutParams) singleSecondButton.getLayoutParams();
            singleSecondParams.width = ViewUtils.dpIntToPixelsInt(getContext(), 96);
            singleSecondParams.height = ViewUtils.dpIntToPixelsInt(getContext(), 32);
            singleSecondButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            singleSecondButton.setLayoutParams(singleSecondParams);

            LayoutParams singleThirdParams = (LayoutParams) singleThirdButton.getLayoutParams();
            singleThirdParams.width = ViewUtils.dpIntToPixelsInt(getContext(), 96);
            singleThirdParams.height = ViewUtils.dpIntToPixelsInt(getContext(), 32);
            singleThirdButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            singleThirdButton.setLayoutParams(singleThirdParams);

            LayoutParams doubleFirstParams = (LayoutParams) doubleFirstButton.getLayoutParams();
            doubleFirstParams.width = ViewUtils.dpIntToPixelsInt(getContext(), 96);
            doubleFirstParams.height = ViewUtils.dpIntToPixelsInt(getContext(), 32);
            doubleFirstButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            doubleFirstButton.setLayoutParams(doubleFirstParams);

            LayoutParams doubleSecondParams = (LayoutParams) doubleSecondButton.getLayoutParams();
            doubleSecondParams.width = ViewUtils.dpIntToPixelsInt(getContext(), 96);
            doubleSecondParams.height = ViewUtils.dpIntToPixelsInt(getContext(), 32);
            doubleSecondButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            doubleSecondButton.setLayoutParams(doubleSecondParams);

            LayoutParams doubleContainerParams = (LayoutParams) doubleContainer.getLayoutParams();
            doubleContainerParams.height = ViewUtils.dpIntToPixelsInt(getContext(), 32);
            doubleContainerParams.setMargins(0, ViewUtils.dpIntToPixelsInt(getContext(), 16), 0, 0);
            doubleContainer.setLayoutParams(doubleContainerParams);
        }
        AppMethodBeat.o(4504088);
    }

    //<editor-fold desc="Public Method" defaultstate="collapsed">
    @Override
    public void setThemeMode(int themeMode) {
        AppMethodBeat.i(1594731531);
        // Only buttons that are currently visible get the new theme mode. A button that
        // setButtonMode shows later keeps its previous theme until this method is called again.
        // The null checks skip buttons that inflateViews has not found yet.
        ThemeModeUtils.setViewThemeMode(this, themeMode);
        if (singleFirstButton != null && singleFirstButton.getVisibility() == VISIBLE) {
            singleFirstButton.setThemeMode(themeMode);
        }
        if (singleSecondButton != null && singleSecondButton.getVisibility() == VISIBLE) {
            singleSecondButton.setThemeMode(themeMode);
        }
        if (singleThirdButton != null && singleThirdButton.getVisibility() == VISIBLE) {
            singleThirdButton.setThemeMode(themeMode);
        }
        if (doubleFirstButton != null && doubleFirstButton.getVisibility() == VISIBLE) {
            doubleFirstButton.setThemeMode(themeMode);
        }
        if (doubleSecondButton != null && doubleSecondButton.getVisibility() == VISIBLE) {
            doubleSecondButton.setThemeMode(themeMode);
        }
        AppMethodBeat.o(1594731531);
    }

    /**
     * 配置默认页的模式
     *
     * @param defaultMode default mode
     */
    public void setDefaultMode(int defaultMode) {
        AppMethodBeat.i(4614556);
        // An unchanged mode returns early without touching the layout; a fresh view already has
        // mode 0 applied by inflateViews, so setDefaultMode(0) does nothing there.
        if (this.defaultMode == defaultMode) {
            AppMethodBeat.o(4614556);
            return;
        }
        this.defaultMode = defaultMode;
        setInnerDefaultMode(defaultMode);
        AppMethodBeat.o(4614556);
    }

    /**
     * 配置默认模式的按钮模式
     *
     * @param buttonMode 按钮模式
     */
    public void setButtonMode(int buttonMode) {
        AppMethodBeat.i(4473087);
        // The value is stored even when it is not 0 to 3, but any other value leaves every
        // visibility unchanged.
        this.buttonMode = buttonMode;
        // Visibility is the only thing that changes here: text already set is not moved. For
        // example, setButtonFirstText("OK") in mode 1 writes to singleFirstButton, and after
        // setButtonMode(2) the visible doubleFirstButton does not show "OK" until the text is set
        // again.
        if (buttonMode == 3) {//3按钮模式
            singleFirstButton.setVisibility(VISIBLE);
            singleSecondButton.setVisibility(VISIBLE);
            singleThirdButton.setVisibility(VISIBLE);
            doubleContainer.setVisibility(GONE);
        } else if (buttonMode == 1) { // 单按钮模式
            singleFirstButton.setVisibility(VISIBLE);
            singleSecondButton.setVisibility(GONE);
            singleThirdButton.setVisibility(GONE);
            doubleContainer.setVisibility(GONE);
        } else if (buttonMode == 2) {
            singleFirstButton.setVisibility(GONE);
            singleSecondButton.setVisibility(GONE);
            singleThirdButton.setVisibility(GONE);
            doubleContainer.setVisibility(VISIBLE);
        } else if (buttonMode == 0) {
            singleFirstButton.setVisibility(GONE);
            singleSecondButton.setVisibility(GONE);
            singleThirdButton.setVisibility(GONE);
            doubleContainer.setVisibility(GONE);
        }
        AppMethodBeat.o(4473087);
    }


    public final void bindClickListeners() {
        AppMethodBeat.i(4781039);
        // All five handlers run the same three calls, passing this view to getTipClickListener, so
        // every button does the same thing when clicked.
        singleFirstButton.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(4516602);
                getTipClickListener(HllDesignDefaultTipView.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4516602);
            }
        });
        doubleFirstButton.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(4522968);
                getTipClickListener(HllDesignDefaultTipView.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4522968);
            }
        });
        doubleSecondButton.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(475381990);
                getTipClickListener(HllDesignDefaultTipView.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(475381990);
            }
        });
        singleSecondButton.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(4515064);
                getTipClickListener(HllDesignDefaultTipView.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4515064);
            }
        });
        singleThirdButton.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(4511784);
                getTipClickListener(HllDesignDefaultTipView.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4511784);
            }
        });
        AppMethodBeat.o(4781039);
    }

    /**
     * 监听器不会被保存，始终返回 null
     */
    public static TipClickListener getTipClickListener(HllDesignDefaultTipView view) {
        return null;
    }

    public void setOnClickListener(TipClickListener listener) {
    }

    /**
     * 第一个按钮的文字设置，根据 buttonMode 分发到双按钮模式或单按钮模式的按钮
     *
     * @param buttonFirstText 按钮文字
     */
    public void setButtonFirstText(String buttonFirstText) {
        AppMethodBeat.i(742328751);
        this.buttonFirstText = buttonFirstText;
        // A null or empty text is stored in the field but leaves the button's current text as it
        // is, so this call cannot clear a button.
        if (!TextUtils.isEmpty(this.buttonFirstText)) {
            // The target depends on the mode at the time of the call: mode 2 writes to the double
            // button, and modes 0, 1, 3 and any other value write to the single button.
            if (buttonMode == 2) {
                doubleFirstButton.setText(this.buttonFirstText);
            } else {
                singleFirstButton.setText(this.buttonFirstText);
            }
        }
        AppMethodBeat.o(742328751);
    }

    /**
     * 第一个按钮的样式设置，根据 buttonMode 分发到双按钮模式或单按钮模式的按钮
     *
     * @param type 按钮样式
     */
    public void setButtonFirstTheme(int type) {
        AppMethodBeat.i(1357438633);
        // Reads buttonMode at the time of the call, so call setButtonMode first; a theme set
        // before a mode change stays on the button that was chosen then.
        if (buttonMode == 2) {
            doubleFirstButton.setTheme(type);
        } else {
            singleFirstButton.setTheme(type);
        }
        AppMethodBeat.o(1357438633);
    }

    public void setButtonSecondText(String buttonSecondText) {
        AppMethodBeat.i(4784676);
        this.buttonSecondText = buttonSecondText;
        // Follows the same rules as setButtonFirstText: empty input is skipped, and mode 2 routes
        // to doubleSecondButton while any other mode routes to singleSecondButton.
        if (!TextUtils.isEmpty(this.buttonSecondText)) {
            if (buttonMode == 2) {
                doubleSecondButton.setText(this.buttonSecondText);
            } else {
                singleSecondButton.setText(this.buttonSecondText);
            }
        }
        AppMethodBeat.o(4784676);
    }

    public void setButtonSecondTheme(int type) {
        AppMethodBeat.i(4496389);
        if (buttonMode == 2) {
            doubleSecondButton.setTheme(type);
        } else {
            singleSecondButton.setTheme(type);
        }
        AppMethodBeat.o(4496389);
    }

    public void setButtonThirdText(String buttonThirdText) {
        AppMethodBeat.i(4547503);
        this.buttonThirdText = buttonThirdText;
        if (!TextUtils.isEmpty(this.buttonThirdText)) {
            // The third button exists only among the single buttons, so the text goes there
            // whatever the mode, even while it is hidden.
            singleThirdButton.setText(this.buttonThirdText);
        }
        AppMethodBeat.o(4547503);
    }

    public void setButtonThirdTheme(int type) {
        AppMethodBeat.i(4504029);
        // Not routed by mode, because there is no third double button.
        singleThirdButton.setTheme(type);
        AppMethodBeat.o(4504029);
    }

    public void setDefaultTipImage(@DrawableRes int imageResId) {
        AppMethodBeat.i(4502914);
        // Changes only the child view; tipImageDrawable keeps the value read from the attributes.
        tipImage.setImageResource(imageResId);
        AppMethodBeat.o(4502914);
    }

    public void setDefaultTipText(String defaultTipText) {
        AppMethodBeat.i(4819823);
        this.defaultTipText = defaultTipText;
        // Checks the parameter, not the field, and the two hold the same value here; an empty or
        // null text keeps the text view's current text.
        if (!TextUtils.isEmpty(defaultTipText)) {
            tipTextView.setText(this.defaultTipText);
        }
        AppMethodBeat.o(4819823);

    }


    //</editor-fold>

    //<editor-fold desc="接口声明" defaultstate="collapsed">
    public interface TipClickListener {
    }
}

/*
 * A RelativeLayout row that inflates the option item layout into itself and keeps references to
 * its container, tag image, option text and tips text. Each constructor records the current global
 * theme mode and then runs initView. initView binds the child views before installing the click
 * listener. The enabled state is shown to the user through the row's opacity.
 */
package hll.design.option;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.HllDesignTextView;
import hll.design.layout.HllDesignLinearLayout;

import app.design.util.ThemeModeManager;
import app.design.util.ThemeModeUtils;

import app.option.model.OptionItemData;

import app.keyboard.res.LayoutRes;
import app.keyboard.res.IdRes;

public class OptionItemView extends RelativeLayout implements ThemeModeUtils.ThemeModeView {

    /**
     * Starts as the global mode read in the constructor and is replaced whenever setThemeMode is
     * called.
     */
    public int themeMode;

    /**
     * These four references stay null until bindViews runs. They are then filled by id from the
     * inflated layout.
     */
    public HllDesignLinearLayout container;
    public ImageView tagView;
    public TextView optionText;
    public HllDesignTextView tipsView;

    public OptionItemView(Context context) {
        super(context);
        AppMethodBeat.i(4784994);
        // Read before initView, so the field already holds the global mode by the time the child
        // views exist.
        themeMode = ThemeModeManager.getThemeMode();
        initView(context, null, 0, 0);
        AppMethodBeat.o(4784994);
    }

    public OptionItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(196553363);
        themeMode = ThemeModeManager.getThemeMode();
        initView(context, attrs, 0, 0);
        AppMethodBeat.o(196553363);
    }

    public OptionItemView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        AppMethodBeat.i(1798216400);
        themeMode = ThemeModeManager.getThemeMode();
        initView(context, attrs, defStyle, 0);
        AppMethodBeat.o(1798216400);
    }

    public final void initView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        AppMethodBeat.i(4825129);
        bindViews(context);
        setupClick();
        AppMethodBeat.o(4825129);
    }
    public final void bindViews(Context context) {
        AppMethodBeat.i(4498270);
        // A non-null container means the layout was already inflated. Returning here keeps a
        // second call from inflating the layout again and adding a duplicate set of children to
        // this view.
        if (container != null) {
            AppMethodBeat.o(4498270);
            return;
        }
        // Passing this as the root attaches the layout's contents as children of this view and
        // returns this view. The findViewById lookups below therefore search this row's own
        // subtree.
        View root = LayoutInflater.from(context).inflate(LayoutRes.hll_design_layout_option_item, this);
        container = (HllDesignLinearLayout) root.findViewById(IdRes.ll_container);
        tagView = (ImageView) root.findViewById(IdRes.iv_tag);
        optionText = (TextView) root.findViewById(IdRes.tv_option);
        tipsView = (HllDesignTextView) root.findViewById(IdRes.tv_tips);
        AppMethodBeat.o(4498270);
    }

    public final void setupClick() {
        AppMethodBeat.i(4535317);
        // The listener only forwards the clicked view to the hook and analytics helpers. It does
        // not change selection or any other state of the row.
        this.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(2071807912);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(2071807912);
            }
        });
        AppMethodBeat.o(4535317);
    }
    public void setItemData(OptionItemData data) {
        AppMethodBeat.i(4826903);
        AppMethodBeat.o(4826903);
    }

    @Override
    public void setSelected(boolean isSelected) {
        AppMethodBeat.i(4535285);
        throw null;
    }

    public OptionItemData getOptionData() {
        return null;
    }

    @Override
    public void setThemeMode(int themeMode) {
        AppMethodBeat.i(4481928);
        // The container is themed before the field is stored. It must already be bound, which the
        // constructors ensure through initView.
        container.setThemeMode(themeMode);
        this.themeMode = themeMode;
        throw null;
    }

    @Override
    public void setEnabled(boolean enable) {
        AppMethodBeat.i(4443713);
        super.setEnabled(enable);
        // Enabled rows are drawn fully opaque and disabled rows at 40% opacity. super.setEnabled
        // runs first, so the view's enabled flag changes whichever branch is taken.
        if (enable) {
            this.setAlpha(1f);
        } else {
            this.setAlpha(0.4f);
        }
        AppMethodBeat.o(4443713);
    }
}

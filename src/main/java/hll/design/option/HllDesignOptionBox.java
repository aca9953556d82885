/*
 * A wrapping container of option rows that passes theme changes down to them. When the theme mode
 * changes, it forwards the new mode to as many leading child views as there are entries in the
 * public option list.
 */
package hll.design.option;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.layout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import app.design.util.ThemeModeUtils;

import app.option.model.OptionItemData;

public class HllDesignOptionBox extends FlowLayout implements ThemeModeUtils.ThemeModeView {

    /**
     * Only the size of this list is read here. It sets how many leading children setThemeMode
     * visits.
     */
    public List<OptionItemData> options = new ArrayList<OptionItemData>();

    public HllDesignOptionBox(Context context) {
        super(context);
        AppMethodBeat.i(4765163);
        initView(context, null, 0, 0);
        AppMethodBeat.o(4765163);
    }

    public HllDesignOptionBox(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(4788558);
        initView(context, attrs, 0, 0);
        AppMethodBeat.o(4788558);
    }

    public HllDesignOptionBox(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        AppMethodBeat.i(1041165139);
        initView(context, attrs, defStyle, 0);
        AppMethodBeat.o(1041165139);
    }

    public final void initView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    }


    @Override
    public void setThemeMode(int themeMode) {
        AppMethodBeat.i(4780151);
        for (int i = 0; i < options.size(); i++) {
            // Each visited child must be an OptionItemView or the cast throws. getChildAt returns
            // null for an index past the last child, so surplus list entries are skipped.
            OptionItemView optionItemView = (OptionItemView) getChildAt(i);
            if (optionItemView != null) {
                optionItemView.setThemeMode(themeMode);
            }
        }
        AppMethodBeat.o(4780151);
    }
}

package com.wellaria.zenverex.im.tuikit.modules.message.custom.view;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgAction;
import com.wellaria.zenverex.im.utils.ThemeResUtils;

/**
 * The text of a notice card's action, shown in the card's action row (the row takes the tap): the
 * action's name in the theme colour, greyed out while the action can't be used.
 */
public class MsgCardActionTextView extends AppCompatTextView {
    public MsgCardActionTextView(Context context, CustomMsgAction action) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        setTextSize(14F);
        if (action == null) {
            return;
        }
        setText(action.getName());
        setTextColor(getResources().getColor(action.isClickEnable()
                ? ThemeResUtils.getThemeResId(context, R.attr.attr_theme_color) : R.color.COLOR_FFC9A6));
    }
}

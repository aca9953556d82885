/*
 * Makes LinearLayout's protected addViewInLayout public and adds setView, which inserts a child at
 * a given index with full width and wrap-content height. addViewInLayout adds the child without
 * requesting a new layout, so a caller that needs the change on screen must trigger layout itself.
 */
package com.wellaria.zenverex.common.ui.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * 给LinearLayout添加View
 *
 */
public class AddViewLinearLayout extends LinearLayout {
    public AddViewLinearLayout(Context context) {
        super(context);
    }

    public AddViewLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AddViewLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Overridden only to widen access to public; the behaviour is the base class's.
     */
    @Override
    public boolean addViewInLayout(View child, int index, ViewGroup.LayoutParams params) {
        AppMethodBeat.i(4788346);
        boolean addViewInLayout = super.addViewInLayout(child, index, params);
        AppMethodBeat.o(4788346);
        return addViewInLayout;
    }

    public void setView(View view, int index) {
        AppMethodBeat.i(4463314);
        // An index of -1 appends at the end. The boolean result is ignored, so setView does not
        // report whether the add succeeded.
        addViewInLayout(view, index, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        AppMethodBeat.o(4463314);
    }
}

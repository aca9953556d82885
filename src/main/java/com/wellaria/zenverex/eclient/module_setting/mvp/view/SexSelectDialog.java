/*
 * Bottom sheet that offers two choices and a cancel button, reports a tapped choice to a
 * SexSelectListener and then closes. Every show call runs initView, which finds the three
 * TextViews in convertView and attaches their click handlers.
 */
package com.wellaria.zenverex.eclient.module_setting.mvp.view;

import app.resources2.StyleIds;
import app.resource3.LayoutIds;
import app.resource3.ViewIds;

import android.app.Activity;
import android.widget.TextView;

import com.wellaria.zenverex.common.customview.BottomView;

/**
 * Description 性别选择弹框
 */

public class SexSelectDialog extends BottomView {

    public TextView manView,womanView,cancelView;
    public SexSelectListener listener;

    public SexSelectDialog(Activity mActivity) {
        super(mActivity,StyleIds.BottomViewTheme_Defalut, LayoutIds.dialog_sex_select);
    }

    /**
     * The click handlers call the listener without a null check, so it must be set before a choice
     * is tapped.
     */
    public void  setListener(SexSelectListener listener){
        this.listener = listener;
    }



    public final void initView() {
        manView = convertView.findViewById(ViewIds.man);
        womanView = convertView.findViewById(ViewIds.woman);
        cancelView = convertView.findViewById(ViewIds.cancle);

        manView.setOnClickListener(view -> {
            listener.onWomanSelected();
            dismiss();
        });

        womanView.setOnClickListener(view -> {
            listener.onManSelected();
            dismiss();
        });

        // Cancel only closes the sheet and never calls the listener.
        cancelView.setOnClickListener(view -> {
            dismiss();
        });
    }

    /**
     * initView runs after super.show on every show, replacing the handlers from any earlier show.
     */
    @Override
    public void show(boolean mask) {
        super.show(mask);
        initView();
    }

    public interface SexSelectListener{
        void onManSelected();

        void onWomanSelected();
    }

}

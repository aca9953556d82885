package com.wellaria.zenverex.im.ui.fragment.orderpath;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * Sizes itself to its content's natural height; the height argument is overwritten in the
 * constructor.
 */
public class OrderPathPopWindow extends PopupWindow {
     public OrderPathPopWindow(View contentView,
                               int width, int height, boolean focusable) {
         super(contentView,width,height,focusable);
          AppMethodBeat.i(4466750, "com.wellaria.zenverex.im.ui.fragment.orderpath.OrderPathPopWindow.<init>");
        // The content is measured once here, so later content changes do not resize the window.
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Measure the content to size the window to its natural height
        getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popHeight = getContentView().getMeasuredHeight();
        this.setHeight(popHeight);
        AppMethodBeat.o(4466750, "com.wellaria.zenverex.im.ui.fragment.orderpath.OrderPathPopWindow.<init> (Landroid.view.View;IIZ)V");
    }

    @Override
    public void showAsDropDown(View anchor) {
        AppMethodBeat.i(4347041, "com.wellaria.zenverex.im.ui.fragment.orderpath.OrderPathPopWindow.showAsDropDown");
        // On API 24 and later the measured height is capped to the space below the anchor before
        // showing. Older versions keep the measured height.
        if (Build.VERSION.SDK_INT >= 24) {
                Rect rect = new Rect();
                anchor.getGlobalVisibleRect(rect);
                int h = anchor.getResources().getDisplayMetrics().heightPixels;
                setHeight(Math.min(getHeight(), h - rect.bottom));
        }
        super.showAsDropDown(anchor);
        AppMethodBeat.o(4347041, "com.wellaria.zenverex.im.ui.fragment.orderpath.OrderPathPopWindow.showAsDropDown (Landroid.view.View;)V");
    }

}

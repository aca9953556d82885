package com.wellaria.zenverex.common.customview;

import android.app.Activity;
import android.view.View;

/** The bottom sheet base under the name most screens extend; it is customview.BottomView. */
public class BottomView extends com.wellaria.zenverex.customview.BottomView {

    public BottomView(Activity activity, int theme, int resource) {
        super(activity, theme, resource);
    }

    public BottomView(Activity activity, int theme, View view) {
        super(activity, theme, view);
    }
}

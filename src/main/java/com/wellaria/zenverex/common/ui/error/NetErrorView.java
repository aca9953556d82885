package com.wellaria.zenverex.common.ui.error;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The network-error state of an MVVM page (BaseActivity, BaseFragmentForMvvm keep one).
 */
public class NetErrorView extends RelativeLayout {

    public NetErrorView(Context context) {
        this(context, null);
    }

    public NetErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package com.wellaria.zenverex.common.ui.error;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The no-data state of an MVVM page: a centred message, set by setNoDataView(msgRes).
 */
public class NoDataView extends TextView {

    public NoDataView(Context context) {
        this(context, null);
    }

    public NoDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setNoDataView(int msgRes) {
        setText(msgRes);
    }
}

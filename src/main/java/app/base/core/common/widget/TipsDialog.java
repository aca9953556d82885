package app.base.core.common.widget;

import android.content.Context;

import com.wellaria.zenverex.common.customview.FreeStyleDialog;
import com.wellaria.zenverex.common.listener.DialogSingleItemListener;

/**
 * A tip dialog on a given layout (the MVVM order home's city-changed dialog): the tree's
 * FreeStyleDialog under the names that the home calls.
 */
public class TipsDialog extends FreeStyleDialog {

    public TipsDialog(Context context, int layoutRes) {
        super(context, layoutRes);
    }

    public TipsDialog setOutsideCancelable(boolean cancelable) {
        setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public TipsDialog setClickListener(int viewId, DialogSingleItemListener listener) {
        setDialogSingleItemListener(viewId, listener);
        return this;
    }
}

/*
 * Abstract BasePopup base whose subclasses must handle BusEvent events and the show, dismiss and
 * show-state callbacks; it adds no state.
 */
package app.order.popup;

import app.base.event.BusEvent;
import app.common.popup.BasePopup;

import android.content.Context;

public abstract class BaseEventPopup extends BasePopup {
    public abstract void onEvent(BusEvent eventbus);

    public BaseEventPopup(Context context) {
        super(context);
    }

    public abstract void onShowChanged(boolean z);

    public abstract void onShow();

    public abstract void onDismiss();
}

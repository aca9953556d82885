/*
 * Bridges service callbacks to a ShowPhoneCheckTipView: results go to the view's static handler,
 * and cancellations go to CallbackDispatcher along with this callback.
 */
package app.phone.check;

import app.map.net.ServiceCallback;
import app.map.net.CallbackDispatcher;

import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.mb.uselectpoi.model.PhoneCheckResult;
import com.wellaria.zenverex.mvp.presenter.ShowPhoneCheckTipView;

public final class PhoneCheckCallback implements ServiceCallback {
    public final ShowPhoneCheckTipView view;

    public PhoneCheckCallback(ShowPhoneCheckTipView view) {
        this.view = view;
    }

    @Override
    public void onServiceCancel(int i) {
        CallbackDispatcher.dispatch(this, i);
    }

    @Override
    public final void onServiceCallback(int i, int i2, JsonResult jsonResult, Object obj) {
        // obj is cast to PhoneCheckResult, so a non-null payload of any other type throws
        // ClassCastException here.
        ShowPhoneCheckTipView.handlePhoneCheckResult(this.view, i, i2, jsonResult, (PhoneCheckResult) obj);
    }
}

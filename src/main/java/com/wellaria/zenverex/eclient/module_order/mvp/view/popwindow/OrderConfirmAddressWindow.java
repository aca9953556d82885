/*
 * Popup for the order confirmation address list that slides in from the bottom and keeps its drag
 * adapter and swipe callback in step with the presenter. The presenter, dragAdapter and
 * addressCallback fields are assigned from outside, and each is null-checked before its own calls.
 * On every showPopupWindow call, presenter.hasCheckedDriver is pushed to the adapter's return flag
 * and to the callback's last-item lock. recordVisitTime runs both after the popup is shown and
 * after it is dismissed.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow;

import android.app.Dialog;
import android.view.animation.Animation;

import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.common.ui.popup.util.animation.AnimationHelper;
import com.wellaria.zenverex.common.ui.popup.util.animation.TranslationConfig;
import com.wellaria.zenverex.eclient.module_order.adapter.ItemDragSwipeCallback;
import com.wellaria.zenverex.eclient.module_order.adapter.OrderConfirmDragAddressAdapter;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class OrderConfirmAddressWindow extends BasePopupWindow {
    public OrderConfirm2ndPresenter presenter;
    public ItemDragSwipeCallback addressCallback;
    public OrderConfirmDragAddressAdapter dragAdapter;

    @Override // com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow
    public Animation onCreateDismissAnimation() {
        AppMethodBeat.i(4787342);
        // Mirrors the show animation by sliding out toward the bottom edge, reversing the slide in
        // from the bottom.
        Animation asAnimation = AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
        AppMethodBeat.o(4787342);
        return asAnimation;
    }

    @Override // com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow
    public Animation onCreateShowAnimation() {
        AppMethodBeat.i(1205898186);
        Animation asAnimation = AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
        AppMethodBeat.o(1205898186);
        return asAnimation;
    }

    @Override // com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow
    public void onDismiss() {
        AppMethodBeat.i(4521071);
        // The base dismiss handling finishes before the presenter's recordVisitTime is called.
        super.onDismiss();
        OrderConfirm2ndPresenter orderConfirm2ndPresenter = this.presenter;
        if (orderConfirm2ndPresenter != null) {
            orderConfirm2ndPresenter.recordVisitTime();
        }
        AppMethodBeat.o(4521071);
    }

    @Override // com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow
    public void showPopupWindow() {
        AppMethodBeat.i(4490573);
        super.showPopupWindow();
        OrderConfirmDragAddressAdapter orderConfirmDragAddressAdapter = this.dragAdapter;
        if (orderConfirmDragAddressAdapter != null) {
            // presenter is read here without a check, so it must be set whenever dragAdapter or
            // addressCallback is. For example, with hasCheckedDriver true the adapter's return
            // flag is set and the callback locks the last item; with false, both are cleared.
            orderConfirmDragAddressAdapter.setHasReturn(this.presenter.hasCheckedDriver);
        }
        ItemDragSwipeCallback itemDragSwipeCallback = this.addressCallback;
        if (itemDragSwipeCallback != null) {
            itemDragSwipeCallback.setLastItemLocked(this.presenter.hasCheckedDriver);
        }
        OrderConfirm2ndPresenter orderConfirm2ndPresenter = this.presenter;
        if (orderConfirm2ndPresenter != null) {
            orderConfirm2ndPresenter.recordVisitTime();
        }
        AppMethodBeat.o(4490573);
    }

    protected OrderConfirmAddressWindow() {
        // The cast selects the Dialog overload of the BasePopupWindow constructor and passes null
        // to it.
        super((Dialog) null);
    }
}

/*
 * BasePopupWindow subclass that adds nothing but a protected constructor handing the base class a
 * null Dialog.
 */
package com.wellaria.zenverex.eclient.module_order.mvvm.view.pop;

import android.app.Dialog;

import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;

public class LightCausePop extends BasePopupWindow {

    protected LightCausePop() {
        super((Dialog) null);
    }

}

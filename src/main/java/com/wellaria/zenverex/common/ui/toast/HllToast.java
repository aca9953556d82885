/*
 * Each helper passes the message to ToastHelper with the context from ZenverexUtils.getContext().
 * The helpers differ only in which ToastHelper method they call and the integer arguments they
 * pass.
 */
package com.wellaria.zenverex.common.ui.toast;

import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import toastlib.ToastHelper;

/**
 * Static toasts shown with the app context from ZenverexUtils, so callers need no Context.
 */
public class HllToast {


    public static void showSuccessToast(String msg) {
        AppMethodBeat.i(505533209);
        ToastHelper.showSuccess(ZenverexUtils.getContext(), msg, 0);
        AppMethodBeat.o(505533209);
    }

    public static void showAlertToast(String msg) {
        AppMethodBeat.i(4595391);
        ToastHelper.showAlert(ZenverexUtils.getContext(), msg, 1, 1);
        AppMethodBeat.o(4595391);
    }

    public static void showShortToast(String msg) {
        AppMethodBeat.i(4592523);
        // showShortToast and showLongToast differ only in the last argument, 0 here and 1 below.
        ToastHelper.show(ZenverexUtils.getContext(), msg, 0);
        AppMethodBeat.o(4592523);
    }
    public static void showLongToast(String msg) {
        AppMethodBeat.i(4336705);
        ToastHelper.show(ZenverexUtils.getContext(), msg, 1);
        AppMethodBeat.o(4336705);
    }

}

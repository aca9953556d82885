package com.wellaria.zenverex.common.ui;

/** The toasts under the name many screens import; they are common.ui.toast.HllToast's. */
public class HllToast extends com.wellaria.zenverex.common.ui.toast.HllToast {
}

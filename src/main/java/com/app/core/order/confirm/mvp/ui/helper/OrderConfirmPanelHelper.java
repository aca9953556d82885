package com.app.core.order.confirm.mvp.ui.helper;

/**
 * The panels of the order confirm screen. The screen keeps a field of this type but calls nothing
 * on it; its panels are drawn by the screen's own helpers.
 */
public class OrderConfirmPanelHelper {
}

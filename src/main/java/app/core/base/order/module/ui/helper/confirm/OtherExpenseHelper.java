package app.core.base.order.module.ui.helper.confirm;

/**
 * The extra-expense (road and bridge fee) tip of the order confirm screen. The screen draws the
 * tip itself (its expenseTipLayout, cbHighSpeed and tvOtherExpenseTips) and calls nothing on this
 * section.
 */
public class OtherExpenseHelper {
}

package com.wellaria.zenverex.eclient.module_distribution;

/**
 * The ids that the distribution order detail binds with ButterKnife. Each is the constant aapt gives
 * the id, so it can stand in an annotation.
 */
public final class R2 {
    public static final class id {
        public static final int btn_cost_question = R.id.btn_cost_question;
        public static final int btn_send_all_driver = R.id.btn_send_all_driver;
        public static final int btn_submit_pay = R.id.btn_submit_pay;
        public static final int fl_map = R.id.fl_map;
        public static final int hllBtnConfirm = R.id.hllBtnConfirm;
        public static final int hllBtnReject = R.id.hllBtnReject;
        public static final int layout_submit_pay = R.id.layout_submit_pay;
        public static final int llOrderConfirm = R.id.llOrderConfirm;
        public static final int ll_call_driver = R.id.ll_call_driver;
        public static final int ll_order_detail = R.id.ll_order_detail;
        public static final int ll_send_all_driver = R.id.ll_send_all_driver;
        public static final int scroll_view = R.id.scroll_view;
        public static final int tv_call_driver = R.id.tv_call_driver;
        public static final int view_placeholder = R.id.view_placeholder;

        private id() {
        }
    }

    private R2() {
    }
}

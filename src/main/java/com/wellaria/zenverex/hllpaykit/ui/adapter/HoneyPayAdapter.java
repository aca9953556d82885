/*
 * Binds each honey-pay cashier option to a row that shows its name and a radio image reflecting
 * whether it is selected.
 */
package com.wellaria.zenverex.hllpaykit.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellaria.zenverex.hllpaykit.HllPayConfig;
import com.wellaria.zenverex.hllpaykit.R;
import com.wellaria.zenverex.hllpaykit.entity.PayOptions;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class HoneyPayAdapter extends BaseQuickAdapter<PayOptions.DataBean.HoneyPayCashierBean,BaseViewHolder> {
    public HoneyPayAdapter() {
        super(R.layout.hllpay_type_honey_pay, null);
    }

    @Override
    public void convert(BaseViewHolder helper, PayOptions.DataBean.HoneyPayCashierBean item) {
        AppMethodBeat.i(858801742);
        helper.setText(R.id.payType,item.getHoneyPayName());
        // Selected rows use the XL radio image when HllPayConfig.isXlMode() is true and the
        // regular one otherwise. Unselected rows use the same off image in both modes.
        helper.setImageResource(R.id.iv_paybutton, item.isSelected() ? (HllPayConfig.isXlMode() ? R.drawable.hll_pay_btn_radial_xl_on : R.drawable.hll_pay_btn_radial_on) : R.drawable.hll_pay_btn_radial_off);
        AppMethodBeat.o(858801742);
    }
}

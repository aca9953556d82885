package com.wellaria.zenverex.eclient.module_distribution.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellaria.zenverex.eclient.module_distribution.R;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionPaymentFilter;

/**
 * The payment ways of a batch payment, one row each: its name, and a radio mark on the chosen one.
 */
public class DistributionPaymentAdapter extends BaseQuickAdapter<DistributionPaymentFilter, BaseViewHolder> {

    public DistributionPaymentAdapter() {
        super(R.layout.item_distribution_payment);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DistributionPaymentFilter item) {
        helper.setText(R.id.tv_payment_name, item.getName());
        helper.getView(R.id.iv_payment_selected).setSelected(item.isSelected());
    }
}

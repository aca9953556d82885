/*
 * Builds the quality-service section and keeps its root hidden until initServiceData brings the
 * list. Each string then shows as one plain list row.
 */
package com.wellaria.zenverex.eclient.module_order.mvvm.view.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;

import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.ui.helper.ViewHelper;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.eclient.module_order.mvvm.viewmodle.OrderHomeActivityViewModel;

import java.util.List;

import order.databinding.ServiceLayoutBinding;

/**
 * The order home's quality-service section (view_order_quality_capacity): the services that the
 * price config's quality_service_tips lists. Hidden until then.
 */
public class OrderQualityCapacityHelper extends ViewHelper {
    public final OrderHomeActivityViewModel viewModel;
    public final ServiceLayoutBinding binding;

    public OrderQualityCapacityHelper(Context context, OrderHomeActivityViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;
        // Inflated without a parent, so this root is not attached to any layout here.
        mRootView = LayoutInflater.from(context).inflate(R.layout.view_order_quality_capacity, null);
        binding = new ServiceLayoutBinding(null, mRootView);
        // Starts hidden, so the section never shows empty before the data comes.
        hideQuality();
    }

    public void hideQuality() {
        // Hides the whole root at once, so the title and the list go together.
        mRootView.setVisibility(View.GONE);
    }

    /** Only null hides the section; an empty list shows it with no items. */
    public void initServiceData(List<String> data) {
        HllLog.i("OrderQualityCapacityHelper", "initServiceData");
        if (data == null) {
            hideQuality();
            return;
        }
        mRootView.setVisibility(View.VISIBLE);
        // A new adapter on each call replaces the old rows rather than adding to them.
        binding.serviceGv.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, data));
    }
}

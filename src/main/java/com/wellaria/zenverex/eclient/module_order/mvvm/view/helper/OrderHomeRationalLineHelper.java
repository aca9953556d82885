package com.wellaria.zenverex.eclient.module_order.mvvm.view.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;

import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.ui.helper.ViewHelper;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.eclient.module_order.mvvm.model.bean.SuperiorData;
import com.wellaria.zenverex.eclient.module_order.mvvm.view.RationalItemView;
import com.wellaria.zenverex.eclient.module_order.mvvm.viewmodle.OrderHomeActivityViewModel;

import java.util.List;

import order.databinding.LinesServiceBinding;

/**
 * The order home's superior-route section (view_order_home_rational): the routes of the chosen
 * vehicle, one row each, and the route's extra services. Hidden until the view model has data.
 */
public class OrderHomeRationalLineHelper extends ViewHelper {
    public final OrderHomeActivityViewModel viewModel;
    public final LinesServiceBinding binding;

    public OrderHomeRationalLineHelper(Context context, OrderHomeActivityViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;
        mRootView = LayoutInflater.from(context).inflate(R.layout.view_order_home_rational, null);
        binding = new LinesServiceBinding(null, mRootView);
        binding.moreTv.setText(R.string.order_home_part_more_lines);
        binding.serviceTitle.setText(R.string.order_home_part_superior_service);
        // The routes' page, as the home's route card opens it.
        binding.moreTv.setOnClickListener(v -> ESkipUtil.jumpRationalLines(mContext));
        hideSuperior();
        showServices(false);
    }

    public void hideSuperior() {
        binding.linesLl.setVisibility(View.GONE);
        binding.block1.setVisibility(View.GONE);
        binding.linesContent.setVisibility(View.GONE);
        binding.moreTv.setVisibility(View.GONE);
    }

    /**
     * Rows are cleared first, so a new list never stacks on the old one; null or empty hides the
     * routes.
     */
    public void initSuperiorData(List<SuperiorData.SuperiorPathData> resultList) {
        HllLog.i("OrderHomeRationalLineHelper", "initSuperiorData");
        binding.linesContent.removeAllViews();
        if (resultList == null || resultList.isEmpty()) {
            hideSuperior();
            return;
        }
        binding.linesLl.setVisibility(View.VISIBLE);
        binding.block1.setVisibility(View.VISIBLE);
        binding.linesContent.setVisibility(View.VISIBLE);
        binding.moreTv.setVisibility(View.VISIBLE);
        for (SuperiorData.SuperiorPathData data : resultList) {
            binding.linesContent.addView(new RationalItemView(mContext, data, 1));
        }
    }

    /** Only null hides the services; an empty list shows the title with no items. */
    public void initServiceData(List<String> data) {
        HllLog.i("OrderHomeRationalLineHelper", "initServiceData");
        if (data == null) {
            showServices(false);
            return;
        }
        showServices(true);
        binding.serviceGv.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, data));
    }

    private void showServices(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        binding.serviceLl.setVisibility(visibility);
        binding.serviceTitle.setVisibility(visibility);
        binding.serviceGv.setVisibility(visibility);
    }
}

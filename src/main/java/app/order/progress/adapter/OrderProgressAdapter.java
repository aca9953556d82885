/*
 * Binds order-progress rows, each an OrderProgressBean, into the view_orderprogress layout. Each
 * row is passed along with flags telling whether it is first, whether it is last, and whether both
 * car numbers are present.
 */
package app.order.progress.adapter;

import app.common.adapter.BaseRecyclerAdapter;

import app.order.remark.databinding.ViewOrderProgressBinding;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.common.utils.StringUtils;
import com.wellaria.zenverex.eclient.module_distribution.R;
import com.wellaria.zenverex.eclient.module_distribution.entity.OrderProgressBean;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class OrderProgressAdapter extends BaseRecyclerAdapter {


    public OrderProgressAdapter(Context context, ObservableArrayList list) {
        super(context, list);
    }


    @Override
    public void onBindItem(ViewDataBinding binding, Object item, int position) {
        AppMethodBeat.i(602876034, "com.wellaria.zenverex.eclient.module_distribution.adapter.OrderProgressAdapter.onBindItem");
        // Casts the base class's generic binding and item, so a row of any other type throws
        // ClassCastException.
        bindProgressItem((ViewOrderProgressBinding) binding, (OrderProgressBean) item, position);
        AppMethodBeat.o(602876034, "com.wellaria.zenverex.eclient.module_distribution.adapter.OrderProgressAdapter.onBindItem (Landroidx.databinding.ViewDataBinding;Ljava.lang.Object;I)V");
    }

    @Override
    public int getItemLayoutId(int cellType) {
        // Every cell type uses the same layout, so cellType is ignored.
        return R.layout.view_orderprogress;
    }


    public void bindProgressItem(ViewOrderProgressBinding binding, OrderProgressBean progress, int position) {
        AppMethodBeat.i(4834673, "com.wellaria.zenverex.eclient.module_distribution.adapter.OrderProgressAdapter.onBindItem");
        binding.setItem(progress);
        binding.setFirst(position == 0);
        // Compares against the current list size. In a list of three, position 0 is first and
        // position 2 is last, while a one-item list marks its only row as both.
        binding.setLast(position == (items.size() - 1));
        // True only when both the old and the new car numbers are non-empty. If either is empty,
        // the result is false.
        binding.setCarNumberChanged(!StringUtils.isEmpty(progress.getOldCarNumber()) && !StringUtils.isEmpty(progress.getNewCarNumber()));
        AppMethodBeat.o(4834673, "com.wellaria.zenverex.eclient.module_distribution.adapter.OrderProgressAdapter.onBindItem (Lcom.wellaria.zenverex.eclient.module_distribution.databinding.ViewOrderprogressBinding;Lcom.wellaria.zenverex.eclient.module_distribution.entity.OrderProgressBean;I)V");
    }
}

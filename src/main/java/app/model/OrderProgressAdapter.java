/*
 * Binds order progress steps into a data-bound list. onBindItem casts and delegates to
 * bindProgress, which sets flags from the row's position in the list and from the item's car
 * numbers.
 */
package app.model;

import app.binding.OrderProgressBinding;

import app.resources2.LayoutRes2;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.common.mvvm.adapter.BaseBindAdapter;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_distribution.entity.OrderProgressBean;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class OrderProgressAdapter extends BaseBindAdapter {

    public OrderProgressAdapter(Context context, ObservableArrayList items) {
        super(context, items);
    }

    @Override
    public int getLayoutItemId(int i) {
        return LayoutRes2.view_orderprogress;
    }

    public void bindProgress(OrderProgressBinding binding, OrderProgressBean item, int position) {
        AppMethodBeat.i(4834673);
        binding.setProgressBean(item);
        // With three steps, position 0 gets the progress flag and position 2 the complete flag; a
        // single-step list gets both.
        binding.setShowProgress(position == 0);
        binding.setShowComplete(position == items.size() - 1);
        // Cancel is shown only when both the old and the new car number are non-empty.
        binding.setShowCancel(!EStringUtil.isEmpty(item.getOldCarNumber()) && !EStringUtil.isEmpty(item.getNewCarNumber()));
        AppMethodBeat.o(4834673);
    }

    @Override
    public void onBindItem(ViewDataBinding binding, Object item, int position) {
        AppMethodBeat.i(602876034);
        bindProgress((OrderProgressBinding) binding, (OrderProgressBean) item, position);
        AppMethodBeat.o(602876034);
    }
}

package com.wellaria.zenverex.eclient.module_order.customview;

import android.app.Activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.ui.popup.basepopup.BottomPopupWindow;
import com.wellaria.zenverex.eclient.module_order.adapter.OrderServerAdapter;
import com.wellaria.zenverex.eclient.module_order.bean.OrderServerBean;

/**
 * The order detail's "more" sheet: the menu items that don't fit the driver card's row (the more
 * list of the order's OrderServerBean), four a row; a tap reports the item's type.
 */
public class OrderDetailMoreDialog extends BottomPopupWindow {

    private final OrderServerAdapter adapter;

    public OrderDetailMoreDialog(Activity activity, OrderServerBean serverBean, OrderDetailInfo orderInfo, boolean isRedDotAble) {
        super(activity);
        RecyclerView list = new RecyclerView(activity);
        list.setBackgroundColor(0xFFFFFFFF);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        list.setPadding(padding, padding, padding, padding);
        list.setLayoutManager(new GridLayoutManager(activity, 4));
        adapter = new OrderServerAdapter(serverBean, activity, true, activity);
        list.setAdapter(adapter);
        setContentView(list);
    }

    public void setOnItemClickListener(OrderServerAdapter.ItemClickListener listener) {
        adapter.setItemClickListener(listener);
    }
}

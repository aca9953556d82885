/*
 * Shows and hides an order-detail panel inside a container the caller supplies, then reports the
 * panel's height. showOrDismissOrderPath is the entry point. It takes the current order from the
 * presenter and either inflates and binds the panel through getContentView, using a holder chosen
 * by the order's role and groupBizType, or removes the panel. In both cases it then schedules
 * updateHeight. The orderPathShowing flag and the pathView field are shared state that show and
 * dismiss change together, so the two must stay in step. Clicks inside the panel come back through
 * orderInfoClick.
 */
package com.wellaria.zenverex.im.ui.fragment.orderpath;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.bean.ChatActionListener;
import com.wellaria.zenverex.im.bean.remotebean.response.OrderDetail;
import com.wellaria.zenverex.im.mvp.PolymerizationChatContract;
import com.wellaria.zenverex.im.order.bean.OrderInfoHolderContract;
import com.wellaria.zenverex.im.order.holder.AbsOrderInfoHolder;
import com.wellaria.zenverex.im.order.holder.OrderInfoHolderFactory;
import com.wellaria.zenverex.im.order.utils.RoleUtils;
import com.wellaria.zenverex.im.utils.BuriedReporter;
import com.wellaria.zenverex.im.utils.ThreadUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class OrderPathViewWrap implements OrderInfoHolderContract.HolderListener {
    public ChatActionListener chatActionListener;
    public ViewGroup pathView;
    /**
     * True from a show until the next dismiss. It stops the panel being added twice and stops a
     * dismiss from running when nothing is shown.
     */
    public boolean orderPathShowing = false;
    public int groupBizType;
    public PolymerizationChatContract.IPresenter polymerizationChatPresenter;

    /**
     * The context from the constructor. orderInfoClick passes this one on, not the context given
     * to showOrDismissOrderPath.
     */
    public Context mContext;

    /**
     * Receives the panel height after each show or dismiss. If it is never set, heights are
     * dropped.
     */
    public OnHeightChangedListener onHeightChangedListener;

    public OrderPathViewWrap(Context context, ChatActionListener chatActionListener, int imBizType, PolymerizationChatContract.IPresenter presenter) {
        this.mContext = context;
        this.chatActionListener = chatActionListener;
        this.groupBizType = imBizType;
        this.polymerizationChatPresenter = presenter;
    }

    /**
     * Reuses pathView if it exists; otherwise it inflates a new layout with no parent so the
     * caller can add it. A new holder is created on every call and binds the order into that view.
     * If the factory returns null, the layout comes back unbound and no click listener is set.
     */
    private ViewGroup getContentView(final Context context, OrderDetail orderDetail) {
        AppMethodBeat.i(4517974, "com.wellaria.zenverex.im.ui.fragment.orderpath.OrderPathViewWrap.getContentView");
        if (pathView == null) {
            pathView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.im_order_path, null, false);
        }
        AbsOrderInfoHolder holder = OrderInfoHolderFactory.create(context, pathView, RoleUtils.getRole(orderDetail), groupBizType);
        if (holder != null) {
            holder.bindHolderView(orderDetail);//绑定数据
            holder.setHolderListener(this);//设置请求监听
        }
        AppMethodBeat.o(4517974, "com.wellaria.zenverex.im.ui.fragment.orderpath.OrderPathViewWrap.getContentView (Landroid.content.Context;Lcom.wellaria.zenverex.im.bean.remotebean.response.OrderDetail;)Landroid.view.ViewGroup;");
        return pathView;
    }

    /**
     * Waits 50 ms before reading the height so the view just added or removed has had a layout
     * pass; before layout, getHeight returns 0. pathView is read when the task runs, not when it
     * is scheduled, so after a dismiss it is null and 0 is reported.
     */
    private void updateHeight() {
        AppMethodBeat.i(4448379, "com.wellaria.zenverex.im.ui.fragment.orderpath.OrderPathViewWrap.updateHeight");
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(4618471, "com.wellaria.zenverex.im.ui.fragment.orderpath.OrderPathViewWrap$1.run");
                if (pathView == null) {
                    if (onHeightChangedListener != null) {
                        onHeightChangedListener.onHeightChanged(0);
                    }
                    AppMethodBeat.o(4618471, "com.wellaria.zenverex.im.ui.fragment.orderpath.OrderPathViewWrap$1.run ()V");
                    return;
                }
                int height = pathView.getHeight();
                if (onHeightChangedListener != null) {
                    onHeightChangedListener.onHeightChanged(height);
                }
                AppMethodBeat.o(4618471, "com.wellaria.zenverex.im.ui.fragment.orderpath.OrderPathViewWrap$1.run ()V");
            }
        }, 50L);
        AppMethodBeat.o(4448379, "com.wellaria.zenverex.im.ui.fragment.orderpath.OrderPathViewWrap.updateHeight ()V");
    }

    public void setOnHeightChangedListener(OnHeightChangedListener onHeightChangedListener) {
        this.onHeightChangedListener = onHeightChangedListener;
    }

    public void showOrDismissOrderPath(Context context, ViewGroup orderPathContainer, View root, boolean show) {
        AppMethodBeat.i(4837642, "com.wellaria.zenverex.im.ui.fragment.orderpath.OrderPathViewWrap.showOrDismissOrderPath");
        // A null argument or a missing presenter makes the whole call a no-op, including the
        // height report.
        if(context == null || orderPathContainer == null || polymerizationChatPresenter == null || root == null) {
            AppMethodBeat.o(4837642, "com.wellaria.zenverex.im.ui.fragment.orderpath.OrderPathViewWrap.showOrDismissOrderPath (Landroid.content.Context;Landroid.view.ViewGroup;Landroid.view.View;Z)V");
            return;
        }
        OrderDetail orderDetail = polymerizationChatPresenter.getOrderDetail();
        if (show) {
            showOrderPathPopWindow(context, orderDetail, orderPathContainer, root);
        } else {
            dismissOrderPathPopWindow(context, orderPathContainer, root);
        }
        // Runs for both branches, even when show or dismiss returned early because the panel was
        // already in that state.
        updateHeight();
        AppMethodBeat.o(4837642, "com.wellaria.zenverex.im.ui.fragment.orderpath.OrderPathViewWrap.showOrDismissOrderPath (Landroid.content.Context;Landroid.view.ViewGroup;Landroid.view.View;Z)V");
    }

    /**
     * Adds the panel to layoutOrderPath and makes both it and root visible. The flag check returns
     * early on a repeat call, because adding the reused pathView again would fail while it still
     * has a parent.
     */
    public void showOrderPathPopWindow(Context context, OrderDetail orderDetail, ViewGroup layoutOrderPath,View root) {
        AppMethodBeat.i(507815990, "com.wellaria.zenverex.im.ui.fragment.orderpath.OrderPathViewWrap.showOrderPathPopWindow");
        if (orderPathShowing) {
            AppMethodBeat.o(507815990, "com.wellaria.zenverex.im.ui.fragment.orderpath.OrderPathViewWrap.showOrderPathPopWindow (Landroid.content.Context;Lcom.wellaria.zenverex.im.bean.remotebean.response.OrderDetail;Landroid.view.ViewGroup;Landroid.view.View;)V");
            return;
        }
        orderPathShowing = true;
        layoutOrderPath.addView(getContentView(context,orderDetail));
        layoutOrderPath.setVisibility(View.VISIBLE);
        root.setVisibility(View.VISIBLE);
        AppMethodBeat.o(507815990, "com.wellaria.zenverex.im.ui.fragment.orderpath.OrderPathViewWrap.showOrderPathPopWindow (Landroid.content.Context;Lcom.wellaria.zenverex.im.bean.remotebean.response.OrderDetail;Landroid.view.ViewGroup;Landroid.view.View;)V");
    }


    /**
     * Removes every child of layoutOrderPath, not only the panel, and hides both views. It drops
     * pathView so the next show inflates a fresh layout.
     */
    public void dismissOrderPathPopWindow(Context context, ViewGroup layoutOrderPath, View root) {
        AppMethodBeat.i(435910463, "com.wellaria.zenverex.im.ui.fragment.orderpath.OrderPathViewWrap.dismissOrderPathPopWindow");
        if (!orderPathShowing) {
            AppMethodBeat.o(435910463, "com.wellaria.zenverex.im.ui.fragment.orderpath.OrderPathViewWrap.dismissOrderPathPopWindow (Landroid.content.Context;Landroid.view.ViewGroup;Landroid.view.View;)V");
            return;
        }
        orderPathShowing = false;
        layoutOrderPath.removeAllViews();
        layoutOrderPath.setVisibility(View.GONE);
        root.setVisibility(View.GONE);
        pathView = null;
        AppMethodBeat.o(435910463, "com.wellaria.zenverex.im.ui.fragment.orderpath.OrderPathViewWrap.dismissOrderPathPopWindow (Landroid.content.Context;Landroid.view.ViewGroup;Landroid.view.View;)V");
    }

    /**
     * Called by the holder for a click in the panel. The action is forwarded only when
     * chatActionListener is set, and the click is reported only when the order is also non-null;
     * with no listener nothing happens.
     */
    @Override
    public void orderInfoClick(OrderDetail orderDetail, String action) {
        AppMethodBeat.i(1180156907, "com.wellaria.zenverex.im.ui.fragment.orderpath.OrderPathViewWrap.orderInfoClick");
        if (chatActionListener != null) {
            chatActionListener.onActionCall(mContext, action);
            if (orderDetail != null)
                BuriedReporter.reportOrderClick(orderDetail.getOrderUuid(), orderDetail.getOrderStatus(), "订单卡片");
        }
        AppMethodBeat.o(1180156907, "com.wellaria.zenverex.im.ui.fragment.orderpath.OrderPathViewWrap.orderInfoClick (Lcom.wellaria.zenverex.im.bean.remotebean.response.OrderDetail;Ljava.lang.String;)V");
    }

    /**
     * Implemented by the caller to receive heights from updateHeight; 0 is sent when no panel
     * exists.
     */
    public interface OnHeightChangedListener {
        void onHeightChanged(int height);
    }
}

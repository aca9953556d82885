/*
 * Binds a list of OrderGrabbingPoiItem to RecyclerView rows, one row per stop. Each row shows the
 * item's address plus an icon and style chosen by poiType, with a connecting line that is hidden
 * on the final row. The adapter reads the list passed to its constructor directly, so changes to
 * that list show only after the caller notifies the adapter.
 */
package com.wellaria.zenverex.mb.order.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.mb.order.model.OrderGrabbingPoiItem;
import com.wellaria.zenverex.mb.shipmentTracking.R;

import java.util.List;

public class OrderGrabbingAdapter extends RecyclerView.Adapter<OrderGrabbingAdapter.OrderGrabbingViewHolder> {
    /**
     * Held by reference and read on every bind; its size also decides which row drops the
     * connector line.
     */
    public List<OrderGrabbingPoiItem> datas;

    public OrderGrabbingAdapter(List<OrderGrabbingPoiItem> datas) {
        this.datas = datas;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull OrderGrabbingViewHolder holder, int position) {
        // A null entry returns early and leaves the recycled row's views as they were last bound.
        OrderGrabbingPoiItem orderGrabbingPoiItem = datas.get(position);
        if (orderGrabbingPoiItem == null) {
            return;
        }
        holder.tvTitle.setText(orderGrabbingPoiItem.getAddress());
        if (orderGrabbingPoiItem.getPoiType() == 1) { // 司机
            // Size and color are set on every bind because a holder is reused across driver and
            // stop rows; setTextSize treats the value as sp.
            holder.tvTitle.setTextSize(14);
            holder.tvTitle.setTextColor(holder.viewLine.getContext().getResources().getColor(R.color.black));
            holder.viewLine.setBackground(holder.viewLine.getContext().getResources().getDrawable(R.drawable.mb_order_shape_dotted_line));
            holder.ivIcon.setImageResource(R.drawable.mborder_minibus);
            // Driver rows show only the address; the second text view is hidden.
            holder.tvItemAddress.setVisibility(View.GONE);
        } else { // 装卸货点
            holder.tvTitle.setTextSize(16);
            holder.tvTitle.setTextColor(holder.viewLine.getContext().getResources().getColor(R.color.black));
            holder.viewLine.setBackground(holder.viewLine.getContext().getResources().getDrawable(R.drawable.mb_order_shape_0059de_line));
            holder.tvItemAddress.setVisibility(View.VISIBLE);
            holder.tvItemAddress.setText(orderGrabbingPoiItem.getTitle());
            if (orderGrabbingPoiItem.getPoiType() == 2) { // 装货点
                holder.ivIcon.setImageResource(R.drawable.mborder_icon_loading);
            } else { // 卸货点
                holder.ivIcon.setImageResource(R.drawable.mborder_icon_unloading);
            }
        }

        // Visibility is set in both cases because a recycled holder may still have the line hidden
        // from an earlier last row.
        if (position == getItemCount() - 1) { // 最后一个item
            holder.viewLine.setVisibility(View.GONE);
        } else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public OrderGrabbingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mbsp_order_grabbing_list_item, parent, false);
        return new OrderGrabbingViewHolder(view);
    }

    public static class OrderGrabbingViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvTitle;
        public final TextView tvItemAddress;
        public final ImageView ivIcon;
        public final View viewLine;

        /**
         * Looks up the four views once per holder so binding does not repeat findViewById.
         */
        public OrderGrabbingViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvItemAddress = itemView.findViewById(R.id.tv_item_address);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            viewLine = itemView.findViewById(R.id.view_line);
        }
    }
}

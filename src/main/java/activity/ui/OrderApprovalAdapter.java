/*
 * Shows a list of approval cards whose length comes from setItemCount, not from a data list. The
 * OrderApprovalItemBinder given to setListener picks each position's view type and fills each
 * holder. onCreateViewHolder inflates one of two layouts by view type. onBindViewHolder tags the
 * view, sizes type-1 cards by their place in the row, then passes position % itemCount to the
 * binder. setListener must run before RecyclerView first asks for view types.
 */
package activity.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.common.utils.EAppUtil;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.eclient.main.mvvm.view.subview.home.OrderApprovalHelper;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import app.resources4.LayoutRes2;
import app.resources4.ViewIds;

public class OrderApprovalAdapter extends RecyclerView.Adapter{

    public Context context;
    /**
     * getItemCount returns this as is. setItemCount fires no change event, so the caller must
     * notify the adapter after changing it.
     */
    public int itemCount = 0;

    /**
     * These are pixels, as setPadding and LayoutParams take them. edgePadding pads a card's sides
     * that face a neighbour, and itemSpacing is taken off itemWidth once for each such side.
     */
    public final int edgePadding;
    public final int itemWidth;
    public final int itemSpacing;

    public OrderApprovalItemBinder listener;

    public OrderApprovalAdapter(Context context, int itemWidth, int itemSpacing, int edgePadding){
        this.itemWidth = itemWidth;
        this.context = context;
        this.itemSpacing = itemSpacing;
        this.edgePadding = edgePadding;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppMethodBeat.i(4580101);
        OrderApprovalViewHolder holder = createItemViewHolder(parent, viewType);
        AppMethodBeat.o(4580101);
        return holder;
    }

    public void bindItem(OrderApprovalViewHolder holder, int position) {
        AppMethodBeat.i(4501313);

        // key_position holds the index the binder gets and key_item the raw position; with
        // itemCount 3 and position 2 both are 2. The modulo throws ArithmeticException if
        // itemCount is 0 at bind time.
        holder.itemView.setTag(ViewIds.key_position, Integer.valueOf(position % this.itemCount));
        holder.itemView.setTag(ViewIds.key_item, Integer.valueOf(position));
        // Only type 1 is resized, so type-0 holders keep their inflated params. The type comes
        // from a fresh binder call, not from the holder.
        if(getItemViewType(position) == 1) {
            if (itemCount > 1) {
                // With itemWidth 300 and itemSpacing 20, the first and last cards are 280 px wide
                // with 16dp on the outer side, and middle cards are 260 px. Params are set on
                // every bind because a recycled holder may carry another position's size.
                if (position == 0) {
                    holder.itemView.setPadding(EAppUtil.dp2px(ZenverexUtils.getContext(), 16F), 0, edgePadding, 0);
                    holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(itemWidth - itemSpacing, ViewGroup.LayoutParams.MATCH_PARENT));
                } else if (position == itemCount - 1) {
                    holder.itemView.setPadding(edgePadding, 0, EAppUtil.dp2px(ZenverexUtils.getContext(), 16F), 0);
                    holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(itemWidth - itemSpacing, ViewGroup.LayoutParams.MATCH_PARENT));
                } else {
                    holder.itemView.setPadding(edgePadding, 0, edgePadding, 0);
                    holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(itemWidth - 2 * itemSpacing, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            } else {
                // A lone item gets 16dp on both sides and goes back to the size it was inflated with
                // (match_parent by wrap_content), not an earlier bind's reduced width.
                holder.itemView.setPadding(EAppUtil.dp2px(ZenverexUtils.getContext(), 16F), 0, EAppUtil.dp2px(ZenverexUtils.getContext(), 16F), 0);
                holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }

        if (this.itemCount != 0 && listener != null) {
            // The binder gets the reduced index; binding is skipped when no binder is set or the
            // count is 0.
            listener.bindItem(holder, position % this.itemCount);
        }

        AppMethodBeat.o(4501313);
    }

    public OrderApprovalViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        AppMethodBeat.i(4497552);

        // Type 0 inflates the "more" layout and every other value the approval layout. The view is
        // not attached to parent, because RecyclerView adds it.
        if(viewType == 0){
            OrderApprovalHelper.MoreViewHolder orderItemHolder = new OrderApprovalHelper.MoreViewHolder(LayoutInflater.from(context).inflate(LayoutRes2.view_home_order_approve_more, parent, false));
            AppMethodBeat.o(4497552);
            return orderItemHolder;
        }else{
            OrderApprovalHelper.ApprovalViewHolder orderItemHolder = new OrderApprovalHelper.ApprovalViewHolder(LayoutInflater.from(context).inflate(LayoutRes2.view_home_order_my_approval, parent, false));
            AppMethodBeat.o(4497552);
            return orderItemHolder;
        }
    }

    @Override
    public int getItemViewType(int position) {
        AppMethodBeat.i(1581137077);
        // There is no null check, so calling this before setListener throws NullPointerException.
        // bindItem calls it on every bind.
        int itemViewType = listener.getItemViewType(position);
        AppMethodBeat.o(1581137077);
        return itemViewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(538712648);
        bindItem((OrderApprovalViewHolder) holder, position);
        AppMethodBeat.o(538712648);
    }

    public void setListener(OrderApprovalItemBinder listener) {
        this.listener = listener;
    }

    public void setItemCount(int count) {
        this.itemCount = count;
    }

    @Override
    public int getItemCount() {
        return this.itemCount;
    }

    public static abstract class OrderApprovalViewHolder extends RecyclerView.ViewHolder {
        public OrderApprovalViewHolder(View itemView) {
            super(itemView);
        }
    }
    public interface OrderApprovalItemBinder {
        void bindItem(OrderApprovalAdapter.OrderApprovalViewHolder holder, int realPosition);

        int getCount();

        int getItemViewType(int position);
    }
}

/*
 * Lays out order-reminder cards with the same scheme of external count, binder-chosen view type
 * and position % itemCount, but with three layouts: type 2, type 0, and all other values. Both
 * types 1 and 2 are sized by their place in the row. A lone card gets its inflation-time width
 * back through inflatedWidth, which each holder records in its constructor. setListener must come
 * before the first layout, since getItemViewType calls the binder with no null check.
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
import com.wellaria.zenverex.eclient.main.mvvm.view.subview.home.OrderRemindHelper;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import app.resources4.LayoutRes2;
import app.resources4.ViewIds;

public class OrderRemindAdapter extends RecyclerView.Adapter {
    public Context context;
    public int itemCount = 0;

    public final int edgePadding;
    public final int itemWidth;
    public final int itemSpacing;

    public OrderRemindItemBinder listener;

    public OrderRemindAdapter(Context context, int itemWidth, int itemSpacing, int edgePadding){
        this.itemWidth = itemWidth;
        this.context = context;
        this.itemSpacing = itemSpacing;
        this.edgePadding = edgePadding;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppMethodBeat.i(4446285);
        OrderRemindViewHolder holder = createItemViewHolder(parent, viewType);
        AppMethodBeat.o(4446285);
        return holder;
    }

    public void bindItem(OrderRemindViewHolder holder, int position) {
        AppMethodBeat.i(779411025);

        // The modulo throws ArithmeticException if itemCount is 0 when a bind arrives.
        holder.itemView.setTag(ViewIds.key_position, Integer.valueOf(position % this.itemCount));
        holder.itemView.setTag(ViewIds.key_item, Integer.valueOf(position));

        // When the first call does not return 1, the binder's getItemViewType runs twice in one
        // bind, so it must give the same answer both times.
        if(getItemViewType(position) == 1|| getItemViewType(position) == 2) {
            // With itemWidth 300 and itemSpacing 20, the end cards get 280 px and a middle card
            // 260 px. Outer sides get 16dp and sides facing a neighbour get edgePadding.
            if (itemCount > 1) {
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
                // With a single item the padding is reset and the width goes back to the width the
                // holder was inflated with.
                holder.itemView.setPadding(EAppUtil.dp2px(ZenverexUtils.getContext(), 16F), 0, EAppUtil.dp2px(ZenverexUtils.getContext(), 16F), 0);
                // This reuses the view's current params and changes only the width, so the height
                // set by an earlier multi-card bind, such as MATCH_PARENT, stays. The width is
                // restored only if params exist and the holder recorded a width; otherwise the
                // earlier size is kept.
                ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
                if (params != null && holder.inflatedWidth != null) {
                    params.width = holder.inflatedWidth;
                    holder.itemView.setLayoutParams(params);
                }
            }
        }

        if (this.itemCount != 0 && listener != null) {
            // The binder gets the reduced index and is skipped when unset or when the count is 0.
            listener.bindItem(holder, position % this.itemCount);
        }

        AppMethodBeat.o(779411025);
    }

    public OrderRemindViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        AppMethodBeat.i(4811190);

        // Type 2 and type 0 get their own layouts and any other value the default reminder layout.
        // All are inflated against parent without attaching, which gives them params from the XML
        // that inflatedWidth reads.
        if(viewType == 2){
            OrderRemindHelper.ContentHolder orderItemHolder = new OrderRemindHelper.ContentHolder(LayoutInflater.from(context).inflate(LayoutRes2.view_home_order_remind_create, parent, false));
            AppMethodBeat.o(4811190);
            return orderItemHolder;
        }else if(viewType == 0){
            OrderRemindHelper.MoreHolder orderItemHolder = new OrderRemindHelper.MoreHolder(LayoutInflater.from(context).inflate(LayoutRes2.view_home_order_remind_more, parent, false));
            AppMethodBeat.o(4811190);
            return orderItemHolder;
        }else{
            OrderRemindHelper.OrderItemHolder orderItemHolder = new OrderRemindHelper.OrderItemHolder(LayoutInflater.from(context).inflate(LayoutRes2.view_home_order_remind, parent, false));
            AppMethodBeat.o(4811190);
            return orderItemHolder;
        }

    }

    @Override
    public int getItemViewType(int position) {
        AppMethodBeat.i(749540523);
        // This throws NullPointerException if no binder is set. bindItem calls it up to twice per
        // bind.
        int itemViewType = listener.getItemViewType(position);
        AppMethodBeat.o(749540523);
        return itemViewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(4854421);
        // The cast holds because createItemViewHolder returns only OrderRemindViewHolder
        // subclasses.
        bindItem((OrderRemindViewHolder) holder, position);
        AppMethodBeat.o(4854421);
    }

    public void setListener(OrderRemindItemBinder listener) {
        this.listener = listener;
    }

    public void setItemCount(int count) {
        this.itemCount = count;
    }

    @Override
    public int getItemCount(){
        return this.itemCount;
    }

    public static abstract class OrderRemindViewHolder extends RecyclerView.ViewHolder {
        /**
         * This is the width from the inflated params: MATCH_PARENT (-1), WRAP_CONTENT (-2) or a
         * pixel size. It is null when the view had no params, and then the single-card branch
         * leaves the width alone.
         */
        public final Integer inflatedWidth;

        public OrderRemindViewHolder(View itemView) {
            super(itemView);
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            this.inflatedWidth = params != null ? Integer.valueOf(params.width) : null;
        }
    }
    public interface OrderRemindItemBinder {
        void bindItem(OrderRemindViewHolder holder, int realPosition);

        int getCount();

        int getItemViewType(int position);
    }
}

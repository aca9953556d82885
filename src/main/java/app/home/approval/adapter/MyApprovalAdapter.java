/*
 * Drives a RecyclerView of approval cards through a caller-supplied ItemBindListener. The adapter
 * itself knows only the count set through setItemCount and the pixel sizes passed to its
 * constructor, while view types and card content come from the listener, so setListener must be
 * called before the list first asks for view types. onCreateViewHolder inflates a "more" holder
 * for type 0 and an approval item holder for every other type. bindItem tags the view with its
 * position, pads and sizes type-1 cards by their place in the row, then hands the holder to the
 * listener with the position taken modulo itemCount.
 */
package app.home.approval.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.home.approval.view.MyApprovalView.ApprovalItemHolder;
import app.home.approval.view.MyApprovalView.ApprovalMoreHolder;
import app.timer.DensityUtils;

import com.wellaria.zenverex.eclient.main.R$id;
import com.wellaria.zenverex.eclient.main.R$layout;
import com.wellaria.zenverex.lib_common.utils.ZenverexUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class MyApprovalAdapter extends RecyclerView.Adapter {

    public Context context;
    public ItemBindListener listener;
    /**
     * The count reported to the RecyclerView; it stays 0 until setItemCount is called, and
     * changing it does not notify the RecyclerView.
     */
    public int itemCount = 0;
    /**
     * These three values go straight into setPadding and LayoutParams widths, so they are pixels:
     * the end cards are containerWidth minus one spacing wide, the middle cards containerWidth
     * minus two, and edgePadding pads each card's inner side.
     */
    public final int containerWidth;
    public final int spacing;
    public final int edgePadding;

    public MyApprovalAdapter(Context context, int containerWidth, int spacing, int edgePadding) {
        this.containerWidth = containerWidth;
        this.context = context;
        this.spacing = spacing;
        this.edgePadding = edgePadding;
    }

    public void setListener(ItemBindListener listener) {
        this.listener = listener;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        AppMethodBeat.i(1581137077, "com.wellaria.zenverex.eclient.main.adapter.OrderMyApprovalAdapter.getItemViewType");
        // The view type comes entirely from the listener, so this call needs setListener to have
        // run before the first layout.
        int itemViewType = listener.getItemViewType(position);
        AppMethodBeat.o(1581137077,
                "com.wellaria.zenverex.eclient.main.adapter.OrderMyApprovalAdapter.getItemViewType (I)I");
        return itemViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(4824523, "com.wellaria.zenverex.eclient.main.adapter.OrderMyApprovalAdapter.onBindViewHolder");
        // onCreateViewHolder only ever returns BannerViewHolder subclasses, so this cast holds for
        // every view type.
        bindItem((BannerViewHolder) holder, position);
        AppMethodBeat.o(4824523,
                "com.wellaria.zenverex.eclient.main.adapter.OrderMyApprovalAdapter.onBindViewHolder (Landroidx.recyclerview.widget.RecyclerView$ViewHolder;I)V");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppMethodBeat.i(4580101, "com.wellaria.zenverex.eclient.main.adapter.OrderMyApprovalAdapter.onCreateViewHolder");
        BannerViewHolder holder = onCreateViewHolder_2(parent, viewType);
        AppMethodBeat.o(4580101,
                "com.wellaria.zenverex.eclient.main.adapter.OrderMyApprovalAdapter.onCreateViewHolder (Landroid.view.ViewGroup;I)Landroidx.recyclerview.widget.RecyclerView$ViewHolder;");
        return holder;
    }

    public void bindItem(BannerViewHolder holder, int position) {
        AppMethodBeat.i(4501313, "com.wellaria.zenverex.eclient.main.adapter.OrderMyApprovalAdapter.onBindViewHolder");
        // key_position stores the position modulo itemCount and key_item the raw adapter position;
        // listeners can read both back from itemView.
        holder.itemView.setTag(R$id.key_position, position % itemCount);
        holder.itemView.setTag(R$id.key_item, position);

        // Cards of type 1: first and last get a 16dp outer edge, middle ones edgePadding on both sides
        if (getItemViewType(position) == 1) {
            // A lone card gets 16dp on both sides and keeps its inflated layout params. With
            // several cards, e.g. containerWidth 1000 and spacing 40, the first and last cards
            // become 960px wide and each middle card 920px, and the 16dp outer margin goes on the
            // first card's left and the last card's right.
            if (itemCount > 1) {
                if (position == 0) {
                    holder.itemView.setPadding(
                            DensityUtils.dp2px(ZenverexUtils.getContext(), 16),
                            0,
                            edgePadding,
                            0);
                    holder.itemView.setLayoutParams(
                            new ViewGroup.LayoutParams(containerWidth - spacing,
                                    ViewGroup.LayoutParams.MATCH_PARENT));
                } else if (position == itemCount - 1) {
                    holder.itemView.setPadding(
                            edgePadding,
                            0,
                            DensityUtils.dp2px(ZenverexUtils.getContext(), 16),
                            0);
                    holder.itemView.setLayoutParams(
                            new ViewGroup.LayoutParams(containerWidth - spacing,
                                    ViewGroup.LayoutParams.MATCH_PARENT));
                } else {
                    holder.itemView.setPadding(edgePadding, 0, edgePadding, 0);
                    holder.itemView.setLayoutParams(
                            new ViewGroup.LayoutParams(containerWidth - spacing * 2,
                                    ViewGroup.LayoutParams.MATCH_PARENT));
                }
            } else {
                holder.itemView.setPadding(
                        DensityUtils.dp2px(ZenverexUtils.getContext(), 16),
                        0,
                        DensityUtils.dp2px(ZenverexUtils.getContext(), 16),
                        0);
            }
        }

        // The listener is skipped when none is set or the count is zero, so the holder keeps its
        // inflated, unfilled layout.
        if (itemCount != 0 && listener != null) {
            listener.onBindItem(holder, position % itemCount);
        }
        AppMethodBeat.o(4501313,
                "com.wellaria.zenverex.eclient.main.adapter.OrderMyApprovalAdapter.onBindViewHolder (Lcom.wellaria.zenverex.eclient.main.adapter.OrderMyApprovalAdapter$BannerViewHolder;I)V");
    }

    public BannerViewHolder onCreateViewHolder_2(ViewGroup parent, int viewType) {
        AppMethodBeat.i(4497552, "com.wellaria.zenverex.eclient.main.adapter.OrderMyApprovalAdapter.onCreateViewHolder");
        BannerViewHolder holder;
        // Type 0 inflates the "more" layout; every other type, including 1, gets the approval item
        // layout.
        if (viewType == 0) {
            holder = new ApprovalMoreHolder(
                    LayoutInflater.from(context).inflate(R$layout.view_home_order_approve_more, parent, false));
        } else {
            holder = new ApprovalItemHolder(
                    LayoutInflater.from(context).inflate(R$layout.view_home_order_my_approval, parent, false));
        }
        AppMethodBeat.o(4497552,
                "com.wellaria.zenverex.eclient.main.adapter.OrderMyApprovalAdapter.onCreateViewHolder (Landroid.view.ViewGroup;I)Lcom.wellaria.zenverex.eclient.main.adapter.OrderMyApprovalAdapter$BannerViewHolder;");
        return holder;
    }

    /**
     * A common base for both holder types, so bindItem and the listener deal with a single type;
     * because it is abstract, only its subclasses are created.
     */
    public static abstract class BannerViewHolder extends RecyclerView.ViewHolder {
        public BannerViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The content side of the adapter: onBindItem receives the index taken modulo itemCount, and
     * getItemViewType decides which holder is created and whether bindItem's sizing applies.
     */
    public interface ItemBindListener {
        int getCount();
        void onBindItem(BannerViewHolder holder, int realPosition);
        int getItemViewType(int realPosition);
    }
}

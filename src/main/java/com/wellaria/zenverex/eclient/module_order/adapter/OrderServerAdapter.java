/*
 * Shows an order's service entries in a RecyclerView and can pin a reward badge beside one of
 * them. The showMoreItems flag, fixed at construction, picks both the source list (itemMoreList or
 * itemList) and the row layout. Taps go from OrderServerItemClickListener through
 * dispatchItemClick to the ItemClickListener. A badge request posted by addRewardDotLater maps a
 * reward type to a status string and lets findStatusIndex store the matching row in matchedIndex.
 * It then measures that row's icon on screen to place an ImageView in the container. Every method
 * or constructor calling AppMethodBeat.i calls AppMethodBeat.o with the same id on each exit.
 */
package com.wellaria.zenverex.eclient.module_order.adapter;

import app.resources.DrawableIds;
import app.resources.LayoutRes2;
import resources.ArrayIds;
import app.resources.ViewIds;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.utils.EDisplayUtil;
import com.wellaria.zenverex.eclient.module_order.bean.OrderServerBean;
import com.wellaria.zenverex.eclient.module_order.utils.OrderDetailUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class OrderServerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final boolean showMoreItems;
    public OrderServerBean serverBean;
    public int selectedPosition;
    public Activity activity;
    /**
     * Index of the row that matched in the latest successful findStatusIndex call. It is -1 until
     * a first match and is not reset when a later search fails.
     */
    public int matchedIndex;

    public OrderServerAdapter(OrderServerBean serverBean, Context context, Boolean type, Activity activity) {
        AppMethodBeat.i(5833559);
        this.serverBean = serverBean;
        // Auto-unboxing, so a null type throws NullPointerException here.
        this.showMoreItems = type;
        this.context = context;
        this.activity = activity;
        this.matchedIndex = -1;
        AppMethodBeat.o(5833559);
    }
    private void notifyItemClick(OrderServerBean.OrderServerItemBean orderServerItemBean, View view) {
        AppMethodBeat.i(4811429);
        if (itemClickListener != null) {
            // Reports the item's type plus the whole bean, not the row position. With no listener
            // set, the tap is dropped.
            itemClickListener.onItemClicked(orderServerItemBean.getType(), this.serverBean);
        }
        AppMethodBeat.o(4811429);
    }


    private void addRewardDot(int rewardType, final RecyclerView recyclerView, RelativeLayout orderServerContainer) {
        AppMethodBeat.i(4824530);
        HllLog.iOnline("addRewardDot: 曝光");
        if(serverBean == null) {
            AppMethodBeat.o(4824530);
            return;
        }
        List<OrderServerBean.OrderServerItemBean> itemMoreList = serverBean.getItemMoreList();
        List<OrderServerBean.OrderServerItemBean> itemList = serverBean.getItemList();
        String[] orderStatusArray = context.getResources().getStringArray(ArrayIds.order_status);
        // Expects rewardType to be a non-negative index into the order_status array. A value at or
        // past its length adds no badge.
        if(orderStatusArray.length <= rewardType) {
            AppMethodBeat.o(4824530);
            return;
        }

        boolean isLastItem = false;  // 添加标志位

        if(showMoreItems) {
            // findStatusIndex writes matchedIndex only on a hit. After a miss, the -1 test below
            // sees the index from an earlier call, and the type flag then stops the badge anyway.
            boolean type = !findStatusIndex(itemMoreList, orderStatusArray[rewardType]);
            if(matchedIndex == -1) {
                AppMethodBeat.o(4824530);
                return;
            }
            // A match in the final slot counts as last only when the list has more than one row,
            // so a single row gets the normal placement.
            if (matchedIndex == itemMoreList.size() - 1 && matchedIndex > 0) {
                isLastItem = true;  // 标记为最后一个元素
            }

            if(type) {
                AppMethodBeat.o(4824530);
                return;
            }
        } else {
            boolean type = !findStatusIndex(itemList, orderStatusArray[rewardType]);
            if(matchedIndex == -1) {
                AppMethodBeat.o(4824530);
                return;
            }
            if (matchedIndex == itemList.size() - 1 && matchedIndex > 0) {
                isLastItem = true;  // 标记为最后一个元素
            }

            if(type) {
                AppMethodBeat.o(4824530);
                return;
            }
        }

        try {
            int[] location = new int[2];
            // Gets the row's icon, not the whole row. If the row is not laid out this is null, the
            // next call throws, and the catch below only logs it, so no badge is added.
            View view = findViewAtPosition(recyclerView, matchedIndex);
            view.getLocationOnScreen(location);
            int beforeViewX = location[0];

            // For a non-last row the width is added here and subtracted again when the margin is
            // set, so both branches start from the icon's screen x.
            if (!isLastItem) {
                beforeViewX = beforeViewX + view.getWidth();
            }

            ImageView rewardIcon = new ImageView(context);
            loadRewardIcon(rewardType, rewardIcon, isLastItem);  // 传递标志位

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    EDisplayUtil.dp2px(context, 42),
                    EDisplayUtil.dp2px(context, 16)
            );

            // Screen x is used directly as the left margin in the container. With x = 300 px,
            // width = 40 px and 5 dp = 10 px, a last row gives 300 - 120 - 10 = 170. A normal row
            // gives 300 + 40 - 40 + 10 = 310, which is 5 dp right of the icon's left edge.
            if (isLastItem) {
                layoutParams.leftMargin = beforeViewX - view.getWidth() * 3 - EDisplayUtil.dp2px(context, 5);
            } else {
                layoutParams.leftMargin = beforeViewX - view.getWidth() + EDisplayUtil.dp2px(context, 5);
            }
            // An eighth of the container height, e.g. a 160 px container gives a 20 px top offset.
            layoutParams.topMargin = orderServerContainer.getHeight() / 8;
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            HllLog.iOnline("beforeViewX= "+location[0]);
            orderServerContainer.addView(rewardIcon, layoutParams);
            // 红点添加成功后回调
            if (rewardDotListener != null) {
                rewardDotListener.onRewardDotAdded();
            }
        } catch (Exception e) {
            HllLog.eOnline("addRewardDot: "+e.getMessage());
        }

        AppMethodBeat.o(4824530);
    }

    public final boolean findStatusIndex(List<OrderServerBean.OrderServerItemBean> orderServerItemBeanList, String status) {
        AppMethodBeat.i(4810870);
        // Compares status with each row's content in order and keeps the first hit. The list must
        // be non-null.
        for(int i = 0;i < orderServerItemBeanList.size();i++) {
            if(status.equals(orderServerItemBeanList.get(i).getContent())) {
                matchedIndex = i;
                AppMethodBeat.o(4810870);
                return true;
            }

        }
        AppMethodBeat.o(4810870);
        return false;
    }

    public void addRewardDotLater(final RecyclerView recyclerView, final RelativeLayout orderServerContainer, int rewardType) {
        AppMethodBeat.i(4798185);
        // Posting defers the work to the view's message queue, so rows from a pending layout pass
        // can be found by position.
        recyclerView.post(() -> OrderServerAdapter.this.addRewardDot(rewardType, recyclerView, orderServerContainer));
        AppMethodBeat.o(4798185);
    }

    public final void loadRewardIcon(int rewardType, ImageView rewardIcon, boolean isLastItem) {
        AppMethodBeat.i(431348991);
        // Only reward types 1 and 13 have an icon
        switch (rewardType) {
            case 1: {
                // Type 1 is an animated GIF, with a separate drawable when the badge sits at the
                // last row. Any other type besides 13 leaves the ImageView empty, yet addRewardDot
                // still adds it.
                Glide.with(context)
                        .asGif()
                        .load(isLastItem ? DrawableIds.order_share_bonus_points_last: DrawableIds.order_share_bonus_points)
                        .into(rewardIcon);
                break;
            }
            case 13: {
                Glide.with(context).load(DrawableIds.ic_order_detail_item_note).into(rewardIcon);
                break;
            }
        }
        AppMethodBeat.o(431348991);
    }

    /**
     * Returns the first row whose type equals type, or -1 for a null bean or no match. Unlike
     * findStatusIndex, it leaves matchedIndex alone.
     */
    public int findPositionByType(int type) {
        AppMethodBeat.i(1635380);
        if (serverBean == null) {
            AppMethodBeat.o(1635380);
            return -1;
        }
        List<OrderServerBean.OrderServerItemBean> items = showMoreItems ? serverBean.getItemMoreList() : serverBean.getItemList();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getType() == type) {
                AppMethodBeat.o(1635380);
                return i;
            }
        }
        AppMethodBeat.o(1635380);
        return -1;
    }

    public View findViewAtPosition(RecyclerView recyclerView, int targetPosition) {
        AppMethodBeat.i(4835036);
        if (recyclerView == null) {
            AppMethodBeat.o(4835036);
            return null;
        }
        // Uses the layout position. The cast holds because onCreateViewHolder only creates
        // ServerItemViewHolder.
        ServerItemViewHolder viewHolder = (ServerItemViewHolder) recyclerView.findViewHolderForLayoutPosition(targetPosition);
        if (viewHolder == null) {
            AppMethodBeat.o(4835036);
            return null;
        }
        ImageView secondImageTextView = viewHolder.tipsIcon;
        AppMethodBeat.o(4835036);
        return secondImageTextView;
    }

    public RewardDotListener rewardDotListener;

    public interface RewardDotListener {
        void onRewardDotAdded();
    }


    public void updateData(OrderServerBean orderServerBean, int position) {
        AppMethodBeat.i(4339773);
        this.serverBean = orderServerBean;
        selectedPosition = position;
        // Rebinds every row against the new bean.
        notifyDataSetChanged();
        AppMethodBeat.o(4339773);
    }

    @Override
    public int getItemCount() {
        AppMethodBeat.i(4809939);
        // Requires a non-null serverBean. The count comes from whichever list showMoreItems
        // selected.
        int size = (this.showMoreItems ? this.serverBean.getItemMoreList() : this.serverBean.getItemList()).size();
        AppMethodBeat.o(4809939);
        return size;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(4751874);
        ServerItemViewHolder viewHolder = (ServerItemViewHolder) holder;
        // When both lists are empty nothing is bound. Otherwise position indexes the list chosen
        // by showMoreItems, the same one getItemCount measured.
        if (this.serverBean.getItemList().size() == 0 && this.serverBean.getItemMoreList().size() == 0) {
            AppMethodBeat.o(4751874);
        } else {
            final OrderServerBean.OrderServerItemBean orderServerItemBean = (this.showMoreItems ? this.serverBean.getItemMoreList() : this.serverBean.getItemList()).get(position);
            viewHolder.tipsText.setText(orderServerItemBean.getContent());
            // Runs after setText so it acts on the item's content already in the view.
            OrderDetailUtils.getInstance().replaceDriverWords(viewHolder.tipsText);
            Glide.with(context).load(orderServerItemBean.getDrawableResource()).into(viewHolder.tipsIcon);
            // A fresh listener per bind keeps the click tied to the item now shown in this
            // recycled holder.
            viewHolder.itemLayout.setOnClickListener(new OrderServerItemClickListener(this, orderServerItemBean));
            AppMethodBeat.o(4751874);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppMethodBeat.i(4444464);
        // viewType 2 comes from getItemViewType when showMoreItems is set and selects the
        // more-items layout. All rows of one adapter share one layout.
        View inflate = viewType == 2 ? LayoutInflater.from(this.context).inflate(LayoutRes2.view_order_server_more_item, parent, false) : LayoutInflater.from(this.context).inflate(LayoutRes2.view_order_server_item, parent, false);
        ServerItemViewHolder viewHolder = new ServerItemViewHolder(inflate);
        AppMethodBeat.o(4444464);
        return viewHolder;
    }

    public static void dispatchItemClick(OrderServerAdapter adapter, OrderServerBean.OrderServerItemBean item, View view) {
        // Static so the click listener can reach the private notifyItemClick.
        adapter.notifyItemClick(item, view);
    }

    @Override
    public int getItemViewType(int position) {
        return this.showMoreItems ? 2 : 1;
    }

    public class ServerItemViewHolder extends RecyclerView.ViewHolder {
        public TextView tipsText;
        public ImageView tipsIcon;
        public ViewGroup itemLayout;

        public ServerItemViewHolder(View inflate) {
            super(inflate);
            AppMethodBeat.i(910056361);
            // All three views must exist in both row layouts, since this holder serves either
            // viewType.
            this.tipsText = inflate.findViewById(ViewIds.tips);
            this.tipsIcon = inflate.findViewById(ViewIds.tips_iv);
            this.itemLayout = inflate.findViewById(ViewIds.item_ll);
            AppMethodBeat.o(910056361);
        }
    }

    public ItemClickListener itemClickListener;

    /**
     * Passing null turns the callback off, because addRewardDot checks for null before calling it.
     */
    public void setRewardDotListener(RewardDotListener listener) {
        this.rewardDotListener = listener;
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface ItemClickListener {
        void onItemClicked(int type, OrderServerBean serverBean);
    }
}

/*
 * Shows the user's approval requests as a paging banner on the home page and keeps one page
 * highlighted. bindApprovals copies the server list into approvalList, which the binder created in
 * initHelperView reads for its count, view types and item contents. Page-change callbacks update
 * selectedIndex and redraw the banner, so only the selected card gets the strong border. With more
 * than 10 entries the last page becomes a "more" entry that posts a tab-switch event instead of
 * showing an approval. Item taps open the approval detail screen by route with the approval order
 * id.
 */
package com.wellaria.zenverex.eclient.main.mvvm.view.subview.home;

import app.util2.DateUtil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellaria.zenverex.common.entity.ApproveHomeBean;
import com.wellaria.zenverex.common.entity.ApproveHomeBean.ApproveDetail;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.listener.FastListener;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.ui.helper.ViewHelper;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.main.customview.OrderMyApprovalViewBanner;
import com.wellaria.zenverex.eclient.main.mvvm.viewmodel.NewHomeFragmentViewModel;

import java.util.ArrayList;

import app.resources4.StringResourceIds;
import resources.LayoutRes2;
import app.resources4.ViewIds;
import app.resources4.DrawableIds;

import activity.ui.OrderApprovalAdapter;

import router.RouteNavigator;

import org.simple.eventbus.EventBus;

/**
 * 我的申请Helper
 */
public class OrderApprovalHelper extends ViewHelper {

    private LinearLayout remindLayout;
    private OrderMyApprovalViewBanner approvalBanner;
    /**
     * Set by casting the constructor's context, so the helper must be built with an Activity or
     * construction throws ClassCastException.
     */
    protected Activity activity;

    /**
     * Banner page currently highlighted. It starts at 0 and changes only through the page-selector
     * callback.
     */
    private int selectedIndex = 0;

    private OrderApprovalAdapter.OrderApprovalItemBinder bannerAdapter;

    /**
     * The same list instance is kept for the helper's lifetime, because the binder reads this
     * field every time it is called.
     */
    private ArrayList<ApproveDetail> approvalList = new ArrayList<>();


    public OrderApprovalHelper(Context context, NewHomeFragmentViewModel viewModel) {
        super(context);
        activity = (Activity) context;
    }

    @Override
    public void initView() {
        mRootView= LayoutInflater.from(mContext).inflate(LayoutRes2.view_home_order_myapproval_banner,null);
        // Root container of the whole module, toggled by bindApprovals.
        remindLayout=mRootView.findViewById(ViewIds.view_order_remind);
    }

    @Override
    public void initHelperView() {
        approvalBanner = mRootView.findViewById(ViewIds.orderApprovalViewBanner);
        bannerAdapter = new OrderApprovalAdapter.OrderApprovalItemBinder() {
            @Override
            public int getCount() {
                // The count is the full list size, including the entry that becomes "more" when
                // there are over 10.
                return approvalList==null?0:approvalList.size();
            }
            @Override
            public int getItemViewType(int position) {
                // 超过10条时最后一项为"更多"入口
                if(approvalList.size()>10){
                    if(position==approvalList.size()-1){
                        return 0;
                    }else {
                        return 1;
                    }
                }else {
                    return 1;
                }
            }
            @Override
            public void bindItem(OrderApprovalAdapter.OrderApprovalViewHolder holder, int position) {
                // Skips binding for an empty list or a null entry. A "more" position also needs a
                // non-null entry here before its listener is set.
                if(approvalList==null||approvalList.size()==0||approvalList.get(position)==null){
                    return;
                }

                // The holder is cast by view type, so the holder created for type 0 must be a
                // MoreViewHolder and the one for type 1 an ApprovalViewHolder.
                if(getItemViewType(position)==0){
                    HllLog.e("getItemViewType(position):"+getItemViewType(position));
                    ((MoreViewHolder)holder).moreLayout.setOnClickListener(new FastListener() {
                        @Override
                        public void fastClick(View view) {
                            // The tab-switch event is posted only when a non-empty token is
                            // stored. Without one, the tap does nothing.
                            if(!EStringUtil.isEmpty(KVManager.getDefaultKV().get("TOKEN",""))){
                                EventBus.getDefault().post("my","action_approve_tab_selected");
                            }

                        }
                    });
                }else if(getItemViewType(position)==1){
                    HllLog.e("getItemViewType(position2):"+getItemViewType(position));
                    bindApprovalItem(((ApprovalViewHolder)holder),position);
                }

            }
        };
        approvalBanner.setBannerAdapter(bannerAdapter);
        approvalBanner.setOnPageSelectorLsitener(new OrderMyApprovalViewBanner.OnPageSelecterListener() {
            @Override
            public void selectItem(int index) {
                // Redraws only when the page actually changes, so repeated callbacks for the same
                // page cost nothing.
                if(selectedIndex!=index){
                    selectedIndex =index;
                    approvalBanner.notifyUi();

                }
            }
        });
    }
    private void bindApprovalItem(ApprovalViewHolder viewHolder, int position){
        // With a single card no highlight is applied, and the item layout keeps its default
        // background.
        if(approvalList.size()>=2){
            if(position ==this.selectedIndex) {
                viewHolder.itemBg.setBackgroundResource(DrawableIds.shape_white_stroke_1_5dp_3377ff_8dp);
            }else {
                viewHolder.itemBg.setBackgroundResource(DrawableIds.shape_white_stroke_1_5dp_803377ff_8dp);

            }
        }
        // Addresses are set only when at least two address entries exist. The first is used as the
        // start and the second as the end, each cut with subStrByLen and a limit of 10. Otherwise
        // a reused holder keeps its earlier text.
        if (approvalList.get(position).getAddrInfo()!=null&&approvalList.get(position).getAddrInfo().size()>1) {
            viewHolder.startAddr.setText(EStringUtil.subStrByLen(approvalList.get(position).getAddrInfo().get(0).getName(),10));
            viewHolder.endAddr.setText(EStringUtil.subStrByLen(approvalList.get(position).getAddrInfo().get(1).getName(),10));
        }
        final ApproveDetail detail = approvalList.get(position);
        // The order timestamp is formatted, inserted into the reminder string, and that text is
        // inserted into the content template with the fixed freight label and the vehicle name.
        String orderTimeStr= DateUtil.formatTimestamp(detail.getOrderTime(),"yyyy-MM-dd HH:mm:ss");
        String remindUserStr = mContext.getString(StringResourceIds.str_order_remind_user_car, orderTimeStr);
        viewHolder.content.setText(mContext.getString(StringResourceIds.str_order_remind_content, "货运", detail.vehicleCommodityName, remindUserStr));
        //approvalStatus: 状态 1 审批中 2 已通过 3 已取消 4 已驳回 5 超时取消
        if(detail.getApprovalStatus()==1){
            viewHolder.confirmTv.setText("审批中");
        }else if(detail.getApprovalStatus()==2){
            viewHolder.confirmTv.setText("已通过");
        }else if(detail.getApprovalStatus()==3){
            viewHolder.confirmTv.setText("已取消");
        }else if(detail.getApprovalStatus()==4){
            viewHolder.confirmTv.setText("已驳回");
        }else if(detail.getApprovalStatus()==5){
            viewHolder.confirmTv.setText("超时取消");
        }
        // detail is final so the listener captures the entry bound now, not whatever sits at this
        // position later. SINGLE_TOP reuses the approval screen if it is already on top.
        viewHolder.itemBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("approval_order_id", detail.getApprovalOrderId());
                RouteNavigator.getInstance().build("/order/OrderApprovalActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .with(bundle)
                        .navigation();
            }
        });
    }
    public void bindApprovals(ApproveHomeBean homeBean) {
        // A null bean, a null list or an empty list hides the module and leaves the previous
        // approvalList and banner state untouched.
        if (homeBean != null&&homeBean.getApprovalList() != null && homeBean.getApprovalList().size() != 0 ) {
            remindLayout.setVisibility(View.VISIBLE);
            ArrayList<ApproveDetail> approvalDetails=homeBean.getApprovalList();
            // Cleared and refilled rather than replaced, because the binder reads the approvalList
            // field.
            approvalList.clear();
            approvalList.addAll(approvalDetails);
            // The banner is given the entry count, then started.
            approvalBanner.setDataCount(approvalDetails.size());
            approvalBanner.start();
        }else {
            remindLayout.setVisibility(View.GONE);
        }
    }




    public static class ApprovalViewHolder extends OrderApprovalAdapter.OrderApprovalViewHolder {
        TextView startAddr;
        TextView endAddr;
        TextView content;
        TextView confirmTv;
        ConstraintLayout itemBg;
        /**
         * Looked up here, but this helper's binding code never reads it.
         */
        LinearLayout orderRemindLayout;
        public ApprovalViewHolder(@NonNull View itemView) {
            super(itemView);
            startAddr=itemView.findViewById(ViewIds.startAddr);
            endAddr=itemView.findViewById(ViewIds.endAddr);
            content=itemView.findViewById(ViewIds.content);
            itemBg=itemView.findViewById(ViewIds.item_bg);
            confirmTv=itemView.findViewById(ViewIds.confirm_tv);
            orderRemindLayout=itemView.findViewById(ViewIds.order_remind_ll);
        }
    }
    /**
     * Holder for the "more" entry. Its layout must contain the order_remind_more_ll view, which
     * bindItem uses as the tap target.
     */
    public static class MoreViewHolder extends OrderApprovalAdapter.OrderApprovalViewHolder{

        LinearLayout moreLayout;
        public MoreViewHolder(@NonNull View itemView) {
            super(itemView);
            moreLayout=itemView.findViewById(ViewIds.order_remind_more_ll);
        }
    }

}

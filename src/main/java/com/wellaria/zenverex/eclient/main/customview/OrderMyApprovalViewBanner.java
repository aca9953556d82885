/*
 * Keeps the parent banner's RecyclerView, snapping, page timer and currentIndex tracking but fills
 * it with an OrderApprovalAdapter, leaving the parent's remindAdapter unset. Its listener type and
 * setter overload the parent's rather than replace them, and onPageSelected reports only to
 * approvalListener, never to the parent's listener field.
 */
package com.wellaria.zenverex.eclient.main.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import activity.ui.OrderApprovalAdapter;

/**
 * The home screen's approval cards: the same paging banner as the order reminders, filled by an
 * OrderApprovalAdapter whose cards the binder draws.
 */
public class OrderMyApprovalViewBanner extends OrderRemindViewBanner {

    public interface OnPageSelecterListener {
        void selectItem(int index);
    }

    public OnPageSelecterListener approvalListener;
    public OrderApprovalAdapter approvalAdapter;

    public OrderMyApprovalViewBanner(@NonNull Context context) {
        super(context);
    }

    public OrderMyApprovalViewBanner(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The adapter starts at the current dataCount; counts set later reach it through the
     * setDataCount override.
     */
    public void setBannerAdapter(OrderApprovalAdapter.OrderApprovalItemBinder binder) {
        approvalAdapter = new OrderApprovalAdapter(getContext(), itemWidth(), itemSpacing(), edgePadding());
        approvalAdapter.setListener(binder);
        approvalAdapter.setItemCount(dataCount);
        recyclerView.setAdapter(approvalAdapter);
    }

    public void setOnPageSelectorLsitener(OnPageSelecterListener listener) {
        this.approvalListener = listener;
    }

    /**
     * The parent's dataCount, set first, still drives start() and the page timer.
     */
    @Override
    public void setDataCount(int count) {
        super.setDataCount(count);
        if (approvalAdapter != null) {
            approvalAdapter.setItemCount(count);
        }
    }

    /**
     * With no approvalListener set, select() still updates currentIndex but no one hears the
     * change.
     */
    @Override
    public void onPageSelected(int index) {
        if (approvalListener != null) {
            approvalListener.selectItem(index);
        }
    }
}

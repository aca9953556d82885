/*
 * Shows the order card at the top of the chat page and handles expanding and collapsing it. It
 * finds the card container, the collapse/expand button and the divider inside the fragment's root
 * view. A subclass builds the card body through getContentView from the presenter's current
 * OrderDetail. showCard and hideCard switch the card on or off from outside, while the button's
 * click listener animates a collapse or expand and flips headerCardShowing. Whenever the space the
 * card area takes changes, the listener's updateTopPadding gets that height in pixels. Holder
 * clicks come back through orderInfoClick.
 */
package com.wellaria.zenverex.im.ui.fragment.orderpath;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.bean.ChatActionListener;
import com.wellaria.zenverex.im.bean.remotebean.response.OrderDetail;
import com.wellaria.zenverex.im.mvp.PolymerizationChatContract;
import com.wellaria.zenverex.im.order.bean.OrderInfoHolderContract;
import com.wellaria.zenverex.im.utils.BuriedReporter;
import com.wellaria.zenverex.im.utils.NoDoubleClickListener;
import com.wellaria.zenverex.im.utils.ScreenUtil;
import com.wellaria.zenverex.im.utils.SizeUtils;
import com.wellaria.zenverex.im.utils.ThreadUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * <p>
 * 类描述：顶部卡片view基类，封装了展开折叠逻辑
 */
public abstract class AbsHeaderCard implements IHeaderCard, OrderInfoHolderContract.HolderListener {

    protected ViewGroup headerCardParent;
    protected ImageView imageCollapseExpandTop;
    protected View divideLineView;
    //展开折叠动画的最终高度
    private int cardParentHeight;
    /**
     * Card body built by the subclass's getContentView. Subclasses inflate it only when it is null
     * and reuse it otherwise, and every hide path sets it back to null so the next show inflates a
     * fresh view.
     */
    protected ViewGroup headerCardView;
    protected PolymerizationChatContract.IPresenter polymerizationChatPresenter;
    protected ChatActionListener chatActionListener;
    /**
     * Picks the click branch: true collapses, false expands; it becomes true only after an
     * OrderDetail is found.
     */
    protected boolean headerCardShowing = false;
    protected Activity mActivity;
    protected View fragmentRootView;
    //调整MessageList 高度
    protected OnHeightChangedListener onHeightChangedListener;
    protected FrameLayout flDivideLine;

    /**
     * fragmentRootView must be non-null and hold the container, button and divider ids, because
     * they are looked up here and the click listener is attached to the button straight away.
     */
    public AbsHeaderCard(HeaderCardParams cardParams) {
        mActivity = cardParams.getActivity();
        fragmentRootView = cardParams.getFragmentRootView();
        polymerizationChatPresenter = cardParams.getPresenter();
        chatActionListener = cardParams.getChatActionListener();
        headerCardParent = fragmentRootView.findViewById(R.id.fl_order_path_container);
        imageCollapseExpandTop = fragmentRootView.findViewById(R.id.image_collapse_expand_top);
        divideLineView = fragmentRootView.findViewById(R.id.view_divide_line);
        flDivideLine = fragmentRootView.findViewById(R.id.fl_divide_line);
        initClickListener();
    }

    //点击展开折叠按钮后的处理
    private void hideCardForClick() {
        // Unlike hideCard, this leaves the button visible and pads by the button height plus 6dp,
        // so the collapsed state still keeps room for it; for example a 72px button with 6dp as
        // 18px gives 90px.
        headerCardShowing = false;
        headerCardParent.removeAllViews();
        headerCardParent.setVisibility(View.GONE);
        imageCollapseExpandTop.setImageResource(R.drawable.im_ic_order_top_expand);
        headerCardView = null;
        if (onHeightChangedListener != null) {
            onHeightChangedListener.updateTopPadding(imageCollapseExpandTop.getMeasuredHeight() + ScreenUtil.dip2px(6));
        }
    }

    /**
     * @param topMarginDp 上外边距(dp)
     * @description 设置分割线上外边距
     */
    private void setDivideLayoutParams(int topMarginDp) {
        if (null == flDivideLine) return;
        // The cast holds only while flDivideLine sits in a ConstraintLayout; the margin is 0 while
        // the card is shown and 51dp after a click collapse.
        ConstraintLayout.LayoutParams marginLayoutParams = (ConstraintLayout.LayoutParams) flDivideLine.getLayoutParams();
        marginLayoutParams.topMargin = SizeUtils.dp2px(topMarginDp);
        flDivideLine.setLayoutParams(marginLayoutParams);
    }

    /**
     * Expand-by-click counterpart of showCard. It leaves the button's visibility and the divider
     * margin alone, since the click handler set them first, and it pads at once from
     * cardParentHeight instead of measuring after layout. For example 300px + 72px + 18px gives
     * 390px.
     */
    private void showCardForClick() {
        if (headerCardParent != null && polymerizationChatPresenter != null) {
            OrderDetail orderDetail = polymerizationChatPresenter.getOrderDetail();
            if (orderDetail == null) return;
            headerCardShowing = true;
            ViewGroup v = getContentView(mActivity, orderDetail);
            // getContentView may return the instance that is already attached, and adding a view
            // that already has a parent would throw, so the container is cleared first.
            headerCardParent.removeAllViews();
            headerCardParent.addView(v);
            headerCardParent.setVisibility(View.VISIBLE);
            imageCollapseExpandTop.setImageResource(R.drawable.im_svg_ic_order_top_collapse);
            flDivideLine.setVisibility(View.VISIBLE);
            if (imageCollapseExpandTop != null) {
                int cardHeight = cardParentHeight;
                int collapseViewHeight = imageCollapseExpandTop.getMeasuredHeight();
                if (onHeightChangedListener != null) {
                    onHeightChangedListener.updateTopPadding(cardHeight + collapseViewHeight + ScreenUtil.dip2px(6));
                }
            }
            BuriedReporter.reportOrderExpo(orderDetail.getOrderUuid(), orderDetail.getOrderStatus(), "IM页订单卡片", orderDetail.getIsPhoneCallBeforePickup());
        }
    }


    @Override
    public void hideCard() {
        // Full hide that also removes the button. The padding reset to 0 is posted 50ms later, and
        // an updateHeight run still pending then finds headerCardView null and writes 0 as well.
        headerCardShowing = false;
        headerCardParent.removeAllViews();
        headerCardParent.setVisibility(View.GONE);
        imageCollapseExpandTop.setImageResource(R.drawable.im_ic_order_top_expand);
        imageCollapseExpandTop.setVisibility(View.GONE);
        headerCardView = null;
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            public final void run() {
                AppMethodBeat.i(4464870);
                if (onHeightChangedListener != null) {
                    onHeightChangedListener.updateTopPadding(0);
                }
                AppMethodBeat.o(4464870);
            }
        }, 50);
    }

    /**
     * 订单信息点击事件回调
     *
     * @param orderDetail 订单信息
     * @param action      交给ChatActionListener处理的动作
     */
    @Override
    public void orderInfoClick(OrderDetail orderDetail, String action) {
        // Without a chatActionListener nothing happens, not even the report; the action string is
        // passed on unchanged, and the click is reported only for a non-null orderDetail.
        if (chatActionListener != null) {
            chatActionListener.onActionCall(mActivity, action);
            if (null != orderDetail) {
                BuriedReporter.reportOrderClick(orderDetail.getOrderUuid(), orderDetail.getOrderStatus(), "订单卡片", orderDetail.getIsPhoneCallBeforePickup());
            }
        }
    }

    @Override
    public void showCard() {
        // Returns early unless the container, the presenter and an OrderDetail are all present.
        // The padding is left to updateHeight, which reads the card height after layout.
        if (headerCardParent == null || polymerizationChatPresenter == null) return;
        OrderDetail orderDetail = polymerizationChatPresenter.getOrderDetail();
        if (orderDetail == null) return;
        headerCardShowing = true;
        ViewGroup v = getContentView(mActivity, orderDetail);
        headerCardParent.removeAllViews();
        headerCardParent.addView(v);
        headerCardParent.setVisibility(View.VISIBLE);
        imageCollapseExpandTop.setImageResource(R.drawable.im_svg_ic_order_top_collapse);
        imageCollapseExpandTop.setVisibility(View.VISIBLE);
        flDivideLine.setVisibility(View.VISIBLE);
        setDivideLayoutParams(0);
        updateHeight();
        BuriedReporter.reportOrderExpo(orderDetail.getOrderUuid(), orderDetail.getOrderStatus(), "IM页订单卡片", orderDetail.getIsPhoneCallBeforePickup());
    }

    private void initClickListener() {
        imageCollapseExpandTop.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                AppMethodBeat.i(4611400);
                // The body is built before the branch is chosen, so each click rebinds the holder
                // to the latest OrderDetail. While collapsed, headerCardView is null, so this call
                // inflates the view that showCardForClick then reuses.
                OrderDetail orderDetail = polymerizationChatPresenter.getOrderDetail();
                if (orderDetail == null) {
                    AppMethodBeat.o(4611400);
                    return;
                }
                ViewGroup contentView = getContentView(mActivity, orderDetail);
                if (contentView == null) {
                    AppMethodBeat.o(4611400);
                    return;
                }
                if (headerCardShowing) {
                    // Takes the on-screen height so the shrink starts from it and the next expand
                    // returns to it.
                    cardParentHeight = contentView.getHeight();
                    // 收起
                    ValueAnimator animator = ValueAnimator.ofInt(cardParentHeight, 0);
                    animator.setDuration(150);
                    final ViewGroup finalContentView = contentView;
                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                            AppMethodBeat.i(4817389);
                            int v = (Integer) animation.getAnimatedValue();
                            // Each frame writes the animated value as the view's layout height,
                            // for example from 300 down to 0 over 150ms.
                            ViewGroup.LayoutParams layoutParams = finalContentView.getLayoutParams();
                            layoutParams.height = v;
                            finalContentView.setLayoutParams(layoutParams);
                            AppMethodBeat.o(4817389);
                        }
                    });
                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            AppMethodBeat.i(1065173075);
                            super.onAnimationEnd(animation);
                            // Views are removed only once the animation ends, so the shrink stays
                            // visible; the divider's top margin then becomes 51dp.
                            hideCardForClick();
                            setDivideLayoutParams(51);
                            AppMethodBeat.o(1065173075);
                        }
                    });

                    animator.start();
                    BuriedReporter.reportOrderClick(orderDetail.getOrderUuid(), orderDetail.getOrderStatus(), "收起订单", orderDetail.getIsPhoneCallBeforePickup());
                } else {
                    // The margin reset and the card attach happen before the animator starts, and
                    // the view then grows from 0 to the height saved at the last collapse.
                    setDivideLayoutParams(0);
                    // 展开
                    showCardForClick();
                    ValueAnimator animator = ValueAnimator.ofInt(0, cardParentHeight);
                    animator.setDuration(150);
                    final ViewGroup finalContentView = contentView;
                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                            AppMethodBeat.i(4586687);
                            int v = (Integer) animation.getAnimatedValue();
                            ViewGroup.LayoutParams layoutParams = finalContentView.getLayoutParams();
                            layoutParams.height = v;
                            finalContentView.setLayoutParams(layoutParams);
                            AppMethodBeat.o(4586687);
                        }
                    });
                    animator.start();
                    BuriedReporter.reportOrderClick(orderDetail.getOrderUuid(), orderDetail.getOrderStatus(), "展开订单", orderDetail.getIsPhoneCallBeforePickup());
                }
                AppMethodBeat.o(4611400);
            }
        });
    }

    /**
     * Must return the card body bound to orderDetail; the show paths add it to headerCardParent,
     * and a null return makes a click do nothing.
     */
    public abstract ViewGroup getContentView(Context context, @NonNull OrderDetail orderDetail);


    @Override
    public void setOnHeightChangedListener(OnHeightChangedListener onHeightChangedListener) {
        this.onHeightChangedListener = onHeightChangedListener;
    }

    /**
     * After a 50ms delay the padding is 0 when no card view exists, and otherwise card height plus
     * button height plus 6dp, for example 300 + 72 + 18 = 390px.
     */
    public void updateHeight() {
        // 延迟到布局完成后再读取卡片高度
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            public final void run() {
                AppMethodBeat.i(1484393025);
                if (headerCardView == null) {
                    if (onHeightChangedListener != null) {
                        onHeightChangedListener.updateTopPadding(0);
                    }
                } else {
                    int cardHeight = headerCardView.getHeight();
                    if (onHeightChangedListener != null) {
                        int collapseViewHeight = cardHeight;
                        if (imageCollapseExpandTop != null) {
                            collapseViewHeight += imageCollapseExpandTop.getMeasuredHeight();
                        }
                        onHeightChangedListener.updateTopPadding(collapseViewHeight + ScreenUtil.dip2px(6));
                    }
                }
                AppMethodBeat.o(1484393025);
            }
        }, 50);
    }


    /**
     * Receives the card area's height changes; updateTopPadding takes pixels.
     */
    public interface OnHeightChangedListener {
        void updateTopPadding(int topPaddingPx);

        void scrollMessageListToEnd();
    }
}

/*
 * Holds what a header card needs: the activity, the fragment root view, the presenter, the action
 * listener, the group business type and whether the chat is before an order. Values are set on
 * Builder, and build copies them into a new instance through the constructor. There are only
 * getters afterwards. Only the activity is checked, so a null root view or presenter goes through
 * to the card.
 */
package com.wellaria.zenverex.im.ui.fragment.orderpath;

import android.app.Activity;
import android.view.View;

import com.wellaria.zenverex.im.bean.ChatActionListener;
import com.wellaria.zenverex.im.mvp.PolymerizationChatContract;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class HeaderCardParams {

    private Activity mActivity;
    /**
     * 聊天页Fragment的rootView
     */
    private View fragmentRootView;

    //订单相关
    private int groupBizType;

    private PolymerizationChatContract.IPresenter iPresenter;

    //事件回调类
    private ChatActionListener chatActionListener;
    /**
     * HeaderCardViewManager reads this to decide which card to create.
     */
    private boolean beforeOrder;

    /**
     * Copies the builder's values as they are now, so later Builder changes do not reach this
     * instance.
     */
    public HeaderCardParams(Builder builder) {
        AppMethodBeat.i(4786865);
        mActivity = builder.mActivity;
        fragmentRootView = builder.fragmentRootView;
        iPresenter = builder.iPresenter;
        chatActionListener = builder.chatActionListener;
        groupBizType = builder.groupBizType;
        beforeOrder = builder.beforeOrder;
        AppMethodBeat.o(4786865);
    }

    public Activity getActivity() {
        return mActivity;
    }

    public ChatActionListener getChatActionListener() {
        return chatActionListener;
    }

    public View getFragmentRootView() {
        return fragmentRootView;
    }

    public int getGroupBizType() {
        return groupBizType;
    }


    public PolymerizationChatContract.IPresenter getPresenter() {
        return iPresenter;
    }


    public boolean isBeforeOrder() {
        return beforeOrder;
    }

    public static class Builder {
        private Activity mActivity;
        /**
         * 聊天页Fragment的rootView
         */
        private View fragmentRootView;


        //订单相关
        private int groupBizType;

        private PolymerizationChatContract.IPresenter iPresenter;

        //事件回调类
        private ChatActionListener chatActionListener;
        /**
         * 是否是下单前
         */
        private boolean beforeOrder;

        /**
         * @param activity         当前Activity
         * @param fragmentRootView 聊天页Fragment的rootView
         */
        public Builder(Activity activity, View fragmentRootView) {
            mActivity = activity;
            this.fragmentRootView = fragmentRootView;
        }

        /**
         * Throws IllegalStateException when the activity is null. Unset fields keep their
         * defaults: null references, 0 for groupBizType and false for beforeOrder.
         */
        public HeaderCardParams build() {
            AppMethodBeat.i(4860532);
            //校验非空的参数
            if (mActivity == null) {
                IllegalStateException illegalStateException = new IllegalStateException("activity can not be null!");
                AppMethodBeat.o(4860532);
                throw illegalStateException;
            }
            HeaderCardParams headerCardParams = new HeaderCardParams(this);
            AppMethodBeat.o(4860532);
            return headerCardParams;
        }

        /**
         * True makes HeaderCardViewManager create the pre-order quotation card instead of the
         * order card.
         */
        public Builder setBeforeOrder(boolean beforeOrder) {
            this.beforeOrder = beforeOrder;
            return this;
        }

        public Builder setChatActionListener(ChatActionListener chatActionListener) {
            this.chatActionListener = chatActionListener;
            return this;
        }

        /**
         * Passed on to OrderInfoHeaderCard, which gives it to the holder factory.
         */
        public Builder setGroupBizType(int groupBizType) {
            this.groupBizType = groupBizType;
            return this;
        }

        public Builder setPresenter(PolymerizationChatContract.IPresenter iPresenter) {
            this.iPresenter = iPresenter;
            return this;
        }
    }
}

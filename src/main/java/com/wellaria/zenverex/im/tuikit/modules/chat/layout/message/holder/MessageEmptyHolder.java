/*
 * Base holder that inflates a subclass's content layout into msgContentFrame and binds the chat
 * time label above each message. The constructor looks up the shared views, then calls
 * getVariableLayout and initVariableViews, so these abstract methods run before the body of any
 * subclass constructor. layoutViews styles the time label from properties and shows it only at the
 * start of the list or after a long enough gap since the previous item.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.message.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;
import com.wellaria.zenverex.im.utils.DateTimeUtil;

import java.util.Date;

/**
 * 消息界面的基类，可以自行继承来定义整个消息区域
 * 如常见的带有头像，昵称和发送状态，还有一个气泡区域的消息界面的基类。
 * <p>
 * 对于自定义整个消息区域，请参考{@link MessageBaseHolder}
 */
public abstract class MessageEmptyHolder extends MessageBaseHolder {

    public TextView chatTimeText;
    public FrameLayout msgContentFrame;
    public CheckBox mMutiSelectCheckBox;
    public RelativeLayout rightGroupLayout;
    public RelativeLayout mContentLayout;

    public MessageEmptyHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        chatTimeText = rootView.findViewById(R.id.chat_time_tv);
        msgContentFrame = rootView.findViewById(R.id.msg_content_fl);
        mMutiSelectCheckBox = rootView.findViewById(R.id.select_checkbox);
        rightGroupLayout = rootView.findViewById(R.id.right_group_layout);
        mContentLayout = rootView.findViewById(R.id.messsage_content_layout);

        initVariableLayout();
    }

    /**
     * 将子类的布局加载到消息内容区域
     */
    private void initVariableLayout() {
        // A layout id of 0 means nothing is inflated, and initVariableViews is not called either.
        if (getVariableLayout() != 0) {
            setVariableLayout(getVariableLayout());
        }
    }

    private void setVariableLayout(int viewStubLayoutReource) {
        // Inflates only into an empty frame, so an already filled frame is kept; initVariableViews
        // still runs in both cases.
        if (msgContentFrame.getChildCount() == 0) {
            View.inflate(rootView.getContext(), viewStubLayoutReource, msgContentFrame);
        }
        initVariableViews();
    }

    /**
     * 获取子类需要的显示的样式
     */
    public abstract int getVariableLayout();

    /**
     * 初始化子类的View
     */
    public abstract void initVariableViews();

    @Override
    public void layoutViews(final MessageInfo msg, final int position) {

        if (properties.getChatTimeBubble() != null){
            chatTimeText.setBackground(properties.getChatTimeBubble());
        }
        if (properties.getChatTimeFontColor() != 0) {
            chatTimeText.setTextColor(properties.getChatTimeFontColor());
        }
        if (properties.getChatTimeFontSize() != 0){
            chatTimeText.setTextSize(properties.getChatTimeFontSize());
        }


        //设置消息时间显示
        //第一条消息要显示时间
        if (position > 1) {

            // Positions 0 and 1 always show the time. From position 2 on, this message is compared
            // with the item just before it in mAdapter.
            MessageInfo preMessage = mAdapter.getItem(position - 1);

            if (preMessage != null) {
                // Message times are in seconds, since they are multiplied by 1000 for Date, so 300
                // is five minutes. For example, a previous time of 1000 with a current time of
                // 1300 shows the label, and 1299 hides it. A null previous item leaves the
                // visibility as it was.
                long mTimeInterval = msg.getMsgTime() - preMessage.getMsgTime();
                if (mTimeInterval >= 300) {
                    chatTimeText.setVisibility(View.VISIBLE);
                    chatTimeText.setText(DateTimeUtil.getTimeFormatText(new Date(msg.getMsgTime() * 1000L)));
                } else {
                    chatTimeText.setVisibility(View.GONE);
                }
            }
        } else {
            chatTimeText.setVisibility(View.VISIBLE);
            chatTimeText.setText(DateTimeUtil
                    .getTimeFormatText(new Date(msg.getMsgTime() * 1000L)));
        }
    }
}

package com.wellaria.zenverex.im.tuikit.modules.chat.interfaces;

import com.wellaria.zenverex.im.tuikit.component.action.PopMenuAction;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.message.MessageLayout;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.message.MessageListAdapter;

import java.util.List;

/**
 * 消息布局
 */
public interface IMessageLayout extends IMessageProperties {
    /**
     * 设置适配器
     *
     * @param adapter 消息布局数据适配器 {@link MessageListAdapter}
     */

    void setAdapter(MessageListAdapter adapter);

    /**
     * 获取PopAction列表
     *
     * @return
     */
    List<PopMenuAction> getPopActions();


    /**
     * 添加PopAction
     *
     * @param action
     */
    void addPopAction(PopMenuAction action);

    /**
     * 自定义itemMessage事件
     *
     * @param onItemClickListener
     */
    void setOnItemListener(MessageLayout.OnItemListener onItemClickListener);

}

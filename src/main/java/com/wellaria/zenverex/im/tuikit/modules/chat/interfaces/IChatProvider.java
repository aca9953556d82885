package com.wellaria.zenverex.im.tuikit.modules.chat.interfaces;

import com.wellaria.zenverex.im.tuikit.modules.chat.layout.message.MessageListAdapter;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;

import java.util.List;

/**
 * 消息提供者接口，所有装载消息列表展示消息列表都将实现该接口。
 */
public interface IChatProvider {

    /**
     * 获取消息列表，UI展示的消息列表
     *
     * @return 该提供者维护的消息列表
     */
    List<MessageInfo> getDataSource();

    /**
     * 消息列表批量添加
     *
     * @param messageInfos 新添加的消息
     * @param isTail       true:添加到尾插
     *                     false:添加到头插
     */
    boolean addMessageList(List<MessageInfo> messageInfos, boolean isTail);

    /**
     * 消息列表批量删除
     *
     * @param messageInfos 删除消息列表
     */
    boolean deleteMessageList(List<MessageInfo> messageInfos);

    /**
     * 消息列表批量更新
     *
     * @param messageInfos 更新的消息列表
     */
    boolean updateMessageList(List<MessageInfo> messageInfos);

    /**
     * 设置消息列表适配器
     *
     * @param adapter 要绑定的适配器
     */
    void setAdapter(MessageListAdapter adapter);


}

package com.wellaria.zenverex.im.tuikit.modules.chat.interfaces;

import android.widget.TextView;

import com.wellaria.zenverex.im.tuikit.base.ILayout;
import com.wellaria.zenverex.im.tuikit.modules.chat.base.ChatInfo;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.input.InputLayout;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.inputshell.IInputShell;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.message.MessageLayout;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.more.layout.MorePanelFunItem;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;

import java.util.ArrayList;

/**
 * 聊天窗口抽象接口
 */
public interface IChatLayout extends ILayout {
    /**
     * 获取消息列表
     *
     * @return 消息列表
     */
    MessageLayout getMessageLayout();

    /**
     * 获取输入框
     *
     * @return 输入框
     */
    InputLayout getInputLayout();

    /**
     * 获取活跃的InputShell，物流层
     */
    IInputShell getActiveInputShell();

    /**
     * 设置聊天的基本信息，ChatInfo，群组聊天或者个人聊天
     *
     * @param chatInfo
     */
    void setChatInfo(ChatInfo chatInfo);

    /**
     * 获取绑定的ChatInfo
     *
     * @return ChatInfo
     */
    ChatInfo getChatInfo();

    /**
     * 发送消息
     *
     * @param message      消息体
     * @param createIfMiss 没有结果回调时，是否生成一条消息。
     *                     true：生成本地仿真消息否则，会议等待回调通知，当长时间没有收到回调，消息没有添加到列表中
     */
    void sendMessage(MessageInfo message, boolean createIfMiss);

    /**
     * 退出聊天界面
     */
    void exitChat();

    /**
     * 加载消息，支持加载本地消息或者请求服务器漫游消息
     */
    void loadMessages(int msgCount);

    /**
     * 添加常用话回调
     * @param callback
     */
    void addCommonWordsCallBack(ICommonWordsCallback callback);

    /**
     * 设置更多布局功能
     *
     * @param dataSource
     */
    void updateMorePanelFun(ArrayList<MorePanelFunItem> dataSource);

    /**
     * 初始化聊天默认参数设置
     */
    void initDefault();

    /**
     * 获取输入与通知信息布局
     *
     * @return
     */
    TextView getAtInfoLayout();

}

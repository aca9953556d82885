/*
 * Integer codes for IM operations, from opening a chat to conversation, read-state and group
 * queries. The values run from 1 to 10 without gaps.
 */
package com.wellaria.zenverex.im;

/**
 * IM动作
 */
public class IMActions {


    /**
     * Each code is a distinct value, so the codes can serve directly as switch labels.
     */
    public static final int TO_CHAT = 1; //进IM聊天

    public static final int SET_CONVERSATION_TOP = 2; //置顶TUIConversationAdapter
    public static final int DELETE_CONVERSATION = 3;//删除TUIConversationAdapter
    public static final int GET_CONVERSATION = 4;//获取会话 ConversationInfo
    public static final int LOAD_CONVERSATIONS = 5;//加载会话  intent.putStringArrayListExtra
    public static final int CLEAR_CONVERSATION_MESSAGE = 6;//清楚会话未读消息
    public static final int MARK_C2C_MESSAGE_AS_READ = 7;//标记单聊全部消息已读
    public static final int MARK_All_C2C_MESSAGE_AS_READ = 8;//标记所有消息已读

    public static final int IS_GROUP_CHAT_NO_DISTURB = 9;//是否免扰

    public static final int GET_JOINED_GROUP_LIST = 10; //加入的群聊列表

}

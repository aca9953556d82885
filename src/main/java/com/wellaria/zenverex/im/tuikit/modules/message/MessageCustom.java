/*
 * Plain data holder for a custom message: business ID, sender, content and a free-form data
 * string, with version defaulting to 0.
 */
package com.wellaria.zenverex.im.tuikit.modules.message;

public class MessageCustom {
    public static final String BUSINESS_ID_GROUP_CREATE = "group_create";  // 群组创建

    public int version = 0;

    public String businessID; //消息类型
    public String opUser; //发送此条消息的人
    public String content; //消息内容
    public String data; //自定义的字段
}

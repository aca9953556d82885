package com.wellaria.zenverex.im;

/**
 * 账号变更
 */
public interface ChatAccountChangeListener {
    //修改头像和昵称
    void upDateMyAccountInfo(String nickName, String faceUrl) throws Exception;

    //退出登录
    void loginOut();

}

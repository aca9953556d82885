package com.wellaria.zenverex.im;

import io.reactivex.Observable;

/**
 * 在IM被踢下线后的弹框处理器
 */
public interface ImOnForceOffLineHander {

    /**
     * IM 被挤下线。通知是否继续IM登录
     * @param forceType IM被踢类型
     * @return 是否继续登录
     */
    Observable<Boolean> userAuthorizeLogin(int forceType);
}

/*
 * Contract for checking a BaseResponse; the check returns a boolean and may throw.
 */
package com.wellaria.zenverex.im.net;

import com.wellaria.zenverex.im.bean.remotebean.BaseResponse;

public interface ValidateIntercepter {

    boolean intercepterCheck(BaseResponse response,boolean isPostOperate) throws Exception;
}

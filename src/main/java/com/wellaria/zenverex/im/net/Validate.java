package com.wellaria.zenverex.im.net;

import com.wellaria.zenverex.im.bean.remotebean.BaseResponse;

/**
 * Data of a response that checks itself; a failed check throws.
 */
public interface Validate {

    void check(BaseResponse baseResponse, boolean isCheckData) throws Exception;
}

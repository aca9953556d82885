package com.wellaria.zenverex.im.bean.remotebean;

import androidx.annotation.Keep;

import com.wellaria.zenverex.im.net.ApiException;
import com.wellaria.zenverex.im.net.Validate;
import com.wellaria.zenverex.im.utils.HllChatLogUtil;

/**
 * Envelope with one object as its data.
 */
@Keep
public class BaseObjectResponse<T> extends BaseResponse {

    protected T data;

    /**
     * Runs the base checks first. Missing data fails with code "-101" when isCheckData is false,
     * as in BaseArrayResponse; data that implements Validate is checked with the same arguments.
     */
    @Override
    public void check(BaseResponse baseResponse, boolean isCheckData) throws Exception {
        super.check(baseResponse, isCheckData);
        if (data == null && !isCheckData) {
            HllChatLogUtil.error("BaseObjectResponse-->data is null");
            throw new ApiException("数据为空，请稍后再试", baseResponse, "-101");
        }
        if (data instanceof Validate) {
            ((Validate) data).check(baseResponse, isCheckData);
        }
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}

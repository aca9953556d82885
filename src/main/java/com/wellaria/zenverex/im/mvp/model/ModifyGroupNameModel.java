/*
 * Renames a group by forwarding the request to the group chat service obtained from RetrofitUtils
 * and returning its Observable unsubscribed.
 */
package com.wellaria.zenverex.im.mvp.model;

import com.wellaria.zenverex.im.bean.remotebean.BaseObjectResponse;
import com.wellaria.zenverex.im.bean.remotebean.BaseResponse;
import com.wellaria.zenverex.im.bean.remotebean.request.ModifyGroupNameRequest;
import com.wellaria.zenverex.im.mvp.ModifyGroupNameContract;
import com.wellaria.zenverex.im.net.retrofit.RetrofitUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.Observable;

/**
 * 修改群名相关
 */
public class ModifyGroupNameModel implements ModifyGroupNameContract.IMode {

    /**
     * Returns the service's Observable as is. The subscriber handles the BaseResponse result and
     * any errors.
     */
    @Override
    public Observable<BaseObjectResponse<BaseResponse>> modifyGroupName(
            ModifyGroupNameRequest request) {
        AppMethodBeat.i(4803483);
        Observable<BaseObjectResponse<BaseResponse>> observable =
                RetrofitUtils.getInstance().getGroupChatService().modifyGroupName(request);
        AppMethodBeat.o(4803483);
        return observable;
    }

}

/*
 * Contract for renaming a group: the presenter takes the order type, order id, status, group id
 * and new name, the model sends a ModifyGroupNameRequest, and the view gets either a success flag
 * or a code and message.
 */
package com.wellaria.zenverex.im.mvp;

import com.wellaria.zenverex.im.bean.remotebean.BaseObjectResponse;
import com.wellaria.zenverex.im.bean.remotebean.BaseResponse;
import com.wellaria.zenverex.im.bean.remotebean.request.ModifyGroupNameRequest;

import io.reactivex.Observable;

public class ModifyGroupNameContract {

    public interface IView {

        void onChangeGroupNameSuccess(boolean isSuccess);

        void onChangeGroupNameFail(int code, String msg);
    }

    public interface IPresenter extends BaseChatContract.IBasePresenter {

        /**
         * All five arguments are Strings, including orderStatus, so callers have to keep the
         * argument order exactly.
         */
        public void changeGroupName(String orderType, String orderId, String groupId, String orderStatus, String newGroupName);
    }

    public interface IMode {

        Observable<BaseObjectResponse<BaseResponse>> modifyGroupName(ModifyGroupNameRequest request);
    }
}

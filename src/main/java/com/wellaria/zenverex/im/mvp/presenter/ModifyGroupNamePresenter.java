/*
 * Renames a group. changeGroupName packs its five arguments into a ModifyGroupNameRequest, sends
 * it through a ModifyGroupNameModel created in the constructor, and passes the result to the view.
 * userId and bizType come from the caller rather than from UserInfoManager. Failures are counted
 * under a fixed code before the view is told, callbacks skip a view that is no longer available,
 * and onDestroy calls dispose().
 */
package com.wellaria.zenverex.im.mvp.presenter;

import com.wellaria.zenverex.im.base.mvp.BasePresenter;
import com.wellaria.zenverex.im.base.mvp.OnChatResponseSubscriber;
import com.wellaria.zenverex.im.bean.remotebean.BaseResponse;
import com.wellaria.zenverex.im.bean.remotebean.request.ModifyGroupNameRequest;
import com.wellaria.zenverex.im.mvp.ModifyGroupNameContract;
import com.wellaria.zenverex.im.mvp.model.ModifyGroupNameModel;
import com.wellaria.zenverex.im.report.IMSdkErrorReport;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class ModifyGroupNamePresenter extends BasePresenter<ModifyGroupNameContract.IView> implements ModifyGroupNameContract.IPresenter {

    private ModifyGroupNameModel modifyGroupNameModel;

    public ModifyGroupNamePresenter(ModifyGroupNameContract.IView view) {
        super(view);
        AppMethodBeat.i(684407454);
        modifyGroupNameModel = new ModifyGroupNameModel();
        AppMethodBeat.o(684407454);
    }


    @Override
    public void changeGroupName(String groupId, String newName, String orderId, String userId, String bizType) {
        AppMethodBeat.i(4461545);
        ModifyGroupNameRequest modifyGroupNameRequest = new ModifyGroupNameRequest();
        // Every field is copied straight from the arguments with no checks, so an empty or null
        // newName is sent as given.
        modifyGroupNameRequest.setBizType(bizType);
        modifyGroupNameRequest.setGroupId(groupId);
        modifyGroupNameRequest.setNewName(newName);
        modifyGroupNameRequest.setOrderId(orderId);
        modifyGroupNameRequest.setUserId(userId);

        modifyGroupNameModel.modifyGroupName(modifyGroupNameRequest).compose(applySchedulers()).subscribe(new OnChatResponseSubscriber<BaseResponse>(mCompositeDispose) {
            @Override
            public void onSuccess(BaseResponse response) {
                AppMethodBeat.i(4849839);
                final ModifyGroupNameContract.IView view = getActualView();
                if (view != null) {
                    // The view gets the response's isSuccess() value rather than a fixed true.
                    view.onChangeGroupNameSuccess(response.isSuccess());
                }
                AppMethodBeat.o(4849839);
            }

            @Override
            public void onError(int errorCode, String errMsg) {
                AppMethodBeat.i(4841304);
                // Reported before the view check, so the count is kept even after the screen is
                // gone.
                IMSdkErrorReport.reportApiErrorCount(300021, errorCode, errMsg);

                final ModifyGroupNameContract.IView view = getActualView();
                if (view != null) {
                    view.onChangeGroupNameFail(errorCode, errMsg);
                }
                AppMethodBeat.o(4841304);
            }

        });
        AppMethodBeat.o(4461545);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(4803064);
        // Calls BasePresenter's dispose(); the rename subscriber was created with
        // mCompositeDispose.
        dispose();
        AppMethodBeat.o(4803064);
    }
}

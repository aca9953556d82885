/*
 * Chooses, from a superior-path response, between a premium service, a premium route, or the
 * standard calculation config. With pathType 0, hit flag 1 plus an extend service stores the
 * confirm-order text, posts false to the old additional-service event and posts the service; any
 * miss posts true there and calls getCalculateConfig. Other pathType values post the route list
 * when present, and otherwise call getCalculateConfig. A nonzero ret posts true and calls
 * getCalculateConfig.
 */
package com.wellaria.zenverex.eclient.module_order.mvvm.viewmodle;

import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.eclient.module_order.mvvm.model.bean.SuperiorData;
import com.wellaria.zenverex.common.log.HllLog;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import org.jetbrains.annotations.NotNull;

class SuperiorPathObserver extends OrderHomeActivityViewModel.ErrorHandlingObserver {

    private final OrderHomeActivityViewModel viewModel;
    /**
     * Zero selects the service check; any other value selects the route check.
     */
    private final int pathType;

    SuperiorPathObserver(OrderHomeActivityViewModel viewModel, int pathType) {
        viewModel.super();
        this.viewModel = viewModel;
        this.pathType = pathType;
    }

    @Override
    public void onNext(Object result) {
        AppMethodBeat.i(4622089);

        // The superclass is used as a raw type, so the result arrives as Object and is cast
        // unchecked here.
        HttpResult<SuperiorData> _result = (HttpResult<SuperiorData>) result;
        super.onNext(_result);
        if (_result.getRet() == 0) {

            SuperiorData data = _result.getData();
            if (pathType == 0) {

                if (data != null && data.getSuperior_path_config() != null &&
                        data.getSuperior_path_config().getSuperior_path_hit() == 1 &&
                        data.getSuperior_path_config().getExtend_service() != null) {
                    HllLog.i("getSuperiorPath", "命中精品服务了:" + data.getSuperior_path_config().getExtend_service());

                    // Stored on the view model before either event is posted.
                    viewModel.isShowServiceConfig = data.getSuperior_path_config().getConfirm_order_text();
                    viewModel.getOldAdditionalServiceShowEvent().postValue(false);
                    viewModel.getSuperiorServiceEvent().postValue(data.getSuperior_path_config().getExtend_service());
                } else {
                    HllLog.i("getSuperiorPath", "未命中精品服务:");
                    viewModel.getOldAdditionalServiceShowEvent().postValue(true);
                    viewModel.getCalculateConfig();
                }
            } else {

                if (data != null && data.getSuperior_path_config() != null && data.getSuperior_path_config().getSuperior_path_list_resp() != null &&
                        data.getSuperior_path_config().getSuperior_path_list_resp().getList() != null) {
                    HllLog.i("getSuperiorPath", "命中精品路线了:" + data.getSuperior_path_config().getSuperior_path_list_resp().getList().toString());
                    viewModel.getSuperiorPathEvent().postValue(data.getSuperior_path_config().getSuperior_path_list_resp().getList());
                } else {
                    // A route miss calls getCalculateConfig without posting to the old
                    // additional-service event, unlike a service miss.
                    viewModel.getCalculateConfig();
                }
            }

        } else {
            HllLog.i("getSuperiorPath", "请求出错啥也没命中:" + _result.getMsg());
            viewModel.getOldAdditionalServiceShowEvent().postValue(true);
            viewModel.getCalculateConfig();
        }
        AppMethodBeat.o(4622089);
    }

    @Override
    public void onError(@NotNull Throwable e) {
        AppMethodBeat.i(321093582);
        super.onError(e);
        HllLog.i("getSuperiorPath", "请求出错啥也没命中:" + e.toString());
        // Unlike a nonzero ret, a thrown error does not call getCalculateConfig.
        viewModel.getOldAdditionalServiceShowEvent().postValue(true);
        AppMethodBeat.o(321093582);
    }
}

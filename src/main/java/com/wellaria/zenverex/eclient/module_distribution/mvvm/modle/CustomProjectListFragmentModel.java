/*
 * Wraps one distribution API call, the paged custom project item query, for a fragment. The
 * constructor fetches the DistributionApi service once from the application component.
 * getCustomProjectList sends a parameter map built by the caller through that service, running the
 * request on the IO scheduler and delivering the result on the Android main thread.
 */
package com.wellaria.zenverex.eclient.module_distribution.mvvm.modle;

import android.app.Application;

import com.wellaria.zenverex.common.mvvm.model.BaseModel;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.entity.HttpResult;
import distribution.api.DistributionApi;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.common.utils.RxUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class CustomProjectListFragmentModel extends BaseModel {

    DistributionApi distributionApiService;

    public CustomProjectListFragmentModel(Application application) {
        super(application);
        distributionApiService = ZenverexUtils.obtainAppComponentFromContext(application).repositoryManager().obtainRetrofitService(DistributionApi.class);
    }

    /**
     * 获取自定义项目列表
     */
    public Observable<HttpResult<JsonObject>> getCustomProjectList(
            Map<String, Object> map) {
        // The map is forwarded unchanged, so every request field comes from the caller.
        return distributionApiService.getCustomProjectItemPage(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtil.retry2());
    }
}

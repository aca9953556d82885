/*
 * Loads one page of custom projects for a given epId and item status, and publishes the results
 * through observable events. loadProjects nests the filter and paging values into a map,
 * serializes it to a JSON string under "args" and posts it through the model's generic request. On
 * success it parses the "data" array into CustomProjectModel objects and emits the list plus a
 * has-more flag; failures emit an error message. Every subscription is held in a
 * CompositeDisposable that onCleared clears.
 */
package com.wellaria.zenverex.eclient.module_distribution.mvvm.viewmodel;

import distribution.model.JsonRequestModel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.event.SingleLiveEvent;
import com.wellaria.zenverex.common.mvvm.viewmodel.BaseViewModel;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.eclient.module_distribution.entity.CustomProjectModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomProjectListFragmentViewModel extends BaseViewModel<JsonRequestModel> {
    public Application application;

    public SingleLiveEvent<String> errorMessage;

    public SingleLiveEvent<List<CustomProjectModel>> projects;
    public SingleLiveEvent<Boolean> hasMore;

    /**
     * Collects the Disposable of every request so onCleared can cancel any still running in one
     * call.
     */
    private final CompositeDisposable requestDisposables = new CompositeDisposable();

    public CustomProjectListFragmentViewModel(@NonNull Application application, JsonRequestModel model) {
        super(application, model);
        this.application = application;
    }

    /**
     * 加载自定义项目列表
     */
    public void loadProjects(String epId, int itemStatus, int pageNo, int pageSize) {
        AppMethodBeat.i(4787513);
        Map<String, Object> caseReqMap = new HashMap<>();
        caseReqMap.put("epId", epId);
        caseReqMap.put("requestType", 1);
        caseReqMap.put("itemStatus", itemStatus);
        Map<String, Object> pageMap = new HashMap<>();
        pageMap.put("pageNo", pageNo);
        pageMap.put("pageSize", pageSize);
        caseReqMap.put("pageReq", pageMap);
        Map<String, Object> reqMap = new HashMap<>();
        // The server receives one JSON string rather than nested fields, e.g. epId "e1",
        // itemStatus 2, pageNo 1, pageSize 20 gives
        // {"epId":"e1","requestType":1,"itemStatus":2,"pageReq":{"pageNo":1,"pageSize":20}}, with
        // key order possibly different.
        reqMap.put("args", new Gson().toJson(caseReqMap));
        mModel.postGenericRequest(reqMap)
                .subscribe(new Observer<HttpResult<JsonObject>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        requestDisposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull HttpResult<JsonObject> result) {
                        AppMethodBeat.i(4458730);
                        AppMethodBeat.i(4447584);
                        // Only ret 0 with non-null data emits anything; any other ret value or
                        // null data leaves all three events untouched.
                        if (result.getRet() == 0) {
                            JsonObject object = result.getData();
                            if (object != null) {
                                List<CustomProjectModel> details = new ArrayList<>();
                                // A JSON null "data" keeps the empty list, so observers still get
                                // an empty page and hasMore false.
                                if (!object.get("data").isJsonNull()) {
                                    details = EGsonUtil.getEmptyGson().fromJson(
                                            object.getAsJsonArray("data"), new TypeToken<List<CustomProjectModel>>() {
                                            }.getType());
                                }
                                // A full page is taken to mean more may follow: pageSize 20 with
                                // 20 items gives true, 7 items gives false.
                                getHasMore().postValue(details.size() >= pageSize);
                                getProjects().setValue(details);
                            }
                        }
                        AppMethodBeat.o(4447584);
                        AppMethodBeat.o(4458730);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        AppMethodBeat.i(4576970);
                        // Passes the error to the base class's request-error handling and also
                        // exposes its text through errorMessage.
                        showRequestErrorEvent(e);
                        getErrorMessage().postValue(e.toString());
                        AppMethodBeat.o(4576970);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        AppMethodBeat.o(4787513);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Disposes the pending subscriptions so their callbacks no longer post to these events.
        requestDisposables.clear();
    }

    public SingleLiveEvent<String> getErrorMessage() {
        AppMethodBeat.i(4467455);
        // Stores whatever createLiveData returns back into the field, so later calls pass that
        // stored instance in again.
        SingleLiveEvent<String> event = errorMessage = createLiveData(errorMessage);
        AppMethodBeat.o(4467455);
        return event;
    }

    public SingleLiveEvent<Boolean> getHasMore() {
        AppMethodBeat.i(4851597);
        SingleLiveEvent<Boolean> event = hasMore = createLiveData(hasMore);
        AppMethodBeat.o(4851597);
        return event;
    }

    public SingleLiveEvent<List<CustomProjectModel>> getProjects() {
        AppMethodBeat.i(4480934);
        SingleLiveEvent<List<CustomProjectModel>> event = projects = createLiveData(projects);
        AppMethodBeat.o(4480934);
        return event;
    }
}

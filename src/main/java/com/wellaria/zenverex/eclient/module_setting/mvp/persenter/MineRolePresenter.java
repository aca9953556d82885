/*
 * Drives the role and industry settings screen. Two requests load the role list and the industry
 * list, and one POST saves the chosen values. Each request gets an AccountApi service through
 * EGNetUtil, composes RxUtil's retry and scheduler transformers, and subscribes with an
 * ErrorHandleSubscriber built on the injected errorHandler. A response with ret 0 goes to a view
 * display method. Any other ret passes the server message to a view error method, and a thrown
 * failure shows the network_error string. Every callback checks mRootView for null before touching
 * it.
 */
package com.wellaria.zenverex.eclient.module_setting.mvp.persenter;

import api.AccountApi;

import app.mvp.contract.RoleIndustryModel;
import app.mvp.contract.RoleIndustryView;

import app.resource3.StringResources;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.di.scope.ActivityScope;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.mvp.BasePresenter;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.eclient.module_setting.mvp.model.entity.MineIndustryModel;
import com.wellaria.zenverex.eclient.module_setting.mvp.model.entity.MineRoleInfoModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import gnet.android.http.RequestBody;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MineRolePresenter extends BasePresenter<RoleIndustryModel, RoleIndustryView> {
    /**
     * Set by member injection after construction. Every subscriber in this class is built with it,
     * so it must be in place before any load or save method runs.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public MineRolePresenter(RoleIndustryModel model, RoleIndustryView rootView) {
        super(model, rootView);
    }

    /**
     * Requests the role list. With ret 0 the response data goes to showRoleList; otherwise the
     * server message goes to a view error callback.
     */
    public void loadRoleInfo() {
        AppMethodBeat.i(4594807);
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(AccountApi.class)
                .getRoleList()
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<MineRoleInfoModel>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull HttpResult<MineRoleInfoModel> mineRoleInfoModelHttpResult) {
                        AppMethodBeat.i(4515917);
                        onRoleInfoResult(mineRoleInfoModelHttpResult);
                        AppMethodBeat.o(4515917);
                    }

                    @Override
                    public void onError(Throwable t) {
                        AppMethodBeat.i(4778286);
                        // super.onError passes the throwable to the RxErrorHandler first. The view
                        // then gets the localized network_error text from its activity's
                        // resources, unless the view is already null.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.onIndustryListError(mRootView.getActivity().getString(StringResources.network_error));
                        }
                        AppMethodBeat.o(4778286);
                    }

                    public void onRoleInfoResult(@NonNull HttpResult<MineRoleInfoModel> mineRoleInfoModelHttpResult) {
                        AppMethodBeat.i(1541995380);
                        // With no view attached there is nowhere to show the result, so it returns
                        // early, still closing the trace mark before the return.
                        if (mRootView == null) {
                            AppMethodBeat.o(1541995380);
                            return;
                        }
                        // ret 0 is the only value treated as success. Every other value, including
                        // unknown ones, routes getMsg to the error callback.
                        if (mineRoleInfoModelHttpResult.getRet() == 0) {
                            MineRoleInfoModel mineRoleInfoModel = mineRoleInfoModelHttpResult.getData();
                            mRootView.showRoleList(mineRoleInfoModel);
                        } else {
                            mRootView.onIndustryListError(mineRoleInfoModelHttpResult.getMsg());
                        }

                        AppMethodBeat.o(1541995380);
                    }
                });
        AppMethodBeat.o(4594807);
    }

    /**
     * Follows the same pattern as loadRoleInfo for the industry list: the same service, retry and
     * scheduler chain, with ret 0 going to showIndustryList.
     */
    public void loadIndustryInfo() {
        AppMethodBeat.i(4799257);
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(AccountApi.class)
                .getIndustryList()
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<MineIndustryModel>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull HttpResult<MineIndustryModel> mineIndustryModelHttpResult) {
                        AppMethodBeat.i(4513098);
                        onIndustryInfoResult(mineIndustryModelHttpResult);
                        AppMethodBeat.o(4513098);
                    }

                    @Override
                    public void onError(Throwable t) {
                        AppMethodBeat.i(4776472);
                        // As in the role request, the RxErrorHandler sees the throwable before the
                        // view shows the network_error text.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.onRoleListError(mRootView.getActivity().getString(StringResources.network_error));
                        }
                        AppMethodBeat.o(4776472);
                    }

                    public void onIndustryInfoResult(@NonNull HttpResult<MineIndustryModel> mineIndustryModelHttpResult) {
                        AppMethodBeat.i(4463326);
                        if (mRootView == null) {
                            AppMethodBeat.o(4463326);
                            return;
                        }

                        // On success the MineIndustryModel data goes straight to the view, with no
                        // checks on its content.
                        if (mineIndustryModelHttpResult.getRet() == 0) {
                            MineIndustryModel mineIndustryModel = mineIndustryModelHttpResult.getData();
                            mRootView.showIndustryList(mineIndustryModel);
                        } else {
                            mRootView.onRoleListError(mineIndustryModelHttpResult.getMsg());
                        }

                        AppMethodBeat.o(4463326);
                    }
                });
        AppMethodBeat.o(4799257);
    }

    /**
     * Posts the caller's map as a user info update. This method adds no fields of its own, so the
     * caller supplies every field that is sent.
     */
    public void saveRoleInfo(HashMap<String, Object> origin) {
        AppMethodBeat.i(357539985);
        // The helper gives the lambda an AccountApi service and a RequestBody, and the lambda
        // picks the updateUserInfo endpoint through fetchJsonObservable.
        EGNetUtil.bornGNetOrOKHttpObservableForPost(origin, AccountApi.class, (fin, bd) -> {
            return fetchJsonObservable(fin, bd);
        }).compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull HttpResult<JsonObject> result) {
                        AppMethodBeat.i(4515558);
                        onSaveRoleResult(result);
                        AppMethodBeat.o(4515558);
                    }

                    @Override
                    public void onError(Throwable t) {
                        AppMethodBeat.i(1238235015);
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.showRequestError(mRootView.getActivity().getString(StringResources.network_error));
                        }
                        AppMethodBeat.o(1238235015);
                    }

                    public void onSaveRoleResult(@NonNull HttpResult<JsonObject> result) {
                        AppMethodBeat.i(4588781);
                        if (mRootView == null) {
                            AppMethodBeat.o(4588781);
                            return;
                        }

                        // Success only signals onRoleIndustryUpdated; the response body is not
                        // read.
                        if (result.getRet() == 0) {
                              mRootView.onRoleIndustryUpdated();
                        } else {
                            mRootView.showRequestError(result.getMsg());
                        }
                        AppMethodBeat.o(4588781);
                    }
                });
        AppMethodBeat.o(357539985);
    }

    /**
     * Being static, it needs no presenter instance. It returns a raw Observable whose elements the
     * subscriber treats as HttpResult of JsonObject.
     */
    public static Observable fetchJsonObservable(AccountApi intf, RequestBody rb) {
        AppMethodBeat.i(4501319);
        final Observable<HttpResult<JsonObject>> observable = intf.updateUserInfo(rb);
        AppMethodBeat.o(4501319);
        return observable;
    }

}

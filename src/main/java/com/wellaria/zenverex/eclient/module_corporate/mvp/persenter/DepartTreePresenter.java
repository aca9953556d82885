/*
 * Runs three network calls for a department-tree screen and routes each result to the view:
 * sharing an address, reading a maximum share count, and loading the department tree. Each public
 * method builds an Observable from CorporateApiService, applies RxUtil.retry2 and then
 * RxUtil.applySchedulers(mRootView), and subscribes with an ErrorHandleSubscriber bound to the
 * injected errorHandler. Each response goes through a local handleResult that checks getRet() == 0
 * before it reads the data. The presenter keeps no state of its own beyond mRootView and
 * errorHandler, so the three methods can be called in any order and each reports back on its own.
 */
package com.wellaria.zenverex.eclient.module_corporate.mvp.persenter;

import corporate.api.CorporateApiService;

import corporate.contract.DepartTreeContractModel;
import corporate.contract.DepartTreeView;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.di.scope.ActivityScope;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mvp.BasePresenter;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.EpStaffDepartTreeModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import gnet.android.http.RequestBody;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class DepartTreePresenter extends BasePresenter<DepartTreeContractModel, DepartTreeView> {
    /**
     * Set by DepartTreePresenterMembersInjector only after the constructor returns, so it is still
     * null inside the constructor; each subscriber below reads it when its public method runs.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public DepartTreePresenter(DepartTreeContractModel model, DepartTreeView view) {
        super(model, view);
    }

    /**
     * Passed as a callback to EGNetUtil.bornGNetOrOKHttpObservableForPost, which supplies the
     * service and request body; it only posts that body through postShareAddress and returns the
     * Observable as a raw type.
     */
    public static Observable requestShareAddress(CorporateApiService corporateApiService, RequestBody body) {
        // Each AppMethodBeat.i call in this class is closed by an AppMethodBeat.o with the same
        // number before the method returns.
        AppMethodBeat.i(4800542);
        Observable<HttpResult<Object>> observable = corporateApiService.postShareAddress(body);
        AppMethodBeat.o(4800542);
        return observable;
    }

    /**
     * Sends param as the share request; the view learns of success only through showEmptyState,
     * and a failure reported by the server is shown as a toast.
     */
    public void share(HashMap<String, Object> param) {
        AppMethodBeat.i(1185021033);
        EGNetUtil.bornGNetOrOKHttpObservableForPost(param, CorporateApiService.class,
                (corporateApiService, body) -> requestShareAddress(corporateApiService, body))
                .compose(RxUtil.retry2()).compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<Object>>(errorHandler) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        AppMethodBeat.i(4583119);
                        super.onSubscribe(d);
                        AppMethodBeat.o(4583119);
                    }

                    @Override
                    public void onNext(HttpResult<Object> httpResult) {
                        AppMethodBeat.i(1972009255);
                        handleResult(httpResult);
                        AppMethodBeat.o(1972009255);
                    }

                    @Override
                    public void onError(Throwable t) {
                        AppMethodBeat.i(4804478);
                        // super.onError lets ErrorHandleSubscriber pass the throwable to
                        // errorHandler; the log line is extra and does not notify the view.
                        super.onError(t);
                        HllLog.e("addressShare", t.toString());
                        AppMethodBeat.o(4804478);
                    }

                    public void handleResult(HttpResult<Object> httpResult) {
                        AppMethodBeat.i(4811725);
                        // ret 0 only means the call went through; the data must also be the
                        // Boolean true for the share to count as done.
                        if (httpResult.getRet() == 0) {
                            Object result = httpResult.getData();
                            boolean isHandle = false;
                            // Any non-Boolean data, including null, leaves isHandle false; for
                            // example ret 0 with data true shows the empty state, while ret 0 with
                            // data "ok" or false shows the fixed failure toast.
                            if (result instanceof Boolean) {
                                isHandle = (boolean) result;
                            }
                            if (isHandle) {
                                mRootView.showEmptyState();
                            } else {
                                HllToast.showAlertToast("分享失败，请稍后重试");
                            }
                        } else {
                            // A non-zero ret shows the server's own message instead of the fixed
                            // text.
                            HllToast.showAlertToast(httpResult.getMsg());
                        }
                        AppMethodBeat.o(4811725);
                    }
                });
        AppMethodBeat.o(1185021033);
    }

    /**
     * Reads the address config and passes its shareUserMaxNum to showDepartCount; for data
     * {"shareUserMaxNum": 50} the view receives 50.
     */
    public void loadShareUserMaxNum() {
        AppMethodBeat.i(4568852);
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(CorporateApiService.class).getAddressConfig()
                .compose(RxUtil.retry2()).compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(errorHandler) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        AppMethodBeat.i(4468387);
                        super.onSubscribe(d);
                        AppMethodBeat.o(4468387);
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> httpResult) {
                        AppMethodBeat.i(4492708);
                        handleResult(httpResult);
                        AppMethodBeat.o(4492708);
                    }

                    @Override
                    public void onError(Throwable t) {
                        AppMethodBeat.i(542540984);
                        super.onError(t);
                        HllLog.e("getAddressConfig", t.toString());
                        AppMethodBeat.o(542540984);
                    }

                    public void handleResult(HttpResult<JsonObject> httpResult) {
                        AppMethodBeat.i(1575586016);
                        // A non-zero ret is dropped without a toast or any view call.
                        if (httpResult.getRet() == 0) {
                            // Null data, or a value that getAsInt cannot convert, throws inside
                            // this block and is only logged, so the view is not called.
                            try {
                                // A missing key is skipped silently as well.
                                if (httpResult.getData()
                                        .has("shareUserMaxNum")) {
                                    mRootView.showDepartCount(httpResult.getData()
                                            .get("shareUserMaxNum")
                                            .getAsInt());
                                }
                            } catch (Exception e) {
                                HllLog.e("addressShare", e.toString());
                            }
                        }
                        AppMethodBeat.o(1575586016);
                    }
                });
        AppMethodBeat.o(4568852);
    }

    /**
     * Shows the loader and fetches the tree; every outcome hides the loader and calls
     * showDepartTree, passing null whenever no tree is available, so the view must accept null.
     */
    public void loadDepartTree() {
        AppMethodBeat.i(4848643);
        mRootView.showLoading();
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(CorporateApiService.class).getDepartTree()
                .compose(RxUtil.retry2()).compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<EpStaffDepartTreeModel>>(
                        errorHandler) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        AppMethodBeat.i(4475910);
                        super.onSubscribe(d);
                        AppMethodBeat.o(4475910);
                    }

                    @Override
                    public void onNext(HttpResult<EpStaffDepartTreeModel> depTreeHttpResult) {
                        AppMethodBeat.i(1949377001);
                        handleResult(depTreeHttpResult);
                        AppMethodBeat.o(1949377001);
                    }

                    @Override
                    public void onError(Throwable t) {
                        AppMethodBeat.i(1314829480);
                        super.onError(t);
                        // The error path matches a non-zero ret: hide the loader first, then show
                        // a null tree.
                        mRootView.hideLoading();
                        mRootView.showDepartTree(null);
                        HllLog.e("getAddressConfig", t.toString());
                        AppMethodBeat.o(1314829480);
                    }

                    public void handleResult(HttpResult<EpStaffDepartTreeModel> depTreeHttpResult) {
                        AppMethodBeat.i(4801919);
                        mRootView.hideLoading();
                        if (depTreeHttpResult.getRet() == 0) {
                            // Only ret 0 hands the model to the view.
                            mRootView.showDepartTree(depTreeHttpResult.getData());
                        } else {
                            mRootView.showDepartTree(null);
                        }
                        AppMethodBeat.o(4801919);
                    }
                });
        AppMethodBeat.o(4848643);
    }
}

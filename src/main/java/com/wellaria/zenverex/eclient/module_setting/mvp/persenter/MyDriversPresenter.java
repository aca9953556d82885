/*
 * Drives the driver list screen: it loads the list, adds a driver by phone number and removes a
 * driver. Each of these goes through an AccountApi request whose subscriber is built on the
 * injected errorHandler. Each of the three request methods first calls showLoading, and each of
 * their result and failure paths calls hideLoading before reporting to the view. Two helpers build
 * the request maps. buildSignedParams adds a random string and a signature to the phone number.
 * buildDeleteArgs wraps the driver id as a JSON string under args.
 */
package com.wellaria.zenverex.eclient.module_setting.mvp.persenter;

import api.AccountApi;

import app.mvp.contract.DriverInfoModel;
import app.mvp.contract.DriverInfoView2;

import app.resource3.StringResources;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.common.constant.ApiContants;
import com.wellaria.zenverex.common.di.scope.ActivityScope;
import com.wellaria.zenverex.common.entity.DriverInfo;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.mvp.BasePresenter;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.im.utils.VersionHelper;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import gnet.android.http.RequestBody;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MyDriversPresenter extends BasePresenter<DriverInfoModel, DriverInfoView2> {
    /**
     * Set by member injection after construction; every subscriber below is built with it.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public MyDriversPresenter(DriverInfoModel model, DriverInfoView2 rootView) {
        super(model, rootView);
    }

    /**
     * Adds a driver by phone number through addFavoriteFleet. The whole response goes to
     * showDriverCommentResult without a check on ret, so the view decides what counts as success.
     */
    public void bindDriverByPhone(String driverPhone) {
        AppMethodBeat.i(1527794140);
        mRootView.showLoading();
        // Each call builds its own parameter map, with a new call to getRandomNum and a new
        // signature.
        final HashMap<String, Object> request = buildSignedParams(driverPhone);
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(AccountApi.class)
                .addFavoriteFleet(request)
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(errorHandler) {

                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        AppMethodBeat.i(4789134);
                        onBindDriverResult(result);
                        AppMethodBeat.o(4789134);
                    }

                    @Override
                    public void onError(Throwable t) {
                        AppMethodBeat.i(4436161);
                        super.onError(t);
                        mRootView.hideLoading();
                        // A failure here reports the collection-unsuccessful string rather than
                        // the generic network error.
                        mRootView.showRequestError(mRootView.getActivity().getString(StringResources.mine_str_collection_was_unsuccessful));
                        AppMethodBeat.o(4436161);
                    }

                    public void onBindDriverResult(HttpResult<JsonObject> result) {
                        AppMethodBeat.i(1488250037);
                        mRootView.hideLoading();
                        mRootView.showDriverCommentResult(result);
                        AppMethodBeat.o(1488250037);
                    }
                });
        AppMethodBeat.o(1527794140);
    }


    /**
     * Requests only the first page, with a page size of 100, so at most 100 drivers are asked for.
     * The IM SDK version is sent in the same form.
     */
    public void loadDriverList() {
        AppMethodBeat.i(1838689655);
        mRootView.showLoading();
        final HashMap<String, Object> form = new HashMap<>();
        form.put("page_no", 1);
        form.put("page_size", 100);
        form.put("imSdkVersion", VersionHelper.getMyIMSDKVersion());

        // The helper gives the lambda the service and a RequestBody, and fetchDriverListObservable
        // selects getFleetItemList.
        EGNetUtil.bornGNetOrOKHttpObservableForPost(form, AccountApi.class, (fin, bd) -> {
            return fetchDriverListObservable(fin, bd);
        }).compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(errorHandler) {
                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        AppMethodBeat.i(1112383694);
                        onDriverListResult(result);
                        AppMethodBeat.o(1112383694);
                    }

                    @Override
                    public void onError(Throwable t) {
                        AppMethodBeat.i(4436426);
                        super.onError(t);
                        mRootView.hideLoading();
                        mRootView.showRequestError(mRootView.getActivity().getString(StringResources.network_error));
                        AppMethodBeat.o(4436426);
                    }

                    public void onDriverListResult(HttpResult<JsonObject> result) {
                        AppMethodBeat.i(1114583919);
                        // hideLoading runs before the branching, so the loading state ends for
                        // every ret value.
                        mRootView.hideLoading();
                        if (result.getRet() == 0) {
                            JsonObject messageData = result.getData();
                            // Parses the driver_item element of the data object into a list. The
                            // anonymous TypeToken subclass keeps the List<DriverInfo> element type
                            // that erasure would otherwise lose. If driver_item is absent, get
                            // returns null and Gson yields null for the list.
                            List<DriverInfo> driverInfos = EGsonUtil.getEmptyGson().fromJson(messageData.get("driver_item"), new TypeToken<List<DriverInfo>>() {
                            }.getType());
                            mRootView.showDriverList(driverInfos);
                        } else if (result.getRet() == 10003) {
                            mRootView.getActivity().finish();
                        } else {
                            mRootView.showRequestError(result.getMsg());
                        }
                        AppMethodBeat.o(1114583919);
                    }
                });
        AppMethodBeat.o(1838689655);
    }

    /**
     * Removes one driver. The final driver parameter is captured by the subscriber, so the same
     * object is passed to showDriverInfo on success.
     */
    public void deleteDriver(final DriverInfo driver) {
        AppMethodBeat.i(4815360);
        mRootView.showLoading();
        // driverFid is the only driver field sent, and buildDeleteArgs nests it as a JSON string.
        final Map<String, Object> deleteArgs = buildDeleteArgs(driver.driverFid);
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(AccountApi.class)
                .deleteFleetDriver(deleteArgs)
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(errorHandler) {
                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        AppMethodBeat.i(4786499);
                        onDeleteDriverResult(result);
                        AppMethodBeat.o(4786499);
                    }

                    @Override
                    public void onError(Throwable t) {
                        AppMethodBeat.i(2090797341);
                        super.onError(t);
                        mRootView.hideLoading();
                        mRootView.showRequestError(mRootView.getActivity().getString(StringResources.mine_str_109));
                        AppMethodBeat.o(2090797341);
                    }

                    public void onDeleteDriverResult(HttpResult<JsonObject> result) {
                        AppMethodBeat.i(916132546);
                        mRootView.hideLoading();
                        // Both outcomes use showRequestError to show fixed strings; the server's
                        // message is not shown.
                        if (result.getRet() == 0) {
                            mRootView.showRequestError(mRootView.getActivity().getString(StringResources.mine_str_remove_driver_successfully));
                            mRootView.showDriverInfo(driver);
                        } else {
                            mRootView.showRequestError(mRootView.getActivity().getString(StringResources.mine_str_failed_to_delete_driver));
                        }
                        AppMethodBeat.o(916132546);
                    }
                });
        AppMethodBeat.o(4815360);
    }

    /**
     * Being static, it needs no presenter. The lambda in loadDriverList uses it to choose the list
     * endpoint, and it returns a raw Observable.
     */
    public static Observable fetchDriverListObservable(AccountApi intf, RequestBody rb) {
        AppMethodBeat.i(4588216);
        final Observable<HttpResult<JsonObject>> observable = intf.getFleetItemList(rb);
        AppMethodBeat.o(4588216);
        return observable;
    }

    /**
     * 构造删除司机的参数
     *
     * @param driverFid 司机 fid
     */
    public final Map<String, Object> buildDeleteArgs(String driverFid) {
        AppMethodBeat.i(2079308217);
        // Example: driverFid abc gives driverMap {driver_fid: abc}. The result map then holds one
        // entry, args, whose value is the string {"driver_fid":"abc"} rather than a nested map.
        HashMap<String, Object> driverMap = new HashMap<>();
        HashMap<String, Object> argsMap = new HashMap<>();
        driverMap.put("driver_fid", driverFid);
        argsMap.put("args", EGsonUtil.getEmptyGson().toJson(driverMap));
        AppMethodBeat.o(2079308217);
        return argsMap;
    }

    public final HashMap<String, Object> buildSignedParams(String driverPhone) {
        AppMethodBeat.i(1950063445);
        final HashMap<String, Object> origin = new HashMap<>();
        // The same random string is written to randomNum and fed into the signature, so the two
        // values sent always correspond. Drawing a second random value for the signature would
        // break that pairing.
        final String mRandomStr = ENeedAbandonedUtil.getRandomNum();
        origin.put("phone_no", driverPhone);
        origin.put("randomNum", mRandomStr);
        // The signature key name comes from ApiContants.SIGN, so the map holds three entries:
        // phone_no, randomNum and that key.
        origin.put(ApiContants.SIGN, ENeedAbandonedUtil.getSignString(driverPhone, mRandomStr));
        AppMethodBeat.o(1950063445);
        return origin;
    }

}

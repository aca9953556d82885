/*
 * Each method maps one server action to a request on the service's base url, picked only by the _m
 * and _a query pairs in its path; methods with a QueryMap add the caller's entries to those two.
 * Every call returns an RxJava Observable, and all but vanExmailSend wrap the body in HttpResult,
 * typed either to a model or to a raw JsonObject the caller reads itself. getCanInvoiceTotal is
 * the only POST.
 */
package com.wellaria.zenverex.eclient.main.mvp.model.api;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.NewHomeGrayBean;
import com.wellaria.zenverex.common.http.log.gnet.GNetAvailable;
import com.wellaria.zenverex.eclient.main.mvp.model.entity.HomePopupModel;
import com.wellaria.zenverex.eclient.main.mvp.model.entity.RechargeADModel;
import com.wellaria.zenverex.model.HotfixModel;
import com.wellaria.zenverex.model.InboxInfoModel;
import com.wellaria.zenverex.model.OrderTask;

import gnet.android.retrofit2.http.GET;
import gnet.android.retrofit2.http.POST;
import gnet.android.retrofit2.http.QueryMap;

import io.reactivex.Observable;

import java.util.Map;

/**
 * The main module's own API calls of the older home screen and its home tab (HomePresenter,
 * HomeFragmentPresenter). The maps carry the request's "args" (its JSON), as the app's other APIs do.
 */
@GNetAvailable
public interface MainApiService {

    @GNetAvailable
    @GET("?_m=user&_a=can_create_ep")
    Observable<HttpResult<JsonObject>> canCreateEp();

    @GNetAvailable
    @GET("?_m=common&_a=gray_control")
    Observable<HttpResult<JsonObject>> getGrayControl(@QueryMap Map<String, Object> params);

    @GNetAvailable
    @GET("?_m=user&_a=agreement")
    Observable<HttpResult<JsonObject>> userAgreement();

    /**
     * Typed to HomePopupModel, so the body's fields bind straight to that model.
     */
    @GNetAvailable
    @GET("?_m=home&_a=popup")
    Observable<HttpResult<HomePopupModel>> getHomePopup(@QueryMap Map<String, Object> params);

    @GNetAvailable
    @GET("?_m=home&_a=notice_list")
    Observable<HttpResult<JsonObject>> getNoticeList(@QueryMap Map<String, Object> params);

    @GNetAvailable
    @GET("?_m=home&_a=ad_list")
    Observable<HttpResult<JsonObject>> getHomeAdList(@QueryMap Map<String, Object> params);

    @GNetAvailable
    @GET("?_m=home&_a=recharge_ad")
    Observable<HttpResult<RechargeADModel>> getHomeRechargeAdList(@QueryMap Map<String, Object> params);

    /**
     * A POST with no body or parameters; the only query data is the _m and _a pair in the path.
     */
    @GNetAvailable
    @POST("?_m=bill&_a=can_invoice")
    Observable<HttpResult<JsonObject>> getCanInvoiceTotal();

    @GNetAvailable
    @GET("?_m=order&_a=send_bill_list")
    Observable<HttpResult<JsonObject>> getSendBillList();

    @GNetAvailable
    @GET("?_m=common&_a=hotfix")
    Observable<HttpResult<HotfixModel>> vanCommonHotfix(@QueryMap Map<String, Object> params);

    /**
     * Returns the bare JsonObject with no HttpResult wrapper, so any success check is up to the
     * caller reading the JSON.
     */
    @GNetAvailable
    @GET("?_m=exmail&_a=send")
    Observable<JsonObject> vanExmailSend(@QueryMap Map<String, Object> params);

    /**
     * Distinct from getGrayControl: a different _a action and a typed NewHomeGrayBean result
     * instead of a JsonObject.
     */
    @GNetAvailable
    @GET("?_m=common&_a=grayscale_control")
    Observable<HttpResult<NewHomeGrayBean>> grayScaleControl(@QueryMap Map<String, Object> params);

    /** The orders of the older home screen's list: bills to confirm and orders under way. */
    @GNetAvailable
    @GET("?_m=task&_a=item_list")
    Observable<HttpResult<OrderTask>> getTaskList();

    @GNetAvailable
    @GET("?_m=inbox&_a=info")
    Observable<HttpResult<InboxInfoModel>> getInboxInfoNumber(@QueryMap Map<String, Object> params);
}

package app.core.base.eclient.corporate.mvp.model.api;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.UserInfoMdel;
import com.wellaria.zenverex.common.entity.grayrelease.WalletDetailModel;
import com.wellaria.zenverex.common.http.log.gnet.GNetAvailable;

import gnet.android.retrofit2.http.GET;
import gnet.android.retrofit2.http.POST;
import gnet.android.retrofit2.http.QueryMap;

import io.reactivex.Observable;

import java.util.Map;

/** The company wallet's API calls of the gray-release wallet with a shared credit account. */
@GNetAvailable
public interface WalletApi {
    @GNetAvailable
    @GET("?_m=user&_a=info")
    Observable<HttpResult<UserInfoMdel>> getUserInfo();

    @GNetAvailable
    @POST("?_m=wallet_detail")
    Observable<HttpResult<WalletDetailModel>> getWalletDetail();

    /** Whether the finance (monthly) account is open: {"isOpen": …}. */
    @GNetAvailable
    @POST("?_m=finance_account_get_status")
    Observable<HttpResult<JsonObject>> getFinanceStatus();

    /** A page of the wallet's recharges with their total. */
    @GNetAvailable
    @GET("?_m=wallet&_a=recharge_flow")
    Observable<HttpResult<JsonObject>> getRechargeFlow(@QueryMap Map<String, Object> params);
}

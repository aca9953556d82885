/*
 * Model operations for third-party account binding: bind, unbind, send an SMS code and query all
 * bindings. Each one returns an Observable that the caller subscribes to.
 */
package app.mvp.contract;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.mvp.IModel;

import io.reactivex.Observable;

public interface ThirdPartyBindModel extends IModel {

    Observable<JsonObject> bindAccount(String phone, int type);

    /**
     * The parameter order is (type, phone), the reverse of bindAccount, so arguments must not be
     * swapped.
     */
    Observable<JsonObject> unbindAccount(int type, String phone);

    Observable<JsonObject> sendSmsCode(int type, String phone);

    Observable<HttpResult<JsonArray>> queryThirdBindAll();
}

/*
 * Model side of adding an extra cost: a single request that returns an order's pay data as an
 * HttpResult-wrapped JSON object.
 */
package order.contract;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.mvp.IModel;

import io.reactivex.Observable;

public interface AddExtraCostModelContract extends IModel {
    Observable<HttpResult<JsonObject>> requestPayData(String orderUuid,int costType,int orderStatus,int customType);

}

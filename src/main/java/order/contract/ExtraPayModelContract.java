/*
 * Model side of paying extra charges. One call fetches the selectable extra items for an order
 * type. The other submits an extra cost for an order, with totalFee as a double, and emits the
 * server's raw JSON reply.
 */
package order.contract;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.mvp.IModel;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.ExtraItem;

import io.reactivex.Observable;

public interface ExtraPayModelContract extends IModel {
    Observable<HttpResult<ExtraItem>> requestExtraItem(int orderType);

    Observable<HttpResult<JsonObject>> requestExtraCost(String orderUuid, int orderType, int paySubType, int serviceType, int customType, double totalFee, int subsidyPayment);
}

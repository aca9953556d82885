/*
 * Marker model contract for the waybill; it adds no methods to IModel.
 */
package order.contract;

import com.wellaria.zenverex.common.mvp.IModel;

public interface WayBillModelContract extends IModel {
}

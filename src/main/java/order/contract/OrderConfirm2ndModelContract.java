/*
 * Marker model contract for the second order-confirm step; it adds no methods to IModel.
 */
package order.contract;

import com.wellaria.zenverex.common.mvp.IModel;

public interface OrderConfirm2ndModelContract extends IModel {

}

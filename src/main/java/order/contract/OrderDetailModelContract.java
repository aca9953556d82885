/*
 * Marker model contract for the order detail page; it adds no methods to IModel.
 */
package order.contract;

import com.wellaria.zenverex.common.mvp.IModel;

public interface OrderDetailModelContract extends IModel {

}

/*
 * Marker interface that extends IModel and adds no members of its own.
 */
package app.corporate.order.mvp.contract;

import com.wellaria.zenverex.common.mvp.IModel;

public interface ContractModel extends IModel {
}

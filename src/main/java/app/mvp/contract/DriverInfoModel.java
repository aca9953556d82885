/*
 * Adds nothing to IModel; it exists as a distinct model type.
 */
package app.mvp.contract;

import com.wellaria.zenverex.common.mvp.IModel;

public interface DriverInfoModel extends IModel {

}

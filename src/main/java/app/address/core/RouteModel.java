/*
 * Empty route model contract that adds nothing to IModel.
 */
package app.address.core;

import com.wellaria.zenverex.common.mvp.IModel;

public interface RouteModel extends IModel {

}

/*
 * Empty extension of IModel, used only as a type.
 */
package app.mvp.contract;

import com.wellaria.zenverex.common.mvp.IModel;

public interface LogoutModel extends IModel {

}

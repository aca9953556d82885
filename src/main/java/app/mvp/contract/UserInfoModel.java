/*
 * IModel with no methods of its own; it is only a type.
 */
package app.mvp.contract;

import com.wellaria.zenverex.common.mvp.IModel;

public interface UserInfoModel extends IModel {

}

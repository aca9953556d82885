/*
 * Declares no methods beyond IModel; it is a type only.
 */
package app.mvp.contract;

import com.wellaria.zenverex.common.mvp.IModel;

public interface RoleIndustryModel extends IModel {

}

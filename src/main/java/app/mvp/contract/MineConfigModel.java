/*
 * IModel with no added methods; it serves only as a type.
 */
package app.mvp.contract;

import com.wellaria.zenverex.common.mvp.IModel;

public interface MineConfigModel extends IModel {

}

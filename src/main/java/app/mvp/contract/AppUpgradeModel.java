/*
 * Extends IModel without adding methods, so it serves only as a type.
 */
package app.mvp.contract;

import com.wellaria.zenverex.common.mvp.IModel;

public interface AppUpgradeModel extends IModel {

}
